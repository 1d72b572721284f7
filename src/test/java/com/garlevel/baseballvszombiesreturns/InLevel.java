package com.garlevel.baseballvszombiesreturns;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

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

	/** Number of pixels of the bitmap that are not fully transparent. */
	static int painted(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		int n = 0;
		for (int p : pixels) {
			if ((p >>> 24) != 0) {
				n++;
			}
		}
		return n;
	}

	static Bitmap screen() {
		return Bitmap.createBitmap(Host.WIDTH, Host.HEIGHT, Bitmap.Config.ARGB_8888);
	}

	static Paint paint() {
		return new Paint();
	}

	static Canvas canvas(Bitmap bitmap) {
		return new Canvas(bitmap);
	}
}
