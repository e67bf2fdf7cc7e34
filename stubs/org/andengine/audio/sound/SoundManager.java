/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.audio.sound;

import android.media.SoundPool;

/** Owns the SoundPool that every sound plays through. */
public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
