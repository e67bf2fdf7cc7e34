/*
 * Touch handler that opens the quick preference screen from the wallpaper service's context.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.Intent;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.QuickPreferenceActivity;

import org.andengine.input.touch.TouchEvent;

public class SettingsListener implements GameSprite.OnTouchListener {

    @Override
    public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        Intent intent = new Intent(GameManager.getInstance().getService(),
                QuickPreferenceActivity.class);
        // The service is not an Activity, and Android requires this flag to start an activity from
        // a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GameManager.getInstance().getService().startActivity(intent);

        // Returning true consumes the touch so it is not passed on further.
        return true;
    }

}
