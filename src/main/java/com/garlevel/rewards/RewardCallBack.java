package com.garlevel.rewards;

/**
 * Told by RewardEngine whether today's daily reward is due.
 */
public interface RewardCallBack {
	void nothingRetured();

	void showReward(int rewardDay);
}
