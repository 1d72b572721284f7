package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LanguagePickerTest extends GameTest {

	@Test
	public void theChosenLanguageIsRecordedAndTheNextStartAsksAgain() throws Exception {
		start();
		assertTrue(host.waitUntil(() -> host.canvasState() == 33, 20000));
		assertNull(GlobalStorage.getInstance().getValue("IS_LANGUAGE_SELECTED"));

		host.tap(700, 208); // French, the second button
		LocalizedText picker = BaseballVsZombiesReturnsCanvas.getInstance().getLocalizedText();
		assertEquals(1, picker.getLanguageSelected());
		assertTrue(Constants.FRENCH_SELECTED);
		assertFalse(Constants.ENGLISH_SELECTED);
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("IS_LANGUAGE_SELECTED"));
		// The texts of the chosen language are loaded, then the game goes on loading.
		assertTrue(host.waitUntil(() -> host.canvasState() == 1 || host.canvasState() == 6, 10000));
		assertEquals(250, BaseballVsZombiesReturnsCanvas.getInstance().getVector().size());

		// What the game shows from then on is French: the exit dialog's question on the main menu.
		assertTrue(host.waitUntil(() -> host.canvasState() == 3, 30000));
		host.tap(640, 680); // the daily reward's Ok
		assertTrue(host.waitUntil(() -> host.canvasState() == 7, 5000));
		host.tap(1200, 730); // EXIT
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Voulez-vous quitter", shadowOf(exit).getMessage().toString());
		host.dialog("negative");

		// A new process: the flag comes back from storage, and the game asks for the language
		// again, since the logo always leads to the picker and the index is not stored.
		host.stop();
		GameActivity.savedObject = null;
		Constants.IS_LANGUAGE_SELECTED = false;
		host = new Host().start();
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("IS_LANGUAGE_SELECTED"));
		assertTrue(host.waitUntil(() -> host.canvasState() == 33, 20000));
	}
}
