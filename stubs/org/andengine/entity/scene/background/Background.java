/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color mColor;

	/**
	 * The color is kept but never drawn, unlike AndEngine, which fills the screen with it.
	 */
	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mColor = new Color(pRed, pGreen, pBlue);
	}
}
