/*
 * Sets up and runs the levels and waves of the zombie game from fixed per-level tables and from
 * array and collectable data loaded for each level. loadLevel runs first for a level: it reads the
 * damage and life step-up tables, counts the level's zombies, and pushes money, base health and
 * building allowances into the engine and shared statics. loadWave then copies one wave's step-ups
 * into Constants, fills the pending wave vector and sets the release spacing.
 * releaseNextWaveZombie is called repeatedly to move pending zombies into the engine's zombie
 * vector, and levelIncremental advances the wave or reports level completion through the listener.
 * Tables are indexed by the zero-based level id, while unlock thresholds compare against the
 * one-based level number, id plus one; help, tutorial and progress flags are static and shared,
 * and some persist through GlobalStorage.
 */
package com.garlevel.baseballvszombiesreturns.level;

import android.graphics.Bitmap;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.baseballvszombiesreturns.view.Zombies.BigBossZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.BoxerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.CannonZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.DogZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.FireManZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.GrannyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.HammerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.LadyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.MinnerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.PoliceManZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.RugbyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.SkaterZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 * Holds per-instance purchase allowances that loadLevel resets and the purchase checks count down,
 * beside static tables and flags that all instances share.
 */
public class LevelCreator {

	// MAX_TICKET_COUNTER_AVAILABLE decides how many ticket counters can be made in a level.
	private int MAX_TICKET_COUNTER_AVAILABLE = 5;

	public static final int MAX_POULATION_FACTOR = 5;

	/**
	 * Locker rooms still purchasable in the current level; loadLevel reloads it from
	 * MaxLockerRoomAvailabeForLevels and isLockerRoomMaxUsed counts it down, so its distance from
	 * the table value picks the next price.
	 */
	private int MAX_LOCKER_ROOM_AVAILABLE = 5;

	/**
	 * Ball factories still purchasable; loadLevel sets it to 1 for every level and
	 * isBallFactoryPurchased counts it down to 0.
	 */
	private int MAX_BALL_FACTORY_AVAILABLE = 1;

	public static final int YEE_HAW_MAX_NO_OF_HITTER = 4;
	public static final int YEE_HAW_MAX_NO_OF_SWAT_PLAYER = 6;
	public static final int YEE_HAW_MAX_NO_OF_PITCHER = 2;

	/*
	 * Power Cost
	 */
	public static final int COST_FOR_MOB_POWER = 250;
	public static final int COST_FOR_CHOPPER_POWER = 1250;
	public static final int COST_FOR_SWAT_POWER = 1000;
	public static final int COST_FOR_SUPERMAN_POWER = 500;
	public static final int COST_FOR_BULLDOZER_POWER = 1500;
	public static final int COST_FOR_STEROID_POWER = 350;
	public static final int COST_FOR_FIRECRACKER_POWER = 2000;

	public static final int Wave_N0 = 2;

	/**
	 * Per level row and wave column, the value loadWave stores as the current wave incoming time,
	 * read back through getCurrentWaveIncomingTime. There are 50 rows, one per level id, and row
	 * lengths vary by level, so loadWave's levelId and waveId must both fall inside a row. For
	 * example, level id 1, wave 0 stores 4.
	 */
	private final int[][] levelWaveIncomingTime = {

	{ 0 },

	{ 4, 2, 0 },

	{ 5, 6, 5, 7 },

	{ 6, 8, 7, 3, 6 },

	{ 6, 8, 5, 0, 10, 2, 0 },

	{ 4, 8, 4, 7, 6 },

	{ 6, 8, 5, 8, 2, 5 },

	{ 5, 7, 5, 8, 2, 5, 0 },

	{ 6, 0, 7, 5, 7, 0, 3 },

	{ 5, 7, 0, 6, 0, 2, 0, 8 },

	{ 6, 6, 0, 3, 0, 5, 0, 0, 2 },

	{ 6, 7, 0, 2, 0, 2, 2, 7, 0, 5 },

	{ 6, 2, 0, 3, 0, 2, 2, 5, 0, 7 },

	{ 6, 2, 7, 0, 0, 7, 4, 6, 0, 4, 7 },

	{ 7, 1, 0, 2, 3, 2, 5, 6, 0, 6 },

	{ 6, 9, 7, 0, 0, 7, 4, 6, 0, 4, 7 },

	{ 6, 3, 6, 0, 3, 7, 4, 6, 2, 4, 0, 7 },

	{ 6, 2, 6, 0, 5, 7, 4, 6, 4, 0, 0 },

	{ 6, 2, 7, 0, 7, 0, 6, 5, 0, 4 },

	{ 5, 3, 6, 4, 0, 7, 4, 3, 0, 6 },

	{ 6, 3, 6, 3, 0, 6, 3, 4, 0, 5 },

	{ 6, 2, 7, 2, 0, 5, 0, 5, 3, 0, 7, 0 },

	{ 6, 3, 6, 3, 0, 6, 3, 4, 0, 5, 6 },

	{ 6, 2, 8, 2, 0, 4, 0, 5, 2, 0, 7 },

	{ 6, 3, 6, 3, 0, 6, 3, 4, 0, 5, 6, 0, 4 },

	{ 6, 3, 5, 4, 0, 7, 3, 0, 7, 0, 5 },

	{ 6, 3, 7, 0, 0, 7, 3, 4, 0, 5, 6 },

	{ 6, 2, 7, 3, 0, 5, 3, 0, 5, 0, 5 },

	{ 6, 3, 5, 3, 4, 6, 0, 5, 3, 0, 6 },

	{ 6, 2, 7, 3, 0, 6, 3, 4, 0, 5, 6, 0, 4 },

	{ 6, 4, 6, 3, 0, 7, 2, 4, 0, 4, 0, 5 },

	{ 6, 3, 0, 3, 4, 6, 0, 4, 7, 0, 5, 2 },

	{ 6, 3, 0, 4, 3, 6, 3, 4, 7, 5, 0, 4 },

	{ 8, 3, 6, 0, 0, 6, 3, 4, 0, 5, 0, 4 },

	{ 6, 3, 7, 3, 0, 6, 3, 4, 0, 5, 0, 0, 4, 8 },

	{ 6, 3, 6, 3, 0, 5, 0, 3, 0, 0, 6, 0, 5 },

	{ 5, 5, 0, 4, 0, 7, 2, 3, 0, 5, 3, 0, 5 },

	{ 6, 2, 7, 0, 0, 5, 4, 2, 4, 0, 6, 0, 4 },

	{ 6, 4, 0, 5, 0, 6, 7, 0, 0, 5, 5, 0, 6 },

	{ 5, 3, 6, 0, 4, 6, 0, 4, 5, 4, 6, 4, 0, 0, 3 },

	{ 6, 0, 6, 4, 0, 6, 3, 5, 0, 0, 5, 0, 6, 4 },

	{ 5, 2, 5, 0, 6, 5, 3, 4, 0, 5, 6, 0, 3, 5 },

	{ 6, 3, 2, 3, 0, 6, 0, 7, 0, 3, 5, 0, 4, 4 },

	{ 6, 3, 6, 3, 0, 7, 4, 4, 0, 5, 6, 0, 4, 8 },

	{ 5, 4, 2, 6, 0, 6, 0, 4, 0, 5, 0, 4, 4, 0, 3, 5 },

	{ 6, 3, 2, 3, 0, 6, 0, 7, 0, 3, 5, 0, 4, 4, 5 },

	{ 6, 3, 6, 3, 0, 7, 4, 4, 0, 5, 6, 0, 4, 8, 5 },

	{ 5, 2, 5, 0, 6, 5, 3, 4, 0, 5, 6, 0, 0, 5, 5 },

	{ 6, 0, 6, 4, 0, 6, 3, 5, 0, 0, 5, 0, 6, 4, 4 },

	{ 5, 4, 2, 6, 0, 6, 0, 4, 0, 5, 0, 4, 4, 0, 3, 5 }

	};

