/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its parts together; done when all are. */
public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		this.mModifiers = pModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		for (final EntityModifier modifier : this.mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (final EntityModifier modifier : this.mModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		super.reset();
		for (final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
