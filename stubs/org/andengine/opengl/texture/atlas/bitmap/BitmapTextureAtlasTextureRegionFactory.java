/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/** Reads each PNG's width and height from the assets, below the base path. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath) {
		return createFromAsset(pAtlas, pContext.getAssets(), pAssetPath);
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		return createTiledFromAsset(pAtlas, pAssetManager, pAssetPath, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		return createTiledFromAsset(pAtlas, pContext.getAssets(), pAssetPath, pTileColumns, pTileRows);
	}

	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the image's size is decoded here, and pAtlas is ignored. AndEngine instead adds the
		// asset to the atlas as a source, and its pixels are placed when the atlas is built and
		// loaded.
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Could not load asset: " + sAssetBasePath + pAssetPath, e);
		}
		return new TextureRegion(options.outWidth / pTileColumns, options.outHeight / pTileRows, pTileColumns * pTileRows);
	}
}
