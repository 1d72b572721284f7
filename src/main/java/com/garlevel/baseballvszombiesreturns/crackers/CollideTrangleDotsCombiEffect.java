/*
 * Draws a blast of particles in concentric rings around a point. Inner rings come from one
 * graphics sheet and the outermost ring from a second dots sheet. After
 * initTrangleDotsCombiEffect, the owner calls updateBlastEffect each frame and paintBlastEffect to
 * draw. Each update grows live particles, adds one ring until circleCount rings are placed, and
 * prunes dead particles while counting them. When the newest particle passes maxRadius, all
 * particles are killed, and the effect flags itself removed once removals match additions.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideTrangleDotsCombiEffect extends BlastEffectsType {

	private GTantra currentGt;

	private GTantra dotsGt;

	private int effectCentreX;

	private int effectCentreY;

	private int startAngle;

	private int angleDiff;

	private int particleCirclesRadius;

	private int radiusPadding;

	private int circleCount;

	private int circleIncreaseCount;

	private int maxFrameId;

	private int minFrameId;

	private int startFrameId;

	private int[] minInnerFrameIdArr;

	private Vector screenCollideEffeVect;

	// Number of particles added across all circles so far; the effect
	// ends when removedCnt reaches it.
	private int particleCnt;

	private int removedCnt;

	private boolean isEffectRemoved;

	private boolean isCheckingLife;

	/**
	 * Limit on the newest particle's radius; once it is exceeded, the next update kills every
	 * particle.
	 */
	private int maxRadius;

	public void initTrangleDotsCombiEffect(GTantra currentGt, GTantra dotsGt, int effeCenterX, int effeCentreY,
			int[] minInnerFrameIdArr, int[] frm, int radPad, int circleCnt, int maxRadius) {
		this.currentGt = currentGt;
		this.dotsGt = dotsGt;
		this.minInnerFrameIdArr = minInnerFrameIdArr;
		this.maxRadius = maxRadius;

		// minFrameId and maxFrameId bound the dots ring's frames, with maxFrameId exclusive, e.g.
		// 20 to 24 when the pick is 20 and the line frame count is 5.
		minFrameId = frm[Util.getRandomNumber(0, frm.length)];
		maxFrameId = minFrameId + Constants.TOTAL_LINE_FRAMES_COUNT;
		startAngle = 0;
		angleDiff = Constants.ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT;
		radiusPadding = radPad;
		particleCirclesRadius = Constants.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount = circleCnt;
		effectCentreX = effeCenterX;
		effectCentreY = effeCentreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		// Every inner ring uses this one randomly chosen frame; it is not stepped per particle.
		startFrameId = this.minInnerFrameIdArr[Util.getRandomNumber(0, minInnerFrameIdArr.length)];

		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;

	}

	/**
	 * Only live particles are drawn; dead ones wait in the vector for the next update to prune
	 * them.
	 */
	public void paintCollideEffectTrangleDotsCombi(Canvas canvas, Paint paint) {
		if (!screenCollideEffeVect.isEmpty()) {
			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
				if (scp.isIsscreenCollideParticleAlive()) {
					scp.paintScreenCollideParticle(canvas, paint);
				}
			}
		}
	}

	/**
	 * Each call runs three phases in order: grow or kill, add one ring, then update live particles
	 * and prune dead ones.
	 */
	public void updateTrangleDotsCombiEffect() {
		if (!screenCollideEffeVect.isEmpty()) {
			// Grow every live particle outward until the last added one passes
			// maxRadius, then kill all
			if (((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1))
					.getScreenCollideParticleRadius() <= maxRadius) {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
					if (scp.isIsscreenCollideParticleAlive()) {
						scp.setScreenCollideParticleRadius(scp.getScreenCollideParticleRadius() + radiusPadding);
					}
				}
			} else {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
					scp.setIsscreenCollideParticleAlive(false);
				}
			}

			// The newest particle's radius after growth becomes the base distance for the next
			// ring.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect
					.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		}

		if (circleIncreaseCount <= circleCount) {
			int length = particleCirclesRadius;
			if (circleIncreaseCount > 1) {
				// Uses currentGt and the inner frame even when the ring being added is the dots
				// ring, because startFrameId is switched only below.
				length += currentGt.getFrameHeight(startFrameId) + radiusPadding;
			}
			// The outermost circle is drawn with the dots graphics
			if (circleIncreaseCount == circleCount) {
				startFrameId = minFrameId;
				angleDiff = Constants.ANGLE_DIFF_FOR_TRANGLE_COMBI_EFFECT;
			}

			// The 360 bound is inclusive, so a step of 45 yields 9 particles, with 0 and 360
			// overlapping.
			for (int angle = startAngle; angle <= 360; angle += angleDiff) {
				ScreenCollideParticle scp = new ScreenCollideParticle();
				if (circleIncreaseCount == circleCount) {
					scp.initScreenCollideParticle(false, length, angle, dotsGt, startFrameId, effectCentreX,
							effectCentreY, false, maxRadius);
				} else {
					scp.initScreenCollideParticle(false, length, angle, currentGt, startFrameId, effectCentreX,
							effectCentreY, false, maxRadius);

				}
				screenCollideEffeVect.addElement(scp);
				if (circleIncreaseCount == circleCount) {
					// On the dots ring, frames advance per particle and wrap from maxFrameId back
					// to minFrameId.
					startFrameId++;
				}
				if (startFrameId == maxFrameId) {
					startFrameId = minFrameId;
				}

			}

			// Counts every particle added so far, including ones already removed.
			particleCnt = removedCnt + screenCollideEffeVect.size();
			// Passing circleCount stops ring creation. With circleCnt of 1, the only ring is the
			// dots ring; with 0 or less, no particle is ever added and the flag stays false.
			circleIncreaseCount++;

		}
		if (!screenCollideEffeVect.isEmpty()) {
			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
				if (scp.isIsscreenCollideParticleAlive()) {
					scp.updateScreenCollideParticle(false, scp.getScreenCollideParticleFrameId(), true);
				} else {
					// Removing shifts later elements left, so i-- revisits the same index.
					screenCollideEffeVect.removeElement(scp);
					i--;
					removedCnt++;
					// The flag is raised once every particle added so far has been pruned.
					if (particleCnt == removedCnt) {
						isEffectRemoved = true;
					}
				}
			}
		}
	}

	@Override
	public void paintBlastEffect(Canvas canvas, Paint paint) {
		paintCollideEffectTrangleDotsCombi(canvas, paint);

	}

	@Override
	public void updateBlastEffect() {
		updateTrangleDotsCombiEffect();

	}

	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
	}

	/**
	 * Returns the same flag as isIsEffectRemoved.
	 */
	@Override
	public boolean isEffectRemoved() {

		return isEffectRemoved;
	}

	/**
	 * @return the isEffectRemoved
	 */
	public boolean isIsEffectRemoved() {
		return isEffectRemoved;
	}

	/**
	 * @param isEffectRemoved
	 *            the isEffectRemoved to set
	 */
	public void setIsEffectRemoved(boolean isEffectRemoved) {
		this.isEffectRemoved = isEffectRemoved;
	}

	/**
	 * @return the particleCnt
	 */
	public int getParticleCnt() {
		return particleCnt;
	}

	/**
	 * @param particleCnt
	 *            the particleCnt to set
	 */
	public void setParticleCnt(int particleCnt) {
		// Changing particleCnt or removedCnt from outside changes when the finish flag fires,
		// since it depends on their equality.
		this.particleCnt = particleCnt;
	}

	/**
	 * @return the removedCnt
	 */
	public int getRemovedCnt() {
		return removedCnt;
	}

	/**
	 * @param removedCnt
	 *            the removedCnt to set
	 */
	public void setRemovedCnt(int removedCnt) {
		this.removedCnt = removedCnt;
	}

	/**
	 * @return the isCheckingLife
	 */
	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	/**
	 * @param isCheckingLife2
	 *            the isCheckingLife to set
	 */
	@Override
	public void setIsCheckingLife(boolean isCheckingLife2) {
		this.isCheckingLife = isCheckingLife2;
	}
}
