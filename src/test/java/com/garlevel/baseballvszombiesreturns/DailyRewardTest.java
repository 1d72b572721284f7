/*
 * Checks the daily reward across two starts of the game. The first start, after the language
 * picker, shows the reward for day 1, stores the day counter as the string "1" and adds 50 gems. A
 * second start, with the shared time server set one day ahead, shows day 2, stores "2" and adds
 * 100.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

public class DailyRewardTest extends GameTest {

	/**
	 * One day in milliseconds: the offset that moves the time server's clock to the next day.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	private void pickLanguageAndWaitForTheReward() {
		assertTrue(host.waitUntil(() -> host.canvasState() == 33, 20000));
		host.tap(700, 112);
		assertTrue(host.waitUntil(() -> host.canvasState() == 3, 30000));
	}

	@Test
	public void theRewardShowsOnTheFirstDayAndItsDayMovesOnWithTheServersClock() throws Exception {
		start();
		int before = gems();
		pickLanguageAndWaitForTheReward();
		assertEquals(1, BaseballVsZombiesReturnsCanvas.presentDay);
		assertEquals("1", GlobalStorage.getInstance().getValue("ENTRY_FOR_STORING_DAY_COUNTER"));
		assertEquals(before + 50, gems());
		host.tap(640, 680); // Ok
		assertTrue(host.waitUntil(() -> host.canvasState() == 7, 5000));

		// The next day by the time server's clock, in a new process.
		Host.timeServer.setOffset(DAY);
		// The finally sets the offset back to zero because timeServer is static, and every later
		// Host start reuses it.
		try {
			host.stop();
			GameActivity.savedObject = null;
			host = new Host().start();
			before = gems();
			pickLanguageAndWaitForTheReward();
			assertEquals(2, BaseballVsZombiesReturnsCanvas.presentDay);
			assertEquals("2", GlobalStorage.getInstance().getValue("ENTRY_FOR_STORING_DAY_COUNTER"));
			assertEquals(before + 100, gems());
		} finally {
			Host.timeServer.setOffset(0);
		}
	}
}
