/*
 * Defines a melee batter that walks its path and strikes a locked zombie when its attack effect
 * nears its last frame. At the path end it hits the zombie base once per attack cycle instead. The
 * constructor picks the upgrade-dependent hit effect, a random strike point inside the bat's
 * collision rect, and stats from the current hitter upgrade level. updatePlayer applies damage,
 * movement and energy-drink growth, while paintPlayer chooses walking, attacking, victory or death
 * visuals from the same state and, on level 1, can switch the engine into the base help. Under
 * yee-haw power the hitter costs no population.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class HitterPlayer extends Player {

    public static final int HITTER_PURCHASE_COST = 50;

    /**
     * gAnimPlayerHeating is the hit effect drawn at the bat point after each strike; its effect id
     * depends on the upgrade level.
     */
    private Effect gAnimPlayerAttacking, gAnimPlayerHeating;

    private boolean isYeeHawPower = false;
    /**
     * Strike-point offset inside the bat's collision rect, chosen once for each hitter.
     */
    private int batX = 0, batY = 0;

    /**
     * Set on each strike, and cleared by paintPlayer once the hit effect has finished.
     */
    private boolean paintheatingeffect = false;
    public static final int HITTER_POPULATION_FACTOR = 1;

    public HitterPlayer(int index, boolean flag) {
        super(index);

        effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
        effectshadow.reset();
        gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter();
        gAnimPlayerWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter(), 0);
        gAnimPlayerAttacking = BaseballVsZombiesReturnsEngine.getInstace().getHitterEffectGroup().getEffect(0).clone();
        gAnimPlayerAttacking.reset();
        gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
        gAnimPlayerKilling.reset();

        // Builds the hit and attack effects; the attack effect cloned just above is replaced here.
        upgradePlayer();

        // random hit point inside the bat's collision rect
        int[] rect = new int[4];
        gTantraPlayer.getCollisionRect(14, rect, 0);
        // Random point within rect 14: x runs from its left edge up to its width, and y likewise
        // up to its height.
        batX = rect[0] + Util.getRandomNumber(0, rect[2]);
        batY = rect[1] + Util.getRandomNumber(0, rect[3]);

        // Victory animation, index 3 of the batter sprite set, shown after the base falls.
        gAnimPlayerWins = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter(), 3);

        movementSpeed = Constants.PLAYER_HITTER_MOVEMENT_SPEED;

        // Each stat is the base constant plus the bonus at the hitter's current upgrade level, and
        // helth starts full.
        life = PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE] + Constants.LIFE_PLAYER_HITTER;
        helth = life;
        bonusLife = Constants.HITTER_PLAYER_BONUS_LIFE + PlayerUpgrade.HITTER_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE];

        damageValue = PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE] + Constants.DAMAGE_PLAYER_HITTER;
        Increase_Health_Damage();

        // Unlike the guard's path, this one gets only start x, speed and the hitter's range.
        playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, Constants.RANGE_PLAYER_HITTER, this);

        effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(6).clone();
        effecthealing.reset();

    }

    @Override
    protected void updatePlayer() {
        // A finished healing effect is reset and ends the doctor effect.
        if (effecthealing.isEffectOver()) {
            effecthealing.reset();
            if (isUnderDoctorEffect()) {
                setIsUnderDoctorEffect(false);
            }
        }

        // The melee branch needs a living hitter and a lock; the strike lands on the frame two
        // before the attack effect's last.
        if (isAlive() && getLocableObjectZombie() != null) {
            if (getLocableObjectZombie().isAlive()) {
                if (isAlive() && gAnimPlayerAttacking.getTimeFrameId() == (gAnimPlayerAttacking.getMaxFrame() - 2)) {

                    SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_MACHINE_ATTACK);
                    // The coach effect doubles damage; the doctor effect leaves it at the normal
                    // value, the same as no effect.
                    if (isUnderCoatchEffect) {
                        getLocableObjectZombie().reduceHelth(damageValue * 2);
                    } else if (isUnderDoctorEffect) {
                        getLocableObjectZombie().reduceHelth(damageValue * 1);
                    } else {
                        getLocableObjectZombie().reduceHelth(damageValue);
                    }
                    // Restart the hit effect and raise the flag so paintPlayer draws it at the bat
                    // point.
                    gAnimPlayerHeating.reset();
                    paintheatingeffect = true;
                }
                if (isAlive() && gAnimPlayerAttacking.isEffectOver()) {
                    gAnimPlayerAttacking.reset();
                }
            }

            // Drop the lock when the target dies, so the next update walks or attacks the base.
            if (!getLocableObjectZombie().isAlive()) {
                locableObjectZombie = null;
            }
        } else if (playerWalkingPath.isPathOver()) {
            if (gAnimPlayerAttacking.isEffectOver()) {
                BaseballVsZombiesReturnsEngine.getInstace().reduceZombiesBaseHelth(damageValue);
                gAnimPlayerAttacking.reset();
            }
        } else if (isAlive() && getLocableObjectZombie() == null) {

            // Walk only while alive, unlocked and short of the path end.
            characterPath();
        }
        // Same growth as the guard: +10 points on counter values 0, 2 and 4 of each
        // characterAnimMod cycle, clamped to HITTER_PLAYER_SCALE_PERCENTAGE. No collision update
        // is needed, since batX and batY stay unscaled.
        if (isAlive() && Constants.IsUnderEnergyDrinkEffect == true) {
            if (!isCharcaterAnimated()) {
                if (characterScalePercentage < Constants.HITTER_PLAYER_SCALE_PERCENTAGE) {
                    if (characterAnimModCounter % characterAnimMod == 0 || characterAnimModCounter % characterAnimMod == 2 || characterAnimModCounter % characterAnimMod == 4) {
                        characterScalePercentage += 10;
                    }
                    characterAnimModCounter++;
                    if (characterAnimModCounter >= characterAnimMod) {
                        characterAnimModCounter = 0;
                    }
                } else {
                    characterAnimModCounter = 0;
                    characterScalePercentage = Constants.HITTER_PLAYER_SCALE_PERCENTAGE;
                    isCharcaterAnimated = true;
                }
            }
        }

    }

    @Override
    protected void paintPlayer(Canvas canvas, Paint paint) {

        if (isAlive()) {
            effectshadow.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
        }

        // After the base is destroyed, only the shadow and a looping victory animation are drawn;
        // the return skips everything below.
        if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {

            if (gAnimPlayerWins.isAnimationOver()) {
                gAnimPlayerWins.reset();
            }

            gAnimPlayerWins.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);

            return;
        } else {

            if (isAlive() && Constants.IsUnderEnergyDrinkEffect == true) {
                if (characterScalePercentage < Constants.HITTER_PLAYER_SCALE_PERCENTAGE) {
                    effectEnergyDrink.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
                }
            }


            // Walk animation unless the hitter is at the path end or holds a lock on a living
            // zombie.
            if (isAlive() && !playerWalkingPath.isPathOver() && !(getLocableObjectZombie() != null && getLocableObjectZombie().isAlive())) {
                gAnimPlayerWalking.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);

            } else if (isAlive() && (playerWalkingPath.isPathOver() || getLocableObjectZombie() != null)) {

                // The hit effect plays once at the bat point; when it ends, the flag clears so it
                // stays hidden until the next strike.
                if (paintheatingeffect && !gAnimPlayerHeating.isEffectOver()) {
                    gAnimPlayerHeating.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX() + batX, playerWalkingPath.getPathY() - Constants.CAMERA.getCamY() + batY, false, true, paint);
                } else {
                    paintheatingeffect = false;
                }
                gAnimPlayerAttacking.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
                // first level: show the help once the hitter reaches the zombie gate without any drag
                if (Constants.USER_CURRENT_LEVEL_ID == 1 && (BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_HELP && !BaseballVsZombiesReturnsEngine.getInstace().isDraggedHappened()) && playerWalkingPath.isNearToZombieGate()) {
                    // Setting the state to INGAME_HELP makes the condition above false, so the
                    // base help is started only once per entry into that state.
                    HelpText.getInstance().initBaseHelp(5);
                    BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);

                }
            }

            if (!isAlive()) {

                // The killing and dying effects play together until the killing effect finishes;
                // the death sound is tied to its time frame 2.
                if (!gAnimPlayerKilling.isEffectOver()) {
                    gAnimPlayerKilling.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
                    effectDieing.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);

                }

                if (gAnimPlayerKilling.getTimeFrameId() == 2) {
                    SoundManager.getInstance().playSound(SoundManager.SOUND_PLAYER_DIE);
                }

            } else {
                // The healing effect is drawn one sprite height above the path point.
                if (isUnderDoctorEffect && !effecthealing.isEffectOver()) {
                    effecthealing.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY() - getHeight(), false, true, paint);
                }
            }
        }
    }

    @Override
    public int getPlayerWidth() {

        // Size comes from frame 13 of the batter sprite, and is used for range checks and
        // placement.
        return gTantraPlayer.getFrameWidth(13);
    }

    @Override
    public int getPlayerHeight() {
        return gTantraPlayer.getFrameHeight(13);
    }

    /**
     * Yee-haw power switches this hitter's population cost to 0.
     */
    public void setIsYeeHawPower(boolean status) {
        isYeeHawPower = status;

    }

    @Override
    public boolean isUpdatable() {

        // Once the killing effect has finished, the lock is released and the hitter stops being
        // updated.
        if (gAnimPlayerKilling.isEffectOver()) {
            locableObjectZombie = null;
            return false;
        }
        return true;
    }

    @Override
    public boolean isZombiInRange(int zombiWorldX, int zombiWorldY, int zombiWidth, int zombiHeight) {
        // The range box is the sprite box widened on x by RANGE_PLAYER_HITTER; the height stays
        // unchanged.
        if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getPlayerWidth() + Constants.RANGE_PLAYER_HITTER, getPlayerHeight(), zombiWorldX, zombiWorldY, zombiWidth, zombiHeight)) {
            return true;
        }
        return false;
    }

    @Override
    public int getWidth() {

        return gTantraPlayer.getFrameWidth(13);
    }

    @Override
    public int getHeight() {

        return gTantraPlayer.getFrameHeight(13);
    }

    @Override
    public int getPlayerPopulation() {
        if (isYeeHawPower) {
            return 0;
        } else {
            return HITTER_POPULATION_FACTOR;
        }
    }

    @Override
    protected void upgradePlayer() {

        gAnimPlayerHeating = null;
        // The hit effect id comes from PLAYER_HITTER_EFFECT_ID_ARRAY at the current upgrade level,
        // so calling this after an upgrade changes the strike visual.
        gAnimPlayerHeating = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(PlayerUpgrade.PLAYER_HITTER_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]).clone();
        gAnimPlayerHeating.reset();

        // A fresh attack effect, reset so the next cycle starts from its first frame.
        gAnimPlayerAttacking = BaseballVsZombiesReturnsEngine.getInstace().getHitterEffectGroup().getEffect(0).clone();
        gAnimPlayerAttacking.reset();
    }

}
