/*
 * Builds the layered farm scene of a live wallpaper and keeps it placed on screen. load drives the
 * path: it packs texture regions into six atlases chosen by resolution bucket, creates sprites
 * into layers stacked top to bottom (sky, rainbow, hill, wheat field, ground, grass), moves the
 * camera so the scene bottom meets the screen bottom, restacks the layers for the orientation,
 * initialises GameManager and reapplies the horizontal offset. The static Textures, TiledTextures
 * and Layers holders, together with GameManager.Sprites, are shared state, so regions must exist
 * before any sprite reads them. Some sprites join the scene only in the full version.
 */
package com.obdarel.lwp.funnyfarmfree;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.CustomLayer;
import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.CloudManager;
import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.GameManager.CustomEntity;
import com.obdarel.lwp.funnyfarmfree.GameManager.Sprites;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Keeps per-instance layout results (scene height, camera shift, last horizontal offset), while
 * the regions, layers and sprites it builds go into static holders, so a second instance
 * overwrites what the first published.
 */
public class ResourceManager {

	/**
	 * Wallpaper service that supplies screen size, camera, asset access, texture and sound
	 * managers and the orientation in effect.
	 */
	private MainService mLWPService;
	/**
	 * The six atlases from createAtlases, kept after building and loading so they stay referenced;
	 * index 3 is the 2048-pixel ground atlas.
	 */
	private BuildableBitmapTextureAtlas[] mGameAtlasArray;
	/**
	 * Sky entity created in attachSkyLayer and also published through CustomEntity.mSky.
	 */
	private Sky mSky;
	/**
	 * Bottom of the grass layer minus 10, set in attachResourcesToScene; getSceneHeight reads it,
	 * so the camera code in load must run after the layers are attached.
	 */
	private float mSceneHeight;
	/**
	 * Starts as the camera's original centre Y and, after load, holds how far the centre moved up;
	 * an original centre of 640 and a new one of 380 give 260.
	 */
	private float mCameraYOffset;
	/**
	 * Status bar height read once at construction; adjustLayerPosition lifts the hill by it in
	 * portrait on buckets other than LDPI and MDPI.
	 */
	private int mStatusBarOffset;

	public ResourceManager(MainService parallaxLWP) {

		mLWPService = parallaxLWP;

		mStatusBarOffset = mLWPService.getStatusBarHeight();

		// Only LDPI and MDPI shrink the wheat and ground strip widths (500/400 and 600/600); other
		// buckets keep the defaults of 800 and 700. The fields are static, so these values stay
		// set for every later layout and also scale the parallax in offsetEntities.
		switch (ResolutionBucket.getInstance().getResolutionBucket()) {

		case LDPI:
			Layers.mWheatLayerWidthOffSet = 500;
			Layers.mGroundLayerWidthOffSet = 400;
			break;

		case MDPI:
			Layers.mWheatLayerWidthOffSet = 600;
			Layers.mGroundLayerWidthOffSet = 600;
			break;

		}

	}

	/**
	 * Each step below reads what the previous one built, so the calls must keep their order; the
	 * service camera must already exist.
	 */
	public void load(Scene scene) {

		// Role of a sceneUpdatehandler.. Fixed period updates of all the
		// entities within the scene which are handled via UpdateManager in the
		// scene
		scene.registerUpdateHandler(GameManager.getInstance()
				.getSceneUpdateManager());

		CustomLog.warn("[LOAD]");

		// Texture regions must exist first, because every attach step sizes and places sprites
		// from their widths and heights.
		loadGfxResources();

		// Sets mSceneHeight, which the camera placement below reads through getSceneHeight.
		attachResourcesToScene(scene);

		// Remember the centre before it moves so the shift can be worked out after the switch.
		mCameraYOffset = mLWPService.getCamera().getCenterY();

		// Only portrait and landscape move the camera; for any other orientation value the camera
		// stays put and mCameraYOffset keeps the full original centre Y instead of a difference.
		switch (mLWPService.getResources().getConfiguration().orientation) {

		case Configuration.ORIENTATION_PORTRAIT:

			// Moves the centre up by the gap between screen height and scene height, so the scene
			// bottom lines up with the screen bottom. Example: height 1280 and mSceneHeight 1000
			// give 1020 here, a gap of 260 and a centre Y of 640 - 260 = 380.
			mLWPService.getCamera().setCenter(
					mLWPService.getWidth() / 2,
					mLWPService.getHeight() / 2
							- (mLWPService.getHeight() - getSceneHeight(Configuration.ORIENTATION_PORTRAIT)));

			CustomLog.warn("[PORTRAIT] : "
					+ (mLWPService.getHeight() / 2 - (mLWPService.getHeight() - getSceneHeight(Configuration.ORIENTATION_PORTRAIT))));
			
			// Original centre minus new centre, which equals the gap when the camera started at
			// the screen middle: 640 - 380 = 260.
			mCameraYOffset -= mLWPService.getCamera().getCenterY();
			
			break;

		case Configuration.ORIENTATION_LANDSCAPE:

			// Same placement as portrait without the extra 20 pixels: height 720 and mSceneHeight
			// 700 give a gap of 20 and a centre Y of 360 - 20 = 340.
			mLWPService.getCamera().setCenter(
					mLWPService.getWidth() / 2,
					mLWPService.getHeight() / 2
							- (mLWPService.getHeight() - getSceneHeight(Configuration.ORIENTATION_LANDSCAPE)));
			
			CustomLog.warn("[LANDSCAPE] : "
					+ (mLWPService.getHeight() - getSceneHeight(Configuration.ORIENTATION_LANDSCAPE)));
			
			mCameraYOffset -= mLWPService.getCamera().getCenterY();
			
			break;

		}

		// Restacks the layers vertically for the current orientation now that all of them exist.
		adjustLayerPosition(mLWPService);

		// Runs only once the scene is fully built and the camera placed.
		GameManager.getInstance().initialize();

		// Reapplies the last horizontal offset to the freshly built layers; on first load
		// mInitialXOffset is 0, so every layer starts at x = 0.
		adjustOffsets();

	}
	
	/**
	 * Meaningful only after load has run; before that it returns the float default 0.
	 */
	public float getCameraYOffset(){
		return mCameraYOffset;
	}

