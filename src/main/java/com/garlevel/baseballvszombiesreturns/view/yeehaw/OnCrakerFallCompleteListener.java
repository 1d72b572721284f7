/*
 * Callback that receives a landing position and the Bom that finished falling.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import com.garlevel.baseballvszombiesreturns.view.Player.Bom;

public interface OnCrakerFallCompleteListener {
	
	public void OnCrakerFallComplete(int x,int y,final Bom bom);
}
