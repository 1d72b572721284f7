/*
 * Holds the game's display text as static fields, read once from the canvas singleton's string
 * vector when the class is first initialized. Most fields cast one vector entry to String, and
 * some join several entries with "\n" or with fixed literals into multi-line or numbered labels.
 * Parallel arrays near the end group those fields by index for help screens, banners and result
 * messages. The three static methods pick a tip for a level number, trying a per-level special tip
 * first, then falling back to a random general tip from Tips. Every read needs the canvas vector
 * filled before this class is first touched.
 */
package com.garlevel.baseballvszombiesreturns;

import com.garlevel.utility.Util;

/**
 * All members are static, so first use of any non-constant field, array or method runs every
 * initializer below in textual order. That makes one
 * BaseballVsZombiesReturnsCanvas.getInstance().getVector() lookup per vector read. Each entry read
 * must be a String, or the cast throws ClassCastException during class initialization. The highest
 * position read is 248, so the vector needs entries at least that far. Nothing here writes these
 * values back.
 */
public class StringConstants {

	/**
	 * These literal names are compile-time constants. They are not read from the vector, so they
	 * stay the same whatever the vector holds. Javac inlines them into code that uses them.
	 */
	public final static String BallMachine = "Ball Machine";
	public final static String CheerGirl = "Cheer Girl";
	public final static String Coach = "Coach";
	public final static String Doctor = "Doctor";
	
	public final static String Guard = "Guard";
	public final static String Hitter = "Hitter";
	public final static String MMG = "MMG";
	public final static String MRL = "MRL";
	public final static String Pitcher = "Pitcher";
	public final static String SWAT = "SWAT";
	public final static String x = "x";
	/**
	 * The two texts returned by getSpecialLostTipsString. They come from positions 246 and 247,
	 * next to SPL_TIP at 245 and Tip_correction at 248.
	 */
	public static final String LOST_SPL_TIP_1 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(246);
    public static final String LOST_SPL_TIP_2 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(247);
    /**
     * Position 248 is the highest index this class reads. Tip_1 further down reuses this field
     * instead of reading the vector again. It must stay declared above Tip_1, because a static
     * field's initializer may not refer by simple name to a static field declared after it.
     */
    public static final String Tip_correction = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(248);
    /**
     * Prefix that getSpecialTipsString puts before a per-level special tip, followed by " :" and a
     * line break.
     */
    public static final String SPL_TIP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(245);

    public static final String Gems = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(107);
    /**
     * Position 134 is also read for TicketCounter_Work below, so both show the same vector text at
     * that position.
     */
    public static final String Coins = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(134);

    /**
     * Field order has no link to vector position. PAUSED, EQUIP and UNEQUIP come from 220 to 222
     * even though they are declared among entries in the single digits.
     */
    public final static String PAUSED = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(220);
    public final static String EQUIP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(221);
    public final static String UNEQUIP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(222);
    public static final String PLEASE_GAME_NAME = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(0);
    public static final String PLEASE_FACEBOOK_DESC = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(5);
    public static final String ERROR_IN_POSTING = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(6);
    public static final String UPDATE_STATUS_CANCELLED = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(7);
    public static final String Players = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(209);
    public static final String Extras = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(210);
    //Strings used in popups

    public static final String PLEASE_CHECK_NETWORK_CONNECTION = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(4);
    /**
     * Most popup strings sit in the low positions, from 3 to 13. PLEASE_WAIT at 1 and Loading at 2
     * are declared further down.
     */
    public static final String INFORMATION = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(8);
    public static final String OK = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(9);
    public static final String THANX_YOU_GET = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(10);
    public static final String Thanks_for_purchasing = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(3);
    public static final String Thanks_for_removing_ads = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(11);
    public static final String Unlock_At_level = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(12);
    public static final String LVL = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(13);
//help String
    public static final String Upgrade_Help_FIRST_POP_UP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(14)
            +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(15);
    /**
     * Each help popup is built by joining consecutive entries with "\n". The first popup (the
     * field above) uses 14 and 15, and this one uses 16, 17 and 18, so each entry becomes its own
     * line of the popup text.
     */
    public static final String Upgrade_Help_SECOND_POP_UP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(16)
            +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(17)
            +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(18);

