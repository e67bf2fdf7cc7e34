/*
 * Applies stored preferences to the running scene. onPreferencesChanged keeps the settings
 * activity, then updatePreferences runs sky, scroll, touch, visibility and sound updates in that
 * order. Results land either directly on GameManager.Sprites (visibility, sky color) or in static
 * fields (the touch flag, ScrollingPrefs, SoundPref) that the getters read back. The sky color and
 * the list summaries change only after an activity has been stored.
 */
package com.obdarel.lwp.funnyfarmfree.prefs;

import android.content.SharedPreferences;
import android.preference.ListPreference;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.QuickPreferenceActivity;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

public class PreferencesManager implements QuickPreferenceActivity.OnPreferencesChangedListener{

  /**
   * Null until onPreferencesChanged runs. While null, updateSky changes nothing and updateScroll
   * skips the summary.
   */
  private QuickPreferenceActivity mPrefActivity;

  /**
   * Static, so every instance shares it; it holds the last "key_touch" value and is false until
   * the first update.
   */
  private static boolean mTouchInteraction;

  @Override
  public void onPreferencesChanged(QuickPreferenceActivity pPrefActivity,
    SharedPreferences pPreferences, String pKey)
  {
    CustomLog.warn("[preference manager]updatePreferences");
    this.mPrefActivity = pPrefActivity;

    this.updatePreferences(pPreferences);
  }

  /**
   * central preference updating method
   * @param pPreferences	preference values
   */
  public void updatePreferences(
    final SharedPreferences pPreferences)
  {
    CustomLog.warn("[preference manager]updatePreferences");

    // With an activity set, updateSky calls Sky.getSkyRect, which throws if no Sky has been built
    // yet.
    this.updateSky(pPreferences);
    this.updateScroll(pPreferences);
    this.updateTouchPreference(pPreferences);
    this.updateSpriteVisibility(pPreferences);
    this.updateSoundPref(pPreferences);
  }

  //************************Updating preference start from here
  private void updateSpriteVisibility(final SharedPreferences pPreferences)
  {
    this.updateHillLayerObjectsVisibility(pPreferences);
    this.updateFarmLayerObjectsVisibility(pPreferences);
    this.updateGroundLayerObjectsVisibility(pPreferences);
    this.updateGrassLayerObjectsVisibility(pPreferences);
  }

  private void updateHillLayerObjectsVisibility(
    final SharedPreferences pPreferences)
  {
    // All three cloud sprites follow the single "key_clouds" key, and a missing key shows them.
    GameManager.Sprites.mCloud.getSprite().setVisible(
      pPreferences.getBoolean("key_clouds", true));
    GameManager.Sprites.mBottomCloud.getSprite().setVisible(
      pPreferences.getBoolean("key_clouds", true));
    GameManager.Sprites.mTopCloud.getSprite().setVisible(
      pPreferences.getBoolean("key_clouds", true));
  }

  private void updateFarmLayerObjectsVisibility(
    final SharedPreferences pPreferences)
  {
    GameManager.Sprites.mScareCrow.getSprite().setVisible(
      pPreferences.getBoolean("key_scarecrow", true));
    GameManager.Sprites.mTractor.getSprite().setVisible(
      pPreferences.getBoolean("key_tractor", true));
  }

  private void updateGroundLayerObjectsVisibility(
    final SharedPreferences pPreferences)
  {
    GameManager.Sprites.mBarn.getSprite().setVisible(
      pPreferences.getBoolean("key_barn", true));
    GameManager.Sprites.mTree.getSprite().setVisible(
      pPreferences.getBoolean("key_tree", true));
    GameManager.Sprites.mPig.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_pig", true));
    GameManager.Sprites.mDuck.getSprite().setVisible(
      pPreferences.getBoolean("key_duck", true));
    GameManager.Sprites.mSmallSheep.getSprite().setVisible(
      pPreferences.getBoolean("key_smallsheep", true));
    GameManager.Sprites.mBigSheep.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_bigsheep", true));
    GameManager.Sprites.mChicken.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_chicken", true));
    // Both chicken sprites share "key_chicken", so they are shown or hidden together.
    GameManager.Sprites.mFlippedChicken.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_chicken", true));
    GameManager.Sprites.mCow.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_cow", true));

  }

