package com.garlevel.baseballvszombiesreturns.view.Player;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;

/**
 * Builds a team member, or the MMG and MRL, from its UID (Constants.UID_*) and registers it with
 * the engine and the sorted draw list. Money and population are charged by the callers.
 */
public class PlayerCreator {

	public void createPlayer(int playerId) {
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();
		Player player;
		switch (playerId) {
		case Constants.UID_PLAYER_HITTER:
			player = new HitterPlayer(playerId, false);
			break;
		case Constants.UID_PLAYER_CHEAR_GIRL:
			player = new ChearGirlPlayer(playerId, false, 0);
			break;
		case Constants.UID_PLAYER_PITCHER:
			player = new PitcherPlayer(playerId, false);
			break;
		case Constants.UID_PLAYER_BALL_MACHINE:
			player = new BallMachinePlayer(playerId, false);
			break;
		case Constants.UID_PLAYER_COATCH:
			player = new CoachPlayer(playerId, false);
			break;
		case Constants.UID_PLAYER_DOCTOR:
			player = new Doctor(playerId, false);
			break;
		case Constants.UID_PLAYER_GUARD:
			GuardPlayer guardPlayer = new GuardPlayer(playerId, false);
			GuardPlayer.guardCreated = true;
			engine.setGuardPlayer(guardPlayer);
			player = guardPlayer;
			break;
		case Constants.UID_PLAYER_SWAT:
			// An extra SWAT drops in on a rope and takes no population, like the Yee-Haw squad.
			SwatPlayer swatPlayer = new SwatPlayer(playerId, true);
			swatPlayer.setIsYeeHawPower(true);
			engine.getPlayersVector().addElement(swatPlayer);
			BinaryInsertionSort.binarySwatInsertion(swatPlayer);
			return;
		case Constants.UID_PLAYER_MMG:
			GunWeapon mmg = new GunWeapon();
			GunWeapon.mmgCreated = true;
			engine.setMmg(mmg);
			engine.getMmgVector().addElement(mmg);
			BinaryInsertionSort.binaryInsertion(mmg);
			return;
		case Constants.UID_MRL:
			MRLWeapon mrl = new MRLWeapon();
			MRLWeapon.mrlCreated = true;
			engine.setMrl(mrl);
			engine.getMrlVector().addElement(mrl);
			BinaryInsertionSort.binaryInsertion(mrl);
			return;
		default:
			return;
		}
		engine.getPlayersVector().addElement(player);
		BinaryInsertionSort.binaryInsertion(player);
	}
}
