/*
 * Steps a point along a straight line between two pixel positions, using 14-bit fixed point so
 * that no division is needed per step. setLineParameters computes per-step increments in which the
 * longer axis moves exactly one pixel. UpdateLinePixels or SkipLinePixels then add those
 * increments and derive the current pixel from the start point. UpdateLinePixels also sets
 * lineOver once the point passes the end. The overload taking a GTantra also builds an animation,
 * which getgAnimLine returns.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class LineCoordinets {

    private int _iInitialX;
    private int _iInitialY;
    private int _iFinalX;
    private int _iFinalY;
    private int iCoordinateXAdder;
    private int iCoordinateYAdder;
    private int _iCurrentX;
    private int _iCurrentY;
    private int _iCurrentPixelX;
    private int _iCurrentPixelY;
    public boolean lineOver = false;
    public static final int LINE_END_CHECK_RECT_WIDTH = 6;
    public int _iLineDealyCnt = 0;

    private boolean xDirection;
    private boolean yDirection;

    private GAnim gAnimLine;
    private int finalDistance;

    public void setLineParameters(int x1, int y1, int x2, int y2) {
        _iCurrentX = x1;
        _iInitialX = x1;
        _iCurrentY = y1;
        _iInitialY = y1;
        _iFinalX = x2;
        _iFinalY = y2;
        xDirection = _iInitialX < _iFinalX;
        yDirection = _iInitialY < _iFinalY;
        int dx = Math.abs(_iFinalX - _iInitialX);
        int dy = Math.abs(_iFinalY - _iInitialY);
        // Worked case from (0,0) to (10,4): dx 10 is the major axis, so the X adder is 16384 (one
        // pixel) and the Y adder is (4 << 14) / 10 = 6553. After five steps X is 81920 >> 14 = 5
        // and Y is 32765 >> 14 = 1.
        if (dx >= dy && dx != 0) {

            iCoordinateXAdder = (dx << 14) / dx;
            iCoordinateYAdder = (dy << 14) / dx;

        } else if (dy != 0) {
            iCoordinateXAdder = (dx << 14) / dy;
            iCoordinateYAdder = (dy << 14) / dy;
        } else {
            // When both ends coincide, both adders become 0 and the point never moves.
            if (dx == 0) {
                iCoordinateXAdder = 0;
            }
            if (dy == 0) {
                iCoordinateYAdder = 0;
            }
        }
        // Adders are computed from absolute distances, so the sign is restored here for lines
        // running left or up.
        if (_iFinalX < _iInitialX) {
            iCoordinateXAdder = 0 - iCoordinateXAdder;
        }
        if (_iFinalY < _iInitialY) {
            iCoordinateYAdder = 0 - iCoordinateYAdder;
        }
        _iLineDealyCnt = 0;
        // lineOver must be cleared before the first step, because UpdateLinePixels only tests for
        // the end while it is false.
        lineOver = false;
        finalDistance = Utility.approx_distance(x1 - x2, y1 - y2);
        // Takes one step right away, so the first pixel read after setup is already one step past
        // the start.
        UpdateLinePixels(1);
    }

    /**
     * Sets up the same stepping as the four-argument overload, and also creates the animation that
     * travels with the line.
     */
    public void setLineParameters(int x1, int y1, int x2, int y2, GTantra gTantra, int animId) {
        gAnimLine = new GAnim(gTantra, animId);
        _iCurrentX = x1;
        _iInitialX = x1;
        _iCurrentY = y1;
        _iInitialY = y1;
        _iFinalX = x2;
        _iFinalY = y2;
        xDirection = _iInitialX < _iFinalX;
        yDirection = _iInitialY < _iFinalY;
        int dx = Math.abs(_iFinalX - _iInitialX);
        int dy = Math.abs(_iFinalY - _iInitialY);
        if (dx >= dy && dx != 0) {

            iCoordinateXAdder = (dx << 14) / dx;
            iCoordinateYAdder = (dy << 14) / dx;

        } else if (dy != 0) {
            iCoordinateXAdder = (dx << 14) / dy;
            iCoordinateYAdder = (dy << 14) / dy;
        } else {
            if (dx == 0) {
                iCoordinateXAdder = 0;
            }
            if (dy == 0) {
                iCoordinateYAdder = 0;
            }
        }
        if (_iFinalX < _iInitialX) {
            iCoordinateXAdder = 0 - iCoordinateXAdder;
        }
        if (_iFinalY < _iInitialY) {
            iCoordinateYAdder = 0 - iCoordinateYAdder;
        }
        _iLineDealyCnt = 0;
        finalDistance = Utility.approx_distance(x1 - x2, y1 - y2);
        lineOver = false;
        UpdateLinePixels(1);
    }

    public void reverse() {
        // Swaps the endpoints and restarts from the old end; gAnimLine is not touched and stays as
        // it was.
        setLineParameters(_iFinalX, _iFinalY, _iInitialX, _iInitialY);
    }

    public void UpdateLinePixels(int a_iStrength) {
        // A negative strength slows the line: with -2, the first two calls only count up, and the
        // third resets the counter and takes one step.
        if (a_iStrength < 0) {
            if (_iLineDealyCnt < Math.abs(a_iStrength)) {
                _iLineDealyCnt++;
                return;
            }
            _iLineDealyCnt = 0;
        }
        if (a_iStrength < 0) {
            a_iStrength = 1;
        }
        // A positive strength takes that many steps in one call; 0 recomputes the pixel without
        // moving.
        for (int i = 0; i < a_iStrength; i++) {

            _iCurrentX += iCoordinateXAdder;

            _iCurrentY += iCoordinateYAdder;
        }

        _iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
        _iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);

        // The end counts as passed only when a coordinate goes strictly beyond it, testing X first
        // and then Y. Once set, lineOver stays true until the next setLineParameters.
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
     * Takes at least one step, then keeps stepping until Utility.checkCollision reports a hit
     * between the 6-pixel square centred on the current pixel and (x, y). There is no step limit,
     * so (x, y) must lie near the line's path. It neither delays nor updates lineOver.
     */
    public void SkipLinePixels(int x, int y) {
        do {
            _iCurrentX += iCoordinateXAdder;

            _iCurrentY += iCoordinateYAdder;

            _iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
            _iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);
        } while (!(Utility.checkCollision(getiCurrentPixelX() - (LINE_END_CHECK_RECT_WIDTH / 2),
                getiCurrentPixelY() - (LINE_END_CHECK_RECT_WIDTH / 2), LINE_END_CHECK_RECT_WIDTH,
                LINE_END_CHECK_RECT_WIDTH, x, y)));

    }

    /**
     * Advances by a_iStrength steps without the delay counter or the end check of
     * UpdateLinePixels, so lineOver keeps its old value.
     */
    public void SkipLinePixels(int a_iStrength) {

        for (int i = 0; i < a_iStrength; i++) {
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

    public void setiCurrentPixelX(int coord) {
        _iCurrentPixelX = coord;
    }

    public void setiCurrentPixelY(int coord) {
        _iCurrentPixelY = coord;
    }

    public void setiInitialY(int coord) {
        _iInitialY = coord;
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
