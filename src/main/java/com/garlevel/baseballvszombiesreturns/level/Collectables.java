package com.garlevel.baseballvszombiesreturns.level;

/**
 * Wave make-up of every level. A wave is 12 rows in LevelCreator's zombie column order (joe, dog,
 * lady, hammer, cannon, fireman, policeman, miner, rugby, skater, big boss, granny); row c holds
 * one entry per zombie of that kind, and the entry is the collectable the zombie carries
 * (0 none, 1 coin, 2 gems, see Zombies.setCollectableType).
 */
public class Collectables {

	/**
	 * Indexed by 0-based level id; matches the wave rows of LevelCreator's incoming time and
	 * distance tables.
	 */
	public static int[] NoOfWavesAtLevel = { 1, 3, 4, 5, 7, 5, 6, 7, 7, 8, 9, 10, 10, 11, 10, 11, 12, 11, 10, 10, 10, 12, 11, 11, 13, 11, 11, 11, 11, 13, 12, 12,
			12, 12, 14, 13, 13, 13, 13, 15, 14, 14, 14, 14, 16, 15, 15, 15, 15, 16 };

	/**
	 * 1-based level where each column first walks in; the same levels arm the zombie help in
	 * LevelCreator.levelSpecificHelpInit.
	 */
	private static final int[] FIRST_LEVEL = { 1, 3, 10, 30, 18, 12, 25, 5, 35, 15, 17, 20 };
	// hammer, cannon, rugby, big boss and granny come in smaller numbers
	private static final boolean[] HEAVY = { false, false, false, true, true, false, false, false, true, false, true, true };

	/**
	 * Level and wave are 1-based. Counts grow with the wave and with the levels since a kind first
	 * appeared; on that first level it walks in at least once, in the last wave. The first joe of
	 * each wave carries coins, and gems in the last wave.
	 */
	public static int[][] getcollectableFromLevel(int level, int wave) {
		int[][] collectable = new int[12][];
		for (int c = 0; c < 12; c++) {
			int count = 0;
			if (level >= FIRST_LEVEL[c]) {
				int since = level - FIRST_LEVEL[c];
				if (c == 0) {
					count = 2 + (wave + level / 5) / 3;
				} else if (HEAVY[c]) {
					count = (wave + since / 8) / 6;
				} else {
					count = (wave + since / 6 + 2) / 5;
				}
				if (count == 0 && since == 0 && wave == NoOfWavesAtLevel[level - 1]) {
					count = 1;
				}
			}
			collectable[c] = new int[count];
		}
		collectable[0][0] = wave == NoOfWavesAtLevel[level - 1] ? 2 : 1;
		return collectable;
	}
}
