/*
 * Shared configuration for the ad SDK: service identifiers, reminder-alarm intervals in
 * milliseconds, alert texts and daily reward labels. Most fields are constants, but a few are
 * static and mutable, such as DEFAULT_ALERT_ON, which AppOnAdActivity overwrites from stored
 * preferences at startup.
 */
package com.garlevel.adssdk;

public class AdsConstants {
	
	public static final String VANGULE_APP_ID = "YOUR_VUNGLE_APP_ID";
	
	public static final String MOPUB_ID = "YOUR_MOPUB_ID"; // Mopub id
	public static final String ADMOB_BANER_KEY = "YOUR_ADMOB_BANNER_KEY";

	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY"; // Flurry Key

	public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";

	public static final String CURRENCY_NAME = "Gems";
	public static final int FB_CURRENCY_VALUE = 100;
	/**
	 * Starts as false, so alerts stay off unless the stored ALARM value is "true".
	 */
	public static boolean DEFAULT_ALERT_ON;

	public static int MIDDLE_AD_TIME_DELAY = 20 * 1000;
	public static final int EXTRA_TIME_ON_FIRST = 10 * 60 * 1000;
	
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms (one day); the int product stays below
	 * Integer.MAX_VALUE.
	 */
	public static final int FIRST_TIME_ALARM_DIFFRENCE = 24 * 60 * 60 * 1000;
	public static final int MAX_TIME_OUT_CANCALABLE = 12 * 1000;
	
	public static final int SECOND_ALARM_TIME_DIFFRENCE = 72 * 60 * 60 * 1000;
	/**
	 * 120 h = 432,000,000 ms, still within int range; a span above about 596 hours would overflow
	 * int.
	 */
	public static final int THIRD_ALARM_TIME_DIFFRENCE = 120 * 60 * 60 * 1000;
	public static boolean PLAY_SOUND_ON_1ST_ALERT = true;
	public static boolean PLAY_SOUND_ON_XST_ALERT = true;
	
	public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;
	
	/**
	 * Six entries; some contain the token xx.
	 */
	public static final String[] REWARD_BASED_ALERTS_TEXT = new String[]{
		"You daily reward awaits you.",
		"Please come and collect your xx reward.",
		"Hurry! You have received xx reward. Come and collect.",
		"Daily reward of xx is waiting for you!",
		"Collect your xx reward and get going!",
		"Congrats! You have received xx reward!",
	};
	
	public static final String[] NON_REWARD_BASED_ALERTS_TEXT = new String[]{
		"Zombies are approaching! Get ready.",
		"Your stadium is waiting for you! Come and save it from zombies.",
		"Fight well! Zombies are here.",
		"Your baseball team needs their leader, come back!",
		"`Let\ufffds win over zombie\ufffds base and save the city."
	};
	
	/**
	 * Six labels, one more than the non-reward alert texts.
	 */
	public static final String[] DAILY_XP_REWARDS = new String[]{
		"50 Gems",
		"100 Gems",
		"150 Gems",
		"200 Gems",
		"250 Gems",
		"50 Gems",
	};
	
	public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADER_BOARD_APP_KEY";

	public static final String AD_COLONY_APP_ID = "YOUR_AD_COLONY_APP_ID";
	public static final String AD_COLONY_REWARDED_ZONE_ID = "YOUR_AD_COLONY_REWARDED_ZONE_ID";
	public static final String AD_COLONY_NON_REWARDED_ZONE_ID = "YOUR_AD_COLONY_NON_REWARDED_ZONE_ID";
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static int VIDEO_ADS_TIMING_GENERAL = 10*1000*60; // 10 minutes
	/**
	 * Evaluated once at class initialisation: 600,000 / 2 = 300,000 ms. Later changes to
	 * VIDEO_ADS_TIMING_GENERAL do not update it.
	 */
	public static int VIDEO_ADS_TIMING_ON_EXIT = (VIDEO_ADS_TIMING_GENERAL/2); // half of general.
}
