/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Nothing is packed into GL memory here, so spacing, padding and border are not used. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding, final int pTextureAtlasBorderSpacing) {
	}
}
