package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The main menu's SHOP: the gem packs and remove-ads go to the billing stand-in, which answers
 * unpaid, so nothing is given; the Like card opens the page and gives its 100 gems once.
 */
public class InappPurchaseTest extends GameTest {

	@Test
	public void unpaidPurchasesGiveNothingAndLikeGivesHundredGemsOnce() throws Exception {
		start().toMainMenu();
		int gems = gems();
		host.tap(840, 730); // SHOP
		assertTrue(host.waitUntil(() -> host.canvasState() == 28, 5000));
		assertEquals(InventryLayer.STATE_INAPP_PURCHASE, InventryLayer.getState());
		host.waitMs(1500);

		host.tap(183, 680); // Pack 1, $0.99
		assertTrue(host.waitUntil(() -> failedPurchases() == 1, 3000));
		assertEquals(gems, gems());

		// The cards scroll left: Free Gems, Remove Ads and Facebook come into view.
		host.drag(1100, 400, 300, 400);
		host.drag(1100, 400, 300, 400);
		host.drag(1100, 400, 300, 400);
		host.tap(655, 680); // Remove Ads, $0.99
		assertTrue(host.waitUntil(() -> failedPurchases() == 2, 3000));
		assertFalse(GameActivity.premiumVesion);
		assertEquals(null, GlobalStorage.getInstance().getValue("premium"));

		host.tap(1065, 680); // Like
		assertTrue(host.waitUntil(() -> gems() == gems + 100, 3000));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("isAlreayLike"));
		Intent page = shadowOf(host.activity).getNextStartedActivity();
		assertNotNull(page);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		host.tap(1065, 680); // now Done: nothing more
		host.waitMs(300);
		assertEquals(gems + 100, gems());

		host.tap(65, 55); // BACK
		assertTrue(host.waitUntil(() -> host.canvasState() == 7, 3000));
	}

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	private static long failedPurchases() {
		return ShadowLog.getLogsForTag("Billing").stream().filter(l -> l.msg.equals("itemPurchaseFailed")).count();
	}
}
