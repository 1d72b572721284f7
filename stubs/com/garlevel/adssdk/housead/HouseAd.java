// Stand-in for the house ad service's ad: no house ad service here; it never loads.
package com.garlevel.adssdk.housead;

public class HouseAd {

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean actualAdLoaded() {
		return false;
	}

	public boolean isAdOver() {
		return false;
	}

	public boolean isShowOneTime() {
		return false;
	}

	public boolean isAlternate() {
		return false;
	}

	public int getStartFrom() {
		return 0;
	}

	public void houseAdShown() {
	}
}
