/*
 * Flies one missile from a launch point to a zombie and then plays its explosion. init starts a
 * ParabolicPath toward the target. update, called each frame, advances along that arc until the
 * path reports its halfway point, then steers straight at the locked zombie, asking the owning
 * MRLWeapon for a new one when it is missing or dead. Once collided sets the flag, update stops
 * moving the rocket, and paint switches from the flight effect to the blast effect, applies damage
 * partway through it and finally notifies the listener.
 */
package com.garlevel.baseballvszombiesreturns.view.Weapon;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.ParabolicPath;
import com.garlevel.utility.SoundManager;

public class Rocket {
    GTantra gtantra;
    ParabolicPath parabolicPath;
    /**
     * Zombie the rocket homes on and damages; set by init and replaced by a search result when it
     * is null or no longer alive.
     */
    Zombies locakedObject;

    private int currentX;
    private int currentY;

    private int lastX;
    private int lastY;

    private boolean collisionOccured;
    private boolean collisionOccuredWithEnemy;
    private boolean isInParabola;

    private OnRocketFallCompleteListener onRocketFallCompleteListener;

    GAnim gAnimMissileBlast;

    /**
     * Rotation handed to the flight effect: 90 plus the heading from getSlope, or 90 before any
     * heading is known.
     */
    private int thetaPaint;

    private int damageValue;
    private int missileSpeed;

    private int launchHeight;

    private int targetX;
    private int targetY;

    private Effect effectrocket;
    private Effect effectblast;
    boolean isTargetSearching = false;
    MRLWeapon mrlWeapon = null;
    /**
     * Last target returned by the MRLWeapon search; it replaces locakedObject only when non-null.
     */
    Zombies backuplocakedObject;

    /**
     * Registers mrlWeapon as the fall-complete listener and keeps reset clones of effect 10, drawn
     * during flight, and effect 2, drawn as the blast. Width and height are read from shape 2876
     * of the same effect group.
     */
    public Rocket(GTantra gtantra, MRLWeapon mrlWeapon, int damageValue) {
        this.damageValue = damageValue;
        missileSpeed = Constants.MISSILE_SPEED;
        launchHeight = Constants.LAUNCH_HEIGHT;

        this.mrlWeapon = mrlWeapon;
        setOnRocketFallCompleteListener(mrlWeapon);

        effectrocket = BaseballVsZombiesReturnsEngine.getInstace()
                .getEffectGroup().getEffect(10)
                .clone();

        effectrocket.reset();

        effectblast = BaseballVsZombiesReturnsEngine.getInstace()
                .getEffectGroup().getEffect(2)
                .clone();

        effectblast.reset();

        this.gtantra = gtantra;

        rocketWidth = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 2876).getWidth();

