/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its parts one after another, each starting in the tick where the one before ends. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		this.mModifiers = pModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (this.mCurrent < this.mModifiers.length) {
			left -= this.mModifiers[this.mCurrent].onUpdate(left, pItem);
			if (!this.mModifiers[this.mCurrent].isFinished()) {
				break;
			}
			this.mCurrent++;
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean isDone() {
		return this.mCurrent == this.mModifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrent = 0;
		for (final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
