/*
 * Wraps one GAnim at a fixed world position and tells its owner when the animation ends. The
 * constructor registers the particle as the GAnim's listener. From then on, animationOver forwards
 * the particle to the OnParticleCompleteListner (the BaseFallingParticale given at construction),
 * which removes it from its list. paintParticle converts world coordinates to screen coordinates
 * using the shared camera.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GAnimListener;
import com.garlevel.gtantra.GTantra;

public class Particale implements GAnimListener{
	
	private GAnim gAnim ;
	private int startX ,startY ;
	private OnParticleCompleteListner completeListner ;
	private boolean isForZombieGate = false ;
	private boolean isForPlayerGate = false ;
	
	public Particale(int startX ,int startY ,GTantra gTantra ,int animId,BaseFallingParticale baseFallingParticale ,boolean isForZombieGate,boolean isForPlayerGate) {
		this.startX = startX ;
		this.startY = startY ;
		this.gAnim = new GAnim(gTantra, animId) ;
		gAnim.setAnimListener(this);
		this.completeListner = baseFallingParticale ;
		this.isForZombieGate = isForZombieGate ;
		this.isForPlayerGate = isForPlayerGate ;
	}
	
	public void paintParticle(Canvas canvas, Paint paint){
		// Subtracting the camera offset turns the stored world position into screen coordinates,
		// so the particle stays put in the world as the camera scrolls.
		gAnim.render(canvas, startX - Constants.CAMERA.getCamX(), startY - Constants.CAMERA.getCamY(), 0, false,  paint);
	}

	public GAnim getgAnim() {
		return gAnim;
	}
	
	@Override
	public void frameChanged(GAnim anim) {

	}

	@Override
	public void animationOver(GAnim anim) {
		// Without a listener the finished particle is not removed by anyone.
		if(null != completeListner)
			completeListner.onParticleRemove(this) ;
	}

}
