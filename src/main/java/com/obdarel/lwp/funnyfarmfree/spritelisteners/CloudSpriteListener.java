/*
 * Turns the cloud into a touch-toggled shower. Starting rain pauses the shared cloud manager,
 * attaches a new rain particle system to the cloud and builds a screen-sized white lightning
 * rectangle that onUpdate flashes while mRain holds. Rain ends on the next touch or after ten
 * seconds inside the particle system's own update, and either ending may start a fifteen-second
 * rainbow. initialize must run before the first touch, because it creates the emitter the particle
 * system uses.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.Sky;
import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.GameSprite;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;
import com.obdarel.lwp.funnyfarmfree.SoundManager;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public  class CloudSpriteListener implements GameSprite.OnTouchListener, SceneUpdateManager.SceneUpdateListener {
	
	private BatchedSpriteParticleSystem mBatchedPartSystem;
	private RectangleParticleEmitter mRectPartEmitter;
	private Rectangle mRectangleLightning;
	private float mThunderTime;
	private int mThunderDuration = 2;
	
	/**
	 * mPaused picks the touch branch and is true while the clouds are held for rain; mRain gates
	 * the thunder timer; mRainBow blocks a second rainbow while one runs.
	 */
	private boolean mPaused = false, mRain = false, mRainBow = false;

	public void initialize(MainService pService){
		
		mRectPartEmitter = new RectangleParticleEmitter(0, 0, 0, 0);
	}
	
	@Override
	public boolean OnAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(GameManager.getInstance().getPreferencesManager().getTouchPrefernce()){
			// A touch during rain stops it, resumes the clouds and tries the rainbow; otherwise it
			// halts the clouds and starts rain.
			if(mPaused){
				stopRain();
				GameManager.mCloudManager.ResumeEntityModifier();
				mRain = false;
				showRainbow();
	
			}else{
				GameManager.mCloudManager.PauseEntityModifier();
				startRain();
				mRain = true;
				
				if(GameManager.getInstance().getPreferencesManager().getCloudRainPreference() && GameManager.getInstance().getSharedPreferences().getBoolean("key_clouds", true))
					SoundManager.playSound("cloud");
				}
				// The flip sits inside the touch check, so disabled touches leave the state
				// unchanged.
				mPaused = ! mPaused;
		}
		
		
		return true;
	}
	
	private void showRainbow() {
			if(!mRainBow){
				if(GameManager.getInstance().getSharedPreferences().getBoolean("key_clouds", true)){
		FadeInModifier inModifier = new FadeInModifier(5);
		DelayModifier delayModifier = new DelayModifier(5);
		FadeOutModifier outModifier = new FadeOutModifier(5);

		// Fade in 5 s, hold 5 s, fade out 5 s, so the rainbow shows for 15 s.
		SequenceEntityModifier seq = new SequenceEntityModifier(inModifier,delayModifier,outModifier){
			
			@Override
			protected void onModifierStarted(IEntity pItem) {
				
				mRainBow = true;
				GameManager.Sprites.mRainbow.getSprite().setVisible(true);
				super.onModifierStarted(pItem);
			}
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
	
				mRainBow = false;
				GameManager.Sprites.mRainbow.getSprite().setVisible(false);
				
				super.onModifierFinished(pItem);
			}
		};
		
		
		
		GameManager.Sprites.mRainbow.getSprite().registerEntityModifier(seq);
			}
	}
	}
	
	@SuppressWarnings("deprecation")
	private void startRain(){
		
		CustomLog.warn("[LeftCloud]startRain");
		// Each start builds a new particle system and a new lightning rectangle.
		initRain(GameManager.getInstance().getService());

		
		
		CustomLog.warn("rect emitter=" + mRectPartEmitter);

		// Emitter coordinates are in the cloud's own space, because the system is attached as the
		// cloud's child: centred at half its width and at its height, and as large as the cloud.
		mRectPartEmitter.setCenter(GameManager.Sprites.mCloud.getSprite().getWidth() / 2, GameManager.Sprites.mCloud.getSprite().getHeight());
		mRectPartEmitter.setWidth(GameManager.Sprites.mCloud.getSprite().getWidth());
		mRectPartEmitter.setHeight(GameManager.Sprites.mCloud.getSprite().getHeight());

		GameManager.Sprites.mCloud.getSprite().attachChild(mBatchedPartSystem);
		
		Rectangle skyRectangle = Sky.getSkyRect().getRectangle();
		
		mRectangleLightning = new Rectangle(skyRectangle.getX(), skyRectangle.getY(),GameManager.getInstance().getService().getCurrentWidth(), GameManager.getInstance().getService().getCurrentHeight(), GameManager.getInstance().getService().getVertexBufferObjectManager());
		mRectangleLightning.setColor(Color.WHITE);
		
	}
	
	
	private void initRain(MainService pService) {
		CustomLog.warn("[LeftCloud]initRain");
		ITextureRegion rainTexture = ResourceManager.Textures.mRain;
		
		// Emits 80 particles per second, with at most 400 alive.
		mBatchedPartSystem = new BatchedSpriteParticleSystem(mRectPartEmitter, 80, 80, 400, rainTexture, pService.getVertexBufferObjectManager()) {

			float startTime;

			@SuppressWarnings("deprecation")
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {

				startTime += pSecondsElapsed;
				// After ten seconds of its own updates the system ends the shower itself: it
				// detaches, clears mRain so thunder stops, and tries the rainbow.
				if (startTime >= 10) {
					mRain = false;
					detachSelf();
					
					showRainbow();
				
					// The clouds resume and mPaused clears only when the cloud sprite has no
					// entity modifiers; otherwise mPaused stays true, so the next touch runs the
					// stop branch.
					if(GameManager.Sprites.mCloud.getSprite().getEntityModifierCount() == 0){
						GameManager.mCloudManager.ResumeEntityModifier();
						mPaused = false;
					}else{
						GameManager.mCloudManager.PauseEntityModifier();
					}
					startTime = 0;
					mThunderTime = 0f;
					mThunderDuration = 2;
				}
				
				super.onManagedUpdate(pSecondsElapsed);
			}

		};

		// Each particle gets acceleration 0 on X and 50 on Y, and expires two seconds after
		// spawning.
		AccelerationParticleInitializer<UncoloredSprite> accelPartInitializer = new AccelerationParticleInitializer<UncoloredSprite>(0, 0, 50, 50);
		ExpireParticleInitializer<UncoloredSprite> expirePartInitializer = new ExpireParticleInitializer<UncoloredSprite>(2);

		mBatchedPartSystem.addParticleInitializer(accelPartInitializer);
		mBatchedPartSystem.addParticleInitializer(expirePartInitializer);
	}

	private void stopRain() {

		// Resetting the thunder timer makes the next shower's first flash come two seconds in.
		GameManager.Sprites.mCloud.getSprite().detachChild(mBatchedPartSystem);
		SoundManager.stopSound("cloud");
		mThunderTime = 0;
		mThunderDuration = 2;
	}
	
		
	@Override
	public void onUpdate(float pSecondsElapsed) {
		
		if(GameManager.getInstance().getSharedPreferences().getBoolean("key_clouds", true)){
			if(mRain){
		
				mThunderTime += pSecondsElapsed;
				
				// Over one ten-second shower, the first flash fires just past 2 s and raises the
				// threshold to 9; the next fires past 9 s and resets the timer to 0 and the
				// threshold to 2.
				if(mThunderTime > mThunderDuration){
							
					 
					// The flash fades in over 0.1 s and is then hidden; the 2 s delay only holds
					// the sequence open before its finish detaches the rectangle from the
					// service's scene.
					FadeInModifier inModifier1 = new FadeInModifier(0.1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							
							super.onModifierFinished(pItem);
							mRectangleLightning.setVisible(false);
						}
					};
					
					DelayModifier delayModifier1 = new DelayModifier(2);
					
					SequenceEntityModifier seq1 = new SequenceEntityModifier(inModifier1, delayModifier1){
						
						@Override
						protected void onModifierStarted(IEntity pItem) {
							
							mRectangleLightning.setVisible(true);
							if(GameManager.getInstance().getPreferencesManager().getCloudThunderPreference())
								SoundManager.playSound("cloud_lightning");
							super.onModifierStarted(pItem);
						}
						
						@Override
						protected void onModifierFinished(IEntity pItem) {
							
							CustomLog.warn("sequence modifier finished..");
							GameManager.getInstance().getService().getScene().detachChild(mRectangleLightning);
							
							super.onModifierFinished(pItem);
						}
					};
					
					mRectangleLightning.registerEntityModifier(seq1);
					
					if(!mRectangleLightning.hasParent()){
						GameManager.getInstance().getService().getEngine().getScene().attachChild(mRectangleLightning);
					}
					
					// Hidden here; the sequence's start callback is what shows it.
					mRectangleLightning.setVisible(false);
					
					mThunderDuration = 9;
					if(mThunderTime > 9){
						mThunderTime = 0f;
						mThunderDuration = 2;
					}
				}
						
			}
		}

	}
}
