/*
 * A timed boost for every player: constructing it plays a sound, sets the global energy-drink
 * flag, records the start time and raises each player's health and damage. For the five listed
 * player types it also calls updateCollision. The update method checks the elapsed time, and after
 * 18000 ms it clears the flag and calls reset_Health_Damage on each player, plus resetCollision
 * for those same five types. Players of other types get only the health and damage change. It
 * paints nothing and reports fixed YPositionar values.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.view.Player.BallMachinePlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.CoachPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.PitcherPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.utility.SoundManager;

public class EnergyDrink implements YPositionar {

	/**
	 * The start time is in milliseconds from System.currentTimeMillis, taken at construction and
	 * compared in the update method.
	 */
	private long holdTime;

	public EnergyDrink() {
		SoundManager.getInstance().playSound(SoundManager.SOUND_STEROID);
		// The flag lives in Constants rather than this object, so any code reading it sees the
		// boost as active.
		Constants.IsUnderEnergyDrinkEffect = true;
		holdTime = System.currentTimeMillis();
		updatePlayers_Health_Damage();
	}

	public void updateEnergyDrinkAttack() {
		// The comparison is strict: an update 18000 ms after the start does not end the effect,
		// and one at 18001 ms does.
		if (System.currentTimeMillis() - holdTime > 18000L) {
			Constants.IsUnderEnergyDrinkEffect = false;

			for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size(); i++) {
				((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).reset_Health_Damage();

				// The chain stops at the first type that matches, and a player matching none of
				// the five types gets no collision reset.
				if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof BallMachinePlayer)) {

					((BallMachinePlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).resetCollision();

				} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof PitcherPlayer)) {
					((PitcherPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).resetCollision();

				} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof SwatPlayer)) {
					((SwatPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).resetCollision();

				} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof GuardPlayer)) {
					((GuardPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).resetCollision();

				} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof CoachPlayer)) {
					((CoachPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).resetCollision();

				}
			}
		}
	}

	/**
	 * This reads the shared global flag, so it reflects whichever instance last set or cleared it,
	 * not this instance alone.
	 */
	public boolean IsUnderEnergyDrinkEffect() {
		return Constants.IsUnderEnergyDrinkEffect;
	}

	public void paintEnergyDrinkAttack(Canvas canvas , Paint paint) {
	}

	/**
	 * The constructor calls this, so the boost applies as soon as the drink is created.
	 */
	public void updatePlayers_Health_Damage() {
		for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size(); i++) {
			((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).Increase_Health_Damage();

			// Only these five player types get updateCollision, and the chain takes the first
			// match.
			if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof BallMachinePlayer)) {

				((BallMachinePlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).updateCollision();

			} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof PitcherPlayer)) {
				((PitcherPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).updateCollision();

			} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof SwatPlayer)) {
				((SwatPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).updateCollision();

			} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof GuardPlayer)) {
				((GuardPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).updateCollision();

			} else if (((Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof CoachPlayer)) {
				((CoachPlayer) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i)).updateCollision();

			}
		}

	}

	@Override
	public int getObjectPositionY() {
		// These YPositionar values are constants, so the drink always reports Y 0 and tile 0.
		return 0;
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	@Override
	public boolean isLoacked() {
		// The drink never reports itself as locked.
		return false;
	}
}
