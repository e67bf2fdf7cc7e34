/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	/**
	 * No alpha and no getters, unlike AndEngine's Color.
	 */
	public Color(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
