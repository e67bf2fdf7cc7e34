/*
 * Repositions the wheat field layer whenever the device configuration changes, placing it just
 * under the bottom edge of the hill layer.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;

public class WheatSpriteListener implements MainService.WallpaperEventsListener {

    @Override
    public void onConfigurationChange(Configuration newConfig) {
        // Portrait and landscape use the same placement. Any other orientation value, such as
        // undefined, leaves the wheat field where it was.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Bottom of the hill minus 50 pixels: with the hill at Y 400 and height 200, the
                // wheat field goes to Y 550 and overlaps the hill by 50 pixels.
                ResourceManager.Layers.mWheatField.setY(
                        ResourceManager.Layers.mHill.getY()
                                + ResourceManager.Layers.mHill.getHeight()
                                - 50);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                ResourceManager.Layers.mWheatField.setY(
                        ResourceManager.Layers.mHill.getY()
                                + ResourceManager.Layers.mHill.getHeight()
                                - 50);
                break;

        }
    }

}
