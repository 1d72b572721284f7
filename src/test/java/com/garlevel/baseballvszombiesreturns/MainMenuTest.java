/*
 * Checks the main menu's sound and music toggles, its SHOP button and Play, and that the sound and
 * music settings survive a fresh start of the game. The test turns both settings off and checks
 * the sound manager and storage. It opens the shop and comes back, then stops the host and clears
 * the static state, so that the next start has to read the settings from storage. Finally it taps
 * Play.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

import org.junit.Test;

import java.lang.reflect.Field;

public class MainMenuTest extends GameTest {

	/** Whether the main menu's toggle control (1 sound, 2 music) shows its "off" image. */
	private static boolean toggleShowsOff(int id) throws Exception {
		Object control = Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerMenu(), id);
		// The toggle's state is a private field, so it is read by reflection; getBoolean throws if
		// the found control is not a ToggleIconControl.
		Field field = ToggleIconControl.class.getDeclaredField("toggleSelected");
		field.setAccessible(true);
		return field.getBoolean(control);
	}

	@Test
	public void buttonsWorkAndTheSoundAndMusicSettingsAreKept() throws Exception {
		start().toMainMenu();
		// The menu music must be playing first, or the later check that it stopped would prove
		// nothing.
		assertTrue(host.waitUntil(() -> SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM), 3000));

		host.tap(80, 730); // SOUND
		host.tap(200, 730); // MUSIC
		assertTrue(SoundManager.getInstance().isIsSoundOff());
		assertTrue(SoundManager.getInstance().isIsMusicOff());
		assertFalse(SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM));
		// TRUE is the stored value that goes with the off state; the restart below reads it back
		// as off.
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("bbvzr_isVolume"));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("bbvzr_isMusic"));

		host.tap(840, 730); // SHOP
		assertEquals(28, host.canvasState());
		host.back();
		assertEquals(7, host.canvasState());

		// A new process: the sound manager starts over and reads the settings from storage.
		host.stop();
		// Clearing the saved object and the static manager forces getInstance to build a new
		// manager, which can learn the settings only from storage.
		GameActivity.savedObject = null;
		Field manager = SoundManager.class.getDeclaredField("manager");
		manager.setAccessible(true);
		manager.set(null, null);
		host = new Host().start().toMainMenu();
		assertTrue(SoundManager.getInstance().isIsSoundOff());
		assertTrue(SoundManager.getInstance().isIsMusicOff());
		assertTrue(toggleShowsOff(1));
		assertTrue(toggleShowsOff(2));
		// Gives a wrongly started menu music time to begin before checking that none plays.
		host.waitMs(1000);
		assertFalse(SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM));

		// Play: with no level won yet, the first level loads at once.
		host.tap(640, 525);
		assertTrue(host.waitUntil(() -> host.canvasState() == 9 || host.canvasState() == 11, 3000));
	}
}
