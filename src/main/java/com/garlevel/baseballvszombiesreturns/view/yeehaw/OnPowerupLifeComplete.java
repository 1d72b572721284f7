/*
 * Single-method callback that hands its receiver an untyped Object.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

public interface OnPowerupLifeComplete {
	void onPowerupComplete(Object object);
	
}
