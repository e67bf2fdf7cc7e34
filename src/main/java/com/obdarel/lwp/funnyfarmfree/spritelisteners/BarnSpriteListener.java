/*
 * Plays the barn sound when the barn sprite is touched, and ignores configuration changes.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.SoundManager;

import org.andengine.input.touch.TouchEvent;

public class BarnSpriteListener implements MainService.WallpaperEventsListener,GameSprite.OnTouchListener{

	@Override
	public void onConfigurationChange(Configuration newConfig) {}

	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// All three checks must pass in this order: touch enabled globally, the barn enabled under
		// key_barn (true when unset), then barn sound enabled.
		if(GameManager.getInstance().getPreferencesManager().getTouchPrefernce()){
		if(GameManager.getInstance().getSharedPreferences().getBoolean("key_barn", true)){
		if(GameManager.getInstance().getPreferencesManager().getBarnSoundPreference())
			SoundManager.playSound("barn");
		}
		}
		// Returns true on every path, including when no sound plays.
		return true;
	}

}
