/*
 * Drives three endless horizontal cloud animations and lets callers stop and restart them.
 * initializeClouds builds one LoopEntityModifier for this entity, one for the top cloud sprite and
 * one for the bottom cloud sprite, all taken from GameManager.Sprites. It keeps the loops in
 * fields so that PauseEntityModifier and ResumeEntityModifier can detach and reattach the same
 * instances. initializeClouds must therefore run before either of them, or they pass null
 * modifiers.
 */
package com.obdarel.lwp.funnyfarmfree.CustomEntities.sky;

import com.obdarel.lwp.funnyfarmfree.GameManager;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

/**
 * Drives the looping horizontal movement of the main, top and bottom clouds.
 */
public class CloudManager extends Entity
{
  /**
   * Built by initializeClouds and null until then. The same instances are reused by the pause and
   * resume methods.
   */
  private LoopEntityModifier mMainCloudLoop;
  private LoopEntityModifier mBottomCloudLoop;
  private LoopEntityModifier mTopCloudLoop;

  /**
   * Plain stored copies read and written only by the getters and setters below; changing them does
   * not resize or move anything.
   */
  private float mWidth;

  private float mHeight;


  public float getWidth()
  {
    return mWidth;
  }

  public void setWidth(float pWidth)
  {
    mWidth = pWidth;
  }

  public float getHeight()
  {
    return mHeight;
  }

  public void setHeight(float pHeight)
  {
    mHeight = pHeight;
  }

  public CloudManager(float pWidth, float pHeight)
  {
    super(pWidth, pHeight);
    mWidth = pWidth;
    mHeight = pHeight;
    CustomLog.warn("height", "in second constructor width is : " + mWidth + " height is : " + mHeight);
  }

  public void initializeClouds()
  {

    // The start is the negative of the cloud sprite's width, so each pass begins with the cloud
    // wholly left of x = 0. For example, a 200 px wide sprite starts at -200.
    final float mCloudXStartPosition = -GameManager.Sprites.mCloud.getSprite().getWidth();

    final float mCloudXEndPosition = GameManager.getInstance().getService()
      .getWallpaperDesiredMinimumWidth();

    // A single move inside a loop, so at the end of each pass the x jumps back to the start
    // instead of gliding back.
    mMainCloudLoop = new LoopEntityModifier(new MoveXModifier(GameManager.SpriteDuration.mCloud, mCloudXStartPosition,
      mCloudXEndPosition));
    //***************************** attaching modifier ************************************ 
    this.registerEntityModifier(mMainCloudLoop);

    float mTopCloudStartX, mTopCloudEndX;

    // The top cloud swings between 10 px left of its current x and an x equal to its own width.
    mTopCloudStartX = GameManager.Sprites.mTopCloud.getSprite().getX() - 10;
    mTopCloudEndX = GameManager.Sprites.mTopCloud.getSprite().getWidth();

    final MoveXModifier moveForTopCloud = new MoveXModifier(GameManager.SpriteDuration.mSmallCloud, mTopCloudStartX,
      mTopCloudEndX);
    final MoveXModifier moveBackForTopCloud = new MoveXModifier(GameManager.SpriteDuration.mSmallCloud,
      mTopCloudEndX, mTopCloudStartX);

    // Moving forward and then back over the same duration returns the cloud to its start, so each
    // new loop pass continues with no jump.
    SequenceEntityModifier mSequenceTopCloudMovement = new SequenceEntityModifier(moveForTopCloud, moveBackForTopCloud);

    mTopCloudLoop = new LoopEntityModifier(mSequenceTopCloudMovement);
    GameManager.Sprites.mTopCloud.getSprite().registerEntityModifier(mTopCloudLoop);

    float mBottomCloudStartX, mBottomCloudEndX;
    // The bottom cloud sways between 10 px right of its x at setup time and x = -10.
    mBottomCloudStartX = GameManager.Sprites.mBottomCloud.getSprite().getX() + 10;
    // The bottom cloud swings between 10 px right of its current x and x = -10.
    mBottomCloudEndX = -10;

    final MoveXModifier moveForBottomCloud = new MoveXModifier(GameManager.SpriteDuration.mSmallCloud,
      mBottomCloudStartX, mBottomCloudEndX);
    final MoveXModifier moveBackForBottomCloud = new MoveXModifier(GameManager.SpriteDuration.mSmallCloud,
      mBottomCloudEndX, mBottomCloudStartX);
    SequenceEntityModifier mSequenceBottomCloudMovement = new SequenceEntityModifier(moveForBottomCloud,
      moveBackForBottomCloud);

    mBottomCloudLoop = new LoopEntityModifier(mSequenceBottomCloudMovement);

    GameManager.Sprites.mBottomCloud.getSprite().registerEntityModifier(mBottomCloudLoop);
  }

  /**
   * Registers the loops created by initializeClouds; it is meant to follow PauseEntityModifier
   * rather than be called on running loops.
   */
  public void ResumeEntityModifier()
  {
    this.registerEntityModifier(mMainCloudLoop);
    GameManager.Sprites.mBottomCloud.getSprite().registerEntityModifier(mBottomCloudLoop);
    GameManager.Sprites.mTopCloud.getSprite().registerEntityModifier(mTopCloudLoop);
  }

  /**
   * Removes the same three modifier instances from their entities without discarding them, so a
   * later resume can reattach them.
   */
  public void PauseEntityModifier()
  {
    this.unregisterEntityModifier(mMainCloudLoop);
    GameManager.Sprites.mBottomCloud.getSprite().unregisterEntityModifier(mBottomCloudLoop);
    GameManager.Sprites.mTopCloud.getSprite().unregisterEntityModifier(mTopCloudLoop);
  }
}
