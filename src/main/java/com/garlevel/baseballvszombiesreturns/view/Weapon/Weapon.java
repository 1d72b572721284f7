/*
 * Base for placeable weapons: it holds world position, cost, upgrade level, alert range and the
 * placement, lock and sold flags that outside code sets. paintWeapons draws the shared base frame
 * chosen by upgrade level and then calls the subclass paintWeapon. updateWeapons only forwards to
 * updateWeapon. The position is stored in world pixels, while getMachineX and getMachineY return
 * it in screen pixels.
 */
package com.garlevel.baseballvszombiesreturns.view.Weapon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.MathUtility;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public abstract class Weapon implements YPositionar {

    protected GTantra weaponGTantra;

    protected LocableObject weponLocable;

    /**
     * World position in pixels, written by setMachineX and setMachineY.
     */
    public int machineX;

    protected int machineY;

    protected int weaponCost = 0;

    protected int damageRating = 1;

    protected GAnim gAnimWeaponActive;

    /**
     * Selects the frame drawn by paintWeapons: 0 and 1 pick frames 0 and 1, and any other value
     * picks frame 2.
     */
    protected int CURRENT_UPGRADE_LEVEL = 0;

    final protected int MAX_UPGRADE_LEVEL = 2;

    protected GAnim gAnimWeaponInactive;

    /**
     * Default 150; isInRange passes half of it.
     */
    protected int alertDiameter = 150;

    /**
     * False while the weapon is being placed; paintWeapons then only sets the paint colour from
     * tile validity and draws no frame itself.
     */
    protected boolean isMachinePanted = true;

    protected boolean isWeaponLocked = false;

    protected boolean isStandinTileValid = false;

    public Weapon(GTantra gtantra) {
        weaponGTantra = gtantra;

    }


    @Override
    public int getObjectPositionY() {
        return machineY;
    }

    public void paintWeapons(Canvas canvas, Paint paint) {

        if (!isMachinePanted) {

            if (isStandinTileValid) {
                paint.setColor(Color.GREEN);
            } else {
                paint.setColor(Color.RED);
            }

        } else {

            if (CURRENT_UPGRADE_LEVEL == 0) {
                // The frame is anchored half a tile right and down from the machine position,
                // converted to screen by the camera.
                weaponGTantra.DrawFrame(canvas, 0, (machineX - Constants.CAMERA.getCamX()) + (Constants.TILE_WIDTH >> 1),
                        (machineY - Constants.CAMERA.getCamY()) + (Constants.TILE_HEIGHT >> 1), 0, paint);

            } else if (CURRENT_UPGRADE_LEVEL == 1) {
                weaponGTantra.DrawFrame(canvas, 1, (machineX - Constants.CAMERA.getCamX()) + (Constants.TILE_WIDTH >> 1),
                        (machineY - Constants.CAMERA.getCamY()) + (Constants.TILE_HEIGHT >> 1), 0, paint);

            } else {
                weaponGTantra.DrawFrame(canvas, 2, (machineX - Constants.CAMERA.getCamX()) + (Constants.TILE_WIDTH >> 1),
                        (machineY - Constants.CAMERA.getCamY()) + (Constants.TILE_HEIGHT >> 1), 0, paint);

            }

        }

        // Subclass drawing runs after the base frame in every state, so it is layered on top and
        // can use the colour set above.
        paintWeapon(canvas, paint);

    }

    public abstract void paintWeapon(Canvas canvas, Paint paint);

    public void updateWeapons() {

        updateWeapon();
    }

    public abstract void updateWeapon();

    public void setIsStandinTileValid(boolean isStandinTileValid) {
        this.isStandinTileValid = isStandinTileValid;
    }

    public boolean isIsStandinTileValid() {
        return isStandinTileValid;
    }

    public boolean isIsMachinePanted() {
        return isMachinePanted;
    }

    public void setIsMachinePanted(boolean isMachinePanted) {
        this.isMachinePanted = isMachinePanted;
    }

    public boolean isIsWeaponLocked() {
        return isWeaponLocked;
    }

    public void setIsWeaponLocked(boolean isWeaponLocked) {
        this.isWeaponLocked = isWeaponLocked;
    }

    public LocableObject getLockedObject() {
        return weponLocable;
    }

    public void setLockedObject(LocableObject weponLocable) {
        this.weponLocable = weponLocable;
    }

    public void setMachineX(int machineX) {
        this.machineX = machineX;
    }

    public void setMachineY(int machineY) {
        this.machineY = machineY;
    }

    /**
     * Returns a screen coordinate, unlike setMachineX, which takes a world value: machineX 340
     * with camX 100 gives 240.
     */
    public int getMachineX() {
        return machineX - Constants.CAMERA.getCamX();
    }

    public int getMachineY() {
        return machineY - Constants.CAMERA.getCamY();
    }

    public GTantra getWeaponGTantra() {

        return weaponGTantra;
    }

    public int getAlertDiameter() {
        return alertDiameter;
    }

    /**
     * Tests the target with MathUtility.isCollisionWithRectangle around the world machine
     * position, using half of alertDiameter, which is 75 by default.
     */
    public boolean isInRange(int targetX, int targetY) {
        if (MathUtility.isCollisionWithRectangle(machineX, machineY, getAlertDiameter() >> 1, targetX, targetY)) {
            return true;
        }
        return false;

    }

    /**
     * A weapon reports itself updatable only while its locked flag is set.
     */
    public boolean isUpdatable() {
        return isIsWeaponLocked();
    }

    public void setWeaponCost(int cost) {
        this.weaponCost = cost;
    }

    public int getWeaponCost() {
        return weaponCost;
    }

    public int getMAX_UPGRADE_LEVEL() {

        return MAX_UPGRADE_LEVEL;
    }

    public void setCURRENT_UPGRADE_LEVEL(int cURRENT_UPGRADE_LEVEL) {
        CURRENT_UPGRADE_LEVEL = cURRENT_UPGRADE_LEVEL;
    }

    public int getCURRENT_UPGRADE_LEVEL() {
        return CURRENT_UPGRADE_LEVEL;
    }

    /**
     * Half the stored cost, rounded down by the shift: 250 sells for 125, and 75 for 37.
     */
    public int getWeaponSellCost() {

        return weaponCost >> 1;
    }

    public void setAlertDiameter(int alertDiameter) {
        this.alertDiameter = alertDiameter;
    }

    public abstract int getUpgradationCost();

    /**
     * Default of 0 for weapons that do not override it.
     */
    public int getMaxAllowedBombs() {
        return 0;
    }

    private boolean isWeaponSold = false;

    public boolean isIsWeaponSold() {
        return isWeaponSold;
    }

    public void setIsWeaponSold(boolean isWeaponSold) {
        this.isWeaponSold = isWeaponSold;
    }

    /**
     * Default of -1 for weapons that do not override it.
     */
    public int getSoundID() {
        return -1;
    }

    private int bombsShot;

    public void setBombsShot(int b) {
        this.bombsShot = b;
    }

    public int getBombsShot() {
        return bombsShot;
    }
}
