// Stand-in for the Vungle SDK's VunglePub: no ad service here; init fails and no ad is ever available.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {

	private static final VunglePub instance = new VunglePub();

	private final AdConfig globalAdConfig = new AdConfig();
	private VungleAdEventListener[] listeners = new VungleAdEventListener[0];

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId, String[] placements, VungleInitListener listener) {
		listener.onFailure(new IllegalStateException("No Vungle service"));
	}

	public AdConfig getGlobalAdConfig() {
		return globalAdConfig;
	}

	public void clearAndSetEventListeners(VungleAdEventListener... listeners) {
		this.listeners = listeners;
	}

	/**
	 * Each listener set last hears onUnableToPlayAd before this returns; adConfig is ignored and
	 * nothing plays.
	 */
	public void playAd(String placementReferenceId, AdConfig adConfig) {
		for (VungleAdEventListener listener : listeners) {
			listener.onUnableToPlayAd(placementReferenceId, "No ad available");
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
