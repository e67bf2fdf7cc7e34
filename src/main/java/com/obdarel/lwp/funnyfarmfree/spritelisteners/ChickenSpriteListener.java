/*
 * Walks the chicken right until it passes the wallpaper's minimum width plus the ground-layer
 * offset, then hands off to the flipped chicken. When touch is enabled and no jump is running, a
 * touch registers a one-second jump whose start removes the forward move and plays a peck, and
 * whose finish calls initialize again so walking resumes from wherever the jump landed.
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

public class ChickenSpriteListener implements GameSprite.OnTouchListener {

	/**
	 * Set and cleared by the jump's callbacks; while true, touches do nothing.
	 */
	private boolean isJump = false;
	/**
	 * Kept so pauseEntityModifier can unregister the move that initialize registered.
	 */
	private CustomModifier moveForward;
	
	public void initialize(MainService pService) {

		float moveForwardFromX = GameManager.Sprites.mChicken.getAnimatedSprite().getX();
		float moveForwardToX = pService.getWallpaperDesiredMinimumWidth() + ResourceManager.Layers.mGroundLayerWidthOffSet;
		float moveForwardDistance = moveForwardToX - moveForwardFromX;
		// Duration scales with the distance left, e.g. minimum width 720, offset 80 and start X
		// 200 give distance 600 and duration mCock times 600/720.
		float moveForwardDuration = GameManager.SpriteDuration.mCock * moveForwardDistance / pService.getWallpaperDesiredMinimumWidth();

		moveForward = new CustomModifier(moveForwardDuration, moveForwardFromX, moveForwardToX) {

			@Override
			protected void onModifierStarted(IEntity pItem) {

				AnimatedSprite tAnimatedSprite = GameManager.Sprites.mChicken.getAnimatedSprite();
				long[] tAnimDurations = new long[] { 450, 450 };
				int[] tFrameIndexes = new int[] { 0, 1 };
				tAnimatedSprite.animate(tAnimDurations, tFrameIndexes, true);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				
				// The flipped chicken is placed at the minimum width before its listener's
				// initialize runs.
				GameManager.Sprites.mFlippedChicken.getAnimatedSprite().setX(GameManager.getInstance().getService().getWallpaperDesiredMinimumWidth());
				GameManager.getInstance().getFlippedChickenSpriteListener().initialize(GameManager.getInstance().getService());
				super.onModifierFinished(pItem);
			}
		};

		GameManager.Sprites.mChicken.getAnimatedSprite().registerEntityModifier(moveForward);
	}

	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (GameManager.getInstance().getPreferencesManager().getTouchPrefernce()) {
			
			float mCockJumpFromX = GameManager.Sprites.mChicken.getAnimatedSprite().getX();
			float mCockJumpFromY = GameManager.Sprites.mChicken.getAnimatedSprite().getY();
			// This default, three texture widths forward and height 100, is kept only for buckets
			// the switch does not list.
			float mCockJumpToX = mCockJumpFromX + ResourceManager.TiledTextures.mChicken.getWidth() * 3;
			float mCockJumpToY = 100f;
			
			if (!isJump) {
				if (GameManager.getInstance().getSharedPreferences().getBoolean("key_chicken", true)) {
					switch (ResolutionBucket.getInstance().getResolutionBucket()) {
					case LDPI:
					case MDPI:
					case HDPI:
						mCockJumpToX = mCockJumpFromX + 150f;
						mCockJumpToY = 75f;
						break;
					case XHDPI:
					case HDPI_TABLET:
						mCockJumpToX = mCockJumpFromX + 300f;
						mCockJumpToY = 150f;
						break;
					case XXHDPI:
					case XHDPI_TABLET:
						mCockJumpToX = mCockJumpFromX + 600f;
						mCockJumpToY = 300f;
						break;
					}
					
					// Y is the same at both ends, so the jump height alone shapes the arc over one
					// second.
					JumpModifier jumpModifier = new JumpModifier(1, mCockJumpFromX, mCockJumpToX, mCockJumpFromY, mCockJumpFromY, mCockJumpToY) {
						@Override
						protected void onModifierStarted(IEntity pItem) {
	
							isJump = true;
							// Removing the forward move here keeps it and the jump from both
							// setting X at once.
							pauseEntityModifier();
							if(GameManager.getInstance().getPreferencesManager().getChickenSoundPreference())
								SoundManager.playSound("chicken");
							super.onModifierStarted(pItem);
						}
	
						@Override
						protected void onModifierFinished(IEntity pItem) {
	
							isJump = false;
							// Going through initialize builds a fresh forward move from the
							// landing X, so its duration covers only the distance left.
							resumeEntityModifier();
							super.onModifierFinished(pItem);
						}
					};
					GameManager.Sprites.mChicken.getAnimatedSprite().registerEntityModifier(jumpModifier);
				}
			}
		}
		return true;
	}

	public void pauseEntityModifier() {

		GameManager.Sprites.mChicken.getAnimatedSprite().unregisterEntityModifier(moveForward);

		// Peck
		AnimatedSprite mPeckPecks = GameManager.Sprites.mChicken.getAnimatedSprite();
		// Frames 2 to 7 three times, then frame 0: nineteen 50 ms frames, about 0.95 s, played
		// once.
		long[] mCockPeckAnimDurations = new long[] { 50, 50, 50, 50, 50, 50, 50 ,50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
		int[] mCockPeckAnimFrameIndex = new int[] { 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 2, 3, 4, 5, 6, 7, 0 };
		mPeckPecks.animate(mCockPeckAnimDurations, mCockPeckAnimFrameIndex,false);
	}

	protected void resumeEntityModifier() {

		initialize(GameManager.getInstance().getService());
	}

	/**
	 * Adds nothing to MoveXModifier.
	 */
	private class CustomModifier extends MoveXModifier {

		public CustomModifier(float pDuration, float pFromX, float pToX) {
			super(pDuration, pFromX, pToX);
		}
	}
}
