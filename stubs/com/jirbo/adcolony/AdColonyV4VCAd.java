// Stand-in for the AdColony SDK's AdColonyV4VCAd (rewarded video): no ad is available.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyVideoAd {

	public AdColonyV4VCAd(String zoneId) {
		super(zoneId);
	}

	public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}
}
