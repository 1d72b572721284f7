/*
 * Runs one battle of the game from a single engine object. loadEngnie loads sprite sheets, effects
 * and popup containers one numbered step per call; after that, each frame updateEngnie moves the
 * actors and updatePaintEngnie draws them, while the key and pointer handlers send input to the
 * screen of the current state. Actors sit both in per-type vectors on the instance and in
 * BinaryInsertionSort.vSortedByY, which sets paint order and from which remove_NonAliveCharacters
 * drops finished ones. setEngnieState records the previous state, prepares the incoming popup and
 * switches music, so state changes should pass through it. A level starts with loadingIngameLevel,
 * whose first step is resetEngnie, and ends when one base's health reaches zero; the win or loss
 * board then offers replay, home or the next level, and unLoadEngnie frees resources one step per
 * call.
 */
package com.garlevel.baseballvszombiesreturns;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Menu.InGameMenu;
import com.garlevel.baseballvszombiesreturns.Timer.GameTimerClass;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BaseFallingParticale;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.controller.WinBlast;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.HightlightHelp;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.inapp.NotEnoughGemsAvaliablePopup;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.Building;
import com.garlevel.baseballvszombiesreturns.view.Building.BuildingCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.LockerRoomBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.baseballvszombiesreturns.view.Player.ChearGirlPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Doctor;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.PlayerCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.Weapon;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.ChopperAttack;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.EnergyDrink;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.FireCracker;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.GrassCutter;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.SuperHero;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.inventrylayer.custom.Prizes;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Engine class for the game. It holds the singleton state, resource loading
 * steps for levels, shop and zombie graphics, and simple getters and setters
 * used by the game screens.
 *
 * Game engine that builds every in-game popup and also acts as the timer, bomb-blast,
 * ticket-counter and level listener. Engine states are plain integers; this file moves to 24 (rate
 * prompt), 25 (after replay or next level) and 28 (shop), and to canvas state 6 when going home.
 *
 * Resources are loaded in numbered steps meant to run in ascending order. Later steps read fields
 * that earlier steps set.
 *
 * Central dispatcher: painting, key, pointer and drag input are all routed by the integer state in
 * engnieState, so each new state has to be handled in every switch below.
 *
 * Central game engine. Engine state is held in statics so any class can read or switch it without
 * an instance. Per-level assets, actor lists, money and population live on the instance.
 * Base health, engine state and the result flag are static, so they persist across levels until
 * something resets them.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener,
		TicketCounterCallback, onLevelsListner {

	/**
	 * Set true by the replay buttons on the win and loss boards. While it is true, StartPlaying
	 * skips opening the shop for levels 5 and above, then clears it. A replay therefore goes
	 * straight back to play, while a fresh entry into such a level passes through the shop first.
	 */
	public static boolean isEngineReset;
	public static long KILLED_ZOMBIES = 0;
	/**
	 * Zombie count of the level. setLostVariable divides this level's kills by it to get the kill
	 * percentage that scales the loss reward; for example, 30 kills of 40 give 75.
	 */
	public static long MAX_ZOMBIES;
	/**
	 * Remaining zombie base health. Any value at or below zero counts as destroyed, which starts
	 * the game-over pan and, after it, the win. reduceZombiesBaseHelth only subtracts while the
	 * value is still positive.
	 */
	public static long ZOMBIES_BASE_HELTH;
	public static long ZOMBIES_MAX_BASE_HELTH;
	/**
	 * Remaining player base health. At or below zero, the next damage call runs the loss sequence.
	 * On a win, its percentage of the level's starting base life picks the star count.
	 */
	public static long PLAYER_BASE_HELTH;
	/**
	 * Fixed damage per hit on the zombie base once all waves are out. It stays zero until
	 * onSingleLevelComplete or onAllLevelComplete sets it to a sixteenth of the health left at
	 * that moment, and resetEngnie returns it to zero for each level.
	 */
	public static long ZOMBIES_BASE_DAMAGER;
	/**
	 * Counts timer ticks received through tickHappend while the game is not paused; resetEngnie
	 * zeroes it for each level.
	 */
	public static long timerController = 0;
	/**
	 * While this is false on level 0, StartPlaying opens the intro story help instead of play.
	 * resetEngnie clears it whenever level 0 is loaded.
	 */
	public static boolean isFirstHelpOver = false;
	public static boolean isZombieFirstHelpOver = false;
	/**
	 * Value of the canvas timeChecker when the last base-hit particle burst was spawned. Both base
	 * damage methods spawn a burst only after timeChecker has moved past this value, so many hits
	 * within one tick give a single burst.
	 */
	private static long tickerPlayer = 0;
	/**
	 * Burst counter shared by both base damage methods. When it is divisible by 3, the burst uses
	 * the alternate particle type and the counter resets. Starting from 0 the sequence is
	 * alternate, normal, normal, alternate, so one burst in three is alternate.
	 */
	private static int frquency;
	/**
	 * Makes the continue text draw in its pressed colour in the camera help state. Key and pointer
	 * handlers set it, and each new level clears it.
	 */
	public static boolean isContinuePressed = false;
	/**
	 * Recomputed on every playing update from whether any machine gun holds a live target.
	 * soundPlaying starts or stops the looping gun sound to match.
	 */
	public static boolean isMmgSoundPlaying = false;
	/**
	 * Guards the one-time reward calculation in setWinVariable and setLostVariable, so preparing a
	 * board again does not add gems twice. resetEngnie clears it, as do the replay, home and next
	 * buttons.
	 */
	private static boolean isCalculationComplete;
	/**
	 * References to the single guard, swat, MRL and machine gun of a level. resetEngnie nulls all
	 * four and recreates only those that are bought and equipped.
	 */
	GuardPlayer guardPlayer = null;
	SwatPlayer swatPlayer = null;
	MRLWeapon mrl = null;
	GunWeapon mmg = null;
	/**
	 * Chooses between the pressed and plain background under the pause button in
	 * updatePaintEngnie. Every pointer release clears it first.
	 */
	private boolean isPointerPressed = false;
	/**
	 * Singleton, created lazily by getInstace.
	 */
	private static BaseballVsZombiesReturnsEngine zombiEngnie;
	/**
	 * Static state shared by all engine instances. It starts in state 15, the only state in which
	 * the pause button is drawn.
	 * Both fields start at 15. That is the state remove_NonAliveCharacters returns to when a
	 * yeehaw effect ends, and the state that loops sound track 0. It is also the only state in which
	 * paintZombiAlert draws the incoming-zombie animation, and the state in which gameplay input
	 * goes to the background and popups. States 16 and 18 hand camera x control to HightlightHelp
	 * in camerAutoPan.
	 */
	private static int engnieState = 15;
	private static int engniePreviousState = 15;
	/**
	 * Coins for the current level. reduceMoneyBy refuses any spend that would take it below zero,
	 * and onTimerCompleteListner adds 50 on each timer completion.
	 */
	private int money = 0;
	/**
	 * Population used by living units, and the cap it may reach. addPopulation checks against the
	 * cap. resetEngnie sets both to zero, so the cap must be raised before any unit fits.
	 */
	private int population = 0;
	private int Maxpopulation = 5;
	/**
	 * Effect groups load lazily, only while null. They therefore persist across level loads and
	 * are reloaded only after the unload steps null them.
	 */
	private EffectGroup effectGroup = null;
	private EffectGroup hammerEffectGroup = null;
	private EffectGroup swatEffectGroup = null;
	private EffectGroup guardEffectGroup = null;
	private EffectGroup hitterEffectGroup = null;
	private EffectGroup bigBossEffectGroup = null;
	/**
	 * Step index for loadEngnie, running from 0 to 17; the last step sets it back to 0.
	 */
	private int counterEngineLoading = 0;
	/**
	 * Step index for unLoadEngnie. A value of 11 is advanced once more to 12, and from then on the
	 * default case holds it there.
	 */
	public int counterEngineUnLoading = 0;

	public final int MAX_LOADING_CASE = 16;

	public final int MAX_INGAME_LEVEL_LOADING_CNT = 16;
	/**
	 * Step index for loadingIngameLevel. StartPlaying resets it to 0, and the replay loading bar
	 * fills by its value out of 16.
	 */
	private int loadingCounter = 0;

	public final int MAX_LEVEL_LOADING_CNT = 3;
	public final int MAX_UN_LOADING_CASE = 10;

	/**
	 * Zombies killed in this level. remove_NonAliveCharacters counts a kill only while the dead
	 * zombie is still in zombieVector, so each kill is counted once. The total drives the loss
	 * reward.
	 */
	private int currentLevelKilledZombies = 0;
	private int totalKilledPlayer = 0;
	/**
	 * Grows by the size of the first wave during level loading, and resetEngnie returns it to 0.
	 */
	private int playerKilledCnt = 0;

	/**
	 * Allows one rewarded-video request per board showing. It is reset when the level resets and
	 * when a new win is calculated.
	 */
	private boolean isVideoClicked = false;
	// popup producers
	private PopupProducer popupProducer;

	// creator
	private PlayerCreator playerCreator;
	/**
	 * Created in the constructor and again in load step 1. Unload step 8 nulls it, after which
	 * getLevelCreator rebuilds it on demand.
	 */
	private LevelCreator levelCreator;

	// Graphics
	public GTantra gTantraBackground = null;

	// helper Array
	private Vector playersVector;
	/**
	 * Per-type actor lists, created in load step 12. Actors in these lists are also inserted into
	 * BinaryInsertionSort.vSortedByY, which sets paint order and is the list
	 * remove_NonAliveCharacters walks to drop finished actors from both.
	 */
	private Vector yeeHawVector;
	private Vector zombieVector;
	private Vector bomVector;
	private Vector mrlVector;
	private Vector mmgVector;

	private GTantra gate;
	/**
	 * Sheet of the price boxes. Frame 16 and animation 2 of this sheet draw the incoming-zombie
	 * alert, so load step 8 must run before step 10 builds that animation.
	 */
	private GTantra Gtantra_cost_box;

	// player Animation
	private GTantra playerGTantra_batter;
	private GTantra playerGTantraPitcher;
	private GTantra playerGTantraBallMachine;
	private GTantra playerGTantra_Doctor;
	private GTantra playerGTantraSwat;
	private GTantra playerGTantra_Coatch;
	private GTantra playerGTantraGuard;
	// building or guns Animation
	private GTantra mmgGTantra;
	private GTantra playerGTantra_ChearGirl;

	// yeeHaw Tantras
	private GTantra yeeHawGTantra_FireCracker;
	private GTantra yeeHawGTantra_Helicoptor;
	private GTantra yeeHawGTantra_SuperHero;
	private GTantra yeeHawGTantra_GrassCutter;
	private GTantra CoinFallGTantra;

	// zombie animations
	private GTantra zombieGTantra_Joe;
	private GTantra zombieGTantra_FireMan;
	private GTantra zombieGTantra_PoliceMan;
	private GTantra zombieGTantra_Miner;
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

	/**
	 * Scrolling battlefield. It owns the map start x, the panning flags and the player gate, and
	 * it receives touches below the popup strip.
	 */
	private Background background;

	/**
	 * Animation 0 of the cheer girl sheet; resetEngnie resets it for each level.
	 */
	private GAnim gAnimWinLady;
	/**
	 * Incoming-zombie alert. paintZombiAlert draws it only while a wave is pending and no zombie
	 * is on the field.
	 */
	private GAnim gAnimZombieComing;

	//fog related variable
	private int fogX = 0;
	/**
	 * Fog strip position. fogY keeps the strip flush with the bottom of the screen, and fogX
	 * scrolls left in paintFog.
	 */
	private int fogY = 0;
	private final int FOG_SPEED = 2;

	/**
	 * Hitter help stage: -1 off, 0 armed on a level where the hitter or cheer girl becomes
	 * available, 1 while the up-hand pointer is shown. At 1, paintEngineEssential draws the hand
	 * and the background pointer methods ignore input. Closing the player help for player 1 sets
	 * it to 1.
	 */
	public int showHitterScondHelp = 0;
	public int showHitterHelpCount = 0;
	public int showCheerGirlHitterHelpCount = 0;

	/**
	 * Wall-clock times in milliseconds. holdTime is stamped on each level reset, and pauseHoldTime
	 * whenever the pause menu or a help state is entered.
	 */
	private long holdTime;
	private long pauseHoldTime = 0;

	/**
	 * True while the power-up selection screen is shown. Painting then draws only the background,
	 * popups and that screen, and the playing update skips all actors. StartPlaying sets it from
	 * whether any power-up icons exist.
	 */
	public boolean isInPowerUpMode = true;
	/**
	 * Set once the zombie base is destroyed and the view has been sent to the right end. It blocks
	 * the playing update and drives the closing bars and the win countdown.
	 */
	public boolean isInGameOverAutoPanMode = false;
	/**
	 * True while the view auto-pans for the guard or mob power-up help; updatePanning clears it
	 * when that help ends.
	 */
	public boolean isInPowerUpAutoPanMode = false;
	/**
	 * While true, handledPointerDragged does not pass drags on to the messenger.
	 */
	public static boolean isCameraAutoPaning = false;
	/**
	 * Lets paintEngnie switch off cooldown rendering on the power-up icons once, on the first
	 * playing frame that has icons.
	 */
	public boolean startcooldownfirstTime = true;
	/**
	 * Frames counted after the game-over pan stops. When it equals maxGameOverCounter (31) and the
	 * zombie base is destroyed, updateEngnie runs the win.
	 */
	private int gameoverCounter = 0;
	/**
	 * Step counters, from 0 to 5, for the black bars of the air-attack, power-up and game-over cut
	 * scenes.
	 */
	private int cutseenCounter;
	private int powercutseenCounter;
	private int cutseengameoverCounter;
	private int maxGameOverCounter = 31;

	/**
	 * Frames waited, up to maxRightPanningcounter (25), after the mob help pans left and before it
	 * pans back right.
	 */
	public int startRightPanningcounter = 0;
	private int maxRightPanningcounter = 25;

	/**
	 * Record whether a press began in the help-text or playing state, so a release is handled only
	 * after a press that the same state saw.
	 */
	private boolean helpPointerPressed = false;
	private boolean ingamePointerPressed = false;
	/**
	 * Set by winingProcess. loadAdAtWin requests an ad once the star effects finish, then clears
	 * it.
	 */
	private boolean loadAddAtWin = false;

	/**
	 * A value of -1 means no cheer girl index has been set yet.
	 * -1 is also the value that every reset restores.
	 */
	private static int cheerGirlCount = -1;
	/**
	 * Frame counter for the cheer girl, set through its static setter and reset to 0 for each
	 * level.
	 */
	private static int cheerGirlFPS;
	/**
	 * Popup frame built from the four corner images of load step 9.
	 */
	public CornersPNGBox box;
	/**
	 * Set through setDraggedHappened and cleared by resetEngnie.
	 */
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
	TextControl tcGemsLost;
	TextControl tcGemsWin;
	ImageControl winNextImg;
	ImageControl winfBShearImg;
	/**
	 * Rewarded-video buttons on the win board. resetEngnie and setWinVariable show them only when
	 * a video ad is available.
	 */
	private ImageControl winVideoImg1 = null;
	private ImageControl winVideoImg2 = null;

	/**
	 * Child index of the next button inside container 2 of the win board. It is stored so
	 * setWinVariable can take the button out on the last level and put it back in the same place.
	 */
	int winNextIndex = -1;
	/**
	 * Stars earned on the last win, from 0 to 3. loadAdAtWin waits for one shine effect per star.
	 */
	int noofStars = 0;
	/**
	 * Zoom values for the win board; resetWin puts all of them back to maxzoom.
	 */
	int maxzoom = 400;
	int reduezoom = 60;
	int zoom1 = 400;
	int zoom2 = 400;
	int zoom3 = 400;
	/**
	 * Shine effects cloned once from effect 15 of the rocket effect group. They exist only after
	 * initWinScoreVariables has run.
	 */
	Effect star1shine = null;
	Effect star2shine = null;
	Effect star3shine = null;
	int victoryZoom = 400;

	/**
	 * Set by the first wave-completion callback. From then on, each zombie-base hit deals
	 * ZOMBIES_BASE_DAMAGER instead of the scaled hit value.
	 */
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
	 * Stamps the current wall time; setEngnieState calls this when pausing or opening help.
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

	public void setHoldTime(long holdTime) {
		this.holdTime = holdTime;
	}

	public long getHoldTime() {
		return holdTime;
	}

	/**
	 * Private, so getInstace is the only way to get an engine; a LevelCreator exists from
	 * construction.
	 */
	private BaseballVsZombiesReturnsEngine() {
		levelCreator = new LevelCreator();
	}

	/**
	 * Creates the engine on the first call and returns the same object afterwards; no
	 * synchronization is used.
	 */
	public static BaseballVsZombiesReturnsEngine getInstace() {
		if (zombiEngnie == null) {
			zombiEngnie = new BaseballVsZombiesReturnsEngine();
		}
		return zombiEngnie;
	}

	/**
	 * Load step 0 stops any sound, then loads the board, star and health bar images that
	 * paintLifeBar and the result screens need.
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

	/**
	 * Load step 1 loads the background sheet and takes the map size from the current level's
	 * background image. BG_WIDTH and BG_HEIGHT, set here, feed steps 2 and 3, so this step must
	 * come before them.
	 */
	public void loadEngnie_1_of_() {
		levelCreator = new LevelCreator();
		gTantraBackground = new GTantra();
		gTantraBackground.Load(
				GTantra.getFileByteData("/background.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), false,
				true);
		// The collision rectangle of frame 0 is read into a local array that nothing reads
		// afterwards.
		int[] zz = new int[4];
		gTantraBackground.getCollisionRect(0, zz, 0);
		// Creates the building creator singleton before any building is requested.
		BuildingCreator.getBuildingCreator();

		Constants.BG_WIDTH = getInstace().getLevelCreator().getLevelBg(
				Constants.USER_CURRENT_LEVEL_ID).getWidth();
		Constants.BG_HEIGHT = getInstace().getLevelCreator().getLevelBg(
				Constants.USER_CURRENT_LEVEL_ID).getHeight();
		Constants.WALKING_PATH_WIDTH = Constants.BG_WIDTH;
		Constants.WALKING_PATH_PLAYER_START_X = 0;
		// Called only after BG_WIDTH, BG_HEIGHT and the walking path width have been stored.
		Constants.portingOnMapSize();
	}

	/**
	 * Load step 2: zombies start at the right edge of the map on the player's lane and walk to the
	 * player base, while players start at x 0 and walk to the zombie base.
	 */
	public void loadEngnie_2_of_() {
		Constants.WALKING_PATH_PLAYER_TARGET_X = Constants.WALKING_PATH_ZOMBIES_BASE_X;
		Constants.WALKING_PATH_ZOMBIES_START_X = Constants.BG_WIDTH;
		Constants.WALKING_PATH_ZOMBIES_START_Y = Constants.WALKING_PATH_PLAYER_START_Y;
		Constants.WALKING_PATH_ZOMBIES_TARGET_X = Constants.WALKING_PATH_PLAYER_BASE_X;
		Constants.WALKING_PATH_PLAYER_START_X = 0;
		Constants.WALKING_PATH_PLAYER_START_TARGET_Y = Constants.WALKING_PATH_PLAYER_START_Y;
	}

	/**
	 * Load step 3 divides the map into a 17 by 8 tile grid; for example, a 1700 by 800 map gives
	 * 100 by 100 tiles. The cursor column starts at 0, the left end.
	 */
	public void loadEngnie_3_of_() {

		Constants.WALKING_PATH_ZOMBIES_TARGET_Y = Constants.WALKING_PATH_WIDTH;

		Constants.CURSOR_CURRENT_COL_TILE = 0;
		Constants.CURSOR_CURRENT_ROW_TILE = 0;
		Constants.TILE_HEIGHT = Constants.BG_HEIGHT / 8;
		Constants.TILE_WIDTH = Constants.BG_WIDTH / 17;

		// The array has 18 slots, one more than the 17 tile columns.
		BinaryInsertionSort.noOFTiles = new int[18];
	}

	/**
	 * Load step 4 loads the batter, pitcher, ball machine, swat and guard sheets. Each effect file
	 * loads right after its sheet is registered at resource slot 0, so the slot holds the matching
	 * sheet when the effect is read.
	 */
	public void loadEngnie_4_of_() {

		playerGTantra_batter = new GTantra();
		playerGTantra_batter.Load(
				GTantra.getFileByteData("/player1_batter.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		// Must follow the batter sheet load, because it registers that sheet in slot 0.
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
		ResourceManager.getInstance().setGTantraResource(0, playerGTantraSwat);
		try {
			// Loaded only when null, so a second pass through this step keeps the existing group.
			// A failure is printed and leaves the group null.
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

	/**
	 * Registers the batter sheet in slot 0 and loads its effect only if none is held.
	 * unLoadHitterEffectGroup drops the effect, so the next call reloads it.
	 */
	public void loadHitterEffectGroup() {
		ResourceManager.getInstance().setGTantraResource(0, playerGTantra_batter);
		try {
			if (hitterEffectGroup == null) {
				hitterEffectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/player1_batter.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	public void unLoadHitterEffectGroup() {
		hitterEffectGroup = null;
	}
	
	
	/**
	 * Gives each shop sheet field a freshly loaded sheet, whatever it held before, so the shop can
	 * draw all units, the machine gun and the price boxes.
	 */
	public void loadShopGT() {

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
	 * Unloads the ten sheets that loadShopGT sets. Every one must be non-null, or a
	 * NullPointerException stops the rest.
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
	 * Load step 5 loads the doctor, coach, cheer girl and stun sheets. The cheer girl sheet must
	 * exist before step 10 builds gAnimWinLady from it.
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
	 * Load step 6 loads seven zombie sheets and the rocket effect group. That group also supplies
	 * effect 15 for the win star shines, so this step must run before step 15.
	 */
	public void loadEngnie_6_of_() {

		zombieGTantra_Joe = new GTantra();
		zombieGTantra_Joe.Load(
				GTantra.getFileByteData("/joe.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_FireMan = new GTantra();
		zombieGTantra_FireMan.Load(
				GTantra.getFileByteData("/fireman.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_PoliceMan = new GTantra();
		zombieGTantra_PoliceMan.Load(
				GTantra.getFileByteData("/policeman.GT",
						BaseballVsZombiesReturnsMidlet.getInsatnce()), true,
				true);
		
		zombieGTantra_Miner = new GTantra();
		zombieGTantra_Miner.Load(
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
			if (effectGroup == null) {
				effectGroup = Util.loadEffect(GTantra.getFileByteData(
						"/rocket.effect",
						BaseballVsZombiesReturnsMidlet.getInstance()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Load step 7 loads the remaining zombie sheets. The hammer sheet goes into resource slot 1
	 * before the hammer effect loads; the big boss effect loads without setting any slot here.
	 */
	public void loadEngnie_7_of_(){
		zombieGTantra_Lady = new GTantra();
		zombieGTantra_Lady.Load(GTantra.getFileByteData("/ladyZombie.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		zombieGTantra_skater = new GTantra();
		zombieGTantra_skater.Load(GTantra.getFileByteData("/skater.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		zombieGTantra_Granny = new GTantra();
		zombieGTantra_Granny.Load(GTantra.getFileByteData("/granny.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		
		zombieGTantra_Hammer = new GTantra();
		zombieGTantra_Hammer.Load(GTantra.getFileByteData("/hammer.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		ResourceManager.getInstance().setGTantraResource(1, zombieGTantra_Hammer);
		try {
			if(hammerEffectGroup==null){
				hammerEffectGroup =  Util.loadEffect(GTantra.getFileByteData("/hammer.effect", BaseballVsZombiesReturnsMidlet.getInstance()) );
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		zombieGTantra_bigboss = new GTantra();
		zombieGTantra_bigboss.Load(GTantra.getFileByteData("/bigboss.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()), true, true);
		
		try {
			if(bigBossEffectGroup==null){
				bigBossEffectGroup =  Util.loadEffect(GTantra.getFileByteData("/bigboss.effect", BaseballVsZombiesReturnsMidlet.getInstance())  );
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public EffectGroup getBigBossEffectGroup() {
		return bigBossEffectGroup;
	}
	/**
	 * Load step 8 loads the power-up sheets, the price boxes, the falling coins and the buildings.
	 */
	public void loadEngnie_8_of_(){
		//Yeehaw
		yeeHawGTantra_GrassCutter = new GTantra();
		yeeHawGTantra_GrassCutter.Load(GTantra.getFileByteData("/grasskiler.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		yeeHawGTantra_Helicoptor = new GTantra();
		yeeHawGTantra_Helicoptor.Load(GTantra.getFileByteData("/helicopter.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);

		yeeHawGTantra_SuperHero = new GTantra();
		yeeHawGTantra_SuperHero.Load(GTantra.getFileByteData("/super man.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
	    yeeHawGTantra_FireCracker = new GTantra();
	    yeeHawGTantra_FireCracker.Load(GTantra.getFileByteData("/blast1.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	    
	    Gtantra_cost_box = new GTantra();
	    Gtantra_cost_box.Load(GTantra.getFileByteData("/players_cost.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	    
	    CoinFallGTantra = new GTantra();
	    CoinFallGTantra.Load(GTantra.getFileByteData("/coin_ani.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    buildingGTantra = new GTantra();
	    buildingGTantra.Load(GTantra.getFileByteData("/buildings.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	}
	
	
	
	
	/**
	 * Load step 9 loads the four corner images that step 15 turns into the popup frame.
	 */
	public void loadEngnie_9_of_(){

		Constants.POPUP_1.loadImage();
		Constants.POPUP_2.loadImage();
		Constants.POPUP_8.loadImage();
		Constants.POPUP_9.loadImage();
	}
	/**
	 * Load step 10 creates the player creator, the popup producer and two small animations. It
	 * needs the cheer girl sheet from step 5 and the price box sheet from step 8.
	 */
	public void loadEngnie_10_of_(){
		Constants.ICN_PLUS.loadImage();
		playerCreator = new PlayerCreator();
		popupProducer = new PopupProducer(0, 0, Constants.FONT_TEXT);
		gAnimWinLady = new GAnim(playerGTantra_ChearGirl, 0);
		gAnimZombieComing = new GAnim(Gtantra_cost_box, 2);
		
	}
	/**
	 * Load step 11 loads the gate sheet, background, fog image and machine gun sheet. The MRL and
	 * machine gun lists made here are replaced in step 12.
	 */
	public void loadEngnie_11_of_(){
		gate = new GTantra();
		gate.Load(GTantra.getFileByteData("/gate.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
		
		background = new Background();
		Constants.IMG_FOG.loadImage();
		mmgVector = new Vector();
		mrlVector = new Vector();
    	mmgGTantra = new GTantra();
    	mmgGTantra.Load(GTantra.getFileByteData("/mmg.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	}
	/**
	 * Load step 12 registers the engine as the canvas timer controller, so tickHappend reaches it.
	 * It also creates every actor list empty and clears the shared paint-order list.
	 */
	public void loadEngnie_12_of_(){
		BaseballVsZombiesReturnsCanvas.getInstance().setTimerController(this);
		
		playersVector = new Vector();
		cheergirlVector = new Vector();
		zombieVector  = new Vector();
		
		BinaryInsertionSort.vSortedByY.removeAllElements();
		
		buildingVector = new Vector();
		yeeHawVector = new Vector();
		bomVector = new Vector();
		mmgVector = new Vector();
		mrlVector = new Vector();
	}
	/**
	 * Load step 13 loads icons for the HUD, popups, currencies and chest.
	 */
	public void loadEngnie_13_of_(){
		Constants.IMG_LCN_LOCKED.loadImage();
		Constants.ICN_BG_ACTIVE.loadImage();
		Constants.ICN_YEEWAW_BG_ACTIVE.loadImage();
		Constants.IMG_COACH.loadImage();
		Constants.ICN_BG_IN_ACTIVE.loadImage();
		Constants.ICN_YEEWAW_BG_IN_ACTIVE.loadImage();
		Constants.ICN_SELECTION.loadImage();
		Constants.ICN_COST.loadImage();
		Constants.ICN_MAX_DONE.loadImage();
		
		
		Constants.FB_SHARE_IMAGE.loadImage();
		Constants.FB_SHARE_IMAGE_SELECTION.loadImage();
		
		Constants.SUPER_HERO_POWER_IMAGE.loadImage();
		Constants.IMG_HELP_BTN_TAPJOY.loadImage();
		Constants.IMG_FREE_TAG.loadImage();
		
		Constants.ICN_POPULATION.loadImage();
		
		Constants.IMG_COINS.loadImage();
		Constants.ICN_MONEY.loadImage();
		Constants.ICN_GEMS.loadImage();
		Constants.IMG_CHEST.loadImage();
		Constants.IMG_CHEST_OPEN.loadImage();
		Constants.IMG_CHEST_COIN.loadImage();
		Constants.BTN_UPGRADE.loadImage();
		Constants.IMG_HUDSTRIP.loadImage();
		
	}
	/**
	 * Load step 14 loads the building, unit and power-up icons in plain and _G forms, plus the
	 * resources of the two gem popups. Unload step 10 clears the same images.
	 */
	public void loadEngnie_14_of_(){
		
		Constants.ICN_TITLE_BUILDING.loadImage();
		
		Constants.BUIDING_ICN_TCK_CNT.loadImage();
		Constants.BUIDING_ICN_LCK_ROOM.loadImage();
		Constants.BUIDING_ICN_BALL_FCTOTRY.loadImage();
		
		Constants.BUIDING_ICN_TCK_CNT_G.loadImage();
		Constants.BUIDING_ICN_LCK_ROOM_G.loadImage();
		Constants.BUIDING_ICN_BALL_FCTOTRY_G.loadImage();
		
		Constants.PLAYER_ICN_HITTER.loadImage();
		Constants.PLAYER_ICN_CHEER_GIRL.loadImage();
		Constants.PLAYER_ICN_PITCHER.loadImage();
		Constants.PLAYER_ICN_BALL_MACHINE.loadImage();
		Constants.PLAYER_ICN_COATCH.loadImage();
		Constants.PLAYER_ICN_DOCTOR.loadImage();
		Constants.PLAYER_ICN_GUARD.loadImage();
		Constants.PLAYER_ICN_SWAT.loadImage();
		
		Constants.PLAYER_ICN_HITTER_G.loadImage();
		Constants.PLAYER_ICN_CHEER_GIRL_G.loadImage();
		Constants.PLAYER_ICN_PITCHER_G.loadImage();
		Constants.PLAYER_ICN_BALL_MACHINE_G.loadImage();
		Constants.PLAYER_ICN_COATCH_G.loadImage();
		Constants.PLAYER_ICN_DOCTOR_G.loadImage();
		Constants.PLAYER_ICN_GUARD_G.loadImage();
		Constants.PLAYER_ICN_SWAT_G.loadImage();
		
		
		
		
		
		Constants.MRL_IMAGE.loadImage();
		
		
		Constants.YEE_HAW_ICN_FAN.loadImage();
		Constants.YEE_HAW_ICN_CUTTER.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER.loadImage();

		
		Constants.YEE_HAW_ICN_FAN_G.loadImage();
		Constants.YEE_HAW_ICN_CUTTER_G.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER_G.loadImage();
		
		Constants.YEE_HAW_ICN_SUPERHERO_G.loadImage();
		Constants.YEE_HAW_ICN_ENERGY_DRINK_G.loadImage();
		Constants.YEE_HAW_ICN_FIRE_CRACKER_G.loadImage();
		Constants.YEE_HAW_ICN_SWAT_G.loadImage();
		
		
		
		
		BuyCoinsbyGemsPopup.getInstance().loadRes();
		NotEnoughGemsAvaliablePopup.getInstance().loadRes();
		
		
	}
	

	/**
	 * Load step 15 builds each in-game container from its menu file. Each block fills the
	 * ResourceManager font, image and box slots that the file refers to, then loads the file, so
	 * slots must be set right before the load that reads them. Slots a block does not set keep the
	 * previous block's values. Any exception skips the remaining containers.
	 */
	public void loadEngnie_15_of_() {

		
		// Popup frame made from the corner images loaded in step 9, stored on the instance.
		box = new CornersPNGBox(Constants.POPUP_1.getImage(), Constants.POPUP_2.getImage(),Constants.POPUP_8.getImage(), -1, Constants.POPUP_9.getImage());
		
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5,Constants.ICN_POPULATION.getImage());
		

			// This local box shadows the field and goes only into resource slot 0 for the player
			// help.
			CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box);

			
			// Menu files are laid out for 1280 by 800 and scaled to the screen size; the messenger
			// files further down use 480 by 320.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPlayerHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/playerhelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			
			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp(), 1)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGreenTint());
		
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp());

			// Player help: a click (event 4 or 0) on control 8 marks the help done for HelpText's
			// player id and plays the click. When that id is 1, it also arms the hitter up-hand
			// help. It then moves to the state HelpText names next.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						
						if (event.getSource().getId() == 8) {
							
							LevelCreator.isUnitHelpOver[HelpText.getInstance().getPlayerID()] = true;
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							if(HelpText.getInstance().getPlayerID() == 1){
								BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp = 1;
							}
							setEngnieState(HelpText.getInstance().getGameNextState());
						}

					
					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));

			// box2 stays in use: the win, loss, simple text and messenger containers put it back
			// into slot 0.
			CornersPNGBox box2 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box2);

			BaseballVsZombiesReturnsCanvas.getInstance().setContainerBuildingHelp(com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/buildinghelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
		
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp());

			// Building help: control 13 only marks the help for HelpText's building id as done,
			// with no state change.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {						
						if (event.getSource().getId() == 13) {
							
							LevelCreator.isbuildingHelpOver[HelpText.getInstance().getBuildingID()] = true;
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
						

						}

					
					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox boz = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, boz);

			BaseballVsZombiesReturnsCanvas.getInstance().setContainerZombiHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/zombiehelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			// Zombie help: control 8 moves to HelpText's next state. This container is not
			// realigned after loading.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							setEngnieState(HelpText.getInstance().getGameNextState());
							

						}
					}
					if(event.getEventId() == 6){
						
						event.getSource().getId();
						
					}
				}

			});
			


			// Reloads the chest image constant if an earlier unload cleared it.
			if(Constants.IMG_CHEST_OPEN.isNull()){
				Constants.IMG_CHEST_OPEN.loadImage();
				
			}

			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("chest_open.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox bol = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, bol);

			
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerCollectableHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/collectablegift.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			// Collectable help: control 8 moves to HelpText's next state. For collectable id 4 it
			// first resets the view to column 0 and starts guard auto-panning with the power
			// cut-scene counter at 0, so the black bars grow from nothing.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
						
							if(HelpText.getInstance().getCollectableId() == 4){
								Constants.CURSOR_CURRENT_COL_TILE = 0;//Reset Cursor
								isInPowerUpAutoPanMode = true;
								LevelCreator.isGuardPanning = true;//for Panning in PowerUp modes
								BaseballVsZombiesReturnsEngine.getInstace().setPowercutseenCounter(0);
								
							}
						
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							setEngnieState(HelpText.getInstance().getGameNextState());
							

						}
						
						

					}
				}

			});
			
					
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("chest_open.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox boo = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, boo);

			
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPowerUnlockPopUp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/powerunlock.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			
			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp(), 7)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintRateUsTint());
		
			
			// Power unlock popup: control 8 only marks the selection screen's popup as not inited,
			// and the state stays as it is.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
							PowerUpSelectionScreen.getInstance().setPopUpInited(false);
						
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							

						}
						
						

					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			
			
			
			// Win board slots: 1 to 4 hold buttons, 7 the victory title, 8 and 15 the share
			// images, 9 to 12 the frame corners, 13 next, 14 gems, 16 and 17 stars, and 18 and 19
			// the video and free tags. Slots 0, 5 and 6 are not set here and keep their earlier
			// contents.
			ResourceManager.getInstance().setImageResource(1,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("replay.png",Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("home_icon.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("victory.png",	Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, Constants.FB_SHARE_IMAGE_SELECTION.getImage());
			ResourceManager.getInstance().setImageResource(9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(13, Constants.IMG_NEXT.getImage());
			ResourceManager.getInstance().setImageResource(14, Constants.ICN_GEMS.getImage());
			ResourceManager.getInstance().setImageResource(15, Constants.FB_SHARE_IMAGE.getImage());
			ResourceManager.getInstance().setImageResource(16, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_0.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(17, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(18, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("video_free.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(19, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("freetag.png", Resources.getInstance().getResizePercentY()));
	

			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setcontainerWinScoreBoard(com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/winScore.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 
				1280, 800,  Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			
			// Looks up the board's controls and clones the star shines. It must run after the
			// board exists and after step 6 has loaded the effect group.
			initWinScoreVariables();
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard());
			
			// Win board: control 44 is ignored, control 3 replays, control 4 returns to the menu,
			// control 35 goes to the next level and control 56 asks for a rewarded video.
			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						if(event.getSource().getId() != 44) {
						if (event.getSource().getId() == 3) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							
							// A replay restarts from wave 0 and from the first level loading step.
							// isEngineReset is set so that StartPlaying skips the shop.
							Constants.USER_CURRENT_WAVE_ID = 0;
							setLoadingCounter(0);
							
							(BaseballVsZombiesReturnsMidlet.getInsatnce()).saveRMS();
							isEngineReset = true;
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							
							// Entering level loading with the counter at 0 restarts the level
							// loading steps, beginning with the reset.
							setEngnieState(Constants.INGAME_LEVEL_LOADING);
							
							
						} else if (event.getSource().getId() == 4) {
							BaseballVsZombiesReturnsCanvas.setFromInGame(true);
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							// Home leaves through the canvas menu loading state rather than
							// through an engine state.
							BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_LOADING_STATE);
						} else if (event.getSource().getId() == 35) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							// On level index 49, the last of 50, Next does nothing; setWinVariable
							// also removes the button there.
							if (Constants.USER_CURRENT_LEVEL_ID + 1 < 50) {

								Constants.USER_CURRENT_WAVE_ID = 0;
								BaseballVsZombiesReturnsEngine.isCalculationComplete = false;

								setLoadingCounter(0);
								
								// From level index 5 on, the rate prompt is activated once and the
								// flag is saved.
								if(Constants.USER_CURRENT_LEVEL_ID >= 5){
									if(!BaseballVsZombiesReturnsCanvas.getInstance().rateActivated){
										BaseballVsZombiesReturnsCanvas.getInstance().rateActivated = true;
										GlobalStorage.getInstance().addValue("rateactivated", BaseballVsZombiesReturnsCanvas.getInstance().rateActivated);
									}
								}
								// The prompt shows while rateCounter is even, from 0 to 8. Trace:
								// with the counter at 0, Next makes it 1 and opens the prompt.
								// Closing returns here with previous state 24, so the next Next
								// skips the increment and advances. At the next win, Next finds 1,
								// raises it to 2 and advances. The win after that prompts again.
								// After the prompt at 8, the counter is 9 and no prompt follows.
								if( !BaseballVsZombiesReturnsCanvas.getInstance().rateNever && BaseballVsZombiesReturnsCanvas.getInstance().rateActivated && (BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==0 || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==2  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==4  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==6  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==8)){

									BaseballVsZombiesReturnsCanvas.getInstance().rateCounter++;
									GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
									
									// The prompt replaces the level change; the player presses
									// Next again after closing it.
									BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_RATE_US);
									
									
								}else{
								
								// Counts a level advance toward the next prompt, unless the player
								// has just come back from the prompt itself.
								if(BaseballVsZombiesReturnsCanvas.getInstance().rateActivated && !BaseballVsZombiesReturnsCanvas.getInstance().rateNever && BaseballVsZombiesReturnsEngine.getEngniePreviousState()!=24){
									
									BaseballVsZombiesReturnsCanvas.getInstance().rateCounter++;
									GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
									
								}
								// Advances only if the next level is unlocked, then reloads from
								// the first level loading step, since the counter was set to 0
								// above.
								increaseLevel();
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_LEVEL_LOADING);
								}

							}

						}
						else if(event.getSource().getId() == 56){
								
								// Only one request per board showing; the video buttons are hidden
								// right away.
								if(!isVideoClicked){
									
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								GameActivity.showRewardedAddVideo();
								setVideoAdsInvisible();
								isVideoClicked=true;
								}
									
							
						}

					}

					}
				}

			});
			
			// The loss board uses the win board's slot layout, with the failed title, the upgrade
			// images at 13 and 15, and the selected share image at 19.
			Constants.IMG_UPGRADE_NOW.loadImage();
			Constants.IMG_UPGRADE_NOW_SEL.loadImage();

			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			
			
			
			ResourceManager.getInstance().setImageResource(1,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("replay.png",Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("home_icon.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("failed.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, Constants.FB_SHARE_IMAGE.getImage());
			ResourceManager.getInstance().setImageResource(9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(13, Constants.IMG_UPGRADE_NOW_SEL.getImage());

			ResourceManager.getInstance().setImageResource(14, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gem.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(15, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("upgrade-now.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(19, Constants.FB_SHARE_IMAGE_SELECTION.getImage());

			

ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerLostScoreBoard( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/lostScore.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard(), 33))
					.setText(StringConstants.REWARD);
			
			// Looks up the title, gems, share and upgrade controls that setLostVariable and
			// setrecommendations use.
			initLostScoreVariables();
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
			
			// Loss board: control 3 retries, control 4 goes to the menu, and control 50 opens the
			// shop, marking the lost-upgrade help done if it was due.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 3) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							// Below level index 5, a retry resets and reloads at once. This
							// matches setrecommendations, which hides the upgrade button on those
							// levels.
							if(Constants.USER_CURRENT_LEVEL_ID<5){
								isEngineReset = true;
								BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
								
								Constants.USER_CURRENT_WAVE_ID = 0;
								setLoadingCounter(0);
								
								setEngnieState(Constants.INGAME_LEVEL_LOADING);
								
							}else{
								// From level 5 on, a retry opens the shop state and its layer at
								// state 0 instead of reloading.
								setEngnieState(Constants.INGAME_ADD_INVENTORY);
								AddInventory.getInstance().getShop();
								InventryLayer.setState(0);

							}

						} else if (event.getSource().getId() == 4) {
							BaseballVsZombiesReturnsCanvas.setFromInGame(true);
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							
							BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_LOADING_STATE);
							
							
						} else if (event.getSource().getId() == 50) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							
							if(LevelCreator.showUpgradehelpatlost()){
								LevelCreator.lostUpgradeHelpOver = true;
							}
							
							setEngnieState(Constants.INGAME_ADD_INVENTORY);
							AddInventory.getInstance().getShop();
							InventryLayer.setState(0);
							

						} else {
							event.getSource().getId();
						}

					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));
			
ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerSimpleText( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/simple_help.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800, 
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			
			// Text control 3 uses palette 4 for both plain and selected text.
			MultilineTextControl controlText = ((MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText(), 3));
			controlText.setPallate(4);
			controlText.setSelectionPallate(4);

			
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText());
			
			// The simple text container takes no input; its handler does nothing.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
				}

			});
	
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(6, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_cross.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_tick.png", Resources.getInstance().getResizePercentY()));

			CornersPNGBox box6 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box6);

			// Rate prompt. Custom control 12 is hidden and left out of the parent's size, so the
			// layout closes around it.
			BaseballVsZombiesReturnsCanvas.getInstance().setRateusContainer( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/rateus.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 1)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintRateUsTint());

			Mycustomcontrol mycustomcontrol = (Mycustomcontrol) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 12);
			mycustomcontrol.setVisible(false);
			mycustomcontrol.setSkipParentWrapSizeCalc(true);

			((MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 2)).setText(StringConstants.RATEUS);

			MultilineTextControl rateInfoText = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 15);
			rateInfoText.setText(StringConstants.RATEUS_INFO);
			rateInfoText.setPallate(0);
			rateInfoText.setSelectionPallate(0);

			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer());

			// Rate prompt: control 13 rates now, control 11 closes, and other controls are
			// ignored. Both buttons return to the state saved as previous, which setEngnieState
			// recorded when the prompt opened.
			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						int id = event.getSource().getId();
						if (id != 11) {
							// rate now: never ask again and open the store page
							if (id == 13) {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								BaseballVsZombiesReturnsCanvas.getInstance().rateNever = true;
								GlobalStorage.getInstance().addValue("rate", BaseballVsZombiesReturnsCanvas.getInstance().rateNever);
								GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
								setEngnieState(getEngniePreviousState());
								// This handler runs later, when the event fires, so the
								// surrounding try in this method does not cover it. startActivity
								// throws if no app handles the market URI, so it has its own try.
								try {
									BaseballVsZombiesReturnsMidlet.getInsatnce().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.garlevel.baseballvszombiesreturns")));
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
							}
						} else {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							// Closing once rateCounter has reached 8 stops further prompts for
							// good, and both values are saved.
							if (BaseballVsZombiesReturnsCanvas.getInstance().rateCounter >= 8) {
								BaseballVsZombiesReturnsCanvas.getInstance().rateNever = true;
								GlobalStorage.getInstance().addValue("rate", BaseballVsZombiesReturnsCanvas.getInstance().rateNever);
								GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
							}
							setEngnieState(getEngniePreviousState());
						}
					}
				}

			});


			ResourceManager.getInstance().setFontResource(0, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("ick_lck.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("powerbg_active.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			// Population messenger, whose text control 5 shows the population requirement. The
			// player messenger below is built the same way from its own file.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerMessenger( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/messenger.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 480, 320,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger(), 5))
					.setText(StringConstants.Require_Population);

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if(event.getEventId() == 6){
						event.getSource().getId();
					}
				}

			});


			ResourceManager.getInstance().setFontResource(0, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("ick_lck.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("powerbg_active.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPlayerMessenger( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/messenger_player.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 480, 320,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerMessenger(), 5))
					.setText(StringConstants.Require_Population);

			
			// Empties the shared slots once all containers have read them.
			ResourceManager.getInstance().clear();
			

		} catch (Exception e) {

			e.printStackTrace();

		}
	
		
	}

    public void loadEngnie() {
        // Runs one step per call, so loading can be spread over frames; each case raises the
        // counter for the next call. Steps 15 to 17 also run the first three level loading steps.
        // Step 17 hands over to the in-game canvas state and resets the counter for the next load.
        switch (counterEngineLoading) {
            case 0:
                loadEngnie_0_of_();

                counterEngineLoading++;
                break;
            case 1:
                // Progress is saved before the level's map size is read.
                BaseballVsZombiesReturnsMidlet.getInsatnce().saveRMS();
                loadEngnie_1_of_();

                counterEngineLoading++;
                break;
            case 2:
                loadEngnie_2_of_();

                counterEngineLoading++;
                break;
            case 3:
                loadEngnie_3_of_();

                counterEngineLoading++;
                break;
            case 4:
                loadEngnie_4_of_();


                counterEngineLoading++;
                break;
            case 5:
                loadEngnie_5_of_();

                counterEngineLoading++;
                break;
            case 6:
                loadEngnie_6_of_();

                counterEngineLoading++;
                break;


            case 7:
                loadEngnie_7_of_();

                counterEngineLoading++;
                break;
            case 8:
                loadEngnie_8_of_();

                counterEngineLoading++;
                break;
            case 9:
                loadEngnie_9_of_();

                counterEngineLoading++;
                break;
            case 10:
                loadEngnie_10_of_();

                counterEngineLoading++;
                break;
            case 11:
                loadEngnie_11_of_();

                counterEngineLoading++;
                break;
            case 12:
                loadEngnie_12_of_();

                counterEngineLoading++;
                break;
            case 13:
                loadEngnie_13_of_();

                counterEngineLoading++;
                break;
            case 14:
                loadEngnie_14_of_();

                counterEngineLoading++;
                break;
            case 15:
                loadEngnie_15_of_();
                // First level loading step: resetEngnie, which needs the lists from step 12 and
                // the popup producer from step 10.
                loadingIngameLevel();
                counterEngineLoading++;
                break;

            case 16: {
                loadingIngameLevel();
                counterEngineLoading++;
            }
            break;
            case 17: {
                counterEngineLoading = 0;

                // Third level loading step. If the canvas is in GAME_LOADING_STATE, the level
                // loading counter reaches 3 here and StartPlaying runs before the canvas switches
                // to the in-game state.
                loadingIngameLevel();
                // Applies the shop upgrades to all units before play starts.
                AddInventory.getInstance().upgradeAllPlayers();
                BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_STATE);

            }
            break;
        }


    }

    public void resetEngnie() {

        // Returns to the normal 20 frames per second.
        resetFF();

        LevelCreator.showBallFactoryHelpOnceAgain = false;
        LevelCreator.showingBallFactoryHelpOnceAgain = false;
        // Registers the engine again as the level listener, so wave callbacks reach onWaveComplete
        // and the level completion methods.
        levelCreator.setLevelsListner(this);

        // removing everything
        playersVector.removeAllElements();
        cheergirlVector.removeAllElements();

        zombieVector.removeAllElements();
        // Per-hit damage on the zombie base returns to the scaled value until the waves are out
        // again.
        ZOMBIES_BASE_DAMAGER = 0;
        allWavesOver = false;
        BinaryInsertionSort.vSortedByY.removeAllElements();


        buildingVector.removeAllElements();
        // Static building counts are zeroed, because they outlive the instance's lists.
        TicketCounterBuilding.activatedTicketCounter = 0;
        BallFactoryBuilding.BFCOUNT = 0;

        yeeHawVector.removeAllElements();
        // Pending wave zombies from the previous level are dropped.
        levelCreator.getWave().removeAllElements();

        bomVector.removeAllElements();
        mmgVector.removeAllElements();
        mrlVector.removeAllElements();
        background.resetMap();
        // Static creation flags return to false, so the weapons and guard can be created again
        // below.
        MRLWeapon.mrlCreated = false;
        GuardPlayer.guardCreated = false;
        GuardPlayer.isalive = false;
        // Cheer girl and bomb counters start from zero.
        Constants.CHEER_GIRL_COUNT = 0;
        Constants.CHEER_GIRL_BOM_COUNT = 0;
        Constants.BOM_THROWN = false;
        cheerGirlCount = -1;
        cheerGirlFPS = 0;


        GunWeapon.mmgCreated = false;
        isCalculationComplete = false;

        {
            // References are cleared before recreation, so a unit not equipped this time does not
            // linger from the last level.
            getInstace().setSwatPlayer(null);
            getInstace().setGuardPlayer(null);
            getInstace().setMmg(null);
            getInstace().setMrl(null);

            if (AddConstance.isMmgPurchased && AddConstance.isMmgEuiped) {
                getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_MMG);
            }
            if (AddConstance.isMrlPurchased && AddConstance.isMrlEuiped) {
                // The MRL is requested from the player creator under the literal id 1000 when it
                // is bought and equipped.
                getInstace().getPlayerCreator().createPlayer(1000);
            }
            if (AddConstance.isGuardPlayerPurchased && AddConstance.isGuardEuiped) {
                getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_GUARD);
            }

            if (AddConstance.isSwatPlayerPurchased && AddConstance.isSwatEuiped) {
                // The swat is built directly rather than through the creator, and is added to both
                // the player list and the paint-order list.
                SwatPlayer swatPlayer = new SwatPlayer(Constants.UID_PLAYER_SWAT, false);
                getInstace().setSwatPlayer(swatPlayer);
                getInstace().getPlayersVector().addElement(swatPlayer);
                BinaryInsertionSort.binaryInsertion(swatPlayer);
            }

        }

        // Stamps holdTime and clears the pause stamp for the new level.
        setHoldTime();
        getInstace().resetPauseHoldTime();
        Messenger.getInstance().resetMessenger();

        timerController = 0;
        Constants.IsUnderEnergyDrinkEffect = false;
        cutseenCounter = 0;
        cutseengameoverCounter = 0;
        powercutseenCounter = 0;

        isInGameOverAutoPanMode = false;
        isInPowerUpAutoPanMode = false;
        LevelCreator.isGuardPanning = false;

        gameoverCounter = 0;
        showHitterHelpCount = 0;
        showCheerGirlHitterHelpCount = 0;

        population = 0;
        // The cap is zero after reset, so population can grow only once something calls
        // setMaxpopulation.
        Maxpopulation = 0;
        loadAddAtWin = false;
        currentLevelKilledZombies = 0;
        // Building prices restart at the first rate of each price table.
        getLevelCreator().setTicketCounterCurrentCost(LevelCreator.TICKET_COUNTER_RATES[0]);
        getLevelCreator().setLockerRoomCurrentCost(LevelCreator.LOCKER_ROOM_RATES[0]);

        // Popups are reinitialised, which needs load step 10.
        popupProducer.init();
        if (Constants.USER_CURRENT_LEVEL_ID == 0) {
            isFirstHelpOver = false;
        }

        // Every unit help message can be shown again this level.
        for (int i = 0; i < Messenger.getInstance().isPlayersHelpShown.length; i++) {
            Messenger.getInstance().isPlayersHelpShown[i] = false;
        }


        LockerRoomBuilding.isBuildingCameraHelpOver = BallFactoryBuilding.isBuildingCameraHelpOver = false;
        levelCreator.levelSpecificHelpInit(Constants.USER_CURRENT_LEVEL_ID);
        playerKilledCnt = 0;


        isContinuePressed = false;
        gAnimWinLady.reset();

        fogX = 0;
        fogY = Constants.SCREEN_HEIGHT - Constants.IMG_FOG.getHeight();


        if (Constants.USER_CURRENT_LEVEL_ID == 0 || Constants.USER_CURRENT_LEVEL_ID == 1) {
            LevelCreator.isCheerGirlUnlocked = false;
            LevelCreator.showLockerHelp = false;
            draggedHappened = false;
        }

        // Hitter becomes available at this level: arm the hitter help
        if (((Constants.USER_CURRENT_LEVEL_ID + 1) == getLevelCreator().getIsHitterAvailabeAtLevels())) {
            getInstace().showHitterScondHelp = 0;
        }
        // Cheer girl becomes available at this level: arm the hitter help as well
        else if (((Constants.USER_CURRENT_LEVEL_ID + 1) == getLevelCreator().getIsCheerGirlAvailabeAtLevels())) {
            getInstace().showHitterScondHelp = 0;
        } else {
            getInstace().showHitterScondHelp = -1;
        }

        // Share buttons start hidden.
        setFbShearInvisible();
        // is to make video visible or not
        isVideoClicked = false;
        // Requires initWinScoreVariables, from load step 15, to have found the video buttons;
        // otherwise the show and hide calls hit null.
        if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
            setVideoAdsVisible();
        } else {
            setVideoAdsInvisible();
        }

    }

    /**
     * Hides both video buttons and makes them unselectable, so the board skips them.
     */
    private void setVideoAdsInvisible() {
        winVideoImg1.setVisible(false);
        winVideoImg1.setSelectable(false);
        winVideoImg2.setVisible(false);
        winVideoImg2.setSelectable(false);

    }

    private void setVideoAdsVisible() {
        winVideoImg1.setVisible(true);
        winVideoImg1.setSelectable(true);
        winVideoImg2.setVisible(true);
        winVideoImg2.setSelectable(true);

    }

    /**
     * Per-frame update. The background and map always advance, and the blinking messenger pauses
     * during the power-up screen. The switch then runs only the part the current state needs; the
     * win check and the cleanup run last in every state.
     */
    void updateEngnie() {
        background.updateBackground();
        background.updateMap();
        if (!isInPowerUpMode) {
            BlinkingMessenger.getInstance().update();
        }

        switch (engnieState) {
            case 13:
                InGameMenu.getInGameMenu().updateInGameMenu();
                break;
            case 23:
                loadAdAtWin();
                break;
            // Replay loading runs one loading step per frame; loadingIngameLevel decides when play
            // starts.
            case 25:
                loadingIngameLevel();
                break;
            case 15:
            case 19:
            case 20:
                // Actors move only outside power-up mode and the game-over pan. The two auto-pan
                // routines run in these states either way.
                if (!isInPowerUpMode && !isInGameOverAutoPanMode) {
                    IngamePalyingUpdate();
                }
                gameOverAutoPanning();
                powerUpAutoPanning();
                break;
            // Help states 16 and 18 keep popups and buildings moving but freeze units and zombies.
            case 16:
            case 18:
                popupProducer.updatePopup();
                for (int i = 0; i < buildingVector.size(); i++) {
                    if (buildingVector.elementAt(i) instanceof Building) {
                        ((Building) buildingVector.elementAt(i)).updateBuildings();
                    }

                }
                break;
            default:
                break;
        }


        Messenger.getInstance().update();

        // The win fires once the game-over countdown completes. The state check stops it from
        // repeating after the board, rate prompt or loading state is reached.
        if (gameoverCounter == maxGameOverCounter) {
            if (isZombiesBaseDestroyed()) {

                if (getEngnieState() != Constants.INGAME_RATE_US && getEngnieState() != Constants.INGAME_LEVEL_COMPLETE && getEngnieState() != Constants.INGAME_LEVEL_LOADING) {
                    winingProcess();
                }
            }
        }

        // Cleanup runs after all updates, so objects that finished this frame are removed before
        // the next paint.
        remove_NonAliveCharacters();


    }

    /**
     * Requests the win ad only after the shine effect of every earned star is over; with 2 stars,
     * for example, it waits for the first two. With 0 stars it requests at once. Clearing the flag
     * makes it a single request.
     */
    private void loadAdAtWin() {
        if (loadAddAtWin) {
            if (noofStars > 0) {
                if (noofStars > 1) {
                    if (noofStars > 2) {
                        if (star1shine.isEffectOver() && star2shine.isEffectOver() && star3shine.isEffectOver()) {

                            loadAddAtWin = false;
                            BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
                        }

                    } else if (star1shine.isEffectOver() && star2shine.isEffectOver()) {
                        loadAddAtWin = false;
                        BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
                    }

                } else if (star1shine.isEffectOver()) {
                    loadAddAtWin = false;
                    BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
                }
            } else {
                loadAddAtWin = false;
                BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
            }
        }
    }

    /**
     * Drives the camera for the mob power-up help: save the view and pan left to column 0, wait 25
     * frames, pan back right to the saved view, then mark the panning help as over.
     */
    private void powerUpAutoPanning() {
        //this for power up auto panning during mobs help
        if (LevelCreator.isMobPowerButtonPressHelpOver && !LevelCreator.isMobPanningHelpOver && Constants.CURSOR_CURRENT_COL_TILE == 0 && !isInPowerUpAutoPanMode) {
            isInPowerUpAutoPanMode = false;
            LevelCreator.isMobPanningHelpOver = true;
        }
        if (LevelCreator.isMobPowerButtonPressHelpOver && !LevelCreator.isMobPanningHelpOver) {
            // First pass with the map scrolled: remember the map start and cursor column, then
            // send the cursor to 0 so the background pans left. Because the backups are no longer
            // 0, this branch does not run again.
            if (background.getMapStartX() != 0 && Constants.CURSOR_CURRENT_COL_TILE != 0
                    && Constants.BACKUP_MAP_START_X == 0 && Constants.BACKUP_CURSOR_CURRENT_COL_TILE == 0) {
                Constants.BACKUP_MAP_START_X = background.getMapStartX();
                Constants.BACKUP_CURSOR_CURRENT_COL_TILE = Constants.CURSOR_CURRENT_COL_TILE;
                Constants.CURSOR_CURRENT_COL_TILE = 0;
                isInPowerUpAutoPanMode = true;

            } else if (!background.isLeftPanning() && startRightPanningcounter == maxRightPanningcounter) {

                Constants.CURSOR_CURRENT_COL_TILE = Constants.BACKUP_CURSOR_CURRENT_COL_TILE;
                if (background.getMapStartX() < (Constants.BACKUP_MAP_START_X)) {
                    // Pans right by a quarter tile per frame, computed as (TILE_WIDTH >> 3) << 1;
                    // a tile width of 100 gives 24 pixels. The position is clamped so it never
                    // passes the saved one.
                    background.setMapStartX(background.getMapStartX() + (((Constants.TILE_WIDTH >> 3) << 1)));
                    isInPowerUpAutoPanMode = true;
                    if (background.getMapStartX() > (Constants.BACKUP_MAP_START_X)) {
                        background.setMapStartX((Constants.BACKUP_MAP_START_X));
                    }
                } else {
                    // Saved position reached: restore it exactly, clear the backups and panning
                    // flags, and end the help.
                    Constants.BACKUP_CURSOR_CURRENT_COL_TILE = 0;
                    background.setMapStartX(Constants.BACKUP_MAP_START_X);
                    Constants.BACKUP_MAP_START_X = 0;
                    isInPowerUpAutoPanMode = true;
                    background.setLeftPanning(false);
                    background.setRightPanning(false);
                    LevelCreator.isMobPanningHelpOver = true;


                }

            } else if (!background.isLeftPanning()) {
                // Counts the pause after the left pan, capped at 25.
                if (startRightPanningcounter != maxRightPanningcounter) {
                    startRightPanningcounter++;
                }
            }
        }
    }

    /**
     * Once the zombie base is down, sends the cursor to the last column so the view pans right to
     * that base. It then counts frames after the pan to time the win.
     */
    private void gameOverAutoPanning() {


        //this is for gameOver auto panning
        if (!isInGameOverAutoPanMode && isZombiesBaseDestroyed())        //Game over
        {
            // Holds while the map start is at most the level width minus the screen width; a
            // 1700-wide level on an 800-wide screen allows any start up to 900.
            if (((0 - getBackground().getMapStartX()) >= (Constants.SCREEN_WIDTH - levelCreator.getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()))) {
                isInGameOverAutoPanMode = true;
                // Last tile column, for example 1700 / 100 - 1 = 16.
                Constants.CURSOR_CURRENT_COL_TILE = (levelCreator.getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth() / Constants.TILE_WIDTH) - 1;

            }
        }


        if (!getBackground().isRightPanning() && isInGameOverAutoPanMode) {
            if (gameoverCounter != maxGameOverCounter) {
                gameoverCounter++;
                // The cheer sound plays on the first counted frame only.
                if (gameoverCounter == 1) {
                    SoundManager.getInstance().playSound(SoundManager.SOUND_CHEER_UP);
                }
            }

        }


    }

	/**
	 * One playing frame updates popups, power-ups, buildings, zombies, units, bombs, MRLs and
	 * machine guns in that order, and matches targets between zombies and units.
	 */
	private void IngamePalyingUpdate() {

		popupProducer.updatePopup();

		/** Yee-haw power-ups update */
		for (int i = 0; i < yeeHawVector.size(); i++) {
			Object object = yeeHawVector.elementAt(i);
			if (object instanceof GrassCutter) {
				GrassCutter grassCutter = (GrassCutter) object;
				grassCutter.updateGrassCutter();
			} else if (object instanceof ChopperAttack) {
				ChopperAttack chopperAttack = (ChopperAttack) object;
				chopperAttack.updateChopperAttack();
			} else if (object instanceof SuperHero) {
				SuperHero superHero = (SuperHero) object;
				superHero.updateSuperHeroAttack();
			} else if (object instanceof EnergyDrink) {
				EnergyDrink energyDrink = (EnergyDrink) object;
				energyDrink.updateEnergyDrinkAttack();
			} else if (object instanceof FireCracker) {
				FireCracker fireCracker = (FireCracker) object;
				fireCracker.updateFireCrackerAttack();
			}
		}

		/** All Buildings Update */
		for (int buildingIndex = 0; buildingIndex < buildingVector.size(); buildingIndex++) {
			if (buildingVector.elementAt(buildingIndex) instanceof Building) {
				Building building = (Building) buildingVector
						.elementAt(buildingIndex);
				building.updateBuildings();
			}
		}

		/** Update all zombies. */
		for (int zombieIndex = 0; zombieIndex < zombieVector.size(); zombieIndex++) {
			Zombies zombies = (Zombies) zombieVector.elementAt(zombieIndex);

			// After it moves, a zombie's existing target lock is rechecked before it searches for
			// a new one.
			zombies.updateZombies();

			if (zombies.getLocableObjectPlayer() != null) {
				// For a doctor, the range test uses the doctor's x moved back by
				// DOCTOR_BACK_SIDE_PADDING.
				if (zombies.getLocableObjectPlayer() instanceof Doctor) {
					if (!zombies.getLocableObjectPlayer().isAlive()
							|| zombies
									.isPlayerInRange(
											zombies.getLocableObjectPlayer()
													.getX()
													- Constants.DOCTOR_BACK_SIDE_PADDING,
											zombies.getLocableObjectPlayer()
													.getY(),
											zombies.getLocableObjectPlayer()
													.getWidth(),
											zombies.getLocableObjectPlayer()
													.getHeight())) {

						zombies.setLocableObjectPlayer(null);
					}
				} else {
					if (!zombies.getLocableObjectPlayer().isAlive()
							|| zombies.isPlayerInRange(zombies
									.getLocableObjectPlayer().getX(), zombies
									.getLocableObjectPlayer().getY(), zombies
									.getLocableObjectPlayer().getWidth(),
									zombies.getLocableObjectPlayer()
											.getHeight())) {
						zombies.setLocableObjectPlayer(null);
					}
				}
			}

			// The search runs only while the zombie has no target; the first unit in list order
			// that passes takes the lock and ends the search.
			for (int playerIndex = 0; playerIndex < playersVector.size(); playerIndex++) {
				Player player = (Player) playersVector.elementAt(playerIndex);

				/** Doctor's range is offset by his back-side padding. */
				if (player instanceof Doctor) {
					if (zombies.getLocableObjectPlayer() == null
							&& !zombies.getZombiesWalkingPath().isPathOver()
							&& player.isAlive()
							&& zombies
									.isPlayerInRange(
											player.getCurrentPathX1()
													- Constants.DOCTOR_BACK_SIDE_PADDING,
											player.getCurrentPathY1(),
											player.getPlayerWidth(),
											player.getPlayerHeight())) {
						zombies.setLocableObjectPlayer(player);
						break;
					}
				} else if (player instanceof SwatPlayer) {

					if (zombies.getLocableObjectPlayer() == null) {
						SwatPlayer swatPlayer = (SwatPlayer) player;
						// A swat in the air under its power-up cannot be targeted, so the search
						// moves on to the next unit.
						if (!swatPlayer.getPlayerWalkingPath().isOnGround()
								&& swatPlayer.isYeeHawPower()) {
							continue;
						}
						if (!zombies.getZombiesWalkingPath().isPathOver()
								&& player.isAlive()
								&& zombies.isPlayerInRange(
										player.getCurrentPathX1(),
										player.getCurrentPathY1(),
										player.getPlayerWidth(),
										player.getPlayerHeight())) {
							zombies.setLocableObjectPlayer(player);
							break;
						}
					}

				} else {

					if (zombies.getLocableObjectPlayer() == null
							&& !zombies.getZombiesWalkingPath().isPathOver()
							&& player.isAlive()
							&& zombies.isPlayerInRange(
									player.getCurrentPathX1(),
									player.getCurrentPathY1(),
									player.getPlayerWidth(),
									player.getPlayerHeight())) {
						zombies.setLocableObjectPlayer(player);
						break;
					}

					// A guard gets a second check without the path test, so even a zombie whose
					// path is over can lock onto it.
					if (player instanceof GuardPlayer) {
						if (zombies.getLocableObjectPlayer() == null
								&& player.isAlive()
								&& zombies.isPlayerInRange(
										player.getCurrentPathX1(),
										player.getCurrentPathY1(),
										player.getPlayerWidth(),
										player.getPlayerHeight())) {
							zombies.setLocableObjectPlayer(player);
							break;
						}
					}
				}
			}
		}

		// Set before the units update on each frame.
		Constants.INCRESE_CHEER_GIRL_FPS = true;
		for (int playerIndex = 0; playerIndex < playersVector.size(); playerIndex++) {
			Player player = (Player) playersVector.elementAt(playerIndex);

			player.updatePlayers();

			// A unit drops its lock when the zombie is dead or out of range. It then takes the
			// first live zombie in range, but only while its own path is not over.
			if (player.getLocableObjectZombie() != null) {
				if (!player.getLocableObjectZombie().isAlive()
						|| !player.isZombiInRange(
								player.getLocableObjectZombie().getX(), player
										.getLocableObjectZombie().getY(),
										player.getLocableObjectZombie().getWidth(),
								player.getLocableObjectZombie().getHeight())) {

					player.setLocableObjectZombie(null);
				}
			}

			for (int zombieIndex = 0; zombieIndex < zombieVector.size(); zombieIndex++) {
				Zombies zombies = (Zombies) zombieVector.elementAt(zombieIndex);
				if (player.getLocableObjectZombie() == null
						&& !player.getPlayerWalkingPath().isPathOver()
						&& zombies.isAlive()
						&& player.isZombiInRange(zombies.getCurrentPathX1(),
								zombies.getCurrentPathY1(),
								zombies.getZombiWidth(),
								zombies.getZombiHeight())) {
					player.setLocableObjectZombie(zombies);
					break;
				}
			}
		}

		for (int bomIndex = 0; bomIndex < bomVector.size(); bomIndex++) {
			Bom bom = (Bom) bomVector.elementAt(bomIndex);
			bom.updateBom();
		}

		for (int mrlIndex = 0; mrlIndex < mrlVector.size(); mrlIndex++) {
			MRLWeapon mrl = (MRLWeapon) mrlVector.elementAt(mrlIndex);
			mrl.updateMRL();
		}
		int countPlayLoop = 0;
		// Machine guns: while a gun is not updatable, each live zombie in range is locked in turn,
		// so the last one in list order ends up locked. Otherwise the lock is released when its
		// target dies or leaves range, or when the zombie being checked is dead.
		for (int mmgIndex = 0; mmgIndex < mmgVector.size(); mmgIndex++) {
			Weapon mmg = (Weapon) mmgVector.elementAt(mmgIndex);
			mmg.updateWeapons();
			for (int index = 0; index < zombieVector.size(); index++) {
				Zombies zombies = (Zombies) zombieVector.elementAt(index);

				if (!mmg.isUpdatable() && zombies.isAlive()) {
					if (zombies.isAlive()
							&& mmg.isInRange(zombies.getCurrentPathX1(),
									zombies.getCurrentPathY1())) {
						mmg.setIsWeaponLocked(true);
						zombies.setIslockedByMMG(true, mmg);
						mmg.setLockedObject(zombies);
					}
				} else {
					if (mmg.getLockedObject() != null
							&& (!mmg.getLockedObject().isAlive()
									|| !mmg.isInRange(
											mmg.getLockedObject().getX(),
											mmg.getLockedObject().getY()) || !zombies
									.isAlive())) {
						if (mmg.getLockedObject() != null
								&& mmg.getLockedObject().isAlive()) {
							mmg.getLockedObject().setIslockedByMMG(false, mmg);
						}
						mmg.setIsWeaponLocked(false);
						mmg.setLockedObject(null);
					}
				}
			}

			// Counts guns holding a live target. Any such gun keeps the loop sound on, except
			// after the zombie base falls.
			if (mmg.isLoacked() && mmg.getLockedObject() != null
					&& mmg.getLockedObject().isAlive()) {
				countPlayLoop++;
			}
		}

		if (countPlayLoop >= 1) {
			isMmgSoundPlaying = true;

			if (isZombiesBaseDestroyed()) {
				isMmgSoundPlaying = false;
			}
		} else {
			isMmgSoundPlaying = false;
		}

		soundPlaying();
	}

	/**
	 * Frame paint entry. The shop state paints only the shop. Any other state paints the game and,
	 * in the playing state outside power-up and auto-pan modes, the pause button at the bottom
	 * left.
	 */
	public void updatePaintEngnie(Canvas g, Paint p) {

		p.setAlpha(255);
		if (getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
			AddInventory.getInstance().paint(g, p);
		} else {
			paintEngnie(g, p);
			p.setAlpha(255);
			if (getEngnieState() != Constants.INGAME_PAUSE_MENU) {
				if (getEngnieState() == Constants.INGAME_PLAYING_STATE) {

					if (!isInPowerUpMode && !isInGameOverAutoPanMode
							&& !isInPowerUpAutoPanMode) {
						// The button sits one eighth of its width from the left edge and one
						// eighth of its height above the bottom; an 80 by 80 image on a 480-high
						// screen lands at (10, 390).
						if (isPointerPressed) {
							GraphicsUtil
									.drawBitmap(
											g,
											Constants.MENU_IMAGE_BTN_BG_SELECT
													.getImage(),
											Constants.MENU_IMAGE_BTN_BG
													.getWidth() >> 3,
											Constants.SCREEN_HEIGHT
													- (Constants.MENU_IMAGE_BTN_BG
															.getHeight() + (Constants.MENU_IMAGE_BTN_BG
															.getHeight() >> 3)),
											0, p);
						} else {
							GraphicsUtil
									.drawBitmap(
											g,
											Constants.MENU_IMAGE_BTN_BG
													.getImage(),
											Constants.MENU_IMAGE_BTN_BG
													.getWidth() >> 3,
											Constants.SCREEN_HEIGHT
													- (Constants.MENU_IMAGE_BTN_BG
															.getHeight() + (Constants.MENU_IMAGE_BTN_BG
															.getHeight() >> 3)),
											0, p);
						}
						GraphicsUtil
								.drawBitmap(
										g,
										Constants.IMG_PAUSE.getImage(),
										Constants.MENU_IMAGE_BTN_BG.getWidth() >> 3,
										Constants.SCREEN_HEIGHT
												- (Constants.MENU_IMAGE_BTN_BG
														.getHeight() + (Constants.MENU_IMAGE_BTN_BG
														.getHeight() >> 3)), 0,
										p);
					}
				}
			}

			p.setAlpha(255);
		}
	}
	/**
	 * Paints the battlefield: the background, clipped moving objects, minimap and fog, the zombie
	 * alert, popups or cut-scene bars, the up-hand help and the continue button.
	 */
	public void paintEngineEssential(Canvas g, Paint p) {


		p.setAlpha(255);
		backgroundpaint(g, p);

		g.save();
		g.clipRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		p.setAlpha(255);
		paintMovingObjects(g, p);
		p.setAlpha(255);
		g.restore();

		// The minimap and fog are left out while loading and in the shop.
		if (!(engnieState == Constants.INGAME_LEVEL_LOADING || engnieState == Constants.INGAME_ADD_INVENTORY)) {
			p.setAlpha(255);
			paintInsatView(g, p);
			p.setAlpha(255);
			paintFog(g, p);
			p.setAlpha(255);
		}

		if (engnieState == Constants.INGAME_PLAYING_STATE || engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK || engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK) {
			p.setAlpha(255);
			paintZombiAlert(g, p);
			p.setAlpha(255);
		}

		if (engnieState == Constants.INGAME_HELP_CONTINUE || engnieState == Constants.INGAME_CAMERA_HELP_STATE || engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK
				|| engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK) {

		} else {

			// Outside help and air-attack states, the air-attack bar counter restarts, so the bars
			// grow again next time.
			cutseenCounter = 0;

		}

		// Panning flags are settled before deciding whether popups or bars are drawn.
		updatePanning();

		// During auto-pan modes, popups are hidden. In an air attack, the bars show until that
		// attack's camera help has been seen once; after that, popups return.
		if (isInGameOverAutoPanMode || isInPowerUpAutoPanMode
				|| engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK || engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK) {

			if (engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK || engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK) {

				if (engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK && !LevelCreator.isChopperCameraHelpShown) {
					paintSlideVideo(g, p);
				} else if (engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK
						&& !LevelCreator.isSuperHeroCameraHelpShown) {
					paintSlideVideo(g, p);
				} else {
					popupProducer.paintPopup(g, p);
				}

			}

		} else {

			popupProducer.paintPopup(g, p);

		}

		if (showHitterScondHelp == 1) {
			HelpText.getInstance().paintUpHand(g, p);
		}

		if (engnieState == Constants.INGAME_HELP_CONTINUE || engnieState == Constants.INGAME_CAMERA_HELP_STATE) {

			if (engnieState == Constants.INGAME_CAMERA_HELP_STATE) {

				String continueText = StringConstants.CONTINUE;

				Constants.FONT_TITLE.setColor(0);
				if (isContinuePressed) {
					Constants.FONT_TITLE.setColor(1);
				}

				p.setAlpha(255);
				// The continue button sits at the bottom right, with its text centred on the home
				// image.
				int continueIconPosX = Constants.SCREEN_WIDTH
						- Constants.IMG_HOME.getWidth();
				int continueIconPosY = Constants.SCREEN_HEIGHT
						- (Constants.IMG_HOME.getHeight() + (Constants.FONT_TEXT
								.getFontHeight() >> 3));
				GraphicsUtil.drawBitmap(g,
						Constants.IMG_HOME.getImage(), continueIconPosX,
						continueIconPosY, 0, p);
				Constants.FONT_TEXT.drawString(g, continueText,
						continueIconPosX
								+ ((Constants.IMG_HOME.getWidth() >> 1) - (Constants.FONT_TEXT
										.getStringWidth(continueText) >> 1)),
						continueIconPosY
								+ ((Constants.IMG_HOME.getHeight() >> 1) - (Constants.FONT_TEXT
										.getFontHeight() >> 1)), 0, p);
				p.setAlpha(255);
			}

		}

		paintPanning(g, p);
		p.setAlpha(255);
	}

	/**
	 * Ends power-up auto pan. The game-over pan always overrides it. Guard panning ends once the
	 * guard intro help is over and the map is back at x 0; otherwise the pan ends when the mob
	 * panning help is marked over.
	 */
	private void updatePanning() {
		if (isInGameOverAutoPanMode) {
			isInPowerUpAutoPanMode = false;
		} else if (isInPowerUpAutoPanMode) {
			if (LevelCreator.isGuardPanning) {
				if (LevelCreator.isGuardIntroHelpOver
						&& background.getMapStartX() == 0) {
					isInPowerUpAutoPanMode = false;
					LevelCreator.isGuardPanning = false;
				}
			} else if (LevelCreator.isMobPanningHelpOver) {
				isInPowerUpAutoPanMode = false;

			}
		}
	}

	/**
	 * Draws the bars for whichever auto pan is active; both power-up cases use the same bars.
	 */
	private void paintPanning(Canvas g, Paint p) {

		p.setAlpha(255);

		if (isInGameOverAutoPanMode) {
			paintLevelOverSlideVideo(g, p);
		} else if (isInPowerUpAutoPanMode && LevelCreator.isGuardPanning) {
			paintpowerSlideVideo(g, p);
		} else if (isInPowerUpAutoPanMode) {
			paintpowerSlideVideo(g, p);
		}

		p.setAlpha(255);
	}

	/**
	 * Makes two passes over the paint-order list: zombies and buildings first, then units,
	 * power-ups and MRLs. Every unit is therefore drawn above every zombie, whatever their y
	 * order. Bombs and the machine gun go on top.
	 */
	private void paintMovingObjects(Canvas g, Paint p) {
		p.setAlpha(255);

		for (int index = 0; index < BinaryInsertionSort.vSortedByY.size(); index++) {
			Object object = BinaryInsertionSort.vSortedByY.elementAt(index);
			if (object instanceof Zombies) {
				Zombies zombies = (Zombies) object;
				p.setAlpha(255);
				zombies.paintZombies(g, p);
				p.setAlpha(255);
				// Zombies get win state 30 while the game is over and -1 otherwise; units get 23
				// on level complete.
				if (engnieState == Constants.INGAME_GAME_OVER) {
					zombies.setWinsState(30);
				} else {
					zombies.setWinsState(-1);
				}
			} else if (object instanceof Building) {
				Building building = (Building) object;
				building.paintBuildings(g, p);
			}
		}

		for (int index = 0; index < BinaryInsertionSort.vSortedByY.size(); index++) {
			Object object = BinaryInsertionSort.vSortedByY.elementAt(index);
			if (object instanceof Player) {
				Player player = (Player) object;
				p.setAlpha(255);
				player.paintPlayers(g, p);
				p.setAlpha(255);
				if (engnieState == Constants.INGAME_LEVEL_COMPLETE) {
					player.setWinsState(23);
				} else {
					player.setWinsState(-1);
				}

			} else if (object instanceof GrassCutter) {
				GrassCutter grassCutter = (GrassCutter) object;
				grassCutter.paintGrassCutter(g, p);
			} else if (object instanceof EnergyDrink) {
				EnergyDrink energyDrink = (EnergyDrink) object;
				energyDrink.paintEnergyDrinkAttack(g, p);
			} else if (object instanceof FireCracker) {
				FireCracker fireCracker = (FireCracker) object;
				fireCracker.paintFireCrackerAttack(g, p);
			} else if (object instanceof ChopperAttack) {
				ChopperAttack chopperAttack = (ChopperAttack) object;
				chopperAttack.paintChopperAttack(g, p);
			} else if (object instanceof SuperHero) {
				SuperHero superHero = (SuperHero) object;
				superHero.paintSuperHeroAttack(g, p);
			} else if (object instanceof MRLWeapon) {
				MRLWeapon mrlWeapon = (MRLWeapon) object;
				mrlWeapon.paintMRL(g, p);
			}
		}

		for (int bomIndex = 0; bomIndex < bomVector.size(); bomIndex++) {
			Bom bom = (Bom) bomVector.elementAt(bomIndex);
			p.setAlpha(255);
			bom.paintBom(g, p);
			p.setAlpha(255);

		}
		// Only the first machine gun in its list is painted.
		if (GunWeapon.mmgCreated) {
			p.setAlpha(255);
			Weapon mmg = (Weapon) getMmgVector().firstElement();
			mmg.paintWeapon(g, p);
			p.setAlpha(255);
		}
		p.setAlpha(255);
	}

	/**
	 * Draws the background, MRL image, player gate and both base life bars. Health at or below
	 * zero is passed as 0, so the green part is empty rather than negative.
	 */
	private void backgroundpaint(Canvas g, Paint p) {
		p.setAlpha(255);
		background.bgPaint(g, p);

		if (MRLWeapon.mrlCreated) {
			MRLWeapon.paintMrlImage(g, p);
		}

		background.paintPlayerGate(g, p);

		if (PLAYER_BASE_HELTH <= 0) {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_PLAYER_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_PLAYER_BASE_Y,
					levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					0, false, p);
		} else {
			// The player bar fills from the left; the zombie bar below is drawn with ltr true and
			// fills from the right.
			paintLifeBar(
					g,
					Constants.WALKING_PATH_PLAYER_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_PLAYER_BASE_Y,
					levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					PLAYER_BASE_HELTH, false, p);
		}

		if (ZOMBIES_BASE_HELTH <= 0) {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_ZOMBIES_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_ZOMBIES_BASE_Y,
					levelCreator.getZombieBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					0, true, p);
		} else {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_ZOMBIES_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_ZOMBIES_BASE_Y,
					levelCreator.getZombieBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					ZOMBIES_BASE_HELTH, true, p);
		}

		p.setAlpha(255);
	}

	private void settingCharacterDancing(Canvas g, Paint p, Object object) {

		if (object instanceof Player) {
			Player player = (Player) object;

			player.paintPlayers(g, p);
			if (engnieState == Constants.INGAME_LEVEL_COMPLETE) {
				player.setWinsState(23);
			} else {
				player.setWinsState(-1);
			}
		} else if (object instanceof Zombies) {
			Zombies zombies = (Zombies) object;
			zombies.paintZombies(g, p);
			if (engnieState == Constants.INGAME_GAME_OVER) {
				zombies.setWinsState(30);
			} else {
				zombies.setWinsState(-1);
			}

		}

	}

	/**
	 * Skipped entirely while loading. In power-up mode, only the background, popups and selection
	 * screen are drawn. The state switch then adds overlays: the in-game menu (13), help arrows
	 * (16, 18), help text (17), the win board (23), the loss board (30), the replay loading bar
	 * (25), the gem popups (31, 32) and the rate prompt (24).
	 */
	private void paintEngnie(Canvas canvas, Paint paint) {

		paint.setAlpha(255);

		long currentTimeMillis = System.currentTimeMillis();

		if (engnieState != Constants.INGAME_LEVEL_LOADING) {

			if (isInPowerUpMode) {

				paint.setAlpha(255);

				backgroundpaint(canvas, paint);
				popupProducer.paintPopup(canvas, paint);
				PowerUpSelectionScreen.getInstance().paint(canvas, paint);
				paint.setAlpha(255);

			} else {
				if (startcooldownfirstTime) {

					// On the first playing frame with power-up icons, their cooldown rendering is
					// switched off once.
					if (engnieState == Constants.INGAME_PLAYING_STATE
							&& !popupProducer.yeeHawProducer.getYeeHawVector().isEmpty()) {

						for (int i = 0; i < popupProducer.yeeHawProducer.getYeeHawVector()
								.size(); i++) {
							((IconObject) popupProducer.yeeHawProducer.getYeeHawVector().elementAt(i))
									.setIsCooldownRendring(false);
						}
						startcooldownfirstTime = false;
					}
				}
				paintEngineEssential(canvas, paint);

			}
		}

		if (!isInPowerUpMode) {
			BlinkingMessenger.getInstance().paint(canvas, paint);
		}

		switch (engnieState) {

		case 13:
			
			
			InGameMenu.getInGameMenu().paintInGameMenu(canvas, paint);
			break;
		
		case 16:
		case 18:
			

			if (!isInPowerUpMode) {
				HightlightHelp.getInstance().paintHelpArrow(canvas, paint);
			}
			break;
		case 17:
			

			if (!isInPowerUpMode) {
				HelpText.getInstance().paintHelpText(canvas, paint);
			}
			break;
		case 23:
			
			BaseballVsZombiesReturnsCanvas.getInstance().paintWinScreen(canvas, paint);
			break;
		case 30:
			
			BaseballVsZombiesReturnsCanvas.getInstance().paintLostScreen(canvas, paint);
			break;
		case 25:
			paintLoadBarForInGameReplay(canvas, Constants.USER_CURRENT_LEVEL_ID, paint);
			break;
		case 31:
			BuyCoinsbyGemsPopup.getInstance().paint(canvas, paint);
		    break;
		case 32:
			NotEnoughGemsAvaliablePopup.getInstance().paint(canvas, paint);
	
				break;
		case 24:
			
			BaseballVsZombiesReturnsCanvas.getInstance().paintRateUs(canvas, paint);
		    break;
		}

		Messenger.getInstance().paint(canvas, paint);

		paint.setAlpha(255);

	}

	/**
	 * Returns true as soon as any entry of playersVector has finished its walking path, and false
	 * for an empty list.
	 */
	private boolean isAtleastOneZombiePathOver() {

		for (int i = 0; i < playersVector.size(); i++) {

			if (((Player) playersVector.elementAt(i)).getPlayerWalkingPath().isPathOver()) {
				return true;
			}

		}

		return false;

	}

	/**
	 * Draws the fog twice side by side and moves it 2 pixels left per paint. Once fogX passes
	 * minus one image width, it jumps back to 0; a 400-wide image, for example, resets when fogX
	 * reaches -402.
	 */
	private void paintFog(Canvas canvas, Paint paint) {

		canvas.save();
		
		canvas.clipRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);

		GraphicsUtil.drawBitmap(canvas, Constants.IMG_FOG.getImage(), fogX, fogY, 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_FOG.getImage(), fogX + Constants.IMG_FOG.getWidth(), fogY, 0, paint);

		if (fogX < -Constants.IMG_FOG.getWidth()) {

			fogX = 0;
			fogY = Constants.SCREEN_HEIGHT - Constants.IMG_FOG.getHeight();
		} else {
			fogX -= 2;
		}
		canvas.restore();
	}

	/**
	 * Key presses by state: 15 to the background, 16 for the continue highlight, 17 to the help
	 * text, 23 and 30 to the boards (where the left softkey marks the button pressed), and 24 to
	 * the rate prompt.
	 */
	public void keyPressedEngnie(int unicode, int keyCode) {

		switch (engnieState) {

		case 15:
			background.keyPressedBackground(unicode, keyCode);
			 
			break;

		case 16:

			if (com.garlevel.utility.Util.isRightSoftkeyPressed(unicode, keyCode)) {
				isContinuePressed = true;
			} else {
				isContinuePressed = false;
			}

			break;

		case 17:

			HelpText.getInstance().keyPressed(unicode, keyCode);

			break;

		case 23:

			if (com.garlevel.utility.Util.isLeftSoftkeyPressed(unicode, keyCode)) {
				isPointerPressed = true;
			} else {
				isPointerPressed = false;
			}

			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().keyPressed(unicode, keyCode);

			break;
			
		case 30:

			if (com.garlevel.utility.Util.isLeftSoftkeyPressed(unicode, keyCode)) {
				isPointerPressed = true;
			} else {
				isPointerPressed = false;
			}

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().keyPressed(unicode, keyCode);

			break;
		case 24:
			
			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().keyPressed(unicode, keyCode);
			
			break;
		}

	}

	/**
	 * Key releases. In state 15 the right softkey pauses the game; other keys reach the background
	 * and popups. In state 16 the right softkey continues the help.
	 */
	protected void keyReleasedEngine(int unicode, int keyCode) {

		switch (engnieState) {

		case 13:

			InGameMenu.getInGameMenu().keyRelaseInGameMenu(unicode, keyCode);
			break;
		case 15:

			if (com.garlevel.utility.Util.isRightSoftkeyPressed(unicode, keyCode)) {

				
				SoundManager.getInstance().stopSound();
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

				// An ad is requested each time the game pauses this way.
				BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
				setEngnieState(Constants.INGAME_PAUSE_MENU);

				return;
			}
			background.keyPressedBackground(unicode, keyCode);

			popupProducer.keyRelesased(unicode, keyCode);

			break;

		case 16:

			if (com.garlevel.utility.Util.isRightSoftkeyPressed(unicode, keyCode)) {
				isContinuePressed = true;
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				setEngnieState(Constants.INGAME_HELP_CONTINUE);
				return;
			}
			isContinuePressed = false;

			break;

		case 17:

			HelpText.getInstance().keyRelease(unicode, keyCode);

			break;
			
		case 24:

			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().keyReleased(unicode, keyCode);
			break;

		
		}

	}

	/**
	 * Pointer press. The hit tests for the continue text and the bottom-left button run first,
	 * then the state switch routes the touch.
	 */
	void handledPointerPressed(int x, int y) {

		if (getEngnieState() == Constants.INGAME_CAMERA_HELP_STATE) {

			String text = StringConstants.CONTINUE;
			int textWidth = Constants.FONT_TITLE.getStringWidth(text);

			// The touch area is one and a half title font heights tall.
			int textHeight = Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1);

			if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - textWidth, Constants.SCREEN_HEIGHT - textHeight, textWidth,
					textHeight, x, y)) {
				isContinuePressed = true;
			} else {
				isContinuePressed = false;
			}

		}
		if (getEngnieState() == Constants.INGAME_LEVEL_COMPLETE || getEngnieState() == Constants.INGAME_GAME_OVER) {

			int homeBtnWidth = Constants.IMG_HOME.getWidth();

			if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.IMG_HOME.getHeight(), homeBtnWidth,
					Constants.FONT_TITLE.getFontHeight() * 2, x, y)) {
				isPointerPressed = true;
			} else {
				isPointerPressed = false;
			}

		}

		switch (engnieState) {

		case 15:
			ingamePointerPressed = true;

			// Zombies get the touch in paint order; if one of them opens help, the rest are
			// skipped.
			for (int i = 0; i < BinaryInsertionSort.vSortedByY.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedByY.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == Constants.INGAME_HELP) {
						break;
					}

				}
			}

			popupProducer.pointerPressed(x, y);

			Messenger.getInstance().pointerPressed(x, y);

			for (int i = 0; i < buildingVector.size(); i++) {

				Building building = (Building) buildingVector.elementAt(i);

				building.pointePresse(x, y);

			}

			if (engnieState != Constants.INGAME_LEVEL_LOADING) {
				
				if (Constants.USER_CURRENT_WAVE_ID == 0) {
				}

			}

			int ffWidth = Constants.IMG_HOME.getWidth();

			// Bottom-left button area, as wide as the home image and two title font heights tall,
			// minus the area at getFfX and getFfY.
			if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.IMG_HOME.getHeight(), ffWidth,
					Constants.FONT_TITLE.getFontHeight() * 2, x, y)
					&& !com.garlevel.miniframework.Util.isInRect(getFfX() - (ffWidth >> 1), getFfY(), ffWidth,
							Constants.FONT_TITLE.getFontHeight() * 2, x, y)) {

				isPointerPressed = true;
			} else {
				isPointerPressed = false;
			}

			break;
		
			
		case 17:

			helpPointerPressed = true;
			HelpText.getInstance().pointerPressed(x, y);
			break;

		case 13:
			

			InGameMenu.getInGameMenu().pointerPressedInGameMenu(x, y);

			break;

		case 23:

			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().pointerPressed(x, y);

			break;
			
		case 30:

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().pointerPressed(x, y);

			break;

		case 31:
			BuyCoinsbyGemsPopup.getInstance().pointerPressed(x, y);
			break;
		case 32:
			NotEnoughGemsAvaliablePopup.getInstance().pointerPressed(x, y);
		    break;
		
		case 19:
			for (int i = 0; i < BinaryInsertionSort.vSortedByY.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedByY.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == Constants.INGAME_HELP) {
						break;
					}

				}
			}

			// In air-attack states 19 and 20, popups take touches only after that attack's camera
			// help has been shown.
			if (LevelCreator.isChopperCameraHelpShown) {
				popupProducer.pointerPressed(x, y);
			}

			break;

		case 20:
			for (int i = 0; i < BinaryInsertionSort.vSortedByY.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedByY.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == Constants.INGAME_HELP) {
						break;
					}

				}
			}

			if (LevelCreator.isSuperHeroCameraHelpShown) {
				popupProducer.pointerPressed(x, y);
			}

			break;
		case 28:

			AddInventory.getInstance().pointerPressed(x, y);

			break;

		}

	}

	/**
	 * Pointer release. It checks, in this order, continue in camera help, the pause tap, the
	 * result boards, and then per-state routing.
	 */
	public void handledPointerReleased(int x, int y) {

		isPointerPressed = false;

		if (getEngnieState() == Constants.INGAME_CAMERA_HELP_STATE) {

			String text = StringConstants.CONTINUE;
			int textWidth = Constants.FONT_TITLE.getStringWidth(text);
			int textHeight = Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1);

			// The release area is larger than the press area: a quarter of the text width extra on
			// the left, and two text heights tall.
			if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - textWidth - (textWidth >> 2),
					Constants.SCREEN_HEIGHT - textHeight * 2, textWidth + (textWidth >> 2), textHeight * 2, x, y)) {

				isContinuePressed = true;
				setEngnieState(Constants.INGAME_HELP_CONTINUE);

			} else {
				isContinuePressed = false;
			}

		}

		if (getEngnieState() == Constants.INGAME_PLAYING_STATE) {

			// A pause tap counts only if the press was also seen in state 15. It hands (2, 2) to
			// keyReleasedEngine, reusing the key path.
			if (ingamePointerPressed) {

				int pauseWidth = Constants.IMG_PAUSE.getWidth() + (Constants.IMG_PAUSE.getWidth() >> 1);

				if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.IMG_PAUSE.getHeight(), pauseWidth,
						Constants.IMG_PAUSE.getHeight(), x, y)) {

					ingamePointerPressed = false;
					SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
					keyReleasedEngine(2, 2);
					return;
				}

			}

		}

		// On the boards, the release goes to the container first. A release in the home image area
		// at the bottom right then returns, and one in the bottom-left area marks the button
		// pressed.
		if (getEngnieState() == Constants.INGAME_LEVEL_COMPLETE || getEngnieState() == Constants.INGAME_GAME_OVER || getEngnieState() == Constants.INGAME_RATE_US) {

			if (getEngnieState() == Constants.INGAME_LEVEL_COMPLETE) {

				BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().pointerReleased(x, y);
		
			} else if(getEngnieState() == Constants.INGAME_RATE_US){

				BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().pointerReleased(x, y);

			}
			else {

				BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().pointerReleased(x, y);

			}
			int homeBtnWidth = Constants.IMG_HOME.getWidth();
			int homeBtnHeight = Constants.IMG_HOME.getHeight();

			if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.IMG_HOME.getWidth(),
					Constants.SCREEN_HEIGHT - Constants.IMG_HOME.getHeight(), homeBtnWidth, homeBtnHeight, x, y)) {
				return;
			} else if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - homeBtnHeight, homeBtnWidth, homeBtnHeight, x, y)) {
				isPointerPressed = true;
				return;
			} else {
				isPointerPressed = false;
			}
		}

		switch (engnieState) {

		case 15:
			// Release handling in state 15 only follows a press that was seen there.
			if (ingamePointerPressed) {
				

				popupProducer.pointerReleased(x, y);

				Messenger.getInstance().pointerReleased(x, y);

				for (int i = 0; i < buildingVector.size(); i++) {

					Building building = (Building) buildingVector.elementAt(i);

					building.pointeRelease(x, y);

				}

				if (engnieState == Constants.INGAME_PLAYING_STATE) {
					if (Constants.USER_CURRENT_WAVE_ID == 0) {
					}

				}

				ingamePointerPressed = false;

			}

			break;
		
		
			
			
		case 17:

			if (helpPointerPressed) {
				HelpText.getInstance().pointerRelasesed(x, y);
				helpPointerPressed = false;
			}

			break;

		case 13:
			

			InGameMenu.getInGameMenu().pointerReleasedInGameMenu(x, y);

			break;

	
	

		case 19:

			if (LevelCreator.isChopperCameraHelpShown) {
				popupProducer.pointerReleased(x, y);
			}

			break;

		case 20:

			if (LevelCreator.isSuperHeroCameraHelpShown) {
				popupProducer.pointerReleased(x, y);
			}

			break;
		case 28:

			AddInventory.getInstance().pointerReleased(x, y);

			break;
		case 31:
			BuyCoinsbyGemsPopup.getInstance().pointerReleased(x, y);
			break;
			
		case 32:
			NotEnoughGemsAvaliablePopup.getInstance().pointerReleased(x, y);
		    break;

		}

	}

	/**
	 * A drag goes to whichever popup or board the state shows, to the pause menu, and to the
	 * messenger while no camera auto pan runs. It always also goes to BackGroundPointerDragged,
	 * which filters by state itself.
	 */
	public void handledPointerDragged(int x, int y) {

		
		
			if (getEngnieState() == Constants.INGAME_DOLLAR_BUY_POPUP) {
				BuyCoinsbyGemsPopup.getInstance().pointerDragged(x, y);
			} else if (getEngnieState() == Constants.INGAME_GAME_NOT_ENOUGH_GEMS_POPUP) {
				NotEnoughGemsAvaliablePopup.getInstance().pointerDragged(x, y);
			}
		
		if (engnieState == Constants.INGAME_ADD_INVENTORY) {

			AddInventory.getInstance().pointerDragged(x, y);

		}

		if (getEngnieState() == Constants.INGAME_LEVEL_COMPLETE) {

			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().pointerDragged(x, y);

		} else

		if (getEngnieState() == Constants.INGAME_RATE_US) {

			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().pointerDragged(x, y);

		} else if (getEngnieState() == Constants.INGAME_GAME_OVER) {
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().pointerDragged(x, y);
		}

		if (engnieState == Constants.INGAME_PLAYING_STATE) {
			if (Constants.USER_CURRENT_WAVE_ID == 0) {
			}

		}

		if (engnieState == Constants.INGAME_PAUSE_MENU) {
			InGameMenu.getInGameMenu().pointerDraggedInGameMenu(x, y);
		}

		if (!isCameraAutoPaning && Messenger.getInstance().getContainer() != null
				&& engnieState == Constants.INGAME_PLAYING_STATE) {
			Messenger.getInstance().pointerReleased(x, y);

		}

		BackGroundPointerDragged(x, y);

	}

	// -------------------------------------------BACKGROUND
	// POINTER----------------------------------

	public void BackGroundPointerPressed(int x, int y) {

		// Touches below the building popup strip reach the map only in the playing or air-attack
		// states, before the zombie base falls, while no hitter help shows and the map is not
		// panning. The press passes the bottom of the strip as y, not the touch y.
		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == Constants.INGAME_PLAYING_STATE || engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK
				|| engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK)
				&& !getInstace().isZombiesBaseDestroyed()) {
			if (getInstace().showHitterScondHelp != 1 && !getBackground().isLeftPanning()
					&& !getBackground().isRightPanning()) {
				if (com.garlevel.utility.Util.isInRect(0, clickY, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
					getBackground().handledPointerPressed(x, clickY);
				}
			}
		}
	}

	public void BackGroundPointerReleased(int x, int y) {

		// Same filter as the press; the release also passes the bottom of the strip as y.
		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == Constants.INGAME_PLAYING_STATE || engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK
				|| engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK)
				&& !getInstace().isZombiesBaseDestroyed()) {
			if (getInstace().showHitterScondHelp != 1 && !getBackground().isLeftPanning()
					&& !getBackground().isRightPanning()) {
				if (com.garlevel.utility.Util.isInRect(0, clickY, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
					getBackground().handledPointerRelased(x, clickY);
				}
			}
		}
	}

	public void BackGroundPointerDragged(int x, int y) {

		// Same filter, but the drag passes the real touch y.
		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == Constants.INGAME_PLAYING_STATE || engnieState == Constants.INGAME_CHOPPER_AIR_ATTACK
				|| engnieState == Constants.INGAME_SUPER_HERO_AIR_ATTACK)
				&& !getInstace().isZombiesBaseDestroyed()) {
			if (getInstace().showHitterScondHelp != 1 && !getBackground().isLeftPanning()
					&& !getBackground().isRightPanning()) {
				if (com.garlevel.utility.Util.isInRect(0, clickY, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
					getBackground().handledPointerDragged(x, y);
				}
			}
		}

	}

	public boolean isDraggedHappened() {
		return draggedHappened;
	}

	public void setDraggedHappened(boolean draggedHappened) {
		this.draggedHappened = draggedHappened;
	}

	/**
	 * State changes should come through here: it prepares the new screen, records the previous
	 * state and switches music.
	 */
	public static void setEngnieState(int engnieState) {
		if (engnieState == Constants.INGAME_PAUSE_MENU
				|| engnieState == Constants.INGAME_GAME_OVER) {
			if (engnieState == Constants.INGAME_PAUSE_MENU) {
				InGameMenu.getInGameMenu().prepareUI();
				BaseballVsZombiesReturnsEngine.getInstace().setPauseHoldTime();

			}
		}
		// This reads the state before the current one, so an air attack's camera help flag is set
		// on the second change after leaving it. For example, going from 19 to 15 and then to any
		// other state sets it on that last change.
		if (getEngniePreviousState() == 19) {
			LevelCreator.isChopperCameraHelpShown = true;
		} else if (getEngniePreviousState() == 20) {
			LevelCreator.isSuperHeroCameraHelpShown = true;
		}
		// The previous state is recorded before the new one is stored, so the rate prompt buttons
		// can return to it.
		setEngniePreviousState(BaseballVsZombiesReturnsEngine.engnieState);
		BaseballVsZombiesReturnsEngine.engnieState = engnieState;

		if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_LEVEL_LOADING) {
			// Clears the cached tip so the loading bar picks a fresh one.
			StringConstants.tipsString = null;
		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_HELP
				|| BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_HELP_CONTINUE
				|| BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_CAMERA_HELP_STATE) {
			HelpText.getInstance().prepairToDisplay();
			BaseballVsZombiesReturnsEngine.getInstace().setPauseHoldTime();

		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_GAME_OVER) {
			// Result states return to normal speed and prepare their board for display.
			BaseballVsZombiesReturnsEngine.getInstace().resetFF();
			com.garlevel.miniframework.Util
					.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
							.getContainerLostScoreBoard());

		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_LEVEL_COMPLETE) {
			BaseballVsZombiesReturnsEngine.getInstace().resetFF();
			com.garlevel.miniframework.Util
					.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
							.getcontainerWinScoreBoard());

		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_DOLLAR_BUY_POPUP) {
			com.garlevel.miniframework.Util.prepareDisplay(BuyCoinsbyGemsPopup
					.getInstance().getContainerCoinPopUp());
		}

		// Entering play switches from menu music to looping game music. The pause and result
		// states stop all sound, and the shop and coin popup switch back to menu music. Music that
		// is already playing is not restarted.
		if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_PLAYING_STATE) {
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_MENU_BGM);
			}
			if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
				SoundManager.getInstance().playSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC, true);

		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_PAUSE_MENU
				|| BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_GAME_OVER
				|| BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_LEVEL_COMPLETE) {

			SoundManager.getInstance().stopSound();
		} else if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_ADD_INVENTORY
				|| BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_DOLLAR_BUY_POPUP) {
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
			if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM))
				SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
		}
	}

	public static void setEngniePreviousState(int engniePreviousState) {
		BaseballVsZombiesReturnsEngine.engniePreviousState = engniePreviousState;
	}

	public static int getEngniePreviousState() {
		return engniePreviousState;

	}

	public static int getEngnieState() {
		return engnieState;
	}

	public GTantra getPlayerGTantra_batter() {
		return playerGTantra_batter;
	}

	public void setHitterEffectGroup(EffectGroup hitterEffectGroup) {
		this.hitterEffectGroup = hitterEffectGroup;
	}

	public EffectGroup getHitterEffectGroup() {
		return hitterEffectGroup;
	}

	public GTantra getPlayerGTantraPitcher() {
		return playerGTantraPitcher;
	}

	public GTantra getPlayerGTantraBallMachine() {
		return playerGTantraBallMachine;
	}

	public GTantra getPlayerGTantraSwat() {
		return playerGTantraSwat;
	}

	public GTantra getPlayerGTantra_Coatch() {
		return playerGTantra_Coatch;
	}

	public GTantra getPlayerGTantraGuard() {
		return playerGTantraGuard;
	}

	public GTantra getPlayerGTantra_Doctor() {
		return playerGTantra_Doctor;
	}

	public GTantra getPlayerGTantra_ChearGirl() {
		return playerGTantra_ChearGirl;
	}

	public GTantra getStun_Gtantra() {
		return stun_Gtantra;
	}

	public Background getBackground() {
		return background;
	}

	public EffectGroup getEffectGroup() {
		return effectGroup;
	}

	public EffectGroup getHammerEffectGroup() {
		return hammerEffectGroup;
	}

	public EffectGroup getSwatEffectGroup() {
		return swatEffectGroup;
	}

	public EffectGroup getGuardEffectGroup() {
		return guardEffectGroup;
	}

	public void setSwatEffectGroup(EffectGroup swatEffectGroup) {
		this.swatEffectGroup = swatEffectGroup;
	}

	public void setGuardEffectGroup(EffectGroup guardEffectGroup) {
		this.guardEffectGroup = guardEffectGroup;
	}

	public void setEffectGroup(EffectGroup effectGroup) {
		this.effectGroup = effectGroup;
	}

	public void setHammerEffectGroup(EffectGroup hammerEffectGroup) {
		this.hammerEffectGroup = hammerEffectGroup;
	}

	public GTantra getZombieGTantra_Joe() {
		return zombieGTantra_Joe;
	}

	public GTantra getZombieGTantra_Cannon() {
		return zombieGTantra_Cannon;
	}

	public GTantra getZombieGTantra_FireMan() {
		return zombieGTantra_FireMan;
	}

	public GTantra getZombieGTantra_PoliceMan() {
		return zombieGTantra_PoliceMan;
	}

	public GTantra getZombieGTantra_Miner() {
		return zombieGTantra_Miner;
	}

	public Vector getPlayersVector() {
		return playersVector;
	}

	public GTantra getMmgGTantra() {
		return mmgGTantra;
	}

	public Vector getMmgVector() {
		return mmgVector;
	}

	public Vector getMrlVector() {
		return mrlVector;
	}

	public Vector getBuildingVector() {
		return buildingVector;
	}

	public GTantra getYeeHawGTantra_Helicoptor() {
		return yeeHawGTantra_Helicoptor;
	}

	public GTantra getYeeHawGTantra_FireCracker() {
		return yeeHawGTantra_FireCracker;
	}

	public GTantra getYeeHawGTantra_SuperHero() {
		return yeeHawGTantra_SuperHero;
	}

	public GTantra getGtantra_cost_box() {
		return Gtantra_cost_box;
	}

	public GTantra getBuildingGTantra() {
		return buildingGTantra;
	}

	public GTantra getCoinFallGTantra() {
		return CoinFallGTantra;
	}

	public GTantra getGate() {
		return gate;
	}

	public int getPopulation() {
		return population;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public PopupProducer getPopupProducer() {
		return popupProducer;
	}

	public void setPopulation(int population) {
		this.population = population;
	}

	public void setMaxpopulation(int Maxpopulation) {
		this.Maxpopulation = Maxpopulation;

	}

	public int getMaxpopulation() {
		return Maxpopulation;
	}

	public int getMoney() {
		return money;
	}

	/**
	 * The flag decides whether the change is committed; with false it only answers whether the
	 * units fit. Example: population 3, max 5. Adding 2
	 * returns true and sets 5. Adding 3 returns false and leaves 3.
	 */
	public boolean addPopulation(int extraPopulation, boolean commit) {

		if (population + extraPopulation <= Maxpopulation) {
			if (commit) {
				this.population = population + extraPopulation;
			}

			return true;
		}
		return false;
	}

	/**
	 * Spending follows the same pattern: false to test, true to commit. With 100 coins, a cost of
	 * 120 returns false and changes nothing, while a cost of 80 with commit leaves 20.
	 */
	public boolean reduceMoneyBy(int money, boolean commit) {

		if (this.money - money >= 0) {

			if (commit) {
				this.money = this.money - money;
			}
			return true;
		}
		return false;
	}

	public Vector getYeeHawVector() {
		return yeeHawVector;
	}

	public GTantra getgTantraBackground() {
		return gTantraBackground;
	}

	public GTantra getZombieGTantra_Dog() {
		return zombieGTantra_Dog;
	}

	public GTantra getZombieGTantra_rugby() {
		return zombieGTantra_rugby;
	}

	public GTantra getZombieGTantra_Granny() {
		return zombieGTantra_Granny;
	}

	public GTantra getZombieGTantra_Lady() {
		return zombieGTantra_Lady;
	}

	public GTantra getZombieGTantra_skater() {
		return zombieGTantra_skater;
	}

	public GTantra getZombieGTantra_Hammer() {
		return zombieGTantra_Hammer;
	}

	public GTantra getZombieGTantra_bigboss() {
		return zombieGTantra_bigboss;
	}

	public GTantra getYeeHawGTantra_GrassCutter() {
		return yeeHawGTantra_GrassCutter;
	}

	public Vector getZombieVector() {
		return zombieVector;
	}

	public PlayerCreator getPlayerCreator() {
		return playerCreator;
	}

	public Vector getBomVector() {
		return bomVector;
	}

	public int getCounterEngineLoading() {
		return counterEngineLoading;
	}

	/**
	 * Rebuilds the level creator if unload step 8 dropped it.
	 */
	public LevelCreator getLevelCreator() {
		if (levelCreator == null) {
			levelCreator = new LevelCreator();
		}
		return levelCreator;
	}

	/**
	 * Removes finished power-ups and units that are no longer updatable from the paint-order list
	 * and their own lists, stopping their sounds. The chopper, super hero, fire cracker and energy
	 * drink also return the game to the playing state when they end.
	 */
	private void remove_NonAliveCharacters() {
		for (int i = 0; i < BinaryInsertionSort.vSortedByY.size(); i++) {
			Object object = BinaryInsertionSort.vSortedByY
					.elementAt(i);

			if (object instanceof GrassCutter) {
				if (((GrassCutter) object).getWalkingPath().isPathOver()) {
					SoundManager
							.getInstance()
							.stopSound(SoundManager.SOUND_GRASS_CUTTER);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedByY.removeElement(object);
				}
			} else if (object instanceof ChopperAttack) {
				if (((ChopperAttack) object).getWalkingPath().isPathOver()) {
					SoundManager
							.getInstance()
							.stopSound(SoundManager.SOUND_CHOOPPER);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedByY.removeElement(object);

					// The chopper and super hero endings also stop background panning.
					background.setLeftPanning(false);
					background.setRightPanning(false);
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}
			} else if (object instanceof SuperHero) {
				if (((SuperHero) object).getWalkingPath().isPathOver()) {
					SoundManager.getInstance().stopSound(
							SoundManager.SOUND_LASER);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedByY.removeElement(object);

					background.setLeftPanning(false);
					background.setRightPanning(false);
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}
			} else if (object instanceof FireCracker) {
				boolean result = ((FireCracker) object)
						.IsUnderFireCrackerEffect();
				if (!result) {
					SoundManager
							.getInstance()
							.stopSound(SoundManager.SOUND_CHOOPPER);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedByY.removeElement(object);
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}
			} else if (object instanceof EnergyDrink) {
				boolean result = ((EnergyDrink) object)
						.IsUnderEnergyDrinkEffect();
				if (!result) {
					SoundManager
							.getInstance()
							.stopSound(SoundManager.SOUND_CHOOPPER);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedByY.removeElement(object);
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}
			} else {
				if (object instanceof Player) {
					Player dummyPlayer = ((Player) object);
					// A unit that is no longer updatable gives back its population, but only while
					// population is above zero.
					if (!dummyPlayer.isUpdatable()) {
						totalKilledPlayer++;
						if (population > 0) {
							setPopulation(population
									- dummyPlayer.getPlayerPopulation());
						}

						if (object instanceof ChearGirlPlayer) {
							// A cheer girl that had thrown a bomb clears the global bomb flag.
							if (((ChearGirlPlayer) object).Isbomthrown()) {
								if (Constants.BOM_THROWN) {
									Constants.BOM_THROWN = false;

								}
							}
							oncheerGirlDeath();
						}

						playersVector.removeElement(object);
						BinaryInsertionSort.vSortedByY
								.removeElement(object);

					}
				}
			}

			if (object instanceof Zombies) {
				Zombies dummyZombie = ((Zombies) object);
				if (!dummyZombie.isAlive()) {
					// A dead zombie is re-sorted in the paint list on each pass and counted once,
					// when it leaves zombieVector. A living zombie that is no longer updatable
					// leaves the paint list.
					BinaryInsertionSort.addTOSortedPosition(dummyZombie);
					if (zombieVector.contains(object)) {
						++currentLevelKilledZombies;
						BaseballVsZombiesReturnsCanvas.getInstance()
								.setTotalKilledZombies(
										BaseballVsZombiesReturnsCanvas
												.getInstance()
												.getTotalKilledZombies() + 1);
						zombieVector.removeElement(object);
					}
					// stop the zombie sound once the zombie is dead
					SoundManager.getInstance().stopSound(
							SoundManager.SOUND_ZOMBIE_DIED);
				} else if (!dummyZombie.isUpdatable()) {
					BinaryInsertionSort.vSortedByY.removeElement(object);
				}
			}

		}
	}

	/**
	 * Timer tick, counted only while the game is not paused.
	 */
	@Override
	public void tickHappend() {
		if (getEngnieState() != Constants.INGAME_PAUSE_MENU) {
			timerController++;
		}

	}

	public boolean isZombiesBaseDestroyed() {
		if (ZOMBIES_BASE_HELTH <= 0) {
			return true;
		}
		return false;
	}

	public boolean isPlayerBaseDestroyed() {
		if (PLAYER_BASE_HELTH <= 0) {
			return true;
		}

		return false;
	}

	/**
	 * Win sequence, run once from updateEngnie. It computes stars and rewards, saves gems,
	 * realigns the board, starts the win sound on a separate thread, requests an ad, arms the
	 * post-star ad and switches to level complete, which prepares the board.
	 */
	private void winingProcess() {
		setWinVariable();
		BaseballVsZombiesReturnsMidlet.getInsatnce().SaveGems();

		com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance()
				.getcontainerWinScoreBoard());

		// The media player stop, shop preparation and win sound run on a new thread, apart from
		// the frame update.
		new Thread(new Runnable() {

			@Override
			public void run() {

				SoundManager.getInstance().stopMediaPlayer();
				AddInventory.getInstance().getShop().prepareUI();
				SoundManager.getInstance().soundPlay(SoundManager.SOUND_BASEBALL_ZOMBI_LEVEL_WIN,
						false);
			}
		}).start();
		BaseballVsZombiesReturnsMidlet.apponAds
				.loadAd(1);
		loadAddAtWin = true;
		BaseballVsZombiesReturnsEngine
				.setEngnieState(Constants.INGAME_LEVEL_COMPLETE);
	}

	/**
	 * Normal hits deal helth >> 14; for example, 163840 gives 10. Once all waves are out, each hit
	 * deals the fixed ZOMBIES_BASE_DAMAGER instead; 800 health left at that moment gives 50 per
	 * hit, so 16 hits finish the base.
	 */
	public void reduceZombiesBaseHelth(int helth) {
		if (ZOMBIES_BASE_HELTH > 0) {
			if(allWavesOver){
				ZOMBIES_BASE_HELTH -= (ZOMBIES_BASE_DAMAGER);
			}else{
				ZOMBIES_BASE_HELTH -= (helth >> 14);
			}
			// at most one particle burst per canvas tick; every third one uses type 2
			if (tickerPlayer < BaseballVsZombiesReturnsCanvas.timeChecker) {
				if (frquency%3==0) {
					// Bursts appear at the zombie gate x.
					BaseFallingParticale.getInstance().addFallingParticale(
							BaseballVsZombiesReturnsEngine.getInstace()
									.getBackground().getGateZombieX(),
							Constants.SCREEN_HEIGHT
									+ BaseballVsZombiesReturnsEngine
											.getInstace().getBackground()
											.getGatePlayeY(), 2, true, false);
					frquency=0;
				}else{
					BaseFallingParticale.getInstance().addFallingParticale(
							BaseballVsZombiesReturnsEngine.getInstace()
									.getBackground().getGateZombieX(),
							Constants.SCREEN_HEIGHT
									+ BaseballVsZombiesReturnsEngine
											.getInstace().getBackground()
											.getGatePlayeY(), 1, true, false);
				}
				frquency++;
				tickerPlayer = BaseballVsZombiesReturnsCanvas.timeChecker;
			}
		}
	}

	/**
	 * Finds the win board controls by id and styles the panels with a translucent black fill and a
	 * white border. It must run after the board is loaded.
	 */
	private void initWinScoreVariables() {
		bgcontainer = (Container) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				27);
		bgcontainer.setTintToCornerPng(false, BaseballVsZombiesReturnsCanvas
				.getInstance().getPaintGreyTint());
		mtcWinText = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				42);
		mtcWinText.setText(StringConstants.You_Played_Well);

		con1 = (Container) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				14);
		con1.setBgColor(0x40000000);
		con1.setBorderColor(0xffffffff);

		con2 = (Container) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				45);

		con3 = (Container) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				43);

		con4 = (Container) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				2);

		Container conReward = (Container) com.garlevel.miniframework.Util
				.findControl(
						BaseballVsZombiesReturnsCanvas.getInstance()
								.getcontainerWinScoreBoard(),
						360);
		conReward.setBgColor(0x40000000);
		conReward.setBorderColor(0xffffffff);

		TextControl tcReward = (TextControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				33);
		tcReward.setText(StringConstants.REWARD);

		// Prepares the win blast effect.
		WinBlast.getInstace().initBlast();

		tcGemsWin = (TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas
				.getInstance().getcontainerWinScoreBoard(),
				34);

		// Shines are cloned only once but reset every time.
		if (star1shine == null) {
			star1shine = getInstace().getEffectGroup()
					.getEffect(15).clone();
		}
		star1shine.reset();

		if (star2shine == null) {
			star2shine = getInstace().getEffectGroup()
					.getEffect(15).clone();
		}
		star2shine.reset();

		if (star3shine == null) {
			star3shine = getInstace().getEffectGroup()
					.getEffect(15).clone();
		}
		star3shine.reset();

		winVideoImg1 = (ImageControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 56);
		winVideoImg2 = (ImageControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 57);
		winfBShearImg = (ImageControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				44);
		winNextImg = (ImageControl) com.garlevel.miniframework.Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 35);
		// Position of the next button in its parent; setWinVariable uses it to restore the button.
		winNextIndex = ((Container) com.garlevel.miniframework.Util
				.findControl(
						BaseballVsZombiesReturnsCanvas.getInstance()
								.getcontainerWinScoreBoard(),
						2))
				.getChildrenIndex(winNextImg);

	}

	/**
	 * Finds the loss board controls. The title uses palette 5 for both plain and selected text.
	 */
	private void initLostScoreVariables() {
		mtcTitleLost = (MultilineTextControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(), 42);
		mtcTitleLost.setBgColor(0x40000000);
		mtcTitleLost.setBorderColor(0xffffffff);
		mtcTitleLost.setPallate(5);
		mtcTitleLost
				.setSelectionPallate(5);

		tcGemsLost = (TextControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(),
						34);

		losefBShearImg = (ImageControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(),
						64);

		dummyLosefBShearImg = (DummyControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(),
						65);
		loseupgradenowImg = (ImageControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(),
						50);

	}

	/**
	 * Fills the win board. Stars and medals are recomputed on each call, while the reward, unlocks
	 * and progress saving run only once per win, guarded by isCalculationComplete.
	 */
	private void setWinVariable() {

		// the "next" button is only shown while a further level exists
		if (Constants.USER_CURRENT_LEVEL_ID + 1 < 50) {
			if (((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas
					.getInstance().getcontainerWinScoreBoard(),
					2)).getChild(winNextIndex) == null) {
				((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas
						.getInstance().getcontainerWinScoreBoard(),
						2)).addChildrenAt(
						winNextImg, winNextIndex);
			}
		} else {
			if (((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas
					.getInstance().getcontainerWinScoreBoard(),
					2)).getChild(winNextIndex) != null) {
				((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas
						.getInstance().getcontainerWinScoreBoard(),
						2))
						.removeChildren(winNextImg);
			}
		}

		WinBlast.getInstace().reset();
		star1shine.reset();
		star2shine.reset();
		star3shine.reset();

		// Percent of the level's starting base life that is left; 150 of 200, for example, gives
		// 75, which earns 2 stars.
		int per = (int) (((BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH * 100) / BaseballVsZombiesReturnsEngine
				.getInstace().levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID]));
		resetWin();
		// remaining base health in percent decides stars and medal
		if (per >= 76) {
			noofStars = 3;
			// Medal 0 is the best. A lower result writes 1 or 2 only when the level does not
			// already hold a better medal. A result below 16 percent still gives 1 star.
			ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] = 0;
		} else if (per >= 36) {
			noofStars = 2;
			if (ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 0)
				ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] = 1;
		} else if (per >= 16) {
			noofStars = 1;
			if (ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 0
					&& ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 1)
				ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] = 2;
		} else {
			noofStars = 1;
			if (ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 0
					&& ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 1)
				ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] = 2;
		}
		if (!isCalculationComplete) {
			setFbShearInvisible();
			isVideoClicked = false;
			if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
				setVideoAdsVisible();
			} else {
				setVideoAdsInvisible();
			}

			Analytics.won(Constants.USER_CURRENT_LEVEL_ID + 1,
					Constants.currency
							.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS),
					TicketCounterBuilding.getNoOfTicketCounter(),
					BallFactoryBuilding.getBFCOUNT());

			// Winning the highest unlocked level unlocks the next one, capped at 50, so
			// increaseLevel can advance later.
			if (ChallengesMenu.MAX_UNLOCKED_LEVELS <= Constants.USER_CURRENT_LEVEL_ID + 1) {

				ChallengesMenu.MAX_UNLOCKED_LEVELS++;
				if (ChallengesMenu.MAX_UNLOCKED_LEVELS > 50)
					ChallengesMenu.MAX_UNLOCKED_LEVELS = 50;
				ChallengesMenu.saveLevel();
			}

			if (Constants.USER_CURRENT_LEVEL_ID < LevelCreator.MAX_LEVEL_WON) {

				// replaying an already won level gives only a share of the gems
				int gems = (Prizes.GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]
						* Prizes.PERCENTAGE_OF_GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]) / 100;

				// For example, 50 gems at 20 percent adds 10.
				AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
						.getGemsByAdd(
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, gems);

				tcGemsWin.setText("" + gems);
				isCalculationComplete = true;
			} else {

				AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
						.getGemsByAdd(
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
								Prizes.GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]);

				tcGemsWin.setText(""
						+ Prizes.GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]);

				// First win of the level: the full gems are given, and the won and finished
				// markers move up and are saved.
				if (LevelCreator.MAX_LEVEL_WON < Constants.USER_CURRENT_LEVEL_ID + 1) {
					LevelCreator.MAX_LEVEL_WON = Constants.USER_CURRENT_LEVEL_ID + 1;
					LevelCreator.saveLevelWonRms();
				}

				if (LevelCreator.MAX_LEVEL_FINISHED < Constants.USER_CURRENT_LEVEL_ID + 1) {
					LevelCreator.MAX_LEVEL_FINISHED = Constants.USER_CURRENT_LEVEL_ID + 1;
					LevelCreator.saveLevelFinishRms();

					Analytics.finishedLevel(
							Constants.USER_CURRENT_LEVEL_ID + 1,
							Constants.currency
									.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS),
							TicketCounterBuilding.getNoOfTicketCounter(),
							BallFactoryBuilding.getBFCOUNT(),
							Constants.USER_CURRENT_WAVE_ID + 1);

				}

				isCalculationComplete = true;

			}

		}

	}

	/**
	 * Moves to the next level only if it is unlocked; from index 3, MAX_UNLOCKED_LEVELS must be at
	 * least 5.
	 */
	private void increaseLevel() {

		if (ChallengesMenu.MAX_UNLOCKED_LEVELS >= Constants.USER_CURRENT_LEVEL_ID + 2) {

			Constants.USER_CURRENT_LEVEL_ID++;
			BaseballVsZombiesReturnsMidlet.getInsatnce().saveRMS();
		}
	}

	/**
	 * Bonus by level band; index 12, for example, gives 80, and indexes above 50 give 10.
	 */
	private int getTorffyBonus() {
		if (Constants.USER_CURRENT_LEVEL_ID <= 5) {
			return 10;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 10) {
			return 50;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 15) {
			return 80;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 20) {
			return 80;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 25) {
			return 100;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 30) {
			return 100;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 35) {
			return 120;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 40) {
			return 120;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 45) {
			return 130;
		} else if (Constants.USER_CURRENT_LEVEL_ID <= 50) {
			return 130;
		} else {
			return 10;
		}

	}

	/**
	 * Damage applies only while health is positive. The loss sequence runs once, on the first call
	 * that finds health already at or below zero, not on the call that brings it there.
	 */
	public void reducePlayerBaseHelth(int damage) {

		System.out.println("base health ----------" + PLAYER_BASE_HELTH);
		if (PLAYER_BASE_HELTH > 0) {

			// the guard protects the base while alive
			if (GuardPlayer.isalive && GuardPlayer.guardCreated) {
				return;
			}

			// No damage lands while the view pans right.
			if (getBackground().isRightPanning()) {

				return;
			}

			// Scaled like the zombie base, as damage >> 14; 32768, for example, removes 2. Bursts
			// appear at x 0 on the player side.
			PLAYER_BASE_HELTH -= damage >> 14;

			if (tickerPlayer < BaseballVsZombiesReturnsCanvas.timeChecker) {
				if (frquency % 3 == 0) {
					BaseFallingParticale
							.getInstance()
							.addFallingParticale(
									0,
									Constants.SCREEN_HEIGHT
											+ BaseballVsZombiesReturnsEngine
													.getInstace()
													.getBackground()
													.getGatePlayeY(), 0,
									false, true);
					frquency = 0;
				} else {

					BaseFallingParticale
							.getInstance()
							.addFallingParticale(
									0,
									Constants.SCREEN_HEIGHT
											+ BaseballVsZombiesReturnsEngine
													.getInstace()
													.getBackground()
													.getGatePlayeY(), 1,
									false, true);

				}

				frquency++;
				tickerPlayer = BaseballVsZombiesReturnsCanvas
						.timeChecker;
			}

		} else if (getEngnieState() != Constants.INGAME_GAME_OVER) {
			// Loss sequence, run once: ad request, loss board values, gem save, loss sound on its
			// own thread, a 200 ms sleep on the calling thread, then the game-over state.
			BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);

			setLostVariable();

			BaseballVsZombiesReturnsMidlet.getInsatnce().SaveGems();

			new Thread(new Runnable() {

				@Override
				public void run() {
					SoundManager.getInstance().stopMediaPlayer();
					SoundManager.getInstance().soundPlay(
							SoundManager.SOUND_BASEBALL_ZOMBI_LEVEL_LOOSED, false);
				}
			}).start();

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			setEngnieState(Constants.INGAME_GAME_OVER);
		}
	}

	/**
	 * Fills the loss board with a level-specific tip when one exists, or otherwise a random loss
	 * line. It then sets the upgrade recommendation and, once per loss, the reward.
	 */
	private void setLostVariable() {
		if (StringConstants.getSpecialTipsString(Constants.USER_CURRENT_LEVEL_ID + 1) != null) {
			mtcTitleLost.setText(StringConstants.getSpecialLostTipsString());
		} else {

			mtcTitleLost
					.setText(StringConstants.losedStrings[com.garlevel.utility.Util.getRandomNumber(
							0, StringConstants.losedStrings.length - 1)]);
		}

		setrecommendations();
		if (!isCalculationComplete) {
			setFbShearInvisible();
			Analytics.lost(
					Constants.USER_CURRENT_LEVEL_ID + 1,
					Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS),
					TicketCounterBuilding.getNoOfTicketCounter(),
					BallFactoryBuilding.getBFCOUNT(),
					Constants.USER_CURRENT_WAVE_ID + 1);

			if (LevelCreator.MAX_LEVEL_FINISHED < Constants.USER_CURRENT_LEVEL_ID + 1) {
				LevelCreator.MAX_LEVEL_FINISHED = Constants.USER_CURRENT_LEVEL_ID + 1;
				LevelCreator.saveLevelFinishRms();
				Analytics.finishedLevel(
						Constants.USER_CURRENT_LEVEL_ID + 1,
						Constants.currency
								.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS),
						TicketCounterBuilding.getNoOfTicketCounter(),
						BallFactoryBuilding.getBFCOUNT(),
						Constants.USER_CURRENT_WAVE_ID + 1);

			}

			// gems on loss scale with the share of zombies killed
			int per = (int) (((currentLevelKilledZombies * 100) / MAX_ZOMBIES));
			// For example, 30 of 40 zombies killed is 75 percent, and 20 loss gems for the level
			// then give 15; integer division rounds down.
			int gems = (Prizes.GEMS_ON_LEVEL_LOSE[Constants.USER_CURRENT_LEVEL_ID]
					* per / 100);

			AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
					.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
							gems);
			tcGemsLost.setText("" + gems);
			isCalculationComplete = true;
		}
		com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance()
				.getContainerLostScoreBoard());
		// Prepares the upgrade help on loss when LevelCreator says it is due.
		if (LevelCreator.showUpgradehelpatlost()) {
			BaseballVsZombiesReturnsCanvas.getInstance().initLostUpgradeHelp();

		}
	}

	/**
	 * Below level index 5, the upgrade button is hidden, unselectable and left out of the layout;
	 * from index 5 on it is shown.
	 */
	private void setrecommendations() {
		if (Constants.USER_CURRENT_LEVEL_ID < 5) {
			loseupgradenowImg
					.setVisible(false);
			loseupgradenowImg
					.setHeightWeight(-1);
			loseupgradenowImg
					.setSelectable(false);
			loseupgradenowImg
					.setSkipParentWrapSizeCalc(true);
		} else {
			loseupgradenowImg
					.setVisible(true);
			loseupgradenowImg
					.setHeightWeight(0);
			loseupgradenowImg
					.setSelectable(true);
			loseupgradenowImg
					.setSkipParentWrapSizeCalc(false);
		}

	}

	public boolean isZombiesBaseBlast() {

		if (ZOMBIES_BASE_HELTH <= 0)
			return true;

		return false;
	}

	public boolean isPlayerBaseBlast() {

		if (PLAYER_BASE_HELTH <= 0)
			return true;

		return false;
	}

	/**
	 * Bomb callback: the finished bomb leaves the list that is updated and painted.
	 */
	@Override
	public void bomBlastComplete(Bom bom) {
		bomVector.removeElement(bom);

	}

	public void addMoney(int money) {
		this.money += money;
	}

	/**
	 * Each completed timer adds 50 coins.
	 */
	@Override
	public void onTimerCompleteListner() {
		money += 50;

	}

	public void setLoadingCounter(int loadingCounter) {
		this.loadingCounter = loadingCounter;

	}

	public int getLoadingCounter() {
		return loadingCounter;
	}

	public void setCounterEngineLoading(int counterEngineLoading) {
		this.counterEngineLoading = counterEngineLoading;
	}

	public void setPowercutseenCounter(int powercutseenCounter) {
		this.powercutseenCounter = powercutseenCounter;
	}

	/**
	 * Loads the next wave when LevelCreator reports it has advanced; the current wave and level
	 * ids are read after that call.
	 */
	@Override
	public void onWaveComplete(int level, int wave) {
		if (getLevelCreator().levelIncremental()) {
			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
		}

	}

	// loads the level step by step, one step per call
	private void loadingIngameLevel() {

		// Step 0 resets the engine and loads the power-up screen.
		if (loadingCounter == 0) {
			resetEngnie();
			
			PowerUpSelectionScreen.getInstance().load();
			loadingCounter++;
		} else if (loadingCounter == 1) {
			
			// Step 1 loads the level from wave 0 and returns the view and timer to the start.
			Constants.USER_CURRENT_WAVE_ID = 0;

			
			levelCreator.loadLevel(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
			getBackground().setMapStartX(0);
			Constants.CURSOR_CURRENT_COL_TILE = 0;
			GameTimerClass.getGameTimerClass().resetTimerCounter();
			loadingCounter++;
		} else if (loadingCounter == 2) {

			// Step 2 loads the first wave and builds buildings: one id 400 building per ticket
			// counter the level allows, then one id 401 building.
			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);

			playerKilledCnt += levelCreator.getWave().size();
			for (int i = 0; i < levelCreator
					.getticketCounterAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID]; i++) {
				BuildingCreator.getBuildingCreator().createBuilding(
						400);
			}

			BuildingCreator.getBuildingCreator().createBuilding(
					401);

			loadingCounter++;
		} else {
			// Later steps only count, which gives the replay loading bar time to fill.
			loadingCounter++;
		}

		// During initial game loading, play starts after step 2. On a replay, it starts when the
		// counter reaches 16 while the state is still level loading.
		if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.GAME_LOADING_STATE) {

			if (loadingCounter == 3) {
				StartPlaying();
			}

		} else {

				if (engnieState == Constants.INGAME_LEVEL_LOADING && loadingCounter == 16) {
					StartPlaying();
				}
			

		}
	}

	/**
	 * Starts play after sleeping 2 seconds on the calling thread.
	 */
	private void StartPlaying() {

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The first time this level is played, the played counter advances and is saved.
		if (Constants.USER_CURRENT_LEVEL_ID == LevelCreator.Level_Played) {
			LevelCreator.Level_Played++;
			LevelCreator.saveLevelPlayedRms();
			Analytics.tryingLevel(Constants.USER_CURRENT_LEVEL_ID + 1);
		}

		loadingCounter = 0;
		// Cleared first, so the check below depends only on the level and the intro help flag.
		BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
		// the first level starts with the intro story help
		if (Constants.USER_CURRENT_LEVEL_ID == 0 && !isFirstHelpOver && !isInPowerUpMode) {
		
			SoundManager.getInstance().stopSound(SoundManager.SOUND_MENU_BGM);

			if (!SoundManager.getInstance().isPlaying(
					SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC)) {
				SoundManager.getInstance().playSound(
						SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC, true);
			}
			// The story text opens in the help state, with the game music started if it is not
			// already playing.
			HelpText.getInstance().initIntroHelpText(1,
					15, StringConstants.Story);
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);

		} else {
			// Power-up selection opens only if there are power-up icons to choose from.
			if (!BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer
					.getYeeHawVector().isEmpty()) {

				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = true;
			} else {
				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;

			}
			BlinkingMessenger.getInstance().initBlinker(
					4);
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);

			// Entering level index 5 or later without a replay opens the shop before play.
			if (!isEngineReset && Constants.USER_CURRENT_LEVEL_ID >= 5) {
				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
				BaseballVsZombiesReturnsEngine
						.setEngnieState(
								Constants.INGAME_ADD_INVENTORY);

				AddInventory.getInstance().getShop();
				InventryLayer.setState(0);
			}

			isEngineReset = false;
		}
	}

	/**
	 * The black bars grow one step per paint, up to 5 steps of one thirty-second of the screen
	 * height. A 480-high screen gives steps of 15, ending with a 68-pixel top bar and a 75-pixel
	 * bottom bar.
	 */
	private void paintSlideVideo(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		int width = Constants.SCREEN_WIDTH;
		int rectHeight = Constants.SCREEN_HEIGHT >> 5;
		if (cutseenCounter != 5) {
			cutseenCounter = cutseenCounter + 1;
		}

		paint.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, width, (cutseenCounter * rectHeight)
				- (rectHeight >> 1), canvas, paint);
		GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT
				- (cutseenCounter * rectHeight), width, cutseenCounter
				* rectHeight, canvas, paint);
		paint.setAlpha(255);
	}

	/**
	 * Same bars for the power-up auto pan, with their own counter.
	 */
	private void paintpowerSlideVideo(Canvas canvas, Paint paint) {
		int width = Constants.SCREEN_WIDTH;
		int rectHeight = Constants.SCREEN_HEIGHT >> 5;
		if (powercutseenCounter != 5) {
			powercutseenCounter = powercutseenCounter + 1;
		}

		paint.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, width, (powercutseenCounter * rectHeight)
				- (rectHeight >> 1), canvas, paint);
		GraphicsUtil.fillRect(0,
				Constants.SCREEN_HEIGHT
						- (powercutseenCounter * rectHeight), width,
				powercutseenCounter * rectHeight, canvas, paint);
	}

    /**
     * Same bars for the game-over pan; the first local is simply the screen width.
     */
    private void paintLevelOverSlideVideo(Canvas canvas, Paint paint) {
        int previousDBMapTouchX = Constants.SCREEN_WIDTH;

        int tileHeight = Constants.SCREEN_HEIGHT >> 5;

        if (cutseengameoverCounter != 5) {
            cutseengameoverCounter++;
        }

        paint.setColor(0xff000000);

        GraphicsUtil.fillRect(0, 0, previousDBMapTouchX, (((cutseengameoverCounter * tileHeight)) - (tileHeight >> 1)), canvas, paint);
        GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (cutseengameoverCounter * tileHeight), previousDBMapTouchX, (cutseengameoverCounter * tileHeight), canvas, paint);

    }



    /**
     * On the first wave-completion callback, switches the zombie base to a fixed damage of a
     * sixteenth of its remaining health, at least 1. For example, 10 left gives 10 >> 4 = 0,
     * raised to 1. Later calls change nothing.
     */
    @Override
    public void onSingleLevelComplete(final int levelId, int waveId) {
        if (allWavesOver == false) {
            allWavesOver = true;
            ZOMBIES_BASE_DAMAGER = ZOMBIES_BASE_HELTH >> 4;
            if (ZOMBIES_BASE_DAMAGER == 0) {
                ZOMBIES_BASE_DAMAGER = 1;
            }
        }
    }

    /**
     * Same switch, for whichever completion callback arrives first.
     */
    @Override
    public void onAllLevelComplete(int levelId) {
        if (allWavesOver == false) {

            allWavesOver = true;
            ZOMBIES_BASE_DAMAGER = ZOMBIES_BASE_HELTH >> 4;
            if (ZOMBIES_BASE_DAMAGER == 0) {
                ZOMBIES_BASE_DAMAGER = 1;
            }
        }
    }

    /**
     * Draws the red bar, then the green bar clipped to healthLeft / baseHealth of its width, both
     * shifted by the camera; baseHealth must be non-zero. A 200-pixel bar at 75 of 100 shows 150
     * pixels of green. With ltr false the green starts at the left, and with ltr true it ends at
     * the right edge.
     */
    private void paintLifeBar(Canvas canvas, int xPos, int yPos, long baseHealth, long healthLeft,
                              boolean ltr, Paint paint) {

        GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_RED.getImage(), xPos - Constants.CAMERA.getCamX(),
                yPos - Constants.CAMERA.getCamY(), 0, paint);
        if (!ltr) {
            canvas.save();
            canvas.clipRect(xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(),
                    xPos - Constants.CAMERA.getCamX()
                            + (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth),
                    yPos - Constants.CAMERA.getCamY() + Constants.IMG_HEALTH_BAR_GREEN.getHeight());

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_GREEN.getImage(), xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(), 0, paint);
            canvas.restore();
        } else {
            canvas.save();
            canvas.clipRect(Constants.IMG_HEALTH_BAR_GREEN.getWidth()
                            - (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth) + xPos
                            - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(),
                    Constants.IMG_HEALTH_BAR_GREEN.getWidth()
                            - (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth) + xPos
                            - Constants.CAMERA.getCamX()
                            + (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth),
                    yPos - Constants.CAMERA.getCamY() + Constants.IMG_HEALTH_BAR_GREEN.getHeight());

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_GREEN.getImage(), xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(), 0, paint);
            canvas.restore();
        }

    }

    /**
     * Sends the cursor to the last tile column; for a 1700-wide level with 100-wide tiles, that is
     * 16.
     */
    public void cameraHelpAutoPan() {

         Constants.CURSOR_CURRENT_COL_TILE = (getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID)
                .getWidth() / Constants.TILE_WIDTH) - 1;
    }

    private void camerAutoPan() {

        int maxCombatPosition = BinaryInsertionSort.getMaxCombatPosition();
        int x = 0;

        if (engnieState == Constants.INGAME_HELP_CONTINUE || engnieState == Constants.INGAME_CAMERA_HELP_STATE) {
            int cameraPosX = HightlightHelp.getInstance().getCameraPosX();
            maxCombatPosition = cameraPosX / Constants.TILE_WIDTH;
            x = cameraPosX;
        }

        boolean isRequired = false;
        int centerX1 = 0;
        int xPos = 0;

        if (yeeHawVector.size() > 0) {
            Object yeeHaw = yeeHawVector.elementAt(0);

            if (yeeHaw instanceof GrassCutter) {
                xPos = ((GrassCutter) yeeHaw).getCutterX();
                isRequired = true;
            } else if (yeeHaw instanceof ChopperAttack) {
                xPos = ((ChopperAttack) yeeHaw).getChopperX() + (((ChopperAttack) yeeHaw).getChopperWidth() >> 1);
                isRequired = true;
            } else if (yeeHaw instanceof SuperHero) {
                xPos = ((SuperHero) yeeHaw).getSuperManX() + (((SuperHero) yeeHaw).getSuperManWidth() >> 1);
                isRequired = true;
            }

            if (isRequired) {
                centerX1 = xPos;
                if (centerX1 == 0 || Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (xPos / Constants.TILE_WIDTH + 0 < 16) {
                        if (xPos / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH) {
                            int gsKey = xPos / Constants.TILE_WIDTH;
                            if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + gsKey < 16) {
                                gsKey = gsKey + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                                getBackground().setMapStartX(xPos - (Constants.SCREEN_WIDTH >> 1));
                            }
                            Constants.CURSOR_CURRENT_COL_TILE = gsKey;
                        }
                    }
                }
            }

        } else if (maxCombatPosition == -3) {
            getBackground().setMapStartX(0);
             Constants.CURSOR_CURRENT_COL_TILE = 0;
        } else if (maxCombatPosition == -2) {
            Constants.CURSOR_CURRENT_COL_TILE = (getInstace().getLevelCreator().getLevelBg(
                    Constants.USER_CURRENT_LEVEL_ID).getWidth() / Constants.TILE_WIDTH) - 1;
        } else if (maxCombatPosition != -1) {
            if (x == 0) {
                x = Constants.TILE_WIDTH * maxCombatPosition;
            }
            if (maxCombatPosition > Constants.CURSOR_CURRENT_COL_TILE) {
                if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + maxCombatPosition <= 16) {
                    int gsKey = maxCombatPosition + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                    int keyEndX = (gsKey + 1) * Constants.TILE_WIDTH;
                    if (getBackground().getMapStartX() > keyEndX - (Constants.SCREEN_WIDTH >> 1)
                            && getBackground().getMapStartX() - (keyEndX - (Constants.SCREEN_WIDTH >> 1)) > 0
                            && keyEndX - (Constants.SCREEN_WIDTH >> 1) + Constants.SCREEN_WIDTH <= Constants.BG_WIDTH) {
                        getBackground().setMapStartX(keyEndX - (Constants.SCREEN_WIDTH >> 1));
                        gsKey = (keyEndX - (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH + 1;
                    }
                    Constants.CURSOR_CURRENT_COL_TILE = gsKey >= 17 ? gsKey - 1 : gsKey;
                }
            } else if (maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH > 0
                    && (maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH) * Constants.TILE_WIDTH
                            <= Constants.BG_WIDTH) {
                int gsKey = maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                if (getBackground().getMapStartX() < x - (Constants.SCREEN_WIDTH >> 1)
                        && x - (Constants.SCREEN_WIDTH >> 1) + Constants.SCREEN_WIDTH <= Constants.BG_WIDTH) {
                    getBackground().setMapStartX(x - (Constants.SCREEN_WIDTH >> 1));
                    gsKey = (x - (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH + 1;
                }
                Constants.CURSOR_CURRENT_COL_TILE = gsKey >= 17 ? gsKey - 1 : gsKey;
            }
        } else if (maxCombatPosition == -1 && playersVector.size() >= 1) {
            Player playerAhead = getPlayerAheadInPlayerTeam();

            if (playerAhead == null) {
                playerAhead = (Player) playersVector.elementAt(0);
            }

            centerX1 = xPos = playerAhead.getCurrentPathX1();

            if (xPos > 0) {
                if (Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 < 16
                            && playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1)
                                    / Constants.TILE_WIDTH) {
                        int gsKey = playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                        if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + gsKey < 16) {
                            if (centerX1 - (Constants.SCREEN_WIDTH >> 1) - background.getMapStartX() >= 0) {
                                gsKey = gsKey + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                                getBackground().setMapStartX(centerX1 - (Constants.SCREEN_WIDTH >> 1));
                            }

                        }
                        Constants.CURSOR_CURRENT_COL_TILE = gsKey;
                    } else {
                        Constants.CURSOR_CURRENT_COL_TILE = playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                    }
                }
            } else {
                Constants.CURSOR_CURRENT_COL_TILE = 0;
            }
        } else if (maxCombatPosition == -1 && zombieVector.size() >= 1) {
            Zombies zombieAhead = getZombieAheadInWave();
            if (zombieAhead == null)
            {
                zombieAhead = (Zombies) zombieVector.elementAt(0);
            }
            xPos = centerX1 = zombieAhead.getCurrentPathX1();
            int levelWidth = getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth();
            if (zombieAhead.getCurrentPathX1() < levelWidth && Constants.TILE_WIDTH != 0)
            {
                if (zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 < 17
                        && zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH)
                {
                    int mapKey = zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                    if (mapKey < 17 - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH)
                    {
                        mapKey = mapKey - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                        if (centerX1 - (Constants.SCREEN_WIDTH >> 1) < (17 * Constants.TILE_WIDTH - Constants.SCREEN_WIDTH))
                        {
                            getBackground().setMapStartX(centerX1 - (Constants.SCREEN_WIDTH >> 1));
                            Constants.CURSOR_CURRENT_COL_TILE = mapKey;
                        }
                    }
                    Constants.CURSOR_CURRENT_COL_TILE = mapKey;
                }
            } else {
                Constants.CURSOR_CURRENT_COL_TILE = 16;
            }
        }
    }

    /**
     * Returns the unit with the largest path x (the earliest one on ties), or null when there are
     * no units.
     */
    public Player getPlayerAheadInPlayerTeam() {
        if (playersVector.size() == 0) {
            return null;
        }
        int maxPosition;
        Player maxPositionPerson = (Player) playersVector.elementAt(0);
        maxPosition = ((Player) playersVector.elementAt(0)).getCurrentPathX1();
        for (int i = 1; i < playersVector.size(); i++) {
            Player p = (Player) playersVector.elementAt(i);
            if (p.getCurrentPathX1() > maxPosition) {
                maxPosition = p.getCurrentPathX1();
                maxPositionPerson = p;
            }
        }
        return maxPositionPerson;

    }

    private Zombies getZombieAheadInWave() {
        int minPosition;
        Zombies maxPositionPerson = (Zombies) zombieVector.elementAt(0);
        minPosition = ((Zombies) zombieVector.elementAt(0)).getCurrentPathX1();
        for (int i = 1; i < zombieVector.size(); i++) {
            Zombies p = (Zombies) zombieVector.elementAt(i);
            if (p.getCurrentPathX1() < (minPosition)) {
                minPosition = p.getCurrentPathX1();
                maxPositionPerson = p;
            }
        }
        return maxPositionPerson;

    }

    public int getCounterEngineUnLoading() {
        return counterEngineUnLoading;
    }

    /**
     * Draws the minimap: a box one fifth of the map width, centred at the bottom. Units show as
     * green dots, living zombies as red and power-ups as blue, each at one fifth of its map x. A
     * 1700-wide map on an 800-wide screen gives a 340-wide box from x 230, and a unit at 850 sits
     * at 400.
     */
    private void paintInsatView(Canvas canvas, Paint paint) {

        paint.setAlpha(255);
        int playerRadius = 1;
        int circleRadius = 1;

        // Dots use radius 2 on screens taller than 350 pixels, and 1 otherwise.
        if (Constants.SCREEN_HEIGHT > 350) {
            circleRadius = 2;
            playerRadius = 2;
        }


        int weith = (int) (Constants.BG_WIDTH * 0.2f);
        int height = Constants.WALKING_PATH_HEIGHT + playerRadius;

        int startX = (Constants.SCREEN_WIDTH >> 1) - (weith >> 1);
        int startY = (Constants.SCREEN_HEIGHT - ((height >> 1) + height + (playerRadius)));

        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(0xff435a60);

        GraphicsUtil.drawRect(startX, startY, weith, height, canvas, paint1);
        paint1.setColor(0xff00ff00);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStyle(Paint.Style.FILL);

        for (int i = 0; i < BinaryInsertionSort.vSortedByY.size(); i++) {
            Object c = BinaryInsertionSort.vSortedByY.elementAt(i);
            if (c instanceof Player) {
                Player p = (Player) c;
                int xPos = p.getPlayerWalkingPath().getPathX();
                int yPos = p.getPlayerWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;

                paint1.setColor(0xff00ff00);
                canvas.drawCircle(startX + (xPos * 0.2f), (yPos + startY), circleRadius, paint1);
            } else if (c instanceof Zombies) {

                Zombies z = (Zombies) c;
                int eXPos = z.getZombiesWalkingPath().getPathX();
                int eYPos = z.getZombiesWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xffff0000);
                // Zombies above the lane start are pinned to the top edge of the box.
                if (eYPos < 0) {
                    eYPos = 0;
                }

                if (z.isAlive()) {
                    canvas.drawCircle(startX + (eXPos * 0.2f), (eYPos + startY), circleRadius, paint1);
                }

            } else if (c instanceof GrassCutter) {

                GrassCutter cutter = (GrassCutter) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                int eYPos = cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = startX + (eXPos * 0.2f);
                // Power-up dots beyond the right edge of the box are not drawn.
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            } else if (c instanceof ChopperAttack) {
                ChopperAttack cutter = (ChopperAttack) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                // The chopper and super hero use their path y negated.
                int eYPos = -cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = startX + (eXPos * 0.2f);
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            } else if (c instanceof SuperHero) {
                SuperHero cutter = (SuperHero) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                int eYPos = -cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = startX + (eXPos * 0.2f);
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            }

        }

        paint.setAlpha(255);
    }

    private void ChopperCameraOperation() {

        if (engnieState == Constants.INGAME_HELP_CONTINUE || engnieState == Constants.INGAME_CAMERA_HELP_STATE) {
            HightlightHelp.getInstance().getCameraPosX();
        }

        int xPos = 0;

        if (yeeHawVector.size() > 0) {

            Object yeeHaw = yeeHawVector.elementAt(0);

            if (yeeHaw instanceof ChopperAttack || yeeHaw instanceof SuperHero) {


                if (Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (yeeHaw instanceof ChopperAttack) {
                        xPos = ((ChopperAttack) yeeHaw).getChopperX();

                        if ((xPos - (Constants.SCREEN_WIDTH >> 1) < getInstace().getLevelCreator()
                                .getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()
                                - Constants.SCREEN_WIDTH)) {
                            if (xPos < (Constants.SCREEN_WIDTH >> 1)) {
                                getBackground().setMapStartX(0);
                            } else {
                                getBackground().setMapStartX((xPos - (Constants.SCREEN_WIDTH >> 1)));
                            }
                        } else {
                            if(xPos > (Constants.SCREEN_WIDTH >> 1))
                            {
                                xPos = Constants.TILE_WIDTH * 17 - Constants.SCREEN_WIDTH;
                            }

                            if( xPos<0)
                            {
                                xPos = 0;
                            }

                            Constants.CURSOR_CURRENT_COL_TILE = ((xPos + (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH);
                            getBackground().setMapStartX(xPos);
                        }

                    } else if (yeeHaw instanceof SuperHero) {
                        xPos = ((SuperHero) yeeHaw).getSuperManX();

                        if ((xPos - (Constants.SCREEN_WIDTH >> 1) < getInstace().getLevelCreator()
                                .getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()
                                - Constants.SCREEN_WIDTH)) {
                            if (xPos < (Constants.SCREEN_WIDTH >> 1)) {
                                getBackground().setMapStartX(0);
                            } else {
                                getBackground().setMapStartX((xPos - (Constants.SCREEN_WIDTH >> 1)));
                            }
                        } else {
                            if(xPos > (Constants.SCREEN_WIDTH >> 1))
                            {
                                xPos = Constants.TILE_WIDTH * 17 - Constants.SCREEN_WIDTH;
                            }

                            if( xPos<0)
                            {
                                xPos = 0;
                            }

                            Constants.CURSOR_CURRENT_COL_TILE = ((xPos + (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH);
                            getBackground().setMapStartX(xPos);
                        }

                    }

                }

            }
        }

    }
	
	// Unloads the engine resources one step per call.
	public void unLoadEngnie() {
		// If step 15 never built the win board, the counter jumps to 11 and nothing is freed.
		if (BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard() == null) {
			counterEngineUnLoading = 11;
			return;
		}
		switch (counterEngineUnLoading) {
		case 0 :
			SoundManager.getInstance().stopSound();
			unLoadEngnie_0_of_();
			counterEngineUnLoading ++;
			break;
		case 1 :
			unLoadEngnie_1_of_();
			counterEngineUnLoading ++;
			break;
		case 2 :
			unLoadEngnie_2_of_();
			counterEngineUnLoading ++;
			break;
		case 3 :
			unLoadEngnie_3_of_();
			counterEngineUnLoading ++;
			break;
		case 4 :
			unLoadEngnie_4_of_();
			counterEngineUnLoading ++;
			break;
		case 5 :
			unLoadEngnie_5_of_();
			counterEngineUnLoading ++;
			break;
		case 6 :
			unLoadEngnie_6_of_();
			counterEngineUnLoading ++;
			break;
		
		case 7 :
			unLoadEngnie_7_of_();
			counterEngineUnLoading ++;
			break;
		case 8 :
		unLoadEngnie_8_of_();
		counterEngineUnLoading ++;
		break;
		case 9 :
			unLoadEngnie_9_of_();
			counterEngineUnLoading ++;
			break;
			
		case 10 :
			unLoadEngnie_10_of_();
			// Menu music starts at the last freeing step if it is not already playing.
			if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
			}
			counterEngineUnLoading ++;
			break;

			
	
			
		// The counter moves from 11 to 12; after that, the default case leaves it there.
		case 11 : 
			counterEngineUnLoading ++;
			break;

		
		default:
			break;
		}
	}

	public void unLoadEngnie_7_of_() {
	}
	/**
	 * Drops the creators, the background and the help singletons; getLevelCreator rebuilds the
	 * level creator if it is needed again.
	 */
	public void unLoadEngnie_8_of_() {
		background = null;
		playerCreator = null;
		levelCreator = null;
		popupProducer = null;
		HelpText.helpText = null;
		HightlightHelp.hightlightHelp = null;
		Constants.FB_SHARE_IMAGE.clear();
		Constants.IMG_FREE_TAG.clear();
		Constants.FB_SHARE_IMAGE_SELECTION.clear();

	}
	/**
	 * Drops the player, zombie, building, power-up and bomb lists and clears the paint-order list
	 * and the HUD icons.
	 */
	public void unLoadEngnie_9_of_() {
		playersVector = null;
		zombieVector = null;
		BinaryInsertionSort.vSortedByY.removeAllElements();
		buildingVector = null;
		yeeHawVector = null;
		bomVector = null;

		Constants.IMG_LCN_LOCKED.clear();
		Constants.ICN_BG_ACTIVE.clear();
		Constants.ICN_YEEWAW_BG_ACTIVE.clear();
		Constants.ICN_BG_IN_ACTIVE.clear();
		Constants.ICN_YEEWAW_BG_IN_ACTIVE.clear();
		Constants.ICN_SELECTION.clear();
		Constants.ICN_COST.clear();
		Constants.ICN_MAX_DONE.clear();
		Constants.ICN_TITLE_BUILDING.clear();
		Constants.BUIDING_ICN_TCK_CNT.clear();
		Constants.BUIDING_ICN_LCK_ROOM.clear(); 
		Constants.BUIDING_ICN_BALL_FCTOTRY.clear();
		Constants.BUIDING_ICN_TCK_CNT_G.clear();
		Constants.BUIDING_ICN_LCK_ROOM_G.clear(); 
		Constants.BUIDING_ICN_BALL_FCTOTRY_G.clear(); 
		
		Constants.IMG_CHEST_OPEN.clear();
		Constants.IMG_CHEST.clear();
		Constants.IMG_CHEST_COIN.clear();
		
	}
	/**
	 * Clears the icons loaded in step 14 and the gem popups' resources.
	 */
	public void unLoadEngnie_10_of_() {
		Constants.PLAYER_ICN_HITTER.clear();
		Constants.PLAYER_ICN_CHEER_GIRL.clear();
		Constants.PLAYER_ICN_PITCHER.clear();
		Constants.PLAYER_ICN_BALL_MACHINE.clear();
		Constants.PLAYER_ICN_COATCH.clear();
		Constants.PLAYER_ICN_DOCTOR.clear();
		Constants.PLAYER_ICN_GUARD.clear();
		Constants.PLAYER_ICN_SWAT.clear();	
		
		Constants.PLAYER_ICN_HITTER_G.clear();
		Constants.PLAYER_ICN_CHEER_GIRL_G.clear();
		Constants.PLAYER_ICN_PITCHER_G.clear();
		Constants.PLAYER_ICN_BALL_MACHINE_G.clear();
		Constants.PLAYER_ICN_COATCH_G.clear();
		Constants.PLAYER_ICN_DOCTOR_G.clear();
		Constants.PLAYER_ICN_GUARD_G.clear();
		Constants.PLAYER_ICN_SWAT_G.clear();	
		

		Constants.MRL_IMAGE.clear();
		
		Constants.YEE_HAW_ICN_FAN.clear();  
		Constants.YEE_HAW_ICN_CUTTER.clear();
		Constants.YEE_HAW_ICN_CHOPPER.clear();
		
		Constants.YEE_HAW_ICN_FAN_G.clear();  
		Constants.YEE_HAW_ICN_CUTTER_G.clear();
		Constants.YEE_HAW_ICN_CHOPPER_G.clear();
		Constants.YEE_HAW_ICN_SUPERHERO_G.clear();
		Constants.YEE_HAW_ICN_ENERGY_DRINK_G.clear();
		Constants.YEE_HAW_ICN_FIRE_CRACKER_G.clear();
		Constants.YEE_HAW_ICN_SWAT_G.clear();
		
		BuyCoinsbyGemsPopup.getInstance().unloadRes();
		NotEnoughGemsAvaliablePopup.getInstance().unloadRes();
		
	}
	/**
	 * Clears the result board images and cleans up both boards. Both boards must exist;
	 * unLoadEngnie checks this for the win board.
	 */
	public void unLoadEngnie_0_of_() {
		Constants.IMG_NEXT.clear();
		Constants.IMG_PAUSE.clear();
		BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().cleanup();
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().cleanup();
		Constants.IMG_VIECTORY.clear();
		Constants.IMG_STAR_ACTIVE.clear();
		Constants.IMG_STAR_IN_ACTIVE.clear();
		Constants.IMG_FAILED.clear();
		Constants.IMG_EQUALS.clear();
		Constants.IMG_HEALTH_BAR_GREEN.clear();
		Constants.IMG_HEALTH_BAR_RED.clear();
		Constants.IMG_ZOMBIE_HEALTH_BAR_GREEN.clear();
		Constants.IMG_ZOMBIE_HEALTH_BAR_RED.clear();
	}
	
	/**
	 * With no background, the counter is set to 9. unLoadEngnie's increment then makes it 10, so
	 * steps 2 to 9 are skipped and only step 10 remains.
	 */
	public void unLoadEngnie_1_of_() {
		if (background == null) {
			counterEngineUnLoading = 9;
			return;
		}
		Constants.BG_1.clear();
		Constants.BG_2.clear();
		Constants.BG_3.clear();
		Constants.BG_4.clear();
		Constants.IMG_FOG.clear();
	}
	
	/**
	 * Unloads the player sheets and nulls their effect groups, so the next load reads them again.
	 */
	public void unLoadEngnie_2_of_() {
		Constants.IMG_FOG.clear();
		Constants.SUPER_HERO_POWER_IMAGE.clear();
		playerGTantra_batter.unload();
		hitterEffectGroup = null;		
		playerGTantraPitcher.unload();
		playerGTantraBallMachine.unload();
		playerGTantraSwat.unload();
		swatEffectGroup = null;		
		playerGTantraGuard.unload();
		guardEffectGroup = null;
	}
	public void unLoadEngnie_3_of_() {
		
		Constants.IMG_FOG.clear();
		playerGTantra_Coatch.unload();
		playerGTantra_Doctor.unload();
		playerGTantra_ChearGirl.unload();
		stun_Gtantra.unload();

	}
	/**
	 * Also nulls the rocket effect group, so step 6 loads it again next time.
	 */
	public void unLoadEngnie_4_of_() {
		zombieGTantra_Joe.unload();
		zombieGTantra_FireMan.unload();
		zombieGTantra_PoliceMan.unload();
		zombieGTantra_Miner.unload();
		zombieGTantra_Dog.unload();
		zombieGTantra_rugby.unload();
		zombieGTantra_Cannon.unload();
		effectGroup = null;
	}
	public void unLoadEngnie_5_of_() {
		
		zombieGTantra_Lady.unload();  
		zombieGTantra_skater.unload();
		zombieGTantra_Granny.unload(); 
		zombieGTantra_Hammer.unload();
		hammerEffectGroup = null;
		zombieGTantra_bigboss.unload();
	}
	public void unLoadEngnie_6_of_() {
		
		yeeHawGTantra_GrassCutter.unload();
		yeeHawGTantra_Helicoptor.unload();
		yeeHawGTantra_FireCracker.unload();
		yeeHawGTantra_SuperHero.unload();
		Gtantra_cost_box.unload();
		buildingGTantra.unload();
		CoinFallGTantra.unload();
		
	}

	/**
	 * Returns null when the key cannot be resolved; the exception is printed.
	 */
	public Bitmap loadImage(String key) {
		Bitmap image = null;
		try {
			image = Resources.getInstance().getImageFromKey(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}
	
	/**
	 * Replay loading screen: a gradient, the level title, a bar filled by the loading counter out
	 * of 16, and the level tip.
	 */
	private void paintLoadBarForInGameReplay(Canvas c, int levelID, Paint p) {
		p.setAlpha(255);
		GraphicsUtil.fillGradientRect(0.0f, 0.0f, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, c, p, Constants.LOADING_BG_COLORS);
		if (Constants.IMG_LOADING_0.isNull()) {
			Constants.IMG_LOADING_0.loadImage();
		}
		if (Constants.IMG_LOADING_1.isNull()) {
			Constants.IMG_LOADING_1.loadImage();
		}
		if (Constants.IMG_LOADING_2.isNull()) {
			Constants.IMG_LOADING_2.loadImage();
		}

		String loadingLevelText = null;
		if (levelID != -1) {
			loadingLevelText = StringConstants.Loading + " "
					+ StringConstants.Level + "- " + (levelID + 1);
		}
		int xLoadingBar, yLoadingBar, widthLoadBar;
		int counter = getLoadingCounter();
		if (counter <= 16) {
			xLoadingBar = (Constants.SCREEN_WIDTH >> 1)
					- (Constants.IMG_LOADING_0.getWidth() >> 1);
			yLoadingBar = Constants.SCREEN_HEIGHT	- (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight() >> 1));

			Constants.FONT_TITLE.setColor(4);
			
			Constants.FONT_TITLE.drawString(
					c,
					loadingLevelText,
					(Constants.SCREEN_WIDTH >> 1)
							- (Constants.FONT_TITLE
									.getStringWidth(loadingLevelText) >> 1),
					(yLoadingBar - (Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE
							.getFontHeight() >> 2))), 0, p);
			c.drawBitmap(Constants.IMG_LOADING_0.getImage(), xLoadingBar,
					yLoadingBar, p);
			// For example, a counter of 8 on a 300-pixel bar fills 150 pixels. The knob sits at
			// the end of the fill, shifted left by a quarter of its width.
			widthLoadBar = counter
					* Constants.IMG_LOADING_0.getWidth()
					/ 16;
			c.save();
			c.clipRect(xLoadingBar, yLoadingBar, xLoadingBar + widthLoadBar,
					yLoadingBar + Constants.IMG_LOADING_0.getHeight());
			c.drawBitmap(Constants.IMG_LOADING_1.getImage(), xLoadingBar,
					yLoadingBar, p);
			c.restore();
			c.drawBitmap(Constants.IMG_LOADING_2.getImage(), xLoadingBar
					+ widthLoadBar - (Constants.IMG_LOADING_2.getWidth() >> 2),
					yLoadingBar, p);

			Constants.FONT_TEXT.setColor(12);
			// The tip is picked once per loading; setEngnieState clears it when loading begins.
			if (StringConstants.tipsString == null) {
				StringConstants.tipsString = StringConstants.getSpecialTipsString(Constants.USER_CURRENT_LEVEL_ID + 1);
			}

			int tipsY = (Constants.SCREEN_HEIGHT >> 1) - Constants.FONT_TITLE
					.getStringHeight(StringConstants.tipsString);
			int tip2h = Constants.FONT_TEXT.getNumberOfLines(
					StringConstants.tipsString, Constants.SCREEN_WIDTH, 0)
					* Constants.FONT_TEXT.getFontHeight()
					+ (Constants.FONT_TEXT.getFontHeight() >> 1);
			Constants.FONT_TEXT.drawPage(c, StringConstants.tipsString, 0,
					tipsY, Constants.SCREEN_WIDTH, tip2h, 272,
					p);

			Constants.FONT_TITLE.setColor(13);

			String tip = StringConstants.Tip;
			tipsY -= (Constants.FONT_TITLE.getStringHeight(tip) + (Constants.FONT_TITLE
					.getStringHeight(tip) >> 1));
			Constants.FONT_TITLE.drawPage(c, tip, 0, tipsY, Constants.SCREEN_WIDTH,
					Constants.FONT_TITLE.getStringHeight(tip)
							+ (Constants.FONT_TITLE.getStringHeight(tip) >> 1),
					272, p);

		}
		p.setAlpha(255);
	}
	
	private Bitmap getLevelScore(int coines, int score){
		
		
		return null; 
		
	}
	
	/**
	 * Once the wave's incoming time, multiplied by ten, has passed, the next wave zombie is
	 * released and the time is zeroed. Until then, the alert animation shows at the right edge,
	 * only in the playing state, while the wave is unfinished and no zombie is on the field.
	 */
	private void paintZombiAlert(Canvas canvas, Paint paint){
		if(!com.garlevel.utility.Util.isWaitingForTime((levelCreator.getCurrentWaveIncomingTime()*10))){
			levelCreator.setCurrentWaveIncomingTime(0);
			

			if(!LevelCreator.isUnitHelpOver[0] && Constants.USER_CURRENT_LEVEL_ID == 0 && Constants.USER_CURRENT_WAVE_ID == 0){
				
				if(playersVector.size() >= 0)
					levelCreator.releaseNextWaveZombie();
				
			}else{
				levelCreator.releaseNextWaveZombie();
			}
			
			
		}else{
			
			int baseY = com.garlevel.baseballvszombiesreturns.Utility.Constants.WALKING_PATH_PLAYER_BASE_Y;
			// The alert y is the player base y raised by half the height of frame 16, plus the
			// zombie gate height.
			int y = Constants.SCREEN_HEIGHT
					+ baseY - (Gtantra_cost_box.getFrameHeight(16) >> 1);
			int d = getInstace().getBackground().getGateZombieHeight();
			
			
			
			if(levelCreator.levelSpecificHelpOver(Constants.USER_CURRENT_LEVEL_ID)){
			
				if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_PLAYING_STATE && !levelCreator.isWaveComplete() && zombieVector.size() == 0){
					gAnimZombieComing.render(canvas, com.garlevel.baseballvszombiesreturns.Utility.Constants.SCREEN_WIDTH - (Gtantra_cost_box.getFrameWidth(16)>>2), d+y, 0, true, paint);
				}
			}else{
				if (BaseballVsZombiesReturnsEngine.engnieState == Constants.INGAME_PLAYING_STATE && !levelCreator.isWaveComplete() && zombieVector.size() == 0){
					gAnimZombieComing.render(canvas, com.garlevel.baseballvszombiesreturns.Utility.Constants.SCREEN_WIDTH - (Gtantra_cost_box.getFrameWidth(16)>>2), d+y, 0, true, paint);
				}
			}
			
		}
	}

	/**
	 * Starts the machine gun loop only if it is not already playing and stops it only if it is, so
	 * calling this every frame does not restart it.
	 */
	public void soundPlaying() {
		if (isMmgSoundPlaying) {

			if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MMG_LOOP)) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_MMG_LOOP, true);
			}
		} else {
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_MMG_LOOP)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_MMG_LOOP);
			}
			
		}
	}

	/**
	 * Shows the share buttons on both boards, gives them layout space again and realigns each
	 * board. The null checks cover calls made before step 15 found the controls.
	 */
	public void setFbShearVisible() {

		if(winfBShearImg!= null){
			winfBShearImg.setVisible(true);
			winfBShearImg.setSelectable(true);

			winfBShearImg.setHeightWeight(0);
			winfBShearImg.setSkipParentWrapSizeCalc(false);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard());
		}
		
		if(losefBShearImg!= null){
			losefBShearImg.setVisible(true);
			losefBShearImg.setSelectable(true);
			losefBShearImg.setHeightWeight(0);
			losefBShearImg.setSkipParentWrapSizeCalc(false);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());

		}
		
		if(dummyLosefBShearImg!= null){
			dummyLosefBShearImg.setVisible(true);
			dummyLosefBShearImg.setSelectable(true);
			dummyLosefBShearImg.setHeightWeight(0);
			dummyLosefBShearImg.setSkipParentWrapSizeCalc(true);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
		}
	}

	/**
	 * Hides the share buttons with height weight -1 and takes them out of the parent's size, so
	 * the boards close up around them.
	 */
	public void setFbShearInvisible() {
		if(winfBShearImg!= null){
			winfBShearImg.setVisible(false);
			winfBShearImg.setHeightWeight(-1);
			winfBShearImg.setSelectable(false);
			winfBShearImg.setSkipParentWrapSizeCalc(true);
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard());
		}
		
		if(losefBShearImg!= null){
			losefBShearImg.setVisible(false);
			losefBShearImg.setHeightWeight(-1);
			losefBShearImg.setSelectable(false);
			losefBShearImg.setSkipParentWrapSizeCalc(true);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
		}
		
		if(dummyLosefBShearImg!= null){
			dummyLosefBShearImg.setVisible(false);
			dummyLosefBShearImg.setHeightWeight(-1);
			dummyLosefBShearImg.setSelectable(false);
			dummyLosefBShearImg.setSkipParentWrapSizeCalc(true);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
		}
	}

	private boolean isGameFastForward() {
		if (GameThread.FPS == 30) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Normal speed: 20 frames per second, so WAIT_TIME is 1000 / 20 = 50 ms.
	 */
	private void resetFF() {
		GameThread.FPS = 20;
		GameThread.WAIT_TIME = 1000 / GameThread.FPS;
	}

	private void doFastForward() {
		GameThread.FPS = 30;
		GameThread.WAIT_TIME = 1000 / GameThread.FPS;
	}

	/**
	 * x of one and a half button widths. Together with getFfY, it marks the area that the
	 * bottom-left tap test excludes.
	 */
	private int getFfX() {
		int xFF = Constants.MENU_IMAGE_BTN_BG.getWidth()
				+ (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
		return xFF;
	}

	private int getFfY() {
		int yFF = Constants.SCREEN_HEIGHT
				- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 3));
		return yFF;
	}



	/**
	 * Clears the stars and returns every zoom to maxzoom before a new win is shown.
	 */
	public void resetWin() {

		noofStars = 0;
		zoom1 = maxzoom;
		zoom2 = maxzoom;
		zoom3 = maxzoom;
		victoryZoom	= maxzoom;
	}
	
	private void oncheerGirlDeath() {
		
	}
	
	public void YeeHawScoreUpdate(int postiveGoal){
		
		
		
	}
	public void calulateScore(){

		
		
		
		
	}
}
