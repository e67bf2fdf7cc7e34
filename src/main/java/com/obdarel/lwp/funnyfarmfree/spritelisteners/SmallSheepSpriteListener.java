/*
 * Drives the small sheep sprite: initialize starts an endless right-to-left walk, and a touch
 * plays a short head animation with an optional sound. Touches do anything only while both the
 * global touch preference and the sheep's own switch are on. mAnimating is set when the animation
 * starts and cleared when it finishes, so repeated taps do not restart it.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class SmallSheepSpriteListener implements GameSprite.OnTouchListener {

    private Boolean mAnimating = false;
    boolean isJump = false;


    /**
     * Call this once the sheep sprite exists, because it reads the sprite's width.
     */
    public void initialize(MainService service) {
        // The sprite moves from the wallpaper's minimum width to minus its own width, so it enters
        // at the right edge and fully leaves at the left before the loop restarts.
        LoopEntityModifier moveXModifier = new LoopEntityModifier(
                new MoveXModifier(GameManager.SpriteDuration.mSheep,
                        service.getWallpaperDesiredMinimumWidth(),
                        -GameManager.Sprites.mSmallSheep.getSprite().getWidth()));
        GameManager.Sprites.mSmallSheep.getSprite().registerEntityModifier(moveXModifier);
    }

    @Override
    public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (GameManager.getInstance().getPreferencesManager().getTouchPrefernce()) {
            // Reads the sheep switch from shared preferences, defaulting to true when the key is
            // unset.
            if (GameManager.getInstance().getSharedPreferences().getBoolean("key_smallsheep", true)) {

                if (!mAnimating) {
                    AnimatedSprite animatedSprite = GameManager.Sprites.mSmallSheep_Head.getAnimatedSprite();
                    // Shows frames 0, 0, 1 for 500 ms each without looping, so the head holds
                    // frame 0 for one second and then frame 1 for 500 ms, 1.5 s in all.
                    animatedSprite.animate(new long[]{500, 500, 500}, new int[]{0, 0, 1}, false, new AnimatedSprite.IAnimationListener() {
                        @Override
                        public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
                            mAnimating = true;
                            if (GameManager.getInstance().getPreferencesManager().getSmallSheepPreference()) {
                                SoundManager.playSound("sheep2");
                            }
                        }

                        @Override
                        public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
                        }

                        @Override
                        public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
                        }

                        @Override
                        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                            mAnimating = false;
                        }
                    });
                }
            }
        }

        return true;
    }
}
