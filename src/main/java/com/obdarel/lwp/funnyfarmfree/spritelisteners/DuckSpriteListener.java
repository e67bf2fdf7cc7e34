/*
 * Animates the duck on the pond. initilize positions the duck's mouth and starts a looping
 * back-and-forth swim across the top part of the pond. On the return leg the duck and mouth are
 * flipped, and the mouth is moved to the other side. Touches open and close the mouth, with an
 * optional duck sound.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class DuckSpriteListener implements GameSprite.OnTouchListener {

	/**
	 * True while the mouth animation runs, so taps made during it do not restart it.
	 */
	private boolean mAnimating = false;

	public void initilize(MainService mService) {

		// Mouth x is 8% of the duck's width minus the mouth texture's width; for example, a duck
		// 400 wide and a mouth 20 wide give 32 - 20 = 12. Mouth y is 6.6% of the duck's height.
		final float xPosition = (float) (0.08 * GameManager.Sprites.mDuck
				.getSprite().getWidth() - ResourceManager.TiledTextures.mDuckMouth
				.getWidth());
		final float yPosition = (float) (0.066 * GameManager.Sprites.mDuck
				.getSprite().getHeight());

		GameManager.Sprites.mDuckMouth.getAnimatedSprite().setPosition(
				xPosition, yPosition);

		// Puts the duck's right edge on the pond part's right edge; for example, a pond 800 wide
		// and a duck 200 wide give 600.
		final float startX = GameManager.Sprites.mPondTopPart.getSprite()
				.getWidth()
				- GameManager.Sprites.mDuck.getSprite().getWidth();

		// Algebraically this reduces to 0: 600 - 800 + 200 = 0, so the duck's left edge meets the
		// pond part's left edge.
		final float EndX = startX
				- GameManager.Sprites.mPondTopPart.getSprite().getWidth()
				+ GameManager.Sprites.mDuck.getSprite().getWidth();
		final float duration = 25f;

		// First leg: 25 s from startX to EndX, unflipped. It restores the mouth position set
		// above, because the return leg moves the mouth.
		MoveXModifier moveBack = new MoveXModifier(duration, startX, EndX) {
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				GameManager.Sprites.mDuckMouth.getAnimatedSprite().setPosition(
						xPosition, yPosition);

			};

		};

		// Return leg: flips both sprites while it runs and moves the mouth to 90% of the duck's
		// width to match the mirrored image. At the end it unflips them, so the next first leg
		// starts facing the original way.
		MoveXModifier moveAhed = new MoveXModifier(duration, EndX, startX) {
			protected void onModifierFinished(IEntity item) {
				super.onModifierFinished(item);
				GameManager.Sprites.mDuck.getSprite().setFlippedHorizontal(
						false);
				GameManager.Sprites.mDuckMouth.getAnimatedSprite()
						.setFlippedHorizontal(false);

			}

			protected void onModifierStarted(IEntity item) {
				super.onModifierStarted(item);
				GameManager.Sprites.mDuck.getSprite().setFlippedHorizontal(
						true);
				GameManager.Sprites.mDuckMouth.getAnimatedSprite()
						.setFlippedHorizontal(true);
				GameManager.Sprites.mDuckMouth.getAnimatedSprite().setPosition(
						0.9f * GameManager.Sprites.mDuck.getSprite().getWidth(),
						yPosition);
			};
		};
		SequenceEntityModifier seuence = new SequenceEntityModifier(moveBack,
				moveAhed);

		// Looping the two 25 s legs gives a 50 s round trip that repeats.
		LoopEntityModifier loop = new LoopEntityModifier(seuence);

		GameManager.Sprites.mDuck.getSprite().registerEntityModifier(loop);
	}

	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Needs both the global touch setting and the duck preference (true when unset); the touch
		// counts as handled regardless.
		if (GameManager.getInstance().getPreferencesManager()
				.getTouchPrefernce()
				&& GameManager.getInstance().getSharedPreferences()
						.getBoolean("key_duck", true)) {

			if (!mAnimating) {

				// The mouth shows frame 1 and then frame 0 at 300 ms each, with a loop count of 2.
				GameManager.Sprites.mDuckMouth.getAnimatedSprite().animate(
						new long[] { 300, 300 }, new int[] { 1, 0 }, 2,
						new AnimatedSprite.IAnimationListener() {

							@Override
							public void onAnimationStarted(
									AnimatedSprite pAnimatedSprite,
									int pInitialLoopCount) {
								mAnimating = true;

								if (GameManager.getInstance()
										.getPreferencesManager()
										.getDuckSoundPreference()) {
									SoundManager.playSound("duck");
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

}
