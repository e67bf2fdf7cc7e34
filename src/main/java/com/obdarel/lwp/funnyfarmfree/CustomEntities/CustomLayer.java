package com.obdarel.lwp.funnyfarmfree.CustomEntities;

import org.andengine.entity.Entity;

/**
 * One parallax layer. ResourceManager stacks the layers by the height that it sets here.
 */
public class CustomLayer extends Entity
{
  /**
   * Zero until setHeight is called; it is not derived from the children.
   */
  private float mHeight;

  public CustomLayer(float pX, float pY)
  {
    super(pX, pY);
  }

  public float getHeight()
  {
    return mHeight;
  }

  public void setHeight(float pHeight)
  {
    mHeight = pHeight;
  }
}
