package com.garlevel.baseballvszombiesreturns;

import android.graphics.Bitmap;

import static org.junit.Assert.assertTrue;

/**
 * For the tests of the game's rules: goes from the start into the first level as a player does
 * (language, daily reward, Play), then stops the game's thread, so that a test can work on the
 * engine, the level and the units it loaded without the loop running beside it.
 */
final class InLevel {

	private InLevel() {
	}

	static void enter(Host host) {
		host.toMainMenu();
		host.tap(640, 525);
		assertTrue("the first level loads after Play", host.waitUntil(() -> host.canvasState() == 11
				&& BaseballVsZombiesReturnsEngine.getEngnieState() == 17, 30000));
		host.activity.getCanvas().threadStop();
		host.waitMs(200);
	}

	static Bitmap screen() {
		return Bitmap.createBitmap(Host.WIDTH, Host.HEIGHT, Bitmap.Config.ARGB_8888);
	}
}
