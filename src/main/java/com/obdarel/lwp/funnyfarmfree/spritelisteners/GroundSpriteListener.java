/*
 * On a portrait or landscape change, stacks the ground layer directly below the wheat field layer;
 * other orientation values leave it where it is.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;

public class GroundSpriteListener implements MainService.WallpaperEventsListener {

	@Override
	public void onConfigurationChange(Configuration newConfig) {

		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			// For example, a wheat field at y 300 and 200 high puts the ground at 500, with no gap
			// and no overlap.
			ResourceManager.Layers.mGround
					.setY(ResourceManager.Layers.mWheatField.getY()
							+ ResourceManager.Layers.mWheatField.getHeight());
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			ResourceManager.Layers.mGround
					.setY(ResourceManager.Layers.mWheatField.getY()
							+ ResourceManager.Layers.mWheatField.getHeight());
			break;
		}
	}
}
