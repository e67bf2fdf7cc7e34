/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/** Holds the camera and the scene; while running, ticks the scene about 30 times a second on the main looper. */
public class Engine {
	private static final long FRAME_MILLIS = 33;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate((now - Engine.this.mLastTick) / 1000f);
			}
			Engine.this.mLastTick = now;
			Engine.this.mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTick = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/** Takes a touch at a point of the surface to the scene, through the camera. */
	public boolean onTouch(final TouchEvent pSurfaceTouchEvent) {
		return this.mScene != null && this.mScene.onSceneTouchEvent(new TouchEvent(this.mCamera.getSceneX(pSurfaceTouchEvent.getX()),
				this.mCamera.getSceneY(pSurfaceTouchEvent.getY()), pSurfaceTouchEvent.getAction()));
	}
}
