package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.Messenger;

import org.junit.Test;

/**
 * The tutorial of level 1, from Play on the main menu of a new game: the coach's introduction,
 * the tour of both bases, the first zombie's card, the ticket counter's card and the hand on its
 * slot, the hitter's card once one is placed, and the coach's hint when the money runs out.
 */
public class HelpTest extends GameTest {

	@Test
	public void levelOneTeachesBasesZombiesBuildingsPlayersAndMoney() throws Exception {
		start().toMainMenu();
		host.tap(640, 525); // Play: a new game goes straight into level 1
		assertTrue(host.waitUntil(() -> helpType() == HelpText.getInstance().HELP_INTRODUCTION, 20000));
		assertEquals(11, host.canvasState());
		assertEquals(17, host.engineState());
		host.waitMs(500);
		// The coach's words are black on the white card (palette 1 of simple_help.menuex).
		assertTrue(darkTextOnWhite(host.shot("help_intro"), 500, 260, 480, 200));

		host.tap(640, 400); // Touch to Continue
		assertTrue(host.waitUntil(() -> helpType() == HelpText.getInstance().HELP_BASE, 3000));
		// After the bases the camera pans to the first zombie and shows its card.
		assertTrue(host.waitUntil(() -> helpType() == HelpText.getInstance().HELP_ZOMBIES, 30000));
		host.waitMs(1000);
		// The card takes taps once the camera has stopped.
		assertTrue(host.waitUntil(() -> !BaseballVsZombiesReturnsEngine.getInstace().getBackground().isRightPanning(), 15000));
		host.waitMs(500);
		assertTrue(darkTextOnWhite(host.shot("help_zombie"), 560, 350, 480, 170));
		host.tap(1045, 155); // X

		assertTrue(host.waitUntil(() -> helpType() == HelpText.getInstance().HELP_BUILDING, 5000));
		host.waitMs(1500);
		host.tap(1095, 125); // X; the hand then points at the ticket counter's slot
		host.waitMs(1000);
		assertEquals(17, host.engineState());
		host.tap(975, 150);
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 3000));

		host.waitMs(2000);
		host.tap(80, 140); // a hitter: his card follows
		assertTrue(host.waitUntil(() -> helpType() == HelpText.getInstance().HELP_PLAYER && host.engineState() == 17, 8000));
		host.waitMs(1500);
		host.tap(1045, 155); // X
		assertTrue(host.waitUntil(() -> host.engineState() == 15, 3000));

		// A cheer girl (250) with the 150 left: the hint says what is needed.
		host.tap(225, 140);
		assertTrue(host.waitUntil(() -> Messenger.getInstance().isMessengerShowing(), 3000));
		host.waitMs(300);
		host.shot("help_messenger");
	}

	private static int helpType() {
		return HelpText.getInstance().getHelpType();
	}

	/** True when the area is mostly white with dark text in it. */
	private static boolean darkTextOnWhite(java.io.File shot, int x, int y, int w, int h) {
		Bitmap b = BitmapFactory.decodeFile(shot.getPath());
		int white = 0, dark = 0;
		for (int j = y; j < y + h; j += 2) {
			for (int i = x; i < x + w; i += 2) {
				int c = b.getPixel(i, j);
				int l = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
				if (l > 230) {
					white++;
				} else if (l < 60) {
					dark++;
				}
			}
		}
		int all = (w / 2) * (h / 2);
		return white > all / 2 && dark > all / 50;
	}
}
