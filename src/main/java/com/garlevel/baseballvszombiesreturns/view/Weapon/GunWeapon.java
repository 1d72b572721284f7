package com.garlevel.baseballvszombiesreturns.view.Weapon;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.effectengine.Effect;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.inventrylayer.custom.Prizes;

/**
 * The MMG. It stands in front of the player base, and the engine locks it onto a live zombie
 * within half its alert diameter. The gun turns toward the locked zombie by TURN_STEP degrees per
 * update; once on target it hurts the zombie at the end of every firing effect cycle.
 */
public class GunWeapon extends Weapon {

	public static boolean mmgCreated = false;

	private static final int TURN_STEP = 10;

	private int weaponCurrentAngle = 0;
	private int weaponTargetAngle = 0;
	private int damage;
	private Effect effectFire;

	public GunWeapon() {
		super(BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra());
		CURRENT_UPGRADE_LEVEL = PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE;
		alertDiameter = Constants.WEAPON_GUN_ALERT_DIAMETER;
		damage = Constants.DAMAGE_OF_MMG + PlayerUpgrade.PLAYER_DAMAGE_MMG_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE];
		machineX = Constants.WALKING_PATH_PLAYER_BASE_X + Constants.TILE_WIDTH;
		machineY = Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT;
		effectFire = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_BULLET_FIRED_ID).clone();
		effectFire.reset();
	}

	private boolean isTargetAlive() {
		return isWeaponLocked && weponLocable != null && weponLocable.isAlive();
	}

	@Override
	public void updateWeapon() {
		if (!isTargetAlive()) {
			return;
		}
		// Aim at the middle of the zombie's body and turn the shorter way round.
		weaponTargetAngle = Rocket.getSlope(machineX, machineY, weponLocable.getX(), weponLocable.getY() - (weponLocable.getHeight() >> 1));
		int diff = (weaponTargetAngle - weaponCurrentAngle + 360) % 360;
		if (diff <= TURN_STEP || diff >= 360 - TURN_STEP) {
			weaponCurrentAngle = weaponTargetAngle;
		} else if (diff < 180) {
			weaponCurrentAngle = (weaponCurrentAngle + TURN_STEP) % 360;
		} else {
			weaponCurrentAngle = (weaponCurrentAngle + 360 - TURN_STEP) % 360;
		}
		if (weaponCurrentAngle == weaponTargetAngle && effectFire.isEffectOver()) {
			weponLocable.reduceHelth(damage);
			effectFire.reset();
		}
	}

	@Override
	public void paintWeapon(Canvas canvas, Paint paint) {
		int x = machineX - Constants.CAMERA.getCamX();
		int y = machineY - Constants.CAMERA.getCamY();
		// Frames 0 to 2 show the gun of the upgrade level; any level above 2 uses frame 2.
		weaponGTantra.DrawFrame(canvas, Math.min(CURRENT_UPGRADE_LEVEL, MAX_UPGRADE_LEVEL), x, y, 0, paint);
		if (isTargetAlive() && weaponCurrentAngle == weaponTargetAngle) {
			effectFire.paint(canvas, x, y, false, weaponCurrentAngle, 0, 0, 0, paint, true);
		}
	}

	public int getWeaponCurrentAngle() {
		return weaponCurrentAngle;
	}

	public int getWeaponTargetAngle() {
		return weaponTargetAngle;
	}

	@Override
	public int getUpgradationCost() {
		return Prizes.PLAYER_MMG_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE];
	}

	@Override
	public boolean isLoacked() {
		return isWeaponLocked;
	}

	@Override
	public int getObjectTileID() {
		if (Constants.TILE_WIDTH != 0) {
			return machineX / Constants.TILE_WIDTH;
		}
		return 0;
	}
}
