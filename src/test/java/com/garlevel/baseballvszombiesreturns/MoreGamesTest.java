/*
 * Tapping MORE on the main menu starts one view activity that searches the store for the
 * publisher's games, while the game stays on its main menu (canvas state 7).
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MoreGamesTest extends GameTest {

	@Test
	public void moreOpensTheStoresListOfTheMakersGames() throws Exception {
		start().toMainMenu();
		// Clears activities queued during startup, so the next one read is the one the tap
		// started.
		shadowOf(host.activity).clearNextStartedActivities();

		host.tap(1080, 730); // MORE
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example+Studio", intent.getDataString());
		assertEquals(7, host.canvasState());
	}
}
