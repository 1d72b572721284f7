/*
 * Holds the game's shared static data in one class: state ids, image descriptors, sprite frame and
 * animation indices, unit uids, life and damage tables, and tuning values, plus mutable runtime
 * globals such as the cursor tile, the current level and wave, language flags, fonts and the
 * camera. Many non-final fields start at master-resolution values and are rescaled in place by two
 * passes. port() compares the device screen with a 240×320 master and rescales screen lengths.
 * portingOnMapSize() runs once and derives tile size from the current level's background to
 * rescale speeds and ranges. So SCREEN_WIDTH and SCREEN_HEIGHT must be set before port(), and
 * USER_CURRENT_LEVEL_ID and the engine background before portingOnMapSize(); two ColorMatrix
 * helpers build a gray filter.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

import android.graphics.ColorMatrix;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Menu.GallaryScreen;
import com.garlevel.baseballvszombiesreturns.view.camera.Camera;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.gtantra.GFont;
import com.garlevel.utility.Currency;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.Util;

/**
 * Every member is static and the class is used without instances. Many of the "constants" are
 * plain public static fields that port() and portingOnMapSize() overwrite, so an initializer here
 * is a starting value at master size, not necessarily the value the game later reads.
 */
public class Constants {
	/**
	 * Created when the class is first initialized, so every caller that reads this field shares
	 * the same Currency object unless something reassigns it.
	 */
	public static Currency currency = new Currency();
	/**
	 * Mutable cursor position in tile units, both starting at 0; BACKUP_CURSOR_CURRENT_COL_TILE
	 * further down keeps a second copy of the column value.
	 */
	public static int CURSOR_CURRENT_COL_TILE;
	public static int CURSOR_CURRENT_ROW_TILE;
	/**
	 * Game state ids run from 0 to 34 with each number used exactly once across these constants,
	 * so a state value maps back to a single name; a new state needs the next free number, 35, to
	 * keep that property.
	 */
	public static final int LOGO_STATE = 0;
	/**
	 * LOGO_TIME sits among the state ids but is not one of them, and its value 25 equals
	 * INGAME_LEVEL_LOADING, so it must not be compared against a state value.
	 */
	public static final int LOGO_TIME = 25;
	public static final int SPLASH_SCREEN_LOADING_STATE = 1;
	public static final int SPLASH_SCREEN_STATE = 2;
	public static final int REWARD_STATE = 3;
	public static final int GOOGLE_PLAY_STATE = 4;
	public static final int CREADITS_STATE = 5;
	public static final int MENU_LOADING_STATE = 6;
	public static final int MENU_STATE = 7;
	public static final int CHELLENGES_MENU_STATE = 8;
	public static final int GAME_LOADING_STATE = 9;
	public static final int INGAME_RESET_GAME_STATE = 10;
	public static final int INGAME_STATE = 11;
	public static final int GAME_UNLOADING_STATE = 12;
	public static final int INGAME_PAUSE_MENU = 13;
	public static final int INGAME_WAVE_COMING = 14;
	public static final int INGAME_PLAYING_STATE = 15;
	public static final int INGAME_CAMERA_HELP_STATE = 16;
	public static final int INGAME_HELP = 17;
	public static final int INGAME_HELP_CONTINUE = 18;
	public static final int INGAME_CHOPPER_AIR_ATTACK = 19;
	public static final int INGAME_SUPER_HERO_AIR_ATTACK = 20;
	public static final int INGAME_FIRE_WORK_ATTACK = 21;
	public static final int INGAME_WAVE_COMPLETE = 22;
	public static final int INGAME_LEVEL_COMPLETE = 23;
	public static final int INGAME_RATE_US = 24;
	public static final int INGAME_LEVEL_LOADING = 25;
	public static final int INGAME_ALL_LEVEL_COMPLETE = 26;
	public static final int INGAME_TARGET_BLAST = 27;
	public static final int INGAME_ADD_INVENTORY = 28;
	public static final int INGAME_ADD_INVENTORY_UNLOADING = 29;
	public static final int INGAME_GAME_OVER = 30;
	public static final int INGAME_DOLLAR_BUY_POPUP = 31;
	public static final int INGAME_GAME_NOT_ENOUGH_GEMS_POPUP = 32;
	public static final int STATE_LANGUAGE_SELECTION = 33;
	public static final int STATE_LOADALL_TEXT = 34;

	/**
	 * portingOnMapSize() reads USER_CURRENT_LEVEL_ID to fetch the level background whose size
	 * fixes TILE_WIDTH and TILE_HEIGHT, so this field must already name the intended level when
	 * that method first runs; both ids start at 0.
	 */
	public static int USER_CURRENT_WAVE_ID;
	public static int USER_CURRENT_LEVEL_ID;

	public static final int COST_GUN = 0;
	/**
	 * Each ImageLoadInfo pairs a file name with a byte argument; every descriptor in this class
	 * passes 0 except SPLASH_IMAGE, which passes 3. The fields only describe assets and nothing in
	 * this class loads them.
	 */
	public static final ImageLoadInfo MENU_IMAGE_BACK = new ImageLoadInfo("i_back.png", (byte) 0);

	public static boolean IS_DO_SIGNIN = false;
	/**
	 * Three-element int arrays named as colour sets; neither port method touches them, and because
	 * they are public and non-final both the references and their entries can be changed by any
	 * caller.
	 */
	public static int[] LOADING_BG_COLORS = { -12894893, -15526884, -14605778 };
	public static int[] LOADING_REWARD_COLORS = { -16701558, -16770986, -16574383 };
	public static int[] LOADING_NOTNOW_COLORS = { -10443313, -14190165, -12875586 };
	public static int[] LOADING_SURE_COLORS = { -9654469, -12943321, -11756501 };
	/**
	 * Master-size paddings that port() rescales: the two width paddings with the horizontal scale
	 * and the two height paddings with the vertical scale, each replacing the current field value.
	 */
	public static int MULTI_LINE_BUILDING_HELP_PADDING=20;
	public static int MULTI_LINE_BUILDING_HELP_PADDING_2=40;
	public static int MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING=20;
	public static int MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING_2=20;
	public static final String FBID = "YOUR_FACEBOOK_APP_ID";

	public static String APSALAR_API_KEY = "YOUR_APSALAR_API_KEY";
	public static String APSALAR_SECRET_KEY = "YOUR_APSALAR_SECRET_KEY";
	public static final ImageLoadInfo SPLASH_IMAGE = new ImageLoadInfo("splash.jpg", (byte) 3);

	public static final ImageLoadInfo SUPER_HERO_POWER_IMAGE = new ImageLoadInfo("superpower_light.png", (byte) 0);
	public static final ImageLoadInfo FB_SHARE_IMAGE = new ImageLoadInfo("facebook_share.png", (byte) 0);

	public static final ImageLoadInfo FB_SHARE_IMAGE_SELECTION = new ImageLoadInfo("facebook_share_select.png", (byte) 0);
	public static int Facebook_Invite_Count = 0;

	/**
	 * Global effect flags, both false at class initialization; nothing in this class sets them, so
	 * they reflect whatever other code last wrote.
	 */
	public static boolean IsUnderEnergyDrinkEffect = false;
	public static boolean IsUnderFireCrackerEffect = false;
	/**
	 * INGAME_CHARACTER_HELP_BOOLEAN is sized from this value while the class initializes, so it
	 * gets length 5; assigning a new count later leaves that array at its original length. The
	 * field must stay declared above the array, since Java rejects a forward reference to it in
	 * that initializer.
	 */
	public static int TOTAL_CHARACTERS_IN_GAME = 5;

	public static boolean isMobileTouch = true;

	/**
	 * All five entries start false, as Java initializes boolean arrays.
	 */
	public static boolean[] INGAME_CHARACTER_HELP_BOOLEAN = new boolean[TOTAL_CHARACTERS_IN_GAME];

	/**
	 * Holds three slots that start null; a reader must expect null until they are filled.
	 */
	public static ImageLoadInfo[] backupicBottumHudPowerUp = new ImageLoadInfo[3];

