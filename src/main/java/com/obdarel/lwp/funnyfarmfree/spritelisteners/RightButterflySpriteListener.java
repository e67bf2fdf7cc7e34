/*
 * Flies the right butterfly forever around a diamond 200 wide and 100 tall, anchored at the
 * sprite's position when initialize runs, while its wings flap at 50 ms per frame. Four two-second
 * legs are chained in a sequence and looped without end. Each leg sets the sprite's rotation to
 * its heading when it starts and back to 0 when it finishes.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.MainService;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class RightButterflySpriteListener {

	public void initialize(MainService mService) {
		// From a start of (300, 400) the corners are left (300, 400), top (400, 350), right (500,
		// 400) and bottom (400, 450).
		float fx1 = Sprites.mRightButterFly.getAnimatedSprite().getX();
		float fy1 = Sprites.mRightButterFly.getAnimatedSprite().getY();
		float fx2 = fx1 + 100;
		float fy2 = fy1 - 50;
		float fx3 = fx2 + 100;
		float fy3 = fy1;
		float fx4 = fx2;
		float fy4 = fy3 + 50;
		MoveModifier moveUPRight = new MoveModifier(2, fx4, fx3, fy4, fy3) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(45);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		// This leg goes down and right, from the start corner to the bottom corner.
		MoveModifier moveDownRight = new MoveModifier(2, fx1, fx4, fy1, fy4) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(135);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveDownLeft = new MoveModifier(2, fx2, fx1, fy2, fy1) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(225);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveUpLeft = new MoveModifier(2, fx3, fx2, fy3, fy2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(315);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mRightButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		// The route runs left, bottom, right, top and back to left. It turns the same way as the
		// middle butterfly but starts at the sprite's own position, so nothing jumps, and it turns
		// the opposite way to the left butterfly. Each circuit takes 8 s.
		SequenceEntityModifier mSequence = new SequenceEntityModifier(
				moveDownRight, moveUPRight, moveUpLeft, moveDownLeft);
		LoopEntityModifier loopModifier = new LoopEntityModifier(mSequence);
		Sprites.mRightButterFly.getAnimatedSprite().registerEntityModifier(
				loopModifier);
		// Frames 0, 1, 2, 1 loop every 200 ms, independent of the flight legs.
		Sprites.mRightButterFly.getAnimatedSprite().animate(
				new long[] { 50, 50, 50, 50 }, new int[] { 0, 1, 2, 1 }, true);
	}
}
