/*
 * Builds a burst of concentric rings around one centre, where the inner rings are dots and the
 * outermost ring is a run of line frames, adding one ring per update until circleCount rings
 * exist. initLineDotsCombiEffect picks at random one inner dot frame, used by every inner ring,
 * and one base for the line frames. While the newest particle's radius stays within maxRadius,
 * each update grows every live particle by radiusPadding; otherwise it kills them all. It then
 * advances live particles and removes dead ones, and isEffectRemoved turns true when removedCnt
 * reaches particleCnt.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideLineDotsCombiEffect extends BlastEffectsType {

	private int effectCentreX;
	private int effectCentreY;

	private Vector screenCollideEffeVect;

	private int startFrameId;
	private int minFrameId;
	private int maxFrameId;
	private int[] minInnerFrameIdArr;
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

	public CollideLineDotsCombiEffect() {

	}

	/**
	 * Both arrays must be non-empty, because each is indexed at random. maxFrameId is one past the
	 * last line frame: with minFrameId 10 and TOTAL_LINE_FRAMES_COUNT 4, the line frames are 10 to
	 * 13.
	 */
	public void initLineDotsCombiEffect(GTantra currentGt, int effectCentreX,
			int effectCentreY, int[] minInnerFrameIdArr, int[] minFrameIdArr,
			int radiusPadding, int circleCount, int maxRadius) {
		this.currentGt = currentGt;

		this.minInnerFrameIdArr = minInnerFrameIdArr;
		this.maxRadius = maxRadius;
		minFrameId = minFrameIdArr[Util.getRandomNumber(0,
				minFrameIdArr.length)];
		maxFrameId = minFrameId + Constants.TOTAL_LINE_FRAMES_COUNT;
		this.startAngle = 0;
		this.angleDiff = Constants.ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT;
		this.radiusPadding = radiusPadding;
		this.particleCirclesRadius = Constants.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		this.circleCount = circleCount;
		this.effectCentreX = effectCentreX;
		this.effectCentreY = effectCentreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		startFrameId = this.minInnerFrameIdArr[Util.getRandomNumber(0,
				this.minInnerFrameIdArr.length)];

		isEffectRemoved = false;
		removedCnt = 0;

		isCheckingLife = true;
	}

	public void paintCollideEffectLineDotsCombi(Canvas canvas, Paint paint) {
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

	public void updateLineDotsCombiEffect() {
		if (!screenCollideEffeVect.isEmpty()) {
			// Only the newest particle's radius decides whether the whole set grows or is killed.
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
			// Read after the growth step, so the next ring starts at the newest ring's current
			// radius.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect
					.elementAt(screenCollideEffeVect.size() - 1))
					.getScreenCollideParticleRadius();

		}
		int localRadius = particleCirclesRadius;

		if (circleIncreaseCount <= circleCount) {

			// The spacing is measured with the inner dot frame even for the last ring, because
			// startFrameId switches to line frames only after this step.
			if (circleIncreaseCount > 1) {
				localRadius += (currentGt.getFrameHeight(startFrameId) + radiusPadding);
			}

			// the outermost circle is drawn with line frames instead of dots
			if (circleIncreaseCount == circleCount) {
				startFrameId = minFrameId;
				angleDiff = Constants.ANGLE_DIFF_FOR_LINE_COMBI_EFFECT;
			}
			for (int i = startAngle; i <= 360; i += angleDiff) {
				ScreenCollideParticle particle = new ScreenCollideParticle();
				particle.initScreenCollideParticle(false, localRadius, i,
						currentGt, startFrameId, effectCentreX, effectCentreY,
						false, maxRadius);
				screenCollideEffeVect.addElement(particle);
				// In the last ring each particle takes the next line frame, and the check below
				// wraps maxFrameId back to minFrameId; with 4 line frames starting at 10 the ids
				// go 10, 11, 12, 13, 10 and so on.
				if (circleIncreaseCount == circleCount) {
					startFrameId++;
				}
				if (startFrameId == maxFrameId)
					startFrameId = minFrameId;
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

				if (screenCollideParticle
						.isIsscreenCollideParticleAlive()) {
					screenCollideParticle
							.updateScreenCollideParticle(
									false,
									screenCollideParticle
											.getScreenCollideParticleFrameId(),
									true);

				} else {
					// Removing shifts later particles down, so the index steps back to check the
					// particle that moved into this slot.
					screenCollideEffeVect
							.removeElement(screenCollideParticle);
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
		paintCollideEffectLineDotsCombi(canvas, paint);
	}

	@Override
	public void updateBlastEffect() {
		updateLineDotsCombiEffect();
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
