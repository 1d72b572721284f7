/*
 * A firecracker projectile that flies along a ParabolicPath from a start point to a destination,
 * advanced by a fixed step on each update. While in flight, painting draws frame 121 at the path
 * position. Once the path reports a fall, painting plays the explosion sound and passes the
 * landing point and this cracker to the listener, which is the FireCracker given to the
 * constructor.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.ParabolicPath;
import com.garlevel.baseballvszombiesreturns.crackers.BlastEffectsType;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.SoundManager;

public class Crackers extends Bom {

	private int updateBom = 5;
	private BlastEffectsType blastEffectsType = null;
	private ParabolicPath parabolicPath = new ParabolicPath();
	private OnCrakerFallCompleteListener onCrakerFallCompleteListener;
	GTantra gTantra;

	/**
	 * The updateBom value is the step passed to ParabolicPath.update on each frame, so a larger
	 * value moves the cracker faster along the arc.
	 */
	public Crackers(int updateBom, GTantra gTantra, FireCracker fireCracker) {
		this.updateBom = updateBom;
		setOnCrakerFallCompleteListener(fireCracker);
		this.gTantra = gTantra;
	}

	/**
	 * This must be called before update and paint so the path has its endpoints and duration.
	 */
	public void initFielderBom(int iStartX, int iStartY, int iDestX, int iDestY, int time) {

		SoundManager.getInstance().playSound(SoundManager.SOUND_CRACKER_SHOOT);
		parabolicPath.ballInit(iStartX, iStartY, iDestX, iDestY, time, null, 0);
	}

	@Override
	public void paintBom(Canvas canvas , Paint paint) {
		paint.setAlpha(255);
		if (!parabolicPath.hasFall()) {
			gTantra.DrawFrame(canvas, 121, parabolicPath.getX(), parabolicPath.getY(), 0, paint);
		}
		// The landing is reported from paint, not update, so the listener fires only when painting
		// runs after the fall.
		if(parabolicPath.hasFall()){
			SoundManager.getInstance().playSound(SoundManager.SOUND_CRACKER_EXPLOSION); 
			onCrakerFallCompleteListener.OnCrakerFallComplete(parabolicPath.get_iFinalX(), parabolicPath.get_iFinalY(), this);
		}
		
		
		paint.setAlpha(255);
	}

	@Override
	public void updateBom() {
		// Updates stop once the path has fallen, which leaves the final position fixed.
		if(!parabolicPath.hasFall()){
			parabolicPath.update(updateBom);
		}
	}
	
	public void setOnCrakerFallCompleteListener(OnCrakerFallCompleteListener onCrakerFallCompleteListener){
		this.onCrakerFallCompleteListener = onCrakerFallCompleteListener;
	}

}
