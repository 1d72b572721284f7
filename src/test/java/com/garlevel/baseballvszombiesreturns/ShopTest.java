package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

/**
 * The upgrade shop (level select's UPGRADE button): an upgrade and the four extras bought with
 * gems, an extra equipped and unequipped, and a purchase refused when the gems are too few.
 */
public class ShopTest extends GameTest {

	@Test
	public void upgradesAndExtrasAreBoughtWithGemsAndTooFewGemsAreRefused() throws Exception {
		start().toMainMenu();
		// A saved game with level 1 won and 6250 gems (the upgrade shop opens from level select,
		// which needs a won level), read back the way the game loads its save.
		GlobalStorage.getInstance().addValue("MAX_LEVEL_WON", 1);
		GlobalStorage.getInstance().addValue("SHOP_ITEM_USER_CURRENT_GEMS", Constants.currency.setAtStart(6250));
		BaseballVsZombiesReturnsMidlet.getInsatnce().loadRMS();

		host.tap(640, 525); // Play
		assertTrue(host.waitUntil(() -> host.canvasState() == 8, 5000));
		host.tap(640, 745); // UPGRADE
		assertTrue(host.waitUntil(() -> host.canvasState() == 28, 5000));
		host.waitMs(1000);
		assertEquals(InventryLayer.STATE_ON_SHOP, InventryLayer.getState());

		// Hitter upgrade, 50 gems, confirmed with Yes.
		host.tap(187, 704);
		layerState(InventryLayer.STATE_UPGRADE_CONFIRMATION_POPUP);
		yesAndWaitForTheStar();
		assertEquals(1, PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE);
		assertEquals(6200, gems());

		// Extras: SWAT 1500, Guard 1200, MMG 1500, then MRL 2000 after scrolling the cards.
		host.tap(775, 132);
		unlock(210, 734);
		assertTrue(AddConstance.isSwatPlayerPurchased);
		unlock(630, 734);
		assertTrue(AddConstance.isGuardPlayerPurchased);
		unlock(1050, 734);
		assertTrue(AddConstance.isMmgPurchased);
		host.drag(1000, 400, 300, 400);
		unlock(1050, 734);
		assertTrue(AddConstance.isMrlPurchased);
		assertEquals(0, gems());

		// A bought extra's button now equips and unequips it.
		assertTrue(AddConstance.isMrlEuiped);
		host.tap(1050, 734);
		host.waitUntil(() -> !AddConstance.isMrlEuiped, 3000);
		assertFalse(AddConstance.isMrlEuiped);

		// With no gems left, the Players tab's cheer girl upgrade (75) is refused.
		host.waitUntil(() -> AddInventory.getInstance().getstarAnimId() == -1, 10000);
		host.tap(505, 132);
		host.tap(607, 704);
		layerState(InventryLayer.STATE_ON_NOT_ENOUGH_GEMS);
		host.tap(770, 520); // No
		layerState(InventryLayer.STATE_ON_SHOP);
		assertEquals(0, gems());
		assertEquals(0, PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE);
	}

	private void unlock(int x, int y) {
		host.tap(x, y);
		layerState(InventryLayer.STATE_UNLOCK_CONFIRMATION_POPUP);
		yesAndWaitForTheStar();
	}

	/** Yes on the pop-up; the shop takes the next purchase once its star has played. */
	private void yesAndWaitForTheStar() {
		host.tap(510, 520);
		layerState(InventryLayer.STATE_ON_SHOP);
		assertTrue(host.waitUntil(() -> AddInventory.getInstance().getstarAnimId() == -1, 10000));
	}

	private void layerState(int state) {
		host.waitUntil(() -> InventryLayer.getState() == state, 3000);
		assertEquals(state, InventryLayer.getState());
	}

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}
}
