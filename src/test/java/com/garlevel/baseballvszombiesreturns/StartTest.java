package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class StartTest extends GameTest {

	@Test
	public void logoSplashAndLoadingLeadToTheMainMenu() throws Exception {
		start().toMainMenu();
		assertEquals(7, host.canvasState());

		// the screen stays on while the game runs, and no longer once it has closed
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		host.stop();
		host = null;
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
