package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Buying coins with gems during a match: the plus beside the money opens BuyCoinsbyGemsPopup
 * (coinPurchase.menuex); pack 1 takes 50 gems for 500 coins; pack 3 (200 gems) is more than the
 * player has, and NotEnoughGemsAvaliablePopup says so and takes nothing.
 */
public class BuyCoinsWithGemsTest extends GameTest {

	@Test
	public void gemsBuyCoinsAndTooFewGemsAreRefused() throws Exception {
		start();
		LevelOne.toPlaying(host);
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();
		int gems = LevelOne.gems();
		assertTrue(gems >= 50 && gems < 200);

		// the plus beside the money
		host.tap(764, 24);
		assertTrue(host.waitUntil(() -> host.engineState() == 31, 2000));
		int money = engine.getMoney();
		// pack 1: buy
		host.tap(325, 630);
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 2000));
		assertEquals(gems - 50, LevelOne.gems());
		assertTrue(engine.getMoney() >= money + 500);

		// pack 3 costs more gems than are left
		host.tap(764, 24);
		assertTrue(host.waitUntil(() -> host.engineState() == 31, 2000));
		host.tap(945, 630);
		assertTrue(host.waitUntil(() -> host.engineState() == 32, 2000));
		assertEquals(gems - 50, LevelOne.gems());
		// no: back to the match
		host.tap(770, 520);
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 2000));
		assertEquals(gems - 50, LevelOne.gems());
	}
}
