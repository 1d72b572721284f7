/*
 * Scrolls a horizontal view between 0 and totalWidth - screenWidth with finger drags and flings.
 * pointerPressed stops any motion and records the touch X and time, and pointerDragged moves the
 * offset by each finger step. pointerReleased turns the distance over the elapsed time into
 * velocityX, which is capped and floored. update, called each frame, moves by that velocity, stops
 * at either edge and takes off FRICTION until the sign would flip. Each change goes through
 * setScrolledX, which pushes the offset to the engine's background and recomputes the cursor tile
 * column.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;

public class SmoothScroller {


    /**
     * Scales the fling velocity cap in pointerReleased.
     */
    private static final int MAX_SCROOLED_STEPS = 10;


    /**
     * Amount taken off velocityX's magnitude on each update.
     */
    private int   FRICTION                      = 20;

    /**
     * Release velocities below this magnitude produce no fling.
     */
    private int   MINIMUM_VELOCITY              = 60;

    int           scrolledX                     = 0;
    int           diffrenceX                    = 0;
    /**
     * Fling speed in pixels per millisecond times 256, from the (x * 2) << 7 in pointerReleased;
     * update moves (velocityX * 15) >> 7 pixels per call.
     */
    long          velocityX                   = 0;
    long          lastTouchPressedX           = 0;

    /**
     * Set when a press interrupts a positive fling, so that tap only stops the motion.
     */
    boolean       doNotHandleRelease            = false;

    int           totalWidth                    = 0;

    int           screenWidth;

    public SmoothScroller(int screenWidth, int totalWidth) {
        this.screenWidth = screenWidth;
        this.totalWidth = totalWidth;

    }

    public void reset() {
        scrolledX = 0;
        diffrenceX = 0;
        oldX = 0;
        velocityX = 0;
        lastTouchPressedX = 0;
        doNotHandleRelease = false;
    }

    public int getScrolledX() {
        return scrolledX;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * @param scrolledX
     *            the scrolledX to set
     */
    public void setScrolledX(int scrolledX) {

        this.scrolledX = scrolledX;
        BaseballVsZombiesReturnsEngine.getInstace().getBackground().setMapStartX(this.scrolledX);
        // Column of the tile under the screen centre.
        Constants.CURSOR_CURRENT_COL_TILE = (scrolledX + (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH;
    }

    public void update() {

        if (velocityX != 0) {
            // Example: velocityX 512 moves (512 * 15) >> 7 = 60 pixels.
            setScrolledX(scrolledX + ((int) (velocityX * 15) >> 7));



            if (scrolledX < 0) {
                setScrolledX(0);
                velocityX = 0;
                BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = false;
                return;
            } else if (scrolledX > totalWidth - getScreenWidth()) {
                setScrolledX(totalWidth - getScreenWidth());
                velocityX = 0;
                BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = false;
                return;
            }
            long temp = velocityX;


            // Friction pulls the velocity toward zero from either side.
            if(velocityX>0){
                temp = (velocityX - FRICTION);
            }else{
            temp= (velocityX + FRICTION);

        }



            // If friction would cross zero, the fling ends instead of reversing; e.g. 15 minus 20
            // gives -5, so the velocity becomes 0 and isSlide is cleared.
            if (velocityX > 0) {
                if (temp < 0) {
                    velocityX = 0;
                    BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = false;
                } else {
                    velocityX = temp;
                    BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = true;
                }

            }

            if (velocityX < 0) {
                if (temp > 0) {
                    velocityX = 0;
                    BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = false;
                } else {
                    velocityX = temp;
                    BaseballVsZombiesReturnsEngine.getInstace().getBackground().isSlide = true;
                }

            }

            }

    }

    /**
     * Applies one drag step, then clamps any overshoot past either end; every move marks the
     * engine as having seen a drag.
     */
    private void moveScrollBarHorizontal(int moveX) {
        /** Sets the scroll Bar horizontally. */
        if (moveX > 0) {
            if (scrolledX + getScreenWidth() < totalWidth) {

                BaseballVsZombiesReturnsEngine.getInstace().setDraggedHappened(true);

                setScrolledX(scrolledX + moveX);
            }
            if (scrolledX + getScreenWidth() > totalWidth) {

                BaseballVsZombiesReturnsEngine.getInstace().setDraggedHappened(true);
                setScrolledX(totalWidth - getScreenWidth());
            }
        } else if (moveX < 0) {
            if (scrolledX > 0) {

                BaseballVsZombiesReturnsEngine.getInstace().setDraggedHappened(true);
                setScrolledX(scrolledX - Math.abs(moveX));
            }
            if (scrolledX < 0) {

                BaseballVsZombiesReturnsEngine.getInstace().setDraggedHappened(true);
                setScrolledX(0);
            }
        }
    }

    int oldX;
    long lastTouchTime;
    public void pointerDragged(int x2, int y2) {
        // Positive when the finger moves left, which scrolls the view right.
        diffrenceX = oldX - x2;
        moveScrollBarHorizontal(diffrenceX);
        oldX = x2;
    }

    public void pointerPressed(int x, int y) {
        oldX = x;
        if (velocityX > 0) {



            velocityX = 0;
            lastTouchTime = System.currentTimeMillis();
            lastTouchPressedX = x;

            doNotHandleRelease = true;
        } else {
            velocityX = 0;
            lastTouchTime = System.currentTimeMillis();
            lastTouchPressedX = x;

            doNotHandleRelease = false;
        }

    }

    public void pointerReleased(int x, int y) {

        if (doNotHandleRelease) {
            return;
        }

        // Elapsed time since the press; a t of 0 computes no velocity.
        long t = (System.currentTimeMillis() - lastTouchTime);


        if (t > 0) {
            // Example: pressed at 300 and released at 100 after 100 ms gives ((200 * 2) << 7) /
            // 100 = 512.
            velocityX = (((lastTouchPressedX - x) * 2) << 7) / t;

            // The cap grows with the scrollable width: totalWidth 1600 and screenWidth 800 give
            // 1024000 / 1500 + 200 = 882.
            int maxVelocity = (((totalWidth - getScreenWidth()) * MAX_SCROOLED_STEPS) << 7)
                    / 1500  + (FRICTION *  MAX_SCROOLED_STEPS);


            if (velocityX < 0) {
                maxVelocity = -maxVelocity;
            }
            if (Math.abs(velocityX) > Math.abs(maxVelocity)) {
                velocityX = maxVelocity;
            }

            if (Math.abs(velocityX) < MINIMUM_VELOCITY) {
                velocityX = 0;
            }

        }
        lastTouchPressedX = x;
    }

}
