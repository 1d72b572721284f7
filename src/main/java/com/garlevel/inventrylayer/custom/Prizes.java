package com.garlevel.inventrylayer.custom;

/**
 * Gem prices of the shop upgrades and the gems a level pays out. An upgrade table is indexed by
 * the unit's current upgrade level, so entry n is the price of going from n to n+1; the last
 * entry (at the maximum level) is 0, which AddInventory reads but never charges.
 */
public class Prizes {

	// levels 0 to PlayerUpgrade.PLAYER_MAX_UPGRADE
	public static final int[] PLAYER_HITTER_UPGRADE_PRIZES = { 50, 100, 200, 400, 800, 0 };
	public static final int[] PLAYER_STUNNER_UPGRADE_PRIZES = { 75, 150, 300, 600, 1000, 0 };
	public static final int[] PLAYER_BALL_PITCHER_UPGRADE_PRIZES = { 100, 200, 400, 700, 1100, 0 };
	public static final int[] PLAYER_BALL_MACHINE_UPGRADE_PRIZES = { 150, 300, 500, 900, 1400, 0 };
	public static final int[] PLAYER_COACH_UPGRADE_PRIZES = { 200, 400, 700, 1100, 1600, 0 };
	public static final int[] PLAYER_DOCTOR_UPGRADE_PRIZES = { 200, 400, 700, 1100, 1600, 0 };

	// levels 0 to PlayerUpgrade.EXTRAS_MAX_UPGRADE
	public static final int[] PLAYER_SWAT_UPGRADE_PRIZES = { 300, 600, 1000, 0 };
	public static final int[] PLAYER_GUARD_UPGRADE_PRIZES = { 300, 600, 1000, 0 };
	public static final int[] PLAYER_MMG_UPGRADE_PRIZES = { 250, 500, 800, 0 };
	public static final int[] PLAYER_MRL_UPGRADE_PRIZES = { 250, 500, 800, 0 };

	/**
	 * Indexed by 0-based level id. A first win pays GEMS_ON_LEVEL_WIN, a replayed win only
	 * PERCENTAGE_OF_GEMS_ON_LEVEL_WIN percent of it, and a loss GEMS_ON_LEVEL_LOSE scaled by the
	 * share of zombies killed.
	 */
	public static final int[] GEMS_ON_LEVEL_WIN = { 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100, 105, 110, 115, 120, 125, 130, 135, 140,
			145, 150, 155, 160, 165, 170, 175, 180, 185, 190, 195, 200, 205, 210, 215, 220, 225, 230, 235, 240, 245, 250, 255, 260, 265 };
	public static final int[] PERCENTAGE_OF_GEMS_ON_LEVEL_WIN = { 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25,
			25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25 };
	public static final int[] GEMS_ON_LEVEL_LOSE = { 10, 12, 15, 17, 20, 22, 25, 27, 30, 32, 35, 37, 40, 42, 45, 47, 50, 52, 55, 57, 60, 62, 65, 67, 70,
			72, 75, 77, 80, 82, 85, 87, 90, 92, 95, 97, 100, 102, 105, 107, 110, 112, 115, 117, 120, 122, 125, 127, 130, 132 };
}
