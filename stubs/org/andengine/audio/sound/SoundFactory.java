/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Loads a sound by its asset path below the base path; a missing asset throws IOException. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = sAssetBasePath + pAssetPath;
		// This only checks that the asset exists; AndEngine loads through the asset's file
		// descriptor, not a path.
		pContext.getAssets().open(path).close();
		return new Sound(pSoundManager.getSoundPool(), pSoundManager.getSoundPool().load(path, 1));
	}
}
