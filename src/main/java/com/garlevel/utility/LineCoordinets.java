/*
 * Steps a point along a straight segment in 14-bit fixed point, one pixel per step along the
 * longer axis. A setLineParameters overload must run first to fix the endpoints, per-step adders
 * and direction flags. UpdateLinePixels or a SkipLinePixels overload then advances the accumulated
 * coordinates and recomputes the integer pixel position that the getters return. Only
 * UpdateLinePixels maintains lineOver, and reverse re-runs setup with the endpoints swapped.
 */
package com.garlevel.utility;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class LineCoordinets {

	private int _iCurrentPixelX;
	private int _iCurrentPixelY;

	/**
	 * Per-step increments in 14-bit fixed point: the longer axis gets 1 << 14 (one pixel) and the
	 * shorter a fraction. For (0,0) to (10,4) they are 16384 and (4 << 14) / 10 = 6553, and each
	 * is negated when the target lies below the start on that axis.
	 */
	private int iCoordinateXAdder;
	private int iCoordinateYAdder;

	private int _iInitialX;
	private int _iInitialY;

	private int _iFinalX;
	private int _iFinalY;

	private int _iCurrentX;
	private int _iCurrentY;

	private GAnim gAnimLine;

	private int finalDistance;

	// rectangle to chk collision
	public static final int LINE_END_CHECK_RECT_WIDTH = 6;

	/**
	 * Sticky: once UpdateLinePixels sets it, only another setLineParameters call clears it.
	 */
	public boolean lineOver = false;

	public int _iLineDealyCnt = 0;

	/**
	 * True when the final coordinate on that axis is greater than the initial one; picks which way
	 * UpdateLinePixels compares the pixel with the endpoint.
	 */
	private boolean xDirection;
	private boolean yDirection;

	public void setLineParameters(final int iInitialX, final int iInitialY, final int iFinalX, final int iFinalY) {
		_iCurrentX = iInitialX;
		_iInitialX = iInitialX;

		_iCurrentY = iInitialY;
		_iInitialY = iInitialY;

		_iFinalX = iFinalX;
		_iFinalY = iFinalY;

		xDirection = _iInitialX < _iFinalX ? true : false;
		yDirection = _iInitialY < _iFinalY ? true : false;
		int mDeltaX = Math.abs(_iFinalX - _iInitialX);
		int mDeltaY = Math.abs(_iFinalY - _iInitialY);

		// Dividing both deltas by the larger one keeps the longer axis at exactly one pixel per
		// step; when both deltas are zero both adders become zero and the point never moves.
		if ((mDeltaX >= mDeltaY) && (mDeltaX != 0)) {
			iCoordinateXAdder = (mDeltaX << 14) / mDeltaX;
			iCoordinateYAdder = (mDeltaY << 14) / mDeltaX;
		} else if (mDeltaY != 0) {
			iCoordinateXAdder = (mDeltaX << 14) / mDeltaY;
			iCoordinateYAdder = (mDeltaY << 14) / mDeltaY;
		} else {
			if (mDeltaX == 0) {
				iCoordinateXAdder = 0;
			}
			if (mDeltaY == 0) {
				iCoordinateYAdder = 0;
			}
		}

		if (iFinalX < iInitialX) {
			iCoordinateXAdder = (0 - iCoordinateXAdder);
		}
		if (iFinalY < iInitialY) {
			iCoordinateYAdder = (0 - iCoordinateYAdder);
		}

		_iLineDealyCnt = 0;
		lineOver = false;

		finalDistance = Utility.approx_distance(iInitialX - iFinalX, iInitialY - iFinalY);
	}

	public void setLineParameters(final int iInitialX, final int iInitialY, final int iFinalX, final int iFinalY, GTantra animArr, int gid) {

		// Only this overload creates the animation; the four-argument overload, which reverse
		// uses, leaves any existing one in place.
		gAnimLine = new GAnim(animArr, gid);

		_iCurrentX = iInitialX;
		_iInitialX = iInitialX;

		_iCurrentY = iInitialY;
		_iInitialY = iInitialY;

		_iFinalX = iFinalX;
		_iFinalY = iFinalY;

		xDirection = _iInitialX < _iFinalX ? true : false;
		yDirection = _iInitialY < _iFinalY ? true : false;
		int mDeltaX = Math.abs(_iFinalX - _iInitialX);
		int mDeltaY = Math.abs(_iFinalY - _iInitialY);

		if ((mDeltaX >= mDeltaY) && (mDeltaX != 0)) {
			iCoordinateXAdder = (mDeltaX << 14) / mDeltaX;
			iCoordinateYAdder = (mDeltaY << 14) / mDeltaX;
		} else if (mDeltaY != 0) {
			iCoordinateXAdder = (mDeltaX << 14) / mDeltaY;
			iCoordinateYAdder = (mDeltaY << 14) / mDeltaY;
		} else {
			if (mDeltaX == 0) {
				iCoordinateXAdder = 0;
			}
			if (mDeltaY == 0) {
				iCoordinateYAdder = 0;
			}
		}

		if (iFinalX < iInitialX) {
			iCoordinateXAdder = (0 - iCoordinateXAdder);
		}
		if (iFinalY < iInitialY) {
			iCoordinateYAdder = (0 - iCoordinateYAdder);
		}
		_iLineDealyCnt = 0;
		finalDistance = Utility.approx_distance(iInitialX - iFinalX, iInitialY - iFinalY);
		lineOver = false;
	}

	/**
	 * Reverse the line parameters
	 */
	public void reverse() {
		setLineParameters(_iFinalX, _iFinalY, _iInitialX, _iInitialY);

	}

	/**
	 * A negative count throttles movement: with -2 the first two calls only raise _iLineDealyCnt
	 * to 1 and 2, and the third resets it and advances one step, so one step every three calls. A
	 * positive count advances that many steps per call, and zero only recomputes the pixel and the
	 * end check.
	 */
	public void UpdateLinePixels(int count) {
		if (count < 0) {
			if (_iLineDealyCnt < Math.abs(count)) {
				_iLineDealyCnt++;
				return;
			} else {
				_iLineDealyCnt = 0;
			}
		}
		if (count < 0) {
			count = 1;
		}

		for (int i = 0; i < count; ++i) {
			_iCurrentX += iCoordinateXAdder;
			_iCurrentY += iCoordinateYAdder;
		}
		_iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
		_iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);

		// The end is reached when the pixel passes strictly beyond the final coordinate in the
		// travel direction, tested on x first and on y only if x has not passed.
		if (!lineOver) {
			if (xDirection) {
				lineOver = getiCurrentPixelX() > _iFinalX;
			} else {
				lineOver = getiCurrentPixelX() < _iFinalX;
			}
			if (!lineOver) {
				if (yDirection) {
					lineOver = getiCurrentPixelY() > _iFinalY;
				} else {
					lineOver = getiCurrentPixelY() < _iFinalY;
				}
			}
		}
	}

	/**
	 * Advances one step at a time until Utility.checkCollision reports a hit between a 6-pixel
	 * square centered on the current pixel and the point (x, y); lineOver is left untouched.
	 */
	public void SkipLinePixels(int x, int y) {
		do {
			_iCurrentX += iCoordinateXAdder;
			_iCurrentY += iCoordinateYAdder;
			_iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
			_iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);
		} while (!Utility.checkCollision(_iCurrentPixelX - LINE_END_CHECK_RECT_WIDTH / 2, _iCurrentPixelY - LINE_END_CHECK_RECT_WIDTH
			/ 2, LINE_END_CHECK_RECT_WIDTH, LINE_END_CHECK_RECT_WIDTH, x, y));
	}

	/**
	 * Moves count steps without any end check; a zero or negative count does nothing.
	 */
	public void SkipLinePixels(int count) {
		for (int i = 0; i < count; ++i) {
			_iCurrentX += iCoordinateXAdder;
			_iCurrentY += iCoordinateYAdder;
			_iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
			_iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);
		}

	}

	public int getiCurrentPixelX() {
		return _iCurrentPixelX;
	}

	public int getiCurrentPixelY() {
		return _iCurrentPixelY;
	}

	public void setiCurrentPixelX(int currentPixX) {
		this._iCurrentPixelX = currentPixX;
	}

	public void setiCurrentPixelY(int currentPixY) {
		this._iCurrentPixelY = currentPixY;
	}

	public void setiInitialY(int iInitialY) {
		this._iInitialY = iInitialY;
	}

	public int getiInitialX() {
		return _iInitialX;
	}

	public int getiInitialY() {
		return _iInitialY;
	}

	public int getiFinalX() {
		return _iFinalX;
	}

	public int getiFinalY() {
		return _iFinalY;
	}

	public GAnim getgAnimLine() {
		return gAnimLine;
	}

}
