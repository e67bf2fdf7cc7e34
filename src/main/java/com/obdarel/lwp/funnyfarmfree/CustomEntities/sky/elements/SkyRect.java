/*
 * Owns one AndEngine Rectangle created in the constructor. Color and size calls pass straight
 * through to it, and getRectangle exposes it so callers can move or resize it directly. dispose
 * only writes a log line and leaves the rectangle in place.
 */
package com.obdarel.lwp.funnyfarmfree.CustomEntities.sky.elements;

import com.obdarel.lwp.funnyfarmfree.debugutils.CustomLog;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class SkyRect
{
  Rectangle mRect;

  public SkyRect(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager vertexBufferObjectManager)
  {
    mRect = new Rectangle(pX, pY, pWidth, pHeight, vertexBufferObjectManager);
  }

  public void setColor(Color pColor)
  {
    mRect.setColor(pColor);
  }

  public Color getColor()
  {
    return mRect.getColor();
  }

  public Rectangle getRectangle()
  {
    return mRect;
  }

  public float getHeight()
  {
    return mRect.getHeight();
  }

  public float getWidth()
  {
    return mRect.getWidth();
  }

  public void dispose()
  {
    CustomLog.warn("[SKYrect] Disposed sky rect");
  }

}
