/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity;

/** What a modifier changes on the entity that it runs on. */
public interface IEntity {
	public float getX();

	public float getY();

	public void setX(final float pX);

	public void setY(final float pY);

	public void setPosition(final float pX, final float pY);

	public void setAlpha(final float pAlpha);
}
