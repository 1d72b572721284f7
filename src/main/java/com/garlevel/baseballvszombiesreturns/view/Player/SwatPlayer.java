/*
 * Drives one SWAT unit. It either walks in along the ground band or, when built from an ammo pack,
 * starts above the screen and is lowered on a rope. Each tick, updatePlayer picks one state in a
 * fixed priority: descending, shooting a locked zombie, shooting toward the zombie start point
 * once the path is over, or walking. paintPlayer draws the matching animation for the same state.
 * Bullet origin and rope geometry come from collision rectangles on frames 13 and 0, which are
 * rescaled while the energy-drink growth runs. The constructor fills those rectangles before any
 * update or paint reads them.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class SwatPlayer extends Player {
	public final static int SWAT_PURCHASE_COST = 50;
	/**
	 * Returned by getPlayerPopulation for ground-deployed units; rope-dropped units count as 0.
	 */
	public final static int SWAT_POPULATION_FACTOR = 2;

	protected GAnim gAnimPlayerGettingReady;
	private Effect gAnimPlayerAttacking;

	/**
	 * Path Y captured at construction (-10 for ammo-pack units); the rope is drawn from this Y
	 * down to the player.
	 */
	int initialY = 0;
	private boolean isYeeHawPower = false;
	/**
	 * Counts attack-frame hits since the last shot; with FinalAttackTime at 0, a shot fires on
	 * every update where the attack effect sits on time frame 4.
	 */
	private int currentAttackTime = 0;
	private int FinalAttackTime = 0;
	private int[] collisionRect;
	private int[] ropeCollisionRect;
	/**
	 * Extra reach picked once between the SWAT range constants; it widens the isZombiInRange
	 * rectangle and is also passed to the walking path.
	 */
	private int rangewidth = 0;

	public SwatPlayer(int charValue, boolean ammoPack) {
		super(charValue);

		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		effectshadow.reset();

		this.gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraSwat();
		gAnimPlayerWalking = new GAnim(BaseballVsZombiesReturnsEngine
				.getInstace().getPlayerGTantraSwat(), 1);

		gAnimPlayerAttacking = BaseballVsZombiesReturnsEngine.getInstace()
				.getSwatEffectGroup().getEffect(0).clone();
		gAnimPlayerAttacking.reset();

		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace()
				.getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();

		this.effecthealing = BaseballVsZombiesReturnsEngine.getInstace()
				.getEffectGroup().getEffect(6).clone();
		this.effecthealing.reset();

		// create the path for player on which player has to move
		movementSpeed = Constants.PLAYER_SWAT_MOVEMENT_SPEED;

		// Base stat plus the upgrade table entry for the current SWAT upgrade level; helth starts
		// full at this value.
		life = Constants.LIFE_PLAYER_SWAT + PlayerUpgrade.PLAYER_LIFE_SWAT_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE];
		helth = life;
		bonusLife = Constants.SWAT_PLAYER_BONUS_LIFE
				+ PlayerUpgrade.SWAT_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE];
		damageValue = Constants.DAMAGE_PLAYER_SWAT + PlayerUpgrade.PLAYER_DAMAGE_SWAT_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE];
		Increase_Health_Damage();

		rangewidth = Util.getRandomNumber(Constants.RANGE_PLAYER_SWAT_MIN, Constants.RANGE_PLAYER_SWAT_MAX);
		playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true,rangewidth, this);

		// Ammo-pack units pick one of seven fixed X positions and one of three descent speeds,
		// then start at Y -10, above the top edge.
		if (ammoPack) {
			playerWalkingPath.setPathX(getXPosition(Util.getRandomNumber(0, 7)));
			playerWalkingPath.setMovementYSpeed(getSpeed(Util.getRandomNumber(0, 3)));
			playerWalkingPath.setPathY(-10);
			initialY = playerWalkingPath.getPathY();
			gAnimPlayerGettingReady = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraSwat(), 0);
		} else {
			// A walking unit starts near the bottom of the walking band, raised by a random amount
			// of up to an eighth of its height; for a height of 80, the offset is drawn from 0 to
			// 10.
			playerWalkingPath.setPathY(Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT - Util.getRandomNumber(0, (Constants.WALKING_PATH_HEIGHT >> 3)));
		}
		// The target Y is drawn separately from the start Y; the shadow is painted at this target.
		playerWalkingPath.setTargetPathY(Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT - Util.getRandomNumber(0, (Constants.WALKING_PATH_HEIGHT >> 3)));

		// Must run before the first update or paint, since both index collisionRect and
		// ropeCollisionRect.
		updateCollision();
		upgradePlayer();
	}

	@Override
	protected void upgradePlayer() {
	}

	public boolean isYeeHawPower() {
		return isYeeHawPower;
	}

	/**
	 * Any index other than 1 or 2 falls back to the first Y speed.
	 */
	private int getSpeed(int index) {
		switch (index) {
		case 0:
			return Constants.PLAYER_SWAT_MOVEMENT_YSPEED1;
		case 1:
			return Constants.PLAYER_SWAT_MOVEMENT_YSPEED2;
		case 2:
			return Constants.PLAYER_SWAT_MOVEMENT_YSPEED3;
		default:
			return Constants.PLAYER_SWAT_MOVEMENT_YSPEED1;
		}
	}

	/**
	 * Base-resolution X values scaled by X_SCALE; any index outside 0–6 falls back to 60.
	 */
	private int getXPosition(int index) {
		switch (index) {
		case 0:
			return Util.getScaleValue(70, Constants.X_SCALE);
		case 1:
			return Util.getScaleValue(50, Constants.X_SCALE);
		case 2:
			return Util.getScaleValue(65, Constants.X_SCALE);
		case 3:
			return Util.getScaleValue(60, Constants.X_SCALE);
		case 4:
			return Util.getScaleValue(45, Constants.X_SCALE);
		case 5:
			return Util.getScaleValue(53, Constants.X_SCALE);
		case 6:
			return Util.getScaleValue(63, Constants.X_SCALE);
		default:
			return Util.getScaleValue(60, Constants.X_SCALE);
		}
	}

	@Override
	protected void updatePlayer() {

		// Restarts the looping attack effect so time frame 4, the firing frame, keeps coming back.
		if(gAnimPlayerAttacking.isEffectOver()) {
			gAnimPlayerAttacking.reset();
		}
		// The healing effect plays once per doctor application; when it ends, the doctor flag is
		// cleared.
		if (effecthealing.isEffectOver()) {
			effecthealing.reset();
			if (isUnderDoctorEffect()) {
				setIsUnderDoctorEffect(false);
			}

		}
		// While roped and still airborne, the unit only descends and never shoots or walks.
		if (isAlive() && ( ( (!playerWalkingPath.isOnGround() )) && isYeeHawPower)) {
			playerWalkingPath.updateYPath(0);
		} else if (isAlive() && getLocableObjectZombie() != null) {
			if ( getLocableObjectZombie().isAlive() && isAlive() && gAnimPlayerAttacking.getTimeFrameId()==4 ) {
					if (isAlive() &&  currentAttackTime == FinalAttackTime) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_BULLET);
						// Bullet damage is rebuilt from the base constant plus the upgrade factor,
						// not read from damageValue.
						GuardBullet bulletPlayer = new GuardBullet(Constants.PLAYER_SWAT_BULLET_SPEED, (Constants.DAMAGE_PLAYER_SWAT + PlayerUpgrade.PLAYER_DAMAGE_SWAT_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE]), 1001);
						// The shot starts at the player position offset by the frame-13 rectangle
						// and aims at the zombie's vertical midpoint (Y minus half its height).
						bulletPlayer.initFielderBom(getCurrentPathX1()+collisionRect[0],
								getCurrentPathY1()+collisionRect[1], getLocableObjectZombie().getX(), getLocableObjectZombie().getY() - (getLocableObjectZombie().getHeight() >> 1));

						BaseballVsZombiesReturnsEngine.getInstace()
								.getBomVector().addElement(bulletPlayer);
						currentAttackTime=0;
					} else if(currentAttackTime!=FinalAttackTime){
						currentAttackTime++;
					}
				}
			// Drops the lock when either side dies, so the next tick falls through to the
			// path-over or walking branch.
			if (!isAlive() || !getLocableObjectZombie().isAlive()) {
				locableObjectZombie = null;
			}
		} else if (playerWalkingPath.isPathOver()) {
			if (isAlive() && gAnimPlayerAttacking.getTimeFrameId()==4 ){
				if (currentAttackTime==FinalAttackTime) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_BULLET);
					GuardBullet bulletPlayer = new GuardBullet(Constants.PLAYER_SWAT_BULLET_SPEED, (Constants.DAMAGE_PLAYER_SWAT + PlayerUpgrade.PLAYER_DAMAGE_SWAT_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE]), 1001);
					bulletPlayer
							.initFielderBom(
									getCurrentPathX1()+collisionRect[0],
									getCurrentPathY1()+collisionRect[1],
									Constants.WALKING_PATH_ZOMBIES_START_X,
									Constants.WALKING_PATH_ZOMBIES_START_Y,
									true);

					BaseballVsZombiesReturnsEngine.getInstace()
							.getBomVector().addElement(bulletPlayer);
					currentAttackTime = 0;
				}else if(currentAttackTime!=FinalAttackTime){
					currentAttackTime++;
				}
			}
		} else if (isAlive() && getLocableObjectZombie() == null && (playerWalkingPath.isOnGround() || !isYeeHawPower)) {
			characterPath();
		}

		// Growth step: scale rises 10 points when the counter's remainder is 0, 2 or 4. With
		// characterAnimMod of 6, one cycle adds 30. Collision is rescaled on every step.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect && !isCharcaterAnimated()) {
			if(characterScalePercentage < Constants.SWAT_PLAYER_SCALE_PERCENTAGE) {
				if(characterAnimModCounter % characterAnimMod == 0 || characterAnimModCounter % characterAnimMod == 2 || characterAnimModCounter % characterAnimMod == 4) {
					characterScalePercentage += 10;

				}
				updateCollision();
				characterAnimModCounter++;
				if(characterAnimModCounter >= characterAnimMod) {
					characterAnimModCounter = 0;

				}
			} else {
				characterAnimModCounter = 0;
				characterScalePercentage = Constants.SWAT_PLAYER_SCALE_PERCENTAGE;
				updateCollision();
				isCharcaterAnimated = true;
			}
		}

	}

	@Override
	protected void paintPlayer(Canvas canvas, Paint paint) {
		if (isAlive()) {
			effectshadow.paint(canvas, playerWalkingPath.getPathX() -Constants.CAMERA.getCamX(), (playerWalkingPath.getTargetPathY()) -Constants.CAMERA.getCamY(), true, true, paint);
		}
		// Once the zombie base is destroyed, the player is frozen on frame 12 and death and
		// healing drawing are skipped.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			gTantraPlayer.DrawFrame(canvas, 12,
					playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0,
					Constants.IsUnderEnergyDrinkEffect, characterScalePercentage, paint);
			return;
		} else {
			// The energy-drink overlay shows only while the unit is still growing.
			if (isAlive() && Constants.IsUnderEnergyDrinkEffect && characterScalePercentage < Constants.SWAT_PLAYER_SCALE_PERCENTAGE) {
				effectEnergyDrink.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
			}
			if (isAlive() && ( (!playerWalkingPath.isOnGround() ) && isYeeHawPower)) {
				// rope the player is lowered on
				paint.setColor(Color.BLACK);
				// The rope's X and width come from the frame-0 rectangle; Math.abs keeps the
				// height positive whichever end is higher. initialY is used without the camera
				// offset.
				GraphicsUtil.fillRect(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()+ropeCollisionRect[0], initialY, ropeCollisionRect[2], 
						Math.abs((playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()+ropeCollisionRect[1])-initialY), canvas, paint);
				gTantraPlayer.DrawFrame(canvas, 0, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0,
						Constants.IsUnderEnergyDrinkEffect, characterScalePercentage, paint);
				
			} else if (isAlive() && (playerWalkingPath.isOnGround() ) && isYeeHawPower
					&& !gAnimPlayerGettingReady.isAnimationOver()) {
				this.gAnimPlayerGettingReady.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, false, paint,
						Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
			} else {
				if (isAlive() && !playerWalkingPath.isPathOver() && getLocableObjectZombie() == null) {
					this.gAnimPlayerWalking.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true,
							paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
				} else if (isAlive() && (playerWalkingPath.isPathOver() || getLocableObjectZombie() != null)) {
					gAnimPlayerAttacking.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false,
							paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
				}
			}
		}

		if (!isAlive()) {
			if (!gAnimPlayerKilling.isEffectOver()) {
				this.gAnimPlayerKilling.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() -Constants.CAMERA.getCamY(), false, true, paint);
				effectDieing.paint(canvas, playerWalkingPath.getPathX() -Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() -Constants.CAMERA.getCamY(), false, true, paint);
			}
			// The death sound is tied to time frame 2 of the killing effect, so it plays on every
			// paint while that frame is showing.
			if (this.gAnimPlayerKilling.getTimeFrameId() == 2) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_PLAYER_DIE);
			}

		} else {
			if (isUnderDoctorEffect) {
				if (!effecthealing.isEffectOver()) {
					effecthealing.paint(canvas, playerWalkingPath.getPathX() -Constants.CAMERA.getCamX(), (playerWalkingPath.getPathY() -Constants.CAMERA.getCamY())
							- getHeight(), false, true, paint);

				}
			}
		}

	}

	@Override
	public int getPlayerWidth() {
		// Frame 2 sets the size used for range checks; getWidth and getHeight use frame 12
		// instead.
		return this.gTantraPlayer.getFrameWidth(2);
	}

	@Override
	public int getPlayerHeight() {
		return this.gTantraPlayer.getFrameHeight(2);
	}

	public void setIsYeeHawPower(boolean isYeeHawPower) {
		this.isYeeHawPower = isYeeHawPower;
	}

	@Override
	public boolean isUpdatable() {
		boolean isUpdatatble = true;
		// Once the killing effect finishes, the unit reports itself not updatable and releases its
		// target.
		if (gAnimPlayerKilling.isEffectOver()) {
			locableObjectZombie = null;
			isUpdatatble = false;
		}
		return isUpdatatble;
	}

	@Override
	public boolean isZombiInRange(int x, int y, int width, int height) {
		// The range box starts at the player's current corner and extends rangewidth past the
		// player's frame width.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(),
				getPlayerWidth()+rangewidth, getPlayerHeight(), 
				x,y,width,height)) {
			return true;
		} else
			return false;
	}

	@Override
	public int getWidth() {
		return gTantraPlayer.getFrameWidth(12);
	}

	@Override
	public int getHeight() {
		return gTantraPlayer.getFrameHeight(12);
	}

	@Override
	public int getPlayerPopulation() {
		if (isYeeHawPower)
			return 0;
		else
			return SWAT_POPULATION_FACTOR;
	}
	

	/**
	 * Allocates new arrays on each call. Frame 13 gives the bullet offset and frame 0 the rope.
	 * Under the energy drink, each value is scaled by the percentage; an offset of 40 at 130
	 * becomes 52.
	 */
	public void updateCollision() {
		collisionRect = new int[4];
		gTantraPlayer.getCollisionRect(13, collisionRect,0);
		
		ropeCollisionRect = new int[4];
		gTantraPlayer.getCollisionRect(0, ropeCollisionRect,0);
		
		if(Constants.IsUnderEnergyDrinkEffect) {
			
			for(int i=0;i<collisionRect.length;i++) {
				collisionRect[i] = (int) (collisionRect[i] * characterScalePercentage / 100f);
				ropeCollisionRect[i] = (int) (ropeCollisionRect[i] * characterScalePercentage / 100f);
			}
		}
	}

	/**
	 * Reloads both rectangles at their unscaled frame values.
	 */
	public void resetCollision() {
		collisionRect = new int[4];
		gTantraPlayer.getCollisionRect(13, collisionRect,0);
		
		ropeCollisionRect = new int[4];
		gTantraPlayer.getCollisionRect(0, ropeCollisionRect,0);
	}
}
