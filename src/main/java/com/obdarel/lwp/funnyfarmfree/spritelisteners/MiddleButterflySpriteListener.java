/*
 * Flies the middle butterfly forever around a diamond 200 wide and 100 tall, anchored at the
 * sprite's position when initialize runs. Four two-second legs are chained in a sequence and
 * looped without end. Each leg tilts the sprite to its heading at start and clears rotation at
 * finish, while a 200 ms wing-flap cycles in place. The route runs bottom, right, top, left and
 * back to bottom, the reverse turning of the left butterfly's route.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.MainService;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class MiddleButterflySpriteListener {

	public void initialize(MainService mService) {
		// The position is read once here; moving the sprite later does not move the diamond.
		float fx1 = Sprites.mMiddleButterFly.getAnimatedSprite().getX();
		float fy1 = Sprites.mMiddleButterFly.getAnimatedSprite().getY();
		float fx2 = fx1 + 100;
		float fy2 = fy1 - 50;
		float fx3 = fx2 + 100;
		float fy3 = fy1;
		float fx4 = fx2;
		float fy4 = fy3 + 50;
		// Each leg is named by its direction; this one runs up and right, from the bottom corner
		// to the right corner.
		MoveModifier moveUPRight = new MoveModifier(2, fx4, fx3, fy4, fy3) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(45);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveDownRight = new MoveModifier(2, fx1, fx4, fy1, fy4) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(135);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveDownLeft = new MoveModifier(2, fx2, fx1, fy2, fy1) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(225);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveUpLeft = new MoveModifier(2, fx3, fx2, fy3, fy2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(315);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mMiddleButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		// The order in this sequence, not the order of declaration, sets the route. The first leg
		// begins at the bottom corner, 100 right of and 50 below the sprite's position, so the
		// loop starts there rather than where the sprite stood. From (300, 400) the loop begins at
		// (400, 450).
		SequenceEntityModifier mSequence = new SequenceEntityModifier(
				moveUPRight, moveUpLeft, moveDownLeft, moveDownRight);
		LoopEntityModifier loopModifier = new LoopEntityModifier(mSequence);
		Sprites.mMiddleButterFly.getAnimatedSprite().registerEntityModifier(
				loopModifier);
		Sprites.mMiddleButterFly.getAnimatedSprite().animate(
				new long[] { 50, 50, 50, 50 }, new int[] { 0, 1, 2, 1 }, true);
	}
}
