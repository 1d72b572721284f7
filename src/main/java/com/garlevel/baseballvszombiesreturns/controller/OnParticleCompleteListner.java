/*
 * Particale calls this from animationOver, passing itself for removal.
 */
package com.garlevel.baseballvszombiesreturns.controller;

public interface OnParticleCompleteListner {
	
	public void onParticleRemove(Particale particale) ;

}
