/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.particle.emitter;

/** The area that particles would start from; nothing is drawn here. */
public class RectangleParticleEmitter {
	/**
	 * These are only stored; AndEngine picks each particle's start point inside this rectangle.
	 */
	private float mCenterX;
	private float mCenterY;
	private float mWidth;
	private float mHeight;

	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}
}
