package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Drives the tractor group: initialize starts a horizontal pass with a slight vertical bob and
 * keeps the wheel and smoke animations running. A touch makes the smoke animate faster for a few
 * loops, with an optional sound. The touch only acts when the global touch preference and the
 * tractor's own switch are both on. mAnimating blocks a new burst while one is running. When the
 * burst finishes, the smoke returns to its slow idle loop.
 */
public class TractorSpriteListener implements GameSprite.OnTouchListener {

    private boolean mAnimating = false;

    @SuppressWarnings("deprecation")
    public void initialize(MainService service) {
        // Loops a pass from the wallpaper's minimum width to minus the sprite's width, so the
        // tractor crosses the whole screen and leaves it before restarting.
        LoopEntityModifier loopx = new LoopEntityModifier(
                new MoveXModifier(GameManager.SpriteDuration.mTractor,
                        service.getWallpaperDesiredMinimumWidth(),
                        -GameManager.Sprites.mTractor.getSprite().getWidth()));

        // Y is read once here, so the bob is fixed around the position the sprite has when
        // initialize runs. If the sprite is moved later, it snaps back to this Y.
        float currentY = GameManager.Sprites.mTractor.getSprite().getY();
        // Each half of the bob lasts one second and covers 2 pixels, so one full up-and-down cycle
        // takes 2 s.
        MoveYModifier moveYUpModifier = new MoveYModifier(1,
                currentY,
                currentY - 2.0f);
        MoveYModifier moveYDownModifier = new MoveYModifier(1,
                currentY - 2.0f,
                currentY);
        SequenceEntityModifier sequence = new SequenceEntityModifier(
                moveYUpModifier, moveYDownModifier);
        LoopEntityModifier loop = new LoopEntityModifier(sequence);

        // Runs both loops at once, letting the tractor bob while it crosses the screen.
        ParallelEntityModifier parallel = new ParallelEntityModifier(loopx,
                loop);
        GameManager.Sprites.mTractor.getSprite().registerEntityModifier(parallel);

        // Wheels loop at 100 ms per frame and smoke at 300 ms. These calls replace any animation
        // already running on those sprites.
        GameManager.Sprites.mTractorWheels.getAnimatedSprite().animate(100);
        GameManager.Sprites.mTractorSmoke.getAnimatedSprite().animate(300);
    }

    @Override
    public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (GameManager.getInstance().getPreferencesManager().getTouchPrefernce()) {
            if (GameManager.getInstance().getSharedPreferences().getBoolean("key_tractor", true)) {
                if (!mAnimating) {
                    AnimatedSprite animatedSprite = GameManager.Sprites.mTractorSmoke.getAnimatedSprite();
                    // Plays every smoke frame at 100 ms for 5 loops, which replaces the 300 ms
                    // idle loop while the burst runs.
                    animatedSprite.animate(100, 5, new AnimatedSprite.IAnimationListener() {
                        @Override
                        public void onAnimationStarted(
                                AnimatedSprite pAnimatedSprite,
                                int pInitialLoopCount) {
                            mAnimating = true;
                            if (GameManager.getInstance().getPreferencesManager().getTractorSoundPreference()) {
                                SoundManager.playSound("tractor");
                            }
                        }

                        @Override
                        public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
                                int pRemainingLoopCount, int pInitialLoopCount) {
                        }

                        @Override
                        public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
                                int pOldFrameIndex, int pNewFrameIndex) {
                        }

                        @Override
                        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                            mAnimating = false;
                            // Restores the idle 300 ms smoke loop. Without this call the smoke
                            // would stay on its last frame after the burst.
                            pAnimatedSprite.animate(300);
                        }
                    });
                }
            }
        }

        return true;
    }
}
