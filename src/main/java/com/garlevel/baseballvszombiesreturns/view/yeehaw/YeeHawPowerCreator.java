/*
 * Turns a chosen power id into game objects through one lazily created shared instance. Ids 1 and
 * 4 add batches of player units to the engine's player vector. Ids 2, 3, 5, 6 and 7 each add one
 * object to the yee-haw vector, and ids 2 and 5 also switch the engine state. Each added object is
 * also passed to BinaryInsertionSort, or to binarySwatInsertion for id 4. Any other id only plays
 * the button click sound.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.view.Player.HitterPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.PitcherPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class YeeHawPowerCreator {
	
	private static YeeHawPowerCreator yeeHawPowerCreator;

	private YeeHawPowerCreator() {}

	public void YeeHawCreator(int yeeHawId) {
		SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
		if (yeeHawId == 1) {
			// Adds four hitters followed by two pitchers; the mob sound plays once per hitter and
			// not for the pitchers.
			for(int i=0;i<4;i++){
				Player tempplayer = new HitterPlayer(991, true);
				((HitterPlayer) tempplayer).setIsYeeHawPower(true);			
				// Shifts each unit left by a random amount from Util.getRandomNumber with a range
				// of 0 to the player's height, so the group does not stack on one X.
				tempplayer.getPlayerWalkingPath().setPathX(tempplayer.getPlayerWalkingPath().getPathX() - Util.getRandomNumber(0, tempplayer.getPlayerHeight()));
				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().addElement(tempplayer);
				BinaryInsertionSort.binaryInsertion(tempplayer);
				SoundManager.getInstance().playSound(SoundManager.SOUND_YEE_HAW_MOB);
			}
			for(int i=0;i<2;i++){
				Player tempplayer = new PitcherPlayer(992, true);
				((PitcherPlayer) tempplayer).setIsYeeHawPower(true);	
				tempplayer.getPlayerWalkingPath().setPathX(tempplayer.getPlayerWalkingPath().getPathX() - Util.getRandomNumber(0, tempplayer.getPlayerHeight()));
				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().addElement(tempplayer);
				BinaryInsertionSort.binaryInsertion(tempplayer);
			}
			
		} 
		else if (yeeHawId == 2) {
			SuperHero superHeroAttack = new SuperHero();
			BaseballVsZombiesReturnsEngine.getInstace().getYeeHawVector().addElement(superHeroAttack);
			BinaryInsertionSort.binaryInsertion(superHeroAttack);
			// The engine state is set after the hero is added; SuperHero.updateUpDown hovers only
			// in a few states, and this is one of them.
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_SUPER_HERO_AIR_ATTACK);
			
		}else if (yeeHawId == 3) {
			EnergyDrink energyDrink = new EnergyDrink();
			BaseballVsZombiesReturnsEngine.getInstace().getYeeHawVector().addElement(energyDrink);
			BinaryInsertionSort.binaryInsertion(energyDrink);
			
		}else if (yeeHawId == 4) {
			for(int i=0;i<6;i++){
				// Six SWAT units, each marked as a power unit, offset at random and announced with
				// the mob sound.
				Player tempplayer = new SwatPlayer(Constants.UID_PLAYER_SWAT, true);
				((SwatPlayer) tempplayer).setIsYeeHawPower(true);	
				tempplayer.getPlayerWalkingPath().setPathX(tempplayer.getPlayerWalkingPath().getPathX() - Util.getRandomNumber(0, tempplayer.getPlayerHeight()));
				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().addElement(tempplayer);
				// SWAT units go through binarySwatInsertion rather than binaryInsertion.
				BinaryInsertionSort.binarySwatInsertion(tempplayer);
				SoundManager.getInstance().playSound(SoundManager.SOUND_YEE_HAW_MOB);
			}
		}else if (yeeHawId == 5) {
			ChopperAttack chopperAttack = new ChopperAttack();
			BaseballVsZombiesReturnsEngine.getInstace().getYeeHawVector().addElement(chopperAttack);
			BinaryInsertionSort.binaryInsertion(chopperAttack);
			// Like id 2, this switches the engine into an air attack state after adding the
			// object.
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_CHOPPER_AIR_ATTACK);
		}else if (yeeHawId == 6) {
			GrassCutter grassCutter = new GrassCutter();
			BaseballVsZombiesReturnsEngine.getInstace().getYeeHawVector().addElement(grassCutter);
			BinaryInsertionSort.binaryInsertion(grassCutter);
		}else if (yeeHawId == 7) {
			FireCracker fireCracker = new FireCracker();
			BaseballVsZombiesReturnsEngine.getInstace().getYeeHawVector().addElement(fireCracker);
			BinaryInsertionSort.binaryInsertion(fireCracker);
		}
		
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance on later calls.
	 */
	public static  YeeHawPowerCreator getInstance(){
		if(yeeHawPowerCreator == null){
			yeeHawPowerCreator = new YeeHawPowerCreator();
		}
		return yeeHawPowerCreator;
	}
}
