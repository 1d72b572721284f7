/*
 * One-method callback that hands a Bom to the listener.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import com.garlevel.baseballvszombiesreturns.view.Player.Bom;

public interface OnBomBlastCompleteListener {
	
	public void bomBlastComplete(Bom bom_);

}
