package com.garlevel.utility;

/**
 * Sin_Cos table has one entry per whole degree, index 0 to 90, with 65536 standing for 1.0. The
 * angle constants are plain degrees and do not use kMath_BinAnglePrecision (1 << 9 = 512).
 */
public class MathUtility {
	/** Number of bits of the binary angle precision */
	public static int kMath_BinAngleNbBits = 9;

	/** Binary angle precision */
	public static int kMath_BinAnglePrecision = (1 << kMath_BinAngleNbBits);

	/** 90 degree angle */
	public static int kMath_BinAngle90 = 90;

	/** 180 degree angle */
	public static int kMath_BinAngle180 = 180;

	/** 270 degree angle */
	public static int kMath_BinAngle270 = 270;

	/** 360 degree angle */
	public static int kMath_BinAngle360 = 360;

	/** Sine values for 0 to 90 degrees, scaled by 65536 */
	public static final int Table_Sin_Cos[] = { 0, 1143, 2287, 3429, 4571, 5711, 6850, 7986, 9120, 10252, 11380, 12504,
			13625, 14742, 15854, 16961, 18064, 19160, 20251, 21336, 22414, 23486, 24550, 25606, 26655, 27696, 28729,
			29752, 30767, 31772, 32767, 33753, 34728, 35693, 36647, 37589, 38521, 39440, 40347, 41243, 42125, 42995,
			43852, 44695, 45525, 46340, 47142, 47929, 48702, 49460, 50203, 50931, 51643, 52339, 53019, 53683, 54331,
			54963, 55577, 56175, 56755, 57319, 57864, 58393, 58903, 59395, 59870, 60326, 60763, 61183, 61583, 61965,
			62328, 62672, 62997, 63302, 63589, 63856, 64103, 64331, 64540, 64729, 64898, 65047, 65176, 65286, 65376,
			65446, 65496, 65526, 65536

	};

	/**
	 * Return whether a circle collides with a rectangle by testing the
	 * rectangle's center, edge mid points and corners against the circle
	 * 
	 * @param xcc
	 *            : X Coordinate of circle center
	 * @param ycc
	 *            : Y Coordinate of circle center
	 * @param wc
	 *            : Radius of the circle
	 * @param xc
	 *            : X Coordinate of rectangle center
	 * @param yc
	 *            : Y Coordinate of rectangle center
	 * @param wr
	 *            : Width of the rectangle
	 * @param h
	 *            : Height of the rectangle
	 * @return True if the circle collides with the rectangle
	 */
	public static boolean isCollisionCircleWithRectangle(int xcc, int ycc, int wc, int xc, int yc, int wr, int h) {
		// Mid point
		if (isCollisionWithRectangle(xcc, ycc, wc, xc, yc)) {
			return true;
		}

		// Right mid point
		int x = xc + (wr >> 1);
		// wr >> 1 rounds down for odd widths, e.g. 7 gives 3, so sample points can sit half a
		// pixel inside the edge.
		if (isCollisionWithRectangle(xcc, ycc, wc, x, yc)) {
			return true;
		}

		// Left mid point
		x = xc - (wr >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, x, yc)) {
			return true;
		}

		// Top mid point
		int y = yc - (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, xc, y)) {
			return true;
		}

		// Bot mid point
		y = yc + (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, xc, y)) {
			return true;
		}

		// Corner cases
		x = xc + (wr >> 1);
		y = yc - (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, x, y)) {
			return true;
		}

		y = yc + (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, x, y)) {
			return true;
		}

		x = xc - (wr >> 1);
		y = yc - (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, x, y)) {
			return true;
		}

		y = yc + (h >> 1);
		if (isCollisionWithRectangle(xcc, ycc, wc, x, y)) {
			return true;
		}

		return false;
	}

	/**
	 * Tests a single point against the circle, borders included, comparing squared values so no
	 * square root is needed. A point offset (3, 4) from the centre with radius 5 gives 25 <= 25,
	 * true. Offsets above 46340 overflow int.
	 */
	public static boolean isCollisionWithRectangle(int xcc, int ycc, int wc, int xc, int yc) {
		int sqrdDistance = (xc - xcc) * (xc - xcc) + (yc - ycc) * (yc - ycc);
		return sqrdDistance <= wc * wc;
	}
}