  private void updateGrassLayerObjectsVisibility(
    final SharedPreferences pPreferences)
  {
    // The four butterflies share one key, so they cannot be toggled separately.
    GameManager.Sprites.mLeftButterFly.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_butterflies", true));
    GameManager.Sprites.mMiddleButterFly.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_butterflies", true));
    GameManager.Sprites.mRightButterFly.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_butterflies", true));
    GameManager.Sprites.mLastButterFly.getAnimatedSprite().setVisible(
      pPreferences.getBoolean("key_butterflies", true));
  }

  // ************** update Touch interact with game ******************
  private void updateTouchPreference(final SharedPreferences pPreferences)
  {
    mTouchInteraction = pPreferences.getBoolean("key_touch", true);
  }

  // sky transition preference code 
  /**
   * updates the sky color and its list summary
   * @param pPreferences 
   */
  private void updateSky(final SharedPreferences pPreferences)
  {
    CustomLog.warn("height", "[preference manager]updateSky");

    // Defaults to "DARK BLUE". Matching below is exact and case-sensitive, and any other string
    // leaves the color as it was.
    String mode = pPreferences.getString("key_sky", "DARK BLUE");
    CustomLog.warn("height", " mode value is: " + mode);
    if (this.mPrefActivity != null)
    {
      // The "key_sky" preference is assumed to be a ListPreference; the cast fails if it is some
      // other type.
      ListPreference pref = (ListPreference) this.mPrefActivity
        .findPreference("key_sky");

      if (mode.equals("ORANGE"))
      {
        Sky.getSkyRect().getRectangle().setColor(GameManager.TransitionColors.getOrangeColor());
      }

      if (mode.equals("DARK BLUE"))
      {
        Sky.getSkyRect().getRectangle().setColor(
          GameManager.TransitionColors.getDarkBlueColor());
      }

      if (mode.equals("LIGHT BLUE"))
      {
        Sky.getSkyRect().getRectangle().setColor(
          GameManager.TransitionColors.getLightBlueColor());
      }

      // The summary shows the raw stored string, even one that matched no color.
      pref.setSummary(mode);
    }

  }

  // ************ Touch interaction with objects preference code 		
  public boolean getTouchPrefernce()
  {
    // Reads the static flag, so any instance sees the value from the last update made through any
    // instance.
    return PreferencesManager.mTouchInteraction;
  }

  /**
   * update scrolling preference
   * @see ScrollingPrefs.ScrollMode
   */
  private void updateScroll(final SharedPreferences pPreferences)
  {
    CustomLog.warn("setting scrolling mode");
    String pscroll = pPreferences.getString("scroll", "DEFAULT");
    // valueOf requires the stored string to equal a constant name exactly, or it throws
    // IllegalArgumentException. The default "DEFAULT" maps to DEFAULT.
    ScrollingPrefs.ScrollMode scrollMode = ScrollingPrefs.ScrollMode.valueOf(pscroll);
    // The mode is applied even when no activity is stored; only the summary depends on one.
    ScrollingPrefs.setCurrentScrollMode(scrollMode);
    if (this.mPrefActivity != null)
    {
      ListPreference pref = (ListPreference) this.mPrefActivity
        .findPreference("scroll");
      CustomLog.warn("[updateScroll] Current scrolling mode  is : " + pscroll);
      pref.setSummary(pscroll);
    }
  }

  /**
   * Holds the active scroll mode in a static field, which stays null until updateScroll first
   * runs.
   */
  public static class ScrollingPrefs
  {

    private static ScrollMode mCurrentScrollMode;

    public static ScrollMode getCurrentScrollMode()
    {
      return mCurrentScrollMode;
    }

    public static void setCurrentScrollMode(final ScrollMode pScrollMode)
    {
      mCurrentScrollMode = pScrollMode;
    }

    public static enum ScrollMode {
      DEFAULT, WORKAROUND;
    }
  }

  //******************************** modifying preference with sound ***********
  /**
   * audio preference
   * @param pPreferences
   */
  private void updateSoundPref(final SharedPreferences pPreferences)
  {
    // setting global sound preference
    SoundPref.mGlobalSoundPreference = pPreferences.getBoolean("key_sound", true);

    // updating other audio preference based on global sound value
    if (SoundPref.mGlobalSoundPreference)
    {
      // With global sound on, each sound reads its own key, and a missing key means on.
      this.setDefaultValues(pPreferences);
    }
    else
    {
      // With global sound off, every sound is forced off, but the per-sound keys stay stored and
      // apply again once global sound is re-enabled.
      this.muteSounds(pPreferences);
    }

  }

