/*
 * Builds a support team member whose stats come from the doctor's upgrade level. Each frame,
 * isHealing decides between standing to heal and walking, and paintPlayer repeats that test to
 * pick the animation. A heal happens once per finished healing animation: heal scans the engine's
 * players vector with isPatient, restores health, sets the doctor effect, then damages a live
 * locked zombie. BallMachinePlayer and PitcherPlayer clear that doctor effect in their own
 * updatePlayer once their healing effect finishes.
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

import java.util.Vector;

/**
 * The doctor walks the player path. He stops to heal while a hurt team member stands within
 * RANGE_PLAYER_DOCTOR_HEALING, while a zombie is locked, or at the end of his path. Each finished
 * healing cycle gives every hurt member in range its bonus life back (up to its full life) under
 * the doctor effect, and hits a locked zombie with the doctor's damage.
 */
public class Doctor extends Player {

	/**
	 * Fixed count returned by getPlayerPopulation.
	 */
	public static final int DOCTOR_POPULATION_FACTOR = 3;

	public Doctor(int index, boolean flag) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_SHADOW_SAMLL_ID).clone();
		effectshadow.reset();
		gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor();
		gAnimPlayerWalking = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_DOCTOR_WALKING);
		gAnimPlayerHealing = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_DOCTOR_HEALING);
		gAnimPlayerWins = new GAnim(gTantraPlayer, Constants.ANIM_ID_PLAYER_DOCTOR_WIN);
		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();

		movementSpeed = Constants.PLAYER_DOCTOR_MOVEMENT_SPEED;
		life = PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] + Constants.LIFE_PLAYER_DOCTOR;
		helth = life;
		damageValue = PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] + Constants.DAMAGE_PLAYER_DOCTOR;
		Increase_Health_Damage();

		// The path range is the fixed RANGE_PLAYER_DOCTOR, the same reach isZombiInRange uses, so
		// every doctor stops at the same distance.
		playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, Constants.RANGE_PLAYER_DOCTOR, this);

		effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_HEALING_ID).clone();
		effecthealing.reset();
	}

	// A hurt, live team member standing within the healing range. Doctors never heal each other or
	// themselves.
	private boolean isPatient(Player player) {
		// For example, a doctor at (100, 200) with width 40, height 60 and healing range 30 gets a
		// box at (70, 170) sized 100 by 120. The left shift and the doubled size (<< 1) widen the
		// box equally on each side. A member already at full life is no patient, so healing stops
		// once everyone nearby is full.
		return !(player instanceof Doctor) && player.isAlive() && player.getHelth() < player.getLife()
				&& Util.isRectCollision(getCurrentPathX1() - Constants.RANGE_PLAYER_DOCTOR_HEALING, getCurrentPathY1() - Constants.RANGE_PLAYER_DOCTOR_HEALING,
						getPlayerWidth() + (Constants.RANGE_PLAYER_DOCTOR_HEALING << 1), getPlayerHeight() + (Constants.RANGE_PLAYER_DOCTOR_HEALING << 1),
						player.getCurrentPathX1(), player.getCurrentPathY1(), player.getPlayerWidth(), player.getPlayerHeight());
	}

	private boolean hasPatient() {
		// Returns on the first patient found; an empty vector gives false.
		Vector players = BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector();
		for (int i = 0; i < players.size(); i++) {
			if (isPatient((Player) players.elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	private boolean isHealing() {
		// A dead doctor never heals. With no patients, only a lock or the end of the path keeps
		// him standing.
		return isAlive() && (getLocableObjectZombie() != null || playerWalkingPath.isPathOver() || hasPatient());
	}

	private void heal() {
		Vector players = BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector();
		for (int i = 0; i < players.size(); i++) {
			Player player = (Player) players.elementAt(i);
			if (isPatient(player)) {
				// Health is capped at life. For example, with life 100 and bonus 30, health 80
				// becomes 100 rather than 110, and health 50 becomes 80.
				player.setHelth(Math.min(player.getLife(), player.getHelth() + player.getBonusLife()));
				// The flag is set again on each healing cycle for every member healed.
				player.setIsUnderDoctorEffect(true);
			}
		}
		if (getLocableObjectZombie() != null && getLocableObjectZombie().isAlive()) {
			// Doubled under the coach effect. A dead lock is skipped here and released below.
			getLocableObjectZombie().reduceHelth(isUnderCoatchEffect ? damageValue * 2 : damageValue);
		}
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
		if (isHealing()) {
			// heal runs at most once per animation cycle; the reset right after it starts the next
			// cycle.
			if (gAnimPlayerHealing.isAnimationOver()) {
				heal();
				gAnimPlayerHealing.reset();
			}
		} else if (isAlive()) {
			// Walking only while alive and not healing, so a dead doctor stays put.
			characterPath();
		}
		// Runs after heal so the last cycle can still hit the zombie. The next frame then walks
		// unless a patient or the path end holds him.
		if (getLocableObjectZombie() != null && !getLocableObjectZombie().isAlive()) {
			locableObjectZombie = null;
		}

		// Under the energy drink the doctor grows by 10% on counter values 0, 2 and 4 of each
		// characterAnimMod cycle.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect && !isCharcaterAnimated()) {
			// Unlike the ranged players, the doctor has no launch offset to rescale while growing.
			if (characterScalePercentage < Constants.DOCTOR_PLAYER_SCALE_PERCENTAGE) {
				if (characterAnimModCounter % characterAnimMod == 0 || characterAnimModCounter % characterAnimMod == 2 || characterAnimModCounter % characterAnimMod == 4) {
					characterScalePercentage += 10;
				}
				characterAnimModCounter++;
				if (characterAnimModCounter >= characterAnimMod) {
					characterAnimModCounter = 0;
				}
			} else {
				// Once the scale reaches or passes the target, it is pinned there and growth stops
				// through isCharcaterAnimated.
				characterAnimModCounter = 0;
				characterScalePercentage = Constants.DOCTOR_PLAYER_SCALE_PERCENTAGE;
				isCharcaterAnimated = true;
			}
		}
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
		// The energy-drink effect shows only while the doctor is still growing.
		if (isAlive() && Constants.IsUnderEnergyDrinkEffect && characterScalePercentage < Constants.DOCTOR_PLAYER_SCALE_PERCENTAGE) {
			effectEnergyDrink.paint(canvas, x, y, true, true, paint);
		}
		// isHealing is evaluated again here, scanning the players vector once more, so the drawing
		// always matches the update decision.
		if (isHealing()) {
			gAnimPlayerHealing.render(canvas, x, y, 0, false, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
		} else if (isAlive()) {
			gAnimPlayerWalking.render(canvas, x, y, 0, true, paint, Constants.IsUnderEnergyDrinkEffect, characterScalePercentage);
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
		// This width sizes both the range box and the healing box in isPatient.
		return gTantraPlayer.getFrameWidth(Constants.FRAME_ID_PLAYER_DOCTOR_WIDTH);
	}

	@Override
	public int getPlayerHeight() {
		return gTantraPlayer.getFrameHeight(Constants.FRAME_ID_PLAYER_DOCTOR_HEIGHT);
	}

	@Override
	public boolean isUpdatable() {
		// False once the death effect has played out; any locked zombie is released.
		if (gAnimPlayerKilling.isEffectOver()) {
			// The lock is released so that no zombie stays tied to a finished doctor.
			locableObjectZombie = null;
			return false;
		}
		return true;
	}

	@Override
	public boolean isZombiInRange(int zombiWorldX, int zombiWorldY, int zombiWidth, int zombiHeight) {
		// The reach box is getPlayerWidth() + RANGE_PLAYER_DOCTOR wide from the path point and one
		// body high.
		return Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getPlayerWidth() + Constants.RANGE_PLAYER_DOCTOR, getPlayerHeight(), zombiWorldX, zombiWorldY, zombiWidth, zombiHeight);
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
		return DOCTOR_POPULATION_FACTOR;
	}

	/**
	 * Stats come from the upgrade tables in the constructor; this override changes nothing.
	 */
	@Override
	protected void upgradePlayer() {
	}
}
