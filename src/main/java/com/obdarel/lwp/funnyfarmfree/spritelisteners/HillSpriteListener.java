/*
 * Sets the hill layer's y on an orientation change: a fixed -33 in portrait, and in landscape the
 * sum of the hill and cloud texture heights.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;

public class HillSpriteListener implements MainService.WallpaperEventsListener {

	@Override
	public void onConfigurationChange(Configuration newConfig) {
		
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			ResourceManager.Layers.mHill
					.setY(-33);
			
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			// For example, a hill texture 200 high and a cloud texture 80 high give 280.
			ResourceManager.Layers.mHill
					.setY(ResourceManager.Textures.mHill.getHeight()+ResourceManager.Textures.mCloud.getHeight());
			break;

		}
	}

}
