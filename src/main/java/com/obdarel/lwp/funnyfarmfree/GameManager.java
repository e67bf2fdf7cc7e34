/*
 * Holds the wallpaper's shared state in one eagerly created singleton: static references to the
 * service, the preferences manager, the scene update manager and one listener object per scene
 * element, plus nested static holders for sprites, the sky, colors and durations. Loading the
 * class creates every listener through the static block. The service must then be passed to
 * setService before initialize or any other method that reads mService. initialize reads
 * preferences, registers listeners with the scene update manager and, for some resolution buckets,
 * with the service, initializes the animal, cloud and butterfly listeners, fills the cloud list
 * and finally marks the service as initialized.
 */
package com.obdarel.lwp.funnyfarmfree;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.CloudManager;
import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;
import com.obdarel.lwp.funnyfarmfree.prefs.PreferencesManager;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.BarnSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.BigSheepSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.ChickenSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.CloudSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.CowSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.DuckSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.FlippedChickenSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.GrassSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.GroundSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.HillSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.LastButtreflySpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.LeftButterflySpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.MiddleButterflySpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.PigSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.RainbowSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.RightButterflySpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.ScareCrowSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.SceneUpdateManager;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.SettingsListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.SmallSheepSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.TractorSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.WheatSpriteListener;
import com.obdarel.lwp.funnyfarmfree.spritelisteners.WindmillSpriteListener;

import org.andengine.util.color.Color;

public class GameManager {
	/**
	 * An instance field, so it lives on the singleton and keeps this placeholder text until some
	 * caller assigns it.
	 */
	public String mBucket = "DPI BUCKET NOT INITIALIZED!!!";
	/**
	 * Static and null until setService runs; the one reference is shared by every caller and stays
	 * until it is replaced.
	 */
	private static MainService mService;
	private static SceneUpdateManager mSceneUpdateManager;

	private static PreferencesManager mPreferencesManager;
	private static SmallSheepSpriteListener mSheepSpriteListener;
	private static CowSpriteListener mCowSpriteListener;
	private static WindmillSpriteListener mWindmillSpriteListener;
	private static BigSheepSpriteListener mBigSheepSpriteListener;
	private static TractorSpriteListener mTractorSpriteListener;
	private static HillSpriteListener mHillSpriteListener;
	private static WheatSpriteListener mWheatSpriteListener;
	private static BarnSpriteListener mBarnSpriteListener;
	private static GroundSpriteListener mGroundSpriteListener;
	private static GrassSpriteListener mGrassSpriteListener;
	private static ChickenSpriteListener mChickenSpriteListener;
	private static FlippedChickenSpriteListener mFlippedChickenSpriteListener;
	private static DuckSpriteListener mDuckSpriteListener;
	private static PigSpriteListener mPigSpritListener;
	private static CloudSpriteListener mCloudSpriteListener;
	private static ScareCrowSpriteListener mScareCrowSpriteListener;
	private static RainbowSpriteListener mRainbowSpriteListener;

	private static SettingsListener mSettingListener;
	/**
	 * Created before the static block below runs, because static initializers run in source order;
	 * if this line were moved below the block, getInstance() there would return null and class
	 * initialization would fail.
	 */
	private static GameManager mManager = new GameManager();
	/**
	 * Not created by initializeSpriteListeners, so it must be assigned before initialize runs,
	 * since initialize calls initializeClouds on it.
	 */
	public static CloudManager mCloudManager;
	private static LeftButterflySpriteListener mLeftButterflySpriteListener;
	private static MiddleButterflySpriteListener mMiddleButterflySpriteListener;
	private static RightButterflySpriteListener mRightButterflySpriteListener;
	private static LastButtreflySpriteListener mLastButtreflySpriteListener;

	static {
		// Runs once, when the class is first initialized, on the singleton created above, so the
		// listener getters return created objects even before setService has been called.
		getInstance().initializeSpriteListeners();
	}

	public static GameManager getInstance() {
		return mManager;
	}

