package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import com.obdarel.lwp.funnyfarmfree.MainService;

/**
 * No windmill is loaded (Sprites.mWindmill is never set), so there is nothing to drive.
 */
public class WindmillSpriteListener {

	/**
	 * Does nothing and keeps no reference to the service.
	 */
	public void initialize(MainService service) {
	}
}
