package com.garlevel.baseballvszombiesreturns.view.Weapon;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.inventrylayer.custom.Prizes;

import java.util.Vector;

/**
 * The MRL. Its launcher (MRL_IMAGE) stands on the player base, drawn with the background. Whenever
 * no rocket is in the air and the reload count has run out, it fires a volley of
 * getMaxAllowedBombs() rockets at the live zombie nearest the base within half its alert diameter.
 */
public class MRLWeapon extends Weapon implements OnRocketFallCompleteListener {

	public static boolean mrlCreated = false;

	private static final int RELOAD_UPDATES = 100;

	private Vector rockets = new Vector();
	private int reloadCounter = 0;
	private int damage;

	public MRLWeapon() {
		super(BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra());
		CURRENT_UPGRADE_LEVEL = PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE;
		alertDiameter = Constants.MRL_GUN_ALERT_DIAMETER;
		damage = Constants.DAMAGE_OF_MRL + PlayerUpgrade.PLAYER_DAMAGE_MRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE];
		machineX = Constants.WALKING_PATH_PLAYER_BASE_X;
		machineY = Constants.WALKING_PATH_PLAYER_START_Y;
	}

	/**
	 * Draws the launcher standing on the player base, its bottom left corner at the top of the
	 * player path.
	 */
	public static void paintMrlImage(Canvas canvas, Paint paint) {
		GraphicsUtil.drawBitmap(canvas, Constants.MRL_IMAGE.getImage(), Constants.WALKING_PATH_PLAYER_BASE_X - Constants.CAMERA.getCamX(),
				Constants.WALKING_PATH_PLAYER_START_Y - Constants.MRL_IMAGE.getHeight() - Constants.CAMERA.getCamY(), 0, paint);
	}

	public void updateMRL() {
		for (int i = 0; i < rockets.size(); i++) {
			((Rocket) rockets.elementAt(i)).update();
		}
		if (reloadCounter > 0) {
			reloadCounter--;
			return;
		}
		if (!rockets.isEmpty()) {
			return;
		}
		Zombies target = getLocableObjectZombie();
		if (target != null) {
			// The rockets leave the top of the launcher side by side.
			for (int i = 0; i < getMaxAllowedBombs(); i++) {
				Rocket rocket = new Rocket(weaponGTantra, this, damage);
				rocket.init(machineX + i * (Constants.MRL_IMAGE.getWidth() / getMaxAllowedBombs()), machineY - Constants.MRL_IMAGE.getHeight(), target);
				rockets.addElement(rocket);
			}
			setBombsShot(getBombsShot() + getMaxAllowedBombs());
			reloadCounter = RELOAD_UPDATES;
		}
	}

	/**
	 * Paints the rockets; a rocket whose blast is over removes itself through
	 * onRocketFallCompleteListener, so the list is walked from the end.
	 */
	public void paintMRL(Canvas canvas, Paint paint) {
		for (int i = rockets.size() - 1; i >= 0; i--) {
			((Rocket) rockets.elementAt(i)).paint(canvas, paint);
		}
	}

	/**
	 * The live zombie nearest the player base within half the alert diameter, or null. Rockets
	 * whose target died ask for a new one here.
	 */
	public Zombies getLocableObjectZombie() {
		Zombies nearest = null;
		Vector zombieVector = BaseballVsZombiesReturnsEngine.getInstace().getZombieVector();
		for (int i = 0; i < zombieVector.size(); i++) {
			Zombies zombies = (Zombies) zombieVector.elementAt(i);
			if (zombies.isAlive() && isInRange(zombies.getCurrentPathX1(), zombies.getCurrentPathY1())
					&& (nearest == null || zombies.getCurrentPathX1() < nearest.getCurrentPathX1())) {
				nearest = zombies;
			}
		}
		return nearest;
	}

	@Override
	public void onRocketFallCompleteListener(Rocket rocket) {
		rockets.removeElement(rocket);
	}

	/**
	 * Rockets per volley: two, plus one per upgrade level.
	 */
	@Override
	public int getMaxAllowedBombs() {
		return 2 + CURRENT_UPGRADE_LEVEL;
	}

	@Override
	public void updateWeapon() {
		updateMRL();
	}

	@Override
	public void paintWeapon(Canvas canvas, Paint paint) {
		paintMRL(canvas, paint);
	}

	@Override
	public int getUpgradationCost() {
		return Prizes.PLAYER_MRL_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE];
	}

	@Override
	public boolean isLoacked() {
		return false;
	}

	@Override
	public int getObjectTileID() {
		if (Constants.TILE_WIDTH != 0) {
			return machineX / Constants.TILE_WIDTH;
		}
		return 0;
	}
}