	/**
	 * Loads eleven sound effects from the sfx asset folder and registers each under a key in
	 * SoundManager, for example rain.mp3 as cloud and sheep_b.mp3 as sheep2. load does not call
	 * it, so it is run on its own.
	 */
	public void loadSfxResources() {

		// The base path is static in SoundFactory, so it also applies to every later
		// createSoundFromAsset call.
		SoundFactory.setAssetBasePath("sfx/");

		try {

			Sound sound;

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService, "rain.mp3");

			SoundManager.setSound("cloud", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"lightning.mp3");

			SoundManager.setSound("cloud_lightning", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService, "tractor.mp3");

			SoundManager.setSound("tractor", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"barn_sounds.mp3");

			SoundManager.setSound("barn", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"cow_mooing.mp3");

			SoundManager.setSound("cow", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"duck_pond.mp3");

			SoundManager.setSound("duck", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"hen_flying.mp3");

			SoundManager.setSound("chicken", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService, "sheep_b.mp3");

			SoundManager.setSound("sheep2", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService, "pig.mp3");

			SoundManager.setSound("pig", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService, "sheep_a.mp3");

			SoundManager.setSound("sheep1", sound);

			sound = SoundFactory.createSoundFromAsset(
					mLWPService.getSoundManager(), mLWPService,
					"crows_flying.mp3");

			SoundManager.setSound("crow", sound);

		} catch (final IllegalStateException e) {

			// Both failure types end in the same unchecked exception with no cause attached;
			// sounds registered before the failing one are not removed here.
			throw new IllegalStateException("Could not load sound");

		} catch (IOException e) {

			throw new IllegalStateException("Could not load sound");

		}

	}

	/**
	 * Creates the atlases, which queues every texture region, then packs and uploads each one.
	 * Regions get their place in the atlas only when it is built, so sprites must not be made
	 * before this returns.
	 */
	public void loadGfxResources() {

		mGameAtlasArray = createAtlases();

		try {

			for (int count = 0; count < mGameAtlasArray.length; count++) {

				// Black-pawn packing with one pixel of border spacing, source spacing and padding;
				// the gaps stop neighbouring images from bleeding into each other when sampled.
				mGameAtlasArray[count]
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								1, 1, 1));

				// Upload only after build, once every region has its place in the atlas.
				mGameAtlasArray[count].load();

			}

		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {

			// Thrown when the queued sources cannot be packed, for instance when they do not fit
			// in 1024 by 1024; the trace is logged and the process ends.
			CustomLog.warn("Exception");

			e.printStackTrace();

			System.exit(0);

		}

	}

	/**
	 * Creates the six atlases and fills each with region requests through one loader per layer
	 * group; positions inside them are assigned only when loadGfxResources builds them.
	 */
	private BuildableBitmapTextureAtlas[] createAtlases() {

		int iWidth = 1024;
		int iHeight = 1024;

		// Fixed at six; loadGfxResources walks the whole array, so adding an atlas means growing
		// this and filling the new slot.
		BuildableBitmapTextureAtlas[] atlas = new BuildableBitmapTextureAtlas[6];

		CustomLog.warn("atlas=" + atlas);

		// The bucket string resource is only logged and stored on GameManager here; the folder
		// choice below follows ResolutionBucket instead.
		String bucket = mLWPService.getString(R.string.bucket);
		GameManager.getInstance().mBucket = bucket;
		CustomLog.warn("BUCKET IS : " + bucket);

		String strBaseFolder = "gfxsd/";

		// Maps density buckets to asset folders: LDPI to ldpi, MDPI and HDPI to mdpi, XHDPI and
		// HDPI_TABLET to hdpi, XXHDPI and XHDPI_TABLET to xhdpi; any other bucket keeps gfxsd.
		switch (ResolutionBucket.getInstance().getResolutionBucket()) {

		case LDPI:
			strBaseFolder = "ldpi/";
			break;

		case MDPI:
		case HDPI:
			strBaseFolder = "mdpi/";
			break;

		case XHDPI:
		case HDPI_TABLET:
			strBaseFolder = "hdpi/";
			break;

		case XXHDPI:
		case XHDPI_TABLET:
			strBaseFolder = "xhdpi/";
			break;

		}

		CustomLog.warn("screenorientation",
				"bucket is : " + ResolutionBucket.getInstance().getResolutionBucket());
		CustomLog.warn("screenorientation",
				"orientation is : " + mLWPService.getStartingOrientation());

		// Must be set before the loaders run, because createFromAsset prefixes this static path to
		// every file name, e.g. mdpi/ plus hill/landscape.png.
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath(strBaseFolder);

		atlas[0] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), iWidth, iHeight);

		loadHillTextures(atlas[0]);

		atlas[1] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), iWidth, iHeight);

		loadWheatTextures(atlas[1]);

		atlas[2] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), iWidth, iHeight);

		loadFenceTextures(atlas[2]);

		// The ground group holds the most images (ground, patches, barn, tree, animals, pond and
		// mud parts), so it gets 2048 by 2048 while the other atlases use 1024.
		atlas[3] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), 2048, 2048);

		loadGroundTextures(atlas[3]);

		atlas[4] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), iWidth, iHeight);

		loadGrassLayerTextures(atlas[4]);

		atlas[5] = new BuildableBitmapTextureAtlas(
				mLWPService.getTextureManager(), iWidth, iHeight);

		loadExtraGrassLayerTextures(atlas[5]);

		return atlas;

	}

	/**
	 * Besides the hill, this atlas also holds the sky images: rainbow, clouds and rain.
	 */
	private void loadHillTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mRainBow = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "sky/Rainbow.png");

		Textures.mCloud = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "sky/cloud.png");

		Textures.mRain = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "sky/rain.png");

		// The AssetManager overload reads from the same asset folder as the context overload used
		// above.
		Textures.mTopCloud = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"sky/top_cloud.png");

		Textures.mBottomCloud = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"sky/bottom_cloud.png");

		Textures.mHill = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "hill/landscape.png");

	}

	private void loadWheatTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mWheat = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "farm/wheat.png");

		Textures.mWheatField = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "farm/wheatfield.png");

		Textures.mScareCrow = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "farm/scarecrow.png");

		Textures.mRoad = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas, mLWPService, "farm/road.png");

		// Tiled regions split one image into a column-by-row grid of frames; 2 by 1 gives two
		// frames side by side for the crow animation.
		TiledTextures.mBirdLeft = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"farm/flying_crow.png", 2, 1);

		TiledTextures.mBirdRight = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"farm/flying_crow_right.png", 2, 1);

		Textures.mTractor = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "farm/tractor_main.png");

		// Smoke and wheel strips have three frames each in one row.
		TiledTextures.mTractorSmoke = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService.getAssets(),
						"farm/tractor_smoke.png", 3, 1);

		TiledTextures.mTractorWheel = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService.getAssets(),
						"farm/tractor_wheel.png", 3, 1);

		Textures.mSettings = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"farm/settings_board.png");

	}

	private void loadFenceTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mBackFence = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "fence/fence_back.png");

		Textures.mBushes = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "fence/bushes.png");

	}

	/**
	 * Ground atlas: base ground, five patch variants picked at random later, buildings, animals,
	 * and the pond and mud parts.
	 */
	private void loadGroundTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mGround = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/ground.png");

		Textures.mPatchA = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/patch_a.png");

		Textures.mPatchB = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/patch_b.png");

		Textures.mPatchC = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/patch_c.png");

		Textures.mPatchD = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/patch_d.png");

		Textures.mPatchE = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/patch_e.png");

		Textures.mBarn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas, mLWPService, "ground/barn.png");

		Textures.mTree = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas, mLWPService, "ground/tree.png");

		// The cow has four frames in a row; its tail has three frames stacked in one column (1 by
		// 3).
		TiledTextures.mCow = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService, "ground/cow.png", 4, 1);

		TiledTextures.mCowTail = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"ground/cow_tail.png", 1, 3);

		Textures.mSmall_Sheep = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "ground/small_sheep.png");

		TiledTextures.mSmall_Sheep_Head = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"ground/small_sheep_baa.png", 2, 1);

		TiledTextures.mBig_Sheep = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"ground/big_sheep.png", 2, 1);

		TiledTextures.mBig_Sheep_Head = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"ground/big_sheep_baa.png", 2, 1);

		// Hen sheet is four columns by two rows, eight frames in all; the same region backs both
		// the normal and the mirrored chicken.
		TiledTextures.mChicken = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService, "ground/hen.png", 4,
						2);

		Textures.mPondTopPart = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"ground/ponda.png");

		Textures.mPondBottomPart = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"ground/pondb.png");

		Textures.mDuck = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas, mLWPService.getAssets(), "ground/duck.png");

		Textures.mMudPoolTop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"ground/mud_a.png");

		Textures.mMudPoolBottom = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"ground/mud_b.png");

		TiledTextures.mPig = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService.getAssets(),
						"ground/pig.png", 3, 1);

		Textures.mCatTail = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService.getAssets(),
						"ground/cattail.png");

		Textures.mCart = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				atlas, mLWPService.getAssets(), "ground/cart.png");

		TiledTextures.mDuckMouth = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService.getAssets(),
						"ground/duck_mouth.png", 2, 1);

	}

	/**
	 * Grass layer images including four butterfly strips; the left and last butterflies read the
	 * same image.
	 */
	private void loadGrassLayerTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mGrass = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "grass/grass.png");

		Textures.mFlower = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "grass/flowers.png");

		Textures.mFrontFence = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "grass/fence_front.png");

		TiledTextures.mLeftButterfly = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"grass/leftbutterflies.png", 1, 3);
		TiledTextures.mMiddleButterfly = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"grass/middlesbutterfly.png", 3, 1);
		TiledTextures.mRightButterfly = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"grass/rightbutterfly.png", 3, 1);
		TiledTextures.mLastButterfly = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, mLWPService,
						"grass/leftbutterflies.png", 1, 3);

	}

	/**
	 * Second grass atlas; mBushesExtra is built from grass.png as its own region in this atlas.
	 */
	private void loadExtraGrassLayerTextures(BuildableBitmapTextureAtlas atlas) {

		Textures.mBushesExtra = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService, "grass/grass.png");

		Textures.mFlower_Inndividual = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, mLWPService,
						"grass/individual_flower.png");

	}

	/**
	 * Builds layers from back to front; each layer's Y is taken from the bottom of the one above
	 * (wheat from hill, ground from wheat, grass from ground), so the order cannot change.
	 */
	public void attachResourcesToScene(Scene scene) {

		attachSkyLayer(scene);

		attachRainBowLayer(scene);

		attachHillLayer(scene);

		attachWheatFieldLayer(scene);

		attachGround(scene);

		attachGrass(scene);

		// Scene height is the grass layer's bottom, and that layer's height is one grass image, so
		// the stacked grass rows reach below this line. Example: grass Y 900 and height 120 give
		// 1020, and minus 10 gives 1010.
		mSceneHeight = Layers.mGrass.getY() + Layers.mGrass.getHeight();

		mSceneHeight -= 10;

		// Black shows only where no layer covers the view.
		scene.setBackground(new Background(0, 0, 0));

		// Last, because every touchable sprite must exist by now.
		registerSpritesForTouch(scene);

	}

	/**
	 * The sky rectangle spans the full service width and height; its colour comes from the key_sky
	 * preference.
	 */
	private void attachSkyLayer(Scene scene) {

		Layers.mSky = new CustomLayer(0, 0);

		mSky = new Sky(0, 0, mLWPService.getWidth(), mLWPService.getHeight(),
				mLWPService.getVertexBufferObjectManager(), scene);

		// Defaults to DARK BLUE when unset; a value other than the three names leaves the
		// rectangle with the colour Sky gave it.
		String mode = GameManager.getInstance().getSharedPreferences()
				.getString("key_sky", "DARK BLUE");
		CustomLog.warn("ResourceManager mode=" + mode);

		if (mode.equals("ORANGE")) {

			Sky.getSkyRect().getRectangle()
					.setColor(GameManager.TransitionColors.getOrangeColor());

		}

		if (mode.equals("DARK BLUE")) {

			Sky.getSkyRect().getRectangle()
					.setColor(GameManager.TransitionColors.getDarkBlueColor());

		}

		if (mode.equals("LIGHT BLUE")) {

			Sky.getSkyRect().getRectangle()
					.setColor(GameManager.TransitionColors.getLightBlueColor());

		}

		// Other entities reach the sky through this static field.
		CustomEntity.mSky = mSky;

		Layers.mSky.attachChild(Sky.getSkyRect().getRectangle());

		// Layer height copied from the rectangle, i.e. the service height when the Sky was made.
		Layers.mSky.setHeight(Sky.getSkyRect().getRectangle().getHeight());
		scene.attachChild(Layers.mSky);

	}

	/**
	 * Rainbow behind the hill, shifted a third of its width to the left.
	 */
	private void attachRainBowLayer(
			Scene scene) {

		// Starts one hill height down; adjustLayerPosition later gives it the same Y as the hill
		// layer.
		Layers.mRainBow = new CustomLayer(0, (int) Textures.mHill.getHeight());

		Sprites.mRainbow = new GameSprite();

		Sprites.mRainbow.loadSprite(mLWPService, Textures.mRainBow,
				-Textures.mRainBow.getWidth() / 3, 0);

		Layers.mRainBow.attachChild(Sprites.mRainbow.getSprite());

		// Starts invisible but stays attached, so showing it needs only a visibility change.
		Sprites.mRainbow.getSprite().setVisible(false);

		scene.attachChild(Layers.mRainBow);

	}

	/**
	 * Lays out the cloud group and a row of overlapping hill sprites; hills sit one cloud height
	 * down inside the layer so the clouds fit above them.
	 */
	private void attachHillLayer(Scene scene) {

		Layers.mHill = new CustomLayer(0, (int) Textures.mHill.getHeight());

		// Starts a quarter hill width left of the layer so the first hill's left edge is off
		// screen.
		int totalSpriteWidth = (int) -(Textures.mHill.getWidth()/4);
		// Uses the longer screen side, so the strip covers the width in either orientation.
		int screenWidth = mLWPService.getWidth() > mLWPService
				.getHeight() ? mLWPService.getWidth() : mLWPService.getHeight();

		// Start the cloud manager
		GameManager.mCloudManager = new CloudManager(
				Textures.mCloud.getWidth(), Textures.mCloud.getHeight());

		// The cloud group is as large as the main cloud image and sits a third of its height below
		// the hill layer top.
		GameManager.mCloudManager.setPosition(0, Textures.mCloud.getHeight()
				/ 3);

		// Free version: the cloud group and its three sprites are still built, and the main cloud
		// is later registered for touch, but the group is never added to the scene.
		if (GameManager.getInstance().isFullVersion()) {

			Layers.mHill.attachChild(GameManager.mCloudManager);

		}

		Sprites.mTopCloud = new GameSprite();

		Sprites.mTopCloud.loadSprite(mLWPService, Textures.mTopCloud, 0, 0);

		GameManager.mCloudManager.attachChild(Sprites.mTopCloud.getSprite());

		Sprites.mCloud = new GameSprite(GameManager.getInstance()
				.getCloudSpriteListener());

		Sprites.mCloud.loadSprite(mLWPService, Textures.mCloud, 0, 0);

		GameManager.mCloudManager.attachChild(Sprites.mCloud.getSprite());

		Sprites.mBottomCloud = new GameSprite();

		// Bottom cloud at the group's bottom-right corner: group width minus its width, group
		// height minus its height.
		Sprites.mBottomCloud.loadSprite(mLWPService, Textures.mBottomCloud,
				GameManager.mCloudManager.getWidth()
						- Textures.mBottomCloud.getWidth(),
				GameManager.mCloudManager.getHeight()
						- Textures.mBottomCloud.getHeight());

		GameManager.mCloudManager.attachChild(Sprites.mBottomCloud.getSprite());

		// The do-while places at least one hill. Example: hill width 400 starts at -100 and steps
		// 300; with screenWidth 1280 plus offset 300 the loop stops past 1580, placing hills at
		// -100, 200, 500, 800, 1100 and 1400.
		do {

			// A new GameSprite each pass, so Sprites.mHill ends up pointing at the last hill only.
			Sprites.mHill = new GameSprite();

			Sprites.mHill.loadSprite(mLWPService, Textures.mHill,
					totalSpriteWidth, Textures.mCloud.getHeight());

			Layers.mHill.attachChild(Sprites.mHill.getSprite());

			// Step is three quarters of a hill width, so neighbours overlap by a quarter; the
			// compound assignment truncates the float sum to int.
			totalSpriteWidth += Textures.mHill.getWidth()
					- Textures.mHill.getWidth() / 4;

		} while (totalSpriteWidth < (Layers.mHillLayerWidthOffSet + screenWidth));

		scene.attachChild(Layers.mHill);

		// Height covers the cloud band plus the hill, which the wheat field stacking reads.
		Layers.mHill
				.setHeight(Textures.mHill.getHeight()
						+ Textures.mCloud.getHeight());

	}

	/**
	 * Wheat strip, scarecrow with crows, settings board, road and tractor share one layer whose
	 * height ends at the road bottom.
	 */
	private void attachWheatFieldLayer(Scene scene) {

		// Overlaps the hill by 50 pixels so no gap shows between them.
		Layers.mWheatField = new CustomLayer(0, (int) (Layers.mHill.getY()
				+ Layers.mHill.getHeight() - 50));

		// Empty layer attached before everything else here, so it draws beneath the wheat strips.
		Layers.mExtraWheatRepeat = new CustomLayer(0, 0);

		// Starts one full field image width left of the layer.
		int totalSpriteWidth = (int) -Textures.mWheatField.getWidth();
		int screenWidth = mLWPService.getWidth() > mLWPService
				.getHeight() ? mLWPService.getWidth() : mLWPService.getHeight();

		Sprites.mFarm = new GameSprite();

		Sprites.mFarmExtra = new GameSprite();

		Layers.mWheatField.attachChild(Layers.mExtraWheatRepeat);

		// Each pass reloads the single Sprites.mFarm and attaches its current sprite plus a wheat
		// overlay 10 pixels higher; the road below reads Sprites.mFarm's Y.
		do {

			Sprites.mFarm.loadSprite(mLWPService, Textures.mWheatField,
					totalSpriteWidth, 0);

			Layers.mWheatField.attachChild(Sprites.mFarm.getSprite());

			Sprite wheat = new Sprite(totalSpriteWidth, -10,
					Textures.mWheat, mLWPService.getVertexBufferObjectManager());

			Layers.mWheatField.attachChild(wheat);

			// Step uses the wheat overlay's width minus 20, not the field image's width.
			totalSpriteWidth += Textures.mWheat.getWidth() - 20;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mWheatLayerWidthOffSet);

		float xPostion = 0;

		// Scarecrow X depends on bucket. With screenWidth 1280, barn 150, scarecrow 60 and
		// settings 50, the low buckets give 640 + 150 + 50 + 220 = 1060, XHDPI and HDPI_TABLET
		// give 850, and the top two buckets 790. Any other bucket leaves X at 0; screenWidth / 2
		// is integer division.
		switch (ResolutionBucket.getInstance().getResolutionBucket()) {

		case LDPI:
		case MDPI:
		case HDPI:
			xPostion = screenWidth / 2 + Textures.mBarn.getWidth()
					+ Textures.mBarn.getWidth() / 3
					+ 2 * (Textures.mScareCrow.getWidth() + Textures.mSettings
							.getWidth());
			break;

		case XHDPI:
		case HDPI_TABLET:
			xPostion = screenWidth / 2 + Textures.mBarn.getWidth()
					+ Textures.mScareCrow.getWidth();
			break;

		case XXHDPI:
		case XHDPI_TABLET:
			xPostion = screenWidth / 2 + Textures.mBarn.getWidth();
			break;

		}

		// Raised by a tenth of its height so it stands slightly above the layer top.
		float yPostion = -Textures.mScareCrow.getHeight() * 0.1f;

		Sprites.mScareCrow = new GameSprite(GameManager.getInstance()
				.getScareCrowSpriteListener());

		Sprites.mScareCrow.loadSprite(mLWPService, Textures.mScareCrow,
				xPostion, yPostion);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mWheatField.attachChild(Sprites.mScareCrow.getSprite());

		}

		// Two crows per direction start hidden one crow width right of the scarecrow at half its
		// height; they are attached in both versions.
		for (int count = 0; count < 2; count++) {

			Sprites.mBirdLeft[count] = new GameSprite();

			Sprites.mBirdLeft[count].loadAnimatedSprite(mLWPService,
					TiledTextures.mBirdLeft);

			Layers.mWheatField.attachChild(Sprites.mBirdLeft[count]
					.getAnimatedSprite());

			Sprites.mBirdLeft[count].getAnimatedSprite().setPosition(
					Sprites.mScareCrow.getSprite().getX()
							+ Sprites.mBirdLeft[count].getAnimatedSprite()
									.getWidth(),
					Textures.mScareCrow.getHeight() / 2.0f);

			Sprites.mBirdLeft[count].getAnimatedSprite().setVisible(false);

		}

		for (int count = 0; count < 2; count++) {

			Sprites.mBirdRight[count] = new GameSprite();

			Sprites.mBirdRight[count].loadAnimatedSprite(mLWPService,
					TiledTextures.mBirdRight);

			Layers.mWheatField.attachChild(Sprites.mBirdRight[count]
					.getAnimatedSprite());

			Sprites.mBirdRight[count].getAnimatedSprite().setPosition(
					Sprites.mScareCrow.getSprite().getX()
							+ Sprites.mBirdRight[count].getAnimatedSprite()
									.getWidth(),
					Textures.mScareCrow.getHeight() / 2.0f);

			Sprites.mBirdRight[count].getAnimatedSprite().setVisible(false);

		}

		// Wheat drawn over the scarecrow's base: its Y is -10% + 10% of the scarecrow height, i.e.
		// 0, and it is attached after the scarecrow so it draws on top.
		Sprite sprite = new Sprite(Sprites.mScareCrow.getSprite().getX(),
				Sprites.mScareCrow.getSprite().getY()
						+ (Textures.mScareCrow.getHeight() * 0.1f),
				Textures.mWheat, mLWPService.getVertexBufferObjectManager());

		Layers.mWheatField.attachChild(sprite);

		Sprites.mSettings = new GameSprite(GameManager.getInstance()
				.getSetting());

		// The board sits just left of the scarecrow with its bottom on the field bottom.
		Sprites.mSettings.loadSprite(
				mLWPService,
				Textures.mSettings,
				Sprites.mScareCrow.getSprite().getX()
						- Textures.mSettings.getWidth(),
				Textures.mWheatField.getHeight()
						- Textures.mSettings.getHeight());

		Layers.mWheatField.attachChild(Sprites.mSettings.getSprite());

		// Reset for the road strip, which starts at x = 0.
		totalSpriteWidth = 0;
		screenWidth = mLWPService.getWidth() > mLWPService.getHeight() ? mLWPService
				.getWidth() : mLWPService.getHeight();

		Sprites.mRoad = new GameSprite();

		do {

			// The road is centred on the field's bottom edge and raised 5 pixels: farm Y + field
			// height - half road height - 5.
			Sprites.mRoad.loadSprite(mLWPService, Textures.mRoad,
					totalSpriteWidth, Sprites.mFarm.getSprite().getY()
							+ Textures.mWheatField.getHeight()
							- Textures.mRoad.getHeight() / 2 - 5);

			Layers.mWheatField.attachChild(Sprites.mRoad.getSprite());

			totalSpriteWidth += Textures.mRoad.getWidth() - 10;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mWheatLayerWidthOffSet);

		Sprites.mTractor = new GameSprite(GameManager.getInstance()
				.getTractorSpriteListener());

		// Tractor bottom sits half a wheel height above the road bottom, so the wheels reach down
		// to it.
		Sprites.mTractor.loadSprite(mLWPService, Textures.mTractor, 0,
				Sprites.mRoad.getSprite().getY() + Textures.mRoad.getHeight()
						- (Textures.mTractor.getHeight() + TiledTextures.mTractorWheel
								.getHeight() / 2));

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mWheatField.attachChild(Sprites.mTractor.getSprite());

		}

		// Child positions are relative to the tractor: wheels at 6% of its width and 44% of its
		// height.
		float xPosition = (float) (0.06 * Sprites.mTractor.getSprite()
				.getWidth());
		float yPosition = 0.440f * Sprites.mTractor.getSprite()
				.getHeight();

		Sprites.mTractorWheels = new GameSprite();

		Sprites.mTractorWheels.loadAnimatedSprite(mLWPService,
				TiledTextures.mTractorWheel);

		Sprites.mTractorWheels.getAnimatedSprite().setPosition(xPosition,
				yPosition);

		Sprites.mTractor.getSprite().attachChild(
				Sprites.mTractorWheels.getAnimatedSprite());

		// Smoke at 24% of the width, raised by its own height above a point 5.9% down, so it rises
		// above the body.
		xPosition = 0.24f * Sprites.mTractor.getSprite().getWidth();
		yPosition = 0.059f * Sprites.mTractor.getSprite().getHeight()
				- TiledTextures.mTractorSmoke.getHeight();

		Sprites.mTractorSmoke = new GameSprite();

		Sprites.mTractorSmoke.loadAnimatedSprite(mLWPService,
				TiledTextures.mTractorSmoke);

		Sprites.mTractorSmoke.getAnimatedSprite().setPosition(xPosition,
				yPosition);

		Sprites.mTractor.getSprite().attachChild(
				Sprites.mTractorSmoke.getAnimatedSprite());

		// Layer height ends at the road bottom, where the ground layer begins.
		Layers.mWheatField.setHeight(Sprites.mRoad.getSprite().getY()
				+ Textures.mRoad.getHeight());

		scene.attachChild(Layers.mWheatField);

	}

	/**
	 * Ground layer: back fences and bushes above its top edge, tiled ground, random patches, then
	 * pond, tree and barn, mud pool, animals and cart.
	 */
	private void attachGround(Scene scene) {

		Layers.mGround = new CustomLayer(0, (int) (Layers.mWheatField.getY()
				+ Layers.mWheatField.getHeight()));

		// Starts 10 pixels left so the first fence leaves no gap at the left edge.
		int totalSpriteWidth = -10;
		int screenWidth = mLWPService.getWidth() > mLWPService
				.getHeight() ? mLWPService.getWidth() : mLWPService.getHeight();

		do {

			Sprites.mFence = new GameSprite();

			// Negative Y puts the back fence entirely above the ground layer, over the bottom of
			// the wheat field layer.
			Sprites.mFence.loadSprite(mLWPService, Textures.mBackFence,
					totalSpriteWidth, -Textures.mBackFence.getHeight());

			Layers.mGround.attachChild(Sprites.mFence.getSprite());

			// Buckets other than MDPI, LDPI and HDPI overlap fences by 10 pixels; those three
			// overlap by 5.
			if (ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.MDPI
					&& ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.LDPI
					&& ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.HDPI) {

				totalSpriteWidth += Textures.mBackFence.getWidth() - 10;

			} else {

				totalSpriteWidth += Textures.mBackFence.getWidth() - 5;

			}

		} while (totalSpriteWidth < Layers.mGroundLayerWidthOffSet
				+ screenWidth);

		// Ground tiles start at 0 and overlap by 5 pixels.
		totalSpriteWidth = 0;

		do {

			Sprites.mGround = new GameSprite();

			Sprites.mGround.loadSprite(mLWPService, Textures.mGround,
					totalSpriteWidth, 0);

			Layers.mGround.attachChild(Sprites.mGround.getSprite());

			totalSpriteWidth += Textures.mGround.getWidth() - 5;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGroundLayerWidthOffSet);

		// Bushes overlap by a bucket-dependent amount: 7 for the low buckets, 12 for the middle,
		// 17 for the top, 5 otherwise; the loop bound uses the grass offset, 1000 by default.
		totalSpriteWidth = -20;
		int offset = 5;

		switch (ResolutionBucket.getInstance().getResolutionBucket()) {

		case LDPI:
		case MDPI:
		case HDPI:
			offset = 7;
			break;

		case XHDPI:
		case HDPI_TABLET:
			offset = 12;
			break;

		case XXHDPI:
		case XHDPI_TABLET:
			offset = 17;
			break;

		}

		do {

			// Bush Y is the last back fence's Y plus half the front fence height, e.g. -80 + 30 =
			// -50 for a back fence 80 high and a front fence 60 high.
			Sprite bushes = new Sprite(totalSpriteWidth,
					Sprites.mFence.getSprite().getY()
							+ (Textures.mFrontFence.getHeight() / 2),
					Textures.mBushes, mLWPService.getVertexBufferObjectManager());

			Layers.mGround.attachChild(bushes);

			totalSpriteWidth += Textures.mBushes.getWidth() - offset;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		// Patches go in first so everything after draws over them; the barn is placed from the
		// pond, and the mud pool and animals from the barn, so this order is required.
		attachPatches();

		attachPond();

		attachBarn(screenWidth);

		attachMudPool();

		attachAnimals();

		// The cart, created in attachBarn, is attached only after the animals so it draws over
		// them.
		Layers.mGround.attachChild(Sprites.mCart.getSprite());

		scene.attachChild(Layers.mGround);

		// Height is one ground image; the grass layer starts 10 pixels above this line.
		Layers.mGround.setHeight(Textures.mGround.getHeight());

	}

	/****************************************************
	 * Ground Patches
	 ****************************************************/

	private void attachPatches() {

		// Three rows of random ground patches at growing depths.
		attachFirstLayerPatches();
		attachSecondLayerPatches();
		attachThirdLayerPatches();

	}

	/**
	 * Thirty patches at 0.75 pond height down, 0.75 cart width apart from x = 0; the count is
	 * fixed, so the row's length follows cart width, not screen width. A cart 200 wide gives a 150
	 * step and a last patch at 4350. Sprites.mFirstLayerPatches needs at least 30 slots.
	 */
	private void attachFirstLayerPatches() {

		float xPos = 0;

		// Unseeded, so the patch mix changes on every load.
		Random r = new Random();

		// The initial value only satisfies definite assignment; nextInt(5) returns 0 to 4, so the
		// switch always picks one of the five patches.
		ITextureRegion mPatchTexture = Textures.mPatchA;

		for (int count = 0; count < 30; count++) {

			int random = r.nextInt(5);

			switch (random) {

			case 0:
				mPatchTexture = Textures.mPatchA;
				break;
			case 1:
				mPatchTexture = Textures.mPatchB;
				break;
			case 2:
				mPatchTexture = Textures.mPatchC;
				break;
			case 3:
				mPatchTexture = Textures.mPatchD;
				break;
			case 4:
				mPatchTexture = Textures.mPatchE;
				break;

			}

			CustomLog.warn("random>>>>>>>>" + random);

			Sprites.mFirstLayerPatches[count] = new GameSprite();

			Sprites.mFirstLayerPatches[count].loadSprite(mLWPService,
					mPatchTexture, xPos, Textures.mPondTopPart.getHeight()
							* 0.75f);

			Layers.mGround.attachChild(Sprites.mFirstLayerPatches[count]
					.getSprite());

			xPos += Textures.mCart.getWidth() * 0.75f;

		}

	}

	/**
	 * Second row: 20 patches at twice the pond height, starting one cart width left of the layer.
	 */
	private void attachSecondLayerPatches() {

		float xPos = -Textures.mCart.getWidth();

		Random r = new Random();

		ITextureRegion mPatchTexture = Textures.mPatchA;

		for (int count = 0; count < 20; count++) {

			int random = r.nextInt(5);

			switch (random) {

			case 0:
				mPatchTexture = Textures.mPatchA;
				break;
			case 1:
				mPatchTexture = Textures.mPatchB;
				break;
			case 2:
				mPatchTexture = Textures.mPatchC;
				break;
			case 3:
				mPatchTexture = Textures.mPatchD;
				break;
			case 4:
				mPatchTexture = Textures.mPatchE;
				break;

			}

			CustomLog.warn("random>>>>>>>>" + random);

			Sprites.mSecondLayerPatches[count] = new GameSprite();

			Sprites.mSecondLayerPatches[count].loadSprite(mLWPService,
					mPatchTexture, xPos, Textures.mPondTopPart.getHeight() * 2);

			Layers.mGround.attachChild(Sprites.mSecondLayerPatches[count]
					.getSprite());

			xPos += Textures.mCart.getWidth() * 0.75f;

		}

	}

	/**
	 * Third row: 20 patches at 3.5 pond heights, starting half a cart width left of the layer.
	 */
	private void attachThirdLayerPatches() {

		float xPos = -Textures.mCart.getWidth() / 2;

		Random r = new Random();

		ITextureRegion mPatchTexture = Textures.mPatchA;

		for (int count = 0; count < 20; count++) {

			int random = r.nextInt(5);

			switch (random) {

			case 0:
				mPatchTexture = Textures.mPatchA;
				break;
			case 1:
				mPatchTexture = Textures.mPatchB;
				break;
			case 2:
				mPatchTexture = Textures.mPatchC;
				break;
			case 3:
				mPatchTexture = Textures.mPatchD;
				break;
			case 4:
				mPatchTexture = Textures.mPatchE;
				break;

			}

			CustomLog.warn("random>>>>>>>>" + random);

			Sprites.mThirdLayerPatches[count] = new GameSprite();

			Sprites.mThirdLayerPatches[count].loadSprite(mLWPService,
					mPatchTexture, xPos,
					Textures.mPondTopPart.getHeight() * 3.5f);

			Layers.mGround.attachChild(Sprites.mThirdLayerPatches[count]
					.getSprite());

			xPos += Textures.mCart.getWidth() * 0.75f;

		}

	}

	private void attachBarn(int screenWidth) {

		Sprites.mTree = new GameSprite();

		// Reads the pond, so attachPond must run first: tree X = pond right edge + a third of the
		// tree width.
		float xPostion = Sprites.mPondTopPart.getSprite().getX()
				+ Sprites.mPondTopPart.getSprite().getWidth()
				+ Textures.mTree.getWidth() / 3;

		// Tree bottom sits half a bush height below the layer top.
		float yPosition = -Textures.mTree.getHeight()
				+ Textures.mBushes.getHeight() / 2;

		Sprites.mTree.loadSprite(mLWPService, Textures.mTree, xPostion,
				yPosition);

		Layers.mGround.attachChild(Sprites.mTree.getSprite());

		// Barn X = tree X + half barn width - half tree width, e.g. 500 + 75 - 50 = 525 for a barn
		// 150 wide and a tree 100 wide.
		xPostion = Sprites.mTree.getSprite().getX()
				+ Textures.mBarn.getWidth() / 2
				- Sprites.mTree.getSprite().getWidth() / 2;

		// Barn bottom sits one bush height below the layer top.
		yPosition = -Textures.mBarn.getHeight() + Textures.mBushes.getHeight();

		Sprites.mBarn = new GameSprite(GameManager.getInstance()
				.getBarnSpriteListener());

		Sprites.mBarn.loadSprite(mLWPService, Textures.mBarn, xPostion,
				yPosition);

		Layers.mGround.attachChild(Sprites.mBarn.getSprite());

		Sprites.mCart = new GameSprite();

		// Cart three quarters along the barn; its Y is half the last ground tile's height minus a
		// third of the cart height. It is attached later in attachGround.
		Sprites.mCart.loadSprite(mLWPService, Textures.mCart,
				Sprites.mBarn.getSprite().getX()
						+ Sprites.mBarn.getSprite().getWidth() * 0.75f,
				Sprites.mGround.getSprite().getHeight() / 2
						- Textures.mCart.getHeight() / 3);

	}

	/**
	 * Pond top, duck and pond bottom; the duck and bottom part are children of the top, so they
	 * move with it.
	 */
	private void attachPond() {

		Sprites.mPondTopPart = new GameSprite(null);

		// Half its width in from the left, with its middle one bush height below the layer top.
		float xPosition = Textures.mPondTopPart.getWidth() / 2;
		float yPosition = -Textures.mPondTopPart.getHeight() / 2
				+ Textures.mBushes.getHeight();

		Sprites.mPondTopPart.loadSprite(mLWPService, Textures.mPondTopPart,
				xPosition, yPosition);

		Layers.mGround.attachChild(Sprites.mPondTopPart.getSprite());

		float ratio;
		float offset;

		// Duck waterline: LDPI and MDPI use 66% of the pond height plus 4, other buckets 68.9%
		// plus 8.
		if (ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.LDPI
				&& ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.MDPI) {

			ratio = 0.689f;
			offset = 8;

		} else {

			ratio = 0.660f;
			offset = 4;

		}

		Sprites.mDuck = new GameSprite(GameManager.getInstance()
				.getDuckSpriteListener());

		// Duck at the pond's right edge; Y = pond height × ratio - duck height + offset,
		// truncated, so a pond 200 high and a duck 40 high give 137.8 - 40 + 8 = 105.8, i.e. 105.
		Sprites.mDuck.loadSprite(
				mLWPService,
				Textures.mDuck,
				Sprites.mPondTopPart.getSprite().getWidth()
						- Textures.mDuck.getWidth(),
				(int) (Sprites.mPondTopPart.getSprite().getHeight() * ratio
						- Textures.mDuck.getHeight() + offset));

		// Free version: the duck and its mouth exist, and the duck is registered for touch, but it
		// is not in the scene.
		if (GameManager.getInstance().isFullVersion()) {

			Sprites.mPondTopPart.getSprite().attachChild(
					Sprites.mDuck.getSprite());

		}

		// Mouth animation is a child at the duck's origin.
		Sprites.mDuckMouth = new GameSprite();

		Sprites.mDuckMouth.loadAnimatedSprite(mLWPService,
				TiledTextures.mDuckMouth);

		Sprites.mDuck.getSprite().attachChild(
				Sprites.mDuckMouth.getAnimatedSprite());

		// Pond bottom at the top part's origin, attached after the duck so it draws over the duck.
		Sprites.mPondBottomPart = new GameSprite(null);

		Sprites.mPondBottomPart.loadSprite(mLWPService,
				Textures.mPondBottomPart, 0, 0);

		Sprites.mPondTopPart.getSprite().attachChild(
				Sprites.mPondBottomPart.getSprite());

	}

	private void attachMudPool() {

		// Mud pool right of the barn, half its own width further out; needs attachBarn first.
		float X = Sprites.mBarn.getSprite().getX()
				+ Sprites.mBarn.getSprite().getWidth()
				+ Textures.mMudPoolTop.getWidth() / 2;

		// Y = a fifth of the bush height + a quarter of the pool height.
		float Y = Textures.mBushes.getHeight()
				/ 5 + Textures.mMudPoolTop.getHeight() * 0.25f;

		Sprites.mMudPoolTop = new GameSprite(null);

		Sprites.mMudPoolTop
				.loadSprite(mLWPService, Textures.mMudPoolTop, X, Y);

		Layers.mGround.attachChild(Sprites.mMudPoolTop.getSprite());

		Sprites.mPig = new GameSprite(GameManager.getInstance()
				.getPigSpritListener());

		Sprites.mPig.loadAnimatedSprite(mLWPService, TiledTextures.mPig);

		// Pig Y = -0.588h + 0.5h = -0.088h, so it pokes slightly above the pool top.
		Sprites.mPig.getAnimatedSprite().setPosition(
				0,
				-0.588f * TiledTextures.mPig.getHeight()
						+ TiledTextures.mPig.getHeight() / 2);

		// Shows the third of the three frames.
		Sprites.mPig.getAnimatedSprite().setCurrentTileIndex(2);

		if (GameManager.getInstance().isFullVersion()) {

			Sprites.mMudPoolTop.getSprite().attachChild(
					Sprites.mPig.getAnimatedSprite());

		}

		// Bottom part 5 pixels up, attached after the pig so it draws over it.
		Sprite mudPart2 = new Sprite(0, -5, Textures.mMudPoolBottom,
				mLWPService.getVertexBufferObjectManager());

		Sprites.mMudPoolTop.getSprite().attachChild(mudPart2);

	}

	private void attachAnimals() {

		float xPosition = Sprites.mBarn.getSprite().getX()
				+ Sprites.mBarn.getSprite().getWidth() * 0.758f;

		// The -25 here and the +25 below cancel: the cow's bottom rests on the barn bottom, at
		// about three quarters of the barn width.
		float yPosition = Sprites.mBarn.getSprite().getY()
				+ Sprites.mBarn.getSprite().getHeight()
				- TiledTextures.mCow.getHeight() - 25;

		Sprites.mCow = new GameSprite(GameManager.getInstance()
				.getCowSpriteListener());

		Sprites.mCow.loadAnimatedSprite(mLWPService, TiledTextures.mCow);

		Sprites.mCow.getAnimatedSprite().setPosition(xPosition,
				yPosition + 25);

		Layers.mGround.attachChild(Sprites.mCow.getAnimatedSprite());

		Sprites.mCowTail = new GameSprite();

		Sprites.mCowTail.loadAnimatedSprite(mLWPService, TiledTextures.mCowTail);

		float scalingRatio = 0;

		// Tail offset shrinks with density: 22 / 10.2 is about 2.2 pixels on LDPI, 22 / 1.758
		// about 12.5 on the top buckets.
		switch (ResolutionBucket.getInstance().getResolutionBucket()) {

		case LDPI:
			scalingRatio = 10.2f;
			break;

		case MDPI:
		case HDPI:
			scalingRatio = 4.2f;
			break;

		case XHDPI:
		case HDPI_TABLET:
			scalingRatio = 2.63f;
			break;

		case XXHDPI:
		case XHDPI_TABLET:
			scalingRatio = 1.758f;
			break;

		}

		// Tail sits at the cow frame's right edge, pulled in by the scaled offset.
		Sprites.mCowTail.getAnimatedSprite().setPosition(
				TiledTextures.mCow.getWidth() - 22 / scalingRatio, 0);

		Sprites.mCow.getAnimatedSprite().attachChild(
				Sprites.mCowTail.getAnimatedSprite());

		Sprites.mSmallSheep = new GameSprite(GameManager.getInstance()
				.getSheepSpriteListener());

		// Small sheep right of the pond, its top a third of its height above the pond top.
		Sprites.mSmallSheep.loadSprite(mLWPService, Textures.mSmall_Sheep,
				Sprites.mPondTopPart.getSprite().getX()
						+ Textures.mPondTopPart.getWidth(), Sprites.mPondTopPart
						.getSprite().getY() - Textures.mSmall_Sheep.getHeight()
						/ 3);

		Layers.mGround.attachChild(Sprites.mSmallSheep.getSprite());

		Sprites.mSmallSheep_Head = new GameSprite();

		Sprites.mSmallSheep_Head.loadAnimatedSprite(mLWPService,
				TiledTextures.mSmall_Sheep_Head);

		Sprites.mSmallSheep_Head.getAnimatedSprite().setPosition(0, 0);

		Sprites.mSmallSheep.getSprite().attachChild(
				Sprites.mSmallSheep_Head.getAnimatedSprite());

		// Head starts on its second frame.
		Sprites.mSmallSheep_Head.getAnimatedSprite().setCurrentTileIndex(1);

		// Chicken tops sit a third of a chicken height below the barn bottom.
		yPosition = Sprites.mBarn.getSprite().getY()
				+ Textures.mBarn.getHeight() + TiledTextures.mChicken.getHeight() / 3;

		Sprites.mChicken = new GameSprite(GameManager.getInstance()
				.getChickenSpriteListener());

		Sprites.mChicken.loadAnimatedSprite(mLWPService, TiledTextures.mChicken);

		// Starts one frame width off the left edge; attached only in the full version but always
		// registered for touch.
		Sprites.mChicken.getAnimatedSprite().setPosition(
				-TiledTextures.mChicken.getWidth(), 0);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mGround
					.attachChild(Sprites.mChicken.getAnimatedSprite());

		}

		Sprites.mChicken.getAnimatedSprite().setY(yPosition);

		Sprites.mFlippedChicken = new GameSprite(GameManager.getInstance()
				.getFlippedChickenSpriteListener());

		Sprites.mFlippedChicken.loadAnimatedSprite(mLWPService, TiledTextures.mChicken);

		// The mirrored chicken starts at the wallpaper's desired minimum width plus the ground
		// offset, and is attached in both versions.
		Sprites.mFlippedChicken.getAnimatedSprite().setPosition(
				mLWPService.getWallpaperDesiredMinimumWidth()
						+ Layers.mGroundLayerWidthOffSet, 0);

		Sprites.mFlippedChicken.getAnimatedSprite().setFlippedHorizontal(true);
		
		Layers.mGround.attachChild(Sprites.mFlippedChicken.getAnimatedSprite());

		Sprites.mFlippedChicken.getAnimatedSprite().setY(yPosition);

		Sprites.mBigSheep = new GameSprite(GameManager.getInstance()
				.getBigSheepSpriteListener());

		Sprites.mBigSheep.loadAnimatedSprite(mLWPService, TiledTextures.mBig_Sheep);

		Layers.mGround.attachChild(Sprites.mBigSheep.getAnimatedSprite());

		// Big sheep shares the cart's Y, with X left at 0.
		Sprites.mBigSheep.getAnimatedSprite()
				.setY(Sprites.mCart.getSprite().getY());

		Sprites.mBigSheep_Head = new GameSprite();

		Sprites.mBigSheep_Head.loadAnimatedSprite(mLWPService,
				TiledTextures.mBig_Sheep_Head);

		Sprites.mBigSheep_Head.getAnimatedSprite().setPosition(0, 0);

		Sprites.mBigSheep.getAnimatedSprite().attachChild(
				Sprites.mBigSheep_Head.getAnimatedSprite());

	}

	/**
	 * Front fence, grass, flowers, butterflies and five stacked grass rows, starting 10 pixels
	 * above the ground layer bottom.
	 */
	private void attachGrass(Scene scene) {

		Layers.mGrass = new CustomLayer(0, (int) (Layers.mGround.getY()
				+ Layers.mGround.getHeight() - 10));

		int totalSpriteWidth = -10;
		int screenWidth = mLWPService.getWidth() > mLWPService
				.getHeight() ? mLWPService.getWidth() : mLWPService.getHeight();

		do {

			// Fence bottoms sit 20 pixels below the layer top; neighbours overlap by 2 pixels.
			Sprite fence = new Sprite(totalSpriteWidth,
					-Textures.mFrontFence.getHeight() + 20,
					Textures.mFrontFence,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(fence);

			totalSpriteWidth += Textures.mFrontFence.getWidth() - 2;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		totalSpriteWidth = -10;

		do {

			Sprites.mGrass = new GameSprite();

			// Grass strip 5 pixels up with a 10-pixel overlap; Sprites.mGrass ends at the last
			// strip, whose Y is read below.
			Sprites.mGrass.loadSprite(mLWPService, Textures.mGrass,
					totalSpriteWidth, -5);

			Layers.mGrass.attachChild(Sprites.mGrass.getSprite());

			totalSpriteWidth += Textures.mGrass.getWidth() - 10;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		totalSpriteWidth = 0;

		Random r = new Random();
		int random;

		do {

			Sprites.mFlower = new GameSprite();

			// Random 0 to 29 plus 10 scatters flower heights between 10 and 39.
			random = r.nextInt(30);

			Sprites.mFlower.loadSprite(mLWPService, Textures.mFlower,
					totalSpriteWidth, random + 10);

			Layers.mGrass.attachChild(Sprites.mFlower.getSprite());

			totalSpriteWidth += Textures.mFlower.getWidth() - 10;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		totalSpriteWidth = -10;

		do {

			// Second flower row with its middle on the layer top.
			Sprite flower = new Sprite(totalSpriteWidth,
					-(Textures.mFlower.getHeight() / 2), Textures.mFlower,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower);

			totalSpriteWidth += Textures.mFlower.getWidth() - 10;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		// Four butterflies, placed whether or not they are attached, at x = 0, half the service
		// width, width - 200 and desired minimum width - cart width.
		Sprites.mLeftButterFly = new GameSprite();

		Sprites.mLeftButterFly.loadAnimatedSprite(mLWPService, TiledTextures.mLeftButterfly);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mGrass.attachChild(Sprites.mLeftButterFly
					.getAnimatedSprite());

		}

		Sprites.mLeftButterFly.getAnimatedSprite().setPosition(0, 0);

		Sprites.mMiddleButterFly = new GameSprite();

		Sprites.mMiddleButterFly.loadAnimatedSprite(mLWPService, TiledTextures.mMiddleButterfly);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mGrass.attachChild(Sprites.mMiddleButterFly
					.getAnimatedSprite());

		}

		Sprites.mMiddleButterFly.getAnimatedSprite().setPosition(
				GameManager.getInstance().getService().getWidth() / 2,
				TiledTextures.mMiddleButterfly.getHeight());

		Sprites.mRightButterFly = new GameSprite();

		Sprites.mRightButterFly.loadAnimatedSprite(mLWPService, TiledTextures.mRightButterfly);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mGrass.attachChild(Sprites.mRightButterFly
					.getAnimatedSprite());

		}

		Sprites.mRightButterFly.getAnimatedSprite().setPosition(
				GameManager.getInstance().getService().getWidth() - 200, 0);

		Sprites.mLastButterFly = new GameSprite();

		Sprites.mLastButterFly.loadAnimatedSprite(mLWPService, TiledTextures.mLeftButterfly);

		if (GameManager.getInstance().isFullVersion()) {

			Layers.mGrass.attachChild(Sprites.mLastButterFly
					.getAnimatedSprite());

		}

		Sprites.mLastButterFly.getAnimatedSprite().setPosition(
				mLWPService.getWallpaperDesiredMinimumWidth()
						- Textures.mCart.getWidth(), 0);

		totalSpriteWidth = -10;

		// First stacked row: last grass Y + grass height - 30. With Y -5 and height 100 the rows
		// start at 65, 135, 205, 275 and 345, each overlapping the one before by 30.
		float YPosition = Sprites.mGrass.getSprite().getY()
				+ Textures.mGrass.getHeight() - 30;

		do {

			// One random value per column, shared by its four flowers.
			random = r.nextInt(30);

			Sprite grass = new Sprite(totalSpriteWidth, YPosition,
					Textures.mGrass,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(grass);

			Sprite flower = new Sprite(totalSpriteWidth, random + YPosition,
					Textures.mFlower_Inndividual,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower);

			float yPosition = grass.getY() + Textures.mGrass.getHeight() - 30;

			Sprite grass1 = new Sprite(totalSpriteWidth, yPosition,
					Textures.mGrass,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(grass1);

			// The second pair uses the full flower image and 10 more pixels; the others use the
			// single flower.
			Sprite flower1 = new Sprite(totalSpriteWidth, random + yPosition
					+ 10, Textures.mFlower,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower1);

			yPosition = grass1.getY() + Textures.mGrass.getHeight() - 30;

			Sprite grass2 = new Sprite(totalSpriteWidth, yPosition,
					Textures.mGrass,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(grass2);

			Sprite flower2 = new Sprite(totalSpriteWidth, random + yPosition,
					Textures.mFlower_Inndividual,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower2);

			yPosition = grass2.getY() + Textures.mGrass.getHeight() - 30;

			Sprite grass3 = new Sprite(totalSpriteWidth, yPosition,
					Textures.mGrass,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(grass3);

			Sprite flower3 = new Sprite(totalSpriteWidth, random + yPosition,
					Textures.mFlower_Inndividual,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower3);

			yPosition = grass3.getY() + Textures.mGrass.getHeight() - 30;

			Sprite grass4 = new Sprite(totalSpriteWidth, yPosition,
					Textures.mGrass,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(grass4);

			Sprite flower4 = new Sprite(totalSpriteWidth, random + yPosition,
					Textures.mFlower_Inndividual,
					mLWPService.getVertexBufferObjectManager());

			Layers.mGrass.attachChild(flower4);

			totalSpriteWidth += Textures.mGrass.getWidth() - 10;

		} while (totalSpriteWidth < screenWidth
				+ Layers.mGrassLayerWidthOffSet);

		scene.attachChild(Layers.mGrass);

		// Height is one grass image, which is what mSceneHeight measures.
		Layers.mGrass.setHeight(Textures.mGrass.getHeight());

	}

	/**
	 * The orientation argument takes Configuration's orientation values. Portrait adds 20 pixels.
	 * Landscape and any other value return mSceneHeight unchanged.
	 */
	public float getSceneHeight(int orientation) {

		float f;

		switch (orientation) {

		case Configuration.ORIENTATION_PORTRAIT:
			
			f = mSceneHeight + 20;
			
			break;

		case Configuration.ORIENTATION_LANDSCAPE:
			
			f = mSceneHeight;
			
			break;

		default:
			f = mSceneHeight;
			break;

		}

		return f;

	}

	/**
	 * Twelve touch areas, including sprites that the free version never attaches.
	 */
	public void registerSpritesForTouch(Scene scene) {

		CustomLog.warn("registerSpritesForTouch");

		scene.registerTouchArea(Sprites.mBigSheep.getAnimatedSprite());

		scene.registerTouchArea(Sprites.mChicken.getAnimatedSprite());

		scene.registerTouchArea(Sprites.mFlippedChicken.getAnimatedSprite());

		scene.registerTouchArea(Sprites.mPig.getAnimatedSprite());

		scene.registerTouchArea(Sprites.mCow.getAnimatedSprite());

		scene.registerTouchArea(Sprites.mSmallSheep.getSprite());

		scene.registerTouchArea(Sprites.mDuck.getSprite());

		scene.registerTouchArea(Sprites.mBarn.getSprite());

		scene.registerTouchArea(Sprites.mTractor.getSprite());

		scene.registerTouchArea(Sprites.mSettings.getSprite());

		scene.registerTouchArea(Sprites.mScareCrow.getSprite());

		scene.registerTouchArea(Sprites.mCloud.getSprite());

	}

	/**
	 * Last horizontal pixel offset given to offsetEntities; 0 until the first call.
	 */
	private int mInitialXOffset;

	/**
	 * Reapplies the stored offset, as load does after rebuilding the layers.
	 */
	public void adjustOffsets() {

		offsetEntities(mInitialXOffset);

	}

	/**
	 * Parallax: each layer moves by its width offset × xPixelOffset / screen width in int
	 * arithmetic that truncates. Width 720 and xPixelOffset -360 move grass -500, wheat -400,
	 * ground -350 and hill -150 with the default offsets, so front layers move farther. Sky and
	 * rainbow are not moved; the null checks allow calls before load.
	 */
	public void offsetEntities(int xPixelOffset) {

		mInitialXOffset = xPixelOffset;

		if (Layers.mHill != null) {

			Layers.mHill.setX((Layers.mHillLayerWidthOffSet) * xPixelOffset
					/ (mLWPService.getWidth()));

		}

		if (Layers.mGround != null) {

			Layers.mGround.setX((Layers.mGroundLayerWidthOffSet)
					* xPixelOffset / (mLWPService.getWidth()));

		}

		if (Layers.mWheatField != null) {

			Layers.mWheatField.setX((Layers.mWheatLayerWidthOffSet)
					* xPixelOffset / (mLWPService.getWidth()));

		}

		if (Layers.mGrass != null) {

			Layers.mGrass.setX((Layers.mGrassLayerWidthOffSet) * xPixelOffset
					/ (mLWPService.getWidth()));

		}

	}

	/**
	 * In portrait, buckets above MDPI lift the hill above the
	 * origin by the status bar height. In all other cases the hill sits one hill-plus-cloud height
	 * down. The layers below are then stacked using the same offsets that were used at creation:
	 * -50, +0 and -10.
	 */
	private void adjustLayerPosition(MainService service) {
		
		float offset;

		if (service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

			if (ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.LDPI
					&& ResolutionBucket.getInstance().getResolutionBucket() != ResolutionBucket.Buckets.MDPI) {

				offset = -mStatusBarOffset;
				
			} else {

				offset = Textures.mHill.getHeight() + Textures.mCloud.getHeight();
				
			}

			Layers.mHill.setY(offset);
			
			// The rainbow always shares the hill's Y.
			Layers.mRainBow.setY(offset);

			Layers.mWheatField.setY(Layers.mHill.getY()
					+ Layers.mHill.getHeight() - 50);

			Layers.mGround.setY(Layers.mWheatField.getY()
					+ Layers.mWheatField.getHeight());

			Layers.mGrass.setY(Layers.mGround.getY()
					+ Layers.mGround.getHeight() - 10);

		} else {

			CustomLog.warn("******mStatusBarOffset******="
					+ Textures.mHill.getHeight());

			Layers.mHill.setY(Textures.mHill.getHeight()
					+ Textures.mCloud.getHeight());
			
			Layers.mRainBow.setY(Textures.mHill.getHeight()
					+ Textures.mCloud.getHeight());

			Layers.mWheatField.setY(Layers.mHill.getY()
					+ Layers.mHill.getHeight() - 50);

			Layers.mGround.setY(Layers.mWheatField.getY()
					+ Layers.mWheatField.getHeight());

			Layers.mGrass.setY(Layers.mGround.getY()
					+ Layers.mGround.getHeight() - 10);

		}

	}

	/****************************************************
	 * TEXTURE CLASSES
	 ****************************************************/

	public static class Textures {

		/**
		 * Regions are static so other classes can build sprites from them; each loadGfxResources
		 * run replaces them.
		 */
		public static ITextureRegion mHill;

		public static ITextureRegion mWheat;

		public static ITextureRegion mGround;

		public static ITextureRegion mWheatField;

		public static ITextureRegion mTopCloud;

		public static ITextureRegion mBottomCloud;

		public static ITextureRegion mCloud;

		public static ITextureRegion mPondTopPart;

		public static ITextureRegion mPondBottomPart;

		public static ITextureRegion mGrass;

		public static ITextureRegion mRoad;

		public static ITextureRegion mFlower;

		public static ITextureRegion mBarn;

		public static ITextureRegion mCart;

		public static ITextureRegion mBushes;

		public static ITextureRegion mSheepFence;

		public static ITextureRegion mFrontFence;

		public static ITextureRegion mBackFence;

		public static ITextureRegion mTree;

		public static ITextureRegion mMudPoolTop;

		public static ITextureRegion mMudPoolBottom;

		public static ITextureRegion mGroundPatches;

		public static ITextureRegion mScareCrow;

		public static ITextureRegion mPatchA;

		public static ITextureRegion mPatchB;

		public static ITextureRegion mPatchC;

		public static ITextureRegion mPatchD;

		public static ITextureRegion mPatchE;

		public static ITextureRegion mDuck;

		public static ITextureRegion mRain;

		public static ITextureRegion mRainBow;

		public static ITextureRegion mCatTail;

		public static ITextureRegion mSmall_Sheep;

		public static ITextureRegion mBushesExtra;

		public static ITextureRegion mTractor;

		public static ITextureRegion mFlower_Inndividual;

		public static ITextureRegion mSettings;

	}

	/****************************************************
	 * TILE TEXTURE CLASSES
	 ****************************************************/

	public static class TiledTextures {

		/**
		 * Regions for animated sprites, each split into the column-by-row frames given in the
		 * loaders.
		 */
		public static ITiledTextureRegion mChicken;

		public static ITiledTextureRegion mBirdLeft;

		public static ITiledTextureRegion mBirdRight;

		public static ITiledTextureRegion mDog;

		public static ITiledTextureRegion mPig;

		public static ITiledTextureRegion mCow;

		public static ITiledTextureRegion mCowTail;

		public static ITiledTextureRegion mSmall_Sheep_Head;

		public static ITiledTextureRegion mBig_Sheep;

		public static ITiledTextureRegion mBig_Sheep_Head;

		public static ITiledTextureRegion mTractorSmoke;

		public static ITiledTextureRegion mTractorWheel;

		public static ITiledTextureRegion mLeftButterfly;

		public static ITiledTextureRegion mMiddleButterfly;

		public static ITiledTextureRegion mRightButterfly;

		public static ITiledTextureRegion mLastButterfly;

		public static ITiledTextureRegion mDuckMouth;

	}

	/****************************************************
	 * LAYERS CLASSES
	 ****************************************************/

	public static class Layers {

		/**
		 * Set during attachResourcesToScene and null before it, which offsetEntities checks.
		 */
		public static CustomLayer mHill;

		public static CustomLayer mRainBow;

		public static CustomLayer mWheatField;

		public static CustomLayer mGround;

		public static CustomLayer mExtraWheatRepeat;

		public static CustomLayer mSky;

		/**
		 * Extra pixels each strip extends beyond the longer screen side, also used as the layer's
		 * travel factor in offsetEntities; the constructor lowers wheat and ground on LDPI and
		 * MDPI.
		 */
		public static int mHillLayerWidthOffSet = 300;

		public static CustomLayer mGrass;

		public static int mFenceLayerWidthOffSet = 700;

		public static int mWheatLayerWidthOffSet = 800;

		public static int mGroundLayerWidthOffSet = 700;

		public static int mGrassLayerWidthOffSet = 1000;

	}

}
