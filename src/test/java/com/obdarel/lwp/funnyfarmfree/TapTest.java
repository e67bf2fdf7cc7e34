/*
 * Taps the wallpaper's objects and checks their sounds and motion. Objects that are in the scene
 * are tapped through the engine at surface points that map to a local point of the sprite. The
 * tractor, the scarecrow and the cloud are built but kept out of the scene, so their listeners are
 * called directly, and the cloud and tractor sprites are ticked by hand alongside the looper.
 * Sounds are checked against the shadow SoundPool.
 */
package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapTest {

	/** The cow's left end, where it stands in front of the barn. */
	private static void tapCow() {
		AnimatedSprite cow = Sprites.mCow.getAnimatedSprite();
		// A tenth of the width at half the height falls on the cow's left end. The following 2
		// seconds of idling let the tap play out.
		TestWallpaper.tap(cow, cow.getWidth() / 10, cow.getHeight() / 2);
		TestWallpaper.idle(2);
	}

	@Test
	public void tapOnTheCowMoosObeyingTheSwitches() {
		TestWallpaper.start();
		tapCow();
		assertTrue(TestWallpaper.played("cow_mooing.mp3"));

		// Clears the log so that the final assert sees only the next three taps.
		TestWallpaper.clearPlayed();
		// Each of the next three taps is made with exactly one switch off, which is restored
		// before the next tap. The single assertFalse at the end covers all three.
		TestWallpaper.set("key_touch", false);
		tapCow();
		TestWallpaper.set("key_touch", true);
		TestWallpaper.set("key_cow", false);
		assertFalse(Sprites.mCow.getAnimatedSprite().isVisible());
		tapCow();
		TestWallpaper.set("key_cow", true);
		TestWallpaper.set("key_soundcow", false);
		tapCow();
		assertFalse(TestWallpaper.played("cow_mooing.mp3"));
	}

	@Test
	public void tapOnTheSettingsBoardOpensTheSettings() {
		MainService service = TestWallpaper.start();
		Sprite board = Sprites.mSettings.getSprite();
		// Taps the centre of the board, and the board must start the settings activity.
		TestWallpaper.tap(board, board.getWidth() / 2, board.getHeight() / 2);
		Intent intent = shadowOf(service).getNextStartedActivity();
		assertEquals(QuickPreferenceActivity.class.getName(), intent.getComponent().getClassName());
	}

	// The objects behind the full-version gate: their sprites are built but not in the scene, so the
	// test calls the listener that ResourceManager gave them and ticks them itself.

	private static void tick(org.andengine.entity.Entity entity, float seconds) {
		// Each 0.1-second step updates the detached entity directly and also idles the main
		// looper, so the entity and the scene advance together.
		for (float t = 0; t < seconds; t += 0.1f) {
			entity.onUpdate(0.1f);
			TestWallpaper.idle(0.1f);
		}
	}

	@Test
	public void tractorSmokesAndSoundsAndDrives() {
		TestWallpaper.start();
		Sprite tractor = Sprites.mTractor.getSprite();
		float x = tractor.getX();
		// The listener is called with a null event at 0, 0.
		GameManager.getInstance().getTractorSpriteListener().OnAreaTouched(null, 0, 0);
		tick(tractor, 1);
		assertTrue(TestWallpaper.played("tractor.mp3"));
		assertNotEquals(x, tractor.getX(), 1f);
	}

	@Test
	public void scarecrowSendsTheCrowsOff() {
		TestWallpaper.start();
		AnimatedSprite crow = Sprites.mBirdLeft[0].getAnimatedSprite();
		float x = crow.getX();
		GameManager.getInstance().getScareCrowSpriteListener().OnAreaTouched(null, 0, 0);
		TestWallpaper.idle(1);
		assertTrue(TestWallpaper.played("crows_flying.mp3"));
		assertTrue(crow.isVisible());
		// After 1 second the crow has flown left of its start.
		assertTrue(crow.getX() < x);
		// After 8 seconds in all, the crow is hidden and back at its starting x.
		TestWallpaper.idle(7);
		assertFalse(crow.isVisible());
		assertEquals(x, crow.getX(), 0f);
	}

	@Test
	public void cloudRainsWithLightningUntilTappedOrTenSecondsThenARainbow() {
		TestWallpaper.start();
		Sprite cloud = Sprites.mCloud.getSprite();
		Sprite rainbow = Sprites.mRainbow.getSprite();
		GameSprite.OnTouchListener listener = GameManager.getInstance().getCloudSpriteListener();

		listener.OnAreaTouched(null, 0, 0);
		assertTrue(TestWallpaper.played("rain.mp3"));
		// While it rains, the cloud manager has no drift modifier.
		assertEquals(0, GameManager.mCloudManager.getEntityModifierCount());
		tick(cloud, 3);
		assertTrue(TestWallpaper.played("lightning.mp3"));
		assertFalse(rainbow.isVisible());

		// the next tap ends the rain: the clouds drift again and the rainbow comes
		listener.OnAreaTouched(null, 0, 0);
		// The second tap ends the rain and registers one drift modifier again.
		assertEquals(1, GameManager.mCloudManager.getEntityModifierCount());
		TestWallpaper.idle(1);
		assertTrue(rainbow.isVisible());
		// 16 seconds after the second tap, the rainbow is gone.
		TestWallpaper.idle(15);
		assertFalse(rainbow.isVisible());

		// left alone, the rain ends after 10 seconds
		listener.OnAreaTouched(null, 0, 0);
		// Ticks of 9.5 and then 10.5 seconds bracket the 10-second limit: no drift before it,
		// drift and the rainbow after it.
		tick(cloud, 9.5f);
		assertEquals(0, GameManager.mCloudManager.getEntityModifierCount());
		tick(cloud, 1);
		assertEquals(1, GameManager.mCloudManager.getEntityModifierCount());
		assertTrue(rainbow.isVisible());
	}

	@Test
	public void duckQuacksAndSwims() {
		TestWallpaper.start();
		Sprite duck = Sprites.mDuck.getSprite();
		float x = duck.getX();
		GameManager.getInstance().getDuckSpriteListener().OnAreaTouched(null, 0, 0);
		tick(duck, 1);
		assertTrue(TestWallpaper.played("duck_pond.mp3"));
		assertNotEquals(x, duck.getX(), 0.1f);
	}

	@Test
	public void pigSnortsAndWalks() {
		TestWallpaper.start();
		AnimatedSprite pig = Sprites.mPig.getAnimatedSprite();
		float x = pig.getX();
		GameManager.getInstance().getPigSpritListener().OnAreaTouched(null, 0, 0);
		tick(pig, 1);
		assertTrue(TestWallpaper.played("pig.mp3"));
		assertNotEquals(x, pig.getX(), 1f);
	}

	@Test
	public void chickenJumpsPecksAndClucks() {
		TestWallpaper.start();
		AnimatedSprite chicken = Sprites.mChicken.getAnimatedSprite();
		float y = chicken.getY();
		GameManager.getInstance().getChickenSpriteListener().OnAreaTouched(null, 0, 0);
		tick(chicken, 0.5f);
		assertTrue(TestWallpaper.played("hen_flying.mp3"));
		// A smaller y means the chicken has risen, and tile 2 or higher is its pecking frames.
		assertTrue(chicken.getY() < y);
		assertTrue(chicken.getCurrentTileIndex() >= 2);
		tick(chicken, 1);
		// After 1.5 seconds the chicken is back at its starting height.
		assertEquals(y, chicken.getY(), 0.01f);
	}

	@Test
	public void flippedChickenWalksOffFromNearTheLeftEdgeAtTheChickensPace() {
		MainService service = TestWallpaper.start();
		AnimatedSprite chicken = Sprites.mFlippedChicken.getAnimatedSprite();
		// Moves the chicken to x 0 and re-initializes its listener, so the walk starts from there.
		chicken.setX(0);
		GameManager.getInstance().getFlippedChickenSpriteListener().initialize(service);
		TestWallpaper.idle(1);
		// Pace is the desired width divided by the chicken's duration. For example, a width of 480
		// and a duration of 12 give a pace of 40, so after 1 second x is near -40, within 4.
		float pace = service.getWallpaperDesiredMinimumWidth() / GameManager.SpriteDuration.mCock;
		assertEquals(-pace, chicken.getX(), pace / 10);
	}
}
