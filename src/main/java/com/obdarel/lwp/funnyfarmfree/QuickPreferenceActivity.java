/*
 * Shows the wallpaper's settings screen from the preferences XML resource, but only once the
 * wallpaper service exists and reports that it has finished initializing; otherwise it shows a
 * short toast and closes. onCreate loads the preferences, writes their defaults, wires click
 * actions for the about, rate, feedback, share, more apps, help and upgrade entries, keeps the sky
 * and scroll summaries in step with their values, and greys out options when the full_version
 * resource flag is false. Every shared-preference change is forwarded to the listener taken from
 * GameManager when the activity is constructed, and that registration is removed in onDestroy.
 */
package com.obdarel.lwp.funnyfarmfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.Toast;

public class QuickPreferenceActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Callback that receives each settings change together with the activity that saw it.
	 */
	public interface OnPreferencesChangedListener {
		void onPreferencesChanged(QuickPreferenceActivity activity,
				SharedPreferences sharedPreferences, String key);
	}

	private OnPreferencesChangedListener mOnPrefsChangeListener;

	/**
	 * The listener is fetched here rather than in onCreate, so GameManager must already be able to
	 * hand out its preferences manager when the activity object is built.
	 */
	public QuickPreferenceActivity() {
		mOnPrefsChangeListener = GameManager.getInstance()
				.getPreferencesManager();
	}

	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Both checks are needed: the service reference may be null, and checkLiteVersion reads
		// resources through that service, so it must also have finished initializing.
		if (GameManager.getInstance().getService() != null
				&& GameManager.getInstance().getService().isInitializedFinished()) {
			addPreferencesFromResource(R.xml.preferences);
			// With readAgain false, defaults are written only for keys that have never been set,
			// so choices the user already made are kept.
			PreferenceManager.setDefaultValues(getBaseContext(),
					R.xml.preferences, false);
			registerClickListeners();
			updateSummaries();
			// This must run after updateSummaries, because disableOptions appends to the summaries
			// set there; for example, a stored sky of "DARK BLUE" becomes "DARK BLUE (Only
			// available in full version)".
			checkLiteVersion();
		} else {
			Toast.makeText(QuickPreferenceActivity.this,
					"wallpaper not initialized yet", Toast.LENGTH_SHORT).show();
			// finish ends the activity right after the toast, so no preference UI is ever built.
			finish();
		}

	}

	private void checkLiteVersion() {
		// When this flag is false, both the option screens and the individual sound check boxes
		// are disabled.
		boolean fullversion = GameManager.getInstance()
				.getService().getResources().getBoolean(R.bool.full_version);
		if (!fullversion) {
			disableOptions();
			disableSoundCustomizeOption();
		}
	}

	private void disableSoundCustomizeOption() {
		// Each cast assumes that the key names a CheckBoxPreference in the preferences XML;
		// findPreference returns null for an unknown key, and the following setEnabled call would
		// then throw.
		CheckBoxPreference rain = (CheckBoxPreference) findPreference("key_soundrain");
		rain.setEnabled(false);
		CheckBoxPreference thunder = (CheckBoxPreference) findPreference("key_soundthunder");
		thunder.setEnabled(false);
		CheckBoxPreference crow = (CheckBoxPreference) findPreference("key_soundcrow");
		crow.setEnabled(false);
		CheckBoxPreference tractor = (CheckBoxPreference) findPreference("key_soundtractor");
		tractor.setEnabled(false);
		CheckBoxPreference barn = (CheckBoxPreference) findPreference("key_soundbarn");
		barn.setEnabled(false);
		CheckBoxPreference duck = (CheckBoxPreference) findPreference("key_soundduck");
		duck.setEnabled(false);
		CheckBoxPreference pig = (CheckBoxPreference) findPreference("key_soundpig");
		pig.setEnabled(false);
		CheckBoxPreference cow = (CheckBoxPreference) findPreference("key_soundcow");
		cow.setEnabled(false);
		CheckBoxPreference chicken = (CheckBoxPreference) findPreference("key_soundchicken");
		chicken.setEnabled(false);
		CheckBoxPreference smallsheep = (CheckBoxPreference) findPreference("key_soundsmallsheep");
		smallsheep.setEnabled(false);
		CheckBoxPreference bigsheep = (CheckBoxPreference) findPreference("key_soundbigsheep");
		bigsheep.setEnabled(false);
	}

	private void disableOptions() {
		// For the show screen and for the sky and scroll lists, the current summary gets the
		// suffix and the entry is disabled; getSummary().toString() needs a summary already set,
		// which updateSummaries provides for sky and scroll.
		PreferenceScreen show = (PreferenceScreen) this
				.findPreference("key_show");
		String summery = show.getSummary().toString();
		show.setSummary(summery + " " + "(Only available in full version)");
		show.setEnabled(false);
		ListPreference sky = (ListPreference) this
				.findPreference("key_sky");
		summery = sky.getSummary().toString();
		sky.setSummary(summery + " " + "(Only available in full version)");
		sky.setEnabled(false);
		ListPreference scrolling = (ListPreference) this
				.findPreference("scroll");
		summery = scrolling.getSummary().toString();
		scrolling.setSummary(summery + " " + "(Only available in full version)");
		scrolling.setEnabled(false);
	}

	private void updateSummaries() {
		ListPreference skypref = (ListPreference) this
				.findPreference("key_sky");
		// Returning true lets the new value be stored, and the summary shows the raw chosen value.
		skypref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference,
					Object newValue) {
				preference.setSummary(newValue.toString());
				return true;
			}
		});
		// The summary is seeded from the stored value, falling back to "DARK BLUE", because the
		// change listener above fires only on later edits.
		String colour = this.getPreferenceManager().getSharedPreferences()
				.getString("key_sky", "DARK BLUE");
		skypref.setSummary(colour);

		ListPreference scrollpref = (ListPreference) this.findPreference("scroll");
		scrollpref
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
					@Override
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {
						preference.setSummary(newValue.toString());
						return true;
					}
				});
		// After registration, onSharedPreferenceChanged forwards every stored change; onDestroy
		// removes it.
		this.getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);

		// As with the sky summary, the scroll summary starts from the stored value, falling back
		// to "DEFAULT".
		String mode = this.getPreferenceManager().getSharedPreferences()
				.getString("scroll", "DEFAULT");
		scrollpref.setSummary(mode);
	}

	private void registerClickListeners() {
		Preference pref = findPreference("about");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// The service is checked again at click time because it is the Context used to
				// build the intent.
				if (GameManager.getInstance().getService() != null) {
					Intent intent = new Intent(GameManager.getInstance().getService(),
							AboutActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(getApplicationContext(),
							"Please wait while initialization finishes", Toast.LENGTH_LONG)
							.show();
				}
				return true;
			}
		});
		pref = findPreference("rate");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Here the store listing is chosen from GameManager.isFullVersion(), not from the
				// full_version resource flag used elsewhere in this class.
				if (GameManager.getInstance().isFullVersion()) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=com.obdarel.lwp.funnyfarm")));
				} else {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.obdarel.lwp.funnyfarmfree")));
				}
				return true;
			}
		});
		pref = findPreference("feedback");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent email = new Intent(Intent.ACTION_SEND);

				String[] to = { "feedback@farmstudio.example" };
				email.putExtra(Intent.EXTRA_EMAIL, to);
				email.putExtra(Intent.EXTRA_SUBJECT,
						"[Funny Farm Free Livewallpaper] Feedback");

				// restrict the chooser to e-mail clients
				email.setType("message/rfc822");
				// A chooser is shown on every send instead of opening a default client directly.
				startActivity(Intent.createChooser(email,
						"Choose an Email client :"));
				return true;
			}
		});
		pref = findPreference("share");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getString(R.string.app_name));
				// The shared text carries the full or free listing link, chosen by the same
				// GameManager flag as the rate entry.
				if (GameManager.getInstance().isFullVersion()) {
					i.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Check out this cool wallpaper in Google Playstore. Here is the link https://play.google.com/store/apps/details?id=com.obdarel.lwp.funnyfarm");
				} else {
					i.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Check out this cool wallpaper in Google Playstore. Here is the link https://play.google.com/store/apps/details?id=com.obdarel.lwp.funnyfarmfree");
				}
				startActivity(Intent.createChooser(i, "Share this wallpaper via"));
				return true;
			}
		});
		pref = findPreference("more_apps");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:Sample Studio")));
				return true;
			}
		});
		pref = findPreference("help");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(GameManager.getInstance().getService(),
						HelpActivity.class));
				return true;
			}
		});

		// The upgrade entry gets a click action only when the resource flag is false; when the
		// flag is true, key_fullversion is never looked up.
		boolean fullversion = this.getResources().getBoolean(
				R.bool.full_version);
		if (!fullversion) {
			pref = findPreference("key_fullversion");
			pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference preference) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=com.obdarel.lwp.funnyfarm")));
					return true;
				}
			});
		}
		this.getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);

	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy keeps later preference writes from reaching the
		// destroyed activity.
		this.getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Each key is passed through unchanged; the receiver decides what to do with it.
		mOnPrefsChangeListener.onPreferencesChanged(this, sharedPreferences,
				key);
	}

}
