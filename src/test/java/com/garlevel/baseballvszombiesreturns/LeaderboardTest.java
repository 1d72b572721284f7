package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.utility.GameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LeaderboardTest extends GameTest {

	@Test
	public void withoutSignInTheLeaderboardStaysClosedAndTheMenuGoesOn() throws Exception {
		start().toMainMenu();
		assertFalse(GameActivity.getInstance().isSignedIn());
		shadowOf(host.activity).clearNextStartedActivities();

		host.tap(960, 730); // G+: asks for sign-in, which fails
		host.waitMs(500);
		// No leaderboard popup (canvas 4), no leaderboard activity, no dialog; the main menu stays.
		assertEquals(7, host.canvasState());
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(BaseballVsZombiesReturnsCanvas.showLeaderBoard);

		// The game runs on and still answers the menu.
		int frames = Host.ScreenSurfaceView.screen.posts;
		host.tap(840, 730); // SHOP
		assertEquals(28, host.canvasState());
		assertTrue(Host.ScreenSurfaceView.screen.posts > frames);
	}
}
