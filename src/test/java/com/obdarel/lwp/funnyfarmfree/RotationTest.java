/*
 * Starts the wallpaper in the xhdpi bucket, turns it to landscape through Robolectric qualifiers,
 * and calls onConfigurationChanged directly. It then checks that the current width was refreshed,
 * that the layers were restacked by fixed offsets from the texture heights, and that the sky was
 * resized.
 */
package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Layers;
import com.obdarel.lwp.funnyfarmfree.ResourceManager.Textures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** xhdpi: the bucket on which GameManager registers the layers for rotation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RotationTest {

	@Test
	public void rotationRestacksTheLayersAndResizesTheSky() {
		MainService service = TestWallpaper.start();
		assertEquals(ResolutionBucket.Buckets.XHDPI, ResolutionBucket.getInstance().getResolutionBucket());
		float skyHeight = Sky.getSkyRect().getHeight();

		RuntimeEnvironment.setQualifiers("+land");
		Configuration config = service.getResources().getConfiguration();
		service.onConfigurationChanged(config);

		assertEquals(service.getResources().getDisplayMetrics().widthPixels, service.getCurrentWidth());
		// In landscape the width equals the height at start, since the two sides swap.
		assertEquals(service.getHeight(), service.getCurrentWidth());
		float hillY = Textures.mHill.getHeight() + Textures.mCloud.getHeight();
		// The hill sits below the hill and cloud textures stacked together.
		assertEquals(hillY, Layers.mHill.getY(), 0f);
		assertEquals(Textures.mHill.getHeight(), Layers.mRainBow.getY(), 0f);
		// The wheat field overlaps the hill by 50 pixels, and the grass overlaps the ground by 10.
		assertEquals(hillY + Layers.mHill.getHeight() - 50, Layers.mWheatField.getY(), 0f);
		assertEquals(Layers.mWheatField.getY() + Layers.mWheatField.getHeight(), Layers.mGround.getY(), 0f);
		assertEquals(Layers.mGround.getY() + Layers.mGround.getHeight() - 10, Layers.mGrass.getY(), 0f);
		assertEquals(service.getCurrentWidth(), Sky.getSkyRect().getWidth(), 0f);
		assertNotEquals(skyHeight, Sky.getSkyRect().getHeight(), 1f);
	}
}
