/*
 * Moves a thrown ball along a straight line for either the pitcher or the ball machine, chosen by
 * playerUID, and works out what it hits. A caller sets the path with initFielderBom. Each frame,
 * paintBom draws the ball and checks for a hit, and updateBom advances it along lineCoordinets,
 * but only once the first paint has happened. Hitting a zombie applies bomDamage, as does reaching
 * the line's end when aimed at the zombie base; either one reports to the engine through the
 * blast-complete listener and drops the line. A ball that ends its line without a hit is re-aimed
 * from where it stopped at the first living zombie.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.LineCoordinets;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class BallMachineBom extends Bom {

	/**
	 * Pixel step passed to UpdateLinePixels on each updateBom call; the constructor replaces this
	 * default.
	 */
	private int updateBom = 5;
	private int bomDamage = 0;
	/**
	 * Selects pitcher or ball-machine visuals, sounds and effects; any other value draws nothing
	 * and hits nothing.
	 */
	private int playerUID = -1;
	private OnBomBlastCompleteListener onBomBlastCompleteListener;
	/**
	 * When true, the ball damages the zombie base at the end of its line instead of testing
	 * zombies.
	 */
	private boolean isBomForZombieBase = false;
	/**
	 * Holds movement back until the ball has been drawn once at its start point.
	 */
	private boolean isFirstPaintOver = false;
	/**
	 * Stays null while the relevant upgrade level is below 1, so paintBom falls back to a single
	 * sprite frame.
	 */
	GAnim ballanim = null;

	private LineCoordinets lineCoordinets = new LineCoordinets();

	/**
	 * Registers the engine singleton as listener, so every ball reports completion to the engine.
	 */
	public BallMachineBom(int updateBom, int bomDamage, int playerId) {
		this.updateBom = updateBom;
		this.bomDamage = bomDamage;
		setOnBomBlastCompleteListener(BaseballVsZombiesReturnsEngine.getInstace());
		playerUID = playerId;
		
	}

	/**
	 * Picks the ball animation from the upgrade level: level 1 uses animation 5, level 2 or higher
	 * uses 4, and other levels leave ballanim unchanged. The zombie-base flag is left as it is, so
	 * the re-aim in paintBom keeps it.
	 */
	public void initFielderBom(int pixelFromX, int pixelFromY, int pixelToX, int pixelToY) {

		lineCoordinets.setLineParameters(pixelFromX, pixelFromY, pixelToX, pixelFromY);
		if(playerUID==Constants.UID_PLAYER_PITCHER){
			if(PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE == 1){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 5);
			}else if(PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE >= 2){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 4);
			}
		}else if(playerUID==Constants.UID_PLAYER_BALL_MACHINE){
			if(PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE == 1){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 5);
			}else if(PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE >= 2){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 4);
			}
		}

	}

	/**
	 * Same path and animation setup as the four-argument form, but also records whether the target
	 * is the zombie base.
	 */
	public void initFielderBom(int pixelFromX, int pixelFromY, int pixelToX, int pixelToY, boolean bombForZombieBase) {
		this.isBomForZombieBase = bombForZombieBase;
		lineCoordinets.setLineParameters(pixelFromX, pixelFromY, pixelToX, pixelFromY);
		if(playerUID==Constants.UID_PLAYER_PITCHER){
			if(PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE == 1){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 5);
			}else if(PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE >= 2){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 4);
			}
		}else if(playerUID==Constants.UID_PLAYER_BALL_MACHINE){
			if(PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE == 1){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 5);
			}else if(PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE >= 2){
				ballanim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 4);
			}
		}

	}

	@Override
	public void paintBom(Canvas canvas, Paint paint) {

		// Once the base is destroyed or the game is over or complete, the ball is neither drawn
		// nor tested, so no hit or completion is reported.
		if (!BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed() && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_GAME_OVER 
				                                                                   && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_LEVEL_COMPLETE) {
			if (playerUID == Constants.UID_PLAYER_BALL_MACHINE){
				if(PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE != 0 && ballanim!=null){
				ballanim.render(canvas, lineCoordinets.getiCurrentPixelX() - Constants.CAMERA.getCamX(),
						lineCoordinets.getiCurrentPixelY() - Constants.CAMERA.getCamY(), 0, true, paint);
				}else{
					// Frame 18 of the pitcher sprite set draws the plain ball when no upgrade
					// animation applies.
					BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher().DrawFrame(canvas, 18, lineCoordinets.getiCurrentPixelX()  - Constants.CAMERA.getCamX(),
							lineCoordinets.getiCurrentPixelY() - Constants.CAMERA.getCamY(), 0,
							paint);
				}

			} else if (playerUID == Constants.UID_PLAYER_PITCHER) {
				if(PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE != 0 && ballanim!=null){
				ballanim.render(canvas, lineCoordinets.getiCurrentPixelX()- Constants.CAMERA.getCamX(),
						lineCoordinets.getiCurrentPixelY() - Constants.CAMERA.getCamY(), 0, true, paint);
				}else{
					BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher().DrawFrame(canvas, 18, lineCoordinets.getiCurrentPixelX()- Constants.CAMERA.getCamX() ,
							lineCoordinets.getiCurrentPixelY() - Constants.CAMERA.getCamY(), 0,
							paint);
				}
			}

			isFirstPaintOver = true;

			if (onBomBlastCompleteListener != null) {
				if (isBomForZombieBase) {
					if (lineCoordinets != null && lineCoordinets.lineOver) {
						BaseballVsZombiesReturnsEngine.getInstace().reduceZombiesBaseHelth(bomDamage);
						onBomBlastCompleteListener.bomBlastComplete(this);
						lineCoordinets = null;
					}
				} else {
					// Tests every living zombie in vector order and stops at the first hit. For
					// example, a zombie at path point (200, 300) that is 40 wide and 60 tall is
					// tested as the rectangle x=180, y=240, 40 by 60, against a 10 by 10 box at
					// the ball.
					for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
						Zombies zombies = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector()
								.elementAt(i);

						if (zombies.isAlive()) {
							if (Util.isRectCollision(lineCoordinets.getiCurrentPixelX(), lineCoordinets.getiCurrentPixelY(), 10, 10, zombies.getCurrentPathX1() - (zombies.getZombiWidth() >> 1), zombies.getCurrentPathY1()-zombies.getZombiHeight(), zombies.getZombiWidth(),
									zombies.getZombiHeight())) {
								if(playerUID==Constants.UID_PLAYER_BALL_MACHINE){
									SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_MACHINE_ATTACK);
									// Toggles the effect: a zombie already carrying this upgrade's
									// effect id is reset to -1, and any other zombie gets that id.
									if(zombies.getEffectid() != PlayerUpgrade.PLAYER_BALL_MACHINE_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]){
										zombies.setEffectid(PlayerUpgrade.PLAYER_BALL_MACHINE_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]);
									}else{
										zombies.setEffectid(-1);
									}
								
								}else if(playerUID==Constants.UID_PLAYER_PITCHER){
									SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_HIT);
									if(zombies.getEffectid() != PlayerUpgrade.PLAYER_PITCHER_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]){
										zombies.setEffectid(PlayerUpgrade.PLAYER_PITCHER_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]);
									}else{
										zombies.setEffectid(-1);
									}
								}
								zombies.setBallAttack(true,lineCoordinets.getiCurrentPixelX(),lineCoordinets.getiCurrentPixelY());
								zombies.reduceHelth(bomDamage);
								onBomBlastCompleteListener.bomBlastComplete(this);
								// Nulling the line ends this ball's hit handling, and the break
								// keeps the damage to one zombie.
								lineCoordinets = null;
								break;
							}
						}
					}

					// Line finished without a hit: aim again at the first living zombie
					if (lineCoordinets != null && lineCoordinets.lineOver) {
						// An empty zombie list completes the ball. If zombies exist but none is
						// alive, the ball neither re-aims nor completes this frame.
						if (BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size() != 0) {
							for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
								Zombies zombies = (Zombies) BaseballVsZombiesReturnsEngine.getInstace()
										.getZombieVector().elementAt(i);

								if (zombies.isAlive()) {
									// Starts a new line from the ball's current position, so the
									// ball continues from where it stopped.
									initFielderBom(lineCoordinets.getiCurrentPixelX(),lineCoordinets.getiCurrentPixelY(), zombies.getCurrentPathX1(),
											zombies.getCurrentPathY1());
									break;
								}
							}
						} else {
							onBomBlastCompleteListener.bomBlastComplete(this);
						}

					}
				}
			}
		}

	}

	@Override
	public void updateBom() {
		// lineCoordinets must be set by initFielderBom before the first paint, since movement
		// starts right after it.
		if (isFirstPaintOver) {
			lineCoordinets.UpdateLinePixels(updateBom);
		}
	}

	/**
	 * Replaces the engine listener set in the constructor; null turns off all damage and
	 * completion handling in paintBom.
	 */
	public void setOnBomBlastCompleteListener(OnBomBlastCompleteListener onBomBlastCompleteListener) {
		this.onBomBlastCompleteListener = onBomBlastCompleteListener;
	}

}