	public static final ImageLoadInfo MENU_IMAGE_SOUND = new ImageLoadInfo("sound.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_SOUND_MUTE = new ImageLoadInfo("s_mute.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_MUSIC = new ImageLoadInfo("music.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_MUSIC_MUTE = new ImageLoadInfo("mute.png", (byte) 0);

	public static final ImageLoadInfo MENU_IMAGE_FB = new ImageLoadInfo("facebook.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_EXIT = new ImageLoadInfo("exit.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_HOME = new ImageLoadInfo("home_icon.png", (byte) 0);

	public static final ImageLoadInfo MENU_IMAGE_PLAY_BG = new ImageLoadInfo("menu_b1.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_PLAY = new ImageLoadInfo("play.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_REPLAY = new ImageLoadInfo("replay.png", (byte) 0);

	public static final ImageLoadInfo MENU_IMAGE_GIFT_BOX_1 = new ImageLoadInfo("i_moregames.png", (byte) 0);

	public static final ImageLoadInfo MENU_IMAGE_BTN_BG = new ImageLoadInfo("button-icon.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_BTN_BG_SELECT = new ImageLoadInfo("button-icon_s.png", (byte) 0);
	public static ImageLoadInfo IMG_CHALLENGE_ARROW = new ImageLoadInfo("arrow_01.png", (byte) 0);
	public static final ImageLoadInfo MENU_IMAGE_LeaderBoard = new ImageLoadInfo("i_gplus.png", (byte) 0);

	/**
	 * Background size in the same 720×320 units as MASTER_BG_WIDTH and MASTER_BG_HEIGHT; neither
	 * port method rescales these two.
	 */
	public static int BG_WIDTH = 720;
	public static int BG_HEIGHT = 320;

	public static final float siteViewConst = 0.2f;

	/**
	 * Copies BG_WIDTH once during class initialization (720); assigning BG_WIDTH later does not
	 * update this field.
	 */
	public static int WALKING_PATH_WIDTH = BG_WIDTH;
	public static int WALKING_PATH_HEIGHT = 12;
	public static int WALKING_PATH_ACTUAL_HEIGHT = 20;

	public static final int MAX_TILES_WIDTH = 18;
	public static final int MAX_TILES_HEIGHT = 6;

	/**
	 * Starting values only: start Y begins as WALKING_PATH_WIDTH (720) and target X as 0 + 720.
	 * portingOnMapSize() recomputes start Y as SCREEN_HEIGHT plus the player path rect's y, then
	 * derives target X and the target Y from the new values.
	 */
	public static int WALKING_PATH_PLAYER_START_X = 0;
	public static int WALKING_PATH_PLAYER_START_Y = WALKING_PATH_WIDTH;
	public static int WALKING_PATH_PLAYER_TARGET_X = WALKING_PATH_PLAYER_START_X + WALKING_PATH_WIDTH;
	public static int WALKING_PATH_PLAYER_START_TARGET_Y = WALKING_PATH_PLAYER_START_Y;

	/**
	 * Zombie path defaults mirror the player path in the other direction, from BG_WIDTH back to 0;
	 * portingOnMapSize() reassigns the same values, except that start Y then follows the
	 * recomputed player start Y, so both sides share one row.
	 */
	public static int WALKING_PATH_ZOMBIES_START_X = BG_WIDTH;
	public static int WALKING_PATH_ZOMBIES_START_Y = WALKING_PATH_PLAYER_START_Y;
	public static int WALKING_PATH_ZOMBIES_TARGET_X = 0;
	public static int WALKING_PATH_ZOMBIES_TARGET_Y = WALKING_PATH_WIDTH;

	/**
	 * Placeholder base positions of 30; portingOnMapSize() replaces all four with the x and y of
	 * the base rectangles read from the level background.
	 */
	public static int WALKING_PATH_ZOMBIES_BASE_X = 30;
	public static int WALKING_PATH_PLAYER_BASE_X = 30;
	public static int WALKING_PATH_ZOMBIES_BASE_Y = 30;
	public static int WALKING_PATH_PLAYER_BASE_Y = 30;

	public static final int MASTER_BG_HEIGHT = 320;
	public static final int MASTER_BG_WIDTH = 720;
	
	/**
	 * port() measures the device against this 240×320 master: xScale = (SCREEN_WIDTH − 240) × 100
	 * / 240, so a 480-wide screen gives 100, a 240-wide one gives 0, and a 300-wide one gives 6000
	 * / 240 = 25.
	 */
	public static final int MASTER_HEIGHT = 320;
	public static final int MASTER_WIDTH = 240;

	/**
	 * Percentage difference from the master size, written only by port(); both scales stay 0 until
	 * then, so portSingleValueOnWidth and portSingleValueOnHeight called earlier pass a scale of
	 * 0.
	 */
	public static int X_SCALE = 0;

	public static int Y_SCALE = 0;

	public static int MASTER_MENU_SCREEN_WIDTH;
	public static int MASTER_MENU_SCREEN_HEIGHT;
	/**
	 * Must hold the device size before port() runs; port() may swap them for portrait mode and
	 * then derives both scales from them. Left at 0, the horizontal scale would be (0 − 240) × 100
	 * / 240 = −100.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;

	public static final int TOTAL_ZOMBIES_COUNT = 11;

	/**
	 * Frame indices are relative to the sprite each belongs to, so the same number under different
	 * names, such as the many _WIDTH and _HEIGHT ids equal to 1, does not mean the same frame.
	 */
	public static final int FRAME_ID_PLAYER_GUARD = 0;
	public static final int FRAME_ID_PLAYER_GUARD_COLLISION = 3;
	public static final int FRAME_ID_PLAYER_GUARD_STAND = 0;
	public static final int FRAME_ID_PLAYER_GUARD_WIDTH = 0;
	public static final int FRAME_ID_PLAYER_GUARD_HEIGHT = 0;
	public static final int FRAME_ID_PLAYER_PITCHER_STAND = 8;
	public static final int FRAME_ID_PLAYER_PITCHER_ATTACKING_COLLISION = 15;
	public static final int FRAME_ID_PLAYER_PITCHER_WIDTH = 2;
	public static final int FRAME_ID_PLAYER_PITCHER_HEIGHT = 2;
	public static final int FRAME_ID_PLAYER_PITCHER_BALL = 18;
	public static final int FRAME_ID_PLAYER_SWAT_HEIGHT = 12;
	public static final int FRAME_ID_PLAYER_SWAT_WIDTH = 12;
	public static final int FRAME_ID_PLAYER_SWAT_ROPE_END_POINT_COLLISION = 0;

	public static final int FRAME_ID_PLAYER_SWAT_ATTACKING_COLLISION = 13;
	public static final int FRAME_ID_PLAYER_BALL_MACHINE_STAND = 8;
	public static final int FRAME_ID_PLAYER_BALL_MACHINE_HEIGHT = 8;
	public static final int FRAME_ID_PLAYER_BALL_MACHINE_WIDTH = 8;
	public static final int FRAME_ID_PLAYER_BALL_MACHINE_COLLISION = 9;

	public static final int FRAME_ID_PLAYER_COATCH_STAND = 8;
	public static final int FRAME_ID_PLAYER_COATCH_WIDTH = 0;
	public static final int FRAME_ID_PLAYER_COATCH_HIT = 18;
	public static final int FRAME_ID_PLAYER_COATCH_HEIGHT = 0;

	public static final int FRAME_ID_PLAYER_DOCTOR_STAND = 8;
	public static final int FRAME_ID_PLAYER_DOCTOR_WIDTH = 1;
	public static final int FRAME_ID_PLAYER_DOCTOR_HEIGHT = 1;

	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_STAND = 8;
	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_WIDTH = 1;
	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_HEIGHT = 1;
	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_COLLISION = 17;
	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_ZINGLE = 18;

	public static final int FRAME_ID_PLAYER_CHEAR_GIRL_STADY = 0;

	public static final int FRAME_ID_PLAYER_HITTER_STAND = 8;
	public static final int FRAME_ID_PLAYER_HITTER_WIDTH = 13;
	public static final int FRAME_ID_PLAYER_HITTER_HEIGHT = 13;

	public static final int FRAME_ID_PLAYER_MMG_STAND = 10;

	public static final int FRAME_ID_PLAYER_SQUAD_STAND = 12;

	/**
	 * Frame ids 3 to 7 of this group are passed to the background's getCollisionRect in
	 * portingOnMapSize(), which reads path heights and base positions from them; changing one of
	 * those values changes which rectangle is read.
	 */
	public static final int FRAME_ID_BACKGROUND_TICKET_COUNTER = 0;
	public static final int FRAME_ID_BACKGROUND_LOCKER_ROOM = 1;
	public static final int FRAME_ID_BACKGROUND_BALL_FACTORY = 2;

	public static final int FRAME_ID_BACKGROUND_PLAYER_PATH = 3;
	public static final int FRAME_ID_BACKGROUND_ZOMBIES_PATH = 4;

	public static final int FRAME_ID_BACKGROUND_PLAYER_BASE = 5;
	public static final int FRAME_ID_BACKGROUND_ZOMBIES_BASE = 6;

	/**
	 * getCollisionRect with this id supplies WALKING_PATH_ACTUAL_HEIGHT from the rectangle's
	 * fourth entry.
	 */
	public static final int FRAME_ID_BACKGROUND_ACTUAL_PATH_HEIGHT = 7;

	public static final int FRAME_ID_BACKGROUND_PLAYER_GATE_X = 8;
	public static final int FRAME_ID_BACKGROUND_ZOMBIE_GATE_X = 9;

	public static final int FRAME_ID_ZOMBIE_ALERT = 16;

	public static final int FRAME_ID_ZOMBI_BOXER_STUNNING = 17;
	public static final int FRAME_ID_ZOMBI_BOXER_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_BOXER_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_FIREMAN_STUNNING = 17;
	public static final int FRAME_ID_ZOMBI_FIREMAN_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_FIREMAN_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_POLICEMAN_STUNNING = 21;
	public static final int FRAME_ID_ZOMBI_POLICEMAN_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_POLICEMAN_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_MINNER_STUNNING = 27;
	public static final int FRAME_ID_ZOMBI_MINNER_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_MINNER_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_GRANNY_STUNNING = 20;
	public static final int FRAME_ID_ZOMBI_GRANNY_HIT = 21;
	public static final int FRAME_ID_ZOMBI_GRANNY_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_GRANNY_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_LADY_STUNNING = 10;
	public static final int FRAME_ID_ZOMBI_LADY_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_LADY_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_SKATER_HEIGHT = 31;
	public static final int FRAME_ID_ZOMBI_SKATER_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_SKATER_STUNNING_HALF = 15;
	public static final int FRAME_ID_ZOMBI_SKATER_STUNNING = 16;

	public static final int FRAME_ID_ZOMBI_DOG_STUNNING = 9;
	public static final int FRAME_ID_ZOMBI_DOG_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_DOG_HEIGHT = 1;

	public static final int FRAME_ID_Plus_3_POPULATION = 19;
	public static final int FRAME_ID_ZOBIE_RUGBY_BALL_THROW_COLLISION = 36;
	public static final int FRAME_ID_ZOBIE_RUGBY_BALL = 38;
	public static final int FRAME_ID_ZOMBI_RUGBY_STUNNING = 39;
	public static final int FRAME_ID_ZOMBI_RUGBY_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_RUGBY_HEIGHT = 1;

	public static final int FRAME_ID_ZOMBI_HAMMER_STUNNING = 26;
	public static final int FRAME_ID_ZOMBI_HAMMER_HALF_STUNNING = 21;
	public static final int FRAME_ID_ZOMBI_HAMMER_HALF_COLLISION_RECT = 18;
	public static final int FRAME_ID_ZOMBI_HAMMER_BLAST_RECT = 11;
	public static final int FRAME_ID_ZOMBI_HAMMER_HALF_WIDTH = 18;
	public static final int FRAME_ID_ZOMBI_HAMMER_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_HAMMER_HEIGHT = 1;
	public static final int FRAME_ID_ZOMBI_HAMMER_COLLISION_RECT = 1;

	public static final int FRAME_ID_ZOMBI_CANNON = 10;
	public static final int FRAME_ID_ZOMBI_CANNON_BOM = 11;
	public static final int FRAME_ID_ZOMBI_CANNON_BOM_COLLISION = 8;
	public static final int FRAME_ID_ZOMBI_CANNON_STEADY = 10;
	public static final int FRAME_ID_ZOMBI_CANNON_WIDTH = 8;
	public static final int FRAME_ID_ZOMBI_CANNON_HEIGHT = 8;
	public static final int FRAME_ID_ZOMBI_BIGBOSS_STUNNING = 22;
	public static final int FRAME_ID_ZOMBI_BIGBOSS_WIDTH = 1;
	public static final int FRAME_ID_ZOMBI_BIGBOSS_HEIGHT = 1;

	public static final int FRAME_ID_YEE_HAW_GRASS_CUTTER = 1;
	public static final int FRAME_ID_YEE_HAW_CHOPPER_WIDTH = 1;
	public static final int FRAME_ID_YEE_HAW_CHOPPER_HEIGHT = 1;

	public static final int FRAME_ID_YEE_HAW_SUPER_HERO = 1;
	public static final int FRAME_ID_YEE_HAW_SUPER_HERO_WIDTH = 1;
	public static final int FRAME_ID_YEE_HAW_SUPER_HERO_HEIGHT = 1;
	public static final int FRAME_ID_YEE_HAW_SUPER_HERO_SPARK = 7;

	/**
	 * Gate frames are consecutive per side, player 0 to 3 and zombie 12 to 15, with four frames
	 * each.
	 */
	public static final int FRAME_ID_GATE_PLAYER_1 = 0;
	public static final int FRAME_ID_GATE_PLAYER_2 = 1;
	public static final int FRAME_ID_GATE_PLAYER_3 = 2;
	public static final int FRAME_ID_GATE_PLAYER_4 = 3;

	public static final int FRAME_ID_GATE_ZOMBIE_1 = 12;
	public static final int FRAME_ID_GATE_ZOMBIE_2 = 13;
	public static final int FRAME_ID_GATE_ZOMBIE_3 = 14;
	public static final int FRAME_ID_GATE_ZOMBIE_4 = 15;

	public static final int ANIM_ID_GATE_PLAYER_BIG_DAMAGE = 0;
	public static final int ANIM_ID_GATE_PLAYER_NORMAL_DAMAGE = 1;
	public static final int ANIM_ID_GATE_ZOMBIE_BIG_DAMAGE = 2;

	public static final int FRAME_ID_WEAPON_BASE_0 = 0;
	public static final int FRAME_ID_WEAPON_BASE_1 = 1;
	public static final int FRAME_ID_WEAPON_BASE_2 = 2;
	public static final int FRAME_ID_WEAPON_MMG = 2;

	public static final int MAP_LAYER_ID_0 = 0;
	public static final int MAP_LAYER_ID_1 = 1;
	public static final int MAP_LAYER_ID_2 = 2;

	/**
	 * A single Camera created at class initialization and shared by every reader of this field;
	 * since the field is not final, reassigning it swaps the camera for all readers at once.
	 */
	public static Camera CAMERA = new Camera();

	/**
	 * Building uids are the 400 offset plus 0, 1 and 2, giving 400, 401 and 402. They stay apart
	 * from YEE_HAW_ZOMBIE_HAMMER (500), the zombie uids (791–802), the player uids (991–999 and
	 * 1001) and UID_MRL (1000), so every uid in this class is distinct.
	 */
	public static final int BUILDING_UID_OFFSET = 400;
	public static final int BUILDING_UID_TICKET_COUNTER = BUILDING_UID_OFFSET + 0;
	public static final int BUILDING_UID_LOCKER_ROOM = BUILDING_UID_OFFSET + 1;
	public static final int BUILDING_UID_BALL_FACOTRY = BUILDING_UID_OFFSET + 2;


	public static boolean INCRESE_CHEER_GIRL_FPS = true;
	public static boolean BOM_THROWN = false;


	/**
	 * Cheer girl timing and counters are plain mutable fields; the interval starts at 10, the two
	 * counts start at 0, and the incrementer is fixed at 2.
	 */
	public static int CHEER_GIRL_INTERVAL_TIME = 10;
	public static final int CHEER_GIRL_INTERVAL_TIME_INCREMENTER = 2;
	public static   int CHEER_GIRL_COUNT = 0;
	public static int CHEER_GIRL_BOM_COUNT = 0;


	public static int ADD_CHEER_GIRL_INTERVAL_TIME = 12;

	/**
	 * Rescaled by the tile scale in portingOnMapSize() and floored at 1 there.
	 */
	public static int DOCTOR_BACK_SIDE_PADDING = 60;

	public static final int DANGER_SHOW_TIME = 3000;

	/**
	 * Player uids are not in declaration order: CHEAR_GIRL is 996 and MMG 997, and SWAT takes 1001
	 * because 1000 is UID_MRL, so compare by name, never by position in this list.
	 */
	public static final int UID_PLAYER_HITTER = 991;
	public static final int UID_PLAYER_PITCHER = 992;
	public static final int UID_PLAYER_FIELDER = 993;
	public static final int UID_PLAYER_BALL_MACHINE = 994;
	public static final int UID_PLAYER_COATCH = 995;
	public static final int UID_PLAYER_MMG = 997;
	public static final int UID_PLAYER_CHEAR_GIRL = 996;
	public static final int UID_PLAYER_DOCTOR = 998;
	public static final int UID_PLAYER_GUARD = 999;
	public static final int UID_PLAYER_SWAT = 1001;

	/**
	 * Zombie uids run from 791 to 802 with one value per name.
	 */
	public static final int UID_ZOMBIE_BOXER1 = 791;
	public static final int UID_ZOMBIE_DOG1 = 792;
	public static final int UID_ZOMBIE_LADY1 = 793;
	public static final int UID_ZOMBIE_HAMMER_THROWER1 = 794;
	public static final int UID_ZOMBIE_CANNON_UID = 795;
	public static final int UID_ZOMBIE_BOXER2 = 796;
	public static final int UID_ZOMBIE_BOXER3 = 797;
	public static final int UID_ZOMBIE_BOXER4 = 798;
	public static final int UID_ZOMBIE_DOG2 = 799;
	public static final int UID_ZOMBIE_LADY2 = 800;
	public static final int UID_ZOMBIE_HAMMER_THROWER2 = 801;
	public static final int UID_ZOMBIE_GRANNY = 802;

	public static final int YEE_HAW_ZOMBIE_HAMMER = 500;
	public static final int UID_MRL = 1000;

	/**
	 * Direction codes 3 to 6 and FIRE at 0; with the KEY_ constants further down they cover 0 to
	 * 12 without repeats.
	 */
	public static final int RIGHT = 6;
	public static final int LEFT = 4;
	public static final int UP = 3;
	public static final int DOWN = 5;
	public static final int FIRE = 0;

	/**
	 * Movement direction codes, separate from the key codes; their values 1 and 2 coincide with
	 * KEY_SOFT_LEFT and KEY_SOFT_RIGHT, so the two sets must not be mixed in one comparison.
	 */
	public static final int DIERCTION_FORWARD = 2;
	public static final int DIERCTION_BACKWARD = 1;

	/**
	 * Master ranges that portingOnMapSize() rescales by the tile scale, each floored at 1; a _MIN
	 * and its _MAX, such as pitcher 80 and 110, are rescaled independently. RANGE_PLAYER_HITTER
	 * and RANGE_PLAYER_COATCH start at 0, so after that pass they hold 1 whenever scaling leaves
	 * them at 0 or below.
	 */
	public static int RANGE_PLAYER_PITCHER_MIN = 80;
	public static int RANGE_PLAYER_SWAT_MIN = 55;
	public static int RANGE_PLAYER_BALL_MACHINE_MIN = 95;
	public static int RANGE_PLAYER_PITCHER_MAX = 110;
	public static int RANGE_PLAYER_SWAT_MAX = 110;
	public static int RANGE_PLAYER_BALL_MACHINE_MAX = 110;
	public static int RANGE_PLAYER_HITTER = 0;
	public static int RANGE_PLAYER_COATCH = 0;
	public static int RANGE_PLAYER_DOCTOR = 10;
	public static int RANGE_PLAYER_GUARD = 110;
	public static int RANGE_ZOMBI_CANNON = 160;
	public static int RANGE_Zombie_RUGBY = 75;
	public static int RANGE_GRANNY_ZOMBIE = 50;
	public static int RANGE_PLAYER_CHEAR_GIRL_MIN = 64;
	public static int RANGE_PLAYER_CHEAR_GIRL_MAX = 67;

	/**
	 * Tile-scaled with the other ranges and floored at 1.
	 */
	public static int RANGE_PLAYER_DOCTOR_HEALING = 50;


	public static final int FP_CONST = 14;
	/**
	 * Declared as float, but portingOnMapSize() stores the int returned by
	 * scaledZeroCondition(float, int), so after it runs each of these speeds holds a whole number
	 * of at least 1 and any fraction such as the .8 in 3.8f is gone.
	 */
	public static float PLAYER_HITTER_MOVEMENT_SPEED = 3.8f;
	public static float PLAYER_PITCHER_MOVEMENT_SPEED = 3.3f;
	public static float PLAYER_FIELDER_MOVEMENT_SPEED = 3.8f;
	public static float PLAYER_BALL_MACHINE_MOVEMENT_SPEED = 3.1f;
	public static float PLAYER_COATCH_MOVEMENT_SPEED = 2.8f;
	public static float PLAYER_DOCTOR_MOVEMENT_SPEED = 3.8f;
	public static float PLAYER_CHEAR_GIRL_MOVEMENT_SPEED = 3.3f;
	public static float PLAYER_GUARD_MOVEMENT_SPEED = 3.8f;
	public static float PLAYER_SWAT_MOVEMENT_SPEED = 2.8f;
	/**
	 * Integer vertical speeds for SWAT, all three tile-scaled and floored at 1 in
	 * portingOnMapSize().
	 */
	public static int PLAYER_SWAT_MOVEMENT_YSPEED1 = 10;
	public static int PLAYER_SWAT_MOVEMENT_YSPEED2 = 20;
	public static int PLAYER_SWAT_MOVEMENT_YSPEED3 = 20;

	/**
	 * Projectile speeds; all six are tile-scaled in portingOnMapSize() and never drop below 1.
	 */
	public static int ZOMBIE_CANNON_BOM_SPEED = 3;
	public static int ZOMBIE_RUGBY_BOM_SPEED = 5;
	public static int PLAYER_FIELDER_BOM_SPEED = 5;
	public static int PLAYER_CHEAR_GIRL_BOM_SPEED = 5;
	public static int PLAYER_PITCHER_BOM_SPEED = 10;
	public static int PLAYER_BALL_MACHINE_BOM_SPEED = 20;

	/**
	 * Three fire cracker speed steps, 5, 10 and 15, each tile-scaled separately.
	 */
	public static int PLAYER_FIRE_CRACKER_BOM_SPEED1 = 5;
	public static int PLAYER_FIRE_CRACKER_BOM_SPEED2 = 10;
	public static int PLAYER_FIRE_CRACKER_BOM_SPEED3 = 15;

	/**
	 * Bullet and coin speeds, also tile-scaled and floored at 1.
	 */
	public static int PLAYER_SWAT_BULLET_SPEED = 10;
	public static int PLAYER_GUARD_BULLET_SPEED = 10;
	public static int COIN_MOVEMENT_SPEED = 10;

	/**
	 * HITTER and CHEER_GIRL share 16384 and the rest are whole multiples of it: PICHER ×2,
	 * BALL_MACHINE ×4, SWAT ×5, GUARD ×8 and COATCH ×15. Neither port method changes these.
	 */
	public static int HITTER_PLAYER_BONUS_LIFE = 16384;
	public static int PICHER_PLAYER_BONUS_LIFE = 32768;
	public static int SWAT_PLAYER_BONUS_LIFE = 81920;
	public static int BALL_MACHINE_PLAYER_BONUS_LIFE = 65536;
	public static int GUARD_PLAYER_BONUS_LIFE = 131072;
	public static int COATCH_PLAYER_BONUS_LIFE = 245760;
	public static int CHEER_GIRL_PLAYER_BONUS_LIFE = 16384;

	/**
	 * All eight percentages are 130 and neither port method touches them.
	 */
	public static int HITTER_PLAYER_SCALE_PERCENTAGE = 130;
	public static int PICHER_PLAYER_SCALE_PERCENTAGE = 130;
	public static int BALL_MACHINE_PLAYER_SCALE_PERCENTAGE = 130;
	public static int GUARD_SCALE_PERCENTAGE = 130;
	public static int COATCH_PLAYER_SCALE_PERCENTAGE = 130;
	public static int DOCTOR_PLAYER_SCALE_PERCENTAGE = 130;
	public static int CHEER_GIRL_PLAYER_SCALE_PERCENTAGE = 130;
	public static int SWAT_PLAYER_SCALE_PERCENTAGE = 130;

	/**
	 * Zombie speeds are tile-scaled like the player speeds; ZOMBIE_SKATER_MOVEMENT_SPEED is an
	 * int, so it goes through the int overload of scaledZeroCondition while the floats use the
	 * float overload.
	 */
	public static float ZOMBIE_GRANNY_MOVEMENT_SPEED = 3.0f;
	public static float ZOMBIE_BOXER_MOVEMENT_SPEED = 2.8f;
	public static float ZOMBIE_BOXER2_MOVEMENT_SPEED = 1.1f;
	public static float ZOMBIE_POLICEMAN_MOVEMENT_SPEED = 1.4f;
	public static float ZOMBIE_MINNER_MOVEMENT_SPEED = 1.2f;
	public static float ZOMBIE_LADY_MOVEMENT_SPEED = 5.0f;
	public static int ZOMBIE_SKATER_MOVEMENT_SPEED = 4;
	public static float ZOMBIE_DOG_MOVEMENT_SPEED = 6.0f;
	public static float ZOMBIE_RUGBY_MOVEMENT_SPEED = 2.0f;
	public static float ZOMBIE_HAMMER_MOVEMENT_SPEED = 1.3f;
	public static float ZOMBIE_BIGBOSS_MOVEMENT_SPEED = 1.8f;
	public static float ZOMBIE_CANNON_MOVEMENT_SPEED = 1.0f;

	public static final int MIN_CHEER_GIRL_INTERVAL_TIME = 12;

	/**
	 * Final starting lives that no port method changes. Against LIFE_PLAYER_HITTER (65536):
	 * PITCHER is half, CHEAR_GIRL equal, BALL_MACHINE 5×, SWAT 6.25×, DOCTOR 7.5×, GUARD about
	 * 9.3× and COATCH 18.75×.
	 */
	public static final int LIFE_BAR_TIME = 2000;
	public static final int LIFE_PLAYER_HITTER = 65536;
	public static final int LIFE_PLAYER_PITCHER = 32768;
	public static final int LIFE_PLAYER_SWAT = 409600;
	public static final int LIFE_PLAYER_CHEAR_GIRL = 65536;
	public static final int LIFE_PLAYER_BALL_MACHINE = 327680;
	public static final int LIFE_PLAYER_COATCH = 1228800;
	public static final int LIFE_PLAYER_DOCTOR = 491520;
	public static final int LIFE_PLAYER_GUARD = 609600;

	// Level Design
	public static  int LEVEL_LIFE_ZOMBIE_GRANNY = 0;
	/**
	 * The LEVEL_LIFE_ and LEVEL_DAMAGE_ fields start at 0 and, unlike the final LIFE_ and DAMAGE_
	 * tables, can be reassigned; nothing in this class writes them, so they read 0 until other
	 * code does.
	 */
	public static  int LEVEL_LIFE_ZOMBIE_BOXER = 0;
	public static  int LEVEL_LIFE_ZOMBIE_FIREMAN = 0;
	public static  int LEVEL_LIFE_ZOMBIE_POLICEMAN = 0;
	public static  int LEVEL_LIFE_ZOMBIE_MINNER = 0;
	public static  int LEVEL_LIFE_ZOMBIE_DOG = 0;
	public static  int LEVEL_LIFE_ZOMBIE_RUGBY = 0;
	public static  int LEVEL_LIFE_ZOMBIE_LADY = 0;
	public static  int LEVEL_LIFE_ZOMBIE_SKATER = 0;
	public static  int LEVEL_LIFE_ZOMBIE_HAMMER = 0;
	public static  int LEVEL_LIFE_ZOMBIE_BIGBOSS = 0 ;
	public static  int LEVEL_LIFE_ZOMBIE_CANNON = 0 ;

	public static  int LEVEL_DAMAGE_ZOMBIE_GRANNY = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_BOXER = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_FIREMAN =0;
	public static  int LEVEL_DAMAGE_ZOMBIE_POLICEMAN = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_MINNER = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_DOG = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_RUGBY = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_LADY = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_SKATER = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_HAMMER =0;
	public static  int LEVEL_DAMAGE_ZOMBIE_BIGBOSS = 0;
	public static  int LEVEL_DAMAGE_ZOMBIE_CANNON_BOM = 0;

	public static final int SWAT_PLAYER_SPAWN_TIME = 50000;

	// Damage

	public static final int DAMAGE_OF_MMG = 6000;
	/**
	 * 0x10000 is 65536, the same value as DAMAGE_SUPER_HERO_ATTACK, DAMAGE_PLAYER_SWAT and
	 * DAMAGE_ZOMBIE_LADY.
	 */
	public static final int DAMAGE_OF_MRL = 0x10000;

	/**
	 * 2000000 is larger than the LIFE_ZOMBIE_ values for boxer, dog, fireman, lady, minner,
	 * policeman and skater, and smaller than those for granny, cannon, hammer, bigboss and rugby.
	 */
	public static final int DAMAGE_CHOPPER_ATTACK = 2000000;
	public static final int DAMAGE_SUPER_HERO_ATTACK = 0x10000;

	/**
	 * Against DAMAGE_PLAYER_HITTER (16384): CHEAR_GIRL is equal, FIELDER 2×, BALL_MACHINE 3×, SWAT
	 * 4×, DOCTOR 5× and COATCH 10×, while PITCHER (42000) and GUARD (45000) are not whole
	 * multiples.
	 */
	public static final int DAMAGE_PLAYER_HITTER = 16384;
	public static final int DAMAGE_PLAYER_FIELDER = 32768;
	public static final int DAMAGE_PLAYER_PITCHER = 42000;
	public static final int DAMAGE_PLAYER_SWAT = 0x10000;
	public static final int DAMAGE_PLAYER_BALL_MACHINE = 49152;
	public static final int DAMAGE_PLAYER_COATCH = 163840;
	public static final int DAMAGE_PLAYER_CHEAR_GIRL = 16384;
	public static final int DAMAGE_PLAYER_GUARD = 45000;
	public static final int DAMAGE_PLAYER_DOCTOR = 81920;

	// Zombie Damage
	public static final int DAMAGE_ZOMBIE_GRANNY = 49152;
	/**
	 * Final per-zombie damage; the cannon and rugby entries have separate values for the thrown
	 * object and, for rugby, the zombie itself.
	 */
	public static final int DAMAGE_ZOMBIE_BOXER = 16384;
	public static final int DAMAGE_ZOMBIE_POLICEMAN = 229376;
	public static final int DAMAGE_ZOMBIE_MINNER = 131072;
	public static final int DAMAGE_ZOMBIE_LADY = 0x10000;
	public static final int DAMAGE_ZOMBIE_SKATER = 98304;
	public static final int DAMAGE_ZOMBIE_FIREMAN = 163840;
	public static final int DAMAGE_ZOMBIE_HAMMER = 294912;
	public static final int DAMAGE_ZOMBIE_CANNON_BOM = 212992;
	public static final int DAMAGE_ZOMBIE_BIGBOSS = 245760;
	public static final int DAMAGE_ZOMBIE_DOG = 32768;
	public static final int DAMAGE_ZOMBIE_RUGBY_BOM = 163840;
	public static final int DAMAGE_ZOMBIE_RUGBY = 131072;

	// Players Weapons
	public static int WEAPON_GUN_ALERT_DIAMETER = 180;
	/**
	 * Both alert diameters, 180 and 240, are tile-scaled in portingOnMapSize() and floored at 1.
	 */
	public static int MRL_GUN_ALERT_DIAMETER = 240;
	


	/**
	 * Effect ids are indices into effect data, and several names share a value, for example
	 * EFFECT_BIG_CONFLITY_ID and EFFECT_CHEER_GIRL_CONFLITY_ID are both 11 and the first three
	 * blood blast ids are all 1; changing one name's value does not move the others.
	 */
	public static final int EFFECT_BULLET_ID = 7;
	public static final int EFFECT_EQUAL_SIGN_ID = 18;
	public static final int EFFECT_EQUAL_SIGN_COLLISION_ID = 6902;
	public static final int EFFECT_BG_STAR_ID = 17;
	public static final int EFFECT_BG_STAR_COLLISION_ID = 6899;
	public static final int EFFECT_BULLET_HIT_ID = 3;
	public static final int EFFECT_GREEN_ARROW_ID = 0;
	
	public static final int EFFECT_SHADOW_SAMLL_ID = 13;
	public static final int EFFECT_SHADOW_BIG_ID = 14;
	public static final int EFFECT_SHINNING_STARS_ID = 15;
	public static final int EFFECT_STARS_ID = 16;
	public static final int ANIM_STUNNING_ID = 0;
	public static final int EFFECT_ENERGY_DRINK_ID = 32;
	public static final int EFFECT_WAVE_BALST_ID = 40;
	public static final int EFFECT_FIRE_ID = 39;
	public static final int FRAME_ID_FIRE_CRACKER_BOM = 121;

	public static final int EFFECT_BULLET_FIRED_ID = 12;
	public static final int EFFECT_BIG_CONFLITY_ID = 11;
	public static final int EFFECT_CHEER_GIRL_CONFLITY_ID = 11;
	public static final int EFFECT_CHEER_GIRL_RANGE_COLLISION_ID = 3171;
	public static final int EFFECT_GRANNY_WAVE_BLAST_RANGE_COLLISION_ID = 10523;
	public static final int EFFECT_BIGBOSS_ATTACK_ID = 0;
	public static final int EFFECT_BIGBOSS_SWIP_ID = 1;

	public static final int EFFECT_SWAT_ATTACK_ID = 0;
	public static final int EFFECT_SWAT_BULLET_ID = 1;
	public static final int EFFECT_GUARD_ATTACK_ID = 0;
	public static final int EFFECT_GUARD_BULLET_ID = 1;

	public static final int EFFECT_CHOPPER_SPARK_COLLISION_ID = 7173;

	/**
	 * Animation ids are numbered per character, so different characters reuse 0 to 3, and within
	 * one character two names can share a value: GUARD_WALKING, KILLING and WIN are all 0, and
	 * CHEAR_GIRL_ATTACKING and POMPON_BLAST are both 2.
	 */
	public static final int ANIM_ID_PLAYER_HITTER_WALKING = 0;
	public static final int ANIM_ID_PLAYER_HITTER_KILLING = 1;
	public static final int ANIM_ID_PLAYER_HITTER_ATTACKING = 2;
	public static final int ANIM_ID_PLAYER_HITTER_WIN = 3;

	public static final int ANIM_ID_PLAYER_GUARD_WALKING = 0;
	public static final int ANIM_ID_PLAYER_GUARD_KILLING = 0;
	public static final int ANIM_ID_PLAYER_GUARD_ATTACKING = 1;
	public static final int ANIM_ID_PLAYER_GUARD_WIN = 0;

	public static final int ANIM_ID_PLAYER_PITCHER_WALKING = 0;
	public static final int ANIM_ID_PLAYER_PITCHER_KILLING = 1;
	public static final int ANIM_ID_PLAYER_PITCHER_ATTACKING = 2;
	public static final int ANIM_ID_PLAYER_PITCHER_WIN = 3;
	public static final int ANIM_ID_PLAYER_PITCHER_BLUE_BALL = 4;
	public static final int ANIM_ID_PLAYER_PITCHER_YELLLOW_BALL = 5;

	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_WALKING = 0;
	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_STEADY = 1;
	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_ATTACKING = 2;
	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_WIN = 3;
	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_ATTITUDE = 4;
	public static final int ANIM_ID_PLAYER_CHEAR_GIRL_POMPON_BLAST = 2;

	public static final int ANIM_ID_PLAYER_DOCTOR_WALKING = 0;
	public static final int ANIM_ID_PLAYER_DOCTOR_STEADY = 1;
	public static final int ANIM_ID_PLAYER_DOCTOR_KILLING = 1;
	public static final int ANIM_ID_PLAYER_DOCTOR_HEALING = 2;
	public static final int ANIM_ID_PLAYER_DOCTOR_WIN = 3;

	public static final int ANIM_ID_PLAYER_COATCH_ACTIVATING = 2;
	public static final int ANIM_ID_PLAYER_COATCH_WALKING = 0;
	public static final int ANIM_ID_PLAYER_COATCH_KILLING = 1;
	public static final int ANIM_ID_PLAYER_COATCH_ATTACKING = 3;
	public static final int ANIM_ID_PLAYER_COATCH_WIN = 1;

	public static final int ANIM_ID_PLAYER_BALL_MACHINE_WALKING = 0;
	public static final int ANIM_ID_PLAYER_BALL_MACHINE_ATTACKING = 1;
	public static final int ANIM_ID_PLAYER_BALL_MACHINE_KILLING = 1;
	public static final int ANIM_ID_PLAYER_BALL_MACHINE_WIN = 3;

	public static final int ANIM_ID_PLAYER_SWAT_GETTING_READY = 0;
	public static final int ANIM_ID_PLAYER_SWAT_WALKING = 1;
	public static final int ANIM_ID_PLAYER_SWAT_ATTACKING = 2;
	public static final int ANIM_ID_PLAYER_SWAT_WIN = 0;
	public static final int ANIM_ID_PLAYER_SWAT_KILLING = 0;


	/**
	 * For lady and cannon STUNNING and WIN are both 2, and for policeman, minner, boxer, granny,
	 * fireman, hammer and bigboss both are 5, so a check against one of these ids also matches the
	 * other.
	 */
	public static final int ANIM_ID_ZOMBI_LADY_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_LADY_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_LADY_WIN = 2;
	public static final int ANIM_ID_ZOMBI_LADY_STUNNING = 2;


	public static final int ANIM_ID_ZOMBI_POLICEMAN_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_POLICEMAN_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_POLICEMAN_KILLING = 4;
	public static final int ANIM_ID_ZOMBI_POLICEMAN_WIN = 5;
	public static final int ANIM_ID_ZOMBI_POLICEMAN_STUNNING = 5;


	public static final int ANIM_ID_ZOMBI_MINNER_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_MINNER_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_MINNER_KILLING = 8;
	public static final int ANIM_ID_ZOMBI_MINNER_WIN = 5;
	public static final int ANIM_ID_ZOMBI_MINNER_STUNNING = 5;


	public static final int ANIM_ID_ZOMBI_BOXER_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_BOXER_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_BOXER_KILLING = 4;
	public static final int ANIM_ID_ZOMBI_BOXER_WIN = 5;
	public static final int ANIM_ID_ZOMBI_BOXER_STUNNING = 5;

	public static final int ANIM_ID_ZOMBI_GRANNY_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_GRANNY_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_GRANNY_KILLING = 4;
	public static final int ANIM_ID_ZOMBI_GRANNY_WIN = 5;
	public static final int ANIM_ID_ZOMBI_GRANNY_STUNNING = 5;


	public static final int ANIM_ID_ZOMBI_FIREMAN_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_FIREMAN_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_FIREMAN_KILLING = 4;
	public static final int ANIM_ID_ZOMBI_FIREMAN_STUNNING = 5;
	public static final int ANIM_ID_ZOMBI_FIREMAN_WIN = 5;


	public static final int ANIM_ID_ZOMBI_RUGBY_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_RUGBY_KILLING = 6;
	public static final int ANIM_ID_ZOMBI_RUGBY_STUNNING = 7;
	public static final int ANIM_ID_ZOMBI_RUGBY_NEAREST_ATTACKING = 2;
	public static final int ANIM_ID_ZOMBI_RUGBY_ATTACKING = 8;
	

	public static final int ANIM_ID_ZOMBI_DOG_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_DOG_STUNNING = 2;
	public static final int ANIM_ID_ZOMBI_DOG_ATTACKING = 3;

	public static final int ANIM_ID_ZOMBI_SKATER_WALKING_HALF = 0;
	public static final int ANIM_ID_ZOMBI_SKATER_WALKING = 1;
	public static final int ANIM_ID_ZOMBI_SKATER_ATTACKING_HALF = 3;
	public static final int ANIM_ID_ZOMBI_SKATER_ATTACKING = 2;
	public static final int ANIM_ID_ZOMBI_SKATER_KILLING = 8;

	public static final int ANIM_ID_ZOMBI_HAMMER_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_HAMMER_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_HAMMER_HALF_WALKING = 3;
	public static final int ANIM_ID_ZOMBI_HAMMER_KILLING_HALF = 2;
	public static final int ANIM_ID_ZOMBI_HAMMER_HALF_ATTACKING = 4;
	public static final int ANIM_ID_ZOMBI_HAMMER_STUNNING = 5;
	public static final int ANIM_ID_ZOMBI_HAMMER_WIN = 5;

	public static final int ANIM_ID_ZOMBI_CANNON_WIN = 2;
	public static final int ANIM_ID_ZOMBI_CANNON_ZOMBI_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_CANNON_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_CANNON_STUNNING = 2;

	public static final int ANIM_ID_ZOMBI_BIGBOSS_WALKING = 0;
	public static final int ANIM_ID_ZOMBI_BIGBOSS_ATTACKING = 1;
	public static final int ANIM_ID_ZOMBI_BIGBOSS_STUNNING = 5;
	public static final int ANIM_ID_ZOMBI_BIGBOSS_KILLING = 4;
	public static final int ANIM_ID_ZOMBI_BIGBOSS_WIN = 5;

	/**
	 * Arrow and hand animation ids occupy 2 to 9 without repeats.
	 */
	public static final int ANIM_ID_ZOMBIE_COMING_ALERT = 2;
	public static final int ANIM_ID_ARROW_RIGHT = 5;
	public static final int ANIM_ID_ARROW_LEFT = 6;
	public static final int ANIM_ID_ARROW_UP = 4;
	public static final int ANIM_ID_ARROW_DOWN = 3;
	public static final int ANIM_ID_HAND_DRAGGED_LEFT = 7;
	public static final int ANIM_ID_HAND_DRAGGED_RIGHT = 8;
	public static final int ANIM_ID_HAND_UP = 9;

	public static final int FRAME_ID_DRAGGED_HAND = 22;
	public static final int FRAME_ID_BIG_ARROW_RIGHT = 17;

	public static final int ANIM_ID_KILLING_FOG = 3;
	public static final int ANIM_ID_YEE_HAW_SUPER_HERO = 0;
	public static final int ANIM_ID_YEE_HAW_SUPER_HERO_FIRE = 1;
	public static final int ANIM_ID_YEE_HAW_SUPER_HERO_SPARK = 2;
	public static final int ANIM_ID_YEE_HAW_CHOPPER = 0;
	public static final int ANIM_ID_YEE_HAW_GRASS_CUTTER = 0;

	// Animation IDs of effects
	public static final int ANIM_ID_BIG_ARROW_RIGHT = 1;
	/**
	 * Win blast ids use 5 for yellow and 4 for red, declared out of numeric order.
	 */
	public static final int ANIM_ID_WIN_BLAST_YELLOW = 5;
	public static final int ANIM_ID_WIN_BLAST_RED = 4;
	public static final int ANIM_ID_COST_50 = 0;
	public static final int MODULE_ID_SMALL_EMPTY_BOX = 24;

	/**
	 * Each OPEN id is its SHINE id minus one for the same index: 8 and 7, 5 and 4, 12 and 11, 10
	 * and 9.
	 */
	public static final int ANIM_ID_BUILDING_TCK_ROOM_SHINE_1 = 8;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_SHINE_2 = 5;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_SHINE_3 = 12;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_SHINE_4 = 10;

	public static final int ANIM_ID_BUILDING_TCK_ROOM_OPEN_1 = 7;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_OPEN_2 = 4;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_OPEN_3 = 11;
	public static final int ANIM_ID_BUILDING_TCK_ROOM_OPEN_4 = 9;

	public static final int ANIM_ID_BUILDING_BALL_FACTORY = 0;
	public static final int ANIM_ID_BUILDING_LKR_ROOM_FLOOR = 3;

	public static final int FRAME_ID_BUILDING_TCK_CNT_1 = 42;
	public static final int FRAME_ID_BUILDING_TCK_CNT_2 = 27;
	public static final int FRAME_ID_BUILDING_TCK_CNT_3 = 62;
	public static final int FRAME_ID_BUILDING_TCK_CNT_4 = 52;

	public static final int FRAME_ID_BUILDING_BALL_FACTORY = 0;
	public static final int FRAME_ID_BUILDING_LKR_ROOM_BASE = 15;
	public static final int FRAME_ID_BUILDING_LKR_ROOM_FLOOR = 16;

	public static final int EFFECT_STAR_ANIM_ID = 0;
	public static final int EFFECT_STUNNING_ID = 5;
	public static final int EFFECT_HEALING_ID = 6;

	public static final int EFFECT_HAMMER_ATTACK_ID = 0;
	public static final int EFFECT_HAMMER_kILLING_HALF_ID = 1;
	public static final int EFFECT_HAMMER_ATTACK_HALF_ID = 2;
    
	public static final int EFFECT_BIG_ORANGE_BLAST_ID = 4;



	public static final int EFFECT_ROCKET_ID = 10;
	public static final int EFFECT_ROCKET_COLLISION_ID = 2876;
	public static final int EFFECT_ROCKET_BLAST_ID = 2;
	public static final int EFFECT_ID_ZOMBI_CANNON_BOM_BLAST = 9;
	public static final int EFFECT_ID_ZOMBI_CANNON_BOM_BLAST_COLLISION = 2877;
	public static final int EFFECT_HITTER_ATTACK_ID = 0;
	public static final int EFFECT_BAT_HIT_ID_1 = 22;
	public static final int EFFECT_BAT_HIT_ID_2 = 23;
	public static final int EFFECT_BALL_HIT_ID_1 = 24;
	public static final int EFFECT_BALL_HIT_ID_2 = 25;
	public static final int EFFECT_BALL_HIT_ID_3 = 26;
	public static final int EFFECT_BULDOZER_ATTACK_ID = 21;
	public static final int EFFECT_CHOPPER_ATTACK_ID = 19;
	

	/**
	 * Colours are written as hex literals with a leading ff, which Java reads as negative int
	 * values.
	 */
	public static final int EFFECT_BLOOD_BLAST_COLOR_1 = 0xff32b735;
	public static final int EFFECT_BLOOD_BLAST_1_ID = 1;
	public static final int EFFECT_BLOOD_BLAST_COLOR_2 = 0xff17925a;
	public static final int EFFECT_BLOOD_BLAST_2_ID = 1;
	public static final int EFFECT_BLOOD_BLAST_COLOR_3 = 0xff60b30f;
	public static final int EFFECT_BLOOD_BLAST_3_ID = 1;
	public static final int EFFECT_BLOOD_BLAST_COLOR_4 = 0xff30bf95;
	public static final int EFFECT_BLOOD_BLAST_4_ID = 20;

	/**
	 * Cost frame ids are not grouped by colour in a fixed order; for example the 500 frame is 1
	 * plain, 43 red and 57 gray, so each id must be looked up by name rather than offset from
	 * another colour.
	 */
	public static final int FRAME_ID_COST_50_WITH_POPULATION_YELLOW = 0;
	public static final int FRAME_ID_COST_500 = 1;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_YELLOW = 2;
	public static final int FRAME_ID_COST_900 = 3;
	public static final int FRAME_ID_COST_1000 = 4;
	public static final int FRAME_ID_COST_1500 = 5;
	public static final int FRAME_ID_COST_2000 = 6;
	public static final int FRAME_ID_COST_2500 = 7;
	public static final int FRAME_ID_COST_3000 = 8;
	public static final int FRAME_ID_COST_4000 = 9;
	public static final int FRAME_ID_COST_5000 = 10;
	public static final int FRAME_ID_COST_Plus_50 = 11;
	public static final int FRAME_ID_COIN = 12;

	public static final int FRAME_ID_COST_Plus_30 = 18;
	public static final int FRAME_ID_COST_500_Red  = 43;


	public static final int FRAME_ID_COST_50_WITH_POPULATION_GRAY = 56;
	public static final int FRAME_ID_COST_500_GRAY  = 57;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_GRAY  = 58;
	public static final int FRAME_ID_COST_900_GRAY = 59;
	public static final int FRAME_ID_COST_1000_GRAY = 60;
	public static final int FRAME_ID_COST_1500_GRAY = 61;
	public static final int FRAME_ID_COST_2000_GRAY = 62;
	public static final int FRAME_ID_COST_2500_GRAY  = 63;
	public static final int FRAME_ID_COST_3000_GRAY  = 64;
	public static final int FRAME_ID_COST_4000_GRAY  = 65;
	public static final int FRAME_ID_COST_5000_GRAY  = 66;
	public static final int FRAME_ID_COST_250_WITH_POPULATION_GRAY = 67;
	public static final int FRAME_ID_COST_150_WITH_POPULATION_GRAY = 68;
	public static final int FRAME_ID_COST_250_GRAY  = 72;
	public static final int FRAME_ID_COST_150_GRAY = 71;
	public static final int FRAME_ID_COST_1250_GRAY  = 75;
	public static final int FRAME_ID_COST_FREE_GRAY  = 73;
	public static final int FRAME_ID_COST_750_GRAY  = 74;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_3_GRAY  = 77;
	public static final int FRAME_ID_COST_350_GRAY  = 76;
	public static final int FRAME_ID_COST_1000_WITH_POPULATION_GRAY  = 70;
	public static final int FRAME_ID_COST_750_WITH_POPULATION_GRAY  = 69;

	public static final int FRAME_ID_COST_50_WITH_POPULATION_RED = 27;
	public static final int FRAME_ID_COST_250_WITH_POPULATION_RED  = 28;
	public static final int FRAME_ID_COST_150_WITH_POPULATION_RED  = 29;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_RED  = 30;
	public static final int FRAME_ID_COST_1250_Red     = 39;
	public static final int FRAME_ID_COST_750_WITH_POPULATION_RED   = 31;
	public static final int FRAME_ID_COST_1000_WITH_POPULATION_RED  = 32;
	public static final int FRAME_ID_COST_1000_Red      = 38;
	public static final int FRAME_ID_COST_150_Red       = 42;
	public static final int FRAME_ID_COST_250_WITH_POPULATION_YELLOW  = 23;
	public static final int FRAME_ID_COST_150_WITH_POPULATION_YELLOW = 24;
	public static final int FRAME_ID_COST_750_WITH_POPULATION_YELLOW = 25;
	public static final int FRAME_ID_COST_750_Red        = 40;
	public static final int FRAME_ID_COST_250_Red      = 41;
	public static final int FRAME_ID_COST_350          = 51;
	public static final int FRAME_ID_COST_350_Red      = 52;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_3_YELLOW  = 53;
	public static final int FRAME_ID_COST_500_WITH_POPULATION_3_RED  = 54;
	public static final int FRAME_ID_COST_Plus_100  = 55;
	public static final int FRAME_ID_COST_1000_WITH_POPULATION_YELLOW  = 26;


	public static final int FRAME_ID_COST_1500_Red = 45;
	public static final int FRAME_ID_COST_2000_Red = 46;
	public static final int FRAME_ID_COST_2500_Red = 47;
	public static final int FRAME_ID_COST_3000_Red = 48;
	public static final int FRAME_ID_COST_4000_Red = 49;
	public static final int FRAME_ID_COST_5000_Red = 50;

	public static final int FRAME_ID_COST_FREE         = 35;
	public static final int FRAME_ID_COST_250          = 34;
	public static final int FRAME_ID_COST_1250         = 37;
	public static final int FRAME_ID_COST_150          = 33;
	public static final int FRAME_ID_COST_900_Red       = 44;
	public static final int FRAME_ID_COST_750          = 36;
	

	/**
	 * Close button descriptor, loaded with the same 0 argument as the other menu images.
	 */
	public static final ImageLoadInfo MENU_ClOSE = new ImageLoadInfo("cross.png", (byte) 0);

	public static final ImageLoadInfo BOTTUM_ARROW = new ImageLoadInfo("power_t.png", (byte) 0);
	
	
	/**
	 * Non-final descriptors like these can be reassigned by any caller, unlike the final menu
	 * descriptors above.
	 */
	public static ImageLoadInfo ICN_POWER_UP_MARK_TRUE = new ImageLoadInfo("power_selct.png", (byte) 0);
	public static ImageLoadInfo ICN_POWER_UP_MARK_NEW = new ImageLoadInfo("new.png", (byte) 0);

	public static ImageLoadInfo POPUP_BOX = new ImageLoadInfo("popup_box.png", (byte) 0);

	public static ImageLoadInfo ICN_YEEWAW_BG_ACTIVE = new ImageLoadInfo("powerbg_active.png", (byte) 0);

	public static ImageLoadInfo ICN_YEEWAW_BG_IN_ACTIVE = new ImageLoadInfo("powerbg_inactive.png", (byte) 0);
	public static ImageLoadInfo ICN_POWER_SELECTION = new ImageLoadInfo("powerbg_select.png", (byte) 0);

	public static ImageLoadInfo ICN_BG_ACTIVE = new ImageLoadInfo("iconbg_active.png", (byte) 0);
	public static ImageLoadInfo ICN_BG_IN_ACTIVE = new ImageLoadInfo("iconbg_inactive.png", (byte) 0);
	public static ImageLoadInfo ICN_SELECTION = new ImageLoadInfo("iconbg_select.png", (byte) 0);
	public static ImageLoadInfo ICN_COST = new ImageLoadInfo("icon_base.png", (byte) 0);

	public static ImageLoadInfo ICN_MAX_DONE = new ImageLoadInfo("max_done.png", (byte) 0);

	public static ImageLoadInfo IMG_COACH = new ImageLoadInfo("coach.png", (byte) 0);

	public static ImageLoadInfo IMG_LOADING_0 = new ImageLoadInfo("loading_0.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_1 = new ImageLoadInfo("loading_1.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_2 = new ImageLoadInfo("loading_2.png", (byte) 0);

	public static ImageLoadInfo UGRADE_TAB_ENABLE = new ImageLoadInfo("upgrade_b.png", (byte) 0);
	public static ImageLoadInfo UGRADE_TAB_DISABLE = new ImageLoadInfo("upgrade_b_2.png", (byte) 0);

	public static ImageLoadInfo UGRADE_BUY = new ImageLoadInfo("buy_button.png", (byte) 0);

	public static ImageLoadInfo UGRADE_BUY_SELECTION = new ImageLoadInfo("buy_button_sel.png", (byte) 0);
	public static ImageLoadInfo MENU_BG_BUTTON_SELECTION = new ImageLoadInfo("button-icon_sel.png", (byte) 0);
	public static ImageLoadInfo UGRADE_ARROW = new ImageLoadInfo("upgrade_arrow.png", (byte) 0);
	public static ImageLoadInfo UGRADE_LEVEL_BAR = new ImageLoadInfo("level_bar.png", (byte) 0);

	public static ImageLoadInfo IMG_HELP_CORNER_1 = new ImageLoadInfo("b1.png", (byte) 0);
	public static ImageLoadInfo IMG_HELP_CORNER_2 = new ImageLoadInfo("b2.png", (byte) 0);
	public static ImageLoadInfo IMG_HELP_CORNER_3 = new ImageLoadInfo("b8.png", (byte) 0);
	public static ImageLoadInfo IMG_HELP_CORNER_4 = new ImageLoadInfo("b9.png", (byte) 0);

	public static ImageLoadInfo IMG_HELP_BTN_FB_INVITE = new ImageLoadInfo("facebook_shop.png", (byte) 0);
	public static ImageLoadInfo IMG_HELP_BTN_TAPJOY = new ImageLoadInfo("video_free.png", (byte) 0);
	public static ImageLoadInfo IMG_FREE_TAG = new ImageLoadInfo("freetag.png", (byte) 0);
	public static ImageLoadInfo IMG_HELP_BTN_NO_ADDS = new ImageLoadInfo("no_ads.png", (byte) 0);

	public static ImageLoadInfo IMG_GEMS_PACK1 = new ImageLoadInfo("packs_cash_1.png", (byte) 0);
	public static ImageLoadInfo IMG_GEMS_PACK2 = new ImageLoadInfo("packs_cash_2.png", (byte) 0);
	public static ImageLoadInfo IMG_GEMS_PACK3 = new ImageLoadInfo("packs_cash_3.png", (byte) 0);

	public static ImageLoadInfo IMG_COINS = new ImageLoadInfo("coins.png", (byte) 0);

	public static ImageLoadInfo IMG_COINS_PACK1 = new ImageLoadInfo("packs_coin_1.png", (byte) 0);
	public static ImageLoadInfo IMG_COINS_PACK2 = new ImageLoadInfo("packs_coin_2.png", (byte) 0);
	public static ImageLoadInfo IMG_COINS_PACK3 = new ImageLoadInfo("packs_coin_3.png", (byte) 0);

	public static ImageLoadInfo IMG_REWARD_PACK1 = new ImageLoadInfo("reward1.png", (byte) 0);
	public static ImageLoadInfo IMG_REWARD_PACK2 = new ImageLoadInfo("reward2.png", (byte) 0);
	public static ImageLoadInfo IMG_REWARD_PACK3 = new ImageLoadInfo("reward3.png", (byte) 0);
	public static ImageLoadInfo IMG_REWARD_PACK4 = new ImageLoadInfo("reward4.png", (byte) 0);
	public static ImageLoadInfo IMG_REWARD_PACK5 = new ImageLoadInfo("reward5.png", (byte) 0);

	public static ImageLoadInfo IMG_HELP_SHOP = new ImageLoadInfo("shop.png", (byte) 0);
	public static ImageLoadInfo IMG_FF_PLAY = new ImageLoadInfo("next.png", (byte) 0);
	public static ImageLoadInfo MRL_IMAGE = new ImageLoadInfo("mmg.png", (byte) 0);
	
	/**
	 * Two descriptors addressed by index 0 and 1.
	 */
	public static ImageLoadInfo[] IMG_C_STAR = {
		new ImageLoadInfo("star_0.png", (byte) 0),
		new ImageLoadInfo("star_1.png", (byte) 0)
		};

	public static ImageLoadInfo IMG_LEVEL_LOCKED = new ImageLoadInfo("loack_ch.png", (byte) 0);
	public static ImageLoadInfo IMG_LEVEL_BOX_LOCK = new ImageLoadInfo("level_lock.png", (byte) 0);
	public static ImageLoadInfo IMG_LCN_LOCKED = new ImageLoadInfo("lock.png", (byte) 0);
	public static ImageLoadInfo IMG_LEVEL_SELECTED = new ImageLoadInfo("selection.png", (byte) 0);
	public static ImageLoadInfo IMG_LEVEL_BOX = new ImageLoadInfo("levelbox.png", (byte) 0);
	/**
	 * The file name here has no extension, unlike the other descriptors in this class.
	 */
	public static ImageLoadInfo IMG_EXIT = new ImageLoadInfo("exit", (byte) 0);
	
	public static ImageLoadInfo IMG_SELECTED_DOT = new ImageLoadInfo("selecteddot.png", (byte) 0);
	public static ImageLoadInfo IMG_UNSELECTED_DOT = new ImageLoadInfo("unselecteddot.png", (byte) 0);
	
	public static ImageLoadInfo IMG_NEW = new ImageLoadInfo("card_ch_new.png", (byte) 0);
	public static ImageLoadInfo IMG_HOME = new ImageLoadInfo("b_home.png", (byte) 0);

	public static ImageLoadInfo IMG_PAUSE = new ImageLoadInfo("pause.png", (byte) 0);
	public static ImageLoadInfo IMG_VIECTORY = new ImageLoadInfo("victory.png", (byte) 0);
	public static ImageLoadInfo IMG_STAR_ACTIVE = new ImageLoadInfo("star_big_1.png", (byte) 0);
	public static ImageLoadInfo IMG_STAR_IN_ACTIVE = new ImageLoadInfo("star_big_0.png", (byte) 0);

	public static ImageLoadInfo IMG_FAILED = new ImageLoadInfo("failed.png", (byte) 0);

	public static ImageLoadInfo IMG_EQUALS = new ImageLoadInfo("equals.png", (byte) 0);

	public static ImageLoadInfo ICN_TITLE_BUILDING = new ImageLoadInfo("unit_building.png", (byte) 0);
	public static ImageLoadInfo ICN_POPULATION = new ImageLoadInfo("populetion.png", (byte) 0);
	public static ImageLoadInfo ICN_MONEY = new ImageLoadInfo("coin.png", (byte) 0);
	public static ImageLoadInfo ICN_GEMS = new ImageLoadInfo("gem.png", (byte) 0);
	public static ImageLoadInfo ICN_PLUS = new ImageLoadInfo("hud_plus.png", (byte) 0);
	public static ImageLoadInfo BTN_UPGRADE = new ImageLoadInfo("upgrade_button.png", (byte) 0);
	public static ImageLoadInfo IMG_HUDSTRIP = new ImageLoadInfo("hud_strip.png", (byte) 0);

	public static ImageLoadInfo IMG_CHEST = new ImageLoadInfo("chest.png", (byte) 0);

	public static ImageLoadInfo IMG_CHEST_OPEN = new ImageLoadInfo("chest_open.png", (byte) 0);

	public static ImageLoadInfo IMG_CHEST_COIN = new ImageLoadInfo("chest_coin.png", (byte) 0);

	// Buildings
	public static ImageLoadInfo BUIDING_ICN_TCK_CNT = new ImageLoadInfo("ick_tck.png", (byte) 0);
	public static ImageLoadInfo BUIDING_ICN_LCK_ROOM = new ImageLoadInfo("ick_lck.png", (byte) 0);
	public static ImageLoadInfo BUIDING_ICN_BALL_FCTOTRY = new ImageLoadInfo("ick_ballfactory.png", (byte) 0);
	
	public static ImageLoadInfo BUIDING_ICN_TCK_CNT_G = new ImageLoadInfo("ick_tck_g.png", (byte) 0);
	public static ImageLoadInfo BUIDING_ICN_LCK_ROOM_G = new ImageLoadInfo("ick_lck_g.png", (byte) 0);
	public static ImageLoadInfo BUIDING_ICN_BALL_FCTOTRY_G = new ImageLoadInfo("ick_ballfactory_g.png", (byte) 0);

	// Players
	public static ImageLoadInfo PLAYER_ICN_HITTER = new ImageLoadInfo("ick_bater.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_CHEER_GIRL = new ImageLoadInfo("ick_cheer.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_PITCHER = new ImageLoadInfo("ick_pitcher.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_BALL_MACHINE = new ImageLoadInfo("ick_machin.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_COATCH = new ImageLoadInfo("ick_coach.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_DOCTOR = new ImageLoadInfo("ick_doc.png", (byte) 0);
	/**
	 * GUARD and SWAT name the same file as PITCHER, so all three draw the same image; the gray _G
	 * variants below repeat that pairing.
	 */
	public static ImageLoadInfo PLAYER_ICN_GUARD = new ImageLoadInfo("ick_pitcher.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_SWAT = new ImageLoadInfo("ick_pitcher.png", (byte) 0);

	
	public static ImageLoadInfo PLAYER_ICN_HITTER_G = new ImageLoadInfo("ick_bater_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_CHEER_GIRL_G = new ImageLoadInfo("ick_cheer_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_PITCHER_G = new ImageLoadInfo("ick_pitcher_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_BALL_MACHINE_G = new ImageLoadInfo("ick_machin_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_COATCH_G = new ImageLoadInfo("ick_coach_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_DOCTOR_G = new ImageLoadInfo("ick_doc_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_GUARD_G = new ImageLoadInfo("ick_pitcher_g.png", (byte) 0);
	public static ImageLoadInfo PLAYER_ICN_SWAT_G = new ImageLoadInfo("ick_pitcher_g.png", (byte) 0);

	// Yee Haw Stuff
	public static ImageLoadInfo YEE_HAW_ICN_FAN = new ImageLoadInfo("ick_fan.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_CUTTER = new ImageLoadInfo("ick_cuter.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_CHOPPER = new ImageLoadInfo("ick_choper.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_ENERGY_DRINK = new ImageLoadInfo("ick_steroid.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_SUPERHERO = new ImageLoadInfo("ick_superhero.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_FIRE_CRACKER = new ImageLoadInfo("ick_firecrakers.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_SWAT = new ImageLoadInfo("ick_airsquad.png", (byte) 0);

	
	public static ImageLoadInfo YEE_HAW_ICN_FAN_G = new ImageLoadInfo("ick_fan_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_CUTTER_G = new ImageLoadInfo("ick_cuter_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_CHOPPER_G = new ImageLoadInfo("ick_choper_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_ENERGY_DRINK_G = new ImageLoadInfo("ick_steroid_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_SUPERHERO_G = new ImageLoadInfo("ick_superhero_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_FIRE_CRACKER_G = new ImageLoadInfo("ick_firecrakers_g.png", (byte) 0);
	public static ImageLoadInfo YEE_HAW_ICN_SWAT_G = new ImageLoadInfo("ick_airsquad_g.png", (byte) 0);
	

	/**
	 * Starts false; nothing in this class sets it.
	 */
	public static  boolean IS_LANGUAGE_SELECTED=false;

	// LANGUAGE SCREEN

	public static ImageLoadInfo ENGLISH_IMAGE = new ImageLoadInfo("en.png", (byte) 0);
	/**
	 * The seven language images are declared in the same order as INDEX_FOR_ENGLISH to
	 * INDEX_FOR_FILIPINO (0 to 6) and as the seven _SELECTED flags.
	 */
	public static ImageLoadInfo FRENCH_IMAGE = new ImageLoadInfo("french.png", (byte) 0);
	public static ImageLoadInfo GERMAN_IMAGE = new ImageLoadInfo("germany.png", (byte) 0);
	public static ImageLoadInfo RUSSIAN_IMAGE = new ImageLoadInfo("russia.png", (byte) 0);
	public static ImageLoadInfo THAI_IMAGE = new ImageLoadInfo("thai.png", (byte) 0);
	public static ImageLoadInfo SPANISH_IMAGE = new ImageLoadInfo("spain.png", (byte) 0);
	public static ImageLoadInfo FILIPINO_IMAGE = new ImageLoadInfo("philippine.png", (byte) 0);

	/**
	 * Key codes 1, 2 and 7 to 12; with the direction codes and FIRE above they give each value
	 * from 0 to 12 once.
	 */
	public static final int KEY_SOFT_RIGHT = 2;
	public static final int KEY_SOFT_LEFT = 1;
	public static final int KEY_SOFT_CENTER = 11;

	public static final int KEY_NUM4 = 8;
	public static final int KEY_NUM8 = 9;
	public static final int KEY_NUM5 = 12;

	public static final int KEY_NUM2 = 7;
	public static final int KEY_NUM6 = 10;

	/**
	 * Language indices 0 to 6, in the same order as the language image fields and the selected
	 * flags.
	 */
	public static final int INDEX_FOR_ENGLISH = 0;
	public static final int INDEX_FOR_FFRENCH = 1;
	public static final int INDEX_FOR_GERMAN = 2;
	public static final int INDEX_FOR_RUSSIAN = 3;
	public static final int INDEX_FOR_THAI = 4;
	public static final int INDEX_FOR_SPANISH = 5;
	public static final int INDEX_FOR_FILIPINO = 6;

	public static ImageLoadInfo IMG_HEALTH_BAR_GREEN = new ImageLoadInfo("healthbar_gate_g.png", (byte) 0);
	public static ImageLoadInfo IMG_HEALTH_BAR_RED = new ImageLoadInfo("healthbar_gate_r.png", (byte) 0);

	public static ImageLoadInfo IMG_UPGRADE_NOW = new ImageLoadInfo("upgrade-now.png", (byte) 0);
	public static ImageLoadInfo IMG_UPGRADE_NOW_SEL = new ImageLoadInfo("upgrade-now_sele.png", (byte) 0);

	public static ImageLoadInfo IMG_ZOMBIE_HEALTH_BAR_RED = new ImageLoadInfo("healthbar_r.png", (byte) 0);
	public static ImageLoadInfo IMG_ZOMBIE_HEALTH_BAR_GREEN = new ImageLoadInfo("healthbar_g.png", (byte) 0);

	public static ImageLoadInfo LOGO = new ImageLoadInfo("appon_logo.jpg", (byte) 0);

	public static ImageLoadInfo BG_1 = new ImageLoadInfo("bg-1.jpg", (byte) 0);
	public static ImageLoadInfo BG_2 = new ImageLoadInfo("bg-2.jpg", (byte) 0);
	public static ImageLoadInfo BG_3 = new ImageLoadInfo("bg-3.jpg", (byte) 0);
	public static ImageLoadInfo BG_4 = new ImageLoadInfo("bg-4.jpg", (byte) 0);

	public static ImageLoadInfo IMG_FOG = new ImageLoadInfo("fog.png", (byte) 0);

	public static ImageLoadInfo IMG_NEXT = new ImageLoadInfo("i_next.png", (byte) 0);

	public static ImageLoadInfo IMG_YES = new ImageLoadInfo("i_tick.png", (byte) 0);

	public static ImageLoadInfo IMG_NO = new ImageLoadInfo("i_cross.png", (byte) 0);

	public static ImageLoadInfo POPUP_1 = new ImageLoadInfo("1.png", (byte) 0);
	public static ImageLoadInfo POPUP_2 = new ImageLoadInfo("2.png", (byte) 0);
	public static ImageLoadInfo POPUP_8 = new ImageLoadInfo("8.png", (byte) 0);
	public static ImageLoadInfo POPUP_9 = new ImageLoadInfo("9.png", (byte) 0);
    

	/**
	 * The array reference is final but its single entry can still be changed, as with any Java
	 * array.
	 */
	public static final int[] TICKETMODEULBYID = {27};
	
	/**
	 * All three fonts stay null until other code assigns them, so any draw that reads them earlier
	 * receives null.
	 */
	public static GFont FONT_TEXT = null;
	public static GFont FONT_TITLE = null;
	public static GFont FONT_SMALL = null;

	/**
	 * port() rescales both with the vertical scale through Util.getScaleValue directly, so unlike
	 * LAUNCH_HEIGHT they get no floor of 1.
	 */
	public static int MAX_UP_DOWN_MOVE = 10;
	public static int UP_DOWN_INCREMENTER = 1;

	/**
	 * Movement speeds for the YEE_HAW units, each tile-scaled and floored at 1 in
	 * portingOnMapSize().
	 */
	public static int YEE_HAW__GRASSCUTTER_MOVEMENT_SPEED = 5;
	public static int YEE_HAW_FCHOPPER_MOVEMENT_SPEED = 5;

	public static int YEE_HAW_FSUPER_HERO_MOVEMENT_SPEED = 5;

	/**
	 * Zero until portingOnMapSize() divides the level background by MAX_TILES_WIDTH and
	 * MAX_TILES_HEIGHT; a 1440×480 background gives 80×80, and integer division drops remainders,
	 * so a 1000-wide background gives 55.
	 */
	public static int TILE_WIDTH = 0;
	public static int TILE_HEIGHT = 0;

	public static final int TOTOAL_NUMBER_OF_TILE_COLUMNS = 17;
	public static final int TOTOAL_NUMBER_OF_TILE_ROW = 8;

	// DRAGGING
	public static int BACKUP_CURSOR_CURRENT_COL_TILE = 0;
	/**
	 * Starts at 0; nothing in this class writes it.
	 */
	public static int BACKUP_MAP_START_X = 0;
	/**
	 * Rescaled with the vertical scale in port().
	 */
	public static int BRAKED_BG_HEIGHT = 110;

	/**
	 * Drag tuning rescaled with the horizontal scale in port(); the small MAX_SLIDE_X_RANGE of 3
	 * depends most on how Util.getScaleValue rounds.
	 */
	public static int MAX_ACCELERATION = 300;
	public static int MAX_SLIDE_X_RANGE = 3;
	public static int MAX_FRICTION = 10;

	/**
	 * 0x640000 is 6553600, equal to LIFE_ZOMBIE_HAMMER. Against LIFE_ZOMBIE_BOXER and
	 * LIFE_ZOMBIE_LADY (65536): dog is 1.25×, minner 6.25×, skater 7.5×, fireman 11.25×, policeman
	 * 25×, granny and cannon 50×, hammer and bigboss 100× and rugby 250×.
	 */
	public static final int LIFE_ZOMBIE_BIGBOSS = 0x640000;
	public static final int LIFE_ZOMBIE_BOXER = 65536;
	public static final int LIFE_ZOMBIE_CANNON = 3276800;
	public static final int LIFE_ZOMBIE_DOG = 81920;
	public static final int LIFE_ZOMBIE_FIREMAN = 737280;
	public static final int LIFE_ZOMBIE_GRANNY = 3276800;
	public static final int LIFE_ZOMBIE_HAMMER = 6553600;
	public static final int LIFE_ZOMBIE_LADY = 65536;
	public static final int LIFE_ZOMBIE_MINNER = 409600;
	public static final int LIFE_ZOMBIE_POLICEMAN = 1638400;
	public static final int LIFE_ZOMBIE_RUGBY = 16384000;
	public static final int LIFE_ZOMBIE_SKATER = 491520;
	/**
	 * Rescaled with the vertical scale in port() through scaledZeroCondition, so it stays at least
	 * 1 even on screens shorter than the master.
	 */
	public static int LAUNCH_HEIGHT=35;

	/**
	 * Tile-scaled and floored at 1 in portingOnMapSize().
	 */
	public static int MISSILE_SPEED = 22;

	/**
	 * The tile scale is (TILE_WIDTH − 40) × 100 / 40: an 80-wide tile gives 100, 40 gives 0, 30
	 * gives −25. It is computed from the width alone, so TILE_HEIGHT and MASTER_TILE_HEIGHT do not
	 * affect it.
	 */
	public static final int MASTER_TILE_WIDTH = 40;
	public static final int MASTER_TILE_HEIGHT = 40;

	// Healthbar

	public static int LOADING_BAR_WIDTH = 200;
	/**
	 * port() rescales LOADING_BAR_WIDTH but leaves this height unchanged.
	 */
	public static int LOADING_BAR_HEIGHT = 6;
	/**
	 * Replaced in portingOnMapSize() by the width of the zombie base rectangle read from the
	 * background.
	 */
	public static int BASE_LIFE_BAR_WIDTH = 76;


	/**
	 * Blast type ids 0 to 8 with no repeats.
	 */
	public static final int ENEMY_BLAST_SIMPLE_DOTS_TYPE = 0;
	public static final int ENEMY_BLAST_LINE_TYPE = 1;
	public static final int ENEMY_BLAST_CIRCLE_TYPE = 2;

	public static final int ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE = 3;
	public static final int ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE = 4;

	public static final int ENEMY_BLAST_LINE_DOTS_COMBI = 5;
	public static final int ENEMY_BLAST_TRANGLE_DOTS_COMBI = 6;
	public static final int ENEMY_BLAST_STARS_LINE_COMBI_TYPE = 7;

	public static final int ENEMY_BLAST_ROTATING_TYPE = 8;

	/**
	 * Effect ranges in master pixels, each rescaled with the horizontal scale in port().
	 */
	public static int DOTS_MAX_RANGE = 40;
	public static int CIRCLE_MAX_RANGE = 40;
	public static int LINE_MAX_RANGE = 40;
	public static int ROTATING_MAX_RANGE = 30;
	public static int LINE_DOTS_MAX_RANGE = 40;
	public static int STAR_LINE_MAX_RANGE = 40;
	public static int TRAINGLE_DOTS_COMBI_MAX_RANGE = 40;
	public static int TRIANGLE_DOTS_FIRST_MAX_RANGE = 40;
	public static int TRIANGLE_DOTS_SECOND_MAX_RANGE = 40;


	/**
	 * All six start radii are rescaled with the horizontal scale in port(), with no floor, so a
	 * radius of 2 depends on how Util.getScaleValue handles small values.
	 */
	public static int PARTICLE_CIRCLE_START_RADIUS = 2;
	public static int PARTICLE_LINE_START_RADIUS = 2;
	public static int PARTICLE_ROTATING_START_RADIUS = 10;
	public static int TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 2;
	public static int STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 2;
	public static int TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 2;


	/**
	 * All six particle paddings are rescaled horizontally in port().
	 */
	public static int SPARK_RADIUS_PADDING_FOR_PARTICLES = 4;
	public static int CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 4;
	public static int TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 4;
	public static int LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 4;
	public static int STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 3;
	public static int ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES = 4;


	/**
	 * Rescaled horizontally in port().
	 */
	public static int PARTICLE_PADDING = 20;

	/**
	 * Passed to Util.portArray in port(); the field keeps the same array reference because the
	 * call's result is not assigned.
	 */
	public static int[] PARTICLE_CIRCLE_EFFECT_START_RADIUS = { 5, 30, 35 };
	public static int CIRCLE_EFFECT_RADIUS_PADDING = 5;
	public static int TRANGLE_EFFECT_PARTICLE_SPACE = 12;

	/**
	 * Pattern bounds that port() leaves unchanged, as it does the angle steps and counts below.
	 */
	public static int PARTICLES_LINE_EFFECT_PATERN_START = 1;
	public static int PARTICLES_LINE_EFFECT_PATERN_END = 5;

	/**
	 * Angle steps that neither port method rescales.
	 */
	public static int ANGLE_DIFF_SIMPLE_DOT_BLAST_EFFECT = 25;
	public static int ANGLE_DIFF_FOR_TRANGLE_EFFECT = 60;
	public static int ANGLE_DIFF_FOR_EIGHT = 45;

	public static int ANGLE_DIFF_FOR_LINE_COMBI_EFFECT = 23;
	public static int ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT = 20;
	public static int ANGLE_DIFF_FOR_STARS_IN_COMBI_EFFECT = 12;
	public static int ANGLE_DIFF_FOR_LINES_IN_COMBI_EFFECT = 23;
	public static int ANGLE_DIFF_FOR_TRANGLE_COMBI_EFFECT = 23;

	public static int CIRCLE_ANGLE_DIFF = 10;

	/**
	 * Hex frame id lists; 0x23 to 0x33 are 35, 39, 43, 47 and 51, steps of 4.
	 */
	public static int[] DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR = { 0x23, 0x27, 0x2B, 0x2F, 0x33 };
	public static int[] DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR = { 0x47, 0x57 };
	public static int[] DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR = { 0x67, 0x7 };

	/**
	 * These three arrays hold equal contents but are separate array objects, so changing an entry
	 * in one leaves the other two as they are.
	 */
	public static int[] COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR = { 0x25, 0x29, 0x2D, 0x31, 0x35 };
	public static int[] COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR = { 0x25, 0x29, 0x2D, 0x31, 0x35 };

	public static int[] COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR = { 0x25, 0x29, 0x2D, 0x31, 0x35 };
	public static int[] COLLIDE_EFFECT_FIRST_LINE_COMBI_FRAME_ID_MIN_ARR = { 0x47, 0x57 };
	public static int[] COLLIDE_EFFECT_TRANGLE_COMBI_FRAME_ID_MIN_ARR = { 0x67, 0x7 };
	public static int[] COLLIDE_EFFECT_LINES_COMBI_FRAME_ID_MIN_ARR = { 0x47, 0x57 };
	public static int[] COLLIDE_EFFECT_STARS_IN_COMBI_FRAME_ID_MIN_ARR = { 0x2 };


	/**
	 * Particle counts, left untouched by both port methods.
	 */
	public static int PARTICLE_SPARK_CIRCLES_COUNT = 3;
	public static int PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT = 3;
	public static int PARTICLE_ROTATING_SPARK_CIRCLES_COUNT = 1;

	/**
	 * 0x10 is 16 frames for both counts.
	 */
	public static int TOTAL_LINE_FRAMES_COUNT = 0x10;
	public static int TOTAL_ROTATING_FRAMES_COUNT = 0x10;

	public static int ROTATING_COUNT = 2;
	public static int ADDING_FACTOR_FOR_MAX_LINES_COUNT = 0x10;
	public static int ADDING_FACTOR_FOR_MAX_STARS_COUNT = 3;


	public static int PARTICLE_STARS_LINE_COMBI_EFFECT_CIRCLES_COUNT = 4;
	public static int PARTICLE_TRANGLE_DOTS_COMBI_EFFECT_CIRCLES_COUNT = 2;
	public static int PARTICLE_LINE_DOTS_COMBI_EFFECT_CIRCLES_COUNT = 3;

	public static int PARTICLE_LINE_SPARK_CIRCLES_COUNT = 2;
	public static int PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT = 3;

	public static int PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT = 25;
	public static int STARS_LINES_EFFECT_TRAIL_CIRCLE_COUNT = 6;

	/**
	 * Factor and timing values for the doctor, coach and energy drink; none of them is rescaled by
	 * either port method.
	 */
	public static final int DOCTOR_SPEED_UP_FACTOR = 0;
	public static final int DOCTOR_DAMAGE_FACTOR = 1;

	public static final int COATCH_SPEED_UP_FACTOR = 2;
	public static final int COATCH_TIME_INTERVAL = 1300;
	public static final int COATCH_ACTIVE_TIME = 5000;
	public static final int COATCH_DAMAGE_FACTOR = 2;

	public static final int ENERGY_DRINK_SPEED_UP_FACTOR = 2;
	public static final int ENERGY_DRINK_HEALTH_FACTOR = 30;
	public static final int ENERGY_DRINK_DAMAGE_FACTOR = 40;
	public static final int ENERGY_DRINK_ACTIVE_TIME = 18000;

	/**
	 * Fixed building positions used at face value; WORKSHOP_COUNTER and BALL_FACTORY_COUNTER share
	 * 450, 200.
	 */
	public static final int LOCKER_ROOM_X = 295;
	public static final int LOCKER_ROOM_Y = 215;
	public static final int WORKSHOP_COUNTER_X = 450;
	public static final int WORKSHOP_COUNTER_Y = 200;
	public static final int TICKET_COUNTER_X = 125;
	public static final int TICKET_COUNTER_Y = 183;
	public static final int BALL_FACTORY_COUNTER_X = 450;
	public static final int BALL_FACTORY_COUNTER_Y = 200;
	public static final int TRAINING_ACADEMY_COUNTER_X = 310;
	public static final int TRAINING_ACADEMY_COUNTER_Y = 175;

	public static final int CHEST_ANIM_TIME = 5000;

	public static final int WAVE_INCOMING_TIME = 9000;

	/**
	 * Collectable types 0 to 9, with 0 meaning none.
	 */
	public static final int COLLECTABLE_TYPE_NONE = 0;
	public static final int COLLECTABLE_TYPE_COINS = 1;
	public static final int COLLECTABLE_TYPE_GEMS = 2;
	public static final int COLLECTABLE_TYPE_SQUAD = 3;

	public static final int COLLECTABLE_TYPE_GUARD = 4;
	public static final int COLLECTABLE_TYPE_MMG = 5;
	public static final int COLLECTABLE_TYPE_MRL = 6;

	public static final int COLLECTABLE_TYPE_POWERUP_1 = 7;
	public static final int COLLECTABLE_TYPE_POWERUP_2 = 8;
	public static final int COLLECTABLE_TYPE_POWERUP_3 = 9;

	/**
	 * MEDAL_NOT takes 3, just past GOLD, SILVER and BRONZ at 0 to 2.
	 */
	public static final int MEDAL_NOT = 3;

	public static final int MEDAL_GOLD = 0;
	public static final int MEDAL_SILVER = 1;
	public static final int MEDAL_BRONZ = 2;

	// Selected language flags
	public static  boolean ENGLISH_SELECTED = false ;
	/**
	 * Language flags, all false at start; nothing in this class sets them.
	 */
	public static  boolean FRENCH_SELECTED = false ;
	public static  boolean GERMAN_SELECTED = false ;
	public static  boolean RUSSIAN_SELECTED = false ;
	public static  boolean THAI_SELECTED = false ;
	public static  boolean SPANISH_SELECTED = false ;
	public static  boolean FILIPINO_SELECTED = false ;

	/**
	 * Tile-scaled and floored at 1 in portingOnMapSize().
	 */
	public static int RANGE_PLAYER_CHEAR_GIRL_MIN_BOM = 10;

	/**
	 * Guard for portingOnMapSize(): set to true at the end of its only pass, and nothing in this
	 * class clears it, so tile-based values computed for the first level stay in place for every
	 * later level.
	 */
	private static boolean isPortedByTile = false;
	public static   boolean debug = false;

	// Scales screen-dependent values from the master resolution to the device screen
	public static void port() {
		// In portrait mode the two screen fields are swapped before any scale is computed, so both
		// scales and the logged size use the swapped pair.
		if (Util.isPortraitMode) {
			int temp = SCREEN_WIDTH;
			SCREEN_WIDTH = SCREEN_HEIGHT;
			SCREEN_HEIGHT = temp;
			PopupProducer.popupLandscape = true;
		}
		// The flag ends true on both branches, so after port() it is true whatever the
		// orientation.
		PopupProducer.popupLandscape = true;
		// Logs the size after any swap, so the reported width and height match the values used for
		// scaling.
		Analytics.getInstance().logScreenSize(SCREEN_WIDTH, SCREEN_HEIGHT);
		// Integer percentages relative to the 240×320 master: a 480×640 screen gives 100 and 100,
		// and a 200-wide one gives −40 × 100 / 240 = −16, since Java truncates toward zero.
		int xScale = (SCREEN_WIDTH - MASTER_WIDTH) * 100 / MASTER_WIDTH;
		int yScale = (SCREEN_HEIGHT - MASTER_HEIGHT) * 100 / MASTER_HEIGHT;
		// The scales are stored before GallaryScreen.portCalculations() runs, so anything that
		// method reads from X_SCALE or Y_SCALE already holds this screen's values.
		X_SCALE = xScale;
		Y_SCALE = yScale;
		GallaryScreen.portCalculations();
		// Each line rescales the field's current value and writes it back, so calling port() a
		// second time would scale the already scaled values again; only the two scales are
		// recomputed from scratch.
		MULTI_LINE_BUILDING_HELP_PADDING = Util.getScaleValue(MULTI_LINE_BUILDING_HELP_PADDING, xScale);
		MULTI_LINE_BUILDING_HELP_PADDING_2 = Util.getScaleValue(MULTI_LINE_BUILDING_HELP_PADDING_2, xScale);
		MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING = Util.getScaleValue(MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING, yScale);
		MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING_2 = Util.getScaleValue(MULTI_LINE_BUILDING_HELP_HEIGHT_PADDING_2, yScale);
		MAX_ACCELERATION = Util.getScaleValue(MAX_ACCELERATION, xScale);
		MAX_SLIDE_X_RANGE = Util.getScaleValue(MAX_SLIDE_X_RANGE, xScale);
		MAX_FRICTION = Util.getScaleValue(MAX_FRICTION, xScale);
		BRAKED_BG_HEIGHT = Util.getScaleValue(BRAKED_BG_HEIGHT, yScale);
		// These two go through scaledZeroCondition, so they never fall below 1; the lines around
		// them use Util.getScaleValue with no floor.
		LOADING_BAR_WIDTH = scaledZeroCondition(LOADING_BAR_WIDTH, xScale);
		LAUNCH_HEIGHT = scaledZeroCondition(LAUNCH_HEIGHT, yScale);
		// Vertical movement values use the vertical scale, unlike the horizontal drag values
		// above.
		MAX_UP_DOWN_MOVE = Util.getScaleValue(MAX_UP_DOWN_MOVE, yScale);
		UP_DOWN_INCREMENTER = Util.getScaleValue(UP_DOWN_INCREMENTER, yScale);
		// Every effect range, radius and padding from here on uses the horizontal scale.
		DOTS_MAX_RANGE = Util.getScaleValue(DOTS_MAX_RANGE, xScale);
		CIRCLE_MAX_RANGE = Util.getScaleValue(CIRCLE_MAX_RANGE, xScale);
		LINE_MAX_RANGE = Util.getScaleValue(LINE_MAX_RANGE, xScale);
		ROTATING_MAX_RANGE = Util.getScaleValue(ROTATING_MAX_RANGE, xScale);
		LINE_DOTS_MAX_RANGE = Util.getScaleValue(LINE_DOTS_MAX_RANGE, xScale);
		STAR_LINE_MAX_RANGE = Util.getScaleValue(STAR_LINE_MAX_RANGE, xScale);
		TRAINGLE_DOTS_COMBI_MAX_RANGE = Util.getScaleValue(TRAINGLE_DOTS_COMBI_MAX_RANGE, xScale);
		TRIANGLE_DOTS_FIRST_MAX_RANGE = Util.getScaleValue(TRIANGLE_DOTS_FIRST_MAX_RANGE, xScale);
		TRIANGLE_DOTS_SECOND_MAX_RANGE = Util.getScaleValue(TRIANGLE_DOTS_SECOND_MAX_RANGE, xScale);
		PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(PARTICLE_CIRCLE_START_RADIUS, xScale);
		PARTICLE_PADDING = Util.getScaleValue(PARTICLE_PADDING, xScale);
		SPARK_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(SPARK_RADIUS_PADDING_FOR_PARTICLES, xScale);
		// The array is handed to Util.portArray instead of being reassigned.
		Util.portArray(PARTICLE_CIRCLE_EFFECT_START_RADIUS, xScale);
		CIRCLE_EFFECT_RADIUS_PADDING = Util.getScaleValue(CIRCLE_EFFECT_RADIUS_PADDING, xScale);
		CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, xScale);
		TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, xScale);
		TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS, xScale);
		TRANGLE_EFFECT_PARTICLE_SPACE = Util.getScaleValue(TRANGLE_EFFECT_PARTICLE_SPACE, xScale);
		PARTICLE_LINE_START_RADIUS = Util.getScaleValue(PARTICLE_LINE_START_RADIUS, xScale);
		ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES, xScale);
		PARTICLE_ROTATING_START_RADIUS = Util.getScaleValue(PARTICLE_ROTATING_START_RADIUS, xScale);
		LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, xScale);
		TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS, xScale);
		STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, xScale);
		STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS, xScale);
	}

	/**
	 * Scales one value with Y_SCALE; called before port() it uses a scale of 0.
	 */
	public static int portSingleValueOnHeight(int value) {
		return Util.getScaleValue(value, Y_SCALE);
	}

	/**
	 * Width counterpart using X_SCALE, which is likewise 0 before port().
	 */
	public static int portSingleValueOnWidth(int value) {
		return Util.getScaleValue(value, X_SCALE);
	}

	// Reads path and base positions from the level background and scales speeds and ranges to the tile size; runs once
	public static void portingOnMapSize() {
		// Runs its body once; later calls return at once, even if USER_CURRENT_LEVEL_ID has
		// changed.
		if (!isPortedByTile) {
			// One four-int buffer is reused for every getCollisionRect call, so each call
			// overwrites the previous rectangle and each value is copied out before the next read.
			int[] rect = new int[4];
			// Entry 3 of the filled rectangle is taken as a height; entries 0 and 1 are used as x
			// and y and entry 2 as a width below.
			BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, rect, FRAME_ID_BACKGROUND_ACTUAL_PATH_HEIGHT);
			WALKING_PATH_ACTUAL_HEIGHT = rect[3];
			// The zombie base rectangle supplies the base x and y and also BASE_LIFE_BAR_WIDTH
			// from its width entry.
			BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, rect, FRAME_ID_BACKGROUND_ZOMBIES_BASE);
			WALKING_PATH_ZOMBIES_BASE_X = rect[0];
			WALKING_PATH_ZOMBIES_BASE_Y = rect[1];
			BASE_LIFE_BAR_WIDTH = rect[2];
			BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, rect, FRAME_ID_BACKGROUND_PLAYER_BASE);
			WALKING_PATH_PLAYER_BASE_X = rect[0];
			WALKING_PATH_PLAYER_BASE_Y = rect[1];
			// The player path start Y is SCREEN_HEIGHT plus the rectangle's y, so port() must have
			// set the final screen height first; the target Y copies the start so the path is
			// level.
			BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, rect, FRAME_ID_BACKGROUND_PLAYER_PATH);
			WALKING_PATH_HEIGHT = rect[3];
			WALKING_PATH_PLAYER_START_X = 0;
			WALKING_PATH_PLAYER_START_Y = SCREEN_HEIGHT + rect[1];
			WALKING_PATH_PLAYER_TARGET_X = WALKING_PATH_PLAYER_START_X + WALKING_PATH_WIDTH;
			WALKING_PATH_PLAYER_START_TARGET_Y = WALKING_PATH_PLAYER_START_Y;
			// The zombie path rectangle is read here, but the zombie start and target fields are
			// set from BG_WIDTH, 0, WALKING_PATH_WIDTH and the player start Y.
			BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, rect, FRAME_ID_BACKGROUND_ZOMBIES_PATH);
			WALKING_PATH_ZOMBIES_START_X = BG_WIDTH;
			WALKING_PATH_ZOMBIES_START_Y = WALKING_PATH_PLAYER_START_Y;
			WALKING_PATH_ZOMBIES_TARGET_X = 0;
			WALKING_PATH_ZOMBIES_TARGET_Y = WALKING_PATH_WIDTH;
			// Tile size is the level background split into MAX_TILES_WIDTH (18) columns and
			// MAX_TILES_HEIGHT (6) rows with integer division, so this needs the engine's level
			// creator to return a background for USER_CURRENT_LEVEL_ID.
			TILE_HEIGHT = BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator()
					.getLevelBg(USER_CURRENT_LEVEL_ID).getHeight() / MAX_TILES_HEIGHT;
			TILE_WIDTH = BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getLevelBg(USER_CURRENT_LEVEL_ID)
					.getWidth() / MAX_TILES_WIDTH;
			// With TILE_WIDTH 80 this gives 100; with 55 it gives 15 × 100 / 40 = 37 after
			// truncation; with 30 it gives −25.
			int tileScale = (TILE_WIDTH - MASTER_TILE_WIDTH) * 100 / MASTER_TILE_WIDTH;
			// Every speed and range below goes through scaledZeroCondition, so none ends at 0 or
			// below; the float fields receive an int and lose any fraction.
			PLAYER_HITTER_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_HITTER_MOVEMENT_SPEED, tileScale);
			PLAYER_PITCHER_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_PITCHER_MOVEMENT_SPEED, tileScale);
			PLAYER_SWAT_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_SWAT_MOVEMENT_SPEED, tileScale);
			PLAYER_SWAT_MOVEMENT_YSPEED1 = scaledZeroCondition(PLAYER_SWAT_MOVEMENT_YSPEED1, tileScale);
			PLAYER_SWAT_MOVEMENT_YSPEED2 = scaledZeroCondition(PLAYER_SWAT_MOVEMENT_YSPEED2, tileScale);
			PLAYER_SWAT_MOVEMENT_YSPEED3 = scaledZeroCondition(PLAYER_SWAT_MOVEMENT_YSPEED3, tileScale);
			PLAYER_FIELDER_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_FIELDER_MOVEMENT_SPEED, tileScale);
			PLAYER_BALL_MACHINE_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_BALL_MACHINE_MOVEMENT_SPEED, tileScale);
			PLAYER_GUARD_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_GUARD_MOVEMENT_SPEED, tileScale);
			PLAYER_COATCH_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_COATCH_MOVEMENT_SPEED, tileScale);
			PLAYER_DOCTOR_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_DOCTOR_MOVEMENT_SPEED, tileScale);
			PLAYER_CHEAR_GIRL_MOVEMENT_SPEED = scaledZeroCondition(PLAYER_CHEAR_GIRL_MOVEMENT_SPEED, tileScale);
			PLAYER_CHEAR_GIRL_BOM_SPEED = scaledZeroCondition(PLAYER_CHEAR_GIRL_BOM_SPEED, tileScale);
			// RANGE_PLAYER_HITTER and RANGE_PLAYER_COATCH start at 0, so they become 1 whenever
			// the scaled result is 0 or below.
			RANGE_PLAYER_HITTER = scaledZeroCondition(RANGE_PLAYER_HITTER, tileScale);
			RANGE_PLAYER_PITCHER_MIN = scaledZeroCondition(RANGE_PLAYER_PITCHER_MIN, tileScale);
			RANGE_Zombie_RUGBY = scaledZeroCondition(RANGE_Zombie_RUGBY, tileScale);
			RANGE_GRANNY_ZOMBIE = scaledZeroCondition(RANGE_GRANNY_ZOMBIE, tileScale);
			RANGE_PLAYER_BALL_MACHINE_MIN = scaledZeroCondition(RANGE_PLAYER_BALL_MACHINE_MIN, tileScale);
			RANGE_PLAYER_COATCH = scaledZeroCondition(RANGE_PLAYER_COATCH, tileScale);
			RANGE_PLAYER_DOCTOR = scaledZeroCondition(RANGE_PLAYER_DOCTOR, tileScale);
			RANGE_PLAYER_CHEAR_GIRL_MIN = scaledZeroCondition(RANGE_PLAYER_CHEAR_GIRL_MIN, tileScale);
			RANGE_PLAYER_CHEAR_GIRL_MAX = scaledZeroCondition(RANGE_PLAYER_CHEAR_GIRL_MAX, tileScale);
			RANGE_PLAYER_GUARD = scaledZeroCondition(RANGE_PLAYER_GUARD, tileScale);
			RANGE_PLAYER_DOCTOR_HEALING = scaledZeroCondition(RANGE_PLAYER_DOCTOR_HEALING, tileScale);
			DOCTOR_BACK_SIDE_PADDING = scaledZeroCondition(DOCTOR_BACK_SIDE_PADDING, tileScale);
			RANGE_PLAYER_SWAT_MIN = scaledZeroCondition(RANGE_PLAYER_SWAT_MIN, tileScale);
			RANGE_PLAYER_SWAT_MAX = scaledZeroCondition(RANGE_PLAYER_SWAT_MAX, tileScale);
			RANGE_PLAYER_PITCHER_MAX = scaledZeroCondition(RANGE_PLAYER_PITCHER_MAX, tileScale);
			RANGE_PLAYER_BALL_MACHINE_MAX = scaledZeroCondition(RANGE_PLAYER_BALL_MACHINE_MAX, tileScale);
			YEE_HAW__GRASSCUTTER_MOVEMENT_SPEED = scaledZeroCondition(YEE_HAW__GRASSCUTTER_MOVEMENT_SPEED, tileScale);
			YEE_HAW_FCHOPPER_MOVEMENT_SPEED = scaledZeroCondition(YEE_HAW_FCHOPPER_MOVEMENT_SPEED, tileScale);
			YEE_HAW_FSUPER_HERO_MOVEMENT_SPEED = scaledZeroCondition(YEE_HAW_FSUPER_HERO_MOVEMENT_SPEED, tileScale);
			PLAYER_FIELDER_BOM_SPEED = scaledZeroCondition(PLAYER_FIELDER_BOM_SPEED, tileScale);
			ZOMBIE_CANNON_BOM_SPEED = scaledZeroCondition(ZOMBIE_CANNON_BOM_SPEED, tileScale);
			PLAYER_FIRE_CRACKER_BOM_SPEED1 = scaledZeroCondition(PLAYER_FIRE_CRACKER_BOM_SPEED1, tileScale);
			PLAYER_FIRE_CRACKER_BOM_SPEED2 = scaledZeroCondition(PLAYER_FIRE_CRACKER_BOM_SPEED2, tileScale);
			PLAYER_FIRE_CRACKER_BOM_SPEED3 = scaledZeroCondition(PLAYER_FIRE_CRACKER_BOM_SPEED3, tileScale);
			PLAYER_PITCHER_BOM_SPEED = scaledZeroCondition(PLAYER_PITCHER_BOM_SPEED, tileScale);
			ZOMBIE_RUGBY_BOM_SPEED = scaledZeroCondition(ZOMBIE_RUGBY_BOM_SPEED, tileScale);
			PLAYER_BALL_MACHINE_BOM_SPEED = scaledZeroCondition(PLAYER_BALL_MACHINE_BOM_SPEED, tileScale);
			PLAYER_GUARD_BULLET_SPEED = scaledZeroCondition(PLAYER_GUARD_BULLET_SPEED, tileScale);
			PLAYER_SWAT_BULLET_SPEED = scaledZeroCondition(PLAYER_SWAT_BULLET_SPEED, tileScale);
			COIN_MOVEMENT_SPEED = scaledZeroCondition(COIN_MOVEMENT_SPEED, tileScale);
			ZOMBIE_GRANNY_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_GRANNY_MOVEMENT_SPEED, tileScale);
			ZOMBIE_BOXER_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_BOXER_MOVEMENT_SPEED, tileScale);
			ZOMBIE_BOXER2_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_BOXER2_MOVEMENT_SPEED, tileScale);
			ZOMBIE_POLICEMAN_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_POLICEMAN_MOVEMENT_SPEED, tileScale);
			ZOMBIE_MINNER_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_MINNER_MOVEMENT_SPEED, tileScale);
			ZOMBIE_LADY_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_LADY_MOVEMENT_SPEED, tileScale);
			ZOMBIE_SKATER_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_SKATER_MOVEMENT_SPEED, tileScale);
			ZOMBIE_DOG_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_DOG_MOVEMENT_SPEED, tileScale);
			ZOMBIE_RUGBY_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_RUGBY_MOVEMENT_SPEED, tileScale);
			ZOMBIE_HAMMER_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_HAMMER_MOVEMENT_SPEED, tileScale);
			ZOMBIE_BIGBOSS_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_BIGBOSS_MOVEMENT_SPEED, tileScale);
			ZOMBIE_CANNON_MOVEMENT_SPEED = scaledZeroCondition(ZOMBIE_CANNON_MOVEMENT_SPEED, tileScale);
			WEAPON_GUN_ALERT_DIAMETER = scaledZeroCondition(WEAPON_GUN_ALERT_DIAMETER, tileScale);
			MRL_GUN_ALERT_DIAMETER = scaledZeroCondition(MRL_GUN_ALERT_DIAMETER, tileScale);
			RANGE_PLAYER_CHEAR_GIRL_MIN_BOM = scaledZeroCondition(RANGE_PLAYER_CHEAR_GIRL_MIN_BOM, tileScale);
			RANGE_ZOMBI_CANNON = scaledZeroCondition(RANGE_ZOMBI_CANNON, tileScale);
			MISSILE_SPEED = scaledZeroCondition(MISSILE_SPEED, tileScale);
			// The flag is set only after every assignment above, so a pass that throws partway
			// leaves it false and the next call starts the scaling over on the fields already
			// changed.
			isPortedByTile = true;
		}
	}

	// Scales a value, never returning less than 1
	public static int scaledZeroCondition(int value, int scale) {
		// Scales an int and replaces any result of 0 or below with 1: a result of −3 or 0 becomes
		// 1, while 5 stays 5.
		int scaleValue = Util.getScaleValue(value, scale);
		return scaleValue <= 0 ? 1 : scaleValue;
	}

	/**
	 * Float overload picked at compile time for float arguments such as
	 * PLAYER_HITTER_MOVEMENT_SPEED; it still returns an int with the same floor of 1.
	 */
	public static int scaledZeroCondition(float value, int scale) {
		int scaleFloatValue = Util.getScaleFloatValue(value, scale);
		return scaleFloatValue <= 0 ? 1 : scaleFloatValue;
	}

	/**
	 * Builds a matrix that sets saturation to 0, turning colours to gray, then applies a
	 * brightness of 0.
	 */
	public static ColorMatrix getGrayColorFilter() {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0.0f);
		// A brightness of 0 makes adjustBrightness return at its zero check, so the result is only
		// the desaturation.
		adjustBrightness(matrix, 0.0f);
		return matrix;
	}

	// Adds the clamped value (-100..100) to the red, green and blue channels
	public static void adjustBrightness(ColorMatrix matrix, float value) {
		// Clamps the request to −100 to 100: 150 becomes 100, −250 becomes −100 and −30 is kept.
		float cleanValue = cleanValue(value, 100.0f);
		// Returns without changing the matrix when the clamped value is 0; a NaN input fails this
		// check and continues.
		if (cleanValue == 0.0f) {
			return;
		}
		// A ColorMatrix holds four rows of five values, so the first four rows here keep red,
		// green and blue unchanged and add the clamped value as each one's offset, while alpha is
		// left as it was.
		float[] brightnessMatrix = { 1.0f, 0.0f, 0.0f, 0.0f, cleanValue, 0.0f, 1.0f, 0.0f, 0.0f, cleanValue, 0.0f, 0.0f, 1.0f, 0.0f,
				cleanValue, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f };
		// postConcat applies this brightness step after whatever the matrix already did, such as
		// the desaturation in getGrayColorFilter.
		matrix.postConcat(new ColorMatrix(brightnessMatrix));
	}

	/**
	 * Clamps value to the range −limit to limit; a NaN value passes through both Math calls
	 * unchanged.
	 */
	protected static float cleanValue(float value, float limit) {
		return Math.min(limit, Math.max(-limit, value));
	}
}
