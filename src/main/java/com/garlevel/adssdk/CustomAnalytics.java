/*
 * Static helpers that turn game events into Analytics calls, either a plain named event or a named
 * event with parallel key and value arrays. Most value arrays snapshot the static PlayerUpgrade
 * current-upgrade fields at call time, so the logged levels are whatever those fields hold when
 * the helper runs. Numbers are sent as strings, and several event names embed the level or upgrade
 * number instead of sending it as a field.
 */
package com.garlevel.adssdk;

import com.garlevel.inventrylayer.custom.PlayerUpgrade;

/**
 * Has only static members, so callers use it without an instance.
 */
public abstract class CustomAnalytics {

	/**
	 * The logged name carries the language after a colon and two spaces.
	 */
	public static void languageSelected(String language) {
		Analytics.logEvent("language:  " + language);
	}

	/**
	 * Keys and values pair by position, eight of each. A new field has to go into both arrays at
	 * the same slot.
	 */
	public static void exit(int level, int gameGems) {
		Analytics.logEventWithData("Exit", new String[] { "Level", "Gems",
				"Hitter", "Cheer", "Pitcher", "BallMachine", "Coach", "Doctor" },
				new String[] { level + "", gameGems + "",
						PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
						PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
						PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
						PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
						PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
						PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "" });

	}

	/**
	 * The level is folded into the event name, so won(5, ...) logs an event named Won 5, and the
	 * arrays carry nine pairs starting with Gems.
	 */
	public static void won(int level, int gameGems, int ticketCounter,
			int ballFactory) {
		Analytics.logEventWithData("Won " + level + "", new String[] { "Gems",
				"Hitter", "Cheer", "Pitcher", "BallMachine", "Coach", "Doctor",
				"TicketCounter", "BallFactory"  }, new String[] {
				gameGems + "",
				PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",
				ticketCounter+ "",
				ballFactory+""
				
				 });

	}

	/**
	 * Same as won, plus a tenth pair that logs current_inning under the key Wave.
	 */
	public static void lost(int level, int gameGems, int ticketCounter,
			int ballFactory, int current_inning) {
		Analytics.logEventWithData("Lost " + level + "", new String[] { "Gems",
				"Hitter", "Cheer", "Pitcher", "BallMachine", "Coach", "Doctor",
				"TicketCounter", "BallFactory", "Wave" }, new String[] {
				gameGems + "",
				PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",
				ticketCounter+ "",
				ballFactory+"",
				current_inning+""

				 });

	}
	
	/**
	 * Uses the same ten-pair layout as lost, under a Finish event name.
	 */
	public static void finishedLevel(int level, int gameGems, int ticketCounter,
			int ballFactory, int current_inning) {
		Analytics.logEventWithData("Finish " + level + "", new String[] { "Gems",
				"Hitter", "Cheer", "Pitcher", "BallMachine", "Coach", "Doctor",
				"TicketCounter", "BallFactory", "Wave" }, new String[] {
				gameGems + "",
				PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
				PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",
				ticketCounter+ "",
				ballFactory+"",
				current_inning+""

				 });

	}
	

	public static void tryingLevel(int level) {
		Analytics.logEvent("Try " + level);
	}

	/**
	 * Packs 0, 1 and 2 log Pack1Purchase, Pack2Purchase and Pack3Purchase with identical payloads;
	 * any other pack value logs nothing.
	 */
	public static void gemPurchased(int pack, int level, int gameGems) {
		if (pack == 0) {
			Analytics.logEventWithData("Pack1Purchase" + "", new String[] {
					"Level", "Gems", "Hitter", "Cheer", "Pitcher",
					"BallMachine", "Coach", "Doctor" }, new String[] {
					level + "",
					gameGems + "",
					PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",

			});

		} else if (pack == 1) {
			Analytics.logEventWithData("Pack2Purchase" + "", new String[] {
					"Level", "Gems", "Hitter", "Cheer", "Pitcher",
					"BallMachine", "Coach", "Doctor" }, new String[] {
					level + "",
					gameGems + "",
					PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",

			});

		} else if (pack == 2) {
			Analytics.logEventWithData("Pack3Purchase" + "", new String[] {
					"Level", "Gems", "Hitter", "Cheer", "Pitcher",
					"BallMachine", "Coach", "Doctor" }, new String[] {
					level + "",
					gameGems + "",
					PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + "",
					PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + "",

			});

		}
	}

	/**
	 * Player numbers 0 to 5 pick the event prefix, with the upgrade number appended: playerNumber
	 * 2 with upgradeNumber 3 gives PitcherUpgrade 3. Numbers outside that range log nothing.
	 */
	public static void upgardePlayer(int playerNumber, int upgradeNumber,
			int level, int gems) {
		if (playerNumber == 0) {
			Analytics.logEventWithData("HitterUpgrade " + upgradeNumber + "",
					new String[] { "Level", "Gems" }, new String[] { level + "",
							gems + "" });
		} else if (playerNumber == 1) {
			Analytics.logEventWithData("CheerGirlUpgrade " + upgradeNumber + "",
					new String[] { "Level", "Gems" }, new String[] { level + "",
							gems + "" });
		} else if (playerNumber == 2) {
			Analytics.logEventWithData("PitcherUpgrade " + upgradeNumber + "",
					new String[] { "Level", "Gems" }, new String[] { level + "",
							gems + "" });
		} else if (playerNumber == 3) {
			Analytics.logEventWithData("BallMachineUpgrade " + upgradeNumber
					+ "", new String[] { "Level", "Gems" }, new String[] {
					level + "", gems + "" });
		} else if (playerNumber == 4) {
			Analytics.logEventWithData("CoachUpgrade " + upgradeNumber + "",
					new String[] { "Level", "Gems" }, new String[] { level + "",
							gems + "" });
		} else if (playerNumber == 5) {
			Analytics.logEventWithData("DoctorUpgrade " + upgradeNumber + "",
					new String[] { "Level", "Gems" }, new String[] { level + "",
							gems + "" });
		}
	}

	/**
	 * Player numbers 0 to 3 map to four unlock events, and each name ends with the space before
	 * the empty string. Other numbers log nothing.
	 */
	public static void unlockPlayer(int playerNumber, int level, int gems) {
		if (playerNumber == 0) {
			Analytics.logEventWithData("GuardUnlock " + "", new String[] {
					"Level", "Gems" }, new String[] { level + "", gems + "" });
		} else if (playerNumber == 1) {
			Analytics.logEventWithData("SWATUnlock " + "", new String[] {
					"Level", "Gems" }, new String[] { level + "", gems + "" });
		} else if (playerNumber == 2) {
			Analytics.logEventWithData("MMGUnlock " + "", new String[] {
					"Level", "Gems" }, new String[] { level + "", gems + "" });
		} else if (playerNumber == 3) {
			Analytics.logEventWithData("MRLUnlock " + "", new String[] {
					"Level", "Gems" }, new String[] { level + "", gems + "" });
		}
	}

	/**
	 * A plain event with no data fields, as are the Facebook and gift box events below.
	 */
	public static void adsRemoved() {
		Analytics.logEvent("ADS REMOVED");

	}

	public static void FBLike() {
		Analytics.logEvent("FB Like For 100 Gems");

	}

	public static void FBShear() {
		Analytics.logEvent("FB Share For 100 Gems");

	}

	public static void giftBox() {
		Analytics.logEvent("Giftbox");

	}
}
