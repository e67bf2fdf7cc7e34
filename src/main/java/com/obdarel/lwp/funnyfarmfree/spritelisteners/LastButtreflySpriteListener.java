/*
 * Flies the butterfly around a closed four-leg diamond that starts and ends at its position when
 * initialize is called, repeating while its wings flap. Each leg is a MoveModifier that tilts the
 * sprite when it starts and sets the rotation back to 0 when it finishes. The four legs run in
 * sequence inside a loop modifier. There is no touch handling.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.MainService;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public class LastButtreflySpriteListener {

	public void initialize(MainService mService) {

		final float x0 = GameManager.Sprites.mLastButterFly.getAnimatedSprite()
				.getX();
		final float y0 = GameManager.Sprites.mLastButterFly.getAnimatedSprite()
				.getY();

		// corners of a diamond-shaped flight path starting at the current position
		final float x1 = x0 + 100;
		// For example, starting at (10, 300) the corners are (110, 250), (210, 300) and (110,
		// 350), then back to (10, 300); the diamond is 200 wide and 100 tall.
		final float y1 = y0 - 50;
		final float x2 = x1 + 100;
		final float y2 = y0;
		final float x3 = x1;
		final float y3 = y2 + 50;

		// Each leg takes 2 s, so one lap takes 8 s; the legs tilt the sprite to 45, 135, 225 and
		// 315 degrees in turn.
		MoveModifier moveUPRight = new MoveModifier(2, x0, x1, y0, y1) {
			protected void onModifierStarted(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(45f);
				super.onModifierStarted(pItem);
			};

			protected void onModifierFinished(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(0);
				super.onModifierFinished(pItem);
			};

		};

		MoveModifier moveDownRight = new MoveModifier(2, x1, x2, y1, y2) {
			protected void onModifierStarted(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(135f);
				super.onModifierStarted(pItem);
			};

			protected void onModifierFinished(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(0);
				super.onModifierFinished(pItem);
			};

		};

		MoveModifier moveDownLeft = new MoveModifier(2, x2, x3, y2, y3) {
			protected void onModifierStarted(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(225f);
				super.onModifierStarted(pItem);
			};

			protected void onModifierFinished(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(0);
				super.onModifierFinished(pItem);
			};

		};
		MoveModifier moveUpLeft = new MoveModifier(2, x3, x0, y3, y0) {
			protected void onModifierStarted(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(315f);
				super.onModifierStarted(pItem);
			};

			protected void onModifierFinished(IEntity pItem) {
				GameManager.Sprites.mLastButterFly.getAnimatedSprite()
						.setRotation(0);
				super.onModifierFinished(pItem);
			};

		};

		// Each leg starts where the previous one ended, and the last returns to the start, so
		// every lap joins up without a jump.
		final SequenceEntityModifier seq = new SequenceEntityModifier(
				moveUPRight, moveDownRight, moveDownLeft, moveUpLeft);

		final LoopEntityModifier loop = new LoopEntityModifier(seq);

		GameManager.Sprites.mLastButterFly.getAnimatedSprite()
				.registerEntityModifier(loop);

		// Wing flap of frames 0, 1, 2, 1 at 50 ms each, a 200 ms cycle that runs independently of
		// the flight path.
		GameManager.Sprites.mLastButterFly.getAnimatedSprite().animate(
				new long[] { 50, 50, 50, 50 }, new int[] { 0, 1, 2, 1 }, true);
	}

}
