/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Steps through tiles of its tiled region on each tick. A loop count of -1 loops for ever; a
 * positive one plays the frames that many times and then finishes.
 */
public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	public interface IAnimationListener {
		public void onAnimationStarted(final AnimatedSprite pAnimatedSprite, final int pInitialLoopCount);

		public void onAnimationFrameChanged(final AnimatedSprite pAnimatedSprite, final int pOldFrameIndex, final int pNewFrameIndex);

		public void onAnimationLoopFinished(final AnimatedSprite pAnimatedSprite, final int pRemainingLoopCount, final int pInitialLoopCount);

		public void onAnimationFinished(final AnimatedSprite pAnimatedSprite);
	}

	private final int mTileCount;
	private int mCurrentTileIndex;
	private Animation mAnimation;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		// Only the index is stored. In AndEngine the index also picks which tile of the region is
		// drawn, but this stub draws nothing.
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, LOOP_CONTINUOUS, null);
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final long[] durations = new long[this.mTileCount];
		final int[] frames = new int[this.mTileCount];
		for (int i = 0; i < this.mTileCount; i++) {
			durations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		this.animate(durations, frames, pLoopCount, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		this.animate(pFrameDurations, pFrames, pLoop, null);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUS : 1, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		this.mAnimation = new Animation(pFrameDurations, pFrames, pLoopCount, pAnimationListener);
	}

	public void stopAnimation() {
		this.mAnimation = null;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimation != null) {
			this.mAnimation.onUpdate(pSecondsElapsed * 1000);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private class Animation {
		private final long[] mFrameDurations;
		private final int[] mFrames;
		private final int mInitialLoopCount;
		private final IAnimationListener mListener;
		private int mRemainingLoopCount;
		private int mFrameIndex;
		private float mMillisInFrame;
		private boolean mStarted;

		Animation(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pListener) {
			this.mFrameDurations = pFrameDurations;
			this.mFrames = pFrames;
			this.mInitialLoopCount = pLoopCount;
			this.mRemainingLoopCount = pLoopCount;
			this.mListener = pListener;
		}

		/** Stops as soon as a callback starts or stops another animation on the sprite. */
		void onUpdate(final float pMillisElapsed) {
			if (!this.mStarted) {
				this.mStarted = true;
				AnimatedSprite.this.mCurrentTileIndex = this.mFrames[0];
				if (this.mListener != null) {
					this.mListener.onAnimationStarted(AnimatedSprite.this, this.mInitialLoopCount);
				}
			}
			this.mMillisInFrame += pMillisElapsed;
			while (AnimatedSprite.this.mAnimation == this && this.mMillisInFrame >= this.mFrameDurations[this.mFrameIndex]) {
				this.mMillisInFrame -= this.mFrameDurations[this.mFrameIndex];
				final int oldFrameIndex = this.mFrameIndex;
				this.mFrameIndex++;
				if (this.mFrameIndex == this.mFrames.length) {
					this.mFrameIndex = 0;
					if (this.mRemainingLoopCount != LOOP_CONTINUOUS) {
						this.mRemainingLoopCount--;
					}
					if (this.mListener != null) {
						this.mListener.onAnimationLoopFinished(AnimatedSprite.this, this.mRemainingLoopCount, this.mInitialLoopCount);
					}
					if (this.mRemainingLoopCount == 0) {
						if (AnimatedSprite.this.mAnimation == this) {
							AnimatedSprite.this.mAnimation = null;
						}
						if (this.mListener != null) {
							this.mListener.onAnimationFinished(AnimatedSprite.this);
						}
						return;
					}
				}
				AnimatedSprite.this.mCurrentTileIndex = this.mFrames[this.mFrameIndex];
				if (this.mListener != null) {
					this.mListener.onAnimationFrameChanged(AnimatedSprite.this, oldFrameIndex, this.mFrameIndex);
				}
			}
		}
	}
}
