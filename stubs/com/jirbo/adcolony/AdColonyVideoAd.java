// Stand-in for the AdColony SDK's AdColonyVideoAd: no ad is available, so show() only finishes the attempt unshown.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {

	AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) {
	}

	public void show() {
		if (listener != null) {
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
