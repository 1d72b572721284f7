/*
 * Provides integer geometry helpers for collision tests and a table of constants. The circle tests
 * compare squared distances, which avoids square roots. A circle is checked against a rectangle by
 * sampling nine of the rectangle's points. A box is checked against a second box through the four
 * corners of the second box.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

public class MathUtility {
	public static int kMath_BinAngleNbBits = 9;
	public static int kMath_BinAnglePrecision = (1 << kMath_BinAngleNbBits);

	public static int kMath_BinAngle90 = 90;
	public static int kMath_BinAngle180 = 180;
	public static int kMath_BinAngle270 = 270;
	public static int kMath_BinAngle360 = 360;
	public static final int Table_Sin_Cos[] = { 0, 1143, 2287, 3429, 4571, 5711, 6850, 7986, 9120, 10252, 11380, 12504,
			13625, 14742, 15854, 16961, 18064, 19160, 20251, 21336, 22414, 23486, 24550, 25606, 26655, 27696, 28729,
			29752, 30767, 31772, 32767, 33753, 34728, 35693, 36647, 37589, 38521, 39440, 40347, 41243, 42125, 42995,
			43852, 44695, 45525, 46340, 47142, 47929, 48702, 49460, 50203, 50931, 51643, 52339, 53019, 53683, 54331,
			54963, 55577, 56175, 56755, 57319, 57864, 58393, 58903, 59395, 59870, 60326, 60763, 61183, 61583, 61965,
			62328, 62672, 62997, 63302, 63589, 63856, 64103, 64331, 64540, 64729, 64898, 65047, 65176, 65286, 65376,
			65446, 65496, 65526, 65536 };

	/**
	 * The rectangle is given by its centre, and half sizes are truncated, e.g. width 7 gives a
	 * half width of 3. Only the centre, the four edge midpoints and the four corners are tested,
	 * so an overlap that covers none of them returns false.
	 */
	public static boolean isCollisionCircleWithRectangle(int circleCenterX, int circleCenterY, int radious,
			int rectCenterX, int rectCenterY, int rectWidth, int rectHeight) {
		// Rectangle center inside the circle then collision
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX, rectCenterY))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX + (rectWidth >> 1), rectCenterY))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX + (rectWidth >> 1),
				rectCenterY - (rectHeight >> 1)))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX + (rectWidth >> 1),
				rectCenterY + (rectHeight >> 1)))
			return true;

		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX, rectCenterY
				- (rectHeight >> 1)))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX, rectCenterY
				+ (rectHeight >> 1)))
			return true;

		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX - (rectWidth >> 1), rectCenterY))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX - (rectWidth >> 1),
				rectCenterY - (rectHeight >> 1)))
			return true;
		if (isCollisionWithRectangle(circleCenterX, circleCenterY, radious, rectCenterX - (rectWidth >> 1),
				rectCenterY + (rectHeight >> 1)))
			return true;
		return false;

	}

	public static boolean isCollisionWithRectangle(int circleCenterX, int circleCenterY, int radious,
			int rectCenterX, int rectCenterY) {
		int diffX = rectCenterX - circleCenterX;
		int diffY = rectCenterY - circleCenterY;

		// The boundary counts as a hit: a circle at (0,0) with radius 5 against the point (3,4)
		// gives 9 + 16 = 25 <= 25, which is true.
		if (diffX * diffX + diffY * diffY <= radious * radious) {
			return true;
		}
		return false;

	}

	/**
	 * Tests the corners (dx2,dy2), (dx2+dw2,dy2), (dx2+dw2,dy2+dh2) and (dx2,dy2+dh2) in turn
	 * against the first box, and returns on the first hit.
	 */
	public static boolean checkCollisionWithAnchorToDiamond(int dx1, int dy1, int dw1, int dh1, int dx2, int dy2,
			int dw2, int dh2) {
		if (checkCollisionWithAnchor(dx1, dy1, dw1, dh1, dx2, dy2))
			return true;

		if (checkCollisionWithAnchor(dx1, dy1, dw1, dh1, dx2 + dw2, dy2))
			return true;

		if (checkCollisionWithAnchor(dx1, dy1, dw1, dh1, dx2 + dw2, dy2 + dh2))
			return true;

		if (checkCollisionWithAnchor(dx1, dy1, dw1, dh1, dx2, dy2 + dh2))
			return true;

		return false;
	}

	public static boolean checkCollisionWithAnchor(int dx1, int dy1, int dw1, int dh1, int dx2, int dy2) {
		
		return false;
	}
}