  /**
   * Reads one key per sound, such as "key_soundcrow" for the flying crow.
   */
  private void setDefaultValues(final SharedPreferences pPreferences)
  {
    SoundPref.mCloudRainPreference = pPreferences.getBoolean(
      "key_soundrain", true);
    SoundPref.mCloudThunderPreference = pPreferences.getBoolean("key_soundthunder", true);

    SoundPref.mTractorPreference = pPreferences.getBoolean("key_soundtractor", true);

    SoundPref.mBarnPreference = pPreferences.getBoolean("key_soundbarn", true);

    SoundPref.mDuckPreference = pPreferences.getBoolean("key_soundduck", true);

    SoundPref.mPigPreference = pPreferences.getBoolean("key_soundpig", true);

    SoundPref.mCowPreference = pPreferences.getBoolean("key_soundcow", true);

    SoundPref.mChickenPreference = pPreferences.getBoolean("key_soundchicken", true);

    SoundPref.mSmallSheepPreference = pPreferences.getBoolean("key_soundsmallsheep", true);

    SoundPref.mBigSheepPreference = pPreferences.getBoolean("key_soundbigsheep", true);

    SoundPref.mFlyingCrowPreference = pPreferences.getBoolean("key_soundcrow", true);

  }

  /**
   * Ignores its argument and sets every flag to false, including the global flag already set by
   * the caller.
   */
  private void muteSounds(SharedPreferences pPreferences)
  {
    SoundPref.mGlobalSoundPreference = false;
    SoundPref.mCloudRainPreference = false;
    SoundPref.mCloudThunderPreference = false;
    SoundPref.mTractorPreference = false;
    SoundPref.mBarnPreference = false;
    SoundPref.mFlyingCrowPreference = false;
    SoundPref.mDuckPreference = false;
    SoundPref.mPigPreference = false;
    SoundPref.mCowPreference = false;
    SoundPref.mChickenPreference = false;
    SoundPref.mSmallSheepPreference = false;
    SoundPref.mBigSheepPreference = false;
  }

  //sound preference code 
  public boolean getGlobalSoundPreference()
  {
    return SoundPref.mGlobalSoundPreference;
  }

  /**
   * This and the sound getters below return the SoundPref flags from the last update; each is
   * false before the first update or while global sound is off.
   */
  public boolean getCloudRainPreference()
  {
    return SoundPref.mCloudRainPreference;
  }

  public boolean getCloudThunderPreference()
  {
    return SoundPref.mCloudThunderPreference;
  }

  public boolean getTractorSoundPreference()
  {
    return SoundPref.mTractorPreference;
  }

  /**
   * @return  the mBarnPreference
   */
  public boolean getBarnSoundPreference()
  {
    return SoundPref.mBarnPreference;
  }

  /**
   * @return  the mFlyingCrowPreference
   */
  public boolean getFlyingCrowPreference()
  {
    return SoundPref.mFlyingCrowPreference;
  }

  /**
   * @return  the mDuckPreference
   */
  public boolean getDuckSoundPreference()
  {
    return SoundPref.mDuckPreference;
  }

  /**
   * @return  the mPigPreference
   */
  public boolean getPigSoundPreference()
  {
    return SoundPref.mPigPreference;
  }

  /**
   * @return  the mCowPreference
   */
  public boolean getCowSoundPreference()
  {
    return SoundPref.mCowPreference;
  }

  /**
   * @return  the mChickenPreference
   */
  public boolean getChickenSoundPreference()
  {
    return SoundPref.mChickenPreference;
  }

  /**
   * @return  the mSmallSheepPreference
   */
  public boolean getSmallSheepPreference()
  {
    return SoundPref.mSmallSheepPreference;
  }

  /**
   * @return  the mBigSheepPreference
   */
  public boolean getBigSheepPreference()
  {
    return SoundPref.mBigSheepPreference;
  }

  /**
   * Package-private static flags shared by all PreferencesManager instances. Each starts false and
   * is written only by updateSoundPref, setDefaultValues and muteSounds.
   */
  public static class SoundPref
  {

    static boolean mGlobalSoundPreference;
    //Sounds
    static boolean mCloudRainPreference;
    static boolean mCloudThunderPreference;
    static boolean mTractorPreference;
    static boolean mBarnPreference;
    static boolean mFlyingCrowPreference;
    static boolean mDuckPreference;
    static boolean mPigPreference;
    static boolean mCowPreference;
    static boolean mChickenPreference;
    static boolean mSmallSheepPreference;
    static boolean mBigSheepPreference;
  }
}
