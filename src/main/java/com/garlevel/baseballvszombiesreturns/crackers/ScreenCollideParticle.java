/*
 * A single dot of a burst effect: it keeps a polar position (radius and angle around a centre),
 * turns it into screen coordinates with sine and cosine scaled by 2^14, and draws a static frame
 * or an animation there. Each update recomputes the position from the current radius, kills the
 * dot when it leaves its allowed area, and tests it against the engine's zombies, killing the
 * first one it overlaps. The owning effect changes the radius between updates and removes the dot
 * once its alive flag is false.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.utility.ProjectileMotion;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

public class ScreenCollideParticle {

    /**
     * Once false the dot is not drawn and skips the zombie test; only init or the setter turns it
     * back on.
     */
    private boolean isscreenCollideParticleAlive;
    private int screenCollideParticleAngle;
    private int screenCollideParticleX;
    private int screenCollideParticleY;
    private GTantra requiredGt;
    private int screenCollideParticleFrameId;
    private int screenCollideParticleRadius;
    private int screenCollideParticleCentreX;
    private int screenCollideParticleCentreY;
    private boolean isAnimPlayed;
    private GAnim anim;
    /**
     * Half-size of the square box around the centre that the dot must stay inside when the range
     * check is on.
     */
    private int maxRange;
    /**
     * Selects the upper-half screen rules in update instead of the full-screen bounds.
     */
    private boolean isParticleForHalfScreen;
    /**
     * Drawing switch for half-screen dots, cleared for good when the dot leaves the visible upper
     * half, even though the dot may live on.
     */
    private boolean isPartiCollideShownHalfScreen;

    /**
     * Must run before paint or update, which dereference requiredGt and anim. particleRadiusInc
     * becomes the starting radius, and a GAnim is created even when isAnimPlayed is false.
     */
    public void initScreenCollideParticle(boolean isAnimPlayed, int particleRadiusInc, int particleAngle, GTantra requiredGt, int requiredFrameId, int screenCollideParticleCentreX, int screenCollideParticleCentreY, boolean isParticleForHalfScreen, int maxRange) {
        this.isAnimPlayed = isAnimPlayed;
        this.requiredGt = requiredGt;
        this.anim = new GAnim(requiredGt, requiredFrameId);
        screenCollideParticleX = 0;
        screenCollideParticleY = 0;
        this.screenCollideParticleRadius = particleRadiusInc;
        this.maxRange = maxRange;
        this.screenCollideParticleAngle = particleAngle;
        this.screenCollideParticleFrameId = requiredFrameId;
        this.screenCollideParticleCentreX = screenCollideParticleCentreX;
        this.screenCollideParticleCentreY = screenCollideParticleCentreY;
        this.isscreenCollideParticleAlive = true;
        // fixed point: sin/cos values are scaled by 2^14
        screenCollideParticleY = this.screenCollideParticleCentreY + (screenCollideParticleRadius * ProjectileMotion.sin(Math.abs(screenCollideParticleAngle)) >> 14);
        // Math.abs folds a negative angle onto its positive one, so -10 is placed like 10,
        // mirrored about the horizontal through the centre. At angle 0 with radius 100, x is
        // centre + 100 * 16384 >> 14 = centre + 100. The product must fit in an int, so the radius
        // has to stay below 131072.
        screenCollideParticleX = this.screenCollideParticleCentreX + (screenCollideParticleRadius * ProjectileMotion.cos(Math.abs(screenCollideParticleAngle)) >> 14);
        this.isParticleForHalfScreen = isParticleForHalfScreen;
        isPartiCollideShownHalfScreen = true;
    }

    /**
     * Draws the animation or the frame set by the last update at the current position.
     */
    public void paintScreenCollideParticle(Canvas c, Paint p) {
        if (isscreenCollideParticleAlive && isPartiCollideShownHalfScreen) {
            if (isAnimPlayed) {
                anim.render(c, screenCollideParticleX, screenCollideParticleY, 0, false, p);
            } else {
                requiredGt.DrawFrame(c, screenCollideParticleFrameId, screenCollideParticleX, screenCollideParticleY, 0, p);
            }
        }
    }

    /**
     * Recomputes the position first, so a radius set by the owning effect takes effect here, not
     * in the setter. At most one bounds rule applies: screen bounds when isOntheFirstPartOfScreen,
     * else the range box when checkMaxRangeForParticle, else none; the zombie test follows in
     * every case.
     */
    public void updateScreenCollideParticle(boolean isOntheFirstPartOfScreen, int requiredFrameId, boolean checkMaxRangeForParticle) {

        this.screenCollideParticleFrameId = requiredFrameId;
        this.screenCollideParticleY = screenCollideParticleCentreY + (screenCollideParticleRadius * ProjectileMotion.sin(Math.abs(screenCollideParticleAngle)) >> 14);
        this.screenCollideParticleX = screenCollideParticleCentreX + (screenCollideParticleRadius * ProjectileMotion.cos(Math.abs(screenCollideParticleAngle)) >> 14);
        if (isOntheFirstPartOfScreen) {
            if (!isParticleForHalfScreen) {
                // Dies only when past the screen by more than PARTICLE_PADDING on some side.
                if (screenCollideParticleX < 0 - Constants.PARTICLE_PADDING || screenCollideParticleX > Constants.SCREEN_WIDTH + Constants.PARTICLE_PADDING || screenCollideParticleY < 0 - Constants.PARTICLE_PADDING || screenCollideParticleY > Constants.SCREEN_HEIGHT + Constants.PARTICLE_PADDING) {
                    isscreenCollideParticleAlive = false;
                }
            } else {
                // Hides the dot once it leaves the screen width or the upper half, whose bottom
                // limit is half the screen height less half the frame height, e.g. height 480 and
                // frame 20 give 230.
                if (isPartiCollideShownHalfScreen) {
                    if (!((screenCollideParticleX < 0) || (screenCollideParticleX > Constants.SCREEN_WIDTH))) {
                        if (!((screenCollideParticleY < 0) || (screenCollideParticleY > ((Constants.SCREEN_HEIGHT >> 1) - (requiredGt.getFrameHeight(screenCollideParticleFrameId) >> 1))))) {

                        } else {
                            isPartiCollideShownHalfScreen = false;
                        }
                    } else {
                        isPartiCollideShownHalfScreen = false;
                    }
                }

                // Independently of hiding, the dot dies past the padded upper half, so it can stay
                // alive but unseen between the two limits.
                if (screenCollideParticleX < 0 - Constants.PARTICLE_PADDING || screenCollideParticleX > Constants.SCREEN_WIDTH + Constants.PARTICLE_PADDING || screenCollideParticleY < 0 - Constants.PARTICLE_PADDING || screenCollideParticleY > (Constants.SCREEN_HEIGHT >> 1) + Constants.PARTICLE_PADDING) {
                    isscreenCollideParticleAlive = false;
                }
            }
        } else if (checkMaxRangeForParticle) {
            // The range test is a square, not a circle: with maxRange 100 and padding 10 the dot
            // dies when x or y is more than 110 from the centre, so along a diagonal it can reach
            // about 155.
            if (screenCollideParticleX < (screenCollideParticleCentreX - (maxRange + Constants.PARTICLE_PADDING)) || screenCollideParticleX > (screenCollideParticleCentreX + (maxRange + Constants.PARTICLE_PADDING)) || screenCollideParticleY < (screenCollideParticleCentreY - (maxRange + Constants.PARTICLE_PADDING)) || screenCollideParticleY > (screenCollideParticleCentreY + (maxRange + Constants.PARTICLE_PADDING))) {
                isscreenCollideParticleAlive = false;
            }
        }

        // a particle hitting a living zombie kills it and disappears
        Zombies zombie;
        // Zombie positions are path coordinates, so the camera offset is subtracted to compare
        // them with the dot's screen box, which is its frame size at its x and y. The break stops
        // at the first hit, so one dot kills at most one zombie; a dot already killed above tests
        // none, while a hidden but living dot still collides.
        for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
            zombie = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
            if (isscreenCollideParticleAlive && zombie.isAlive()) {
                if (Util.isRectCollision(zombie.getCurrentPathX1() - Constants.CAMERA.getCamX(), zombie.getCurrentPathY1() - Constants.CAMERA.getCamY(), zombie.getZombiWidth(), zombie.getZombiHeight(), screenCollideParticleX, screenCollideParticleY, requiredGt.getFrameWidth(screenCollideParticleFrameId), requiredGt.getFrameHeight(screenCollideParticleFrameId))) {
                    zombie.setHelth(0);
                    isscreenCollideParticleAlive = false;
                    break;
                }
            }
        }
    }

    public int getScreenCollideParticleX() {
        return screenCollideParticleX;
    }

    /**
     * Overwritten by the next update, which recomputes x from radius and angle.
     */
    public void setScreenCollideParticleX(int screenCollideParticleX) {
        this.screenCollideParticleX = screenCollideParticleX;
    }

    public int getScreenCollideParticleY() {
        return screenCollideParticleY;
    }

    public void setScreenCollideParticleY(int screenCollideParticleY) {
        this.screenCollideParticleY = screenCollideParticleY;
    }

    public int getScreenCollideParticleRadius() {
        return screenCollideParticleRadius;
    }

    /**
     * The dot does not move until the next update recomputes its position.
     */
    public void setScreenCollideParticleRadius(int screenCollideParticleRadius) {
        this.screenCollideParticleRadius = screenCollideParticleRadius;
    }

    public int getScreenCollideParticleAngle() {
        return screenCollideParticleAngle;
    }

    /**
     * Like the radius, used only from the next update on.
     */
    public void setScreenCollideParticleAngle(int particleAngle) {
        this.screenCollideParticleAngle = particleAngle;
    }

    public int getScreenCollideParticleFrameId() {
        return screenCollideParticleFrameId;
    }

    public void setScreenCollideParticleFrameId(int particleFrameId) {
        this.screenCollideParticleFrameId = particleFrameId;
    }

    /**
     * @return the screenCollideParticleCentreX
     */
    public int getScreenCollideParticleCentreX() {
        return screenCollideParticleCentreX;
    }

    /**
     * @param screenCollideParticleCentreX the screenCollideParticleCentreX to
     * set
     */
    public void setScreenCollideParticleCentreX(int screenCollideParticleCentreX) {
        // Moves the dot and its range box from the next update on.
        this.screenCollideParticleCentreX = screenCollideParticleCentreX;
    }

    /**
     * @return the screenCollideParticleCentreY
     */
    public int getScreenCollideParticleCentreY() {
        return screenCollideParticleCentreY;
    }

    /**
     * @param screenCollideParticleCentreY the screenCollideParticleCentreY to
     * set
     */
    public void setScreenCollideParticleCentreY(int screenCollideParticleCentreY) {
        this.screenCollideParticleCentreY = screenCollideParticleCentreY;
    }

    /**
     * @return the isscreenCollideParticleAlive
     */
    public boolean isIsscreenCollideParticleAlive() {
        return isscreenCollideParticleAlive;
    }

    /**
     * @param isscreenCollideParticleAlive the isscreenCollideParticleAlive to
     * set
     */
    public void setIsscreenCollideParticleAlive(boolean isscreenCollideParticleAlive) {
        this.isscreenCollideParticleAlive = isscreenCollideParticleAlive;
    }

    /**
     * @return the isAnimPlayed
     */
    public boolean isIsAnimPlayed() {
        return isAnimPlayed;
    }

    /**
     * @param isAnimPlayed the isAnimPlayed to set
     */
    public void setIsAnimPlayed(boolean isAnimPlayed) {
        this.isAnimPlayed = isAnimPlayed;
    }

    /**
     * @return the anim
     */
    public GAnim getAnim() {
        return anim;
    }

    /**
     * @param anim the anim to set
     */
    public void setAnim(GAnim anim) {
        this.anim = anim;
    }

    /**
     * @return the isParticleForHalfScreen
     */
    public boolean isIsParticleForHalfScreen() {
        return isParticleForHalfScreen;
    }

    /**
     * @param isParticleForHalfScreen the isParticleForHalfScreen to set
     */
    public void setIsParticleForHalfScreen(boolean isParticleForHalfScreen) {
        this.isParticleForHalfScreen = isParticleForHalfScreen;
    }

    /**
     * @return the isPartiCollideShownHalfScreen
     */
    public boolean isIsPartiCollideShownHalfScreen() {
        return isPartiCollideShownHalfScreen;
    }

    /**
     * @param isPartiCollideShownHalfScreen the isPartiCollideShownHalfScreen to
     * set
     */
    public void setIsPartiCollideShownHalfScreen(boolean isPartiCollideShownHalfScreen) {
        this.isPartiCollideShownHalfScreen = isPartiCollideShownHalfScreen;
    }
}
