/*
 * Carries a rugby zombie's thrown bomb along a parabolic arc toward one LocableObject player.
 * initFielderBom must set the arc before updates. updateBom moves it along and flags a hit when it
 * meets the player. paintBom draws frame 38, then settles the outcome: on a hit it damages the
 * player, and on a hit or a landing it tells the engine, which the constructor registers as
 * listener, and drops the path.
 */
package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.ParabolicPath;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class RugbyBom extends Bom {

	private OnBomBlastCompleteListener onBomBlastCompleteListener;
	/**
	 * Step count passed to ParabolicPath.update on each update; the constructor replaces the
	 * default 5.
	 */
	private int updateBom = 5;
	private int bomDamage = 0;
	private LocableObject player = null;
	private boolean iscollided = false;
	private ParabolicPath parabolicPath = new ParabolicPath();

	public RugbyBom(int updateBom, int bomDamage, LocableObject player ) {
		this.updateBom = updateBom;
		this.bomDamage = bomDamage;
		setOnBomBlastCompleteListener(BaseballVsZombiesReturnsEngine.getInstace());
		this.player = player;
	}

	public void initFielderBom(int xS, int yS, int xE, int yE) {
		// The arc's height is frame 38's height doubled by the shift, so a 20 px frame gives a 40
		// px arc.
		parabolicPath.ballInit(xS, yS, xE, yE, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby().getFrameHeight(38) << 1, null, 0);
	}

	@Override
	public void paintBom(Canvas canvas, Paint paint) {
		paint.setColor(Color.RED);
		
		// Once the game is over or the level is complete, nothing is drawn or settled.
		if(BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_GAME_OVER ||
				BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_LEVEL_COMPLETE ){
			return;
		}
		
		BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby().DrawFrame(canvas, 38, parabolicPath.getX() - Constants.CAMERA.getCamX(),
				parabolicPath.getY() - Constants.CAMERA.getCamY(), 0, paint);

		if (onBomBlastCompleteListener != null) {

			// A hit plays the hit sound, marks a ball attack at the bomb's position and subtracts
			// bomDamage before reporting completion. Nulling the path stops updateBom.
			if (iscollided) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_HIT);
				player.setBallAttack(true, parabolicPath.getX(), parabolicPath.getY());
				player.reduceHelth(bomDamage);
				onBomBlastCompleteListener.bomBlastComplete(this);
				parabolicPath = null;
			} else {
				if (parabolicPath.hasFall()) {
					onBomBlastCompleteListener.bomBlastComplete(this);
					parabolicPath = null;
				}
			}

		}
	}

	@Override
	public void updateBom() {
		if (parabolicPath != null) {
			// A bomb that has landed stops moving, but collision is still tested at the landing
			// point.
			if (!parabolicPath.hasFall()) {
				parabolicPath.update(updateBom);
			}

			// The bomb's box is half of frame 38's size. The player's box runs from getY() -
			// getHeight() to getY(), so the player's Y is its bottom edge.
			if (Util.isRectCollision(parabolicPath.getX(), parabolicPath.getY(), BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby()
					.getFrameWidth(38) >> 1, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby().getFrameHeight(38) >> 1, player.getX(),
					player.getY() - player.getHeight(), player.getWidth(), player.getHeight())) {
				iscollided = true;
			}
		}
	}

	public void setOnBomBlastCompleteListener(OnBomBlastCompleteListener onBomBlastCompleteListener) {
		this.onBomBlastCompleteListener = onBomBlastCompleteListener;
	}

}
