package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.inventrylayer.custom.Prizes;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

/**
 * Winning level 1 with hitters: the win board (winScore.menuex) with its stars, the gems of
 * Prizes.GEMS_ON_LEVEL_WIN, the medal, level 2 unlocked, and Next going on to level 2.
 */
public class WinLevelTest extends GameTest {

	@Test
	public void hittersWinLevelOneAndNextGoesToLevelTwo() throws Exception {
		start();
		LevelOne.toPlaying(host);
		int gems = LevelOne.gems();

		// hitters, as many as the money buys, until the zombies' base falls; a help that
		// opens on the way is closed with its X
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();
		long end = System.currentTimeMillis() + 90000;
		while (host.engineState() != 23 && System.currentTimeMillis() < end) {
			host.tap(host.engineState() == 17 ? 1045 : 79, host.engineState() == 17 ? 155 : 140);
			host.waitUntil(() -> host.engineState() == 23, 1500);
		}
		assertEquals("won", 23, host.engineState());
		assertEquals(0, Constants.USER_CURRENT_LEVEL_ID);
		// stars from the base's health left; the medal of a first win follows them (0 is gold)
		int stars = engine.noofStars;
		assertTrue(stars >= 1 && stars <= 3);
		assertEquals(3 - stars, ChallengesMenu.LEVEL_MEDELS[0]);
		assertEquals(gems + Prizes.GEMS_ON_LEVEL_WIN[0], LevelOne.gems());
		assertEquals(gems + Prizes.GEMS_ON_LEVEL_WIN[0],
				Constants.currency.getOriginal((Integer) GlobalStorage.getInstance().getValue("SHOP_ITEM_USER_CURRENT_GEMS")));
		assertEquals(2, ChallengesMenu.MAX_UNLOCKED_LEVELS);
		assertEquals(2, GlobalStorage.getInstance().getValue("MAX_UNLOCKED_LEVELS"));
		assertEquals(1, LevelCreator.MAX_LEVEL_WON);

		// next
		LevelOne.tapUntil(host, 790, 648, () -> Constants.USER_CURRENT_LEVEL_ID == 1);
		assertEquals(3 - stars, ((int[]) GlobalStorage.getInstance().getValue("LEVEL_MEDELS"))[0]);
		assertTrue("level 2 loaded", host.waitUntil(() -> host.engineState() != 25 && host.engineState() != 23, 30000));
		assertEquals(LevelCreator.playerBaseLife[1], BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH);
	}
}
