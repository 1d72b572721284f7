/*
 * Moves a thrown object from a start point to a target over a fixed number of steps, in 14-bit
 * fixed point. A height value rises over the first half and falls over the second. ballInit stores
 * the endpoints and heights and resets the step state; update then advances by a step count. The
 * getters turn the accumulators into screen and shadow positions, returning the target and zero
 * height once all steps are used.
 */
package com.garlevel.utility;

public class ParabolicPath {

	private int initialX;
	private int initialY;
	private int finalX;
	private int finalY;
	private int height;
	private int steps; // steps so far
	private int totalPoints;

	private int currentX;
	private int currentY;
	private int initialHeight;
	private int currentHeight;
	private int currentHeightAdder;
	private boolean isOnHalf = false;

	private static final int FP = 14;

	private int xAdder;
	private int yAdder;

	private int heightAdderFirst;
	private int heightAdderSecond;

	private int heightReducerFirst;
	private int heightReducerSecond;

	public void ballInit(int initialX, int initialY, int finalX, int finalY, int height, int initialHeight) {
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		this.height = height;
		this.initialHeight = initialHeight;

		init();
	}

	public boolean hasFall() {
		return steps >= totalPoints;
	}

	public int getFinalX() {
		return finalX;
	}

	public int getFinalY() {
		return finalY;
	}

	/**
	 * Returns how far numSteps would overshoot the last step, or -1 when it stays short; an exact
	 * landing returns 0, so only -1 means not yet.
	 */
	private int willFall(int numSteps) {
		if (steps + numSteps >= totalPoints) {
			return (steps + numSteps) - totalPoints;

		}
		return -1;
	}

	private void init() {
		steps = 0;
		currentX = 0;
		currentY = 0;
		int xDistance = Math.abs(initialX - finalX);
		int yDistance = Math.abs(initialY - finalY);
		// At least 4 steps, so (totalPoints >> 1) - 1 below is at least 1. For (0,0) to (100,0)
		// with height 20 from 0: totalPoints 100, xAdder 16384, heightAdderFirst (40 << 14) / 49 =
		// 13374, heightReducerFirst 13374 / 50 = 267.
		totalPoints = Math.max(4, Math.max(xDistance, yDistance));

		xAdder = (xDistance << FP) / totalPoints;
		yAdder = (yDistance << FP) / totalPoints;

		if (finalX < initialX) {
			xAdder = -xAdder;
		}

		if (finalY < initialY) {
			yAdder = -yAdder;
		}

		int distance = ((height - initialHeight) * 2);
		heightAdderFirst = (distance << FP) / ((totalPoints >> 1) - 1);
		heightReducerFirst = heightAdderFirst / (totalPoints >> 1);
		currentHeightAdder = heightAdderFirst;

		int distance2 = (2 * height);

		heightAdderSecond = (distance2 << FP) / ((totalPoints >> 1) - 1);
		heightReducerSecond = heightAdderSecond / (totalPoints >> 1);
		currentHeightAdder = heightAdderFirst;
		currentHeight = initialHeight << FP;
		isOnHalf = false;
	}

	public void update(int velocityX) {

		if (hasFall()) {
			return;
		}
		int numSteps = velocityX;
		int done = willFall(numSteps);
		// Clamps the step count so the accumulators stop exactly at the last point.
		if (done != -1) {
			numSteps = totalPoints - steps;
		}

		currentX += (xAdder * numSteps);
		currentY += (yAdder * numSteps);
		if (isOnHalf) {
			currentHeight -= currentHeightAdder * numSteps;
			currentHeightAdder += heightReducerSecond * numSteps;
		} else {
			currentHeight += currentHeightAdder * numSteps;
			currentHeightAdder -= heightReducerFirst * numSteps;
		}
		steps += numSteps;

		if (!isOnHalf) {
			// After the midpoint the descent speed restarts from zero and grows by
			// heightReducerSecond per step.
			if (steps > (totalPoints >> 1)) {
				isOnHalf = true;
				currentHeightAdder = 0;
			}
		}

		if (done != -1) {
			steps = totalPoints;
		}

		hasFall();

	}

	public int getShadowX() {
		if (hasFall()) {
			return finalX;
		}
		return getX();
	}

	public int getShadowY() {
		if (hasFall()) {
			return finalY;
		}
		return (initialY + (currentY >> FP));
	}

	public int getCurrentHeight() {
		if (hasFall()) {
			return 0;
		}
		return (currentHeight >> FP);
	}

	public int getX() {
		if (hasFall()) {
			return finalX;
		}
		return initialX + (currentX >> FP);

	}

	public int getY() {
		if (hasFall()) {
			return finalY;
		}
		// Screen y is the ground track raised by the current height; getShadowY gives the ground
		// track alone.
		return initialY + ((currentY - currentHeight) >> FP);
	}

	public boolean isOnHalf() {
		return isOnHalf;
	}

}
