/*
 * Builds rings of line-frame particles around a centre point, one ring per update, using a
 * randomly chosen angle pattern, and grows them outward until they pass a maximum radius.
 * initCollideEffectLine must run before paint or update. It draws the pattern number and lets
 * setPatern choose the start angles and angle steps for odd and even rings. Each update pushes
 * live particles out, adds the next ring just beyond the outermost one, then advances live
 * particles and removes dead ones. It sets isEffectRemoved once removals equal the total added.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideEffectLine extends BlastEffectsType {

	private int circleCount;
	private int startFrameId;
	private int startAngle;
	private int angleDiff;
	private boolean isEffectRemoved;
	private int particleCirclesRadius;
	private int circleIncreaseCount;
	private int effectCentreX;
	private int effectCentreY;
	private int linePatern;
	private int firstAngleStart;
	private int secondAngleStart;
	private int firstAngleDiff;
	private int secondAngleDiff;
	/**
	 * Together with maxFrameId, bounds the frame run for the current ring: a random base from
	 * DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR, up to that base plus TOTAL_LINE_FRAMES_COUNT.
	 */
	private int minFrameId;
	private int maxFrameId;
	private int particleCnt;
	private int removedCnt;
	/**
	 * Start angle of the ring being built, tested when the frame run wraps.
	 */
	private int ckeckLastAnglForLine;
	private Vector screenCollideEffeVect;
	private GTantra currentGt;
	private int radiusPadding;
	private int maxRadius;
	private boolean isCheckingLife;

	public void initCollideEffectLine(GTantra gt, int effectCentreX, int effectCentreY, int radiusPadding, int circleCount,int maxRadius) {
		this.currentGt = gt;
		this.circleCount = circleCount;
		// circleCount is stored above before setPatern runs, because patterns 4 and 6 add one to
		// it for an extra ring.
		this.linePatern = Util.getRandomNumber(Constants.PARTICLES_LINE_EFFECT_PATERN_START, Constants.PARTICLES_LINE_EFFECT_PATERN_END);
		this.maxRadius=maxRadius;
		setPatern();
		startAngle = 0;
		// Placeholder only; each ring replaces it with the first or second step before it is used.
		angleDiff = 23;
		this.radiusPadding = radiusPadding;
		particleCirclesRadius = Constants.PARTICLE_LINE_START_RADIUS;
		this.effectCentreX = effectCentreX;
		this.effectCentreY = effectCentreY;
		this.screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		isEffectRemoved = false;
		removedCnt=0;
		isCheckingLife=true;

	}

	/**
	 * Maps linePatern to start angles and steps for odd and even rings. A step of 23 from 0 gives
	 * 16 particles (0 to 345), a step of 45 from 0 gives 9 (0 to 360), and 23 from 23 gives 15.
	 * Values outside 1 to 6 match no case and leave these fields as they were.
	 */
	public void setPatern() {
		switch (linePatern) {
			case 1: {
				firstAngleDiff = 23;
				secondAngleDiff = 23;

				firstAngleStart = 0;
				secondAngleStart = 23;

				break;
			}
			case 2: {
				firstAngleDiff = 45;
				secondAngleDiff = 23;

				firstAngleStart = 0;
				secondAngleStart = 23;

				break;
			}
			case 3: {
				firstAngleDiff = 23;
				secondAngleDiff = 45;

				firstAngleStart = 0;
				secondAngleStart = 23;

				break;
			}
			case 4: {
				firstAngleDiff = 45;
				secondAngleDiff = 45;

				firstAngleStart = 0;
				secondAngleStart = 23;
				circleCount = circleCount + 1;
				break;
			}
			case 5: {
				firstAngleDiff = 23;
				secondAngleDiff = 23;

				firstAngleStart = 0;
				secondAngleStart = 12;

				break;
			}
			case 6: {
				firstAngleDiff = 23;
				secondAngleDiff = 45;

				firstAngleStart = 0;
				secondAngleStart = 12;
				circleCount = circleCount + 1;
				break;
			}
		}

	}

	public void paintCollideEffectLine(Canvas c, Paint paint) {
		if (!screenCollideEffeVect.isEmpty()) {

			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					screenCollideParticle.paintScreenCollideParticle(c, paint);
				}

			}
		}

	}

	public void updateCollideEffectLine() {

		/**
		 * Radius padding wale part
		 * 
		 */

		if (!screenCollideEffeVect.isEmpty()) {

			// As in the circle effect, the newest particle is the probe. While it is within
			// maxRadius, every live particle grows by radiusPadding; once it is past, all
			// particles are marked dead and are removed later in this call.
			ScreenCollideParticle scrollParticle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1));
			if (scrollParticle.getScreenCollideParticleRadius() <= maxRadius) {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {

					ScreenCollideParticle particle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
					if (particle.isIsscreenCollideParticleAlive()) {
						int newRadius = particle.getScreenCollideParticleRadius() + radiusPadding;
						particle.setScreenCollideParticleRadius(newRadius);

					}

				}
			} else {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {

					ScreenCollideParticle particle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
					particle.setIsscreenCollideParticleAlive(false);
				}
			}
			// Remembers the outermost radius so that the next ring can be placed beyond it.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		}

		/**
		 * Line Adding Part (one ring per update)
		 * 
		 */

		if (circleIncreaseCount <= circleCount) {

			// Adds at most one ring per call while rings remain, and each ring picks a fresh
			// random frame run.
			int minFrameIndex = Util.getRandomNumber(0, Constants.DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR.length);
			minFrameId = Constants.DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR[minFrameIndex];
			maxFrameId = minFrameId + Constants.TOTAL_LINE_FRAMES_COUNT;

			// Odd rings use the first pattern values and the base frame, and even rings use the
			// second values and the next frame, so neighbouring rings differ in angle and image.
			if (circleIncreaseCount % 2 != 0) {
				startAngle = firstAngleStart;
				angleDiff = firstAngleDiff;
				startFrameId = minFrameId;
			} else {
				startAngle = secondAngleStart;
				angleDiff = secondAngleDiff;
				startFrameId = minFrameId + 1;
			}
			ckeckLastAnglForLine = startAngle;

			int  effectRadius=particleCirclesRadius;
			// The first ring sits at the current radius. Each later ring sits one frame height
			// plus radiusPadding beyond the outermost particle, which keeps rings from
			// overlapping.
			if(circleIncreaseCount>1){
			effectRadius = particleCirclesRadius + currentGt.getFrameHeight(startFrameId)+radiusPadding;
			}

			for (int j = startAngle; j <= 360; j += angleDiff) {

				ScreenCollideParticle particle = new ScreenCollideParticle();
				particle.initScreenCollideParticle(false, effectRadius, j, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);

				screenCollideEffeVect.addElement(particle);
				// The frame steps by two when the angle step equals ANGLE_DIFF_FOR_EIGHT and by
				// one otherwise, cycling through the ring's frame run.
				if (angleDiff == Constants.ANGLE_DIFF_FOR_EIGHT) {
					startFrameId = startFrameId + 2;
				} else {
					startFrameId = startFrameId + 1;
				}

				// On reaching the end of the run, the frame wraps to the base. For a ring whose
				// start angle is non-zero and odd, one extra particle is added at the start angle
				// minus the step, for example 0 for a start of 23 with a step of 23; a start of 12
				// fails the odd test.
				if (startFrameId == maxFrameId) {
					startFrameId = minFrameId;
					if ((ckeckLastAnglForLine != 0) && ((j > 360) || (ckeckLastAnglForLine % 2 != 0))) {

						ScreenCollideParticle particle1 = new ScreenCollideParticle();
						particle1.initScreenCollideParticle(false, effectRadius, startAngle - angleDiff, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);

						screenCollideEffeVect.addElement(particle1);
					}
				}

			}
			// Counts every particle added so far, because removed ones are no longer in the
			// vector. With 5 removed and 26 still present it is 31, so the effect ends only after
			// all of them are gone.
			particleCnt = removedCnt + screenCollideEffeVect.size();

			circleIncreaseCount++;
		}

		/**
		 * Update Part
		 */

		if (!screenCollideEffeVect.isEmpty()) {

			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {

				ScreenCollideParticle particle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
				if (particle.isIsscreenCollideParticleAlive()) {
					int frameId = particle.getScreenCollideParticleFrameId();
					particle.updateScreenCollideParticle(false, frameId, true);
				} else {
					// Stepping i back keeps the loop on the element that slid into this slot after
					// the removal.
					screenCollideEffeVect.removeElement(particle);
					i--;
					removedCnt++;
					if(particleCnt==removedCnt){
						isEffectRemoved=true;
					}
				}

			}

		}

	}

	@Override
	public void paintBlastEffect(Canvas c, Paint paint) {
		paintCollideEffectLine(c, paint);

	}

	@Override
	public void updateBlastEffect() {
		updateCollideEffectLine();

	}

	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;

	}

	@Override
	public boolean isEffectRemoved() {
		return isEffectRemoved;
	}

	/**
	 * Same flag that isEffectRemoved returns; the setter lets a caller force or clear it.
	 */
	public boolean isIsEffectRemoved() {
		return isEffectRemoved;
	}

	public void setIsEffectRemoved(boolean isEffectRemoved) {
		this.isEffectRemoved = isEffectRemoved;
	}

	public int getParticleCnt() {
		return particleCnt;
	}

	public void setParticleCnt(int particleCnt) {
		this.particleCnt = particleCnt;
	}

	public int getRemovedCnt() {
		return removedCnt;
	}

	public void setRemovedCnt(int removedCnt) {
		this.removedCnt = removedCnt;
	}

	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	@Override
	public void setIsCheckingLife(boolean isLife) {
		isCheckingLife=isLife;
		
	}

}// class Ends
