/*
 * On a portrait or landscape change, places the grass layer 10 units above the ground layer's
 * bottom edge so the two overlap; other orientation values leave it where it is.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;

public class GrassSpriteListener implements MainService.WallpaperEventsListener {

	@Override
	public void onConfigurationChange(Configuration newConfig) {

		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:

			// Uses the ground layer's current y; for example, y 500 and height 120 give 610.
			ResourceManager.Layers.mGrass.setY(ResourceManager.Layers.mGround
					.getY()
					+ ResourceManager.Layers.mGround.getHeight() - 10);

			break;
		case Configuration.ORIENTATION_LANDSCAPE:

			ResourceManager.Layers.mGrass.setY(ResourceManager.Layers.mGround
					.getY()
					+ ResourceManager.Layers.mGround.getHeight() - 10);

			break;

		}

	}

}
