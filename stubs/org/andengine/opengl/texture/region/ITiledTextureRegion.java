/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.region;

/** Width and height are one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
	/**
	 * AndEngine's also selects a current tile.
	 */
	public int getTileCount();
}
