package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.Prizes;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/**
 * Money and gems in a level and on its result: the match's money and population refuse a cost
 * that is too high, gems are kept encoded (Constants.currency) and saved so, and a level pays
 * Prizes: a loss the lose prize scaled by the share of zombies killed, the first win the full win
 * prize (and the next level is unlocked and saved, with the medal of its stars), a replayed win a
 * percentage of it. The game's frames are run here one by one, with its thread stopped; the help
 * messages of the first level are closed as they come.
 */
public class LevelResultRulesTest extends GameTest {

	private static final int LEVEL = 0;
	private final Canvas screen = new Canvas(Bitmap.createBitmap(Host.WIDTH, Host.HEIGHT, Bitmap.Config.ARGB_8888));

	private void frame() {
		host.activity.getCanvas().getCanvas().update();
		host.activity.getCanvas().getCanvas().paint(screen);
	}

	/** Runs frames until the condition holds, closing help messages (engine state 17). */
	private void playUntil(String what, BooleanSupplier condition) {
		for (int t = 0; t < 3000 && !condition.getAsBoolean(); t++) {
			if (host.engineState() == 17) {
				BaseballVsZombiesReturnsEngine.setEngnieState(15);
			}
			frame();
		}
		assertTrue(what, condition.getAsBoolean());
	}

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	/** Taps the control of the layout once the layout shows it, as a player does. */
	private void tapControl(ScrollableContainer layout, int id) {
		Control control = Util.findControl(layout, id);
		playUntil("control " + id + " shows", () -> {
			for (Control c = control; c != null; c = c.getParent()) {
				if (!c.isVisible()) {
					return false;
				}
			}
			return true;
		});
		host.tap(Util.getActualX(control) + control.getWidth() / 2, Util.getActualY(control) + control.getHeight() / 2);
	}

	private void assertGemsSaved() {
		assertEquals("the gems are saved in their encoded form", AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
				GlobalStorage.getInstance().getValue("SHOP_ITEM_USER_CURRENT_GEMS"));
	}

	@Test
	public void moneyGemsAndPrizesOfALevel() throws Exception {
		start();
		InLevel.enter(host);
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();

		// the match's money and population
		engine.setMoney(100);
		assertTrue(engine.reduceMoneyBy(40, false));
		assertEquals("asking does not pay", 100, engine.getMoney());
		assertTrue(engine.reduceMoneyBy(40, true));
		assertEquals(60, engine.getMoney());
		assertFalse("too little money is refused", engine.reduceMoneyBy(61, true));
		assertEquals(60, engine.getMoney());
		assertTrue("the money may run out exactly", engine.reduceMoneyBy(60, true));
		assertEquals(0, engine.getMoney());
		engine.addMoney(LevelCreator.COLLECTABLE_MONEY);
		assertEquals(LevelCreator.COLLECTABLE_MONEY, engine.getMoney());
		engine.setPopulation(3);
		engine.setMaxpopulation(5);
		assertTrue(engine.addPopulation(2, true));
		assertEquals(5, engine.getPopulation());
		assertFalse("no room left is refused", engine.addPopulation(1, true));
		assertEquals(5, engine.getPopulation());

		// gems are kept encoded
		int ten = Constants.currency.setAtStart(10);
		assertNotEquals(10, ten);
		assertEquals(10, Constants.currency.getOriginal(ten));
		assertEquals(15, Constants.currency.getOriginal(Constants.currency.getGemsByAdd(ten, 5)));
		assertEquals(6, Constants.currency.getOriginal(Constants.currency.getGemsBySub(ten, 4)));
		assertEquals("more than there is leaves none", 0, Constants.currency.getOriginal(Constants.currency.getGemsBySub(ten, 11)));

		// a loss with one of the level's zombies killed pays that share of the lose prize
		BaseballVsZombiesReturnsEngine.setEngnieState(15);
		int gems = gems();
		Zombies killed = (Zombies) engine.getLevelCreator().getWave().remove(0);
		engine.getZombieVector().addElement(killed);
		BinaryInsertionSort.binaryInsertion(killed);
		killed.setHelth(0);
		frame();
		BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH = 0;
		engine.reducePlayerBaseHelth(Constants.LEVEL_DAMAGE_ZOMBIE_BOXER);
		assertEquals("lost", 30, host.engineState());
		int share = (int) (100 / BaseballVsZombiesReturnsEngine.MAX_ZOMBIES);
		assertEquals("a loss pays the lose prize times the share killed", gems + Prizes.GEMS_ON_LEVEL_LOSE[LEVEL] * share / 100, gems());
		assertGemsSaved();
		assertEquals("a loss unlocks nothing", 1, ChallengesMenu.MAX_UNLOCKED_LEVELS);
		assertEquals(LEVEL + 1, LevelCreator.MAX_LEVEL_FINISHED);

		// retry, and win the first time
		tapControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard(), 3);
		playUntil("the retried level starts", () -> host.engineState() == 15);
		gems = gems();
		BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH = 0;
		playUntil("won", () -> host.engineState() == 23);
		assertEquals("the first win pays the whole win prize", gems + Prizes.GEMS_ON_LEVEL_WIN[LEVEL], gems());
		assertGemsSaved();
		assertEquals("the first win unlocks the next level", 2, ChallengesMenu.MAX_UNLOCKED_LEVELS);
		assertEquals(2, GlobalStorage.getInstance().getValue("MAX_UNLOCKED_LEVELS"));
		assertEquals(LEVEL + 1, LevelCreator.MAX_LEVEL_WON);
		assertEquals(LEVEL + 1, GlobalStorage.getInstance().getValue("MAX_LEVEL_WON"));
		assertEquals("the base untouched: three stars, the best medal", 0, ChallengesMenu.LEVEL_MEDELS[LEVEL]);

		// replay, and win again
		tapControl(BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard(), 3);
		playUntil("the replayed level starts", () -> host.engineState() == 15);
		gems = gems();
		BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH = 0;
		playUntil("won again", () -> host.engineState() == 23);
		assertEquals("a replayed win pays its percentage of the prize",
				gems + Prizes.GEMS_ON_LEVEL_WIN[LEVEL] * Prizes.PERCENTAGE_OF_GEMS_ON_LEVEL_WIN[LEVEL] / 100, gems());
		assertGemsSaved();
		assertEquals("a replayed win unlocks no more", 2, ChallengesMenu.MAX_UNLOCKED_LEVELS);
	}
}
