package com.obdarel.lwp.funnyfarmfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The host's side: starts the wallpaper as the picker does, taps as the launcher does. */
final class TestWallpaper {
	static MainService service;
	static WallpaperService.Engine engine;

	static MainService start() {
		service = Robolectric.buildService(MainService.class).create().get();
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		return service;
	}

	static void idle(float seconds) {
		// Runs the looper's posted ticks and timers for that span; below 1 ms the cast gives none.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	/** The launcher's tap on the surface point that shows the area's local point. */
	static void tap(RectangularShape area, float localX, float localY) {
		float x = localX;
		float y = localY;
		// Adds each parent's offset up to the scene and ignores rotation. An area outside the
		// scene ends in a NullPointerException.
		for (Entity e = area; e != service.getScene(); e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		Camera camera = service.getCamera();
		// Subtracting the camera's scene origin turns the scene point into a surface point; the
		// casts drop fractions.
		engine.onCommand(WallpaperManager.COMMAND_TAP, (int) (x - camera.getSceneX(0)),
				(int) (y - camera.getSceneY(0)), 0, null, false);
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(service);
	}

	/** Stores a setting and hands it to the running wallpaper, as the settings screen does. */
	static void set(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
		GameManager.getInstance().getPreferencesManager().updatePreferences(prefs());
	}

	static boolean played(String asset) {
		// This matches the path SoundFactory passes to SoundPool.load: base path plus asset name.
		return shadowOf(service.getSoundManager().getSoundPool()).wasPathPlayed("sfx/" + asset);
	}

	static void clearPlayed() {
		shadowOf(service.getSoundManager().getSoundPool()).clearPlayed();
	}
}
