/*
 * Flies a projectile along a straight ground track in 14-bit fixed point, while a height value
 * climbs for the first half of the steps and drops afterwards, and keeps a shadow point on the
 * ground line. One ballInit overload aims at a given target with a peak height and creates the
 * blast animation; the other derives the target from angles and speed through FinalPoint. Both
 * then call calDiff to size the per-step adders. After that, update advances the flight, and
 * isMissileOver, isFalling and the hasFall overloads report progress.
 */
package com.garlevel.utility;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class ParabolicPathBom {

	int iHalf;
	int iStep;
	int _iInitialX = 400;
	int _iInitialY = 200;
	int shadowX;
	int shadowY;

	int _iFinalX = 200;
	int _iFinalY = 200;

	int _iInitialHeight = 0;
	int _iMaxHeight = 30;
	int _iFinalHeight = 0;
	int mShadow;
	int cShadow;

	int _iCurrentX = _iInitialX;
	int _iCurrentY = _iInitialY;
	int _iCurrentHeight = _iInitialHeight;

	int iCoordinateXAdder = 0;
	int iCoordinateYAdder = 0;
	int iCoordinateZAdder1 = 0;
	int iCoordinateZAdder2 = 0;

	int iTotalPoints = 0;

	int iReductionFactor1 = 0;
	int iReductionFactor2 = 0;

	int _iAngularAngle = 0;
	int _iVerticalAngle = 0;

	int _iVelocity = 0;

	boolean onFirstHalf = true;
	boolean hasFall = false;
	GAnim bomblast;
	boolean isTargetY_isLess = false;

	public int getX() {
		return _iInitialX + (_iCurrentX >> 14);
	}

	/**
	 * Screen y is the ground track minus the current height and the initial height.
	 */
	public int getY() {
		return _iInitialY + (_iCurrentY >> 14) - (_iCurrentHeight >> 14)
			- _iInitialHeight;

	}

	public int getiVelocity() {
		return _iVelocity;
	}

	/**
	 * True only during descent, once the screen y has passed below the target y.
	 */
	public boolean isMissileOver() {
		if (!onFirstHalf) {
			int mCombineY = getY();
			if (mCombineY > _iFinalY) {

				return true;
			}
		}

		return false;
	}

	public void ballInit(int iInitialX, int iInitialY, int iFinalX, int iFinalY, int iMaxHeight, GTantra animArr, int gid) {
		// A peak lower than the vertical distance is raised to that distance plus 5; from y 200 to
		// y 100 with peak 30 it becomes 105.
		if (Math.abs(iInitialY - iFinalY) > iMaxHeight) {
			iMaxHeight = Math.abs(iInitialY - iFinalY) + 5;
		}
		bomblast = new GAnim(animArr, gid);
		onFirstHalf = true;
		if (iInitialY > iFinalY) {
			isTargetY_isLess = true;
		}

		hasFall = false;
		_iInitialX = iInitialX;
		shadowX = _iInitialX;
		_iInitialY = iInitialY;
		shadowY = _iInitialY;
		_iCurrentX = iInitialX;
		_iCurrentY = iInitialY;
		_iCurrentHeight = 0;

		_iVelocity = 0;

		_iInitialHeight = 0;
		_iFinalHeight = iMaxHeight;
		
		
		int temp1[] = new int[2];
		temp1[0] = iFinalX;
		temp1[1] = iFinalY;

		if (iInitialX != iFinalX) {
			// Slope of the line through start and target in 14-bit fixed point, with cShadow as
			// its intercept; update places the shadow on this line at the current x.
			mShadow = (iInitialY - iFinalY << 14) / (iInitialX - iFinalX);
		}
		cShadow = iFinalY - ((mShadow * iFinalX) >> 14);
		_iMaxHeight = _iInitialHeight + _iFinalHeight;

		_iFinalX = temp1[0];
		_iFinalY = temp1[1];

		calDiff(_iInitialX, _iFinalX, _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight);

	}

	public void ballInit(int iInitialX, int iInitialY, int iAngularAngle, int iVerticalAngle, int iVelocity,
		int iInitialHeight, int iFinalHeight) {
		onFirstHalf = true;
		hasFall = false;

		_iInitialX = iInitialX;
		shadowX = _iInitialX;
		_iInitialY = iInitialY;
		shadowY = _iInitialY;
		_iCurrentX = iInitialX;
		_iCurrentY = iInitialY;
		_iCurrentHeight = 0;

		_iAngularAngle = iAngularAngle;
		_iVerticalAngle = iVerticalAngle;
		_iVelocity = iVelocity;

		_iInitialHeight = iInitialHeight;
		_iFinalHeight = iFinalHeight;
		_iMaxHeight = _iInitialHeight + _iFinalHeight;

		FinalPoint(_iInitialX, _iInitialY, _iAngularAngle, _iVerticalAngle, _iVelocity);

		calDiff(_iInitialX, _iFinalX, _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight);

	}

	public void calDiff(int iInitialX, int iFinalX, int iInitialY, int iFinalY, int iInitialHeight, int iMaxHeight,
		int iFinalHeight) {
		int mDeltaX = Math.abs(iFinalX - iInitialX);
		int mDeltaY = Math.abs(iFinalY - iInitialY);
		// rise and fall both span twice the height difference
		int deltaHeight = iMaxHeight + (iMaxHeight - iInitialHeight) - iInitialHeight;
		int mDeltaZ1 = Math.abs(deltaHeight);
		int mDeltaZ2 = Math.abs(deltaHeight);
		int mDeltaZ = mDeltaZ1 + mDeltaZ2;

		// The largest of the ground spans and the doubled height span sets the step count. From
		// (0,0) to (100,0) with peak 30, deltaHeight is 60 and mDeltaZ 120, so the last branch
		// wins: 120 steps, x adder (100 << 14) / 120 = 13653, height adder (60 << 14) / 60 =
		// 16384, reduction (16384 * 2) / 120 = 273.
		if ((mDeltaX >= mDeltaY) && (mDeltaX >= mDeltaZ)) {

			iTotalPoints = mDeltaX;
			iCoordinateXAdder = (mDeltaX << 14) / mDeltaX;
			iCoordinateYAdder = (mDeltaY << 14) / mDeltaX;

			iCoordinateZAdder1 = (mDeltaZ1 << 14) / (mDeltaX / 2);
			iCoordinateZAdder2 = (mDeltaZ2 << 14) / (mDeltaX / 2);
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;

		} else if ((mDeltaY >= mDeltaX) && (mDeltaY >= mDeltaZ)) {

			iTotalPoints = mDeltaY;
			iCoordinateXAdder = (mDeltaX << 14) / (mDeltaY);
			iCoordinateYAdder = (mDeltaY << 14) / (mDeltaY);

			iCoordinateZAdder1 = (mDeltaZ1 << 14) / (mDeltaY / 2);
			iCoordinateZAdder2 = (mDeltaZ2 << 14) / (mDeltaY / 2);
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;

		} else if ((mDeltaZ >= mDeltaX) && (mDeltaZ >= mDeltaY)) {

			iTotalPoints = mDeltaZ;
			iCoordinateXAdder = (mDeltaX << 14) / (mDeltaZ);
			iCoordinateYAdder = (mDeltaY << 14) / (mDeltaZ);

			iCoordinateZAdder1 = (mDeltaZ1 << 14) / ((mDeltaZ) / 2);
			iCoordinateZAdder2 = (mDeltaZ2 << 14) / ((mDeltaZ) / 2);
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;

		}
		if (iFinalX < iInitialX) {
			iCoordinateXAdder = (0 - iCoordinateXAdder);
		}
		if (iFinalY < iInitialY) {
			iCoordinateYAdder = (0 - iCoordinateYAdder);
		}

		// iHalf is the step at which update switches from climbing to falling.
		iHalf = iTotalPoints / 2;

		iStep = 0;

	}

	public boolean isFalling() {
		if (onFirstHalf)
			return false;
		return true;
	}

	/**
	 * The outer loop runs four times, so each call advances 4 * dx steps. While climbing, the
	 * height adder shrinks by iReductionFactor1 each step. After iHalf steps the same adder is
	 * subtracted and grows by iReductionFactor2, mirroring the climb. iTotalPoints counts down for
	 * hasFall().
	 */
	public void update(int dx) {
		for (int d = 2; d < 6; d++) {
			for (int i = 0; i < dx; i++) {
				_iCurrentX = _iCurrentX + iCoordinateXAdder;
				_iCurrentY = _iCurrentY + iCoordinateYAdder;

				if (iStep < iHalf && onFirstHalf) {
					_iCurrentHeight += iCoordinateZAdder1;
					iCoordinateZAdder1 = iCoordinateZAdder1 - iReductionFactor1;
				} else {
					onFirstHalf = false;
					_iCurrentHeight -= iCoordinateZAdder1;
					iCoordinateZAdder1 += iReductionFactor2;
				}

				iTotalPoints--;
				iStep++;
			}
		}
		shadowX = getX();
		shadowY = ((mShadow * shadowX) >> 14) + cShadow;

	}

	/**
	 * Sets the shared flag once descending and below the start y plus the given margin; it stays
	 * set until a ballInit clears it.
	 */
	public boolean hasFall(int y) {
		if (getY() > _iInitialY + y && !onFirstHalf) {
			hasFall = true;
		}
		return hasFall;

	}

	public int getShadowX() {
		return shadowX;
	}

	public int getShadowY() {
		return shadowY;
	}

	/**
	 * Sets the same flag once update has consumed all the steps calDiff counted.
	 */
	public boolean hasFall() {
		if (iTotalPoints <= 0)
			hasFall = true;
		return hasFall;
	}

	public void FinalPoint(int iInitialX, int iInitialY, int iAngularAngle, int iVerticalAngle, int iVelocity) {

		// The range grows with velocity squared and the sine of twice the vertical angle, divided
		// by 10. Each >> 16 drops 16 fractional bits from a product with a Utility.sin or
		// Utility.cos result, and the angular angle splits the range into x and y.
		int temp = ((iVelocity * iVelocity * Utility.sin(iVerticalAngle * 2)) / 10) >> 16;
		int iCoordinateXDeflection = (temp * Utility.cos(iAngularAngle));
		int iCoordinateYDeflection = (temp * Utility.sin(iAngularAngle));

		// scale down the magnitude and keep the sign of the deflection
		int xDistance = Math.abs(iCoordinateXDeflection) >> 16;
		int yDistance = Math.abs(iCoordinateYDeflection) >> 16;
		// Shifting the absolute value makes a negative deflection round toward zero like a
		// positive one; -1 >> 16 would stay -1.
		if (iCoordinateYDeflection < 0) {
			yDistance = 0 - yDistance;
		}
		if (iCoordinateXDeflection < 0) {
			xDistance = 0 - xDistance;
		}

		_iFinalX = iInitialX + xDistance;
		_iFinalY = iInitialY + yDistance;
	}

	public int getiCurrentX() {
		return _iCurrentX;
	}

	public int getiCurrentY() {
		return _iCurrentY;
	}

	public int getiInitialX() {
		return _iInitialX;
	}

	public int getiFinalHeight() {
		return _iFinalHeight;
	}

	public GAnim getBomblast() {
		return bomblast;
	}

}