	/**
	 * Reads the full_version boolean resource through the service, so setService must have been
	 * called first or this throws NullPointerException.
	 */
	public boolean isFullVersion() {

		return mService.getResources().getBoolean(R.bool.full_version);

	}

	/**
	 * Replaces both managers and every listener with new instances; calling it again after
	 * initialize swaps in new objects while the registrations made with the service keep the old
	 * ones.
	 */
	public void initializeSpriteListeners() {
		mSceneUpdateManager = new SceneUpdateManager();
		mPreferencesManager = new PreferencesManager();
		mSheepSpriteListener = new SmallSheepSpriteListener();
		mCowSpriteListener = new CowSpriteListener();
		mWindmillSpriteListener = new WindmillSpriteListener();
		mBigSheepSpriteListener = new BigSheepSpriteListener();
		mTractorSpriteListener = new TractorSpriteListener();
		mHillSpriteListener = new HillSpriteListener();
		mWheatSpriteListener = new WheatSpriteListener();
		mBarnSpriteListener = new BarnSpriteListener();
		mGroundSpriteListener = new GroundSpriteListener();
		mGrassSpriteListener = new GrassSpriteListener();
		mDuckSpriteListener = new DuckSpriteListener();
		mPigSpritListener = new PigSpriteListener();
		mChickenSpriteListener = new ChickenSpriteListener();
		mFlippedChickenSpriteListener = new FlippedChickenSpriteListener();
		mCloudSpriteListener = new CloudSpriteListener();
		mBarnSpriteListener = new BarnSpriteListener();
		mScareCrowSpriteListener = new ScareCrowSpriteListener();
		mSettingListener = new SettingsListener();
		mRainbowSpriteListener = new RainbowSpriteListener();
		mLeftButterflySpriteListener = new LeftButterflySpriteListener();
		mMiddleButterflySpriteListener = new MiddleButterflySpriteListener();
		mRightButterflySpriteListener = new RightButterflySpriteListener();
		mLastButtreflySpriteListener = new LastButtreflySpriteListener();

	}

	/**
	 * Must run before initialize, isFullVersion or getSharedPreferences; passing null makes
	 * initialize throw IllegalStateException.
	 */
	public void setService(MainService service) {
		mService = service;
	}

	public MainService getService() {
		return mService;
	}

	public PreferencesManager getPreferencesManager() {
		return mPreferencesManager;
	}

