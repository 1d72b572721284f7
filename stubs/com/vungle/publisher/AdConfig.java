// Stand-in for the Vungle SDK's AdConfig: no ad is ever played, so the settings go nowhere.
package com.vungle.publisher;

public class AdConfig {

	public void setSoundEnabled(boolean soundEnabled) {
	}

	public void setIncentivizedUserId(String incentivizedUserId) {
	}
}
