/*
 * Builds a dot burst: rings of ScreenCollideParticle objects spreading out from one centre at the
 * same pace, with one ring appended per update until circleCount rings exist. Each ring takes a
 * single frame picked at random from minFrameIdArr. While the newest particle's radius is within
 * maxRadius, each update grows every live particle by radiusPadding; once it has passed maxRadius,
 * all particles are killed. The final loop advances live particles and removes dead ones, setting
 * isEffectRemoved when removedCnt reaches particleCnt. initCollideEffectSimpleDots must run first,
 * as it creates the vector.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideEffectSimpleDots extends BlastEffectsType {

	private int effectCentreX;
	private int effectCentreY;

	private Vector screenCollideEffeVect;

	private int startFrameId;
	private int[] minFrameIdArr;
	private GTantra currentGt;

	private int startAngle;
	private int angleDiff;

	private int maxRadius;
	private int particleCirclesRadius;

	private int radiusPadding;

	private int circleCount;
	private int circleIncreaseCount;

	private boolean isEffectRemoved;
	private int particleCnt;
	private int removedCnt;

	private boolean isCheckingLife;

	public CollideEffectSimpleDots() {

	}

	/**
	 * minFrameIdArr must hold at least one entry, since each new ring indexes it at random. The
	 * array is stored by reference.
	 */
	public void initCollideEffectSimpleDots(GTantra currentGt,
			int effectCentreX, int effectCentreY, int[] minFrameIdArr,
			int radiusPadding, int circleCount, int maxRadius) {
		this.currentGt = currentGt;

		this.minFrameIdArr = minFrameIdArr;
		this.startAngle = 0;
		this.angleDiff = Constants.ANGLE_DIFF_SIMPLE_DOT_BLAST_EFFECT;
		this.radiusPadding = radiusPadding;
		this.particleCirclesRadius = Constants.PARTICLE_CIRCLE_START_RADIUS;
		this.circleCount = circleCount;
		this.effectCentreX = effectCentreX;
		this.effectCentreY = effectCentreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;

		isEffectRemoved = false;
		removedCnt = 0;
		this.maxRadius = maxRadius;
		isCheckingLife = true;
	}

	public void paintSimpleDotsCollideEffect(Canvas canvas, Paint paint) {
		if (!screenCollideEffeVect.isEmpty()) {
			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle particle = ((ScreenCollideParticle) screenCollideEffeVect
						.elementAt(i));
				if (particle.isIsscreenCollideParticleAlive()) {
					particle.paintScreenCollideParticle(canvas, paint);
				}
			}
		}
	}

	@Override
	public void updateBlastEffect() {

		updateCollideEffectSimplaDots();
	}

	public void updateCollideEffectSimplaDots() {
		if (!screenCollideEffeVect.isEmpty()) {
			// Only the newest particle is checked. With radiusPadding 4 and maxRadius 100, a last
			// radius of 98 grows to 102, and the next update finds 102 over 100 and marks every
			// particle dead.
			if (((ScreenCollideParticle) screenCollideEffeVect
					.elementAt(screenCollideEffeVect.size() - 1))
					.getScreenCollideParticleRadius() <= maxRadius) {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					ScreenCollideParticle particle = ((ScreenCollideParticle) screenCollideEffeVect
							.elementAt(i));
					if (particle.isIsscreenCollideParticleAlive()) {
						particle.setScreenCollideParticleRadius(particle
								.getScreenCollideParticleRadius()
								+ radiusPadding);
					}
				}
			} else {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					((ScreenCollideParticle) screenCollideEffeVect
							.elementAt(i)).setIsscreenCollideParticleAlive(false);
					;
				}
			}
			// Read after the growth step in either branch, so a ring added below starts from the
			// newest ring's current radius.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect
					.elementAt(screenCollideEffeVect.size() - 1))
					.getScreenCollideParticleRadius();

		}
		int localRadius = particleCirclesRadius;

		if (circleIncreaseCount <= circleCount) {

			// One random frame per ring, shared by all of its particles.
			startFrameId = minFrameIdArr[Util.getRandomNumber(0,
					minFrameIdArr.length)];

			if (circleIncreaseCount > 1) {

				// The new ring is placed its own frame height plus radiusPadding beyond the newest
				// ring's radius.
				localRadius += (currentGt.getFrameHeight(startFrameId) + radiusPadding);

			}

			// Angles run from 0 up to and including 360, so an angleDiff of 30 gives 13 particles
			// per ring.
			for (int i = startAngle; i <= 360; i += angleDiff) {
				ScreenCollideParticle particle = new ScreenCollideParticle();
				particle.initScreenCollideParticle(false, localRadius, i,
						currentGt, startFrameId, effectCentreX, effectCentreY,
						false, maxRadius);
				screenCollideEffeVect.addElement(particle);
			}
			// isEffectRemoved becomes true only when removedCnt reaches the number of particles
			// added so far, including ones already removed.
			particleCnt = removedCnt + screenCollideEffeVect.size();

			// Once this passes circleCount no more rings are added, and particleCnt stops
			// changing.
			circleIncreaseCount++;
		}

		if (!screenCollideEffeVect.isEmpty()) {

			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = ((ScreenCollideParticle) screenCollideEffeVect
						.elementAt(i));

				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					screenCollideParticle
							.updateScreenCollideParticle(false,
									screenCollideParticle
											.getScreenCollideParticleFrameId(),
									true);

				} else {
					// Removing shifts later particles down, so the index steps back to check the
					// particle that moved into this slot.
					screenCollideEffeVect.removeElement(screenCollideParticle);
					i--;
					removedCnt++;
					if (particleCnt == removedCnt) {
						isEffectRemoved = true;
					}
				}
			}
		}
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

	@Override
	public void paintBlastEffect(Canvas canvas, Paint paint) {
		paintSimpleDotsCollideEffect(canvas, paint);
	}

	/**
	 * Returns the live vector, not a copy, so outside changes act on this effect's particles.
	 */
	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
	}

	@Override
	public boolean isEffectRemoved() {
		return isEffectRemoved;
	}

	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
	}
}
