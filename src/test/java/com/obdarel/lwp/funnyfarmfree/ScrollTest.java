package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;

import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollTest {

	/**
	 * Each layer sits at its width offset times the page offset over the width: 600 at -width/2
	 * gives -300.
	 */
	private static void assertLayersAt(int xPixelOffset, int width) {
		assertEquals(Layers.mHillLayerWidthOffSet * xPixelOffset / width, Layers.mHill.getX(), 0f);
		assertEquals(Layers.mWheatLayerWidthOffSet * xPixelOffset / width, Layers.mWheatField.getX(), 0f);
		assertEquals(Layers.mGroundLayerWidthOffSet * xPixelOffset / width, Layers.mGround.getX(), 0f);
		assertEquals(Layers.mGrassLayerWidthOffSet * xPixelOffset / width, Layers.mGrass.getX(), 0f);
	}

	@Test
	public void launcherOffsetsMoveTheLayersInBothModes() {
		MainService service = TestWallpaper.start();
		int width = service.getWidth();

		// DEFAULT: the launcher's pixel offset
		TestWallpaper.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -width / 2, 0);
		assertLayersAt(-width / 2, width);
		// the mdpi bucket scrolls the wheat field and the ground less than the defaults
		assertEquals(-300, Layers.mWheatField.getX(), 0f);

		// WORKAROUND: the page fraction, for a launcher that reports no pixel offset
		TestWallpaper.prefs().edit().putString("scroll", "WORKAROUND").commit();
		GameManager.getInstance().getPreferencesManager().updatePreferences(TestWallpaper.prefs());
		// The pixel offset is 0, so only the fraction can move the layers: 1 gives -width.
		TestWallpaper.engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
		assertLayersAt(-width, width);
	}
}
