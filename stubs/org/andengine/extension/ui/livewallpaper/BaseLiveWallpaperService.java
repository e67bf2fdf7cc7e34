/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The engine's live-wallpaper base: its wallpaper engine makes the engine from the service's
 * camera, builds resources and scene on the first surface, ticks while visible, and takes
 * the launcher's taps to the scene.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	private org.andengine.engine.Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private SoundManager mSoundManager;

	protected abstract Camera onCreateCamera();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	protected void onOffsetsChanged(final float pXOffset, final int pXPixelOffset) {
	}

	protected void onDesiredSizeChanged(final int pDesiredWidth, final int pDesiredHeight) {
	}

	public org.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			this.mSoundManager = new SoundManager();
		}
		return this.mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	protected class LiveWallpaperEngine extends Engine {
		/** A second wallpaper engine, such as the picker's preview, shares the service's engine and scene. */
		public LiveWallpaperEngine() {
			if (BaseLiveWallpaperService.this.mEngine == null) {
				BaseLiveWallpaperService.this.mEngine = new org.andengine.engine.Engine(BaseLiveWallpaperService.this.onCreateCamera());
			}
		}

		@Override
		public void onSurfaceCreated(final SurfaceHolder pHolder) {
			super.onSurfaceCreated(pHolder);
			final org.andengine.engine.Engine engine = BaseLiveWallpaperService.this.mEngine;
			if (engine.getScene() == null) {
				BaseLiveWallpaperService.this.onCreateResources();
				engine.setScene(BaseLiveWallpaperService.this.onCreateScene());
			}
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				BaseLiveWallpaperService.this.mEngine.start();
			} else {
				BaseLiveWallpaperService.this.mEngine.stop();
			}
		}

		@Override
		public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
			BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pXPixelOffset);
		}

		@Override
		public void onDesiredSizeChanged(final int pDesiredWidth, final int pDesiredHeight) {
			BaseLiveWallpaperService.this.onDesiredSizeChanged(pDesiredWidth, pDesiredHeight);
		}

		/** Only the launcher's taps reach the scene, so a swipe between pages touches nothing. */
		@Override
		public Bundle onCommand(final String pAction, final int pX, final int pY, final int pZ, final Bundle pExtras, final boolean pResultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(pAction)) {
				BaseLiveWallpaperService.this.mEngine.onTouch(new TouchEvent(pX, pY, TouchEvent.ACTION_DOWN));
			}
			return null;
		}

		@Override
		public void onDestroy() {
			BaseLiveWallpaperService.this.mEngine.stop();
			super.onDestroy();
		}
	}
}
