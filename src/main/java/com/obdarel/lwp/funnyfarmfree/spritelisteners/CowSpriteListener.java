/*
 * Drives the cow and its tail. initialize starts the cow's resting loop. A touch wags the tail
 * once, with an optional cow sound. onUpdate, fed by scene updates, replaces the resting loop with
 * a short idle animation every ten seconds, and the idle animation's finish callback calls
 * initialize to bring the resting loop back.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class CowSpriteListener implements GameSprite.OnTouchListener, SceneUpdateManager.SceneUpdateListener {

	/**
	 * True from the moment the tail animation starts until it finishes; while it is set, touches
	 * are ignored, so a wag is never restarted partway through.
	 */
	private boolean mAnimating;
	/**
	 * Seconds accumulated from scene updates since the last idle animation began.
	 */
	private float seconds;
	private boolean moveFast = false;

	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Both the global touch setting and the cow's own preference (true when unset) must be on;
		// the touch is reported as handled either way.
		if (GameManager.getInstance().getPreferencesManager()
				.getTouchPrefernce()
				&& GameManager.getInstance().getSharedPreferences()
						.getBoolean("key_cow", true)) {

			if (!mAnimating) {
				// The tail plays frames 0, 1, 2, 1, 0 once at 300 ms each, 1.5 s in total.
				GameManager.Sprites.mCowTail.getAnimatedSprite().animate(
						new long[] { 300, 300, 300, 300, 300 },
						new int[] { 0, 1, 2, 1, 0 }, false,
						new AnimatedSprite.IAnimationListener() {

							@Override
							public void onAnimationStarted(
									AnimatedSprite pAnimatedSprite,
									int pInitialLoopCount) {

								mAnimating = true;

								if (GameManager.getInstance()
										.getPreferencesManager()
										.getCowSoundPreference()) {
									SoundManager.playSound("cow");
								}

							}

							@Override
							public void onAnimationLoopFinished(
									AnimatedSprite pAnimatedSprite,
									int pRemainingLoopCount,
									int pInitialLoopCount) {
							}

							@Override
							public void onAnimationFrameChanged(
									AnimatedSprite pAnimatedSprite,
									int pOldFrameIndex, int pNewFrameIndex) {
							}

							@Override
							public void onAnimationFinished(
									AnimatedSprite pAnimatedSprite) {

								mAnimating = false;

							}
						});

			}
		}

		return true;
	}

	/**
	 * Starts the resting loop of frames 0 and 1 at 500 ms each; the service argument is not read.
	 */
	public void initialize(MainService MService) {

		GameManager.Sprites.mCow.getAnimatedSprite().animate(
				new long[] { 500, 500 }, new int[] { 0, 1 }, true);
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		seconds += secondsElapsed;

		// every ten seconds play a short idle animation, then return to the default loop
		if (seconds > 10) {
			GameManager.Sprites.mCow.getAnimatedSprite().animate(
					new long[] { 300, 300, 300, 300, 300 },
					new int[] { 1, 2, 3, 2, 1 }, 2, new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {
						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {
						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							initialize(GameManager.getInstance().getService());

						}
					});
			// Resetting right after starting the idle animation makes the next one come about ten
			// seconds later, however long this one runs.
			seconds = 0;
		}

	}
}
