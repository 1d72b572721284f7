package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.garlevel.adssdk.AppOnAds;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.custom.AddConstance;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * No ad is ever available from the stand-ins: the interstitial at the start runs through its
 * waterfall to the empty end and shows nothing, and the shop's free-gems video says that no
 * video is available and gives nothing.
 */
public class NoAdTest extends GameTest {

	@Test
	public void theStartInterstitialShowsNothingAndTheFreeGemsVideoIsRefused() throws Exception {
		start().toMainMenu();
		// The start's interstitial went past every network and the house ad to the empty end.
		assertTrue(host.waitUntil(() -> ShadowLog.getLogsForTag("ADS").stream()
				.anyMatch(l -> l.msg.equals("Load mopub ad at: everything filed")), 5000));
		assertEquals(1, AppOnAds.soFarAdsShown);
		assertEquals(null, ShadowDialog.getLatestDialog());
		assertEquals(7, host.canvasState());

		int gems = gems();
		host.tap(840, 730); // SHOP
		assertTrue(host.waitUntil(() -> host.canvasState() == 28, 5000));
		host.waitMs(500);
		host.drag(1100, 400, 300, 400);
		host.drag(1100, 400, 300, 400);
		host.drag(1100, 400, 300, 400);
		host.tap(245, 680); // Free Gems: Earn
		assertTrue(host.waitUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing(), 3000));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Sorry! No Videos available this time. Please come back later.",
				shadowOf((AlertDialog) dialog).getMessage().toString());
		host.dialog("neutral"); // Ok
		assertFalse(dialog.isShowing());
		host.waitMs(500);
		assertEquals(gems, gems());
		assertEquals(28, host.canvasState());
	}

	private static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}
}
