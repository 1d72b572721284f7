/*
 * Declares two parameterless callbacks an implementer supplies; neither passes any data back.
 */
package com.garlevel.adssdk.videoads;

public interface RewardedVideoAdListener {
	/**
	 * Takes no amount, so the implementer decides the reward itself.
	 */
	public void rewardCoins();
	public void adAvailable();

}
