/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * Declares no build method, unlike AndEngine's.
 */
public interface ITextureAtlasBuilder<S, T> {
	public static class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
