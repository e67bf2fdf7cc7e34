/*
 * Repositions the rainbow when the screen orientation changes. In landscape it sets the layer's y
 * to the hill texture's height and the rainbow sprite's y to 0. In portrait it sets the layer's y
 * to -33 and leaves the sprite as it is. Any other orientation changes nothing.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.MainService.WallpaperEventsListener;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Textures;

public class RainbowSpriteListener implements WallpaperEventsListener {

	public RainbowSpriteListener() {
	}

	@Override
	public void onConfigurationChange(Configuration newConfig) {
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			Layers.mRainBow.setY(Textures.mHill.getHeight());
			Sprites.mRainbow.getSprite().setY(0.0f);
			break;

		case Configuration.ORIENTATION_PORTRAIT:
			Layers.mRainBow.setY(-33.0f);
		}
	}
}
