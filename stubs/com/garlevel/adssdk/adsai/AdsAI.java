// Stand-in for the ad mediation service AdsAI: no ad service here; no ad ever loads or is available.
package com.garlevel.adssdk.adsai;

import android.app.Activity;

import com.garlevel.adssdk.AppOnAds;

public class AdsAI {

	private final WaterfallGenerator waterfallGenerator = new WaterfallGenerator();

	public AdsAI(Activity activity, AppOnAds appOnAds) {
	}

	public WaterfallGenerator getWaterfallGenerator() {
		return waterfallGenerator;
	}

	public void loadWaterfallAD() {
	}

	public boolean isAdAvailable() {
		return false;
	}

	public String showAd() {
		return null;
	}

	public String getLoadingAd() {
		return null;
	}
}
