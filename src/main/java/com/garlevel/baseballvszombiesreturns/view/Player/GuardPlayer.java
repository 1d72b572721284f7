/*
 * Defines a ranged defender that walks along its path until it locks onto a zombie, then fires a
 * bullet each time its attack effect reaches time frame 4. The constructor sets life, bonus life
 * and damage from the guard's current upgrade level, places the guard on a slightly randomized
 * row, and caches the muzzle point from the sprite's collision rect. On each update, updatePlayer
 * advances combat, walking and energy-drink growth. paintPlayer then picks the matching animation
 * from the same state: locked target, finished path, or walking. Static flags let other code see
 * whether a guard exists and is alive.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class GuardPlayer extends Player {

	/**
	 * Shared across all guards; this class clears it only when a guard dies while holding a target
	 * lock.
	 */
	public static boolean guardCreated = false;
	/**
	 * Copied from isAlive() at the start of every updatePlayer, so it reflects whichever guard was
	 * updated last.
	 */
	public static boolean isalive = false;
	/**
	 * Population cost returned by getPlayerPopulation.
	 */
	public static final int GUARD_POPULATION_FACTOR = 5;
	/**
	 * Counts updates toward FinalAttackTime; a shot fires only when the two are equal, and the
	 * counter then returns to 0.
	 */
	private int currentAttackTime = 0;
	private int FinalAttackTime = 0;
	/**
	 * Muzzle offset from the guard's path position, read from collision rect 3 and scaled while
	 * the energy drink is active.
	 */
	private int collisionX, collisionY;
	private Effect gAnimPlayerAttacking;
	/**
	 * Counts painted frames of the intro help arrow; at 50 the help is marked as over.
	 */
	private int helpcounter = 0;

	public GuardPlayer(int index, boolean flag) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		effectshadow.reset();
		gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraGuard();
		gAnimPlayerWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraGuard(), 0);
		gAnimPlayerAttacking = BaseballVsZombiesReturnsEngine.getInstace().getGuardEffectGroup().getEffect(0)
				.clone();
		gAnimPlayerAttacking.reset();
		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();

		movementSpeed = Constants.PLAYER_GUARD_MOVEMENT_SPEED;
		// Each stat is the base constant plus the bonus at the guard's current upgrade level, and
		// helth starts full at life.
		life = PlayerUpgrade.PLAYER_LIFE_GUARD_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE] + Constants.LIFE_PLAYER_GUARD;
		helth = life;
		bonusLife = Constants.GUARD_PLAYER_BONUS_LIFE + PlayerUpgrade.GUARD_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE];
		damageValue = PlayerUpgrade.PLAYER_DAMAGE_GUARD_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE] + Constants.DAMAGE_PLAYER_GUARD;
		Increase_Health_Damage();
		// The path gets the sprite width, half the path height and the guard's range as extra
		// reach.
		playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, getPlayerWidth(),
				Constants.WALKING_PATH_HEIGHT >> 1, Constants.RANGE_PLAYER_GUARD, this);
		// Start a quarter sprite width in from the path start, and raise the row by a random
		// amount up to about an eighth of the path height so guards do not all stand on one line.
		playerWalkingPath.setPathX(Constants.WALKING_PATH_PLAYER_START_X + (getPlayerWidth() >> 2));
		playerWalkingPath.setPathY(Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT
				- Util.getRandomNumber(0, (Constants.WALKING_PATH_HEIGHT >> 3)));

		effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(6).clone();
		effecthealing.reset();
		// The muzzle offset must be set before the first update, because every bullet starts from
		// it.
		updateCollision();
		upgradePlayer();
	}

	@Override
	protected void updatePlayer() {
		isalive = isAlive();
		// The attack effect loops by resetting whenever it finishes, both in combat and when idle
		// at the path end.
		if (gAnimPlayerAttacking.isEffectOver()) {
			gAnimPlayerAttacking.reset();
		}
		// A finished healing effect also ends the doctor effect, so one heal lasts one run of the
		// effect.
		if (effecthealing.isEffectOver()) {
			effecthealing.reset();
			if (isUnderDoctorEffect()) {
				setIsUnderDoctorEffect(false);
			}
		}
		if (getLocableObjectZombie() != null) {
			if (getLocableObjectZombie().isAlive()) {
				// Firing is tied to time frame 4 of the attack effect so each bullet is timed to
				// that frame of the animation.
				if (isAlive() && gAnimPlayerAttacking.getTimeFrameId() == 4) {
					if (isAlive() && currentAttackTime == FinalAttackTime) {
						// The bullet's damage is the base plus the upgrade bonus read afresh here,
						// not damageValue.
						SoundManager.getInstance().playSound(SoundManager.SOUND_BULLET);
						// the bullet starts at the collision point of the guard's frame
						GuardBullet guardBullet = new GuardBullet(Constants.PLAYER_GUARD_BULLET_SPEED,
								PlayerUpgrade.PLAYER_DAMAGE_GUARD_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE]
										+ Constants.DAMAGE_PLAYER_GUARD, 999);
						// The bullet is aimed from the muzzle point to the zombie's current x and
						// y.
						guardBullet.initFielderBom(getCurrentPathX1() + collisionX, getCurrentPathY1() + collisionY,
								getLocableObjectZombie().getX(), getLocableObjectZombie().getY());
						// The engine's bom vector takes over the bullet; this guard keeps no
						// reference to it.
						BaseballVsZombiesReturnsEngine.getInstace().getBomVector().addElement(guardBullet);
						currentAttackTime = 0;
					} else if (currentAttackTime != FinalAttackTime) {
						currentAttackTime++;
					}
				}
			}
			// Release the lock when either side is dead, so the next update walks or idles
			// instead.
			if (!isAlive() || !getLocableObjectZombie().isAlive()) {
				locableObjectZombie = null;
			}
			if (!isAlive()) {
				guardCreated = false;
			}
		} else if (playerWalkingPath.isGuardPathOver())

		{
			// At the end of its path with no target, the guard keeps looping the attack effect in
			// place.
			if (gAnimPlayerAttacking.isEffectOver()) {
				gAnimPlayerAttacking.reset();
			}
		} else if (isAlive() && getLocableObjectZombie() == null) {

			// Only a live guard with no target and an unfinished path keeps walking.
			characterPath();
		}

		// Energy-drink growth adds 10 points to the scale on counter values 0, 2 and 4 of each
		// characterAnimMod cycle. For example, from 80 toward a target of 100 (with
		// characterAnimMod above 2), counter 0 gives 90, counter 2 gives 100, and the next update
		// clamps and sets isCharcaterAnimated.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect == true) {
			if (!isCharcaterAnimated()) {
				if (characterScalePercentage < Constants.GUARD_SCALE_PERCENTAGE) {
					if (characterAnimModCounter % characterAnimMod == 0 || characterAnimModCounter % characterAnimMod == 2
							|| characterAnimModCounter % characterAnimMod == 4) {
						characterScalePercentage += 10;
					}
					// Rescale the muzzle offset at every step so bullets leave from the grown
					// sprite.
					updateCollision();
					characterAnimModCounter++;
					if (characterAnimModCounter >= characterAnimMod) {
						characterAnimModCounter = 0;
					}
				} else {
					characterAnimModCounter = 0;
					// Clamp in case the last +10 overshoots the target scale.
					characterScalePercentage = Constants.GUARD_SCALE_PERCENTAGE;
					updateCollision();
					isCharcaterAnimated = true;
				}
			}
		}
	}

	/**
	 * Draws the green arrow effect at the given screen point; it serves as the intro pointer above
	 * the guard.
	 */
	public void paintUpHand(Canvas canvas, int x, int y, Paint paint) {
		HelpText.getInstance().getGreenArrowEffect().paint(canvas, x, y, true, 45, 0, 0, 0, paint, true);

	}

	@Override
	protected void paintPlayer(Canvas canvas, Paint paint) {
		if (isAlive()) {
			// World position minus camera position gives the screen position, as in every paint
			// call below.
			effectshadow.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
					- Constants.CAMERA.getCamY(), true, true, paint);
		}
		// Once the zombie base is destroyed, only a still frame 0 is drawn, with no effects
		// besides the shadow.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {

			gTantraPlayer.DrawFrame(canvas, 0, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
					- Constants.CAMERA.getCamY(), 0, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage, paint);

		} else {

			// The energy-drink effect shows only while the guard is still growing.
			if (isAlive() && Constants.IsUnderEnergyDrinkEffect == true) {
				if (characterScalePercentage < Constants.GUARD_SCALE_PERCENTAGE) {
					effectEnergyDrink.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
							- Constants.CAMERA.getCamY(), true, true, paint);
				}
			}

			// The animation choice mirrors updatePlayer: walk while moving, attack while locked,
			// and the walking animation again when standing at the path end.
			if (isAlive() && !playerWalkingPath.isGuardPathOver() && getLocableObjectZombie() == null) {

				gAnimPlayerWalking.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
						- Constants.CAMERA.getCamY(), 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);

			} else if (isAlive() && getLocableObjectZombie() != null) {
				gAnimPlayerAttacking.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
						- Constants.CAMERA.getCamY(), false, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);

			} else if (isAlive() && playerWalkingPath.isGuardPathOver()) {
				gAnimPlayerWalking.render(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
						- Constants.CAMERA.getCamY(), 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
			}

			// The intro arrow shows only while playing, before the help flag is set and while the
			// purchase flag is false; after 50 paints the help flag ends it.
			if (isAlive() && !LevelCreator.isGuardIntroHelpOver && !AddConstance.isGuardPlayerPurchased
					&& BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE) {
				paintUpHand(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX() + (getPlayerWidth() >> 1),
						playerWalkingPath.getPathY() - getPlayerHeight() - Constants.CAMERA.getCamY(), paint);
				helpcounter++;
				if (helpcounter == 50) {
					LevelCreator.isGuardIntroHelpOver = true;
				}
			}
			if (!isAlive()) {
				// The killing and dying effects play together until the killing effect ends; after
				// that nothing is drawn for the dead guard.
				if (!gAnimPlayerKilling.isEffectOver()) {
					gAnimPlayerKilling.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(),
							playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
					effectDieing
							.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
									- Constants.CAMERA.getCamY(), false, true, paint);

				}
				// The death sound is tied to time frame 2 of the killing effect.
				if (gAnimPlayerKilling.getTimeFrameId() == 2) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_PLAYER_DIE);
				}

			} else {
				// The healing effect is drawn one sprite height above the path point.
				if (isUnderDoctorEffect && !effecthealing.isEffectOver()) {
					effecthealing.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY()
							- Constants.CAMERA.getCamY() - getHeight(), false, true, paint);
				}
			}
		}
	}

	@Override
	public int getPlayerWidth() {

		return gTantraPlayer.getFrameWidth(0);
	}

	@Override
	public int getPlayerHeight() {

		return gTantraPlayer.getFrameHeight(0);
	}

	@Override
	public boolean isUpdatable() {

		// Once the killing effect has finished, the lock is dropped and the guard reports itself
		// as no longer updatable.
		if (gAnimPlayerKilling.isEffectOver()) {
			locableObjectZombie = null;
			return false;
		}
		return true;
	}

	@Override
	public boolean isZombiInRange(int zombiWorldX, int zombiWorldY, int zombiWidth, int zombiHeight) {
		// The range box is the sprite box widened on x by RANGE_PLAYER_GUARD; the height stays
		// unchanged.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getPlayerWidth() + Constants.RANGE_PLAYER_GUARD, getPlayerHeight(),
				zombiWorldX, zombiWorldY, zombiWidth, zombiHeight)) {
			return true;
		}
		return false;
	}

	@Override
	protected void upgradePlayer() {

	}

	@Override
	public int getWidth() {
		return gTantraPlayer.getFrameWidth(0);
	}

	@Override
	public int getHeight() {

		return gTantraPlayer.getFrameHeight(0);
	}

	/**
	 * Reads the muzzle point from collision rect 3 and scales it by characterScalePercentage while
	 * the drink is active; for example, an offset of 20 at 120 percent becomes 24.
	 */
	public void updateCollision() {

		int[] rect = new int[4];
		gTantraPlayer.getCollisionRect(3, rect, 0);
		collisionX = rect[0];
		collisionY = rect[1];

		// scale the collision point along with the character
		if (Constants.IsUnderEnergyDrinkEffect) {
			collisionX = (int) (collisionX * characterScalePercentage / 100);
			collisionY = (int) (collisionY * characterScalePercentage / 100);
		}

	}

	/**
	 * Same read without scaling, which restores the offset for normal size.
	 */
	public void resetCollision() {

		int[] rect = new int[4];
		gTantraPlayer.getCollisionRect(3, rect, 0);
		collisionX = rect[0];
		collisionY = rect[1];

	}

	@Override
	public int getPlayerPopulation() {
		return GUARD_POPULATION_FACTOR;
	}

}
