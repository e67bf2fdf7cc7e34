/*
 * Wraps the sky rectangle and keeps it in a static field, so the rectangle of the most recently
 * constructed Sky is what the static getSkyRect hands to other classes, such as the preference
 * code that colors it. onRotation reads the device's current orientation and the wallpaper's
 * starting orientation, then moves and resizes that rectangle. setSize and setPosition pass
 * straight through to it.
 */
package com.obdarel.lwp.funnyfarmfree.CustomEntities.sky;

import android.content.res.Configuration;

import com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.elements.SkyRect;
import com.obdarel.lwp.funnyfarmfree.MainService;
import com.obdarel.lwp.funnyfarmfree.ResourceManager;
import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sky
{
  /**
   * Static and shared by every Sky; each construction replaces it.
   */
  static SkyRect mSkyRect;

  public Sky(float pX, float pY, float pWidth, float pHeight,
    VertexBufferObjectManager vertexBufferObject, Scene scene)
  {
    mSkyRect = new SkyRect(pX, pY, pWidth, pHeight, vertexBufferObject);
  }


  public void onRotation(MainService service)
  {
    CustomLog.warn("[Sky]onRotation");

    // Throws IllegalStateException when no Sky has been built yet.
    Rectangle mRect = getSkyRect().getRectangle();
    // Each handled branch overwrites this value; an orientation other than portrait or landscape
    // leaves the rectangle untouched.
    float mY = 0f;

    ResourceManager resMgr = service.getResourceManager();
    switch (service.getResources().getConfiguration().orientation)
    {
      case Configuration.ORIENTATION_PORTRAIT:
        // When the current orientation matches the starting one, the top is lifted by the camera's
        // y offset; otherwise it is the scene height minus the current height.
        if (service.getStartingOrientation() == ScreenOrientation.PORTRAIT_FIXED)
        { // scene originally is portrait
          mY = -service.getCameraYOffset();
          mRect.setY(mY);

          // resizing
          final float _mHeight = service.getCurrentHeight() - resMgr.getSceneHeight(Configuration.ORIENTATION_PORTRAIT) +
            ResourceManager.Layers.mGround.getY() - service.getStatusBarHeight(); // bottom of
          // rectangle
          // shd be hidden
          mRect.setSize(service.getCurrentWidth(), _mHeight);
        }
        else
        { // scene originally is landscape
          // For example, a scene height of 1280 and a current height of 720 give y = 560.
          mY = resMgr.getSceneHeight(Configuration.ORIENTATION_PORTRAIT) - service.getCurrentHeight();
          mRect.setY(mY);
          // resizing
          final float _mHeight = service.getCurrentHeight() - resMgr.getSceneHeight(Configuration.ORIENTATION_PORTRAIT) +
            ResourceManager.Layers.mGround.getY() - service.getStatusBarHeight(); // bottom of rectangle shd be hidden
          // Width always follows the current screen width, whatever the orientation.
          mRect.setSize(service.getCurrentWidth(), _mHeight);
        }
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        if (service.getStartingOrientation() == ScreenOrientation.PORTRAIT_FIXED)
        { // scene originally is portrait
          mY = resMgr.getSceneHeight(Configuration.ORIENTATION_LANDSCAPE) - service.getCurrentHeight();
          mRect.setY(mY);

          // resizing
          final float _mHeight = service.getCurrentHeight() - resMgr.getSceneHeight(Configuration.ORIENTATION_LANDSCAPE) +
            ResourceManager.Layers.mGround.getY() - service.getStatusBarHeight();
          // bottom of rectangle shd be hidden				
          mRect.setSize(service.getCurrentWidth(), _mHeight);
        }
        else
        { // scene originally is landscape
          mY = -service.getCameraYOffset();
          mRect.setY(mY);

          // resizing
          final float _mHeight = service.getCurrentHeight() - resMgr.getSceneHeight(Configuration.ORIENTATION_LANDSCAPE) +
            ResourceManager.Layers.mGround.getY() - service.getStatusBarHeight(); // bottom of rectangle shd be hidden
          mRect.setSize(service.getCurrentWidth(), _mHeight);
        }
        break;
    }
  }

  public void setSize(float width, float height)
  {
    mSkyRect.getRectangle().setSize(width, height);
  }

  public void setPosition(float x, float y)
  {
    mSkyRect.getRectangle().setPosition(x, y);
  }

  /**
   * Throws IllegalStateException when no Sky has been constructed yet, so callers must build a Sky
   * first.
   */
  public static SkyRect getSkyRect()
  {
    if (mSkyRect == null)
    {
      CustomLog.warn("height", " sky is null");
      throw new IllegalStateException("DayTransitionTimer not initialized yet");
    }
    return mSkyRect;
  }

  /**
   * SkyRect.dispose only logs, and the static field is not cleared, so getSkyRect keeps returning
   * the same object afterwards.
   */
  public void dispose()
  {
    if (mSkyRect != null)
    {
      CustomLog.warn("[SKY] Disposed SKYRECT");
      mSkyRect.dispose();
    }
  }
}
