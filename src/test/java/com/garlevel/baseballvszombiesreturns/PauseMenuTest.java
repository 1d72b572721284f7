package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pause and the in-game menu (ingameMenu.menuex): resume, back, shop, replay and home. */
public class PauseMenuTest extends GameTest {

	@Test
	public void pauseMenuResumesOpensTheShopReplaysAndGoesHome() throws Exception {
		start();
		LevelOne.toPlaying(host);
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();

		// the pause button, bottom left
		host.tap(60, 720);
		assertTrue(host.waitUntil(() -> host.engineState() == 13, 2000));
		// play: back to the level
		host.tap(640, 310);
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 2000));
		// the back key pauses too
		host.back();
		assertTrue(host.waitUntil(() -> host.engineState() == 13, 2000));
		// shop, and back to the menu
		host.tap(760, 440);
		assertTrue(host.waitUntil(() -> host.engineState() == 28, 3000));
		host.back();
		assertTrue(host.waitUntil(() -> host.engineState() == 13, 3000));
		assertEquals(11, host.canvasState());

		// replay: the level starts again with its money and health
		host.tap(520, 440);
		assertTrue(host.waitUntil(() -> host.engineState() == 25, 3000));
		assertTrue(host.waitUntil(() -> host.engineState() == 17 && LevelOne.help() == 1, 20000));
		assertEquals(LevelOne.startMoney, engine.getMoney());
		assertEquals(500, BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH);
		host.tap(640, 525);
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 20000));

		// home: to the main menu
		host.tap(60, 720);
		assertTrue(host.waitUntil(() -> host.engineState() == 13, 2000));
		host.tap(640, 440);
		assertTrue(host.waitUntil(() -> host.canvasState() == 7, 20000));
	}
}
