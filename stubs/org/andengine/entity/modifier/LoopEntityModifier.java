/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its part for ever: each time the part ends, it starts again with the time left. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		super(0);
		this.mModifier = pModifier;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (true) {
			final float used = this.mModifier.onUpdate(left, pItem);
			left -= used;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mModifier.reset();
			if (used == 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	protected boolean isDone() {
		return false;
	}

	@Override
	public void reset() {
		super.reset();
		this.mModifier.reset();
	}
}
