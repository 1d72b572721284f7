package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/**
 * Unlocks. Levels: the unlocked count that is saved comes back when the store is opened again, and
 * only an unlocked level can be started. The shop's extras, SWAT 1500, Guard 1200, MMG 1500 and MRL
 * 2000 gems: one gem short is refused with the not-enough-gems popup; the exact price asks to
 * confirm, then unlocks, leaves no gems and saves both; once unlocked the button equips and
 * unequips, and that is saved too.
 */
public class UnlockRulesTest extends GameTest {

	private static final int YES_X = 510, NO_X = 770, POPUP_Y = 520;

	/** Shows the shop's extras: taps the Extras tab if another tab shows. */
	private ScrollableContainer showExtras() {
		ScrollableContainer shop = AddInventory.getInstance().getShopContainer();
		ScrollableContainer extras = (ScrollableContainer) Util.findControl(shop, 155);
		if (!extras.isVisible()) {
			tap(Util.findControl(shop, 6));
			waitFor("the Extras tab shows", extras::isVisible);
		}
		return extras;
	}

	/** Taps a button of the shop's extras, as a player does. */
	private void tapExtra(int id) {
		ScrollableContainer extras = showExtras();
		Control control = Util.findControl(AddInventory.getInstance().getShopContainer(), id);
		// scroll the extras until the button is on the screen, as a player drags them
		int overflow = Util.getActualX(control) + control.getWidth() - Host.WIDTH;
		if (overflow > 0) {
			extras.setScrolledX(extras.getScrolledX() + overflow + 20);
		}
		host.waitMs(100);
		tap(control);
	}

	private void tap(Control control) {
		host.tap(Util.getActualX(control) + control.getWidth() / 2, Util.getActualY(control) + control.getHeight() / 2);
	}

	private static void setGems(int gems) {
		AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.setAtStart(gems);
	}

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	private void waitFor(String what, BooleanSupplier condition) {
		assertTrue(what, host.waitUntil(condition, 5000));
	}

	private static Object stored(String key) {
		return GlobalStorage.getInstance().getValue(key);
	}

	@Test
	public void levelsAndTheShopsExtrasUnlockByTheRules() throws Exception {
		start();
		host.toMainMenu();

		// levels
		ChallengesMenu.MAX_UNLOCKED_LEVELS = 3;
		ChallengesMenu.saveLevel();
		ChallengesMenu.MAX_UNLOCKED_LEVELS = 1;
		GlobalStorage.getInstance().init(host.activity, true);
		ChallengesMenu.loadLevel();
		assertEquals("the saved unlocked count comes back", 3, ChallengesMenu.MAX_UNLOCKED_LEVELS);

		// the shop's extras, from the level select of a player who has won the first level
		LevelCreator.MAX_LEVEL_WON = 1;
		host.tap(640, 525);
		waitFor("Play shows the level select", () -> host.canvasState() == 8);
		host.tap(640, 745);
		waitFor("the upgrade button opens the shop", () -> host.canvasState() == 28 && InventryLayer.getState() == 0);
		String[] names = { "SWAT", "Guard", "MMG", "MRL" };
		int[] buttons = { AddConstance.SHOP_ITEM_SQUAD_MENUX_BTN_ID, AddConstance.SHOP_ITEM_GUARD_MENUX_BTN_ID,
				AddConstance.SHOP_ITEM_MMG_MENUX_BTN_ID, AddConstance.SHOP_ITEM_MRL_MENUX_BTN_ID };
		int[] prices = { 1500, 1200, 1500, 2000 };
		String[] purchasedKeys = { "isSwatPlayerPurchased", "isGuardPlayerPurchased", "isMmgPurchased", "isMrlPurchased" };
		String[] equippedKeys = { "isSwatEuiped", "isGuardEuiped", "isMmgEuiped", "isMrlEuiped" };
		BooleanSupplier[] purchased = { () -> AddConstance.isSwatPlayerPurchased, () -> AddConstance.isGuardPlayerPurchased,
				() -> AddConstance.isMmgPurchased, () -> AddConstance.isMrlPurchased };
		BooleanSupplier[] equipped = { () -> AddConstance.isSwatEuiped, () -> AddConstance.isGuardEuiped,
				() -> AddConstance.isMmgEuiped, () -> AddConstance.isMrlEuiped };
		for (int i = 0; i < 4; i++) {
			String name = names[i];
			assertFalse(purchased[i].getAsBoolean());
			setGems(prices[i] - 1);
			tapExtra(buttons[i]);
			waitFor(name + ": one gem short shows the not-enough-gems popup", () -> InventryLayer.getState() == 1);
			assertFalse(name + " stays locked", purchased[i].getAsBoolean());
			assertEquals(prices[i] - 1, gems());
			host.tap(NO_X, POPUP_Y);
			waitFor("the popup closes", () -> InventryLayer.getState() == 0);

			setGems(prices[i]);
			tapExtra(buttons[i]);
			waitFor(name + ": the price asks to confirm", () -> InventryLayer.getState() == 2);
			assertFalse(purchased[i].getAsBoolean());
			host.tap(YES_X, POPUP_Y);
			final int extra = i;
			waitFor(name + " unlocks", () -> purchased[extra].getAsBoolean());
			assertEquals(name + " costs its price", 0, gems());
			assertEquals(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, stored("SHOP_ITEM_USER_CURRENT_GEMS"));
			assertEquals(Boolean.TRUE, stored(purchasedKeys[i]));
			assertTrue(name + " comes equipped", equipped[i].getAsBoolean());

			tapExtra(buttons[i]);
			waitFor(name + " unequips", () -> !equipped[extra].getAsBoolean());
			assertEquals(Boolean.FALSE, stored(equippedKeys[i]));
			assertEquals("equipping is free", 0, gems());
			tapExtra(buttons[i]);
			waitFor(name + " equips again", () -> equipped[extra].getAsBoolean());
			assertEquals(Boolean.TRUE, stored(equippedKeys[i]));
			// the next unlock waits for the star of this one, as its confirm button does
			showExtras();
			waitFor("the star ends", () -> AddInventory.getInstance().getstarAnimId() == -1);
		}

		// only an unlocked level starts
		int canvas = host.canvasState();
		ChallengesMenu.getInstance().levelSelected(3);
		assertEquals("the fourth level is locked", canvas, host.canvasState());
		ChallengesMenu.getInstance().levelSelected(2);
		assertEquals("the third level starts", 2, Constants.USER_CURRENT_LEVEL_ID);
		assertTrue(host.waitUntil(() -> host.canvasState() == 9 || host.canvasState() == 11, 5000));
	}
}
