package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Menu.GallaryScreen;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;

import org.junit.Test;

/**
 * With 8 levels won, level select opens on the page of levels 7-12. A drag pages to 13-18, where
 * the locked level 14 is refused; back to the main menu, Play, a drag the other way pages to
 * 1-6, and level 2 starts loading.
 */
public class LevelSelectTest extends GameTest {

	@Test
	public void pagesAndRefusesLockedLevels() throws Exception {
		Levels.unlock(8);
		start().toMainMenu();
		host.tap(Levels.PLAY_X, Levels.PLAY_Y);
		assertTrue(host.waitUntil(() -> host.canvasState() == 8, 5000));
		host.waitMs(500);
		GallaryScreen gallery = BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu().gallaryScreen;

		Levels.pageTo(host, 14);
		host.tap(Levels.boxX(14), Levels.boxY(14));
		host.waitMs(1000);
		assertEquals("the tap lands on level 14", 13, gallery.selectedIndex);
		assertEquals("locked level 14 is refused", 8, host.canvasState());
		assertEquals(0, Constants.USER_CURRENT_LEVEL_ID);

		host.back();
		assertTrue(host.waitUntil(() -> host.canvasState() == 7, 10000));
		host.waitMs(500);
		host.tap(Levels.PLAY_X, Levels.PLAY_Y);
		assertTrue(host.waitUntil(() -> host.canvasState() == 8, 5000));
		host.waitMs(500);
		Levels.pageTo(host, 2);
		host.tap(Levels.boxX(2), Levels.boxY(2));
		assertTrue(host.waitUntil(() -> host.canvasState() == 9, 3000));
		assertEquals(1, Constants.USER_CURRENT_LEVEL_ID);
	}
}
