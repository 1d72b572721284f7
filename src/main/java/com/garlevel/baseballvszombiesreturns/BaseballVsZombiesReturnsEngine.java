package com.garlevel.baseballvszombiesreturns;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.BuildingCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.PlayerCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Engine class for the game. It holds the singleton state, resource loading
 * steps for levels, shop and zombie graphics, and simple getters and setters
 * used by the game screens.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener,
		TicketCounterCallback, onLevelsListner {

	/**
	 * Static fields keep their values across level loads and outlive any reset of instance fields.
	 */
	public static boolean isEngineReset;
	public static long KILLED_ZOMBIES = 0;
	public static long MAX_ZOMBIES;
	public static long ZOMBIES_BASE_HELTH;
	public static long ZOMBIES_MAX_BASE_HELTH;
	public static long PLAYER_BASE_HELTH;
	public static long ZOMBIES_BASE_DAMAGER;
	public static long timerController = 0;
	public static boolean isFirstHelpOver = false;
	public static boolean isZombieFirstHelpOver = false;
	private static long tickerPlayer = 0;
	private static int frquency;
	public static boolean isContinuePressed = false;
	public static boolean isMmgSoundPlaying = false;
	private static boolean isCalculationComplete;
	GuardPlayer guardPlayer = null;
	SwatPlayer swatPlayer = null;
	MRLWeapon mrl = null;
	GunWeapon mmg = null;
	private boolean isPointerPressed = false;
	private static BaseballVsZombiesReturnsEngine zombiEngnie;
	private static int engnieState = 15;
	private static int engniePreviousState = 15;
	private int money = 0;
	private int population = 0;
	private int Maxpopulation = 5;
	private EffectGroup effectGroup = null;
	private EffectGroup hammerEffectGroup = null;
	private EffectGroup swatEffectGroup = null;
	private EffectGroup guardEffectGroup = null;
	private EffectGroup hitterEffectGroup = null;
	private EffectGroup bigBossEffectGroup = null;
	private int counterEngineLoading = 0;
	public int counterEngineUnLoading = 0;

	public final int MAX_LOADING_CASE = 16;

	public final int MAX_INGAME_LEVEL_LOADING_CNT = 16;
	private int loadingCounter = 0;

	public final int MAX_LEVEL_LOADING_CNT = 3;
	public final int MAX_UN_LOADING_CASE = 10;

	private int currentLevelKilledZombies = 0;
	private int totalKilledPlayer = 0;
	private int playerKilledCnt = 0;

	private boolean isVideoClicked = false;
	// popup producers
	private PopupProducer popupProducer;

	// creator
	private PlayerCreator playerCreator;
	private LevelCreator levelCreator;

	// Graphics
	public GTantra gTantraBackground = null;

	// helper Array
	private Vector playersVector;
	private Vector yeeHawVector;
	private Vector zombieVector;
	private Vector bomVector;
	private Vector mrlVector;
	private Vector mmgVector;

	private GTantra gate;
	private GTantra Gtantra_cost_box;

	private GTantra playerGTantra_batter;
	private GTantra playerGTantraPitcher;
	private GTantra playerGTantraBallMachine;
	private GTantra playerGTantra_Doctor;
	private GTantra playerGTantraSwat;
	private GTantra playerGTantra_Coatch;
	private GTantra playerGTantraGuard;
	private GTantra mmgGTantra;
	private GTantra playerGTantra_ChearGirl;

	private GTantra yeeHawGTantra_FireCracker;
	private GTantra yeeHawGTantra_Helicoptor;
	private GTantra yeeHawGTantra_SuperHero;
	private GTantra yeeHawGTantra_GrassCutter;
	private GTantra CoinFallGTantra;

	private GTantra zombieGTantra_01;
	private GTantra zombieGTantra_02;
	private GTantra zombieGTantra_03;
	private GTantra zombieGTantra_04;
	private GTantra zombieGTantra_Dog;
	private GTantra zombieGTantra_rugby;
	private GTantra zombieGTantra_Cannon;
	private GTantra zombieGTantra_bigboss;
	private GTantra zombieGTantra_Granny;
	private GTantra zombieGTantra_Lady;
	private GTantra zombieGTantra_Hammer;
	private GTantra zombieGTantra_skater;
	private GTantra stun_Gtantra;

	private Vector buildingVector;
	private Vector cheergirlVector;

	private GTantra buildingGTantra;

	private Background background;

	private GAnim gAnimWinLady;
	private GAnim gAnimZombieComing;

	private int fogX = 0;
	private int fogY = 0;
	private final int FOG_SPEED = 2;

	public int showHitterScondHelp = 0;
	public int showHitterHelpCount = 0;
	public int showCheerGirlHitterHelpCount = 0;

	private long holdTime;
	private long pauseHoldTime = 0;

	public boolean isInPowerUpMode = true;
	public boolean isInGameOverAutoPanMode = false;
	public boolean isInPowerUpAutoPanMode = false;
	public static boolean isCameraAutoPaning = false;
	public boolean startcooldownfirstTime = true;
	private int gameoverCounter = 0;
	private int cutseenCounter;
	private int powercutseenCounter;
	private int cutseengameoverCounter;
	private int maxGameOverCounter = 31;

	public int startRightPanningcounter = 0;
	private int maxRightPanningcounter = 25;

	private boolean helpPointerPressed = false;
	private boolean ingamePointerPressed = false;
	private boolean loadAddAtWin = false;

	/**
	 * A value of -1 means no cheer girl index has been set yet.
	 */
	private static int cheerGirlCount = -1;
	private static int cheerGirlFPS;
	public CornersPNGBox box;
	private boolean draggedHappened = false;

	// win / lose screen controls
	Container bgcontainer;
	Container con1;
	Container con2;
	Container con3;
	Container con4;
	DummyControl dummyLosefBShearImg;
	ImageControl losefBShearImg;
	ImageControl loseupgradenowImg;
	MultilineTextControl mtcTitleLost;
	MultilineTextControl mtcWinText;
	TextControl tcXpLost;
	TextControl tcXpWin;
	ImageControl winNextImg;
	ImageControl winfBShearImg;
	private ImageControl winVideoImg1 = null;
	private ImageControl winVideoImg2 = null;

	int winNextIndex = -1;
	int noofStars = 0;
	int maxzoom = 400;
	int reduezoom = 60;
	int zoom1 = 400;
	int zoom2 = 400;
	int zoom3 = 400;
	Effect star1shine = null;
	Effect star2shine = null;
	Effect star3shine = null;
	int victoryZoom = 400;

	private boolean allWavesOver = false;

	public GunWeapon getMmg() {
		return mmg;
	}

	public MRLWeapon getMrl() {
		return mrl;
	}

	public GuardPlayer getGuardPlayer() {
		return guardPlayer;
	}

	public SwatPlayer getSwatPlayer() {
		return swatPlayer;
	}

	public void setSwatPlayer(SwatPlayer swatPlayer) {
		this.swatPlayer = swatPlayer;
	}

	public void setMmg(GunWeapon mmg) {
		this.mmg = mmg;
	}

	public void setMrl(MRLWeapon mrl) {
		this.mrl = mrl;
	}

	public void setGuardPlayer(GuardPlayer guardPlayer) {
		this.guardPlayer = guardPlayer;
	}

	public static void setCheerGirlIndexCount(int cheerGirlCount) {
		BaseballVsZombiesReturnsEngine.cheerGirlCount = cheerGirlCount;
	}

	public static int getCheerGirlCount() {
		return cheerGirlCount;
	}

	public static int getCheerGirlFPS() {
		return cheerGirlFPS;
	}

	public static void setCheerGirlFPS(int cheerGirlFPS) {
		BaseballVsZombiesReturnsEngine.cheerGirlFPS = cheerGirlFPS;
	}

	/**
	 * This stores the wall-clock time in milliseconds. A value of 0, as at start or after
	 * resetPauseHoldTime, means no pause time is recorded.
	 */
	public void setPauseHoldTime() {
		pauseHoldTime = System.currentTimeMillis();
	}

	public long getPauseHoldTime() {
		return pauseHoldTime;
	}

	public void resetPauseHoldTime() {
		pauseHoldTime = 0;
	}

	public void setHoldTime() {
		holdTime = System.currentTimeMillis();
	}

	/**
	 * This overload lets a caller restore an earlier timestamp instead of taking the current time.
	 */
	public void setHoldTime(long holdTime) {
		this.holdTime = holdTime;
	}

	public long getHoldTime() {
		return holdTime;
	}

	/**
	 * The constructor is private, so instances come only from getInstace.
	 */
	private BaseballVsZombiesReturnsEngine() {
		levelCreator = new LevelCreator();
	}

	/**
	 * This is a lazy singleton with no synchronization, so the first call must come from a single
	 * thread.
	 */
	public static BaseballVsZombiesReturnsEngine getInstace() {
		if (zombiEngnie == null) {
			zombiEngnie = new BaseballVsZombiesReturnsEngine();
		}
		return zombiEngnie;
	}

	/**
	 * Step 0 of the level load stops any playing sound before the HUD, result and health bar
	 * images are loaded.
	 */
	public void loadEngnie_0_of_() {
		SoundManager.getInstance().stopSound();
		Constants.IMG_NEXT.loadImage();
		Constants.IMG_PAUSE.loadImage();
		Constants.IMG_VIECTORY.loadImage();
		Constants.IMG_STAR_ACTIVE.loadImage();
		Constants.IMG_STAR_IN_ACTIVE.loadImage();
		Constants.IMG_FAILED.loadImage();
		Constants.IMG_EQUALS.loadImage();

		Constants.IMG_HEALTH_BAR_GREEN.loadImage();
		Constants.IMG_HEALTH_BAR_RED.loadImage();

		Constants.IMG_ZOMBIE_HEALTH_BAR_GREEN.loadImage();
		Constants.IMG_ZOMBIE_HEALTH_BAR_RED.loadImage();
		
	}

	public void loadEngnie_1_of_() {
		// This replaces the LevelCreator made in the constructor, so each level load starts from
		// fresh level data.
		levelCreator = new LevelCreator();
		gTantraBackground = new GTantra();
		gTantraBackground.Load(
				GTantra.getFileByteData("/background.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), false,
				true);
		int[] zz = new int[4];
		gTantraBackground.getCollisionRect(0, zz, 0);
		// The call is made only for its side effect, and its return value is ignored.
		BuildingCreator.getBuildingCreator();

		// This reads the level creator made at the top of this method, so USER_CURRENT_LEVEL_ID
		// must already hold the level being loaded. Nothing here may run before the background
		// sizes are set.
		Constants.BG_WIDTH = getInstace().getLevelCreator().getLevelBg(
				Constants.USER_CURRENT_LEVEL_ID).getWidth();
		Constants.BG_HEIGHT = getInstace().getLevelCreator().getLevelBg(
				Constants.USER_CURRENT_LEVEL_ID).getHeight();
		Constants.WALKING_PATH_WIDTH = Constants.BG_WIDTH;
		Constants.WALKING_PATH_PLAYER_START_X = 0;
		// This runs only after BG_WIDTH, BG_HEIGHT and the walking-path start are set, because
		// those values are assigned just above it.
		Constants.portingOnMapSize();
	}

	/**
	 * Step 2 copies base positions into start and target values, so it must run after step 1 has
	 * set BG_WIDTH and called portingOnMapSize.
	 */
	public void loadEngnie_2_of_() {
		Constants.WALKING_PATH_PLAYER_TARGET_X = Constants.WALKING_PATH_ZOMBIES_BASE_X;
		Constants.WALKING_PATH_ZOMBIES_START_X = Constants.BG_WIDTH;
		Constants.WALKING_PATH_ZOMBIES_START_Y = Constants.WALKING_PATH_PLAYER_START_Y;
		Constants.WALKING_PATH_ZOMBIES_TARGET_X = Constants.WALKING_PATH_PLAYER_BASE_X;
		// The player start is set to 0 again after portingOnMapSize, so it stays 0 whatever that
		// call assigned.
		Constants.WALKING_PATH_PLAYER_START_X = 0;
		Constants.WALKING_PATH_PLAYER_START_TARGET_Y = Constants.WALKING_PATH_PLAYER_START_Y;
	}

	public void loadEngnie_3_of_() {

		Constants.WALKING_PATH_ZOMBIES_TARGET_Y = Constants.WALKING_PATH_WIDTH;

		Constants.CURSOR_CURRENT_COL_TILE = 0;
		Constants.CURSOR_CURRENT_ROW_TILE = 0;
		// The background is split into a 17-column by 8-row tile grid with integer division, so
		// any remainder is dropped. For example, a width of 1710 gives tiles 100 wide, leaving 10
		// pixels outside the last column.
		Constants.TILE_HEIGHT = Constants.BG_HEIGHT / 8;
		Constants.TILE_WIDTH = Constants.BG_WIDTH / 17;

		// A fresh array is made on every level load, holding 18 entries against the 17 tile
		// columns set above.
		BinaryInsertionSort.noOFTiles = new int[18];
	}

	public void loadEngnie_4_of_() {

		playerGTantra_batter = new GTantra();
		playerGTantra_batter.Load(
				GTantra.getFileByteData("/player1_batter.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		// This is called straight after the batter sheet loads, because loadHitterEffectGroup puts
		// that sheet into resource slot 0.
		loadHitterEffectGroup();

		playerGTantraPitcher = new GTantra();
		playerGTantraPitcher.Load(
				GTantra.getFileByteData("/player2_picther.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraBallMachine = new GTantra();
		playerGTantraBallMachine.Load(
				GTantra.getFileByteData("/player3_ballmachine.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraSwat = new GTantra();
		playerGTantraSwat.Load(
				GTantra.getFileByteData("/player5_swat.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		// Resource slot 0 points at this sheet just before its effect file is loaded. The guard
		// sheet below then overwrites the slot, so this order has to be kept.
		ResourceManager.getInstance().setGTantraResource(0, playerGTantraSwat);
		try {
			// The swat effect is kept across level loads. A failed load leaves it null, so a later
			// call retries it.
			if (swatEffectGroup == null) {
				swatEffectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/swat.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		playerGTantraGuard = new GTantra();
		playerGTantraGuard.Load(
				GTantra.getFileByteData("/player7_guard.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		ResourceManager.getInstance().setGTantraResource(0, playerGTantraGuard);
		try {
			if (guardEffectGroup == null) {
				guardEffectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/guard.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadHitterEffectGroup() {
		// Slot 0 must hold the batter sheet while its effect loads, so playerGTantra_batter has to
		// be loaded before this is called.
		ResourceManager.getInstance().setGTantraResource(0, playerGTantra_batter);
		try {
			// The effect is loaded once and then reused. If loading throws, the stack trace is
			// printed and the group stays null, so the next call tries again.
			if (hitterEffectGroup == null) {
				hitterEffectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/player1_batter.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Clearing the cached group makes the next loadHitterEffectGroup read the effect file again.
	 */
	public void unLoadHitterEffectGroup() {
		hitterEffectGroup = null;
	}
	
	
	/**
	 * Every shop sheet is replaced with a newly loaded one, even when the in-game steps already
	 * loaded it.
	 */
	public void loadShopGT() {

		// The old reference is dropped before the new sheet loads, so the previous sheet can be
		// collected during the load.
		playerGTantra_ChearGirl = null;
		playerGTantra_ChearGirl = new GTantra();
		playerGTantra_ChearGirl.Load(
				GTantra.getFileByteData("/girl.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		playerGTantra_batter = null;
		playerGTantra_batter = new GTantra();
		playerGTantra_batter.Load(
				GTantra.getFileByteData("/player1_batter.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraPitcher = null;
		playerGTantraPitcher = new GTantra();
		playerGTantraPitcher.Load(
				GTantra.getFileByteData("/player2_picther.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraBallMachine = null;
		playerGTantraBallMachine = new GTantra();
		playerGTantraBallMachine.Load(
				GTantra.getFileByteData("/player3_ballmachine.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantra_Doctor = null;
		playerGTantra_Doctor = new GTantra();
		playerGTantra_Doctor.Load(
				GTantra.getFileByteData("/player4_doctor.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraSwat = null;
		playerGTantraSwat = new GTantra();
		playerGTantraSwat.Load(
				GTantra.getFileByteData("/player5_swat.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantra_Coatch = null;
		playerGTantra_Coatch = new GTantra();
		playerGTantra_Coatch.Load(
				GTantra.getFileByteData("/player6_coach.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantraGuard = null;
		playerGTantraGuard = new GTantra();
		playerGTantraGuard.Load(
				GTantra.getFileByteData("/player7_guard.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		mmgGTantra = null;
		mmgGTantra = new GTantra();
		mmgGTantra.Load(
				GTantra.getFileByteData("/mmg.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		Gtantra_cost_box = null;
		Gtantra_cost_box = new GTantra();
		Gtantra_cost_box.Load(
				GTantra.getFileByteData("/players_cost.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

	}
	
	/**
	 * This needs loadShopGT or the level load steps to have set every field first, or it throws a
	 * NullPointerException. The fields still refer to the unloaded objects afterwards.
	 */
	public void unLoadShopGT() {

		playerGTantra_ChearGirl.unload();
		playerGTantra_batter.unload();
		playerGTantraPitcher.unload();
		playerGTantraBallMachine.unload();
		playerGTantra_Doctor.unload();
		playerGTantraSwat.unload();
		playerGTantra_Coatch.unload();
		playerGTantraGuard.unload();
		mmgGTantra.unload();
		Gtantra_cost_box.unload();
		

	}

	/**
	 * Doctor, coach, cheer girl and stun sheets are loaded here, apart from the step 4 player
	 * sheets.
	 */
	public void loadEngnie_5_of_() {

		playerGTantra_Doctor = new GTantra();
		playerGTantra_Doctor.Load(
				GTantra.getFileByteData("/player4_doctor.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		playerGTantra_Coatch = new GTantra();
		playerGTantra_Coatch.Load(
				GTantra.getFileByteData("/player6_coach.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		playerGTantra_ChearGirl = new GTantra();
		playerGTantra_ChearGirl.Load(
				GTantra.getFileByteData("/girl.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);

		stun_Gtantra = new GTantra();
		stun_Gtantra.Load(
				GTantra.getFileByteData("/stun.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
	}

	/**
	 * These zombie sheets load in one step. The rocket effect at the end is only loaded if it is
	 * not cached yet.
	 */
	public void loadEngnie_6_of_() {

		zombieGTantra_01 = new GTantra();
		zombieGTantra_01.Load(
				GTantra.getFileByteData("/joe.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_02 = new GTantra();
		zombieGTantra_02.Load(
				GTantra.getFileByteData("/fireman.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_03 = new GTantra();
		zombieGTantra_03.Load(
				GTantra.getFileByteData("/policeman.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_04 = new GTantra();
		zombieGTantra_04.Load(
				GTantra.getFileByteData("/miner.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_Dog = new GTantra();
		zombieGTantra_Dog.Load(
				GTantra.getFileByteData("/dog.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_rugby = new GTantra();
		zombieGTantra_rugby.Load(
				GTantra.getFileByteData("/rugbyplayer.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_Cannon = new GTantra();
		zombieGTantra_Cannon.Load(
				GTantra.getFileByteData("/cannon.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		
		try {
			// The rocket effect is cached in the shared effectGroup field and only loaded while
			// that field is null. Errors are printed and swallowed.
			if (effectGroup == null) {
				effectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/rocket.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
