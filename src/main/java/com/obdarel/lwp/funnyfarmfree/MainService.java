/*
 * Runs the wallpaper as an AndEngine live wallpaper service. It registers itself with GameManager
 * on creation, sizes a camera to the screen, and builds a ResourceManager that loads the sounds
 * before onCreateScene asks it to fill the scene, so onCreateScene relies on onCreateResources
 * having run first. Once the initialized flag is set from outside, launcher scrolls are passed to
 * ResourceManager, and rotations reach the registered listeners and the sky. The width and height
 * taken at camera creation stay fixed, while the current width and height follow each
 * configuration change.
 */
package com.obdarel.lwp.funnyfarmfree;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.obdarel.lwp.funnyfarmfree.prefs.PreferencesManager;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * The live wallpaper service that the wallpaper picker creates. It hands itself to GameManager
 * first, since ResolutionBucket and GameManager read it.
 */
public class MainService extends BaseLiveWallpaperService {

	public interface WallpaperEventsListener {
		void onConfigurationChange(Configuration newConfig);
	}

	/**
	 * Listeners are only added, never removed, and are called only after initialization has
	 * finished.
	 */
	private final ArrayList<WallpaperEventsListener> mWallpaperEventsListeners = new ArrayList<WallpaperEventsListener>();
	/**
	 * mWidth and mHeight keep the screen size at camera creation, while mCurrentWidth and
	 * mCurrentHeight are refreshed on every configuration change.
	 */
	private int mWidth;
	private int mHeight;
	private int mCurrentWidth;
	private int mCurrentHeight;
	private int mDesiredMinimumWidth;
	private ScreenOrientation mStartingOrientation;
	private Camera mCamera;
	private Scene mScene;
	private ResourceManager mResourceManager;
	private boolean mInitializedFinished;

	@Override
	public void onCreate() {
		super.onCreate();
		GameManager.getInstance().setService(this);
	}

	@Override
	protected Camera onCreateCamera() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		mWidth = mCurrentWidth = mDesiredMinimumWidth = metrics.widthPixels;
		mHeight = mCurrentHeight = metrics.heightPixels;
		// Any orientation other than landscape, including undefined, maps to PORTRAIT_FIXED.
		mStartingOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? ScreenOrientation.LANDSCAPE_FIXED : ScreenOrientation.PORTRAIT_FIXED;
		mCamera = new Camera(0, 0, mWidth, mHeight);
		return mCamera;
	}

	@Override
	protected void onCreateResources() {
		mResourceManager = new ResourceManager(this);
		mResourceManager.loadSfxResources();
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		mResourceManager.load(mScene);
		return mScene;
	}

	/**
	 * DEFAULT uses the launcher's pixel offset; WORKAROUND, for launchers that report none, turns
	 * the page fraction into one.
	 */
	@Override
	protected void onOffsetsChanged(float xOffset, int xPixelOffset) {
		// Offsets that arrive before setInitializedFinished(true) are dropped, because the layers
		// may not exist yet.
		if (!isInitializedFinished()) {
			return;
		}
		switch (PreferencesManager.ScrollingPrefs.getCurrentScrollMode()) {
		case DEFAULT:
			mResourceManager.offsetEntities(xPixelOffset);
			break;
		case WORKAROUND:
			// Uses the starting width, not the current one. For example, a fraction of 0.5 on a
			// 1080 pixel wide start gives an offset of -540.
			mResourceManager.offsetEntities((int) (-xOffset * getWidth()));
			break;
		}
	}

	@Override
	protected void onDesiredSizeChanged(int desiredWidth, int desiredHeight) {
		mDesiredMinimumWidth = desiredWidth;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The current size is refreshed even before initialization, but the listeners and the sky
		// are only told afterwards.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		mCurrentWidth = metrics.widthPixels;
		mCurrentHeight = metrics.heightPixels;
		if (isInitializedFinished()) {
			for (WallpaperEventsListener listener : mWallpaperEventsListeners) {
				listener.onConfigurationChange(newConfig);
			}
			GameManager.CustomEntity.mSky.onRotation(this);
		}
	}

	public void registerWallpaperEventsListener(WallpaperEventsListener listener) {
		mWallpaperEventsListeners.add(listener);
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public int getCurrentWidth() {
		return mCurrentWidth;
	}

	public int getCurrentHeight() {
		return mCurrentHeight;
	}

	/**
	 * The width that the host gave the engine, not WallpaperManager's: the screen width until the
	 * host gives one.
	 */
	@Override
	public int getWallpaperDesiredMinimumWidth() {
		return mDesiredMinimumWidth;
	}

	public ScreenOrientation getStartingOrientation() {
		return mStartingOrientation;
	}

	public int getStatusBarHeight() {
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the system has no such dimen, so the height falls back to
		// 0.
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public ResourceManager getResourceManager() {
		return mResourceManager;
	}

	public float getCameraYOffset() {
		// Delegates to the ResourceManager, so it is valid only after onCreateResources.
		return mResourceManager.getCameraYOffset();
	}

	public void setInitializedFinished(boolean initializedFinished) {
		mInitializedFinished = initializedFinished;
	}

	public boolean isInitializedFinished() {
		return mInitializedFinished;
	}
}
