/*
 * Starts the wallpaper as the picker would and checks the initial state. It verifies the service
 * links, that the scene was set on the engine, that the grass ends at the bottom of the screen,
 * and that the gated tractor, scarecrow and cloud manager are left out of the scene. It then idles
 * the main looper to show that the sheep move and the cow runs its idle animation.
 */
package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void wallpaperStartsAndTicks() {
		MainService service = TestWallpaper.start();

		assertTrue(service.isInitializedFinished());
		assertSame(service, GameManager.getInstance().getService());
		// The engine must show the same scene that the service built.
		assertSame(service.getScene(), service.getEngine().getScene());
		assertSame(service.getScene(), Layers.mSky.getParent());
		assertSame(service.getScene(), Layers.mGrass.getParent());
		// the bottom of the grass meets the bottom of the screen
		assertEquals(service.getResourceManager().getSceneHeight(Configuration.ORIENTATION_PORTRAIT),
				service.getCamera().getCenterY() + service.getHeight() / 2, 0.01f);
		// free build: the gated objects are built but left out of the scene
		assertFalse(Sprites.mTractor.getSprite().hasParent());
		assertFalse(Sprites.mScareCrow.getSprite().hasParent());
		assertFalse(GameManager.mCloudManager.hasParent());
		assertTrue(Sprites.mCow.getAnimatedSprite().hasParent());

		// Records the positions first, because 5 seconds of ticks must move both sheep by more
		// than a pixel.
		float sheepX = Sprites.mBigSheep.getAnimatedSprite().getX();
		float smallSheepX = Sprites.mSmallSheep.getSprite().getX();
		TestWallpaper.idle(5);
		assertNotEquals(sheepX, Sprites.mBigSheep.getAnimatedSprite().getX(), 1f);
		assertNotEquals(smallSheepX, Sprites.mSmallSheep.getSprite().getX(), 1f);

		// the cow idles (tiles 2 and 3) every 10 seconds
		int cowTile = 0;
		// These 80 steps of 0.1 seconds add 8 seconds to the earlier 5, which covers the first
		// 10-second idle. The maximum tile seen must reach 3.
		for (int i = 0; i < 80; i++) {
			TestWallpaper.idle(0.1f);
			cowTile = Math.max(cowTile, Sprites.mCow.getAnimatedSprite().getCurrentTileIndex());
		}
		assertEquals(3, cowTile);
	}

}
