/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.engine.camera;

/** The part of the scene that the surface shows, at the same scale. */
public class Camera {
	private float mXMin;
	private float mYMin;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getCenterY() {
		return this.mYMin + this.mHeight / 2;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mXMin = pCenterX - this.mWidth / 2;
		this.mYMin = pCenterY - this.mHeight / 2;
	}

	public float getSceneX(final float pSurfaceX) {
		return this.mXMin + pSurfaceX;
	}

	public float getSceneY(final float pSurfaceY) {
		return this.mYMin + pSurfaceY;
	}
}
