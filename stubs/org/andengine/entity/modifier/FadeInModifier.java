/* Stand-in for AndEngine, which no registry reached here serves: only what this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class FadeInModifier extends EntityModifier {
	public FadeInModifier(final float pDuration) {
		super(pDuration);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setAlpha(pPercentageDone);
	}
}
