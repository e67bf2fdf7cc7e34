/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** A move whose path arcs pJumpHeight above the straight line, highest half way. */
public class JumpModifier extends MoveModifier {
	private final float mJumpHeight;

	public JumpModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final float pJumpHeight) {
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.mJumpHeight = pJumpHeight;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		super.onSetValue(pItem, pPercentageDone);
		pItem.setY(pItem.getY() - this.mJumpHeight * (float) Math.sin(Math.PI * pPercentageDone));
	}
}
