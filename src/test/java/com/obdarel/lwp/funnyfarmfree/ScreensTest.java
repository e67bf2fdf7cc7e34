/*
 * Exercises the settings, about and help screens under Robolectric. Settings checks run with and
 * without a started wallpaper, while the about and help screens are built on their own, with no
 * service. Preference clicks go straight to each preference's click listener, and the resulting
 * intents are read from the activity's shadow.
 */
package com.obdarel.lwp.funnyfarmfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Calls the preference's own click listener with no UI event, then returns the next activity
	 * the settings screen started, or null if it started none.
	 */
	private static Intent click(QuickPreferenceActivity activity, String key) {
		Preference pref = activity.findPreference(key);
		pref.getOnPreferenceClickListener().onPreferenceClick(pref);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void settingsCloseWhileTheWallpaperIsNotInitialized() {
		// a fresh process: no wallpaper service yet
		GameManager.getInstance().setService(null);
		QuickPreferenceActivity activity = Robolectric.buildActivity(QuickPreferenceActivity.class).setup().get();
		assertEquals("wallpaper not initialized yet", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// Only creating the service gives no engine or scene, so initialization never finishes and
		// the screen still closes with the toast.
		Robolectric.buildService(MainService.class).create();
		activity = Robolectric.buildActivity(QuickPreferenceActivity.class).setup().get();
		assertEquals("wallpaper not initialized yet", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void freeBuildLocksOptionsAndChangesReachTheWallpaper() {
		TestWallpaper.start();
		QuickPreferenceActivity activity = Robolectric.buildActivity(QuickPreferenceActivity.class).setup().get();
		// In the free build, these three options are disabled and their summaries end with the
		// full-version notice.
		for (String key : new String[] { "key_show", "key_sky", "scroll" }) {
			assertFalse(activity.findPreference(key).isEnabled());
			assertTrue(activity.findPreference(key).getSummary().toString().endsWith(" (Only available in full version)"));
		}
		assertFalse(activity.findPreference("key_soundcow").isEnabled());
		assertTrue(activity.findPreference("key_sound").isEnabled());

		// No updatePreferences call follows, so the asserts rely on the commit alone reaching the
		// running wallpaper.
		activity.getPreferenceManager().getSharedPreferences().edit().putBoolean("key_cow", false)
				.putBoolean("key_touch", false).putBoolean("key_sound", false).putString("key_sky", "ORANGE").commit();
		assertFalse(Sprites.mCow.getAnimatedSprite().isVisible());
		assertFalse(GameManager.getInstance().getPreferencesManager().getTouchPrefernce());
		assertFalse(GameManager.getInstance().getPreferencesManager().getBarnSoundPreference());
		// Expects the same Color instance, not just an equal one.
		assertSame(GameManager.TransitionColors.getOrangeColor(), Sky.getSkyRect().getColor());
	}

	@Test
	public void settingsEntriesOpenTheirScreens() {
		TestWallpaper.start();
		QuickPreferenceActivity activity = Robolectric.buildActivity(QuickPreferenceActivity.class).setup().get();
		assertEquals(AboutActivity.class.getName(), click(activity, "about").getComponent().getClassName());
		assertEquals(HelpActivity.class.getName(), click(activity, "help").getComponent().getClassName());
		// The rate entry targets this free package, while the full-version entry targets the
		// package id without the free suffix.
		assertEquals("market://details?id=com.obdarel.lwp.funnyfarmfree", click(activity, "rate").getDataString());
		assertEquals("market://details?id=com.obdarel.lwp.funnyfarm", click(activity, "key_fullversion").getDataString());
		assertEquals(Intent.ACTION_VIEW, click(activity, "more_apps").getAction());
		Intent feedback = click(activity, "feedback");
		assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
		// Feedback is a chooser that wraps an email intent.
		assertEquals("message/rfc822", ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		Intent share = click(activity, "share");
		assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
	}

	@Test
	public void aboutShowsTheVersionInfo() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.webview);
		// Reads the data from the last loadDataWithBaseURL call on the web view.
		String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("Funny Farm Free"));
		assertEquals("text/html", shadowOf(webView).getLastLoadDataWithBaseURL().mimeType);
	}

	/**
	 * Walks the view tree depth first and appends the text of each TextView on its own line. Views
	 * that are neither text views nor groups add nothing.
	 */
	private static void collectText(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectText(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void helpShowsTheHelpTexts() {
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		StringBuilder text = new StringBuilder();
		// Starts at the decor view so that every text in the window is included.
		collectText(activity.getWindow().getDecorView(), text);
		for (int id : new int[] { R.string.help_rain, R.string.help_scarecrow, R.string.help_tractor,
				R.string.help_cow, R.string.help_chicken, R.string.help_settings }) {
			assertTrue(text.toString().contains(activity.getString(id)));
		}
	}
}
