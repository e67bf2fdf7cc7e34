/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.region;

/**
 * Only sizes; AndEngine's also gives texture coordinates.
 */
public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