	/**
	 * Spacing between releases, in releaseNextWaveZombie calls, per level and wave. For example, 30
	 * means one zombie every 30 calls, except hammer and cannon zombies, which use 25.
	 */
	private final int[][] levelWaveIncomingDist = {

	{ 30 },

	{ 30, 10, 20 },

	{ 35, 30, 30, 25 },

	{ 30, 25, 25, 23, 23 },

	{ 25, 23, 20, 20, 25, 20, 20 },

	{ 30, 25, 10, 25, 20 },

	{ 30, 25, 20, 20, 13, 15 },

	{ 15, 15, 10, 15, 15, 15, 20 },

	{ 30, 50, 20, 35, 20, 17, 15 },

	{ 25, 25, 12, 20, 17, 12, 25, 15 },

	{ 25, 20, 25, 15, 30, 17, 13, 30, 15 },

	{ 15, 15, 13, 13, 12, 12, 12, 20, 30, 17 },

	{ 25, 12, 20, 13, 12, 18, 15, 25, 17, 20 },

	{ 25, 15, 25, 17, 20, 15, 15, 20, 15, 25, 20 },

	{ 25, 15, 22, 21, 20, 17, 17, 15, 25, 20 },

	{ 35, 15, 25, 17, 20, 15, 15, 20, 15, 25, 20 },

	{ 25, 15, 25, 17, 20, 15, 15, 20, 15, 15, 25, 20 },

	{ 25, 15, 25, 17, 20, 15, 15, 20, 15, 25, 20 },

	{ 25, 15, 25, 17, 20, 15, 15, 20, 15, 15 },

	{ 25, 15, 25, 17, 20, 15, 15, 20, 15, 15 },

	{ 25, 20, 20, 17, 13, 15, 15, 15, 20, 17 },

	{ 24, 19, 12, 19, 13, 16, 17, 16, 13, 17, 15, 17 },

	{ 25, 21, 21, 17, 13, 15, 14, 14, 20, 17, 21 },

	{ 24, 19, 12, 19, 13, 16, 17, 16, 13, 17, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17 },

	{ 26, 23, 23, 16, 19, 18, 20, 18, 21, 16, 19 },

	{ 25, 22, 18, 21, 11, 16, 15, 16, 20, 17, 20 },

	{ 25, 23, 20, 17, 13, 17, 15, 16, 19, 16, 21 },

	{ 26, 20, 20, 17, 14, 17, 18, 21, 20, 17, 20 },

	{ 24, 19, 20, 17, 16, 16, 15, 20, 18, 17, 22, 15, 21 },

	{ 25, 21, 20, 17, 14, 16, 15, 16, 20, 17, 20, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15, 18 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15 },

	{ 25, 22, 20, 17, 13, 16, 15, 16, 20, 17, 20, 15, 17, 16, 15, 18 }

	};

	/**
	 * Column numbers for the twelve zombie types, in the order createWave reads collectable rows
	 * and loadWave reads step-up columns: column 0 builds BoxerZombie, then 1 dog, 2 lady, 3
	 * hammer, 4 cannon, 5 fireman, 6 policeman, 7 miner, 8 rugby, 9 skater, 10 big boss, 11
	 * granny.
	 */
	private final int joe_index = 0;
	private final int dog_index = 1;
	private final int lady_index = 2;
	private final int hammer_index = 3;
	private final int cannopn_index = 4;
	private final int fireman_index = 5;
	private final int policeman_index = 6;
	private final int miner_index = 7;
	private final int rugby_index = 8;
	private final int skater_index = 9;
	private final int bigboss_index = 10;
	private final int granny_index = 11;

	public static int[] zombiesMaxLifeStepUp = new int[] { 6, 24, 24, 150, 90, 6, 6, 6, 24, 24, 150, 6 };
	public static int[] zombiesMaxDamageStepUp = new int[] { 18, 20, 24, 12, 15, 18, 18, 18, 20, 24, 12, 18 };

	/**
	 * Number of levels; each per-level table here has 50 entries or rows, and loadWave rejects any
	 * levelId at or above this value.
	 */
	public static int TOTOAL_LEVELS = 50;

	/**
	 * Replaced in loadLevel by the level's step-up arrays, indexed by wave id and then by zombie
	 * column; until then each of its 50 rows is null.
	 */
	public static int zombiesDamageStepUp[][] = new int[TOTOAL_LEVELS][];
	public static int zombiesLifeStepUp[][] = new int[TOTOAL_LEVELS][];

	public static boolean isCheerGirlUnlocked = false;

	public static boolean FIRST_SCROLLOVER = false;
	public static boolean SECOND_SCROLLOVER = false;
	public static boolean THIRD_SCROLLOVER = false;

	/**
	 * Zombie base health per level id, copied by loadLevel into both the current and the maximum
	 * zombie base health of the engine; level id 0 gives 50.
	 */
	public static int[] zombieBaseLife = new int[] { 50, 150, 250, 300, 300, 400, 400, 450, 500, 550, 550, 600, 700, 800,
			900, 1100, 1200, 1800, 1900, 2000, 2200, 2300, 2500, 2600, 2700, 2800, 3000, 3100, 3300, 3500, 3800, 4100,
			4500, 5000, 6500, 7500, 8000, 9000, 10000, 11000, 12000, 13000, 14000, 15000, 16000, 2100, 2300, 2500, 2700,
			3000 };

	/**
	 * Player base health per level id, copied by loadLevel into PLAYER_BASE_HELTH; level id 0
	 * gives 500.
	 */
	public static int[] playerBaseLife = new int[] { 500, 450, 400, 350, 300, 200, 250, 250, 250, 250, 300, 300, 300, 300, 300, 350, 350, 400, 400, 400,
			400, 400, 450, 450, 500, 500, 500, 550, 550, 600, 600, 650, 650, 700, 700, 750, 750, 800, 800, 850, 900, 900, 950, 950, 1000, 1000, 1100, 1200,
			1300, 1500 };

	public static final int COLLECTABLE_MONEY = 100;
	public static final int COLLECTABLE_GEMS = 5;

	public void setTicketCounterCurrentCost(int ticketCounterCurrentCost) {
		this.TICKET_COUNTER_CURRENT_COST = ticketCounterCurrentCost;
	}

	public int getTicketCounterCurrentCost() {
		return TICKET_COUNTER_CURRENT_COST;
	}

	public void setLockerRoomCurrentCost(int lockerRoomCurrentCost) {
		this.LOCKER_ROOM_CURRENT_COST = lockerRoomCurrentCost;
	}

	public int getLockerRoomCurrentCost() {
		return LOCKER_ROOM_CURRENT_COST;
	}

	/**
	 * Counts how many power-ups unlock at or below the one-based current level number and also
	 * stores the count on PowerUpSelectionScreen. For example, USER_CURRENT_LEVEL_ID 10 is level
	 * 11, so the entries 4, 7 and 11 match and the result is 3.
	 */
	public static int getMaxPowerupUnlocked() {
		int temp = 0;

		for (int i = 0; i < availablePowersFromLevels.length; i++) {
			if (availablePowersFromLevels[i] <= Constants.USER_CURRENT_LEVEL_ID + 1) {

				temp++;

			}
		}
		PowerUpSelectionScreen.MAX_POWERUP_UNLOCKED = temp;

		return temp;
	}

	public static int[] getAvailablepowersfromlevels() {
		return availablePowersFromLevels;
	}

	/**
	 * Returns one past the last index whose unlock level is at or below the current level number,
	 * and stores it on PowerUpSelectionScreen. The table ascends, so this equals the count of
	 * matches, capped at 3: level id 6 gives 2, and any level id from 10 up gives 3.
	 */
	public static int getMaxPowerupAvailable() {
		int temp = 0;
		for (int i = 0; i < maxAvailablePowersFromLevels.length; i++) {
			if (maxAvailablePowersFromLevels[i] <= Constants.USER_CURRENT_LEVEL_ID + 1) {

				temp = i + 1;

			}

		}
		PowerUpSelectionScreen.MAX_POWERUP_AVAILABLE = temp;
		return temp;
	}

