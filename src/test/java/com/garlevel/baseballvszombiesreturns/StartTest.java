package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void logoSplashAndLoadingLeadToTheMainMenu() throws Exception {
		start().toMainMenu();
		assertEquals(7, host.canvasState());
	}
}
