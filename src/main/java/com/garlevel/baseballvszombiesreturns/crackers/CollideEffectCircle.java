/*
 * Builds a burst of concentric particle rings, plus scattered inner particles, around one centre
 * point. Each update grows them outward and ends the effect once they pass a maximum radius.
 * initCollideEffectCircle must run first, because it creates the particle vector and the counters
 * that paint and update use. Each update first pushes live particles outward, then adds any
 * pending rings, then advances live particles and drops dead ones. It counts removals until they
 * match particleCnt, and then isEffectRemoved turns true.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideEffectCircle extends BlastEffectsType {

	private int circleCount;
	private int startFrameId;
	private int startAngle;
	private int angleDiff;
	private boolean isEffectRemoved;
	private int particleCirclesRadius;
	/**
	 * Index of the next ring to add. It starts at 1, so the first ring uses entry 1 of
	 * PARTICLE_CIRCLE_EFFECT_START_RADIUS, and a value above circleCount means the rings and the
	 * inner scatter are all in.
	 */
	private int circleIncreaseCount;
	private int effectCentreX;
	private int effectCentreY;
	private int minFrameIdArr[];
	private int minInnerFrameIdArr[];
	/**
	 * Vector size right after the last ring is added; the inner scatter particles added afterwards
	 * are not included.
	 */
	private int particleCnt;
	private int removedCnt;
	private int firstAngleStart;
	private int secondAngleStart;
	private Vector screenCollideEffeVect;
	private GTantra currentGt;
	private int radiusPadding;
	private int randomBetnCount;
	private int maxRadius;
	private boolean isCheckingLife;

	/**
	 * Resets all state for a fresh effect. The frame arrays are kept by reference, and alternate
	 * rings start at angle 0 or 4 so that neighbouring rings are offset.
	 */
	public void initCollideEffectCircle(GTantra gt, int effectCentreX, int effectCentreY, int minFrameIdArr[],int minInnerFrameIdArr[] ,int radiusPadding, int circleCount,int randomBetnCount,int maxRadius) {
		this.currentGt = gt;
		this.minFrameIdArr = minFrameIdArr;
		this.maxRadius=maxRadius;
		this.minInnerFrameIdArr = minInnerFrameIdArr;
		this.firstAngleStart = 0;
		this.secondAngleStart = 4;
		startAngle = 0;
		angleDiff = Constants.CIRCLE_ANGLE_DIFF;
		this.radiusPadding = radiusPadding;
		particleCirclesRadius = Constants.PARTICLE_CIRCLE_START_RADIUS;
		this.circleCount = circleCount;
		this.effectCentreX = effectCentreX;
		this.effectCentreY = effectCentreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		this.randomBetnCount = randomBetnCount;
		isEffectRemoved = false;
		 removedCnt = 0;
		isCheckingLife=true;

	}

	public void paintCollideEffectCircle(Canvas c, Paint paint) {
		if (!screenCollideEffeVect.isEmpty()) {

			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					screenCollideParticle.paintScreenCollideParticle(c, paint);
				}

			}
		}

	}

	public void updateCollideCircleEffect() {

		/**
		 * Radius padding wale part
		 * 
		 */

		if (!screenCollideEffeVect.isEmpty()) {

			// The most recently added particle decides for all of them. While its radius is within
			// maxRadius, every live particle moves out by radiusPadding; otherwise every particle
			// is marked dead and is removed in the update step of this same call.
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

			int newRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
			particleCirclesRadius = newRadius;

		}

		/**
		 * Circle Adding Part
		 * 
		 */
		for (int i = 0; i <= (circleCount - 1); i++) {

			// The enclosing loop runs circleCount times in one call, so the first update adds
			// everything. With circleCount 3, passes i=0 and i=1 add rings from start radius
			// entries 1 and 2 at start angles 0 and 4, and pass i=2 finds circleIncreaseCount
			// equal to 3 and adds the inner scatter. Later calls add nothing.
			if (i % 2 == 0) {
				startAngle = firstAngleStart;

			} else {
				startAngle = secondAngleStart;

			}

			if (circleIncreaseCount < circleCount) {

				int startEffectRadius = Constants.PARTICLE_CIRCLE_EFFECT_START_RADIUS[circleIncreaseCount];

				// Angles run from the start angle up to and including 360, so a ring starting at 0
				// gets particles at both 0 and 360.
				for (int j = startAngle; j <= 360; j += angleDiff) {

					// Each particle takes a random starting frame from minFrameIdArr, so a ring
					// mixes images.
					int minFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];

					startFrameId = minFrameId;

					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false, startEffectRadius, j, currentGt, startFrameId, effectCentreX, effectCentreY, false,maxRadius);

					screenCollideEffeVect.addElement(particle);

				}
				particleCnt = screenCollideEffeVect.size();

				circleIncreaseCount++;
			}else if(circleIncreaseCount==circleCount){
				
				// The scatter uses radii between the first two ring start radii, less
				// CIRCLE_EFFECT_RADIUS_PADDING, at random angles. Each of these particles gets the
				// second ring radius, not maxRadius, as its own limit.
				int startEffectRadius =  Constants.PARTICLE_CIRCLE_EFFECT_START_RADIUS[0];
				int endEffectRadius= Constants.PARTICLE_CIRCLE_EFFECT_START_RADIUS[1]; 
				
				for(int jj=0;jj<=randomBetnCount-1;jj++){
					
					int particleRadius = Util.getRandomNumber(startEffectRadius, endEffectRadius-Constants.CIRCLE_EFFECT_RADIUS_PADDING);
					int minInnerFrameId = minInnerFrameIdArr[Util.getRandomNumber(0, minInnerFrameIdArr.length)];
					startFrameId = minInnerFrameId;
					int rotatingAngle = Util.getRandomNumber(0, 360);
					
					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false, particleRadius,rotatingAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false,endEffectRadius);

					screenCollideEffeVect.addElement(particle);
					
					
				}
				
				circleIncreaseCount++;
			}
			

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
					// Removing shifts later elements down, so i steps back to visit the element
					// now at this index. The effect is flagged removed once the removal count
					// reaches particleCnt.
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
		paintCollideEffectCircle(c, paint);
		
	}

	@Override
	public void updateBlastEffect() {
		updateCollideCircleEffect();
		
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
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
		
	}
	
	



}// class Ends
