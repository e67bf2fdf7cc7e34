/*
 * Walks the mirrored chicken left until it is fully off screen, then hands off to the other
 * chicken's listener, and makes it jump when touched. The start of a jump unregisters the walk
 * modifier and plays a flapping sequence. The end of a jump rebuilds the walk from wherever the
 * chicken landed, so walking and jumping do not overlap. isJump and moveBackward are the state
 * shared by the touch handler and these callbacks.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResolutionBucket;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class FlippedChickenSpriteListener implements GameSprite.OnTouchListener {

	/**
	 * Set while a jump is running; new jumps are not registered while it is true.
	 */
	boolean isJump = false;

	/**
	 * The current walk modifier, kept so pauseEntityModifier can unregister it.
	 */
	private CustomModifier moveBackward;

	public void initialize(MainService mService) {

		final float moveStartX = GameManager.Sprites.mFlippedChicken
				.getAnimatedSprite().getX();
		final float moveEndX = -GameManager.Sprites.mFlippedChicken
				.getAnimatedSprite().getWidth();
		// Subtracting the negative end position gives the travel distance, start x plus the sprite
		// width.
		final float distance = moveStartX - moveEndX;

		// Scales the time so that covering the wallpaper's minimum width takes mCock seconds; for
		// example, with mCock 30, a distance of 540 and a width of 1080 the walk takes 15 s.
		// Because the distance is taken from the current x, the speed stays the same after a jump.
		final float duration = (GameManager.SpriteDuration.mCock * distance)
				/ mService.getWallpaperDesiredMinimumWidth();

		moveBackward = new CustomModifier(duration, moveStartX, moveEndX) {
			protected void onModifierStarted(IEntity pItem) {
				AnimatedSprite chicken = GameManager.Sprites.mFlippedChicken
						.getAnimatedSprite();

				// Two-frame walk cycle, 450 ms per frame, looping.
				chicken.animate(new long[] { 450, 450 }, new int[] { 0, 1 },
						true);

				super.onModifierStarted(pItem);
			}

			protected void onModifierFinished(IEntity pItem) {
				// hand over to the chicken walking the other way
				GameManager.Sprites.mChicken.getAnimatedSprite().setX(
						-ResourceManager.TiledTextures.mChicken.getWidth());
				GameManager.getInstance().getChickenSpriteListener()
						.initialize(GameManager.getInstance().getService());
				super.onModifierFinished(pItem);
			}

		};

		GameManager.Sprites.mFlippedChicken.getAnimatedSprite()
				.registerEntityModifier(moveBackward);

	}

	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (GameManager.getInstance().getPreferencesManager()
				.getTouchPrefernce()) {

			final float fromX = GameManager.Sprites.mFlippedChicken
					.getAnimatedSprite().getX();
			final float fromY = GameManager.Sprites.mFlippedChicken
					.getAnimatedSprite().getY();
			// Fallback for resolution buckets not listed below: a jump of three chicken widths to
			// the right, 100 high.
			float toX = fromX + 3 * ResourceManager.TiledTextures.mChicken
					.getWidth();
			float height = 100;

			// The listed buckets jump left instead, and both distance and height double at each
			// size step: 150/75, 300/150, 600/300.
			switch (ResolutionBucket.getInstance().getResolutionBucket()) {

			case LDPI:
			case MDPI:
			case HDPI:
				toX = fromX - 150;
				height = 75;
				break;
			case XHDPI:
			case HDPI_TABLET:
				toX = fromX - 300;
				height = 150;
				break;
			case XXHDPI:
			case XHDPI_TABLET:
				toX = fromX - 600;
				height = 300;
				break;

			}

			// A one-second jump that lands at the starting y, so only x changes overall.
			final JumpModifier jump = new JumpModifier(1, fromX, toX, fromY,
					fromY, height) {

				protected void onModifierStarted(IEntity pItem) {

					isJump = true;

					pauseEntityModifier();

					if (GameManager.getInstance().getPreferencesManager()
							.getChickenSoundPreference())
						SoundManager.playSound("chicken");

					super.onModifierStarted(pItem);
				}
				protected void onModifierFinished(IEntity pItem) {

					isJump = false;

					resumeEntityModifier();
				
					super.onModifierFinished(pItem);
				}

			};

			// The jump object is built on every touch, but it is registered only when no jump is
			// running and the chicken preference (true when unset) is on.
			if (!isJump
					&& GameManager
							.getInstance()
							.getSharedPreferences()
							.getBoolean("key_chicken", true)) {
				GameManager.Sprites.mFlippedChicken.getAnimatedSprite()
						.registerEntityModifier(jump);

			}
		}

		return true;
	}

	/**
	 * A plain MoveXModifier subclass; the walk is created as an anonymous subclass of it to
	 * override the start and finish hooks.
	 */
	private class CustomModifier extends MoveXModifier {

		public CustomModifier(float pDuration, float pFromX, float pToX) {
			super(pDuration, pFromX, pToX);
		}

	}

	/**
	 * Stops the walk, then plays 19 frames at 50 ms each (950 ms, inside the 1 s jump), cycling
	 * frames 2 to 7 three times and ending on frame 0.
	 */
	protected void pauseEntityModifier() {
		GameManager.Sprites.mFlippedChicken.getAnimatedSprite()
				.unregisterEntityModifier(moveBackward);
		GameManager.Sprites.mFlippedChicken.getAnimatedSprite().animate(
				new long[] { 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50,
						50, 50, 50, 50, 50, 50, 50 },
				new int[] { 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6,
						7, 0 }, false);
	}
	
	/**
	 * Builds and registers a new walk from the chicken's current x rather than reusing the removed
	 * modifier.
	 */
	protected void resumeEntityModifier(){
		initialize(GameManager.getInstance().getService());
	}

}
