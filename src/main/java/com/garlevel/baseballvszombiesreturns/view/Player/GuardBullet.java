package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.LineCoordinets;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.effectengine.Effect;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Bullet fired by the guard (999) and the SWAT player (1001). It flies straight at its target
 * point and hurts the first living zombie it touches; a shot at the zombie base hurts the base when
 * it arrives. Either way, or when it misses, it reports to the engine and leaves the bom vector.
 */
public class GuardBullet extends Bom {

	private int updateBom;
	private int bomDamage;
	private boolean isBomForZombieBase = false;
	private boolean isOver = false;
	private Effect effectBullet;
	private LineCoordinets lineCoordinets = new LineCoordinets();

	public GuardBullet(int updateBom, int bomDamage, int playerId) {
		this.updateBom = updateBom;
		this.bomDamage = bomDamage;
		if (playerId == Constants.UID_PLAYER_SWAT) {
			effectBullet = BaseballVsZombiesReturnsEngine.getInstace().getSwatEffectGroup().getEffect(Constants.EFFECT_SWAT_BULLET_ID).clone();
		} else {
			effectBullet = BaseballVsZombiesReturnsEngine.getInstace().getGuardEffectGroup().getEffect(Constants.EFFECT_GUARD_BULLET_ID).clone();
		}
		effectBullet.reset();
	}

	public void initFielderBom(int pixelFromX, int pixelFromY, int pixelToX, int pixelToY) {
		lineCoordinets.setLineParameters(pixelFromX, pixelFromY, pixelToX, pixelToY);
	}

	public void initFielderBom(int pixelFromX, int pixelFromY, int pixelToX, int pixelToY, boolean bombForZombieBase) {
		isBomForZombieBase = bombForZombieBase;
		initFielderBom(pixelFromX, pixelFromY, pixelToX, pixelToY);
	}

	private void finish() {
		isOver = true;
		BaseballVsZombiesReturnsEngine.getInstace().bomBlastComplete(this);
	}

	@Override
	public void paintBom(Canvas canvas, Paint paint) {
		// Nothing is drawn or hit-tested once the base is destroyed or while the engine is in
		// state 30 or 23.
		if (isOver || BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed() || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_GAME_OVER
				|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_LEVEL_COMPLETE) {
			return;
		}
		int x = lineCoordinets.getiCurrentPixelX();
		int y = lineCoordinets.getiCurrentPixelY();
		effectBullet.paint(canvas, x - Constants.CAMERA.getCamX(), y - Constants.CAMERA.getCamY(), true, true, paint);

		if (isBomForZombieBase) {
			if (lineCoordinets.lineOver) {
				BaseballVsZombiesReturnsEngine.getInstace().reduceZombiesBaseHelth(bomDamage);
				finish();
			}
			return;
		}
		Vector zombieVector = BaseballVsZombiesReturnsEngine.getInstace().getZombieVector();
		for (int i = 0; i < zombieVector.size(); i++) {
			Zombies zombies = (Zombies) zombieVector.elementAt(i);
			// The zombie box is centred on its path X and rises from its path Y.
			if (zombies.isAlive() && Util.isRectCollision(x, y, 10, 10, zombies.getCurrentPathX1() - (zombies.getZombiWidth() >> 1), zombies.getCurrentPathY1() - zombies.getZombiHeight(),
					zombies.getZombiWidth(), zombies.getZombiHeight())) {
				zombies.setEffectid(Constants.EFFECT_BULLET_HIT_ID);
				zombies.setBallAttack(true, x, y);
				zombies.reduceHelth(bomDamage);
				finish();
				return;
			}
		}
		if (lineCoordinets.lineOver) {
			finish();
		}
	}

	@Override
	public void updateBom() {
		if (!isOver) {
			lineCoordinets.UpdateLinePixels(updateBom);
		}
	}
}
