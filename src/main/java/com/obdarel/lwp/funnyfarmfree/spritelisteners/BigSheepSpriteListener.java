/*
 * Drives the big sheep: initialize starts a two-frame walk and registers an endless loop that
 * walks it in from the left to just left of the cart, rests two seconds, then walks it back
 * flipped. When touch is enabled, a touch plays a one-shot head animation with an optional bleat,
 * and mAnimating, set and cleared by that animation's listener, stops a second touch from
 * restarting it.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class BigSheepSpriteListener implements GameSprite.OnTouchListener{
	
	private boolean mIsJump = false;
	private Random mRand;
	/**
	 * Set from the head animation's start callback until its finish callback.
	 */
	private boolean mAnimating=false;
	boolean mTouched = false;
	
	public void initialize(MainService pService){
		AnimatedSprite tAnimatedSprite;
		long[] tAnimDurations;
		int[] tFrameIndexes;

        tAnimatedSprite=GameManager.Sprites.mBigSheep.getAnimatedSprite();
		// Four 450 ms frames make a 1.8 s cycle that repeats because the loop flag is true.
		tAnimDurations = new long[]{450, 450,450,450};
		tFrameIndexes = new int[] {0,1,0,1};	
		tAnimatedSprite.animate(tAnimDurations, tFrameIndexes, true);
		
		// Target X is half a texture width left of the cart's X as read here; the float is fixed
		// into the modifier, so later cart moves do not shift it.
		float tToX = GameManager.Sprites.mCart.getSprite().getX() - (ResourceManager.TiledTextures.mBig_Sheep.getWidth() / 2);
		float tToY;
		
		// Starting X is one sprite width to the left of X zero.
		float tFromX = -GameManager.Sprites.mBigSheep.getAnimatedSprite().getWidth();
		float tFromY;
		
		tToY= GameManager.Sprites.mBigSheep.getAnimatedSprite().getY();
		tFromY= GameManager.Sprites.mBigSheep.getAnimatedSprite().getY();
		
		MoveModifier tToRightModifier=new MoveModifier(GameManager.SpriteDuration.mBigSheep, tFromX,tToX, tFromY, tToY){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				
				super.onModifierFinished(pItem);
			}
		};
		
		// The pause freezes the walk cycle when it starts and restarts the same looping cycle when
		// it ends.
		DelayModifier tDelayModifier = new DelayModifier(2){
			
			@Override
			protected void onModifierStarted(IEntity pItem) {
				
				super.onModifierStarted(pItem);
				GameManager.Sprites.mBigSheep.getAnimatedSprite().stopAnimation();
			}
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				
				super.onModifierFinished(pItem);
				
				AnimatedSprite tAnimatedSprite;
				long[] tAnimDurations;
				int[] tFrameIndexes;

		        tAnimatedSprite=GameManager.Sprites.mBigSheep.getAnimatedSprite();
				tAnimDurations = new long[]{450, 450,450,450};
				tFrameIndexes = new int[] {0,1,0,1};	
				tAnimatedSprite.animate(tAnimDurations, tFrameIndexes, true);
			}
		};
		
		// Walks from the cart target back to the start X at the same Y; body and head are flipped
		// only for this leg, so the next rightward leg starts unflipped.
		MoveModifier tToLeftModifier = new MoveModifier(GameManager.SpriteDuration.mBigSheep, tToX,-GameManager.Sprites.mBigSheep.getAnimatedSprite().getWidth(), tFromY, tToY){
			@Override
			protected void onModifierStarted(IEntity pItem) {
				
				super.onModifierStarted(pItem);
				
				GameManager.Sprites.mBigSheep.getAnimatedSprite().setFlippedHorizontal(true);
        		GameManager.Sprites.mBigSheep_Head.getAnimatedSprite().setFlippedHorizontal(true);
			}
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				
				super.onModifierFinished(pItem);
				GameManager.Sprites.mBigSheep.getAnimatedSprite().setFlippedHorizontal(false);
        		GameManager.Sprites.mBigSheep_Head.getAnimatedSprite().setFlippedHorizontal(false);
			}
		};
		
		// The loop never ends, so each call to initialize adds another loop to the same sprite.
		SequenceEntityModifier tSequenceEntityModifier = new SequenceEntityModifier(tToRightModifier,tDelayModifier,tToLeftModifier);
		LoopEntityModifier tLoopEntityModifier =new LoopEntityModifier(tSequenceEntityModifier);
		GameManager.Sprites.mBigSheep.getAnimatedSprite().registerEntityModifier(tLoopEntityModifier);
	}
	
	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(!GameManager.getInstance().getPreferencesManager().getTouchPrefernce()){
			mTouched = true;
		}else{
			
			if(GameManager.getInstance().getSharedPreferences().getBoolean("key_bigsheep", true)){
				if(!mAnimating){
			AnimatedSprite mBSPTouchedSprite=GameManager.Sprites.mBigSheep_Head.getAnimatedSprite();
			// Frames 1,1,0 at 500 ms each, played once: frame 1 for one second, then frame 0,
			// ending after 1.5 s.
			long[] bsTouchAnimDurations = new long[]{500, 500, 500};
			int[] bsTouchAnimFrameIndex = new int[] {1,1,0};

			mBSPTouchedSprite.animate(bsTouchAnimDurations, bsTouchAnimFrameIndex, false, new AnimatedSprite.IAnimationListener() {
				
				@Override
				public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
					mAnimating=true;
					
					// The bleat follows the big-sheep preference, separately from key_bigsheep,
					// which gates the whole animation.
					if(GameManager.getInstance().getPreferencesManager().getBigSheepPreference())
					SoundManager.playSound("sheep1");
				}
				
				@Override
				public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {
										
				}
				
				@Override
				public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {
										
				}
				
				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					mAnimating=false;
				}
			});
		}
	}
	}
		return true;
	}
}
