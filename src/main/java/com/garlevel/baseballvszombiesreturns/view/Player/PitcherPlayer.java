/*
 * Builds a ranged team member whose stats come from the pitcher's upgrade level at construction
 * time. Each frame, updatePlayer throws at a locked zombie when a throw cycle ends, throws at the
 * zombie base once the path is over, or walks on. paintPlayer picks the matching animation from
 * that state. ballX and ballY follow the energy-drink scale through updateCollision, and each ball
 * thrown goes to the engine's bom vector. The Yee-Haw flag only changes the population the pitcher
 * reports.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

/**
 * The pitcher stops at a random range from a zombie and throws a ball (BallMachineBom) at it on
 * each finished throw cycle. At the end of its path it throws at the zombies' base.
 */
public class PitcherPlayer extends Player {

	/**
	 * Population count reported when Yee-Haw power is off.
	 */
	public static final int PITCHER_POPULATION_FACTOR = 2;

	/**
	 * With Yee-Haw power on, the pitcher counts 0 toward population.
	 */
	private boolean isYeeHawPower = false;
	/**
	 * Extra reach drawn once per pitcher between the pitcher range constants. It is used both by
	 * the walking path and by isZombiInRange, so pitchers built together may stop at different
	 * distances.
	 */
	private int rangeWidth;
	/**
	 * Offset from the path point to the ball's launch point, refreshed by resetCollision and
	 * scaled by updateCollision.
	 */
	private int ballX, ballY;

