/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Declares no methods, unlike AndEngine's bitmap sources.
 */
public interface IBitmapTextureAtlasSource {
}
