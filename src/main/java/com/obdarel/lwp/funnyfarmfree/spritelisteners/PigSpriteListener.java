/*
 * Walks the pig back and forth along the x axis forever and plays a short frame animation, with an
 * optional pig sound, when it is touched. initilize registers a looped pair of ten-second x moves
 * between two fixed positions and mirrors the sprite on the return leg. OnAreaTouched checks two
 * preferences and a busy flag. The animation listener raises and clears that flag, so a touch
 * during the animation does nothing.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.GameSprite.OnTouchListener;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.input.touch.TouchEvent;

public class PigSpriteListener implements OnTouchListener {

	/**
	 * This flag is true from the start of the touch animation until it finishes, which keeps the
	 * animation from restarting mid-play.
	 */
	private boolean mAnimating = false;

	public void initilize(MainService mService) {

		// Both ends are absolute x values, not offsets from the current position. With a pig 100
		// wide and a mud pool 600 wide, fx1 = 50 and fx2 = 600 - (100 + 50) = 450, so the pig
		// walks from x 50 to x 450.
		float fx1 = Sprites.mPig.getAnimatedSprite().getWidth() / 2;
		float fx2 = Sprites.mMudPoolTop.getSprite().getWidth()
				- (Sprites.mPig.getAnimatedSprite().getWidth()
						+ (Sprites.mPig.getAnimatedSprite().getWidth() - Sprites.mPig
								.getAnimatedSprite().getWidth() / 2));
		float fs = 10.0f;

		MoveXModifier moveForward = new MoveXModifier(fs, fx1, fx2);
		// The return leg mirrors the pig while it walks back and unmirrors it on arrival, so the
		// forward leg plays unflipped.
		MoveXModifier moveback = new MoveXModifier(fs, fx2, fx1) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				Sprites.mPig.getAnimatedSprite().setFlippedHorizontal(false);
			}

			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				Sprites.mPig.getAnimatedSprite().setFlippedHorizontal(true);
			}
		};
		SequenceEntityModifier sequenceMoveMent = new SequenceEntityModifier(
				moveForward, moveback);
		LoopEntityModifier loopPigModifier = new LoopEntityModifier(sequenceMoveMent);
		Sprites.mPig.getAnimatedSprite().registerEntityModifier(
				loopPigModifier);

	}

	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Both the general touch setting and the pig key must allow it; the pig key defaults to
		// true when unset.
		if (GameManager.getInstance().getPreferencesManager().getTouchPrefernce() 
				&& GameManager.getInstance().getSharedPreferences().getBoolean("key_pig", true)) {
			if (!mAnimating) {
				// Frames 0 and 2 alternate four times, 1.4 s in all, and play only once because
				// the loop flag is false.
				Sprites.mPig.getAnimatedSprite().animate(new long[]  { 400, 300, 400, 300 }, 
										new int[] { 0, 2, 0, 2 }, false,
										new IAnimationListener() {

											@Override
											public void onAnimationStarted(
													AnimatedSprite pAnimatedSprite,
													int pInitialLoopCount) {
												mAnimating = true;
												if (GameManager.getInstance().getPreferencesManager().getPigSoundPreference())
												{
													SoundManager.playSound("pig");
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
													int pOldFrameIndex,
													int pNewFrameIndex) {}

											@Override
											public void onAnimationFinished(
													AnimatedSprite pAnimatedSprite) {
												mAnimating = false;
											}
										});

			}
		}
		// Returns true whether or not the animation ran.
		return true;
	}
}
