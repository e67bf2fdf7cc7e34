/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs over its duration in the ticks that it is given: onModifierStarted on its first tick,
 * onModifierFinished when its time is up. Each tick sets the value reached so far.
 */
public abstract class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	/** Returns the part of pSecondsElapsed that this modifier used. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		final float used = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return used;
	}

	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		this.onSetValue(pItem, this.mDuration == 0 ? 1 : this.mSecondsElapsed / this.mDuration);
		return used;
	}

	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	/** pPercentageDone runs from 0 to 1 over the duration. */
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
	}

	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
