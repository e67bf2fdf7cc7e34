/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.region;

/** A region of one tile, or a grid of equal tiles. */
public class TextureRegion implements ITiledTextureRegion {
	private final float mWidth;
	private final float mHeight;
	private final int mTileCount;

	/**
	 * AndEngine's constructor takes a texture and coordinates instead.
	 */
	public TextureRegion(final float pWidth, final float pHeight, final int pTileCount) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTileCount = pTileCount;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
