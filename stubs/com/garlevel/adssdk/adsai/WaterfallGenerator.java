// Stand-in for the ad mediation service's waterfall generator: no ad service here, so no geo is known.
package com.garlevel.adssdk.adsai;

public class WaterfallGenerator {

	public String getLocalGeoShortcode() {
		return "Unknown";
	}
}
