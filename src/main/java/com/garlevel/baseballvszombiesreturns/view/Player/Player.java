/*
 * Abstract base for the game's player characters: the final methods updatePlayers, paintPlayers
 * and upgradePlayers do shared bookkeeping and then call the abstract updatePlayer, paintPlayer
 * and upgradePlayer that each subclass supplies. Position comes from the WalkingPath, which both
 * the locating getters and characterPath read or advance. Health, life and damage can be raised by
 * the global energy drink flag and later restored from stored backups. A zombie hit shows a cloned
 * blood effect over the player until that effect finishes playing.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.view.Weapon.Weapon;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public abstract class Player implements LocableObject, YPositionar {
	public GTantra gTantraPlayer;
	protected LocableObject locableObjectZombie;
	protected LocableObject locableObjectPlayer;

	protected int targetX;
	protected int targetY;
	/**
	 * Set by subclasses; the class only exposes it together with targetX and targetY.
	 */
	protected boolean isTargetFound;
	protected int damageValue;
	protected int life;
	/**
	 * Current hit points, separate from the maximum in life; isAlive reads only this value.
	 */
	protected int helth;
	protected int bonusLife;

	protected WalkingPath playerWalkingPath;
	protected int characterAnimMod = 6;
	/**
	 * Together with characterAnimMod, left for subclasses to use when pacing animation frames.
	 */
	protected int characterAnimModCounter = 0;

	protected boolean isCharcaterAnimated = false;
	protected float movementSpeed = 0F;
	protected int movementYSpeed = 0;
	protected boolean isUnderCoatchEffect = false;
	protected boolean isUnderDoctorEffect = false;

	protected float characterScalePercentage = 80f; // in %age
	/**
	 * Start time of the coach effect in milliseconds; updatePlayers ends the effect 5000 ms after
	 * it, so setHoldTime must be called whenever the effect is turned on.
	 */
	private long holdTime = 0;
	// Animations and effect..........
	protected GAnim gAnimPlayerWalking;
	protected GAnim gAnimPlayerAttacking;
	protected GAnim gAnimPlayerHealing;
	protected GAnim gAnimPlayerWins;
	protected Effect gAnimPlayerKilling;

	protected Effect effecthealing;
	protected Effect effectshadow ;
	/**
	 * Starts at -1 and is changed only through setWinsState.
	 */
	protected int winsState = -1;

	public abstract int getPlayerPopulation();

	public abstract int getPlayerWidth();

	public abstract int getPlayerHeight();

	/**
	 * Life and damage recorded by Increase_Health_Damage; a value of 0 tells reset_Health_Damage
	 * there is nothing to restore.
	 */
	private int backupLife = 0;
	
	private int backupdamage = 0;
	
	private boolean isAttackByZombie = false;
	private int bloodByzombieX;
	
	private int bloodByzombieY;

	protected int playerTypeID;

	private Effect selfDamageEffect;

	protected Effect effectEnergyDrink;
	protected Effect effectDieing;

	/**
	 * Each effect is cloned from the engine's shared group and reset, so every player keeps its
	 * own playback position. The energy drink effect is loaded only from level 10 upward, so below
	 * that it stays null.
	 */
	public Player(int playerTypeID) {
		this.playerTypeID = playerTypeID;
		selfDamageEffect = BaseballVsZombiesReturnsEngine.getInstace().getBigBossEffectGroup().getEffect(0).clone();
		selfDamageEffect.reset();
		if (Constants.USER_CURRENT_LEVEL_ID>=10) {
			effectEnergyDrink =BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(32).clone();
			effectEnergyDrink.reset();
		}
		effectDieing =BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(39).clone();
		effectDieing.reset();
	}

	/**
	 * The coach timeout is not applied to CoachPlayer instances, so their flag stays as last set.
	 * The expiry check runs before the subclass update, so that update already sees the cleared
	 * flag.
	 */
	public final void updatePlayers() {
		if (!(this instanceof CoachPlayer)) {
			if (isUnderCoatchEffect) {
				if ((System.currentTimeMillis() - holdTime) > 5000) {
					isUnderCoatchEffect = false;
				}
			}	}

		updatePlayer();
	}

	protected abstract void updatePlayer();

	/**
	 * Alpha is reset to 255 before and after the subclass paints, so any transparency it sets does
	 * not leak into the blood effect or later drawing. The blood position is in world coordinates;
	 * subtracting the camera offset gives screen coordinates.
	 */
	public final void paintPlayers(Canvas g, Paint paint) {
		paint.setAlpha(255);
		paintPlayer(g, paint);
		paint.setAlpha(255);
		if (isAttackByZombie()) {
			selfDamageEffect.paint(g, bloodByzombieX - Constants.CAMERA.getCamX(), bloodByzombieY - Constants.CAMERA.getCamY(), false, true, paint);
			// Resetting the effect and clearing the flag once it ends lets the next zombie hit
			// start a new blood effect.
			if (selfDamageEffect.isEffectOver()) {
				selfDamageEffect.reset();
				isAttackByZombie = false;
			}
		} 
	
		paint.setAlpha(255);
	}

	public boolean isAttackByZombie() {
		return isAttackByZombie;
	}

	/**
	 * Ignored while a hit effect is already playing, so the first hit's position is kept until its
	 * effect ends. The effect is cloned again if it is null, then reset to play from its start.
	 */
	public void setZombieAttack(boolean isAttackByZombie, int bloodByzombieX, int bloodByzombieY) {
		if (!this.isAttackByZombie) {
			this.isAttackByZombie = isAttackByZombie;
			this.bloodByzombieX = bloodByzombieX;
			this.bloodByzombieY = bloodByzombieY;
			if (selfDamageEffect == null) {
				selfDamageEffect = BaseballVsZombiesReturnsEngine.getInstace().getBigBossEffectGroup().getEffect(0).clone();
			}
			selfDamageEffect.reset();
		}
	}

	protected abstract void paintPlayer(Canvas g, Paint paint);

	public final void upgradePlayers() {
		upgradePlayer();
	}

	protected abstract void upgradePlayer();

	public int getObjectPositionY() {
		return playerWalkingPath.getPathY();
	}

	/**
	 * Column index, found by integer division of the path x by the tile width: x 250 with a tile
	 * width of 100 gives tile 2. Returns 0 when the tile width is still 0, which avoids dividing
	 * by zero.
	 */
	public int getObjectTileID() {
		if (Constants.TILE_WIDTH != 0) {
			return playerWalkingPath.getPathX() / Constants.TILE_WIDTH;
		} else {
			return 0;
		}
	}

	/**
	 * Locked means a zombie target has been assigned through setLocableObjectZombie.
	 */
	public boolean isLoacked() {
		return getLocableObjectZombie() != null;
	}

	public void setWinsState(int winsState) {
		this.winsState = winsState;
	}

	public abstract boolean isZombiInRange(int indexY, int zombiX, int ZombiWidth, int ZombiHeight);

	public abstract boolean isUpdatable();

	public int getX() {
		return playerWalkingPath.getPathX();
	}

	public int getY() {
		return playerWalkingPath.getPathY();
	}

	public float getCharacterScalePercentage() {
		return characterScalePercentage;
	}

	public void setCharacterScalePercentage(float characterScalePercentage) {
		this.characterScalePercentage = characterScalePercentage;
	}

	public boolean isAlive() {
		if (helth > 0) {
			return true;
		} else {
			return false;
		}
	}

	protected void characterPath() {
		// Energy drink takes priority over the coach effect, and both double the speed. Under the
		// doctor effect, or with no effect, a speed of 0 walks the player at its own movementSpeed.
		if (Constants.IsUnderEnergyDrinkEffect) {
			playerWalkingPath.updatePath(2 * movementSpeed);
		} else if (isUnderCoatchEffect) {
			playerWalkingPath.updatePath(2 * movementSpeed);
		} else if (isUnderDoctorEffect) {
			playerWalkingPath.updatePath(0 * movementSpeed);
		} else {
			playerWalkingPath.updatePath(0);
		}

	}

	public void setDamageValue(int damageValue) {
		this.damageValue = damageValue;
	}

	public int getDamageValue() {
		return damageValue;
	}
	
	/**
	 * Only acts while the global energy drink flag is set. Life 320 gives 320>>5 = 10, so health
	 * and life each rise by 300; damage 64 gives 2*40 = 80 more. The pre-boost values are kept for
	 * reset_Health_Damage.
	 */
	public void Increase_Health_Damage(){
		if (Constants.IsUnderEnergyDrinkEffect) {
			backupLife = life;
			backupdamage = damageValue;
			helth += (((backupLife) >> 5) * 30);
			life += (((backupLife) >> 5) * 30);
			damageValue += (((backupdamage) >> 5) * 40);
		}
	}
	
	/**
	 * Restores the recorded life and damage and lowers health to the restored life if the boost
	 * left it higher; health below that maximum is kept as it is.
	 */
	public void reset_Health_Damage(){
		if (backupLife!=0) {
			life = backupLife;
			if(helth > life){
				helth = life;
			}
		}
		if (backupdamage!=0) {
			damageValue = backupdamage;
		}
	}

	public void setIslockedByMMG(boolean isLocked, Weapon mmg) {
	}

	public void setBallAttack(boolean isZombieAttack, int ZombieX, int ZombieY) {
	}
	
	public int getPlayerTypeID() {
		return playerTypeID;
	}
	
	public boolean isAttacking() {
		return false;
	}
	
	public int getCurrentPathY1(){
		return playerWalkingPath.getPathY();
	}
	
	public int getCurrentPathX1(){
		return playerWalkingPath.getPathX();
	}
	
	public int getTargetX(){
		return targetX;
	}
	
	public int getTargetY(){
		return targetY;
	}
	
	public boolean isTargetFound(){
		return isTargetFound;
	}
	
	public int getLife(){
		return life;
	}
		
	public int getHelth() {
		return helth;
	}
	
	public void setHelth(int helthPoints){
		helth = helthPoints;
	}
	
	/**
	 * Once health is already negative it is pinned at -1 rather than lowered further; otherwise
	 * the damage is subtracted, which can take health to or below 0.
	 */
	public void reduceHelth( int damage){
		if(helth < 0)
			helth = -1;
		else
			helth -=damage;
	}

	public void setLocableObjectZombie(LocableObject locableObjectZombie) {
		this.locableObjectZombie = locableObjectZombie;
	}

	public LocableObject getLocableObjectZombie() {
		return locableObjectZombie;
	}

	public LocableObject getLocableObjectPlayer() {
		return locableObjectPlayer;
	}

	public void setLocableObjectPlayer(LocableObject locableObjectPlayer) {
		this.locableObjectPlayer = locableObjectPlayer;
	}

	public GTantra getgTantraPlayer() {
		return gTantraPlayer;
	}

	public void setIsUnderCoatchEffect(boolean isUnderCoatchEffect) {
		this.isUnderCoatchEffect = isUnderCoatchEffect;
	}

	public void setIsUnderDoctorEffect(boolean isUnderDoctorEffect) {
		this.isUnderDoctorEffect = isUnderDoctorEffect;
	}

	public void setHoldTime(long holdTime) {
		this.holdTime = holdTime;
	}

	public boolean isUnderCoatchEffect() {
		return isUnderCoatchEffect;
	}

	public boolean isUnderDoctorEffect() {
		return isUnderDoctorEffect;
	}

	public WalkingPath getPlayerWalkingPath() {
		return playerWalkingPath;
	}

	public float getMovementSpeed() {
		return movementSpeed;
	}

	public void setBonusLife(int bonusLife) {
		this.bonusLife = bonusLife;
	}

	public int getBonusLife() {
		return bonusLife;
	}

	public int getCharacterAnimMod() {
		return characterAnimMod;
	}

	public void setCharacterAnimMod(int characterAnimMod) {
		this.characterAnimMod = characterAnimMod;
	}

	public boolean isCharcaterAnimated() {
		return isCharcaterAnimated;
	}
}
