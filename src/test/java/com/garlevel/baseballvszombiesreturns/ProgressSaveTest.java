package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

import org.junit.Test;

import java.lang.reflect.Field;

public class ProgressSaveTest extends GameTest {

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	@Test
	public void progressSavedOnExitComesBackAfterARestart() throws Exception {
		start().toMainMenu(); // the first day's reward: 50 gems
		int gems = gems();
		// What won levels and shop purchases leave behind (their own jobs are tested elsewhere).
		int[] medals = ChallengesMenu.LEVEL_MEDELS.clone();
		medals[0] = 0;
		medals[1] = 1;
		ChallengesMenu.LEVEL_MEDELS = medals.clone();
		ChallengesMenu.MAX_UNLOCKED_LEVELS = 3;
		LevelCreator.MAX_LEVEL_WON = 2;
		PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE = 2;
		AddConstance.isMmgPurchased = true;
		host.tap(200, 730); // MUSIC off

		host.tap(1200, 730); // EXIT
		host.dialog("positive"); // saves and ends the game
		assertTrue(host.activity.isFinishing());

		// A new process: the progress in memory starts over from the game's defaults.
		host.stop();
		GameActivity.savedObject = null;
		Field manager = SoundManager.class.getDeclaredField("manager");
		manager.setAccessible(true);
		manager.set(null, null);
		AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.setAtStart(100);
		ChallengesMenu.LEVEL_MEDELS = new int[medals.length];
		ChallengesMenu.MAX_UNLOCKED_LEVELS = 1;
		LevelCreator.MAX_LEVEL_WON = 0;
		PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE = 0;
		AddConstance.isMmgPurchased = false;

		host = new Host().start().toMainMenu(); // the same day: no reward this time
		assertEquals(gems, gems());
		assertArrayEquals(medals, ChallengesMenu.LEVEL_MEDELS);
		assertEquals(3, ChallengesMenu.MAX_UNLOCKED_LEVELS);
		assertEquals(2, LevelCreator.MAX_LEVEL_WON);
		assertEquals(2, PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE);
		assertTrue(AddConstance.isMmgPurchased);
		assertTrue(SoundManager.getInstance().isIsMusicOff());
	}
}
