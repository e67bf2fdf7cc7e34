/*
 * Makes four birds take off from the scarecrow when it is touched, two flying off to the left and
 * two to the right. Each bird flaps, then hides and resets when its flight ends. OnAreaTouched
 * checks two preferences and starts a new burst only when all four per-bird flags are clear. Each
 * flag is set when its bird's MoveModifier starts and cleared when it finishes, so the longest
 * flight, the first left bird at 7 s, decides when a touch works again. Start points are read from
 * the first bird on each side at touch time.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.GameSprite.OnTouchListener;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Textures;
import com.obdarel.lwp.funnyfarmfree.SoundManager;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

public class ScareCrowSpriteListener implements OnTouchListener {
	/**
	 * There is one flag per bird, for the first and second bird on each side; any true flag blocks
	 * a new burst.
	 */
	private boolean mLeftFirst = false;
	private boolean mLeftSecond = false;
	private boolean mRightFirst = false;
	private boolean mRightSecond = false;

	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		CustomLog.warn("touch scare crow");
		if (GameManager.getInstance().getPreferencesManager().getTouchPrefernce()
				&& GameManager.getInstance().getSharedPreferences().getBoolean("key_scarecrow", true)) {
			// Because all four must be clear, a touch while any bird is still flying is ignored
			// rather than restarting the flights.
			if (!mLeftFirst && !mLeftSecond && !mRightFirst && !mRightSecond) {
				showLeftBirds();
				showRightBirds();
			}
		}
		return true;
	}

	private void showLeftBirds() {
		// Both left birds start from the first bird's position, not their own. After a flight that
		// position is the reset point set in onModifierFinished, so later bursts start there.
		float fx1 = Sprites.mBirdLeft[0].getAnimatedSprite().getX();
		float fy1 = Sprites.mBirdLeft[0].getAnimatedSprite().getY();
		// Minus the bird's width places it a full width left of x 0. From (250, 300) with a bird
		// 40 wide, bird 0 flies to (-40, 100) in 7 s and bird 1 to (-40, 0) in 5 s.
		float fx2 = -Sprites.mBirdLeft[0].getAnimatedSprite().getWidth();
		float fy2 = fy1 - 200;
		MoveModifier moveLeft = new MoveModifier(7, fx1, fx2, fy1, fy2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				Sprites.mBirdLeft[0].getAnimatedSprite().setVisible(true);
				Sprites.mBirdLeft[0].getAnimatedSprite().animate(100);
				// Only the first left bird plays the crow sound, and only when that preference is
				// on.
				if (GameManager.getInstance().getPreferencesManager().getFlyingCrowPreference())
					SoundManager.playSound("crow");
				mLeftFirst = true;
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				Sprites.mBirdLeft[0].getAnimatedSprite().stopAnimation();
				// Puts the bird back one width right of the scarecrow's x, at half the scarecrow
				// texture's height, and hides it for the next burst.
				Sprites.mBirdLeft[0]
						.getAnimatedSprite()
						.setPosition(
								Sprites.mScareCrow.getSprite().getX()
										+ Sprites.mBirdLeft[0]
												.getAnimatedSprite().getWidth(),
								Textures.mScareCrow.getHeight() / 2.0f);
				Sprites.mBirdLeft[0].getAnimatedSprite().setVisible(false);
				mLeftFirst = false;
				super.onModifierFinished(pItem);
			}
		};
		Sprites.mBirdLeft[0].getAnimatedSprite().registerEntityModifier(
				moveLeft);
		// Reusing the local has no effect on bird 0, because its modifier is already registered.
		// This flight ends 100 higher and takes 2 s less.
		moveLeft = new MoveModifier(5, fx1, fx2, fy1, fy2 - 100) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				mLeftSecond = true;
				Sprites.mBirdLeft[1].getAnimatedSprite().setVisible(true);
				Sprites.mBirdLeft[1].getAnimatedSprite().animate(100);
				super.onModifierStarted(pItem);
			};

			@Override
			protected void onModifierFinished(IEntity pItem) {
				mLeftSecond = false;
				Sprites.mBirdLeft[1].getAnimatedSprite().stopAnimation();
				Sprites.mBirdLeft[1]
						.getAnimatedSprite()
						.setPosition(
								Sprites.mScareCrow.getSprite().getX()
										+ Sprites.mBirdLeft[1]
												.getAnimatedSprite().getWidth(),
								Textures.mScareCrow.getHeight() / 2.0f);
				Sprites.mBirdLeft[1].getAnimatedSprite().setVisible(false);
				super.onModifierFinished(pItem);
			};
		};
		Sprites.mBirdLeft[1].getAnimatedSprite().registerEntityModifier(
				moveLeft);
	}

	private void showRightBirds() {
		float fx1 = Sprites.mBirdRight[0].getAnimatedSprite().getX();
		float fy1 = Sprites.mBirdRight[0].getAnimatedSprite().getY();
		// The target x is the wallpaper's desired minimum width plus
		// Layers.mWheatLayerWidthOffSet, both read at each touch.
		float fx2 = (GameManager.getInstance().getService()
				.getWallpaperDesiredMinimumWidth() + Layers.mWheatLayerWidthOffSet);
		float fy2 = fy1 - 200;
		// 5 seconds and a 200 climb, with no sound.
		MoveModifier moveRight = new MoveModifier(5, fx1, fx2, fy1, fy2) {
			@Override
			protected void onModifierStarted(IEntity pItem) {
				mRightFirst = true;
				Sprites.mBirdRight[0].getAnimatedSprite().setVisible(true);
				Sprites.mBirdRight[0].getAnimatedSprite().animate(100);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				mRightFirst = false;
				Sprites.mBirdRight[0].getAnimatedSprite().stopAnimation();
				Sprites.mBirdRight[0]
						.getAnimatedSprite()
						.setPosition(
								Sprites.mScareCrow.getSprite().getX()
										+ Sprites.mBirdRight[0]
												.getAnimatedSprite().getWidth(),
								Textures.mScareCrow.getHeight() / 2.0f);
				Sprites.mBirdRight[0].getAnimatedSprite().setVisible(false);
				super.onModifierFinished(pItem);
			}
		};
		Sprites.mBirdRight[0].getAnimatedSprite().registerEntityModifier(
				moveRight);
		// The second right bird climbs to fy1 - 300 in only 2 s, the shortest of the four flights.
		moveRight = new MoveModifier(2, fx1, fx2, fy1, fy2 - 100) {

			@Override
			protected void onModifierStarted(IEntity pItem) {
				mRightSecond = true;
				Sprites.mBirdRight[1].getAnimatedSprite().setVisible(true);
				Sprites.mBirdRight[1].getAnimatedSprite().animate(100);
				super.onModifierStarted(pItem);
			};

			@Override
			protected void onModifierFinished(IEntity pItem) {
				mRightSecond = false;
				Sprites.mBirdRight[1].getAnimatedSprite().stopAnimation();
				Sprites.mBirdRight[1]
						.getAnimatedSprite()
						.setPosition(
								Sprites.mScareCrow.getSprite().getX()
										+ Sprites.mBirdRight[1]
												.getAnimatedSprite().getWidth(),
								Textures.mScareCrow.getHeight() / 2.0f);
				Sprites.mBirdRight[1].getAnimatedSprite().setVisible(false);
				super.onModifierFinished(pItem);
			};
		};
		Sprites.mBirdRight[1].getAnimatedSprite().registerEntityModifier(
				moveRight);
	}
}
