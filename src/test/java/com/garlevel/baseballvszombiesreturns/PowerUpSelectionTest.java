package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.view.popup.YeeHawProducer;

import org.junit.Test;

/**
 * Level 19 begins on the power-up selection: items in a row at y 466 (x 138 + 170 i: fan, super
 * hero, energy drink, SWAT unlocked; chopper, cutter, fire cracker locked), three slots filled in
 * turn, X (1235,100) closes it and the match goes on with the chosen powers.
 */
public class PowerUpSelectionTest extends GameTest {

	@Test
	public void choosesPowersForTheSlotsBeforeTheLevel() throws Exception {
		Levels.unlock(18);
		start();
		Levels.startLevel(host, 19);
		assertTrue("the level opens on the power-up selection", Levels.engine().isInPowerUpMode);
		assertArrayEquals(new int[] { -1, -1, -1 }, YeeHawProducer.currentYeehawIndex);

		host.tap(138 + 170 * 1, 466); // super hero
		host.tap(138 + 170 * 4, 466); // chopper, locked until level 22
		host.tap(138 + 170 * 3, 466); // SWAT
		host.tap(138, 466); // fan
		assertArrayEquals(new int[] { 1, 3, 0 }, YeeHawProducer.currentYeehawIndex);

		host.tap(1235, 100);
		assertTrue(host.waitUntil(() -> !Levels.engine().isInPowerUpMode, 3000));
		assertEquals(15, host.engineState());
		assertEquals("the chosen powers wait in the yee-haw bar", 3,
				Levels.engine().getPopupProducer().yeeHawProducer.getYeeHawVector().size());
	}
}