        rocketheight = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 2876).getHeight();

    }

    public void setOnRocketFallCompleteListener(
            OnRocketFallCompleteListener onRocketFallCompleteListener) {
        this.onRocketFallCompleteListener = onRocketFallCompleteListener;
    }

    public void init(int xPosition, int yPosition, Zombies bombTarget) {

        SoundManager.getInstance().playSound(SoundManager.SOUND_MRL);

        locakedObject = bombTarget;
        parabolicPath = new ParabolicPath();

        isInParabola = true;
        collisionOccured = false;
        collisionOccuredWithEnemy = false;

        // The launch point is moved right by the rocket height and up by the rocket width before
        // the arc is built.
        xPosition = xPosition + getHeight();

        yPosition = yPosition - getWidth();

        // The arc ends at the target's path point as it is at launch, with launchHeight as the
        // peak; later zombie movement is followed only by the homing phase.
        parabolicPath.ballInit(xPosition, yPosition, bombTarget.getCurrentPathX1(),
                bombTarget.getCurrentPathY1(), launchHeight, 0);

        currentX = xPosition;
        currentY = yPosition;

        // -1 marks that no earlier point exists, so the first update uses a fixed rotation of 90
        // instead of a heading.
        lastX = -1;

        isTargetSearching = true;
    }


    public void paint(Canvas canvas, Paint paint) {

        if (isCollisionOccured()) {

            if (!effectblast.isEffectOver()) {

                // A hit on a zombie centres the blast on the zombie point saved at impact; any
                // other end, such as having no target at all, draws it at the rocket's own centre.
                if (collisionOccuredWithEnemy) {
                    effectblast.paint(canvas, targetX - Constants.CAMERA.getCamX(), targetY - Constants.CAMERA.getCamY(),
                            true, true, paint);
                } else {

                    effectblast.paint(canvas, getX() - (getWidth() >> 1) - Constants.CAMERA.getCamX(),
                            getY() - (getHeight() >> 1) - Constants.CAMERA.getCamY(), true, true, paint);

                }
            }
            // Damage is applied on paint calls made while the blast is at time frame 2, so it
            // lands partway through the explosion rather than at the moment of impact.
            if (effectblast.getTimeFrameId() == 2) {
                if (locakedObject != null)
                    locakedObject.reduceHelth(damageValue);
            }
            // The listener, the MRLWeapon from the constructor unless replaced, is called on every
            // paint once the blast effect is over.
            if (onRocketFallCompleteListener != null && effectblast.isEffectOver()) {
                onRocketFallCompleteListener.onRocketFallCompleteListener(this);
            }

        } else {

            // Position is converted from world to screen and shifted by half the rocket size so
            // the sprite is centred on the rocket point.
            effectrocket.paint(canvas, getX() - (getWidth() >> 1) - Constants.CAMERA.getCamX(),
                    getY() - (getHeight() >> 1) - Constants.CAMERA.getCamY(), true, thetaPaint, 0, 0, 0, paint, true);

        }

    }

    public int getX() {
        return currentX;
    }

    public int getY() {
        return currentY;
    }

    public void update() {

        if (!collisionOccured) {

            int myWidth = getWidth();
            int myHeight = getHeight();

            // Hits are tested only after the arc phase ends, and against the position left by the
            // previous update, because movement happens further down.
            if (locakedObject != null)
                if (!isInParabola && com.garlevel.utility.Util.isRectCollision(locakedObject.getCurrentPathX1(), locakedObject.getCurrentPathY1(),
                        locakedObject.getWidth(), locakedObject.getHeight(), getX() - (myWidth >> 1),
                        getY() - (myHeight >> 1), getWidth(), getHeight())) {
                    collisionOccuredWithEnemy = true;
                    targetX = locakedObject.getCurrentPathX1();
                    targetY = locakedObject.getCurrentPathY1();
                    collided();
                }

            // Leaving the arc is permanent, and homing starts within this same update.
            if (isInParabola && parabolicPath.isOnHalf()) {
                isInParabola = false;
            }
            if (isInParabola) {
                // The arc advances at three quarters of missileSpeed; a speed of 8 gives 8 - 2 =
                // 6.
                parabolicPath.update(missileSpeed - (missileSpeed >> 2));
                currentX = parabolicPath.getX();
                currentY = parabolicPath.getY();

                if (lastX != -1) {
                    int slope = getSlope(lastX, lastY, getX(), getY());
                    thetaPaint = 90 + slope;
                }
            } else {

                // Homing moves missileSpeed units along the angle to the target's current point,
                // with the compound assignment truncating to int; at speed 8 and slope 44, cos
                // gives about 5.75, so x grows by 5 or 6 depending on the fraction already held.
                if (locakedObject != null && locakedObject.isAlive()) {

                    int targetX = locakedObject.getCurrentPathX1();
                    int targetY = locakedObject.getCurrentPathY1();
                    int slope = getSlope(currentX, currentY, targetX, targetY);
                    currentX += missileSpeed * Math.cos(Math.toRadians(slope));
                    currentY += missileSpeed * Math.sin(Math.toRadians(slope));
                    thetaPaint = 90 + slope;
                } else {
                    // With no live target a new one is requested; if none exists and none was ever
                    // locked, the rocket ends in place, otherwise it keeps flying toward its
                    // previous target even when that one is dead.
                    searchLoeckedObject();
                    if (locakedObject == null) {
                        collided();

                    } else if (locakedObject != null && !locakedObject.isAlive()) {
                        int targetX = locakedObject.getCurrentPathX1();
                        int targetY = locakedObject.getCurrentPathY1();
                        int slope = getSlope(currentX, currentY, targetX, targetY);
                        currentX += missileSpeed * Math.cos(Math.toRadians(slope));
                        currentY += missileSpeed * Math.sin(Math.toRadians(slope));
                        thetaPaint = 90 + slope;
                    } else if (locakedObject != null && locakedObject.isAlive()) {
                        int targetX = locakedObject.getCurrentPathX1();
                        int targetY = locakedObject.getCurrentPathY1();
                        int slope = getSlope(currentX, currentY, targetX, targetY);
                        currentX += missileSpeed * Math.cos(Math.toRadians(slope));
                        currentY += missileSpeed * Math.sin(Math.toRadians(slope));
                        thetaPaint = 90 + slope;
                    }


                }


            }

            if (lastX == -1) {
                thetaPaint = 90;
            }
            // Saved so the next arc step can take its heading from this point.
            lastX = getX();
            lastY = getY();
        }

    }

    /**
     * Stops all movement in update and makes paint draw the blast instead of the rocket.
     */
    public void collided() {
        collisionOccured = true;
    }

    public boolean isCollisionOccured() {
        return collisionOccured;
    }

    public boolean isCollisionOccuredWithEnemy() {
        return collisionOccuredWithEnemy;
    }


    /**
     * Filled in the constructor; used to centre drawing and to size the collision box.
     */
    private int rocketWidth = 0;
    private int rocketheight = 0;

    public int getWidth() {

        return rocketWidth;
    }

    public int getHeight() {
        return rocketheight;
    }

    /**
     * Integer approximation of the direction from (x0,y0) to (x1,y1), in degrees 0..359, with y
     * growing downward. A dx of 0 gives 270 when dy is negative, else 90. Examples: (10,0) gives 0,
     * (10,10) gives 44, and (-10,0) gives 179.
     */
    public static int getSlope(int x0, int y0, int x1, int y1) {
        // figure out handedness
        int dx = x1 - x0;
        int dy = y1 - y0;
        // if it is vertical
        if (dx == 0) {
            return dy < 0 ? 270 : 90;
        }

        int numer = 0;

        int absY = Math.abs(dy);

        // if (quadrent == I || quadrent == IV)
        if (dx >= 0) {
            // 12873 is pi/4 scaled by 2^14. The ratio (dx-absY)/(dx+absY) runs from 1 when dy is 0
            // to nearly -1 when absY dominates, so numer covers 0 to pi/2.
            numer = 12873 - ((dx - absY) * 12873 / (dx + absY));

        }
        // if quadrent == II || quadrent == III
        else {
            // 38619 is three times 12873, i.e. 3pi/4; (-10,10) gives 38619 - 0, which converts to
            // 134 degrees.
            numer = 38619 - ((dx + absY) * 12873 / (absY - dx));
        }

        // Upward targets mirror the angle: (10,-10) gives -12873, which shifts down to -45 and
        // wraps to 315.
        if (dy < 0) {
            numer = -numer;
        }

        // fixed-point angle to degrees, kept in 0..359
        int degrees = (numer * 57) >> 14;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public GAnim getgAnimMissileBlast() {
        return gAnimMissileBlast;
    }

    /**
     * Asks the owning MRLWeapon for a target and keeps the current one when the answer is null.
     */
    private void searchLoeckedObject() {

        backuplocakedObject = mrlWeapon.getLocableObjectZombie();
        if (backuplocakedObject != null)
            locakedObject = backuplocakedObject;
    }

}