	/*
	 * powerup
	 */
	private final static int[] availablePowersFromLevels = new int[] { 4, 7, 11, 17, 22, 28, 35 };
	/**
	 * One-based unlock levels for the power-ups counted by getMaxPowerupAvailable; this list stops
	 * at the third power-up, while availablePowersFromLevels lists seven.
	 */
	private final static int[] maxAvailablePowersFromLevels = new int[] { 4, 7, 11 };

	/**
	 * Receives the wave, level and all-levels completion callbacks; while it is null,
	 * releaseNextWaveZombie reports nothing and levelIncremental returns true at the end of a
	 * level.
	 */
	private onLevelsListner levelsListener;
	/**
	 * Persisted by saveRMS and saveLevelPlayedRms and restored by LoadRMS under the key
	 * Level_Played.
	 */
	public static int Level_Played = 0;

	/**
	 * Ticket counter allowance per level id, loaded into MAX_TICKET_COUNTER_AVAILABLE by
	 * loadLevel; every entry is 5.
	 */
	private int[] ticketCounterAvailabeForLevels = new int[] { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	/**
	 * Locker room allowance per level id: 7 up to level id 23 and 8 from level id 24. Because the
	 * allowance also caps the purchase index into LOCKER_ROOM_RATES, it must not exceed that
	 * table's eight prices.
	 */
	private int[] MaxLockerRoomAvailabeForLevels = new int[] { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
			8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8 };

	/**
	 * Starting money per level id, handed to the engine by loadLevel; level id 2, for example,
	 * starts with 1400.
	 */
	private int[] moneyForLevels = new int[] { 600, 600, 1400, 600, 600, 1200, 550, 550, 500, 600, 500, 500, 1000, 500, 500, 900, 500, 500, 500, 400, 500, 450,
			450, 450, 400, 400, 400, 400, 350, 350, 350, 350, 350, 450, 350, 300, 300, 300, 300, 300, 250, 250, 250, 250, 450, 200, 200, 200, 200, 200, };

	/**
	 * Ticket counter price steps; the first one is the starting ticket counter cost.
	 */
	public static final int[] TICKET_COUNTER_RATES = new int[] { 500, 1500, 2500, 4000 };
	/**
	 * Locker room price by the purchase index from getCurrentLockerRoomindex: the first purchase
	 * in a level costs 250, the second 500, and so on up to 3000 for the eighth.
	 */
	public static final int[] LOCKER_ROOM_RATES = new int[] { 250, 500, 750, 1000, 1250, 1500, 2000, 3000 };

	/**
	 * Both current costs start at the first rate. isLockerRoomMaxUsed updates the locker room cost
	 * on each purchase, while the ticket counter cost changes only through its setter.
	 */
	private int TICKET_COUNTER_CURRENT_COST = TICKET_COUNTER_RATES[0];
	private int LOCKER_ROOM_CURRENT_COST = LOCKER_ROOM_RATES[0];

	/**
	 * Map number, 1 to 4, per level id; it selects the background and the ticket frame, module and
	 * shine animation ids. For example, level id 14 uses map 4.
	 */
	private int[] mapsForLevels = new int[] { 1, 1, 2, 2, 3, 2, 3, 1, 2, 2, 3, 3, 2, 1, 4, 4, 1, 1, 3, 2, 2, 1, 4, 4, 3, 2, 4, 3, 3, 1, 2, 2, 1, 3, 4, 3, 4, 1,
			2, 1, 2, 3, 1, 4, 4, 1, 3, 3, 2, 2 };

	/**
	 * Counts releaseNextWaveZombie calls since the last release; loadWave seeds it with DIST and
	 * each release resets it to 0.
	 */
	private int counter = 0;
	/**
	 * Advanced by one through updateLastHelpShwonBuilding and read back through its getter;
	 * nothing in this class resets it.
	 */
	private int lastHelpShownBuilding = 0;

	/**
	 * Set by loadWave from levelWaveIncomingTime for the current level and wave.
	 */
	private int currentWaveIncomingTime = 0;
	/**
	 * Release spacing for the current wave, set by loadWave from levelWaveIncomingDist; it is 15
	 * only until the first loadWave.
	 */
	private int DIST = 15;

	public LevelCreator() {

	}

	/**
	 * Zombies of the current wave that have not been released yet; createWave fills it, and
	 * releaseNextWaveZombie removes each one as it moves into the engine's zombie vector.
	 */
	private Vector wave = new Vector();

	/**
	 * Empties the pending wave so createWave starts from nothing; any zombies left over from the
	 * previous wave are dropped.
	 */
	private void resetWave() {
		if (wave.size() != 0) {
			wave.removeAllElements();
		}
	}

	/**
	 * Highest level won and highest level finished; both are persisted through GlobalStorage under
	 * their own field names.
	 */
	public static int MAX_LEVEL_WON = 0;
	public static int MAX_LEVEL_FINISHED = 0;

	/**
	 * Prepares a level before its first wave and always returns false. A levelId above
	 * ChallengesMenu.MAX_UNLOCKED_LEVELS raises that value and saves it at once.
	 */
	public boolean loadLevel(int chapterId, int levelId) {

		if (levelId > ChallengesMenu.MAX_UNLOCKED_LEVELS) {
			ChallengesMenu.MAX_UNLOCKED_LEVELS = levelId;
			ChallengesMenu.saveLevel();
		}

		// Both step-up tables are read for this level only. If reading fails, the exception is
		// printed and the arrays keep whatever they held before.
		try {

			zombiesDamageStepUp = ArrayUtil.readThreeDimentionArray(new ByteArrayInputStream(GTantra.getFileByteData("/zombieDamageStepUP.array",
					BaseballVsZombiesReturnsMidlet.getInsatnce())), levelId);

			zombiesLifeStepUp = ArrayUtil.readThreeDimentionArray(new ByteArrayInputStream(GTantra.getFileByteData("/zombiLifeStepUp.array",
					BaseballVsZombiesReturnsMidlet.getInsatnce())), levelId);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// MAX_ZOMBIES becomes the total number of zombies across every wave of the level: the
		// lengths of all 12 collectable columns, summed over each wave. For example, two waves
		// whose columns hold 5 and 7 entries in total give 12. Collectables takes one-based level
		// and wave numbers, hence the plus ones.
		BaseballVsZombiesReturnsEngine.MAX_ZOMBIES = 0;
		for (int i = 0; i < Collectables.NoOfWavesAtLevel[levelId]; i++) {

			for (int j = 0; j < 12; j++) {
				BaseballVsZombiesReturnsEngine.MAX_ZOMBIES += Collectables.getcollectableFromLevel(levelId + 1, i + 1)[j].length;
			}
		}
		// Money, base health and building allowances are reset from the per-level tables, which
		// discards any purchases counted against the previous level.
		BaseballVsZombiesReturnsEngine.getInstace().setMoney(moneyForLevels[levelId]);

		BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH = playerBaseLife[levelId];

		BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH = zombieBaseLife[levelId];
		BaseballVsZombiesReturnsEngine.ZOMBIES_MAX_BASE_HELTH = zombieBaseLife[levelId];

		// The ticket counter allowance is mirrored into TicketCounterBuilding.MAX_TICKET_COUNTER
		// as well.
		MAX_TICKET_COUNTER_AVAILABLE = ticketCounterAvailabeForLevels[levelId];
		TicketCounterBuilding.MAX_TICKET_COUNTER = MAX_TICKET_COUNTER_AVAILABLE;

		MAX_LOCKER_ROOM_AVAILABLE = MaxLockerRoomAvailabeForLevels[levelId];

		// One ball factory is allowed per level.
		MAX_BALL_FACTORY_AVAILABLE = 1;

		// Resets the help flags so that only this level's tutorials and first-sighting zombie help
		// are pending.
		levelSpecificHelpInit(levelId);

		return false;
	}

	/**
	 * These flags guard the one-time entry sounds in soundEntryZombies; loadWave clears all three
	 * at the start of each wave.
	 */
	private boolean isNormalSoundPlayed = false;
	private boolean isLadySoundPlayed = false;
	private boolean isDogSoundPlayed = false;

	/**
	 * Sets up one wave of the current level. It returns false when levelId is 50 or more or waveId
	 * is past the level's wave count, and true after the wave is built. loadLevel must run first
	 * for the same level so that the step-up arrays hold its rows.
	 */
	public boolean loadWave(int waveId, int levelId) {

		// levelId and waveId index the spacing and timing tables directly, so they must lie inside
		// those rows. Seeding counter with DIST, say 30, means the first release comes when
		// counter reaches 60, on the 30th call, unless a hammer or cannon zombie is drawn when
		// counter is 50.
		DIST = levelWaveIncomingDist[levelId][waveId];
		counter = DIST;

		isLadySoundPlayed = false;
		isNormalSoundPlayed = false;
		isDogSoundPlayed = false;

		Util.resetWaitingTime();
		setCurrentWaveIncomingTime(levelWaveIncomingTime[levelId][waveId]);
		if (levelId >= TOTOAL_LEVELS || waveId >= Collectables.NoOfWavesAtLevel[levelId]) {
			return false;
		} else {

			// wave step-up added on top of each zombie's base damage and life
			Constants.LEVEL_DAMAGE_ZOMBIE_BOXER = zombiesDamageStepUp[waveId][0] + Constants.DAMAGE_ZOMBIE_BOXER;
			// Step-up rows are indexed by wave id, and columns by zombie type in createWave's
			// order, so column 5 feeds the fireman values and column 11 the granny values. For
			// example, a step-up of 4 on a base damage of 10 gives a wave damage of 14.
			Constants.LEVEL_DAMAGE_ZOMBIE_FIREMAN = zombiesDamageStepUp[waveId][5] + Constants.DAMAGE_ZOMBIE_FIREMAN;
			Constants.LEVEL_DAMAGE_ZOMBIE_POLICEMAN = zombiesDamageStepUp[waveId][6] + Constants.DAMAGE_ZOMBIE_POLICEMAN;
			Constants.LEVEL_DAMAGE_ZOMBIE_MINNER = zombiesDamageStepUp[waveId][7] + Constants.DAMAGE_ZOMBIE_MINNER;
			Constants.LEVEL_DAMAGE_ZOMBIE_GRANNY = zombiesDamageStepUp[waveId][11] + Constants.DAMAGE_ZOMBIE_GRANNY;
			Constants.LEVEL_DAMAGE_ZOMBIE_DOG = zombiesDamageStepUp[waveId][1] + Constants.DAMAGE_ZOMBIE_DOG;
			Constants.LEVEL_DAMAGE_ZOMBIE_RUGBY = zombiesDamageStepUp[waveId][8] + Constants.DAMAGE_ZOMBIE_RUGBY;
			Constants.LEVEL_DAMAGE_ZOMBIE_LADY = zombiesDamageStepUp[waveId][2] + Constants.DAMAGE_ZOMBIE_LADY;
			Constants.LEVEL_DAMAGE_ZOMBIE_SKATER = zombiesDamageStepUp[waveId][9] + Constants.DAMAGE_ZOMBIE_SKATER;
			Constants.LEVEL_DAMAGE_ZOMBIE_HAMMER = zombiesDamageStepUp[waveId][3] + Constants.DAMAGE_ZOMBIE_HAMMER;
			Constants.LEVEL_DAMAGE_ZOMBIE_BIGBOSS = zombiesDamageStepUp[waveId][10] + Constants.DAMAGE_ZOMBIE_BIGBOSS;
			Constants.LEVEL_DAMAGE_ZOMBIE_CANNON_BOM = zombiesDamageStepUp[waveId][4] + Constants.DAMAGE_ZOMBIE_CANNON_BOM;

			// Life values use the same column order as damage.
			Constants.LEVEL_LIFE_ZOMBIE_BOXER = zombiesLifeStepUp[waveId][0] + Constants.LIFE_ZOMBIE_BOXER;
			Constants.LEVEL_LIFE_ZOMBIE_FIREMAN = zombiesLifeStepUp[waveId][5] + Constants.LIFE_ZOMBIE_FIREMAN;
			Constants.LEVEL_LIFE_ZOMBIE_POLICEMAN = zombiesLifeStepUp[waveId][6] + Constants.LIFE_ZOMBIE_POLICEMAN;
			Constants.LEVEL_LIFE_ZOMBIE_MINNER = zombiesLifeStepUp[waveId][7] + Constants.LIFE_ZOMBIE_MINNER;
			Constants.LEVEL_LIFE_ZOMBIE_GRANNY = zombiesLifeStepUp[waveId][11] + Constants.LIFE_ZOMBIE_GRANNY;
			Constants.LEVEL_LIFE_ZOMBIE_DOG = zombiesLifeStepUp[waveId][1] + Constants.LIFE_ZOMBIE_DOG;
			Constants.LEVEL_LIFE_ZOMBIE_RUGBY = zombiesLifeStepUp[waveId][8] + Constants.LIFE_ZOMBIE_RUGBY;
			Constants.LEVEL_LIFE_ZOMBIE_LADY = zombiesLifeStepUp[waveId][2] + Constants.LIFE_ZOMBIE_LADY;
			Constants.LEVEL_LIFE_ZOMBIE_SKATER = zombiesLifeStepUp[waveId][9] + Constants.LIFE_ZOMBIE_SKATER;
			Constants.LEVEL_LIFE_ZOMBIE_HAMMER = zombiesLifeStepUp[waveId][3] + Constants.LIFE_ZOMBIE_HAMMER;
			Constants.LEVEL_LIFE_ZOMBIE_BIGBOSS = zombiesLifeStepUp[waveId][10] + Constants.LIFE_ZOMBIE_BIGBOSS;
			Constants.LEVEL_LIFE_ZOMBIE_CANNON = zombiesLifeStepUp[waveId][4] + Constants.LIFE_ZOMBIE_CANNON;

			// Builds the pending zombies from the collectable data for this level and wave,
			// replacing any that were left over.
			createWave(levelId, waveId);

			setCurrentWaveIncomingTime(levelWaveIncomingTime[levelId][waveId]);

			// On the second and third waves, while the ticket counter allowance is still at the
			// value 5 that loadLevel sets for every level (no counter taken yet), this starts the
			// ticket counter animation and the first messenger prompt.
			if ((waveId == 1 || waveId == 2) && getMAX_TICKET_COUNTER_AVAILABLE() == 5) {

				TicketCounterBuilding.setTicketCounterAnim();
				Messenger.getInstance().initMessenger(0, 0);

			}

			return true;
		}
	}

	/**
	 * Only one listener is held; setting a new one replaces the old one.
	 */
	public void setLevelsListner(onLevelsListner l) {
		levelsListener = l;
	}

	/**
	 * Fills wave from the collectable data. Row c lists the y positions for zombie type c, so an
	 * empty row adds none of that type. Each type starts at x 791 + c. For example, dogs (column
	 * 1) start at 792 and grannies (column 11) at 802. Insertion order does not set release order,
	 * because releaseNextWaveZombie picks at random.
	 */
	private void createWave(int levelId, int waveId) {
		resetWave();

		int[][] collectable = Collectables.getcollectableFromLevel(levelId + 1, waveId + 1);

		int xPosition = 791;
		int yPosition;
		for (int i = 0; i < collectable[0].length; i++) {
			yPosition = collectable[0][i];
			fillBoxerZombiesParameter(new BoxerZombie(xPosition, yPosition));
		}
		for (int i = 0; i < collectable[1].length; i++) {
			yPosition = collectable[1][i];
			fillDogZombiesParameter(new DogZombie(xPosition + 1, yPosition));
		}
		for (int i = 0; i < collectable[2].length; i++) {
			yPosition = collectable[2][i];
			fillLadyZombiesParameter(new LadyZombie(xPosition + 2, yPosition));
		}
		for (int i = 0; i < collectable[3].length; i++) {
			yPosition = collectable[3][i];
			fillHammerZombiesParameter(new HammerZombie(xPosition + 3, yPosition));
		}
		for (int i = 0; i < collectable[4].length; i++) {
			yPosition = collectable[4][i];
			fillCannonZombiesParameter(new CannonZombie(xPosition + 4, yPosition));
		}
		for (int i = 0; i < collectable[5].length; i++) {
			yPosition = collectable[5][i];
			// Column 5 builds FireManZombie and passes it through fillBoxer2ZombiesParameter; the
			// helper's name does not match the zombie type it receives.
			fillBoxer2ZombiesParameter(new FireManZombie(xPosition + 5, yPosition));
		}
		for (int i = 0; i < collectable[6].length; i++) {
			yPosition = collectable[6][i];
			fillBoxer3ZombiesParameter(new PoliceManZombie(xPosition + 6, yPosition));
		}
		for (int i = 0; i < collectable[7].length; i++) {
			yPosition = collectable[7][i];
			fillBoxer4ZombiesParameter(new MinnerZombie(xPosition + 7, yPosition));
		}
		for (int i = 0; i < collectable[8].length; i++) {
			yPosition = collectable[8][i];
			fillDog2ZombiesParameter(new RugbyZombie(xPosition + 8, yPosition));
		}
		for (int i = 0; i < collectable[9].length; i++) {
			yPosition = collectable[9][i];
			fillLady2ZombiesParameter(new SkaterZombie(xPosition + 9, yPosition));
		}
		for (int i = 0; i < collectable[10].length; i++) {
			yPosition = collectable[10][i];
			fillHammer2ZombiesParameter(new BigBossZombie(xPosition + 10, yPosition));
		}
		for (int i = 0; i < collectable[11].length; i++) {
			yPosition = collectable[11][i];
			fillGrannyZombiesParameter(new GrannyZombie(xPosition + 11, yPosition));
		}
	}

	/**
	 * Returns the live pending vector, not a copy, so changes made by the caller affect what
	 * releaseNextWaveZombie draws.
	 */
	public Vector getWave() {
		return wave;
	}

	/************************************************** fill boxer *************************************************************************************************/
	private void fillBoxerZombiesParameter(BoxerZombie zombies) {
		// Each fill helper only appends to wave, whatever the zombie type; they differ only in
		// parameter type.
		wave.addElement(zombies);
	}

	/************************************************** fill boxer2 *************************************************************************************************/
	private void fillBoxer2ZombiesParameter(FireManZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill boxer3 *************************************************************************************************/
	private void fillBoxer3ZombiesParameter(PoliceManZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill boxer4 *************************************************************************************************/
	private void fillBoxer4ZombiesParameter(MinnerZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill dog *************************************************************************************************/
	private void fillDogZombiesParameter(DogZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill dog2 *************************************************************************************************/
	private void fillDog2ZombiesParameter(RugbyZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill lady *************************************************************************************************/
	private void fillLadyZombiesParameter(LadyZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill lady2 *************************************************************************************************/
	private void fillLady2ZombiesParameter(SkaterZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill hammer *************************************************************************************************/
	private void fillHammerZombiesParameter(HammerZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill hammer2 *************************************************************************************************/
	private void fillHammer2ZombiesParameter(BigBossZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill cannon *************************************************************************************************/
	private void fillCannonZombiesParameter(CannonZombie zombies) {
		wave.addElement(zombies);
	}

	/************************************************** fill granny *************************************************************************************************/
	private void fillGrannyZombiesParameter(GrannyZombie zombies) {
		wave.addElement(zombies);
	}

	/**
	 * Advances to the next wave of the current level or, when the last wave is done, hands the
	 * level to the listener. A USER_CURRENT_WAVE_ID of -1 means no wave has started, so the first
	 * call moves it to 0. Returns true when a wave was advanced or when no listener is set, and
	 * false after notifying the listener.
	 */
	public boolean levelIncremental() {
		if (Constants.USER_CURRENT_WAVE_ID == -1 || Constants.USER_CURRENT_WAVE_ID < Collectables.NoOfWavesAtLevel[Constants.USER_CURRENT_LEVEL_ID]
				- 1) {
			Constants.USER_CURRENT_WAVE_ID++;

			// With 5 waves the ids run from 0 to 4: moving from 3 to 4 shows the last-wave
			// blinker, and any earlier step shows the wave-start one.
			if (Constants.USER_CURRENT_WAVE_ID == Collectables.NoOfWavesAtLevel[Constants.USER_CURRENT_LEVEL_ID] - 1) {
				// last wave message
				BlinkingMessenger.getInstance().initBlinker(3);
			} else {
				// wave start message
				BlinkingMessenger.getInstance().initBlinker(4);
			}

			// On level 4, from the third wave on, the factory help is requested on each wave
			// advance while showBallFactoryHelpOnceAgain stays false.
			if ((Constants.USER_CURRENT_LEVEL_ID + 1 == getIsBallFactoryAgainAvailabeAtLevels()) && Constants.USER_CURRENT_WAVE_ID >= 2
					&& !showBallFactoryHelpOnceAgain) {
				BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.showFactoryHelp();
			}

		} else if (Constants.USER_CURRENT_LEVEL_ID < (LevelCreator.TOTOAL_LEVELS - 1)) {

			// Reached when the last wave is done and more levels follow; the listener gets the
			// final wave id and the level id.
			if (levelsListener != null) {
				levelsListener.onSingleLevelComplete(Constants.USER_CURRENT_WAVE_ID, Constants.USER_CURRENT_LEVEL_ID);
				return false;
			}

		} else {
			// Level id 49, the last level, reports all levels complete instead.
			if (levelsListener != null) {
				levelsListener.onAllLevelComplete(Constants.USER_CURRENT_LEVEL_ID);
				return false;
			}

		}
		return true;
	}

	/**
	 * Frame id for the ticket art of the level's map: map 1 gives 42, map 2 gives 27, map 3 gives
	 * 62 and map 4 gives 52. A level id outside the table falls back to 42.
	 */
	public int getCurrentTicketFrame(int CURRENT_PLAYER_LEVEL) {

		if (mapsForLevels.length > CURRENT_PLAYER_LEVEL && CURRENT_PLAYER_LEVEL >= 0) {
			if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 1) {
				return 42;

			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 2) {

				return 27;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 3) {

				return 62;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 4) {

				return 52;
			}
		}

		return 42;
	}

	/**
	 * Module id by map: 27, 17, 29 and 28 for maps 1 to 4. An out-of-range level id returns 42.
	 */
	public int getCurrentTicketModule(int CURRENT_PLAYER_LEVEL) {
		if (mapsForLevels.length > CURRENT_PLAYER_LEVEL && CURRENT_PLAYER_LEVEL >= 0) {
			if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 1) {
				return 27;

			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 2) {

				return 17;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 3) {

				return 29;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 4) {

				return 28;
			}
		}
		return 42;
	}

	/**
	 * Shine animation id by map: 8, 5, 12 and 10 for maps 1 to 4, and 8 for an out-of-range level
	 * id.
	 */
	public int getCurrentTicketShineAnimId(int CURRENT_PLAYER_LEVEL) {
		if (mapsForLevels.length > CURRENT_PLAYER_LEVEL && CURRENT_PLAYER_LEVEL >= 0) {
			if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 1) {
				return 8;

			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 2) {

				return 5;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 3) {

				return 12;
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 4) {

				return 10;
			}
		}
		return 8;
	}

	/**
	 * Returns the map's background. When the needed image is not loaded, the other three are
	 * cleared before it loads, so switching maps frees the old bitmaps first. An image that is
	 * already loaded is returned without touching the others, and out-of-range level ids use
	 * background 1.
	 */
	public Bitmap getLevelBg(int CURRENT_PLAYER_LEVEL) {
		if (mapsForLevels.length > CURRENT_PLAYER_LEVEL && CURRENT_PLAYER_LEVEL >= 0) {
			if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 1) {
				if (Constants.BG_1.isNull()) {
					Constants.BG_2.clear();
					Constants.BG_3.clear();
					Constants.BG_4.clear();
					Constants.BG_1.loadImage();
				}
				return Constants.BG_1.getImage();

			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 2) {
				if (Constants.BG_2.isNull()) {
					Constants.BG_1.clear();
					Constants.BG_3.clear();
					Constants.BG_4.clear();

					Constants.BG_2.loadImage();
				}
				return Constants.BG_2.getImage();
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 3) {
				if (Constants.BG_3.isNull()) {
					Constants.BG_1.clear();
					Constants.BG_2.clear();
					Constants.BG_4.clear();

					Constants.BG_3.loadImage();
				}
				return Constants.BG_3.getImage();
			} else if (mapsForLevels[CURRENT_PLAYER_LEVEL] == 4) {
				if (Constants.BG_4.isNull()) {
					Constants.BG_1.clear();
					Constants.BG_2.clear();
					Constants.BG_3.clear();

					Constants.BG_4.loadImage();
				}
				return Constants.BG_4.getImage();
			}
		}
		// The fallback path loads background 1 before clearing the others, the reverse of the
		// order in the map branches.
		if (Constants.BG_1.isNull()) {
			Constants.BG_1.loadImage();

			Constants.BG_2.clear();
			Constants.BG_3.clear();
			Constants.BG_4.clear();
		}
		return Constants.BG_1.getImage();
	}

	/**
	 * These getters return the internal arrays themselves, so writes by callers change the tables
	 * for later levels.
	 */
	public int[] getBuildingsAvailabeForLevels() {
		return buildingsAvailabeForLevels;
	}

	public int[] getticketCounterAvailabeForLevels() {
		return ticketCounterAvailabeForLevels;
	}

	public int[] getMaxLockerRoomAvailabeForLevels() {
		return MaxLockerRoomAvailabeForLevels;
	}

	public int[] getPlayerBaseLife() {
		return playerBaseLife;
	}

	public int[] getZombieBaseLife() {
		return zombieBaseLife;
	}

	public int getMAX_LOCKER_ROOM_AVAILABLE() {
		return MAX_LOCKER_ROOM_AVAILABLE;
	}

	public int getMAX_TICKET_COUNTER_AVAILABLE() {
		return MAX_TICKET_COUNTER_AVAILABLE;
	}

	/**
	 * Number of buildings offered per level id: 1 on the first level, 2 on the second and 3 after
	 * that.
	 */
	private int[] buildingsAvailabeForLevels = new int[] { 1, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

	/**
	 * Returns true only once the locker room allowance is 0. Otherwise, when availabel is true, it
	 * buys one room. The price index is the table maximum minus the remaining count, so on a level
	 * with 7 and none bought the cost is 250, the allowance drops to 6, and the next purchase
	 * costs 500. The price goes to both the building producer and LOCKER_ROOM_CURRENT_COST, and
	 * the method returns false even when it buys.
	 */
	public boolean isLockerRoomMaxUsed(boolean availabel) {
		if (MAX_LOCKER_ROOM_AVAILABLE == 0) {
			return true;
		} else {
			if (isLockerRoomAvailableForLevel() && availabel) {
				int index = getCurrentLockerRoomindex();
				int cost = LOCKER_ROOM_RATES[index];
				BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setLockerRoomCost(cost);
				setLockerRoomCurrentCost(cost);
				MAX_LOCKER_ROOM_AVAILABLE--;
			}

			return false;
		}

	}

	public int getCurrentLockerRoomAvialable() {
		return MAX_LOCKER_ROOM_AVAILABLE;
	}

	public int getMaxLockerRoomAvialable() {
		return MaxLockerRoomAvailabeForLevels[Constants.USER_CURRENT_LEVEL_ID];
	}

	/**
	 * Number of locker rooms bought this level. It assumes USER_CURRENT_LEVEL_ID is the level that
	 * loadLevel loaded, because the maximum is read from the table again.
	 */
	public int getCurrentLockerRoomindex() {

		return getMaxLockerRoomAvialable() - getCurrentLockerRoomAvialable();
	}

	/**
	 * Returns true once one ticket counter allowance remains, not zero. Starting from 5, four
	 * calls with availabel true take it to 1, and every call after that returns true. No price is
	 * charged here.
	 */
	public boolean isTicketCounterMaxUsed(boolean availabel) {

		if (MAX_TICKET_COUNTER_AVAILABLE == 1) {
			return true;
		} else {
			if (isTicketCounterAvailableForLevel() && availabel) {
				MAX_TICKET_COUNTER_AVAILABLE--;
			}

			return false;
		}

	}

	/**
	 * The unlock checks compare the one-based level number, USER_CURRENT_LEVEL_ID plus one, with
	 * the getters further down: hitters and cheer girls unlock from level 1, pitchers from 3, ball
	 * machine players from 6, coaches from 13 and doctors from 16.
	 */
	public boolean isHitterAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsHitterAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	public boolean isChearGirlAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsCheerGirlAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	public boolean isPichterAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsPitcherAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	public boolean isBallMachinePlayerAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsBallMachineAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	public boolean isCoachAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsCoatchAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	public boolean isDoctorAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsDoctorAvailabeAtLevels()) {
			return true;
		} else {

			return false;
		}
	}

	/**
	 * These three buildings count as available and purchased on every level, whatever availabel
	 * is.
	 */
	public boolean isCoatchingAcademyAvailableForLevel() {
		return true;
	}

	public boolean isCoatchingAcademyParchased(boolean availabel) {
		return true;
	}

	public boolean isHospitalAvailableForLevel() {
		return true;
	}

	public boolean isHospitalParchased(boolean availabel) {
		return true;
	}

	public boolean isWorkShopAvailableForLevel() {
		return true;
	}

	public boolean isWorkShopParchased(boolean availabel) {
		return true;
	}

	/**
	 * The next four checks unlock at level 6, which is level id 5, with the threshold written
	 * inline.
	 */
	public boolean isSwatAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= 6) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isGuardAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= 6) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMMGAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= 6) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMRLAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= 6) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every entry in ticketCounterAvailabeForLevels is 5, so this is true for any valid level id;
	 * a level id outside 0 to 49 throws an index exception.
	 */
	public boolean isTicketCounterAvailableForLevel() {
		if (ticketCounterAvailabeForLevels[Constants.USER_CURRENT_LEVEL_ID] > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Entries are 7 or 8, so this is true for any valid level id.
	 */
	public boolean isLockerRoomAvailableForLevel() {
		if (MaxLockerRoomAvailabeForLevels[Constants.USER_CURRENT_LEVEL_ID] > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Follows the same pattern as the locker room check, with an allowance of 1 per level. The
	 * first call with availabel true on level 3 or later increments BallFactoryBuilding.BFCOUNT
	 * and takes the allowance to 0; every call after that returns true.
	 */
	public boolean isBallFactoryPurchased(boolean availabel) {

		if (MAX_BALL_FACTORY_AVAILABLE == 0) {
			return true;
		} else {
			if (isBallFactoryAvailableForLevel() && availabel) {
				BallFactoryBuilding.BFCOUNT++;
				MAX_BALL_FACTORY_AVAILABLE--;
			}

			return false;
		}
	}

	public boolean isBallFactoryAvailableForLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID + 1 >= getIsBallFactoryAvailabeAtLevels()) {
			return true;
		} else {
			return false;
		}
	}

	public int getLastHelpShwonBuilding() {
		return lastHelpShownBuilding;
	}

	public void updateLastHelpShwonBuilding() {
		lastHelpShownBuilding = lastHelpShownBuilding + 1;
	}

	/**
	 * Called repeatedly while a wave runs. Each call increments counter, draws a random pending
	 * zombie, and releases it only when counter is a multiple of that zombie's spacing, so a new
	 * draw is made on every call until the timing matches. A released zombie joins the engine's
	 * zombie vector, is placed by y through BinaryInsertionSort, leaves the pending wave, and may
	 * trigger its entry sound and first-sighting help. After that, onWaveComplete fires on every
	 * call in which both vectors are empty, not just the first.
	 */
	public void releaseNextWaveZombie() {
		if (wave.size() != 0) {
			counter = counter + 1;
			int index = 0;
			// With one zombie left no random draw is needed, so index stays 0.
			if (wave.size() > 1)
				index = Util.getRandomNumber(0, wave.size());
			Object entity = wave.elementAt(index);

			int dist = DIST;

			// Hammer and cannon zombies use a fixed spacing of 25 whatever DIST is. With DIST 30
			// and counter at 50, a drawn hammer zombie is released while a drawn boxer zombie
			// waits.
			if (entity instanceof HammerZombie || entity instanceof CannonZombie) {
				dist = 25;
			}
			if (counter % dist == 0) {
				// Resetting to 0 measures the next spacing from this release, not from the start
				// of the wave.
				counter = 0;

				BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().addElement(entity);
				BinaryInsertionSort.binaryInsertion((YPositionar) entity);

				((Zombies) entity).setCollectableType(((Zombies) entity).getCollectableType());
				// The removal uses the same index as the draw, so the zombie removed is the one
				// just released.
				wave.removeElementAt(index);

				soundEntryZombies(entity);
				ShowZombieHelp(entity);
			}

		}
		if (levelsListener != null) {
			if (isWaveComplete()) {
				levelsListener.onWaveComplete(Constants.USER_CURRENT_WAVE_ID, Constants.USER_CURRENT_LEVEL_ID);
			}

		}
	}

	/**
	 * One-based level number on which levelIncremental repeats the ball factory help; it is
	 * compared with USER_CURRENT_LEVEL_ID plus one.
	 */
	public static int getIsBallFactoryAgainAvailabeAtLevels() {
		return 4;
	}

	private final static int upgradeHelpAtLevel = 6;

	public static int getUpgradeHelpAtLevel() {
		return upgradeHelpAtLevel;
	}

	private final static int upgradeHelpAtLost = 7;

	public static int getUpgradehelpatlost() {
		return upgradeHelpAtLost;
	}

	/**
	 * Ball factory purchases open from level 3 (level id 2), while the repeated help uses 4.
	 */
	public int getIsBallFactoryAvailabeAtLevels() {
		return 3;
	}

	public int getIsBallMachineAvailabeAtLevels() {
		return 6;
	}

	public int getIsCheerGirlAvailabeAtLevels() {
		return 1;
	}

	public int getIsCoatchAvailabeAtLevels() {
		return 13;
	}

	public int getIsDoctorAvailabeAtLevels() {
		return 16;
	}

	public int getIsHitterAvailabeAtLevels() {
		return 1;
	}

	public int getIsPitcherAvailabeAtLevels() {
		return 3;
	}

	/**
	 * saveRMS does not write these flags.
	 */
	public static boolean lostUpgradeHelpOver = false;
	public static boolean upgradeFirstPopUpHelpOver = false;
	public static boolean upgradeSecondPopUpHelpOver = false;
	public static boolean upgradeThirdHelpOver = false;

	/**
	 * Gates the repeated ball factory help in levelIncremental; the help keeps being requested
	 * while this stays false.
	 */
	public static boolean showBallFactoryHelpOnceAgain = false;
	public static boolean showingBallFactoryHelpOnceAgain = false;

	public static boolean showLockerHelp = false;

	/**
	 * True from level id 7, which is level 8, while PlayerUpgrade.isallUpgradeOver reports false;
	 * this compares the zero-based id, unlike the one-based unlock checks.
	 */
	public static boolean showUpgradehelpatlost() {
		if (Constants.USER_CURRENT_LEVEL_ID >= getUpgradehelpatlost() && !PlayerUpgrade.isallUpgradeOver()) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * LoadRMS restores the first three flags and saveRMS writes them. isMobPanningHelpOver and
	 * isMobPowerButtonPressHelpOver start true and are cleared by levelSpecificHelpInit on level
	 * 4, and isGuardIntroHelpOver is cleared on level 6; none of these three is set back to true
	 * there.
	 */
	public static boolean isChestHelpShown = false;
	public static boolean isChopperCameraHelpShown = false;
	public static boolean isSuperHeroCameraHelpShown = false;
	public static boolean isMobPanningHelpOver = true;
	public static boolean isGuardPanning =false;
	public static boolean isMobPowerButtonPressHelpOver = true;
	public static boolean isGuardIntroHelpOver = true;

	/**
	 * Six unit tutorials and three building tutorials, where true means done.
	 * levelSpecificHelpInit sets all of them to true and clears only those for the loaded level,
	 * which levelSpecificHelpOver then checks.
	 */
	public static boolean[] isUnitHelpOver = new boolean[] { true, true, true, true, true, true };

	public static boolean[] isbuildingHelpOver = new boolean[] { true, true, true };

	/**
	 * First-sighting help per zombie column, in createWave's order; false means the help shows the
	 * first time that type is released.
	 */
	public static boolean[] zombiesHelpArray = new boolean[] { true, true, true, true, true, true, true, true, true, true, true, true };

	/**
	 * Seven entries each, the same count as availablePowersFromLevels.
	 */
	public static boolean[] newIconsShown = new boolean[] { false, false, false, false, false, false, false };
	public static boolean[] newIconsEffectShown = new boolean[] { false, false, false, false, false, false, false };
	public static boolean[] newPowerUnlockPopUpShown = new boolean[] { false, false, false, false, false, false, false };
	
	/**
	 * Restores persisted values; a key that is absent leaves the current value untouched. The
	 * stored values must be the Boolean or Integer that saveRMS writes, or the cast fails.
	 */
	public static void LoadRMS() {
		if (GlobalStorage.getInstance().getValue("isChestHelpShown") != null) {
			isChestHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isChestHelpShown");
		}
		if (GlobalStorage.getInstance().getValue("isSuperHeroCameraHelpShown") != null) {
			isSuperHeroCameraHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isSuperHeroCameraHelpShown");
		}

		if (GlobalStorage.getInstance().getValue("isChopperCameraHelpShown") != null) {
			isChopperCameraHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isChopperCameraHelpShown");
		}

		if (GlobalStorage.getInstance().getValue("MAX_LEVEL_WON") != null) {
			MAX_LEVEL_WON = (Integer) GlobalStorage.getInstance().getValue("MAX_LEVEL_WON");
		}

		if (GlobalStorage.getInstance().getValue("MAX_LEVEL_FINISHED") != null) {
			MAX_LEVEL_FINISHED = (Integer) GlobalStorage.getInstance().getValue("MAX_LEVEL_FINISHED");
		}
		
		if (GlobalStorage.getInstance().getValue("Level_Played") != null) {
			Level_Played = (Integer) GlobalStorage.getInstance().getValue("Level_Played");
		}

	}

	/**
	 * Writes the same six keys that LoadRMS reads; each of the three save helpers below writes
	 * just one of them.
	 */
	public static void saveRMS() {
		GlobalStorage.getInstance().addValue("isChestHelpShown", isChestHelpShown);
		GlobalStorage.getInstance().addValue("isSuperHeroCameraHelpShown", isSuperHeroCameraHelpShown);
		GlobalStorage.getInstance().addValue("isChopperCameraHelpShown", isChopperCameraHelpShown);
		GlobalStorage.getInstance().addValue("MAX_LEVEL_WON", MAX_LEVEL_WON);
		GlobalStorage.getInstance().addValue("MAX_LEVEL_FINISHED", MAX_LEVEL_FINISHED);
		GlobalStorage.getInstance().addValue("Level_Played", Level_Played);

	}

	public static void saveLevelWonRms() {
		GlobalStorage.getInstance().addValue("MAX_LEVEL_WON", MAX_LEVEL_WON);

	}

	public static void saveLevelFinishRms() {
		GlobalStorage.getInstance().addValue("MAX_LEVEL_FINISHED", MAX_LEVEL_FINISHED);

	}
	
	public static void saveLevelPlayedRms() {
		GlobalStorage.getInstance().addValue("Level_Played", Level_Played);

	}

	public void setCurrentWaveIncomingTime(int currentWaveIncomingTime) {
		this.currentWaveIncomingTime = currentWaveIncomingTime;
	}

	public int getCurrentWaveIncomingTime() {
		return currentWaveIncomingTime;
	}

	// shows the intro help the first time a zombie type enters; 17 is the help-text engine state
	private void ShowZombieHelp(Object entity) {

		// The else-if chain shows help for at most one zombie per call, and only when that type's
		// flag was cleared by levelSpecificHelpInit. Setting the flag back to true stops the help
		// from repeating for later zombies of the same type. The arguments follow one pattern and
		// differ only in the sprite source and the first number, which is 8 for cannon and 31 for
		// skater instead of 1.
		if (zombiesHelpArray[0] == false && entity instanceof BoxerZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Joe(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[0],
					StringConstants.zombiesHelpDescString[0]);
			zombiesHelpArray[0] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[1] == false && entity instanceof DogZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Dog(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[1],
					StringConstants.zombiesHelpDescString[1]);
			zombiesHelpArray[1] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[2] == false && entity instanceof LadyZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Lady(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[2],
					StringConstants.zombiesHelpDescString[2]);
			zombiesHelpArray[2] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[3] == false && entity instanceof HammerZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Hammer(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[3],
					StringConstants.zombiesHelpDescString[3]);
			zombiesHelpArray[3] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[4] == false && entity instanceof CannonZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Cannon(), 8,
					4, 15, StringConstants.zombiesHelpTittleString[4],
					StringConstants.zombiesHelpDescString[4]);
			zombiesHelpArray[4] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[5] == false && entity instanceof FireManZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_FireMan(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[5],
					StringConstants.zombiesHelpDescString[5]);
			zombiesHelpArray[5] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[6] == false && entity instanceof PoliceManZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_PoliceMan(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[6],
					StringConstants.zombiesHelpDescString[6]);
			zombiesHelpArray[6] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[7] == false && entity instanceof MinnerZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Miner(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[7],
					StringConstants.zombiesHelpDescString[7]);
			zombiesHelpArray[7] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[8] == false && entity instanceof RugbyZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[8],
					StringConstants.zombiesHelpDescString[8]);
			zombiesHelpArray[8] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[9] == false && entity instanceof SkaterZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_skater(), 31,
					4, 15, StringConstants.zombiesHelpTittleString[9],
					StringConstants.zombiesHelpDescString[9]);
			zombiesHelpArray[9] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[10] == false && entity instanceof BigBossZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_bigboss(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[10],
					StringConstants.zombiesHelpDescString[10]);
			zombiesHelpArray[10] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		} else if (zombiesHelpArray[11] == false && entity instanceof GrannyZombie) {
			HelpText.getInstance().initZombiesHelpText((Zombies) entity, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Granny(), 1,
					4, 15, StringConstants.zombiesHelpTittleString[11],
					StringConstants.zombiesHelpDescString[11]);
			zombiesHelpArray[11] = true;
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
		}

	}

	// plays each intro sound only once per wave
	private void soundEntryZombies(Object entity) {
		// The lady entry is guarded by isNormalSoundPlayed and the boxer entry by
		// isLadySoundPlayed. Each flag blocks only its own branch, and other zombie types play
		// nothing.
		if (entity instanceof LadyZombie && !isNormalSoundPlayed) {
			isNormalSoundPlayed = true;
			SoundManager.getInstance().playSound(SoundManager.SOUND_LADY_ZOMBIE_ENTRY);
		} else if (entity instanceof BoxerZombie && !isLadySoundPlayed) {
			isLadySoundPlayed = true;
			SoundManager.getInstance().playSound(SoundManager.SOUND_NORMAL_ZOMBIE_ENTRY);
		} else if (entity instanceof DogZombie && !isDogSoundPlayed) {
			isDogSoundPlayed = true;
			SoundManager.getInstance().playSound(SoundManager.SOUND_DOG_ZOMBIE);
		}
	}

	/**
	 * True only when nothing is pending and the engine's zombie vector is empty, so a wave does
	 * not end while released zombies are still in that vector.
	 */
	public boolean isWaveComplete() {
		if (wave.isEmpty() && BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reports whether the tutorials cleared for this level are done. Level 1 passes once unit 0
	 * and building 0 are done, or once unit 1 and building 1 are; since levelSpecificHelpInit
	 * leaves building 1 true on level 1, finishing unit 1 is enough there. Levels 3 and 6 also
	 * need building 2, levels 13 and 16 need only their unit flag, and every other level returns
	 * false.
	 */
	public boolean levelSpecificHelpOver(int levelId) {

		if (1 == levelId + 1 && isUnitHelpOver[0] && isbuildingHelpOver[0]) {
			return true;
		}
		if (1 == levelId + 1 && isUnitHelpOver[1] && isbuildingHelpOver[1]) {
			return true;
		}

		if (3 == levelId + 1 && isUnitHelpOver[2] && isbuildingHelpOver[2]) {
			return true;
		}
		if (6 == levelId + 1 && isUnitHelpOver[3] && isbuildingHelpOver[2]) {
			return true;
		}

		if (13 == levelId + 1 && isUnitHelpOver[4]) {
			return true;
		}
		if (16 == levelId + 1 && isUnitHelpOver[5]) {
			return true;
		}

		return false;

	}

	/**
	 * Sets every unit, building and zombie help flag to done, then clears the ones for this
	 * one-based level number. Levels 1, 2, 4 and 6 form one else-if chain, while levels 3, 6, 13
	 * and 16 each have their own check, so level 6 clears the guard intro and also unit 3 and
	 * building 2.
	 */
	public void levelSpecificHelpInit(int levelId) {
		for (int i = 0; i < isUnitHelpOver.length; i++) {
			isUnitHelpOver[i] = true;
		}
		for (int i = 0; i < isbuildingHelpOver.length; i++) {
			isbuildingHelpOver[i] = true;
		}

		for (int i = 0; i < zombiesHelpArray.length; i++) {
			zombiesHelpArray[i] = true;
		}

		if (1 == levelId + 1) {
			isUnitHelpOver[0] = false;
			isUnitHelpOver[1] = false;
			isbuildingHelpOver[0] = false;

		} else if (2 == levelId + 1) {
			isbuildingHelpOver[1] = false;
		}else if (4== levelId + 1) {
			isMobPowerButtonPressHelpOver = false;
			isMobPanningHelpOver =false;
		}
		else if (6== levelId + 1) {
			isGuardIntroHelpOver =false;
		}

		if (3 == levelId + 1) {
			isUnitHelpOver[2] = false;
			isbuildingHelpOver[2] = false;

		}
		if (6 == levelId + 1) {
			isbuildingHelpOver[2] = false;
			isUnitHelpOver[3] = false;
		}

		if (13 == levelId + 1) {
			isUnitHelpOver[4] = false;
		}

		if (16 == levelId + 1) {
			isUnitHelpOver[5] = false;
		}

		// Each zombie type's first-sighting help is set up on exactly one level; for example,
		// level 5 sets up column 7 and level 35 sets up column 8.
		if (1 == levelId + 1) {
			zombiesHelpArray[0] = false; // Boxer
		}
		if (3 == levelId + 1) {
			zombiesHelpArray[1] = false; // Dog
		}
		if (10 == levelId + 1) {
			zombiesHelpArray[2] = false; // lady
		}
		if (18 == levelId + 1) {
			zombiesHelpArray[4] = false; // cannon
		}
		if (30 == levelId + 1) {
			zombiesHelpArray[3] = false; // hammer
		}
		if (12 == levelId + 1) {
			zombiesHelpArray[5] = false; // fireman
		}
		if (25 == levelId + 1) {
			zombiesHelpArray[6] = false; // policeman
		}
		if (5 == levelId + 1) {
			zombiesHelpArray[7] = false; // miner
		}
		if (35 == levelId + 1) {
			zombiesHelpArray[8] = false; // rugby
		}
		if (15 == levelId + 1) {
			zombiesHelpArray[9] = false; // skater
		}
		if (17 == levelId + 1) {
			zombiesHelpArray[10] = false; // big boss
		}
		if (20 == levelId + 1) {
			zombiesHelpArray[11] = false; // granny
		}

	}

}
