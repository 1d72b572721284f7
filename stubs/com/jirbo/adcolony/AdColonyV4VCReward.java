// Stand-in for the AdColony SDK's AdColonyV4VCReward: no ad is watched here, so no reward succeeds.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {

	public boolean success() {
		return false;
	}
}
