/*
 * Builds an expanding ring burst of ScreenCollideParticle objects around a fixed centre and drives
 * it one update at a time. After initCollideEffectRotating has created the particle vector, each
 * update pushes existing particles outward in a wrapped order that starts at rotatingCountTill. It
 * then appends one new ring while fewer than circleCount rings exist, advances live particles and
 * drops dead ones. Paint draws only particles still alive. Once rotatingCountTill reaches the
 * particle count every particle is killed, and isEffectRemoved turns true when removedCnt catches
 * up with particleCnt.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;

import java.util.Vector;

/**
 * Callers can hold it as a BlastEffectsType, since the overrides at the end forward paint and
 * update to this class's own methods.
 */
public class CollideEffectRotating extends BlastEffectsType {

	private int effectCentreX;
	private int effectCentreY;

	/**
	 * Holds every particle added and not yet removed, in the order rings were added, so the last
	 * element belongs to the newest ring.
	 */
	private Vector screenCollideEffeVect;

	private int startFrameId;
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

	/**
	 * Start index for the wrapped pass in the update. It goes up once per rotating pass and once
	 * per new ring, and reaching the vector size ends the effect.
	 */
	private int rotatingCountTill;
	private int firstColorFrameIdStart;
	private int secondColorFrameIdStart;
	private int rotatingColorToggleIndex;

	private boolean isCheckingLife;

	public CollideEffectRotating() {

	}

	/**
	 * Must run before paint or update, which use the vector it creates. With angleDiff 23 each
	 * ring holds 16 particles, at angles 0, 23, ... 345, since the next step, 368, passes 360.
	 */
	public void initCollideEffectRotating(GTantra currentGt, int effectCentreX,
			int effectCentreY, int radiusPadding, int circleCount, int maxRadius) {
		this.currentGt = currentGt;
		rotatingColorToggleIndex = 1;
		this.startAngle = 0;
		this.angleDiff = 23;
		this.maxRadius = maxRadius;
		this.radiusPadding = radiusPadding;
		this.particleCirclesRadius = Constants.PARTICLE_ROTATING_START_RADIUS;
		this.circleCount = circleCount;
		this.effectCentreX = effectCentreX;
		this.effectCentreY = effectCentreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		rotatingCountTill = 0;

		// particle frames alternate between two frame sets
		firstColorFrameIdStart = Constants.DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR[rotatingColorToggleIndex];
		// Flipping the index from 1 to 0 makes the first base come from entry 1 of the table and
		// the second from entry 0.
		toggleColorIIndex();

		secondColorFrameIdStart = Constants.DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR[rotatingColorToggleIndex];
		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;
	}

	public void paintCollideEffectRotating(Canvas canvas, Paint paint) {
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

	public void updateCollideEffectRotating() {

		// A local copy, so the pass below can walk and wrap this index without moving
		// rotatingCountTill itself.
		int rotatingCountStartFrom = rotatingCountTill;

		if (!screenCollideEffeVect.isEmpty()) {
			// once the rotation has passed every particle, the whole effect dies
			if (rotatingCountTill < screenCollideEffeVect.size())
			{
				// The newest ring's radius, read before it grows this update, becomes the base
				// radius for any ring added further down.
				particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect
						.elementAt(screenCollideEffeVect.size() - 1))
						.getScreenCollideParticleRadius();

				// The loop visits each index exactly once, starting at rotatingCountStartFrom and
				// wrapping to 0 after removeTill; with 16 particles and a start of 14 the order is
				// 14, 15, 0, 1 ... 13.
				int removeTill = screenCollideEffeVect.size() - 1;
				for (int i = 0; i <= removeTill; i++) {
					// The base depends on the loop step i, not on the particle index, so every
					// ROTATING_COUNT-th step of the walk uses the second base.
					if (i % Constants.ROTATING_COUNT == 0) {
						startFrameId = secondColorFrameIdStart;

					} else {
						startFrameId = firstColorFrameIdStart;
					}

					ScreenCollideParticle particle = (ScreenCollideParticle) screenCollideEffeVect
							.elementAt(rotatingCountStartFrom);

					if (particle.isIsscreenCollideParticleAlive()) {
						particle.setScreenCollideParticleRadius(particle
								.getScreenCollideParticleRadius()
								+ radiusPadding);

						if (rotatingCountTill % Constants.ROTATING_COUNT == 0) {
							particle.setScreenCollideParticleFrameId(startFrameId
									+ rotatingCountStartFrom);
						} else {
							particle.setScreenCollideParticleFrameId(startFrameId
									+ rotatingCountStartFrom);
						}
					}

					if (rotatingCountStartFrom == removeTill) {
						rotatingCountStartFrom = 0;
					} else {
						rotatingCountStartFrom++;
					}
				}
				rotatingCountTill++;
			} else {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					((ScreenCollideParticle) screenCollideEffeVect
							.elementAt(i)).setIsscreenCollideParticleAlive(false);;
				}
			}

		}
		// The newest ring's radius as read above, or the initial constant on the first update
		// while the vector is still empty.
		int localRadius = particleCirclesRadius;

		if (circleIncreaseCount <= circleCount) {

			int removedLastCircleinitiated = 0;

			// From the second ring on, the new ring sits one frame height plus radiusPadding
			// outside the outer ring, with the height taken from whatever startFrameId was last
			// set.
			if (circleIncreaseCount > 1) {

				localRadius += (currentGt.getFrameHeight(startFrameId) + radiusPadding);

			}

			// Each particle's frame id is the chosen base plus its position in the ring, and the
			// counter restarts at 0 for every ring.
			for (int i = startAngle; i <= 360; i += angleDiff) {
				if (removedLastCircleinitiated % Constants.ROTATING_COUNT == 0) {
					startFrameId = secondColorFrameIdStart;

				} else {
					startFrameId = firstColorFrameIdStart;
				}

				ScreenCollideParticle particle = new ScreenCollideParticle();
				particle.initScreenCollideParticle(false, localRadius, i,
						currentGt, startFrameId + removedLastCircleinitiated,
						effectCentreX, effectCentreY, false, maxRadius);
				screenCollideEffeVect.addElement(particle);
				removedLastCircleinitiated++;
			}
			rotatingCountTill++;
			circleIncreaseCount++;
			// Particles added so far, including ones already removed. isEffectRemoved becomes
			// true only when removedCnt reaches this value.
			particleCnt = removedCnt + screenCollideEffeVect.size();

		}

		if (!screenCollideEffeVect.isEmpty()) {

			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = ((ScreenCollideParticle) screenCollideEffeVect
						.elementAt(i));

				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					screenCollideParticle.updateScreenCollideParticle(false,
							screenCollideParticle.getScreenCollideParticleFrameId(), true);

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

	public void toggleColorIIndex() {
		rotatingColorToggleIndex = 1 - rotatingColorToggleIndex;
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
		paintCollideEffectRotating(canvas, paint);
	}

	@Override
	public void updateBlastEffect() {

		updateCollideEffectRotating();
	}

	/**
	 * Returns the live vector itself, so callers that change it change what this effect paints and
	 * updates.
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