	public PitcherPlayer(int index, boolean flag) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_SHADOW_SAMLL_ID).clone();
		effectshadow.reset();
		gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher();
		gAnimPlayerWalking = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_PITCHER_WALKING);
		gAnimPlayerAttacking = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_PITCHER_ATTACKING);
		gAnimPlayerWins = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_PITCHER_WIN);
		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();

		movementSpeed = Constants.PLAYER_PITCHER_MOVEMENT_SPEED;
		life = PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] + Constants.LIFE_PLAYER_PITCHER;
		helth = life;
		// bonusLife is what each doctor heal adds back to this pitcher, capped at its life.
		bonusLife = Constants.PICHER_PLAYER_BONUS_LIFE + PlayerUpgrade.PICHER_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE];
		damageValue = PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] + Constants.DAMAGE_PLAYER_PITCHER;
		Increase_Health_Damage();

		// Drawn before the path is built because WalkingPath takes it as its range.
		rangeWidth = Util.getRandomNumber(Constants.RANGE_PLAYER_PITCHER_MIN, Constants.RANGE_PLAYER_PITCHER_MAX);
		playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, rangeWidth, this);

		effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_HEALING_ID).clone();
		effecthealing.reset();
		// The ball's start point comes from gTantraPlayer, so this runs after it is assigned.
		updateCollision();
	}

	@Override
	protected void updatePlayer() {
		// A doctor effect lasts one play-through of the healing effect.
		if (effecthealing.isEffectOver()) {
			effecthealing.reset();
			if (isUnderDoctorEffect()) {
				setIsUnderDoctorEffect(false);
			}
		}
		// A lock takes priority over walking and the base throw. The finished throw animation acts
		// as the cooldown, so at most one ball leaves per cycle.
		if (isAlive() && getLocableObjectZombie() != null) {
			if (getLocableObjectZombie().isAlive() && gAnimPlayerAttacking.isAnimationOver()) {
				throwBall(getLocableObjectZombie().getX(), getLocableObjectZombie().getY(), false);
			}
			// Reset even when no ball was thrown, so a target that died mid-cycle does not leave a
			// finished animation to fire at once on the next lock.
			if (gAnimPlayerAttacking.isAnimationOver()) {
				gAnimPlayerAttacking.reset();
			}
			// Releasing a dead target lets the next frame reach the base throw or walking.
			if (!getLocableObjectZombie().isAlive()) {
				locableObjectZombie = null;
			}
		} else if (playerWalkingPath.isPathOver()) {
			// With no target and the path ended, the pitcher throws at the zombies' start point,
			// flagged as a base shot.
			if (isAlive() && gAnimPlayerAttacking.isAnimationOver()) {
				throwBall(Constants.WALKING_PATH_ZOMBIES_START_X, Constants.WALKING_PATH_ZOMBIES_START_Y, true);
				gAnimPlayerAttacking.reset();
			}
		} else if (isAlive()) {
			// Walks only while alive and unlocked, so a dead pitcher stays where it fell.
			characterPath();
		}

		// Under the energy drink the pitcher grows by 10% on counter values 0, 2 and 4 of each
		// characterAnimMod cycle, and the ball's start point grows with it.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect && !isCharcaterAnimated()) {
			if (characterScalePercentage < Constants.PICHER_PLAYER_SCALE_PERCENTAGE) {
				// The counter wraps at characterAnimMod. For example, if characterAnimMod were 6,
				// the scale would rise by 30 per cycle, from 100 to 130.
				if (characterAnimModCounter % characterAnimMod == 0 || characterAnimModCounter % characterAnimMod == 2 || characterAnimModCounter % characterAnimMod == 4) {
					characterScalePercentage += 10;
				}
				// Runs on each growth frame so the launch point follows the scale as it changes.
				updateCollision();
				characterAnimModCounter++;
				if (characterAnimModCounter >= characterAnimMod) {
					characterAnimModCounter = 0;
				}
			} else {
				// Once the scale reaches or passes the target, it is pinned there and
				// isCharcaterAnimated ends the growth.
				characterAnimModCounter = 0;
				characterScalePercentage = Constants.PICHER_PLAYER_SCALE_PERCENTAGE;
				updateCollision();
				isCharcaterAnimated = true;
			}
		}
	}

	// Under the coach effect each ball deals double damage.
	private void throwBall(int targetX, int targetY, boolean isForZombieBase) {
		// Damage is fixed when the ball is created, so later changes to the coach effect don't
		// affect balls in flight.
		BallMachineBom ball = new BallMachineBom(Constants.PLAYER_PITCHER_BOM_SPEED, isUnderCoatchEffect ? damageValue * 2 : damageValue, Constants.UID_PLAYER_PITCHER);
		if (isForZombieBase) {
			// Only the base throw uses the five-argument initFielderBom, which marks the ball for
			// the base.
			ball.initFielderBom(getCurrentPathX1() + ballX, getCurrentPathY1() + ballY, targetX, targetY, true);
		} else {
			ball.initFielderBom(getCurrentPathX1() + ballX, getCurrentPathY1() + ballY, targetX, targetY);
		}
		BaseballVsZombiesReturnsEngine.getInstace().getBomVector().addElement(ball);
	}

	@Override
	protected void paintPlayer(Canvas canvas, Paint paint) {
		// Screen position is the world path position minus the camera offset.
		int x = playerWalkingPath.getPathX() - Constants.CAMERA.getCamX();
		int y = playerWalkingPath.getPathY() - Constants.CAMERA.getCamY();
		if (isAlive()) {
			effectshadow.paint(canvas, x, y, true, true, paint);
		}
		// After the base falls only the looping win animation is drawn.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			// Resetting at the end makes the win animation loop while the base stays destroyed.
			if (gAnimPlayerWins.isAnimationOver()) {
				gAnimPlayerWins.reset();
			}
			gAnimPlayerWins.render(canvas, x, y, 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
			return;
		}
		// The energy-drink effect is drawn only while the pitcher is still growing.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect && characterScalePercentage < Constants.PICHER_PLAYER_SCALE_PERCENTAGE) {
			effectEnergyDrink.paint(canvas, x, y, true, true, paint);
		}
		// Matches updatePlayer: the walk animation shows only while unlocked with path left.
		// Otherwise the throw animation shows, even between throws.
		if (isAlive() && !playerWalkingPath.isPathOver() && getLocableObjectZombie() == null) {
			gAnimPlayerWalking.render(canvas, x, y, 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
		} else if (isAlive()) {
			gAnimPlayerAttacking.render(canvas, x, y, 0, false, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
		}
		if (!isAlive()) {
			// The death effects play until the killing effect ends, after which isUpdatable
			// returns false.
			if (!gAnimPlayerKilling.isEffectOver()) {
				gAnimPlayerKilling.paint(canvas, x, y, false, true, paint);
				effectDieing.paint(canvas, x, y, false, true, paint);
			}
			if (gAnimPlayerKilling.getTimeFrameId() == 2) {
				// Triggered on time frame 2 of the killing effect.
				SoundManager.getInstance().playSound(SoundManager.SOUND_PLAYER_DIE);
			}
		} else if (isUnderDoctorEffect && !effecthealing.isEffectOver()) {
			// The healing aura is drawn one body height above the path point.
			effecthealing.paint(canvas, x, y - getHeight(), false, true, paint);
		}
	}

	@Override
	public int getPlayerWidth() {
		// This width also sizes the range box and the healing box in Doctor.isPatient.
		return gTantraPlayer.getFrameWidth(Constants.FRAME_ID_PLAYER_PITCHER_WIDTH);
	}

	@Override
	public int getPlayerHeight() {
		return gTantraPlayer.getFrameHeight(Constants.FRAME_ID_PLAYER_PITCHER_HEIGHT);
	}

	public void setIsYeeHawPower(boolean status) {
		// Only getPlayerPopulation reads this flag.
		isYeeHawPower = status;
	}

	@Override
	public boolean isUpdatable() {
		// False once the death effect has played out; any locked zombie is released.
		if (gAnimPlayerKilling.isEffectOver()) {
			// The lock is released so that no zombie stays tied to a finished pitcher.
			locableObjectZombie = null;
			return false;
		}
		return true;
	}

	@Override
	public boolean isZombiInRange(int zombiWorldX, int zombiWorldY, int zombiWidth, int zombiHeight) {
		// The range box is getPlayerWidth() + rangeWidth wide from the path point and one body
		// high. For example, 40 + 100 gives a box 140 pixels wide.
		return Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getPlayerWidth() + rangeWidth, getPlayerHeight(), zombiWorldX, zombiWorldY, zombiWidth, zombiHeight);
	}

	@Override
	public int getWidth() {
		return getPlayerWidth();
	}

	@Override
	public int getHeight() {
		return getPlayerHeight();
	}

	@Override
	public int getPlayerPopulation() {
		// For example, two pitchers count 2 + 2 = 4 with Yee-Haw off, but 0 with it on.
		return isYeeHawPower ? 0 : PITCHER_POPULATION_FACTOR;
	}

	/**
	 * Stats come from the upgrade tables in the constructor; this override changes nothing.
	 */
	@Override
	protected void upgradePlayer() {
	}

	/**
	 * The ball's start point is collision rect 0 of the throw frame, scaled with the pitcher while
	 * the energy drink is active.
	 */
	public void updateCollision() {
		// Resetting first makes the scale apply to the base offset. Otherwise each growth frame
		// would scale the already scaled value again.
		resetCollision();
		if (Constants.IsUnderEnergyDrinkEffect) {
			// Integer math truncates. For example, offset 33 at scale 130 gives 4290 / 100 = 42.
			ballX = (int) (ballX * characterScalePercentage / 100);
			ballY = (int) (ballY * characterScalePercentage / 100);
		}
	}

	/**
	 * Restores the unscaled start point.
	 */
	public void resetCollision() {
		int[] rect = new int[4];
		// Only the x and y of collision rect 0 are kept; its width and height are ignored.
		gTantraPlayer.getCollisionRect(Constants.FRAME_ID_PLAYER_PITCHER_ATTACKING_COLLISION, rect, 0);
		ballX = rect[0];
		ballY = rect[1];
	}
}
