/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture;

/** Nothing is drawn here, so there are no textures to upload. */
public class TextureManager {
}
