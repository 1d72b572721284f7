package com.garlevel.baseballvszombiesreturns;

import com.garlevel.inventrylayer.custom.PlayerUpgrade;

/**
 * Level tips naming the upgrades recommended for the levels where a tougher zombie first walks in.
 * StringConstants puts its "recommended upgrades" label in front.
 */
public class SpecialTips {

	// 1-based levels with a special tip
	private static final int[] TIP_LEVELS = { 10, 12, 15, 17, 18, 20, 25, 30, 35 };

	/**
	 * Returns the tip for the 1-based level, or null when the level has none. The recommended
	 * upgrade level grows by one every 8 levels, up to the maximum.
	 */
	public static String getSpecialTips(int levelNo) {
		for (int i = 0; i < TIP_LEVELS.length; i++) {
			if (TIP_LEVELS[i] == levelNo) {
				int upgrade = Math.min(PlayerUpgrade.PLAYER_MAX_UPGRADE, levelNo / 8 + 1);
				String tip = StringConstants.Hitter + " " + StringConstants.LVL + " " + upgrade + "\n" + StringConstants.CheerGirl + " " + StringConstants.LVL + " " + upgrade;
				if (levelNo >= 13) {
					tip += "\n" + StringConstants.Coach + " " + StringConstants.LVL + " " + (upgrade - 1);
				}
				return tip;
			}
		}
		return null;
	}
}
