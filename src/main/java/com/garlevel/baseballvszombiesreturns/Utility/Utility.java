/*
 * Static integer math and game helpers: random numbers, a yielding busy-wait, table-based sine and
 * cosine, point-in-rectangle and rectangle overlap tests, an approximate distance and an integer
 * square root. sin and cos fold an angle into the first quadrant, read MathUtility.Table_Sin_Cos
 * and set the sign by quadrant; ParabolicPath uses them to find its landing point.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

import java.util.Random;

public class Utility {
	private static Random	random	= new Random();
	public static int getRandom(int min, int max){
		// Adds to min the remainder of a random int's absolute value divided by (max - min - 1);
		// e.g. getRandom(0, 5) takes the remainder by 4. max - min must exceed 1, because that
		// difference minus one is the divisor.
		return min + Math.abs(Utility.random.nextInt())%(max-min -1);
		
	}
	
	public static int getRandomFoodItems(){
		return Math.abs(Utility.random.nextInt())%3 + 1;
		
	}
	
	
	public static void threadWaitTime(int waitTime){
		long currentTimei = System.currentTimeMillis();
		
		// Spins while yielding the thread, so the caller is blocked for waitTime milliseconds.
		while ( System.currentTimeMillis() - currentTimei < waitTime ){
			Thread.yield();
		}
	}

	/**
	 * 
	 * 
	 * @param ang
	 *            , angle in degree
	 * @returns Returns the sine of the angle.
	 */
	public static int sin(int ang) {
		int sign = 0;
		// Handle angles greater than 360
		if (ang > 360) {
			// Only angles above 360 are reduced here; the mask below then bounds the table index
			// by MathUtility's precision.
			ang = ang - (ang / 360) * 360;
		}

		ang = ((ang & (MathUtility.kMath_BinAnglePrecision - 1)));

		// The second quadrant mirrors around 180, and the third and fourth negate the mirrored
		// first-quadrant value.
		if (ang < MathUtility.kMath_BinAngle90) {
			sign = ((MathUtility.Table_Sin_Cos[(ang)]));
		} else if (ang < MathUtility.kMath_BinAngle180) {
			sign = ((MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle180 - ang)]));
		} else if (ang < MathUtility.kMath_BinAngle270) {
			sign = -((MathUtility.Table_Sin_Cos[(ang - MathUtility.kMath_BinAngle180)]));
		} else {
			sign = -((MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle360 - ang)]));
		}
		return sign;
	}

	/**
	 * 
	 * 
	 * @param ang
	 *            , angle in degree
	 * @returns Returns the cosine of the angle.
	 */
	public static int cos(int ang) {
		int sign = 0;
		// Handle angles greater than 360
		if (ang > 360) {
			ang = ang - (ang / 360) * 360;
		}
		ang = (ang & (MathUtility.kMath_BinAnglePrecision - 1));
		// In the first quadrant, cosine reads the table at 90 - ang, the sine of the complementary
		// angle, and the other quadrants set the sign the same way.
		if (ang < MathUtility.kMath_BinAngle90) {
			sign = ((MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle90 - ang)]));
		} else if (ang < MathUtility.kMath_BinAngle180) {
			sign = -((MathUtility.Table_Sin_Cos[(ang - MathUtility.kMath_BinAngle90)]));
		} else if (ang < MathUtility.kMath_BinAngle270) {
			sign = -((MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle270 - ang)]));
		} else {
			sign = ((MathUtility.Table_Sin_Cos[(ang - MathUtility.kMath_BinAngle270)]));
		}
		return sign;
	}

	/**
	 * Collision Rectangle to Rectangle
	 * 
	 * Samples the left, middle and right columns of the second rectangle at
	 * its top, middle and bottom.
	 *
	 * @return 1 - a sampled point lies in the first rectangle, 2 - none does
	 */
	public static int collisionRectTORect(
			int x1, int y1, int width1, int height1,
			int x2, int y2, int width2, int height2) {
		// Each sample is tested by checkCollision, so a point on an edge counts.
		if ((checkCollision(x1, y1, width1, height1, x2, y2)) ||
				(checkCollision(x1, y1, width1, height1, x2, y2 + (height2 >> 1))) ||
				(checkCollision(x1, y1, width1, height1, x2, y2 + height2)) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + (width2 >> 1), y2)) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + (width2 >> 1), y2 + (height2 >> 1))) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + (width2 >> 1), y2 + height2)) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + width2, y2)) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + width2, y2 + (height2 >> 1))) ||
				(checkCollision(x1, y1, width1, height1,
						x2 + width2, y2 + height2))) {
			return 1;
		}
		return 2;
	}

	/**
	 * Tests the four corners and the centre of the second rectangle against the first, counting
	 * edges as inside.
	 */
	public static boolean isRectCollision(int x1, int y1, int width1, int height1,
			int x2, int y2, int width2, int height2) {
		if (isInRect(x1, y1, width1, height1, x2, y2)) {
			return true;
		}
		if (isInRect(x1, y1, width1, height1, x2 + width2, y2)) {
			return true;
		}
		if (isInRect(x1, y1, width1, height1, x2, y2 + height2)) {
			return true;
		}
		if (isInRect(x1, y1, width1, height1, x2 + width2, y2 + height2)) {
			return true;
		}
		if (isInRect(x1, y1, width1, height1, x2 + (width2 >> 1), y2 + (height2 >> 1))) {
			return true;
		}
		return false;
	}

	/**
	 * After swapping so dx is the larger, returns (246 * dx + 102 * dy) >> 8; e.g. (3, 4) swaps to
	 * dx 4, dy 3, giving (984 + 306) >> 8 = 5.
	 */
	public static int approx_distance( int dx, int dy ) {
		int min, temp;
		if ( dx < 0 )
			dx = -dx;
		if ( dy < 0 )
			dy = -dy;
		if ( dx < dy ) {
			min = dx;
			dx = dy;
			dy = min;
		}
		temp = ((dy << 7) - (dy << 5) + (dy << 3) - (dy << 1));
		min = ((dx << 8) + (dx << 3) - (dx << 4) - (dx << 1));
		return (min + temp) >> 8;
	}

	/**
	 * Inclusive on all four edges, so a point on the border counts; isInRect applies the same
	 * test.
	 */
	public static boolean checkCollision(int x1, int y1, int width, int height, int a, int b) {
		if ((a >= x1 && a <= (x1 + width)) && (b >= y1 && b <= (y1 + height))) {
			return true;
		}
		return false;
	}

	public static boolean isInRect(int x1, int y1, int width, int height, int a, int b) {
		if ((a >= x1 && a <= (x1 + width)) && (b >= y1 && b <= (y1 + height))) {
			return true;
		}
		return false;
	}









	/**
	 * Bit-by-bit integer square root: g starts at 1 << 28 and drops two bits per round, and each
	 * accepted trial is subtracted from n. For a non-negative n the result is the floor of the
	 * root; e.g. sqrt(10) accepts 4 and then 5 and returns 3.
	 */
	public static int sqrt(int n) {
		int val = 0;
		int g = 0x10000000;

		while (g != 0) {
			int temp = val + g;
			val = val >> 1;
			if (temp <= n) {
				n -= temp;
				val += g;
			}
			g = g >> 2;
		}
		return val;
	}

	public static int square(int n) {
		return n * n;
	}
}
