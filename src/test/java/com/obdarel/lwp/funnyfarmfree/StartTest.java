package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void wallpaperStartsAndTicks() {
		MainService service = Robolectric.buildService(MainService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);

		assertTrue(service.isInitializedFinished());
		assertSame(service.getScene(), Layers.mGrass.getParent());
		assertFalse(Sprites.mTractor.getSprite().hasParent());
		float x = Sprites.mBigSheep.getAnimatedSprite().getX();
		ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
		assertNotEquals(x, Sprites.mBigSheep.getAnimatedSprite().getX(), 1f);
	}
}