	/**
	 * Looks up the default SharedPreferences with the service as Context on every call instead of
	 * keeping a reference.
	 */
	public SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(mService);
	}

	public SmallSheepSpriteListener getSheepSpriteListener() {
		return mSheepSpriteListener;
	}

	public CowSpriteListener getCowSpriteListener() {
		return mCowSpriteListener;
	}

	public WindmillSpriteListener getWindmillSpriteListener() {
		return mWindmillSpriteListener;
	}

	public BigSheepSpriteListener getBigSheepSpriteListener() {
		return mBigSheepSpriteListener;
	}

	public TractorSpriteListener getTractorSpriteListener() {
		return mTractorSpriteListener;
	}

	public HillSpriteListener getHillSpriteListener() {
		return mHillSpriteListener;
	}

	public WheatSpriteListener getWheatSpriteListener() {
		return mWheatSpriteListener;
	}

	public BarnSpriteListener getBarnSpriteListener() {
		return mBarnSpriteListener;
	}

	public GroundSpriteListener getGroundSpriteListener() {
		return mGroundSpriteListener;
	}

	public GrassSpriteListener getGrassSpriteListener() {
		return mGrassSpriteListener;
	}

	public ChickenSpriteListener getChickenSpriteListener() {
		return mChickenSpriteListener;
	}

	public FlippedChickenSpriteListener getFlippedChickenSpriteListener() {
		return mFlippedChickenSpriteListener;
	}

	public DuckSpriteListener getDuckSpriteListener() {
		return mDuckSpriteListener;
	}

	public PigSpriteListener getPigSpritListener() {
		return mPigSpritListener;
	}

	public CloudSpriteListener getCloudSpriteListener() {
		return mCloudSpriteListener;
	}

	public ScareCrowSpriteListener getScareCrowSpriteListener() {
		return mScareCrowSpriteListener;
	}

	public SettingsListener getSetting() {
		return mSettingListener;
	}

	public CloudManager getcloudmanager() {
		return mCloudManager;
	}

	/**
	 * Order matters: the null check comes first so nothing is registered without a service,
	 * preferences are loaded before any listener is initialized, and setInitializedFinished(true)
	 * comes last, so it is only reached after every earlier step returns normally and an exception
	 * in any step leaves it unset.
	 */
	public void initialize() {
		CustomLog.warn("[GameManager]initialize");
		if (mService == null) {
			throw new IllegalStateException(
					"Service reference not initialized");
		}

		readPreferences();

		initializeSceneListeners();

		initializeDayStateListeners();

		// Orientation & scroll change listeners are set up only for the larger resolution buckets

		if (ResolutionBucket.getInstance().getResolutionBucket() == ResolutionBucket.Buckets.XHDPI
				|| ResolutionBucket.getInstance().getResolutionBucket() == ResolutionBucket.Buckets.HDPI_TABLET
				|| ResolutionBucket.getInstance().getResolutionBucket() == ResolutionBucket.Buckets.XXHDPI
				|| ResolutionBucket.getInstance().getResolutionBucket() == ResolutionBucket.Buckets.XHDPI_TABLET) {
			// Registers five listeners, hill, wheat, ground, grass and rainbow, so only in XHDPI,
			// HDPI_TABLET, XXHDPI and XHDPI_TABLET do they receive the service's wallpaper events
			// through this path; any other bucket skips these registrations.
			initializeConfigurationChangeListeners();
		}

		// Dereferences CustomEntity.mSky, so the sky must be assigned before initialize or this
		// throws NullPointerException.
		CustomEntity.mSky.onRotation(mService);

		mWindmillSpriteListener.initialize(mService);
		mCowSpriteListener.initialize(mService);
		mSheepSpriteListener.initialize(mService);
		mBigSheepSpriteListener.initialize(mService);
		mTractorSpriteListener.initialize(mService);
		mDuckSpriteListener.initilize(mService);
		mPigSpritListener.initilize(mService);
		mChickenSpriteListener.initialize(mService);

		// Clouds and butterflies follow the animals; the hill, wheat, barn, ground, grass, flipped
		// chicken, scarecrow, rainbow and settings listeners get no initialize call here.
		mCloudSpriteListener.initialize(mService);
		mLeftButterflySpriteListener.initialize(mService);
		mMiddleButterflySpriteListener.initialize(mService);
		mRightButterflySpriteListener.initialize(mService);
		mLastButtreflySpriteListener.initialize(mService);

		// to initialize cloud list
		mCloudManager.initializeClouds();

		getService().setInitializedFinished(true);

	}

	private void initializeConfigurationChangeListeners() {
		CustomLog.warn("[GameManager]initialize");

		mService.registerWallpaperEventsListener(mHillSpriteListener);
		mService.registerWallpaperEventsListener(mWheatSpriteListener);
		mService.registerWallpaperEventsListener(mGroundSpriteListener);
		mService.registerWallpaperEventsListener(mGrassSpriteListener);
		mService.registerWallpaperEventsListener(mRainbowSpriteListener);
	}

	/**
	 * Reads the same default SharedPreferences that getSharedPreferences returns and passes them
	 * to PreferencesManager.updatePreferences.
	 */
	private void readPreferences() {
		CustomLog.warn("[GameManager]readPreferences");
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mService);

		mPreferencesManager.updatePreferences(prefs);
	}

	private void initializeDayStateListeners() {
		CustomLog.warn("[GameManager]initializeDayStateListeners");

	}

	/**
	 * Only the cloud and cow listeners are registered with the scene update manager; no other
	 * listener is passed to it in this class.
	 */
	public void initializeSceneListeners() {
		CustomLog.warn("[GameManager]initializeSceneListeners");

		mSceneUpdateManager.registerListener(mCloudSpriteListener);
		mSceneUpdateManager.registerListener(mCowSpriteListener);

	}

	public SceneUpdateManager getSceneUpdateManager() {
		return mSceneUpdateManager;
	}

	/**
	 * Global slots for the scene's sprites, read and written by other classes rather than by
	 * GameManager; the arrays have fixed lengths of 2, 2, 30, 20 and 20 and hold null elements
	 * until they are filled.
	 */
	public static class Sprites {
		public static GameSprite mTopCloud;
		public static GameSprite mBottomCloud;
		public static GameSprite mSmallSheep;
		public static GameSprite mBigSheep;
		public static GameSprite mScareCrow;
		public static GameSprite mCart;
		public static GameSprite mTractor;
		public static GameSprite mTractorWheels;
		public static GameSprite mTractorSmoke;
		public static GameSprite mDuck;
		public static GameSprite mDuckMouth;
		public static GameSprite mPig;
		public static GameSprite mCloud;
		public static GameSprite mCow;
		public static GameSprite mCowTail;
		public static GameSprite mBirdLeft[] = new GameSprite[2];
		public static GameSprite mBirdRight[] = new GameSprite[2];
		public static GameSprite mFlower;
		public static GameSprite mLeftButterFly;
		public static GameSprite mMiddleButterFly;
		public static GameSprite mRightButterFly;
		public static GameSprite mLastButterFly;
		public static GameSprite mRainbow;
		public static GameSprite mGround;
		public static GameSprite mGrass;
		public static GameSprite mBushes;
		public static GameSprite mFence;
		public static GameSprite mWindmill;
		public static GameSprite mWindmillBase;
		public static GameSprite mFirstLayerPatches[] = new GameSprite[30];
		public static GameSprite mSecondLayerPatches[] = new GameSprite[20];
		public static GameSprite mThirdLayerPatches[] = new GameSprite[20];
		public static GameSprite mChicken;
		public static GameSprite mFlippedChicken;
		public static GameSprite mFarm;
		public static GameSprite mFarmExtra;
		public static GameSprite mBigSheep_Head;
		public static GameSprite mSmallSheep_Head;
		public static GameSprite mBarn;
		public static GameSprite mHill;
		public static GameSprite mPondTopPart;
		public static GameSprite mPondBottomPart;
		public static GameSprite mSettings;
		public static GameSprite mRoad;
		public static GameSprite mTree;
		public static GameSprite mMudPoolTop;
		public static GameSprite mMudPoolBottom;

	}

	/**
	 * Static holder for the one Sky object that initialize calls onRotation on.
	 */
	public static class CustomEntity {
		public static Sky mSky;

	}

	/**
	 * Three fixed colors given as red, green and blue components between 0 and 1; each getter logs
	 * and returns the same shared instance, so changing a returned Color changes it for every
	 * later caller.
	 */
	public static class TransitionColors {
		private final static Color LIGHTBLUE = new Color(0.56f, 0.96f, 1.0f);
		private final static Color DARKBLUE = new Color(0.0f, 0.74f, 1.0f);
		private final static Color ORANGE = new Color(0.96f, 0.69f, 0.2f);

		public static Color getOrangeColor() {
			CustomLog.warn("[TRANSITIONCOLORS] getMorningColor");
			return ORANGE;
		}

		public static Color getDarkBlueColor() {

			CustomLog.warn("[TRANSITIONCOLORS] getNoonColor");
			return DARKBLUE;
		}

		public static Color getLightBlueColor() {

			CustomLog.warn("[TRANSITIONCOLORS] getDuskColor");
			return LIGHTBLUE;
		}
	}

	/**
	 * Public, non-final statics, so any class can read or change these values at runtime and every
	 * user sees the change.
	 */
	public static class SpriteDuration {
		public static float mCow = 100.0f;
		public static float mBigSheep = 40.0f;
		public static float mSheep = 80.0f;
		public static float mTractor = 100.0f;
		public static float mDog = 80.0f;
		public static float mCock = 120.0f;
		public static float mCloud = 180.0f;
		public static float mSmallCloud = 120.0f;
	}

}
