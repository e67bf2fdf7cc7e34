/*
 * Flies the left butterfly forever around a diamond anchored where the sprite stands when
 * initialize is called, while its wings flap. initialize builds four two-second MoveModifier legs,
 * chains them in a SequenceEntityModifier and wraps that in a LoopEntityModifier with no count, so
 * the eight-second circuit repeats without end. Each leg tilts the sprite to its heading when it
 * starts. It sets rotation back to 0 when it ends, just before the next leg applies its own angle.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.MainService;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class LeftButterflySpriteListener {

	public void initialize(MainService mService) {
		// The position is read once, so the sprite must already be placed before initialize runs.
		// From a start of (300, 400) the corners are left (300, 400), top (400, 350), right (500,
		// 400) and bottom (400, 450). The sequence visits them in that order and closes at the
		// start, so the sprite never jumps.
		float fx1 = Sprites.mLeftButterFly.getAnimatedSprite().getX();
		float fy1 = Sprites.mLeftButterFly.getAnimatedSprite().getY();
		float fx2 = fx1 + 100;
		float fy2 = fy1 - 50;
		float fx3 = fx2 + 100;
		float fy3 = fy1;
		float fx4 = fx2;
		float fy4 = fy3 + 50;
		MoveModifier moveUPRight = new MoveModifier(2, fx1, fx2, fy1, fy2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(45);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveDownRight = new MoveModifier(2, fx2, fx3, fy2, fy3) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(135);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveDownLeft = new MoveModifier(2, fx3, fx4, fy3, fy4) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(225);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		MoveModifier moveUpLeft = new MoveModifier(2, fx4, fx1, fy4, fy1) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(315);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mLeftButterFly.getAnimatedSprite().setRotation(0);
				super.onModifierFinished(pItem);
			}
		};
		SequenceEntityModifier mSequence = new SequenceEntityModifier(
				moveUPRight, moveDownRight, moveDownLeft, moveUpLeft);
		LoopEntityModifier loopModifier = new LoopEntityModifier(mSequence);
		Sprites.mLeftButterFly.getAnimatedSprite().registerEntityModifier(
				loopModifier);
		// The wing flap runs apart from the movement: frames 0, 1, 2, 1 at 50 ms each make a 200
		// ms cycle, which loops because the last argument is true.
		Sprites.mLeftButterFly.getAnimatedSprite().animate(
				new long[] { 50, 50, 50, 50 }, new int[] { 0, 1, 2, 1 }, true);
	}
}
