/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<RectangularShape> mTouchAreas = new ArrayList<RectangularShape>();
	private Background mBackground;

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerTouchArea(final RectangularShape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Offers the touch to the touch areas that are in this scene, in the order they were
	 * registered, first registered first, each whose bounds hold the point, in its own
	 * coordinates, until one takes it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (int i = 0; i < this.mTouchAreas.size(); i++) {
			final RectangularShape area = this.mTouchAreas.get(i);
			float x = pSceneTouchEvent.getX();
			float y = pSceneTouchEvent.getY();
			Entity entity = area;
			while (entity != null && entity != this) {
				x -= entity.getX();
				y -= entity.getY();
				entity = entity.getParent();
			}
			if (entity == this && x >= 0 && y >= 0 && x <= area.getWidth() && y <= area.getHeight()
					&& area.onAreaTouched(pSceneTouchEvent, x, y)) {
				return true;
			}
		}
		return false;
	}
}