    public static final String EXIT = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(19);
    public static final String Done = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(20);
    public static final String DO_YOU_WANT_TO_EXIT = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(21);
    public static final String YES = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(22);
    public static final String NO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(23);
    public static final String LATER = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(24);
    public static final String Play = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(207);
    
    public static final String RATEUS = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(26);
    public static final String NOT_NOW = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(27);
    public static final String SURE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(28);
    public static final String COOL = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(29);
    /**
     * Two entries, 30 and 31, are joined with a newline into one two-line message. The same
     * pattern is used for Story (83, 84) and for the insufficient-gems prompt (66, 67).
     */
    public static final String RATEUS_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(30)
					+"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(31);
    
    public static final String DAILYREWARDS = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(32);
    public static final String CONGRATULATIONS = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(33);
    public static final String DAY = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(34);
    public static final String TOUCH_TO_CONTINUE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(35);
    /**
     * PLEASE_WAIT and Loading read positions 1 and 2. PLEASE_WAIT_LOADING reads 37, so it is a
     * separate entry and not built from these two.
     */
    public static final String PLEASE_WAIT = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(1);
    public static final String PLEASE_WAIT_LOADING = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(37);
    public static final String Loading = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(2);
    public static final String Level = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(38);
    public static final String CONTINUE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(39);
    public static final String MENULOADING = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(40);
    public static final String Unlock = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(41);
    public static final String Unlocked = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(42);
    public static final String PACK = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(43);
    public static final String FreeGems =  (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(44);
    public static final String Free = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(45);
    public static final String RemoveAds = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(46);
    public static final String Facebook = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(47);
    public static final String Get = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(48);
    public static final String Extra = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(49);
    public static final String Likeusandget = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(50);
    public static final String Earn = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(51);
    public static final String Like = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(52);
    public static final String LikeUs = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(53);
    public static final String Max = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(54);
    public static final String Power = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(55);
    public static final String Health = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(56);
    public static final String TIME = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(57);
    public static final String REWARD = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(58);
    public static final String RECOMMENDED_UPGRADES = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(59);
    public static final String You_Played_Well = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(60);
    public static final String Select_Challenge = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(61);
    /**
     * Challenges reads position 217, far from Select_Challenge at 61. Moving an entry in the
     * vector means updating each index that refers to it.
     */
    public static final String Challenges = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(217);
    public static final String Upgrade = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(62);
    public static final String SelectPowers = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(63);
    public static final String Do_you_Want_to_upgrade_it = (String)BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(64);
    public static final String Are_you_sure_you_want_to_unlock_it = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(65);
    /**
     * The message is the text at 66, a line break, then the text at 67, joined into one string.
     */
    public static final String Not_enough_gems_avialable_Would_you_like_to_buy_it = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(66)+"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(67);
    public static final String Occupies = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(68);
    public static final String Population = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(69);
    public static final String Guard_the_base = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(70);
    public static final String Requires = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(72);
    /**
     * Requires_Ticket_Counter and Requires_Locker_Room read positions 127 and 128.
     * TicketCounter_Open and Locker_Room_Open read the same positions, so each pair always holds
     * identical text. Requires, just above, reads 72.
     */
    public static final String Requires_Ticket_Counter = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(127);
    public static final String Requires_Locker_Room = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(128);
    public static final String Require_Population = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(75);
    public static final String To_generate_more_money = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(76);
    public static final String To_produce_more_player = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(77);
    public static final String ZOMBIE_BASE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(78);
    public static final String PLAYER_BASE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(79);
    public static final String DRAG_TO_MOVE_MAP = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(80);
    public static final String DRAG_TO_MOVE_LEFT = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(81);
    public static final String DRAG_TO_MOVE_RIGHT = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(82);
    /**
     * Story joins the entries at 83 and 84 with a newline into one two-line text.
     */
    public static final String Story = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(83)
                                       +"\n" + (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(84);
    /**
     * The twelve zombie names come from consecutive positions 91 to 102, in the order declared
     * here. zombiesHelpTittleString lists them in a different order, so an index into that array
     * does not follow this sequence.
     */
    public static final String Joe = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(91);
    public static final String Dog = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(92);
    public static final String Lady = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(93);
    public static final String Hulk = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(94);
    public static final String Cannon = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(95);
    public static final String Granny = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(96);
    public static final String Police = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(97);
    public static final String Miner = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(98);
    public static final String Fireman = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(99);
    public static final String Rugby = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(100);
    public static final String Skater = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(101);
    public static final String BigBoss = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(102);
    public static final String MESSAGE = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(109);
    /**
     * Collectable descriptions come from 110 to 113. SWAT_INFO, Guard_INFO, MMG_INFO and MRL_INFO
     * read the separate positions 160 to 163.
     */
    public static final String SWAT_COLLECTABLE_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(110);
    public static final String GUARD_COLLECTABLE_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(111);
    public static final String MMG_COLLECTABLE_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(112);
    public static final String MRL_COLLECTABLE_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(113);
    public static final String FanPower = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(114);
    public static final String Bulldozer = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(115);
    public static final String Chopper = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(116);
    public static final String FlyingMan = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(117);
    public static final String Fireworks = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(118);
    public static final String Steroids = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(119);
    public static final String SWATTeam = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(120);
    /**
     * Each building name is two entries joined by a newline: 121 and 122, 123 and 124, 125 and
     * 126. These multi-line values are what buildingsHelpTitleString holds.
     */
    public static final String TicketCounter = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(121)
					                                 +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(122);
    public static final String Locker_Room = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(123)
					                                 +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(124);
    public static final String BallFactory = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(125)
                                              +"\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(126);
    /**
     * The "_Open" texts come from 127 to 129 and the "_Opened" texts from 130 to 132. The Opened
     * ones feed blikerString, and the Open ones feed buildingsHelpOpenString.
     */
    public static final String TicketCounter_Open = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(127);
    public static final String Locker_Room_Open = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(128);
    public static final String BallFactory_Open = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(129);
    public static final String TicketCounter_Opened = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(130);
    public static final String Locker_Room_Opened = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(131);
    public static final String BallFactory_Opened = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(132);
    public static final String Final_Wave = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(133);
    /**
     * Wave reads 183 while Final_Wave reads 133. Both go into blikerString, at indices 4 and 3.
     */
    public static final String Wave = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(183);
    /**
     * Mixes numeric literals with vector text. The result is "50 ", the text at 134, a newline, "5
     * ", then the text at 135. Changing those numbers changes only the label, not any amount held
     * elsewhere.
     */
    public static final String TicketCounter_Work = "50 "+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(134)
					                                 +"\n5 "+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(135);
    /**
     * Locker_Room_Work is "5 " plus the text at 136, a newline, then the text at 137.
     * BallFactory_Work below also starts with the text at 136 but with no "5 " prefix, and ends
     * with 138.
     */
    public static final String Locker_Room_Work = "5 "+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(136)
									    	     + "\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(137);
    public static final String BallFactory_Work = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(136)
									        + "\n"+(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(138);
    public static final String TicketCounter_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(139);
    public static final String Locker_Room_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(140);
    public static final String BallFactory_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(141);
    /**
     * Unit, zombie, collectable and power descriptions run in one block from 142 to 170. The order
     * follows the vector, not the order of the help arrays that reuse them.
     */
    public static final String Hitter_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(142);
    public static final String CheerGirl_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(143);
    public static final String Pitcher_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(144);
    public static final String BallMachine_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(145);
    public static final String Coach_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(146);
    public static final String Doctor_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(147);
    public static final String Joe_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(148);
    public static final String Dog_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(149);
    public static final String Lady_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(150);
    public static final String Hulk_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(151);
    public static final String Cannon_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(152);
    public static final String Granny_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(153);
    public static final String Police_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(154);
    public static final String Miner_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(155);
    public static final String Fireman_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(156);
    public static final String Rugby_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(157);
    public static final String Skater_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(158);
    public static final String BigBoss_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(159);
    public static final String SWAT_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(160);
    public static final String Guard_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(161);
    public static final String MMG_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(162);
    public static final String MRL_INFO = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(163);
    public static final String FanPower_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(164);
    public static final String Bulldozer_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(165);
    public static final String Chopper_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(166);
    public static final String FlyingMan_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(167);
    public static final String Fireworks_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(168);
    public static final String Steroids_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(169);
    public static final String SWATTeam_Info = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(170);
    
    /**
     * Parallel arrays of seven entries each: index i of the title array names the unit whose
     * description sits at index i of the desc array. Both must keep the same order and length.
     */
    public static final String [] unitssHelpTitleString = {Hitter,CheerGirl,Pitcher,BallMachine,Coach,Doctor,Guard};
    public static final String [] unitssHelpDescString = {Hitter_Info,CheerGirl_Info,Pitcher_Info,BallMachine_Info,Coach_Info,Doctor_Info,Guard_INFO};
     /**
      * The four building arrays run in parallel with three entries each: ticket counter at 0,
      * locker room at 1, ball factory at 2. Index i in any of them refers to the same building.
      */
     public static final String [] buildingsHelpTitleString = {TicketCounter,Locker_Room,BallFactory};
    public static final String [] buildingsHelpDescString = {TicketCounter_Info,Locker_Room_Info,BallFactory_Info};
    public static final String [] buildingsHelpOpenString = {TicketCounter_Open,Locker_Room_Open,BallFactory_Open};
    public static final String [] buildingsHelpWorkString = {TicketCounter_Work,Locker_Room_Work,BallFactory_Work};
    /**
     * Five entries: the three "_Opened" texts at 0 to 2, then Final_Wave at 3 and Wave at 4.
     */
    public static final String [] blikerString = {TicketCounter_Opened,Locker_Room_Opened,BallFactory_Opened,Final_Wave,Wave};
    /**
     * Twelve zombie titles paired by index with the twelve descriptions on the next line. Here
     * Fireman comes before Police and Granny is last, unlike the declaration order above, so index
     * 5 is Fireman and index 11 is Granny.
     */
    public static final String [] zombiesHelpTittleString = {Joe,Dog,Lady,Hulk,Cannon,Fireman,Police,Miner,Rugby,Skater,BigBoss,Granny};
    public static final String [] zombiesHelpDescString = {Joe_Info,Dog_Info,Lady_Info,Hulk_Info,Cannon_Info,Fireman_Info,Police_Info,Miner_Info,Rugby_Info,Skater_Info,BigBoss_Info,Granny_Info};
     /**
      * Seven power titles paired by index with seven descriptions. FlyingMan is at 1, ahead of
      * Bulldozer and Chopper, so these positions differ from the field declaration order.
      */
     public static final String [] yeeHawsHelpTitleString = {FanPower,FlyingMan,Steroids,SWATTeam,Chopper,Bulldozer,Fireworks};
     public static final String [] yeeHawsHelpDescString = {FanPower_Info,FlyingMan_Info,Steroids_Info,SWATTeam_Info,Chopper_Info,Bulldozer_Info,Fireworks_Info};
      /**
       * Four-entry parallel arrays in which indices 2 and 3 hold empty strings. Only indices 0 and
       * 1 carry a requirement title and matching description.
       */
      public static final String [] titleBLD = {Requires_Ticket_Counter,Requires_Locker_Room,"",""};
      public static final String [] descBLD = {To_generate_more_money,To_produce_more_player,"",""};
      /**
       * Seven labels that line up by index with descPlayer. For indices 0 to 5, the number in each
       * label equals the population count written into the matching descPlayer entry.
       */
      public static final String [] titlePlayer = {"1x","3x","2x","4x","5x","3x","5x"};
      /**
       * Each entry joins Occupies, a count and Population. For example, index 3 is Occupies + " 4
       * " + Population, matching titlePlayer[3] "4x". Index 6 is Guard_the_base instead of a
       * population line.
       */
      public static final String [] descPlayer = {Occupies+" 1 "+Population, Occupies+" 3 "+Population, Occupies+" 2 "+Population, Occupies+" 4 "+Population,
                                     Occupies+" 5 "+Population, Occupies+" 3 "+Population,Guard_the_base};

     /**
      * Ten entries read from consecutive positions 184 to 193. The trailing comma before the
      * closing brace is legal in a Java array initializer and adds no element.
      */
     public static final String [] winningStrings = {(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(184), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(185), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(186),
                                                (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(187), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(188), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(189),
                                                (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(190), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(191), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(192),
                                                (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(193),};
    /**
     * Nine entries from positions 194 to 202, one fewer than winningStrings. Code indexing the two
     * arrays with the same value must respect the different lengths.
     */
    public static final String [] losedStrings = {(String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(194), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(195), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(196),
                                               (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(197), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(198), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(199),
                                               (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(200), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(201), (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(202),};
    /**
     * Tip, at position 171, is read here but not included in the Tips array.
     */
    public static final String Tip = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(171);
   /**
    * Tip_1 takes the text already loaded from position 248 into Tip_correction, not an entry from
    * the 172 to 182 range used by Tip_2 to Tip_11.
    */
   public static final String Tip_1 = Tip_correction;
    public static final String Tip_2 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(173);
    public static final String Tip_3 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(174);
    public static final String Tip_4 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(175);
    public static final String Tip_5 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(176);
    public static final String Tip_6 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(177);
    public static final String Tip_7 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(178);
    public static final String Tip_8 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(179);
    public static final String Tip_9 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(180);
    public static final String Tip_10 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(181);
    public static final String Tip_11 = (String) BaseballVsZombiesReturnsCanvas.getInstance().getVector().elementAt(182);
    /**
     * Eleven tips at indices 0 to 10. getTipsString indexes this array directly, so any random
     * index it uses must stay within that range.
     */
    public static final String Tips [] = {Tip_1,Tip_2,Tip_3,Tip_4,Tip_5,Tip_6,Tip_7,Tip_8,Tip_9,Tip_10,Tip_11};
    public static String tipsString = null;

    /**
     * Two-stage lookup. SpecialTips.getSpecialTips is asked first for a tip for this level, and
     * only a null result falls through to the general random tips.
     */
    public static String getSpecialTipsString(int levelNo) {
        String tipsStr = SpecialTips.getSpecialTips(levelNo);
        if (null != tipsStr) {
            // For a non-null special tip, the result is SPL_TIP, then " :", a line break, then the
            // tip. For example, a prefix P and tip T give "P :\nT".
            return SPL_TIP + " :\n" + tipsStr;
        } else {
            // The fallback can itself return null for levels outside 1 to 50, so callers may still
            // receive null from this method.
            return getTipsString(levelNo);
        }
    }

    /**
     * Chooses one of the two lost-game tips. It returns the first only when
     * Util.getRandomNumber(0, 2) yields 0, and any other result returns the second.
     */
    public static String getSpecialLostTipsString() {
        return (Util.getRandomNumber(0, 2) == 0) ? LOST_SPL_TIP_1 : LOST_SPL_TIP_2;

    }

    /**
     * Maps the level to a band and draws from Tips with Util.getRandom. The bound passed grows
     * with the band (3, 5, 10, then 11), so later levels can reach more of the array. Level 1 is
     * fixed, and levels below 1 or above 50 get null.
     */
    public static String getTipsString(int levelNo) {
        // Level 1 always shows Tips[0], which is Tip_1, the text read from position 248.
        if(levelNo == 1) {
            return Tips[0];
        } else if(levelNo >= 2 && levelNo <= 3) {
            // Levels 2 and 3 pass bound 3. For example, level 3 falls in this band and uses
            // Util.getRandom(3) as the index into Tips.
            return  Tips[Util.getRandom(3)];
        } else if(levelNo >= 4 && levelNo <= 5) {
            // Levels 4 and 5 pass bound 5. For example, level 4 skips the first two bands and
            // reaches this branch.
            return  Tips[Util.getRandom(5)];
        } else if(levelNo >= 6 && levelNo <= 7) {
           // Levels 6 and 7 pass bound 10, one below the array length of 11.
           return Tips[Util.getRandom(10)];
        } else if(levelNo >= 8 && levelNo <= 50) {
            // Levels 8 through 50 pass 11, the full length of Tips, so the random index must stay
            // below 11 to remain valid.
            return Tips[Util.getRandom(11)];
        }

        // Reached for level 0, negative levels and levels above 50, for example 51. The caller
        // gets null here, not a tip string.
        return null;
    }


}
