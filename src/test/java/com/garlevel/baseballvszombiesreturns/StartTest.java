/*
 * Starts the game through the shared test host and checks two things. The launch passes through
 * logo, splash and loading to the main menu (canvas state 7), and the wake lock taken while the
 * game runs is released once the host stops. The canvas's internet check also reports online when
 * the shadowed ConnectivityManager has no mobile network at all but a connected Wi-Fi one.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;

public class StartTest extends GameTest {

	@Test
	public void logoSplashAndLoadingLeadToTheMainMenu() throws Exception {
		start().toMainMenu();
		assertEquals(7, host.canvasState());

		// the screen stays on while the game runs, and no longer once it has closed
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		host.stop();
		host = null;
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void aDeviceWithoutAMobileRadioIsOnlineOverWifi() throws Exception {
		start();
		ShadowConnectivityManager connectivity = shadowOf(
				(ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE));
		// A null entry for the mobile type stands for a device without a mobile radio, so only the
		// Wi-Fi entry can make the check pass.
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(BaseballVsZombiesReturnsCanvas.checkInternetConnection());
	}
}
