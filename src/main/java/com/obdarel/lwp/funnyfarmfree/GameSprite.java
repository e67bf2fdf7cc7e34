/*
 * Wraps one AndEngine sprite, either a static Sprite or an AnimatedSprite, built by the matching
 * load method, and forwards touches on it to an optional OnTouchListener. The mAnimated flag set
 * by the most recent load call decides which getter works; the other getter throws
 * IllegalStateException. dispose releases whichever sprites exist.
 */
package com.obdarel.lwp.funnyfarmfree;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GameSprite {
	public interface OnTouchListener {
		public boolean OnAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public boolean isAnimated() {
		return mAnimated;
	}

	private OnTouchListener mTouchListener;

	/**
	 * Only tells which load method ran last; loading one kind does not clear a sprite of the other
	 * kind, so both may be held until dispose.
	 */
	private boolean mAnimated;
	private Sprite mSprite;
	private AnimatedSprite mAnimatedSprite;

	public GameSprite() {
		this(null);
	}

	public GameSprite(OnTouchListener l) {
		super();
		mTouchListener = l;
	}

	public void loadSprite(MainService service, ITextureRegion textureRegion,
			float x, float y) {
		mAnimated = false;

		mSprite = new Sprite(x, y, textureRegion,
				service.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Returns false when no listener was given, so the touch is reported as not
				// handled.
				return mTouchListener == null ? false
						: mTouchListener.OnAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
	}

	public void loadSprite(MainService service, ITextureRegion textureRegion,
			float x, float y, float width, float height) {
		mAnimated = false;

		mSprite = new Sprite(x, y, width, height, textureRegion,
				service.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return mTouchListener == null ? false
						: mTouchListener.OnAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
	}

	public void loadAnimatedSprite(MainService service,
			ITiledTextureRegion tiledTextureRegion) {

		mAnimated = true;

		// Placed at 0, 0, since this method takes no position, unlike loadSprite.
		mAnimatedSprite = new AnimatedSprite(0, 0, tiledTextureRegion,
				service.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return mTouchListener == null ? false
						: mTouchListener.OnAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

	}

	public Sprite getSprite() {
		if (mAnimated)
			throw new IllegalStateException("Not a static sprite");

		return mSprite;
	}

	public AnimatedSprite getAnimatedSprite() {
		if (!mAnimated)
			throw new IllegalStateException("Not an animated sprite");

		return mAnimatedSprite;
	}

	/**
	 * Disposes each sprite, detaches it from its parent and nulls the field, so a second call does
	 * nothing and the getters return null afterwards.
	 */
	public void dispose() {
		if (mSprite != null) {
			mSprite.dispose();
			mSprite.detachSelf();
			mSprite = null;
		}

		if (mAnimatedSprite != null) {
			mAnimatedSprite.dispose();
			mAnimatedSprite.detachSelf();
			mAnimatedSprite = null;
		}
	}
}
