/*
 * Callback a Rocket uses to report, passing itself, that its blast effect has finished.
 */
package com.garlevel.baseballvszombiesreturns.view.Weapon;

public interface OnRocketFallCompleteListener {

	void onRocketFallCompleteListener(Rocket rocket);
	
}
