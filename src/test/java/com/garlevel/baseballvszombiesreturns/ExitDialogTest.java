/*
 * Checks the main menu's exit question. EXIT opens an alert with the game's question, and its
 * negative button closes it while the activity stays on canvas state 7. The back key then opens
 * another alert, and its positive button finishes the activity and kills the process, as
 * ShadowProcess records.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class ExitDialogTest extends GameTest {

	@Test
	public void exitAsksFirstNoStaysAndYesEndsTheGame() throws Exception {
		start().toMainMenu();

		host.tap(1200, 730); // EXIT
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(first.isShowing());
		assertEquals(StringConstants.DO_YOU_WANT_TO_EXIT, shadowOf(first).getMessage().toString());
		host.dialog("negative");
		assertFalse(first.isShowing());
		assertFalse(BaseballVsZombiesReturnsCanvas.getInstance().isExitAlertShowing);
		assertFalse(host.activity.isFinishing());
		assertEquals(7, host.canvasState());

		host.back(); // the back key on the main menu asks the same
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// A second dialog object shows that the back key builds a new alert rather than showing
		// the dismissed one again.
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		host.dialog("positive");
		assertTrue(host.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
