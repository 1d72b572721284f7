/*
 * Runs a single shared game canvas as a frame-driven screen state machine. Each frame, paint takes
 * a lock and calls updateCanvas and then updatePaint; both switch on the static canvasState. Touch
 * events are routed through the same kind of switch to menu containers, popups or the engine.
 * setCanvasState records the previous state and, for some targets, loads screens and swaps
 * background music. Start-up moves from the logo to language selection and, through loadAllText,
 * to the splash; a menu-loading state then loads one resource step per frame before showing the
 * daily rewards popup or the main menu. The class also holds shared tint paints, the exit dialog
 * and the win/lose screen painters that other code calls.
 */
package com.garlevel.baseballvszombiesreturns;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Menu.Creadits;
import com.garlevel.baseballvszombiesreturns.Menu.InGameMenu;
import com.garlevel.baseballvszombiesreturns.Menu.LeaderBoardUi;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.controller.WinBlast;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.rewards.Rewards;
import com.garlevel.utility.FPSChecker;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameCanvas;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.google.android.gms.games.Games;

import java.util.Vector;

/**
 * Only one instance exists at a time: the constructor is private and both getInstance overloads
 * create it lazily into zombiCanvas. The static state setter and the event handlers rely on that
 * through getInstance().
 */
public class BaseballVsZombiesReturnsCanvas extends GameCanvas {

	/**
	 * Monitor held for a whole frame in paint and for each pointer press, release and drag, so a
	 * touch is never handled partway through a frame's update and paint; the key handlers do not
	 * take it.
	 */
	private Object lockobj = new Object();
    private static BaseballVsZombiesReturnsCanvas zombiCanvas; 

    /**
     * Counts painted frames; it is incremented inside the lock at the start of every paint call
     * and is not reset in this class.
     */
    public static long timeChecker = 0;
    /**
     * The state that was current before the most recent setCanvasState call; state 6 reads it to
     * tell the start-up path (previous state 1) apart from other returns to the menu.
     */
    private static int preveousState;
    /**
     * The current screen state. It is static so the static setCanvasState and the menu event
     * handlers can change it; updateCanvas, updatePaint and every input handler switch on it.
     */
    private static int canvasState;
    private ScrollableContainer containerIngameMenu;
    private ScrollableContainer containerMenu;
    private ScrollableContainer challengesMenuContainer;
    private ScrollableContainer containerMessenger;

    private ScrollableContainer containerPlayerMessenger;
    private ScrollableContainer containerPowerUnlockPopUp;
    private ScrollableContainer containerPlayerHelp;
    private ScrollableContainer containerBuildingHelp;

    private ScrollableContainer containerCollectableHelp;
    private ScrollableContainer containerZombiHelp;
    private ScrollableContainer containerSimpleText;
   
    private ScrollableContainer containerWinScoreBoard;
    private ScrollableContainer rateusContainer;
    private ScrollableContainer containerLostScoreBoard;
    
    private ScrollableContainer dailyRewardsContainer;
    
    /**
     * Frame counter for state 1: the frame on which it is 0 builds the daily rewards container,
     * and the frame on which it is 4 moves on to menu loading and sets it back to 0, just before
     * the increment that follows the switch.
     */
    public static int dailyCounter = 0;
    /**
     * Day whose reward dailyRewards granted last, or -1; the rewards popup only lets the collect
     * button of this day close it.
     */
    public static int presentDay = -1;
    /**
     * Reward day waiting to be granted, or -1 for none. When menu loading finishes after state 1,
     * a value other than -1 sends the player through dailyRewards instead of straight to the main
     * menu; every grant or close sets it back to -1.
     */
    public static int rewardDay = -1;
    
    private ChallengesMenu challengesMenu;
    
    private LeaderBoardUi leaderboard = new LeaderBoardUi();
   
    private Paint paintTintGlow = new Paint();
    private Paint paintNormal = new Paint();

    private boolean direction  = false;

    /**
     * Amount that getPaitTintGlow moves counterPaintAlfa by on each call.
     */
    private float counterIncrimental = 0.3f; //glow Tint

    /**
     * Animation value shared by getPaitTintGlow and getPaitWhiteTintGlow1; every call of either
     * one moves it, so the two glows drive the same counter.
     */
    private int counterPaintAlfa = 40;
    
    /**
     * Frames spent on the logo in state 0; it only counts once updatePaint has loaded the logo
     * image.
     */
    private long waitingCnt = 0;
    
    /**
     * Frames painted in state 7 since the last state-6 frame reset it; on the frame where it is
     * exactly 12, the menu music is started if it is not already playing.
     */
    private int soundInt = 0;

    /**
     * Makes sure loadAd(0) is requested only on the first run of setMainMenuState or dailyRewards
     * on this instance.
     */
    private boolean isStartAddShown = false;
	/**
	 * Step at which menu loading counts as complete; it also scales the menu progress bar, which
	 * divides by MAX_CANVAS_CNT + 1.
	 */
	private final int MAX_CANVAS_CNT = 20;

    /**
     * Current menu-loading step, starting at 1. menuLoadingState advances it by one per frame up
     * to 20, and once more to 21 if completion is held back; state 6 resets it to 1 when loading
     * finishes.
     */
    private  int Cnt_canvas_loading = 1;
	/**
	 * Star effect exposed through getStareffectGroup; it is loaded during menu loading and kept
	 * once non-null.
	 */
	private EffectGroup stareffectGroup = null;
  
    private GTantra challenges_GTantra= new GTantra();

    /**
     * Optional timer that is ticked once per frame after painting; while it is null, no ticks are
     * sent.
     */
    private TimerController timerController;
    /**
     * Incremented on every updateCanvas call whatever the state; state 2 painting uses it for the
     * blinking prompt and sets it back to 0 when it equals mod.
     */
    private int splashCounter = 0;

    /**
     * True while the exit dialog is showing; showNotify uses it to put the dialog back up when the
     * canvas is shown again.
     */
    public boolean isExitAlertShowing = false;
	/**
	 * Cached exit dialog; exitShowDialogBox reuses it while it exists, and its dismiss listener
	 * clears it.
	 */
	public AlertDialog myQuittingDialogBox;
	/**
	 * Blink period, in frames, of the splash prompt.
	 */
	private int mod = 12;

	/**
	 * Paint handed to every frame by paint(Canvas). The state painters change its colour and alpha
	 * freely, which is why many of them set the alpha back to 255 before returning.
	 */
	public Paint paintCanvas = new Paint();

	/**
	 * Score that showLeaderBoard submits to the leaderboard.
	 */
	private int totalKilledZombies = 0;

	/**
	 * Language selection screen, created only once the logo time has passed. State 33 painting and
	 * touches and loadAllText all use it without a null check, so none of them may run before
	 * state 0 has finished.
	 */
	private LocalizedText localizedText;

    public void setTimerController(TimerController timerController) {
    	this.timerController = timerController;
    }
	/**
	 * Copies the view size into the shared screen constants and builds the tint paints once, so
	 * each tint getter returns the same Paint object for the life of the instance.
	 */
	private BaseballVsZombiesReturnsCanvas(Context context) {
		super(context);
        Constants.SCREEN_WIDTH  = getWidth();
        Constants.SCREEN_HEIGHT = getHeight();
        createTintingObjects();
    }

	public ScrollableContainer getChallengesMenuContainer() {
		return challengesMenuContainer;
	}

	public void setChallengesMenuContainer(ScrollableContainer challengesMenuContainer) {
		this.challengesMenuContainer = challengesMenuContainer;
	}

	/**
	 * The main menu's Play button sets this to the current level id when no level has been won
	 * yet; it is -1 until then.
	 */
	public static void setIsContinued(int isContinued) {
		BaseballVsZombiesReturnsCanvas.isContinued = isContinued;
	}

	public static int getIsContinued() {
		return isContinued;
	}

	@Override
	public void	showNotify(){	
		isHideNotifyCalled= false;
		
		 // The dialog was open when the canvas was hidden, so it is shown again and no music is
		 // started behind it.
		 if(isExitAlertShowing){
	    		rateUsAndExit(false);
	    		return;
	    	}
		 
		// No music is started when music is off, nor during the logo, language selection, menu
		// loading or game loading states.
		if( SoundManager.getInstance().isIsMusicOff() ||  getCanvasState() == Constants.LOGO_STATE || getCanvasState() == Constants.STATE_LANGUAGE_SELECTION || getCanvasState() == Constants.MENU_LOADING_STATE || getCanvasState() == Constants.GAME_LOADING_STATE)
		    return;
		 
		// In state 11 the choice follows the engine state: 28 and 31 want menu music; 13 stops all
		// sound unless the game music is already playing; 30 and 23 leave sound as it is; every
		// other engine state starts the game music if it is silent.
		if(canvasState == 11) {
			int state = BaseballVsZombiesReturnsEngine.getEngnieState();
			if(state == 28 || state == 31){
				if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM))
					SoundManager.getInstance().soundPlay(SoundManager.SOUND_MENU_BGM, true);
			}else if(state == 13){
				if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
					SoundManager.getInstance().stopSound();
			}else if(state != 30 && state != 23){
				if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
					SoundManager.getInstance().soundPlay(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC, true);
			}

		} else if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM))
			SoundManager.getInstance().soundPlay(SoundManager.SOUND_MENU_BGM, true);
		

	}
	
	@Override
	public void	hideNotify(){	
		isHideNotifyCalled = true;
	    if(getCanvasState() == Constants.MENU_STATE ) {
	    		Util.prepareDisplay(getContainerMenu());
	    	}
	    if(getCanvasState() == Constants.CHELLENGES_MENU_STATE ) {
	    	if(getChallengesMenu() != null){
	    		Util.prepareDisplay(getChallengesMenu().getChallengesHudMenu());
	    	}}
	    	// This runs in every state, so showNotify is the place that restarts the music.
	    	SoundManager.getInstance().stopSound();
	    	// Only the playing, chopper air attack and super hero air attack engine states are
	    	// switched to the pause menu, and only outside power-up mode; other engine states are
	    	// left as they were.
	    	if(getCanvasState() == Constants.INGAME_STATE && !BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode)
		    	if(BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE 
							|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CHOPPER_AIR_ATTACK
							|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_SUPER_HERO_AIR_ATTACK)
				BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PAUSE_MENU);
    	
	}

	/**
	 * The context is only used on the first call; once the instance exists, every later call
	 * returns it unchanged.
	 */
	public static BaseballVsZombiesReturnsCanvas getInstance(Context context) {
		if (zombiCanvas == null)
			zombiCanvas = new BaseballVsZombiesReturnsCanvas(context);
		return zombiCanvas;
	}
	
	/**
	 * Public flag that showLeaderBoard clears after opening the leaderboard screen.
	 */
	public static boolean showLeaderBoard = false ;
	
	/**
	 * hideNotify sets this to true and showNotify sets it to false.
	 */
	public static boolean isHideNotifyCalled = false;
   private static int isContinued = -1;
    /**
     * Marks that the next move to state 7 comes from a game; setCanvasState then requests ad 1
     * once and clears the flag.
     */
    public static void setFromInGame(boolean isFromInGame) {
		BaseballVsZombiesReturnsCanvas.isFromInGame = isFromInGame;
		}
	private static boolean isFromInGame = false;
	
    
	/**
	 * Same lazy creation as the overload above, but with the context field inherited from
	 * GameCanvas; that field must be static, since this static method reads it.
	 */
	public static BaseballVsZombiesReturnsCanvas getInstance() {
		if (zombiCanvas == null)
			zombiCanvas = new BaseballVsZombiesReturnsCanvas(context);
		return zombiCanvas;
	}

	/**
	 * Per-frame entry point. Inside the lock it counts the frame, advances the current state and
	 * then paints it, so a state changed by updateCanvas is already painted in the same frame;
	 * then it ticks the timer and draws the FPS overlay. Any exception is printed and dropped, so
	 * one failed frame does not stop later frames.
	 */
	protected void paint(Canvas canvas, Paint paint) {
		
		try{
			synchronized (lockobj) {
				
			 
				timeChecker++;
			
				updateCanvas();
				updatePaint(canvas, paint);
				if(timerController != null){
					timerController.tickHappend();
				}
				FPSChecker.paint(canvas, paint);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Reads the localized strings file for the chosen language into vector.
	 */
	private LoadText loadText = new LoadText();
	/**
	 * Text filled by loadAllText and returned by getVector.
	 */
	private Vector vector = new Vector<Vector>();

	public GTantra getChallenges_GTantra() {
		return challenges_GTantra;
	}

	public void setChallenges_GTantra(GTantra challenges_GTantra) {
		this.challenges_GTantra = challenges_GTantra;
	}



	/**
	 * Logic half of the state machine; it runs before updatePaint in the same locked frame. States
	 * without a case here have no per-frame logic.
	 */
	public void updateCanvas(){

		// Update canvas according to state of the canvas
		splashCounter++;
		switch (canvasState) {

		// Logo state: it waits LOGO_TIME frames after updatePaint has loaded the image. Then it
		// prepares the language screen, Constants.port and the sounds, and moves to language
		// selection.
		case 0:
			if(!Constants.LOGO.isNull()){
				if(waitingCnt < Constants.LOGO_TIME){
					waitingCnt++;
				}else{
					// This must exist before the language selection state, whose painting and
					// touch handling call it without a null check.
					localizedText = new LocalizedText();
					waitingCnt = 0;
					Constants.port();
					SoundManager.getInstance().initSounds(context);
					setCanvasState(Constants.STATE_LANGUAGE_SELECTION);
				}}

			break;
		// States 2 and 3 only keep the menu music playing.
		case 2:
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);

			break;
		case 3:
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);

			break;
		case 11:
			// The engine runs its own sub-states; the canvas only forwards the frame.
			BaseballVsZombiesReturnsEngine.getInstace().updateEngnie();

			break;
		case 6:
			// Called on every state-6 frame; the completion check below also waits for the
			// engine's unload counter to pass 10.
			BaseballVsZombiesReturnsEngine.getInstace().unLoadEngnie();
			
			// One loading step per frame. With the counter starting at 1, the check below can
			// first pass on the 19th frame, when that frame's step has moved the counter to 20. If
			// the engine is not yet past 10, the counter stops at 21 and the check passes on a
			// later frame.
			menuLoadingState();
			if(Cnt_canvas_loading >= MAX_CANVAS_CNT && BaseballVsZombiesReturnsEngine.getInstace().counterEngineUnLoading > 10){
				BaseballVsZombiesReturnsEngine.getInstace().counterEngineUnLoading = 0;
				Cnt_canvas_loading = 1;
				// A previous state of 1 means this load began on the start-up path, so a pending
				// daily reward is granted here. Otherwise the menu is entered directly, without
				// the start-up ad check.
				if(getPreveousCanvasState() == 1){
					if(rewardDay != -1){
	    				dailyRewards(rewardDay);
	    			}else{setMainMenuState();}
				}else{
				setCanvasState(Constants.MENU_STATE);}
			}
			break;
		
		// Start-up step between the splash and menu loading. It presets the engine's unload
		// counter to 10, the value state 6 must exceed, reads the stored rate values and steps
		// dailyCounter.
		case 1:
			BaseballVsZombiesReturnsEngine.getInstace().counterEngineUnLoading = 10;

			// A missing key leaves the current static value in place.
			if(GlobalStorage.getInstance().getValue("counter") != null)
				rateCounter = (Integer) GlobalStorage.getInstance().getValue("counter");
			
			if(GlobalStorage.getInstance().getValue("rate") != null)
				rateNever = (Boolean) GlobalStorage.getInstance().getValue("rate");
			
			switch (dailyCounter) {
			case 0:
				// The rewards container is built here because state 3 painting and touch handling
				// use it without a null check.
				loadDailyRewardsContainer();
				
				break;
			case 1:
				
				break;
			case 2:
				
				break;
			case 3:
				
				break;
			case 4:
				setCanvasState(Constants.MENU_LOADING_STATE);
				dailyCounter = 0;
				break;
			}
			dailyCounter++;
			
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
			break;
		case 9:
			// Before a game loads, the menu images are freed and the challenges menu is dropped,
			// so a later return to the menu builds it again.
			unLoadMenuResources();
			// rateActivated keeps its previous value when the key has never been stored.
			if(GlobalStorage.getInstance().getValue("rateactivated") != null)
			rateActivated = (Boolean) GlobalStorage.getInstance().getValue("rateactivated");
			if(challengesMenu!= null){
				challengesMenu.clearLevelsScreen();
				challengesMenu=null;
			}
			BaseballVsZombiesReturnsEngine.getInstace().loadEngnie();
			
			break;
		case 12:
			// Frees the win/lose screen images.
			unLoadIngameResources();
			break;
		case 34:
			
			// loadAllText already switches to the splash loading state, but the rest of this case
			// still runs in the same frame.
			loadAllText();
			
			
			Constants.ICN_GEMS.loadImage();
			Constants.ICN_MONEY.loadImage();
			
			Constants.SPLASH_IMAGE.loadImage();
			// Each font gets the gem and money icons as special character images, which is why
			// those two icons are loaded just before.
			Constants.FONT_TITLE.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constants.ICN_GEMS.getImage(), Constants.ICN_MONEY.getImage()});
			Constants.FONT_TEXT.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constants.ICN_GEMS.getImage(), Constants.ICN_MONEY.getImage()});
			Constants.FONT_SMALL.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constants.ICN_GEMS.getImage(), Constants.ICN_MONEY.getImage()});
			
			break;
		
		}

	} // updateCanvas ends here
	
	
	/**
	 * Painting half of the state machine: it draws whatever canvasState holds after updateCanvas
	 * has run. States without a case draw nothing.
	 */
	public void updatePaint(Canvas canvas, Paint paint){
			
		switch (canvasState) {

		case 0:
			// Logo state: white background with the logo centred. The image is loaded here on
			// first paint, which is what lets the logo timer in updateCanvas start counting.
			paint.setAlpha(255);
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH ,Constants.SCREEN_HEIGHT, canvas, paint);
		if(Constants.LOGO.isNull()){
			Constants.LOGO.loadImage();
		}
		GraphicsUtil.drawBitmap(canvas, Constants.LOGO.getImage(), (getWidth() - Constants.LOGO.getImage().getWidth())/2,
				(getHeight() - Constants.LOGO.getImage().getHeight())/2,
				5, paint);
		
		GraphicsUtil.drawBitmap(canvas, Constants.LOGO.getImage(), (Constants.SCREEN_WIDTH>>1) - (Constants.LOGO.getWidth()>>1),
				(Constants.SCREEN_HEIGHT>>1) - (Constants.LOGO.getHeight()>>1),
				0, paint);
		paint.setAlpha(255);
			break;
		// Language selection screen; localizedText is created in state 0 before this state is
		// entered.
		case 33:
				localizedText.paintContainer(canvas,paint);
			break;
		case 2:
			paint.setAlpha(255);
			GraphicsUtil.drawBitmap(canvas, Constants.SPLASH_IMAGE.getImage(), 0, 0, 0, paint);
	  String languageString;
		     languageString = StringConstants.TOUCH_TO_CONTINUE;
		     paint.setColor(Color.BLACK);
		     // Dark strip behind the prompt, twice the text height tall, starting half a text
		     // height above the text's top. Example: a text height of 30 on an 800-pixel screen
		     // gives a strip from y 725 to 785, with the text drawn at y 740.
		     GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (Constants.FONT_TITLE.getStringHeight(languageString) << 1)-(Constants.FONT_TITLE.getStringHeight(languageString))/2, Constants.SCREEN_WIDTH, Constants.FONT_TITLE.getStringHeight(languageString) << 1, canvas, getPaintStandardAlpha());
		     Constants.FONT_TITLE.setColor(0);

			// The prompt blinks: it is drawn while splashCounter mod 12 is 0 to 5 and hidden for 6
			// to 11. The counter also advances in other states, so it may arrive here above 12;
			// the modulo still gives the same half-on, half-off pattern.
			if( (splashCounter % mod == 0) || 
					(splashCounter % mod == 1) || 
					(splashCounter % mod == 2) || 
					(splashCounter % mod == 3) || 
					(splashCounter % mod == 4) || 
					(splashCounter % mod == 5) ){
		     Constants.FONT_TITLE.drawString(canvas, languageString,  (Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_TITLE.getStringWidth(languageString) >> 1), Constants.SCREEN_HEIGHT-(Constants.FONT_TITLE.getStringHeight(languageString)<<1), 0 , paint);

			}
			if(splashCounter == mod)
				 splashCounter = 0;
			 paint.setAlpha(255);
			break;
		// Daily rewards popup over the dimmed main menu. Integer.MIN_VALUE as an ARGB colour is
		// black at alpha 128, and setColor also replaces the alpha set on the line before.
		case 3:
			paint.setAlpha(255);
			paint.setColor(Integer.MIN_VALUE);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
			if(containerMenu != null)
				containerMenu.paintUI(canvas, paint);
			paint.setAlpha(175);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
			// Reset so that the veil's black colour and alpha do not carry into the popup.
			paint.reset();
			// dailyRewardsContainer is built in state 1, which comes before this state on the
			// start-up path.
			dailyRewardsContainer.paintUI(canvas, paint);
			paint.setAlpha(255);
			break;
		// Leaderboard popup, drawn the same way over the dimmed main menu.
		case 4:
			paint.setAlpha(255);
			paint.setColor(Integer.MIN_VALUE);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
			paint.setAlpha(255);
			if(containerMenu != null)
				containerMenu.paintUI(canvas, paint);
			paint.setAlpha(175);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
			paint.reset();
			paint.setAlpha(255);
			leaderboard.paintPopup(canvas, paint);
			paint.setAlpha(255);
			break;
		case 11:
			BaseballVsZombiesReturnsEngine.getInstace().updatePaintEngnie(canvas,paint);		
			break;
		case 9:
			// Load screen for a game, labelled with the current level counted from 1.
			paintLoadBarForIngameLevel(canvas, Constants.USER_CURRENT_LEVEL_ID, paint);
						
			break;
		// Main menu. The loading bar width is set to three quarters of the screen width, and the
		// stored rate values are read again on every frame.
		case 7:
			soundInt++;
			Constants.LOADING_BAR_WIDTH = Constants.SCREEN_WIDTH-(Constants.SCREEN_WIDTH>>2);
			containerMenu.paintUI(canvas,paint);
			if(GlobalStorage.getInstance().getValue("counter") != null)
				rateCounter = (Integer) GlobalStorage.getInstance().getValue("counter");
			if(GlobalStorage.getInstance().getValue("rate") != null)
				rateNever = (Boolean) GlobalStorage.getInstance().getValue("rate");
			// The nested check starts the music only on the frame where soundInt is exactly 12.
			if(soundInt == 12)
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
			break;
		case 8:
			 if(challengesMenu!=null)
			challengesMenu.paintChallenges(canvas,paint);
			break;
		case 5:
			Creadits.getIntance().paintCreadits(canvas,paint);
			break;
		// Menu loading screen. After state 1 it shows the splash with a wait message, otherwise
		// the progress bar; soundInt is reset so the menu music delay starts over.
		case 6:
			paint.setAlpha(255);
			soundInt = 0;
			if(getPreveousCanvasState() == 1){
				
				GraphicsUtil.drawBitmap(canvas, Constants.SPLASH_IMAGE.getImage(), 0, 0, 0, paint);

				 String loadingString;
			     loadingString = StringConstants.PLEASE_WAIT_LOADING;
			     paint.setColor(Color.BLACK);
			     GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (Constants.FONT_TITLE.getStringHeight(loadingString) << 1)-(Constants.FONT_TITLE.getStringHeight(loadingString))/2, Constants.SCREEN_WIDTH, Constants.FONT_TITLE.getStringHeight(loadingString) << 1, canvas, getPaintStandardAlpha());
			     Constants.FONT_TITLE.setColor(0);
			     Constants.FONT_TITLE.drawString(canvas, loadingString,  (Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_TITLE.getStringWidth(loadingString) >> 1), Constants.SCREEN_HEIGHT-(Constants.FONT_TITLE.getStringHeight(loadingString)<<1), 0 , paint);
    			}else{
    				paintLoadBarForMenu(canvas, -1, paint);
    			}
			paint.setAlpha(255);
			break;
		// States 1 and 34 free the logo and language flag images on every frame and show the
		// splash with a wait message.
		case 1:
		case 34:
			Constants.LOGO.clear();
			Constants.ENGLISH_IMAGE.clear();
			Constants.FRENCH_IMAGE.clear();
			Constants.GERMAN_IMAGE.clear();
			Constants.RUSSIAN_IMAGE.clear();
			Constants.THAI_IMAGE.clear();
			Constants.SPANISH_IMAGE.clear();
			Constants.FILIPINO_IMAGE.clear();
			
			GraphicsUtil.drawBitmap(canvas, Constants.SPLASH_IMAGE.getImage(), 0, 0, 0, paint);

			 String waitString;
		     waitString = StringConstants.PLEASE_WAIT_LOADING;
		     paint.setColor(Color.BLACK);
		     GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (Constants.FONT_TITLE.getStringHeight(waitString) << 1)-(Constants.FONT_TITLE.getStringHeight(waitString))/2, Constants.SCREEN_WIDTH, Constants.FONT_TITLE.getStringHeight(waitString) << 1, canvas, getPaintStandardAlpha());
		     Constants.FONT_TITLE.setColor(0);
		     Constants.FONT_TITLE.drawString(canvas, waitString,  (Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_TITLE.getStringWidth(waitString) >> 1), Constants.SCREEN_HEIGHT-(Constants.FONT_TITLE.getStringHeight(waitString)<<1), 0 , paint);
			break;
		// Shop screen, drawn by the inventory layer.
		case 28:
		AddInventory.getInstance().paint(canvas, paint);
			break;
		}

	}
	
	public LocalizedText getLocalizedText() {
		return localizedText;
	}

	public Vector getVector() {
		return vector;
	}

	/**
	 * Picks the font file by the resource setting (0 gives Arial, anything else Impact). It then
	 * loads the localized strings for the language chosen on the language screen, loads stored
	 * data through loadRMS and moves to the splash loading state. It reads localizedText, so it
	 * must run after state 0 has finished.
	 */
	public void loadAllText(){
		
		if(Resources.getResValue()==0){
			Constants.FONT_TITLE = new GFont(0, "ARIAL_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
			Constants.FONT_TEXT = new GFont(0, "ARIAL_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
			Constants.FONT_SMALL = new GFont(0, "ARIAL_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
		}else
		{
			Constants.FONT_TITLE = new GFont(0, "IMPACT_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
			Constants.FONT_TEXT = new GFont(0, "IMPACT_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
			Constants.FONT_SMALL = new GFont(0, "IMPACT_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
		}
		
		loadText.loadText(vector, "langfilelocalized", localizedText.getLanguageSelected());
		BaseballVsZombiesReturnsMidlet.getInsatnce().loadRMS();
		setCanvasState(Constants.SPLASH_SCREEN_LOADING_STATE);
	}
	
	
	
	/**
	 * Key routing, in which only states 7, 8 and 11 react. In state 11 during power-up mode, keys
	 * go to the unlock popup while it is inited and to the selection screen otherwise; outside
	 * power-up mode the engine handles them.
	 */
	public void keyPressedCanvas(int keyCode, int unicodeParam) {
		
		switch (canvasState) {

		case 7:
			if(containerMenu!=null)
				containerMenu.keyPressed(keyCode, unicodeParam);
			break;
		case 8:
			if(challengesMenu!=null)
				challengesMenu.keyPressed(keyCode, unicodeParam);
			break;
		case 11:
			if(BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode){
				if(PowerUpSelectionScreen.getInstance().isPopUpInited()){
					getInstance().getContainerPowerUnlockPopUp().keyPressed(keyCode, unicodeParam);
				}else
					PowerUpSelectionScreen.getInstance().keyPressed(keyCode, unicodeParam);
			}else 
				BaseballVsZombiesReturnsEngine.getInstace().keyPressedEngnie(keyCode, unicodeParam);
			break;
		}
	
	}
	

	
	/**
	 * Release counterpart of keyPressedCanvas, with the same routing.
	 */
	protected void keyReleasedCanvas(int keyCode, int unicodeParam) {
		switch (canvasState) {

		case 7:
			if(containerMenu!=null)
				containerMenu.keyReleased(keyCode, unicodeParam);
			break;
		case 8:
			if(challengesMenu!=null)
				challengesMenu.keyReleased(keyCode, unicodeParam);
			break;
		case 11:
			if(BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode){
				if(PowerUpSelectionScreen.getInstance().isPopUpInited()){
					getInstance().getContainerPowerUnlockPopUp().keyReleased(keyCode, unicodeParam);
				}else
					PowerUpSelectionScreen.getInstance().keyReleased(keyCode, unicodeParam);
			}else 
				BaseballVsZombiesReturnsEngine.getInstace().keyReleasedEngine(keyCode, unicodeParam);
			break;
		}
		
	}
	
	/**
	 * The key code is passed as both the key and the unicode argument.
	 */
	protected void keyPressed(int keyCode) {
		keyPressedCanvas(keyCode, keyCode);
		
	}

	protected void keyReleased(int keyCode) {

		keyReleasedCanvas(keyCode, keyCode);
	}

	public ScrollableContainer getContainerPlayerHelp() {
		return containerPlayerHelp;
	}

	
	public ScrollableContainer getContainerBuildingHelp() {
		return containerBuildingHelp;
	}

	public void setContainerBuildingHelp(
			ScrollableContainer containerBuildingHelp) {
		this.containerBuildingHelp = containerBuildingHelp;
	}
	
	
	public void setContainerSimpleText(ScrollableContainer containerSimpleText) {
		this.containerSimpleText = containerSimpleText;
	}
	public ScrollableContainer getContainerMessenger() {
		return containerMessenger;
	}
	public void setRateusContainer(ScrollableContainer rateusContainer) {
		this.rateusContainer = rateusContainer;
	}
	public ScrollableContainer getRateusContainer() {
		return rateusContainer;
	}
	
	public void setContainerPlayerMessenger(ScrollableContainer containerPlayerMessenger) {
		this.containerPlayerMessenger = containerPlayerMessenger;
	}
	public ScrollableContainer getContainerPlayerMessenger() {
		return containerPlayerMessenger;
	}
	public void setContainerPowerUnlockPopUp(ScrollableContainer containerPowerUnlockPopUp) {
		this.containerPowerUnlockPopUp = containerPowerUnlockPopUp;
	}
	/**
	 * Read by every state-11 input handler while the power-up popup is inited, so it must be
	 * non-null whenever isPopUpInited reports true.
	 */
	public ScrollableContainer getContainerPowerUnlockPopUp() {
		return containerPowerUnlockPopUp;
	}
	
	public void setContainerMessenger(ScrollableContainer containerMessenger) {
		this.containerMessenger = containerMessenger;
	}
	
	public ScrollableContainer getContainerSimpleText() {
		return containerSimpleText;
	}
	
	public ScrollableContainer getContainerZombiHelp() {
		return containerZombiHelp;
	}
	
	public ScrollableContainer getContainerCollectableHelp() {
		return containerCollectableHelp;
	}

	public void setContainerCollectableHelp(
			ScrollableContainer containerCollectableHelp) {
		this.containerCollectableHelp = containerCollectableHelp;
	}
	
	public void setContainerZombiHelp(ScrollableContainer containerZombiHelp) {
		this.containerZombiHelp = containerZombiHelp;
	}
	
	public ScrollableContainer getcontainerWinScoreBoard() {
		return containerWinScoreBoard;
	}
	public void setcontainerWinScoreBoard(
			ScrollableContainer containerWinScoreBoard) {
		this.containerWinScoreBoard = containerWinScoreBoard;
	}
	
	public void setContainerLostScoreBoard(
			ScrollableContainer containerLostScoreBoard) {
		this.containerLostScoreBoard = containerLostScoreBoard;
	}
	
	 
	public ScrollableContainer getContainerLostScoreBoard() {
		return containerLostScoreBoard;
	}

	public void setContainerPlayerHelp(ScrollableContainer containerPlayerHelp) {
		this.containerPlayerHelp = containerPlayerHelp;
	}

	
	
	public static int getCanvasState() {
		return canvasState;
	}

	/**
	 * Saves the old state as the previous one, then does setup for some targets. State 7 requests
	 * the return-from-game ad once, re-prepares the menu container and swaps game music for menu
	 * music. State 8 builds the challenges menu on first use, resets it and swaps the music. State
	 * 9 clears the tip. State 28 swaps the music. Setting the same state again still overwrites
	 * the previous state.
	 */
	public static void setCanvasState(int canvasstate) {
		preveousState = canvasState;
		canvasState = canvasstate;
		if (canvasstate == 7) {
			if (isFromInGame	) {
			BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
			isFromInGame		= false;
			}
			if ( getInstance().getContainerMenu() != null )
				Util.prepareDisplay(
						getInstance().getContainerMenu());	
			if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
			}else if(canvasstate == 8) {
					// The challenges menu is built lazily here as well as during menu loading, so
					// either path leaves one ready to use.
					if (getInstance().challengesMenu == null){
						Constants.IMG_HOME.loadImage();	
						getInstance().challengesMenu =ChallengesMenu.getInstance();
						getInstance().challengesMenu.loadchallagesScreen();
					}
					getInstance().challengesMenu.resetContainer();
					if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
									SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
					if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM))
									SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
					} else if(canvasstate == 9) {	
							// paintLoadBarForIngameLevel fills tipsString when it is null, so
							// clearing it here gives each game load a new tip for the current
							// level.
							StringConstants.tipsString = null;
					}
					
					
					else if(canvasstate == 28) {
							if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC))
								SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
							if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_MENU_BGM)) SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
							}
	}

	public static int getPreveousCanvasState() {
		return preveousState;
	}

	/**
	 * Changes the previous state without switching screens, which decides the branch that state 6
	 * takes when loading completes.
	 */
	public static void setPreveousCanvasState(int preveiousCanvasState) {
		BaseballVsZombiesReturnsCanvas.preveousState = preveiousCanvasState;
	}
		
	/**
	 * Busy-waits on the calling thread for time milliseconds, yielding between checks; a time of
	 * zero or less returns at once.
	 */
	public static void waitTime(int time) {
		long time1 = System.currentTimeMillis();
		while (System.currentTimeMillis() - time1 < time) {
			Thread.yield();
		}
	}

	@Override
	public void pointerPressed(int pointerX, int pointerY){
		synchronized (lockobj) {
		
		EventQueue.getInstance().reset();
		if (!Constants.isMobileTouch)
			Constants.isMobileTouch = true;
		// Portrait rotation: x becomes the old y, and y becomes SCREEN_HEIGHT minus the old x.
		// Example: with SCREEN_HEIGHT 800, a touch at (100, 300) is routed as (300, 700). Release
		// and drag use the same mapping, so a gesture stays consistent.
		if ( com.garlevel.utility.Util.isPortraitMode) {
			int pointerX_Temp = pointerX;
			pointerX = pointerY;
			pointerY = Constants.SCREEN_HEIGHT - pointerX_Temp;
		}
		switch (canvasState) {

		case 7:
			if(containerMenu!=null)
				containerMenu.pointerPressed(pointerX, pointerY);
			break;
		case 8:
			if (challengesMenu != null)
			challengesMenu.pointerPressed(pointerX, pointerY);
			break;
		case 28:
			AddInventory.getInstance().pointerPressed(pointerX, pointerY);
			break;
		case 33:
			localizedText.pointerPressed(pointerX, pointerY);
			break;
		
		case 5:
			Creadits.getIntance().pointerPressedHandledMenu(pointerX, pointerY);
			break;
		case 4:
			leaderboard.pointerPressPopup(pointerX,pointerY);
			break;
		case 3:
			dailyRewardsContainer.pointerPressed(pointerX, pointerY);
			break;
		case 11:
			if(BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode){
				// Marks the gesture as a popup press, so pointerReleased sends the matching
				// release to the popup even if the popup's inited flag changes in between.
				if(PowerUpSelectionScreen.getInstance().isPopUpInited()){
					PowerUpSelectionScreen.getInstance().setCoolPressed(true);
					getInstance().getContainerPowerUnlockPopUp().pointerPressed(pointerX, pointerY);
				}else
				PowerUpSelectionScreen.getInstance().pointerPressed(pointerX, pointerY);
			}else{
				// The engine receives the press twice: first for the background, then for its
				// handled controls.
				BaseballVsZombiesReturnsEngine.getInstace().BackGroundPointerPressed(pointerX, pointerY);
				BaseballVsZombiesReturnsEngine.getInstace().handledPointerPressed(pointerX, pointerY);
			}
			break;
		}
		}
	}
	
	@Override
	public void pointerReleased(int pointerX, int pointerY){
		synchronized (lockobj) {
		if ( com.garlevel.utility.Util.isPortraitMode) {
			int pointerX_Temp = pointerX;
			pointerX = pointerY;
			pointerY = Constants.SCREEN_HEIGHT - pointerX_Temp;
		}
		try{
			switch (canvasState) {
	
			case 2:
				keyReleasedCanvas(0, 0);
				break;
			case 7:
				if(containerMenu!=null)
					containerMenu.pointerReleased(pointerX, pointerY);
				break;
			case 8:
				if(challengesMenu!=null)
					challengesMenu.pointerReleased(pointerX, pointerY);
				
				break;
			case 33:
				localizedText.pointerReleased(pointerX, pointerY);
				break;
			
			case 28:
				AddInventory.getInstance().pointerReleased(pointerX, pointerY);
				break;
			case 5:
				Creadits.getIntance().pointerReleasedHandledMenu(pointerX, pointerY);
				break;
				
			case 4:
				leaderboard.pointerReleasePopup(pointerX,pointerY);
				break;
			case 3:
				dailyRewardsContainer.pointerReleased(pointerX, pointerY);
				break;
			case 11:
				if(BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode){
					// The selection screen gets the release only when no popup is inited and the
					// press was not a popup press. Otherwise the cool flag is cleared and the
					// popup gets the release, which pairs each popup press with its release.
					if(!PowerUpSelectionScreen.getInstance().isPopUpInited() && !PowerUpSelectionScreen.getInstance().isCoolPressed()){
						PowerUpSelectionScreen.getInstance().pointerReleased(pointerX, pointerY);
					}else{
						PowerUpSelectionScreen.getInstance().setCoolPressed(false);
						getInstance().getContainerPowerUnlockPopUp().pointerReleased(pointerX, pointerY);
					}
				}else{
					BaseballVsZombiesReturnsEngine.getInstace().BackGroundPointerReleased(pointerX, pointerY);
					BaseballVsZombiesReturnsEngine.getInstace().handledPointerReleased(pointerX, pointerY);
				}
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
			
		}
	}
	
	
	@Override
	public void pointerDragged(int pointerX,int pointerY) {
		synchronized (lockobj) {
		if ( com.garlevel.utility.Util.isPortraitMode) {
			
			int pointerX_Temp = pointerX;
			pointerX = pointerY;
			pointerY = Constants.SCREEN_HEIGHT - pointerX_Temp;
		}
		
		switch (canvasState) {

		case 8:
			if (challengesMenu != null)
				challengesMenu.pointerDragged(pointerX, pointerY);
			break;
		case 28:
			AddInventory.getInstance().pointerDragged(pointerX, pointerY);
			break;
		case 33:
			localizedText.pointerDragged(pointerX, pointerY);
			break;
	
		case 5:
			Creadits.getIntance().pointerDraggedHandledMenu(pointerX, pointerY);
			break;
	case 4:
			leaderboard.pointerDraggedPopup(pointerX,pointerY);
			break;
	case 3:
		dailyRewardsContainer.pointerDragged(pointerX, pointerY);
		break;
	case 11:
		if(BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode){
			if(PowerUpSelectionScreen.getInstance().isPopUpInited())
				getInstance().getContainerPowerUnlockPopUp().pointerDragged(pointerX, pointerY);
			else
			PowerUpSelectionScreen.getInstance().pointerDragged(pointerX, pointerY);
		}else
			BaseballVsZombiesReturnsEngine.getInstace().handledPointerDragged(pointerX, pointerY);
		break;
		}
		}
	}



	public ScrollableContainer getContainerIngameMenu() {
		return containerIngameMenu;
	}

	public void setContainerIngameMenu(ScrollableContainer containerIngameMenu) {
		this.containerIngameMenu = containerIngameMenu;
	}
	

	/**
	 * Loads the named image scaled to the screen size through Resources and returns null if that
	 * throws.
	 */
	public Bitmap loadImage( String file, float sampleSize) {
		try {
		return Resources.loadResizeImage(file, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
	} catch (Exception e) {
		e.printStackTrace();
		return null;
	}
	}
	
	/**
	 * Builds the main menu container. Fonts and images are first placed in numbered
	 * ResourceManager slots, and then the layout in /menu.menuex, made for 1280×800, is loaded at
	 * the actual screen size. After that, the Play label and its palettes are set and the sound
	 * and music icons are refreshed. The shared resource table is cleared at the end, once the
	 * container has loaded.
	 */
	private void loadMenuResources(){
    	Constants.SPLASH_IMAGE.loadImage();
		try {

			ResourceManager.getInstance().setFontResource(0,
					new GFont(0, "IMPACT_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance()));

			int[] array = {};
			
			ResourceManager.getInstance().getFontResource(0).setSysPalletsArray(
					array);
			ResourceManager.getInstance().setImageResource(0, loadImage("sound.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, loadImage("s_mute.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, loadImage("music.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, loadImage("mute.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, loadImage("menu_b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(6, loadImage("menu_b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(7, Constants.SPLASH_IMAGE.getImage() );
			ResourceManager.getInstance().setImageResource(10, Constants.MENU_IMAGE_LeaderBoard.getImage()	);
			ResourceManager.getInstance().setImageResource(11,loadImage("exit.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12,loadImage("i_moregames.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(13, loadImage("i_moregames.png", Resources.getInstance().getResizePercentY()) );
			ResourceManager.getInstance().setImageResource(14, loadImage("button-icon.png", Resources.getInstance().getResizePercentY()) );
			ResourceManager.getInstance().setImageResource(15, loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(16,loadImage("shop.png", Resources.getInstance().getResizePercentY()));
			containerMenu = Util.loadContainer(GTantra
					.getFileByteData("/menu.menuex", context),
					1280,
					800, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT,Constants.isMobileTouch);
			TextControl control =  (TextControl) Util.findControl(containerMenu, 7);
			control.setText(StringConstants.Play);
			control.setPallate(10);
			control.setSelectionPallate(11);
			
			InGameMenu.getInGameMenu().musicMainMenuOptionUI();
			InGameMenu.getInGameMenu().soundMainMenuOptionUI();
			if(challengesMenu != null) {
				challengesMenu.musicChallengesMenuOptionUI();
				challengesMenu.soundChallengesMenuOptionUI();
			}
			// Event ids 4 and 0 activate buttons; event id 2 toggles the sound or music switch.
			containerMenu.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						// Leaderboard button: it starts sign-in when the player is signed out,
						// otherwise it moves to GOOGLE_PLAY_STATE unless the canvas is already in
						// state 4.
						if (event.getSource().getId() == 3) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							if (!GameActivity.getInstance().isSignedIn()) {
								GameActivity.getInstance().beginUserInitiatedSignIn();
							} else {
								if(canvasState != 4)
									setCanvasState(Constants.GOOGLE_PLAY_STATE);
							}
						}else if (event.getSource().getId() == 4) {
							// Exit button: it requests ad 2 and then shows the exit dialog.
							BaseballVsZombiesReturnsMidlet.apponAds.loadAd(2);
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							getInstance().rateUsAndExit(true);
						}else if (event.getSource().getId() == 5) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							BaseballVsZombiesReturnsMidlet.getInsatnce();
							AppOnAdActivity.apponAds.openApponGiftBox();
						}else if (event.getSource().getId() == 7) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							// Play button. Before any level has been won, it goes straight to
							// loading the current level from wave 0 and stores that level in
							// isContinued; after that, it opens the challenges menu.
							if(LevelCreator.MAX_LEVEL_WON == 0) {
								setIsContinued(Constants.USER_CURRENT_LEVEL_ID);
								Constants.USER_CURRENT_WAVE_ID = 0;
								setCanvasState(Constants.GAME_LOADING_STATE);
							}else{
							if(challengesMenu != null)
								challengesMenu.reset();
							setCanvasState(Constants.CHELLENGES_MENU_STATE);
						}
						}else if (event.getSource().getId() == 8) {
							// Shop button: it switches state first, then fetches the shop and sets
							// the inventory layer state.
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							setCanvasState(Constants.INGAME_ADD_INVENTORY);
							AddInventory.getInstance().getShop();
							InventryLayer.setState(3);
						}
					} else if (event.getEventId() == 2) {
							// Each toggle refreshes both the in-game and the challenges menu
							// icons, so every screen shows the same setting.
							if(event.getSource().getId() == 1) {
								SoundManager.getInstance().soundSwitchToggle();
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								InGameMenu.getInGameMenu().soundIngameMenuOptionUI();
								if(challengesMenu != null)
									challengesMenu.soundChallengesMenuOptionUI();
							}else if(event.getSource().getId() == 2) {
								SoundManager.getInstance().bgSoundSwitchToggle();
								// Music is stopped or restarted at once to match the new setting,
								// before the click plays.
								if(SoundManager.getInstance().isIsMusicOff()) {
									SoundManager.getInstance().stopSound(SoundManager.SOUND_MENU_BGM);
								} else {
									SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
								}
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								InGameMenu.getInGameMenu().musicInGameMenuOptionUI();
								if(challengesMenu != null)
									challengesMenu.musicChallengesMenuOptionUI();
							}
					}
				}
			});
		} catch (Exception e) {
		}
		ResourceManager.getInstance().clear();
		
	}
	/**
	 * Frees the menu images when a game starts; they are loaded again on the next menu load.
	 */
	private void unLoadMenuResources(){
		Constants.SPLASH_IMAGE.clear();
		Constants.IMG_CHALLENGE_ARROW.clear();
		Constants.MENU_IMAGE_PLAY_BG.clear();
		Constants.MENU_IMAGE_FB.clear();
		Constants.MENU_IMAGE_LeaderBoard.clear();
		Constants.MENU_IMAGE_EXIT.clear();
		Constants.IMG_SELECTED_DOT.clear();
		Constants.IMG_UNSELECTED_DOT.clear();
		
		Constants.IMG_LEVEL_SELECTED.clear();
		
		Constants.IMG_LEVEL_BOX.clear();
	}
	private void unLoadIngameResources(){
		Constants.IMG_VIECTORY.clear();
		Constants.IMG_STAR_ACTIVE.clear();
		Constants.IMG_STAR_IN_ACTIVE.clear();
		Constants.IMG_FAILED.clear();
		Constants.IMG_EQUALS.clear();
	}
	
	
	/**
	 * Does one menu loading step per call and advances Cnt_canvas_loading. Steps 1, 2, 16 and 20
	 * only count. Steps 3 to 12 have no body and fall into step 13, so each of those frames counts
	 * once and tries the star effect load, which only happens while stareffectGroup is null. Step
	 * 14 loads icons and menu images, 15 the level select images, 17 the main menu, leaderboard
	 * popups and in-game menu, 18 the challenges menu if missing, and 19 the help images. Above 20
	 * nothing happens.
	 */
	private  void menuLoadingState() {
		switch (Cnt_canvas_loading) {
		case 1:
			Cnt_canvas_loading++;
			break;
		case 2:
			Cnt_canvas_loading++;
			break;
		case 3:
			
		case 4:		
			
		case 5:
			
		case 6:			
		case 7:			
		case 8:
		case 9:
			
		case 10:			
		case 11:			
		case 12:
			
		case 13:
			Cnt_canvas_loading++;
			try {
				// A failed load prints the error and leaves the group null, so a later step
				// between 3 and 13 tries again.
				if (stareffectGroup == null) {
					stareffectGroup = com.garlevel.effectengine.Util
							.loadEffect(GTantra.getFileByteData(
									"/star.effect", BaseballVsZombiesReturnsMidlet.getInstance()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		case 14:
			Cnt_canvas_loading++;
		
			Constants.ICN_POPULATION.loadImage();
			Constants.ICN_MONEY.loadImage();
			Constants.ICN_GEMS.loadImage();
			
			
			Constants.MRL_IMAGE.loadImage();
			
			Constants.ICN_PLUS.loadImage();
			Constants.BTN_UPGRADE.loadImage();
			
			Constants.IMG_HUDSTRIP.loadImage();
			
			Constants.MENU_IMAGE_PLAY_BG.loadImage();
			Constants.MENU_IMAGE_SOUND.loadImage();
			Constants.MENU_IMAGE_SOUND_MUTE.loadImage();
			Constants.MENU_IMAGE_MUSIC.loadImage();
			Constants.MENU_IMAGE_MUSIC_MUTE.loadImage();
			Constants.MENU_IMAGE_FB.loadImage();
			Constants.MENU_IMAGE_LeaderBoard.loadImage();
			Constants.MENU_IMAGE_BTN_BG_SELECT.loadImage();
			Constants.MENU_IMAGE_EXIT.loadImage();
			Constants.MENU_IMAGE_GIFT_BOX_1.loadImage();
			
			Constants.MENU_IMAGE_BTN_BG.loadImage();
			Constants.MENU_IMAGE_REPLAY.loadImage();			
			Constants.MENU_IMAGE_HOME.loadImage();	
			Constants.MENU_IMAGE_PLAY.loadImage();
			
			Constants.IMG_HELP_SHOP.loadImage();
			
			break;
		case 15:
			Cnt_canvas_loading++;
			Constants.IMG_SELECTED_DOT.loadImage();
			Constants.IMG_UNSELECTED_DOT.loadImage();
			
			Constants.IMG_LEVEL_LOCKED.loadImage();
			
			Constants.IMG_LEVEL_SELECTED.loadImage();
			
				Constants.IMG_LEVEL_BOX.loadImage();
			
			break;
		
		case 16:
			Cnt_canvas_loading++;
			break;
		
		case 17:
			Cnt_canvas_loading++;
			// The main menu is built here, before the challenges menu at step 18, so on the first
			// load its icon refresh skips the challenges menu.
			loadMenuResources();
			leaderboard.loadPopupContainers();
			InGameMenu.getInGameMenu().loadIngameMenu();
			break;
		
		case 18:
			Cnt_canvas_loading++;
				if (challengesMenu == null) {
					Constants.IMG_HOME.loadImage();
					challengesMenu = ChallengesMenu.getInstance();
					challengesMenu.loadchallagesScreen();
					challengesMenu.resetContainer();
				}
				break;
		case 19:
			AddInventory.getInstance().loadHelpImages();			
			Cnt_canvas_loading++;
			break;
		case 20:
			Cnt_canvas_loading++;
			break;		
		}
		
	}

	public ChallengesMenu getChallengesMenu() {
		return challengesMenu;
	}
	public EffectGroup getStareffectGroup() {
		return stareffectGroup;
	}
	
	
	/**
	 * In-game load screen. The bar is drawn only while the engine's loading counter is at most 18,
	 * and it fills counter × width / 18 of the bar image; for example, counter 9 with a 400-pixel
	 * bar fills 200 pixels. The fill image is clipped to that width, and the marker image is drawn
	 * at the fill's end, moved left by a quarter of its own width.
	 */
	private void paintLoadBarForIngameLevel(Canvas canvas, int levelId, Paint paint){
		paint.setAlpha(255);
		
		GraphicsUtil.fillGradientRect(
				0, 
				0, 
				Constants.SCREEN_WIDTH, 
				Constants.SCREEN_HEIGHT, 
				canvas, 
				paint, 
				Constants.LOADING_BG_COLORS);
		if ( Constants.IMG_LOADING_0.isNull() ) {
			Constants.IMG_LOADING_0.loadImage();
		}
		if ( Constants.IMG_LOADING_1.isNull() ) {
			Constants.IMG_LOADING_1.loadImage();
		}		
		if ( Constants.IMG_LOADING_2.isNull() ) {
			Constants.IMG_LOADING_2.loadImage();
		}
		
		
		String languageString;
		// Level ids start at 0, so id 0 is shown as level 1; -1 selects the generic menu loading
		// text.
		if(levelId != -1){
			languageString = StringConstants.Loading + " "+ StringConstants.Level+"- "+ (levelId + 1);
		}else{
			languageString = StringConstants.MENULOADING + "...";
		}
		int width = Constants.IMG_LOADING_0.getWidth();
		int offSetX = width >> 1;
		int offSetY = Constants.IMG_LOADING_0.getHeight();
		
		
		int xPos = (Constants.SCREEN_WIDTH >> 1) - offSetX; 
		int yPos = Constants.SCREEN_HEIGHT - (offSetY + (offSetY >> 1));
		int counterEngineLoading = BaseballVsZombiesReturnsEngine.getInstace().getCounterEngineLoading();
		if( counterEngineLoading <= 18 ){
			
			int povY = yPos-(Constants.FONT_TITLE.getFontHeight()+(Constants.FONT_TITLE.getFontHeight()/4 ));
			Constants.FONT_TITLE.setColor(4);
			Constants.FONT_TITLE.drawString(canvas,languageString,
					(Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_TITLE
							.getStringWidth(languageString) >> 1), povY, 0,  paint);
				
				
			canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), xPos, yPos, paint);
				
		int percentage = counterEngineLoading * width / 18;
		canvas.save();
		canvas.clipRect(xPos, yPos, xPos + percentage, yPos + Constants.IMG_LOADING_0.getHeight());
		canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), xPos, yPos, paint);
		canvas.restore();
		canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(), xPos + percentage - (Constants.IMG_LOADING_2.getWidth() >> 2), yPos, paint);
		Constants.FONT_TEXT.setColor(0);
		// The tip is chosen once per load, because setCanvasState(9) clears it beforehand.
		if(StringConstants.tipsString == null) StringConstants.tipsString = StringConstants.getSpecialTipsString(Constants.USER_CURRENT_LEVEL_ID+1);
		GFont fontTextn = Constants.FONT_TEXT;
		// The tip sits just above the vertical middle, in a box tall enough for all its wrapped
		// lines plus half a line; the Tip heading is drawn above it.
		yPos = (Constants.SCREEN_HEIGHT>>1)-Constants.FONT_TITLE.getStringHeight(StringConstants.tipsString);
		int heightUse = Constants.FONT_TEXT.getNumberOfLines(StringConstants.tipsString, Constants.SCREEN_WIDTH, 0) * Constants.FONT_TEXT.getFontHeight() + (Constants.FONT_TEXT.getFontHeight() >> 1);
		fontTextn.drawPage(canvas,StringConstants.tipsString, 0, yPos,
				Constants.SCREEN_WIDTH, heightUse, 
				272, paint);
		Constants.FONT_TITLE.setColor(4);
		String string = StringConstants.Tip;
		fontTextn = Constants.FONT_TITLE;
		
		povY = yPos -(Constants.FONT_TITLE.getStringHeight(string)+(Constants.FONT_TITLE.getStringHeight(string)/2));
		fontTextn.drawPage(canvas,string, 0, povY,
				Constants.SCREEN_WIDTH, Constants.FONT_TITLE.getStringHeight(string)+(Constants.FONT_TITLE.getStringHeight(string)/2), 
				272, paint);}
		
		paint.setAlpha(255);
	}
	
	/**
	 * Menu load screen with the same layout as the in-game bar, drawn while Cnt_canvas_loading is
	 * at most 20. Progress is the step over MAX_CANVAS_CNT + 1, so the bar never fills completely:
	 * at step 20 a 420-pixel bar fills 400 pixels.
	 */
	private void paintLoadBarForMenu(Canvas canvas, int levelId, Paint paint){
		
		GraphicsUtil.fillGradientRect(
				0, 
				0, 
				Constants.SCREEN_WIDTH, 
				Constants.SCREEN_HEIGHT, 
				canvas, 
				paint, 
				Constants.LOADING_BG_COLORS);
		
		if ( Constants.IMG_LOADING_0.isNull() ) {
			Constants.IMG_LOADING_0.loadImage();
		}
		if ( Constants.IMG_LOADING_1.isNull() ) {
			Constants.IMG_LOADING_1.loadImage();
		}		
		if ( Constants.IMG_LOADING_2.isNull() ) {
			Constants.IMG_LOADING_2.loadImage();
		}
		
		
		String languageString;
		if(levelId != -1){
			languageString = StringConstants.Loading + " "+ StringConstants.Level+"- "+ (levelId + 1);
		}else{
			languageString = StringConstants.MENULOADING + "...";
		}
		int width = Constants.IMG_LOADING_0.getWidth();
		int offSetX = width >> 1;
		int offSetY = Constants.IMG_LOADING_0.getHeight();
		
		
		int xPos = (Constants.SCREEN_WIDTH >> 1) - offSetX; 
		int yPos = Constants.SCREEN_HEIGHT - (offSetY + (offSetY >> 1));
		if( Cnt_canvas_loading<=20  ){
			
			int povY = yPos-(Constants.FONT_TITLE.getFontHeight()+(Constants.FONT_TITLE.getFontHeight()/4 ));
			Constants.FONT_TITLE.setColor(4);
			Constants.FONT_TITLE.drawString(canvas,languageString,
					(Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_TITLE
							.getStringWidth(languageString) >> 1), povY, 0,  paint);
				
				
			canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), xPos, yPos, paint);
				
		int percentage = Cnt_canvas_loading * width /(MAX_CANVAS_CNT + 1);
		canvas.save();
		canvas.clipRect(xPos, yPos, xPos + percentage, yPos + Constants.IMG_LOADING_0.getHeight());
		canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), xPos, yPos, paint);
		canvas.restore();
		canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(), xPos + percentage - (Constants.IMG_LOADING_2.getWidth() >> 2), yPos, paint);
		}
	}
	
	
	/**
	 * Fetches an image from Resources by key and returns null if that throws.
	 */
	public Bitmap loadImage( String file) {
		try {
			return Resources.getInstance().getImageFromKey(file);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public ScrollableContainer getContainerMenu() {
		return containerMenu;
	}
	
	/**
	 * Rate prompt values. rateCounter and rateNever are read from the GlobalStorage keys counter
	 * and rate in several states and written back when the player confirms exit; rateActivated is
	 * read from rateactivated when a game loads.
	 */
	public static int rateCounter = 0;
	public static boolean rateNever = false;
	public static boolean rateActivated = false;
	public void setTotalKilledZombies(int totalKilledZombies) {
		this.totalKilledZombies = totalKilledZombies;
	}
	public int getTotalKilledZombies() {
		return totalKilledZombies;
	}

	@Override
	public void paint(Canvas canvas) {
		paint(canvas, paintCanvas);
	}

	@Override
	public int getSplashScreenId() {
		return 0;
	}

	@Override
	public void update() {
		
	}

	protected void keyRepeated(int keyCode) {
		
	}

	/**
	 * Shows the exit dialog through GameActivity's handler. It first refreshes the stored rate
	 * values, then marks the dialog as showing so that showNotify can bring it back. The
	 * opendialog argument does not change what is shown.
	 */
	public void rateUsAndExit(boolean opendialog) {
		if (opendialog) {
			BaseballVsZombiesReturnsMidlet.getInsatnce();
			
		}

		GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
    			if(GlobalStorage.getInstance().getValue("counter") != null)
    				rateCounter = (Integer) GlobalStorage.getInstance().getValue("counter");
    			if(GlobalStorage.getInstance().getValue("rate") != null)
    				rateNever = (Boolean) GlobalStorage.getInstance().getValue("rate");
    			
            	exitShowDialogBox().show();
        		isExitAlertShowing = true;	
            }
		});
			
	}

	/**
	 * Returns the cached dialog if one exists, otherwise builds a new one. Yes plays a click,
	 * clears the showing flag, saves the rate values and closes the app through destroyApp. No
	 * clears the flag, dismisses the dialog and restarts the menu music. The back key clears the
	 * flag and returns false, so normal back handling still applies.
	 */
	public AlertDialog exitShowDialogBox() {
		 
 		if(myQuittingDialogBox != null){
 	 
 			return myQuittingDialogBox;
 	 	} 
 			myQuittingDialogBox =new AlertDialog.Builder(BaseballVsZombiesReturnsMidlet.getInstance())
            .setTitle(StringConstants.EXIT)
            .setMessage(StringConstants.DO_YOU_WANT_TO_EXIT)
            .setIcon(R.drawable.ic_launcher)
            .setPositiveButton(StringConstants.YES, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                	SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
                	
            		isExitAlertShowing = false;			
            		GlobalStorage.getInstance().addValue("rate", rateNever);
            		GlobalStorage.getInstance().addValue("counter", rateCounter);
            			BaseballVsZombiesReturnsMidlet.getInsatnce().destroyApp(true);	
 	}
	})
	.setNegativeButton(StringConstants.NO, new DialogInterface.OnClickListener() {

  @Override
  public void onClick(DialogInterface dialog, int which) {

	  	isExitAlertShowing = false;
    	if(myQuittingDialogBox != null){
    		myQuittingDialogBox.dismiss();
    	}	
    	SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
  		

  }
})

.setOnKeyListener(new DialogInterface.OnKeyListener() {
  
   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	   if(keyCode == KeyEvent.KEYCODE_BACK) {
  		   SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
  		
  	   		isExitAlertShowing = false;
	   }
         return false;
  }
}).create();
  	// Any dismissal drops the cache, so the next call builds a fresh dialog with the current
  	// strings.
  	myQuittingDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
  	
     @Override
     public void onDismiss(DialogInterface dialog) {
   	  myQuittingDialogBox = null;
    }
  });

  	return myQuittingDialogBox;
 
  }
	
	public static long lastTime = 0;

	/**
	 * Returns true at most once per 24 hours, measured from lastTime. Because lastTime starts at
	 * 0, the first call returns true and stamps the current time; a call 23 hours after a stamp
	 * returns false and leaves lastTime unchanged.
	 */
	private boolean isDateChanged() {
		boolean shown = false;
		if(System.currentTimeMillis()-lastTime >= 24L*3600*1000L ){
			lastTime = System.currentTimeMillis();
			shown = true;
		}
		
  		return shown;
	}
	
	
	/**
	 * True when the mobile or Wi-Fi network is connected or connecting; any other state, including
	 * no such network, counts as offline.
	 */
	public static final boolean checkInternetConnection() {
        ConnectivityManager connectivity = (ConnectivityManager)  BaseballVsZombiesReturnsMidlet.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device without a mobile or Wi-Fi radio gives no info for that network
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
        NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();

        if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
                return true;
        } else if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING){
                return true;
        }

		return false;
	}
	/**
	 * Enters the main menu and requests the start-up ad only the first time.
	 */
	private void setMainMenuState() {
		setCanvasState(Constants.MENU_STATE);
		if(!isStartAddShown){
			isStartAddShown = true;
			BaseballVsZombiesReturnsMidlet.apponAds.loadAd(0);
		}
	}
	
	/**
	 * Builds the daily rewards popup. The popup frame images and the buy button go into
	 * ResourceManager slots, together with a corner box made from them. Then /rewards.menuex is
	 * loaded at screen size, its labels are set and its layout is realigned. Failures are printed
	 * and swallowed.
	 */
	public void loadDailyRewardsContainer(){
		Constants.POPUP_1.loadImage();
		Constants.POPUP_2.loadImage();
		Constants.POPUP_8.loadImage();
		Constants.POPUP_9.loadImage();	
		Constants.UGRADE_BUY.loadImage();
		Constants.UGRADE_BUY_SELECTION.loadImage();
		Constants.MENU_BG_BUTTON_SELECTION.loadImage();
		Constants.MENU_ClOSE.loadImage();
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
		ResourceManager.getInstance().setImageResource(0, Constants.POPUP_1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.POPUP_2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.POPUP_8.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.POPUP_9.getImage());
		ResourceManager.getInstance().setImageResource(4, loadImage("buy_button.png", Resources.getInstance().getResizePercentY()));
		CornersPNGBox box = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1), 
				ResourceManager.getInstance().getImageResource(2), 
				-1, 
				ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, box);
		try {
			dailyRewardsContainer = Util.loadContainer(GTantra
					.getFileByteData(
							"/rewards.menuex",
							GameActivity.getInstance()),
					1280,
					800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			
			setrewardTexts();
			
			Util.reallignContainer(dailyRewardsContainer);
			dailyRewardsContainer.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// The OK button (id 6) always closes the popup. Each day's collect button
					// closes it only when presentDay is that day, so only the granted reward's
					// button works. Day 1 goes through setMainMenuState and its start-up ad check;
					// the other days set MENU_STATE directly.
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						switch (event.getSource().getId()) {
						case 6:
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							rewardDay = -1;
							setMainMenuState();
							break;
						case 10:
							if(presentDay == 1){
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								rewardDay = -1; 
								setMainMenuState();
							}
							break;
						case 16:
							if(presentDay == 2){
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								rewardDay = -1;
								setCanvasState(Constants.MENU_STATE);
							}
							break;
						case 22:
							if(presentDay == 3){
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								rewardDay= -1;
								setCanvasState(Constants.MENU_STATE);
							}
							break;
						case 28:
							if(presentDay == 4){
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								rewardDay = -1;
								setCanvasState(Constants.MENU_STATE);
							}
							break;
						case 34:
							if(presentDay == 5){
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							rewardDay = -1;
							setCanvasState(Constants.MENU_STATE);
							}
							break;
						}
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets the titles, amounts and day labels. The amounts shown here (50, 100, 150, 200, 250, and
	 * 50 for 5+) are written apart from the amounts credited in dailyRewards, so both must be
	 * changed together.
	 */
	private void setrewardTexts(){
		
		TextControl control = (TextControl) Util.findControl(dailyRewardsContainer, 3);
		control.setText(StringConstants.DAILYREWARDS);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 5);
		control.setText(StringConstants.CONGRATULATIONS);
		control.setPallate(4);
		control.setSelectionPallate(4);
		
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 14);
		control.setText("*"+50);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 20);
		control.setText("*"+100);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 26);
		control.setText("*"+150);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 57);
		control.setText("*"+200);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 53);
		control.setText("*"+250);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 65);
		control.setText("*"+50);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 11);
		control.setText(StringConstants.DAY+" "+1);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 21);
		control.setText(StringConstants.DAY+" "+2);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 27);
		control.setText(StringConstants.DAY+" "+3);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 58);
		control.setText(StringConstants.DAY+" "+4);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 54);
		control.setText(StringConstants.DAY+" "+5);
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 66);
		control.setText(StringConstants.DAY+" "+"5+");
		control.setPallate(0);
		control.setSelectionPallate(0);
		
		
		control = (TextControl) Util.findControl(dailyRewardsContainer, 6);
		control.setText(StringConstants.OK);
		control.setPallate(1);
		control.setSelectionPallate(1);
	}

	/**
	 * Grants the reward for day: -1 only enters the menu, 1 to 5 credit 50 times the day, and any
	 * other value credits 50 and highlights the 5+ slot. Example: day 3 credits 150, turns on the
	 * effect of control 25 and moves to the reward state. It sleeps 300 ms on the calling thread;
	 * when called from state 6 that is inside the frame lock, so that frame stalls.
	 */
	public void dailyRewards(int day){
		
		if(!isStartAddShown){
			isStartAddShown = true;
			BaseballVsZombiesReturnsMidlet.apponAds.loadAd(0);
		}
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(day == -1){
			setCanvasState(Constants.MENU_STATE);
		}else if(day == 1){
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(50);
			((Rewards) Util.findControl(dailyRewardsContainer, 15)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 15));
			setCanvasState(Constants.REWARD_STATE);
		}else if(day == 2){
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(100);
			((Rewards) Util.findControl(dailyRewardsContainer, 19)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 19));
			setCanvasState(Constants.REWARD_STATE);
		}else if(day == 3){
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(150);
			((Rewards) Util.findControl(dailyRewardsContainer, 25)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 25));
			setCanvasState(Constants.REWARD_STATE);
		}
		else if(day == 4){
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(200);
			((Rewards) Util.findControl(dailyRewardsContainer, 56)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 56));
			setCanvasState(Constants.REWARD_STATE);
		}
		else if(day == 5){
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(250);
			((Rewards) Util.findControl(dailyRewardsContainer, 52)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 52));
			setCanvasState(Constants.REWARD_STATE);
		}else{
			BaseballVsZombiesReturnsMidlet.getInsatnce().currencyReceived(50);
			((Rewards) Util.findControl(dailyRewardsContainer, 64)).setShowEffect(true);
			Util.selectControl((Rewards) Util.findControl(dailyRewardsContainer, 64));
			setCanvasState(Constants.REWARD_STATE);
		}
		// Stored even for -1, in which case no day button closes the popup; rewardDay is cleared
		// so the grant is not repeated.
		presentDay = day;
		rewardDay = -1;
	}

	
	/**
	 * Tint paints built once by createTintingObjects and handed out by getters. Every caller gets
	 * the same objects, so changing one changes it for all users.
	 */
	private Paint paintLowerAlpha;
	private Paint paintStandardAlpha;
	private Paint paintRateUsTint;
	private Paint paintYellowWithAplhaTint;
	private Paint paintYellowTint;
	private Paint paintYellowShadeTint;
	private Paint paintRedTint;
	private Paint paintGreenTint;
	private Paint paintStanderdGreenTint;
	private Paint paintGreyTint;
	private Paint paintBlueGreyTint;
	private Paint paintDarkGreyTint;
	private Paint paintBlueTint;
	private Paint paintGrayImageTint;
	private ColorMatrixColorFilter grayColorMatrixColorFilter;

	/**
	 * Builds the shared tint paints. Most use a LightingColorFilter whose multiply colour scales
	 * each RGB channel toward the tint; that filter ignores the alpha bytes. The dark grey paint
	 * multiplies by zero and adds the grey instead, so every drawn pixel becomes that flat grey
	 * while keeping its own alpha. The gray image paint uses a colour matrix taken from Constants.
	 */
	private void createTintingObjects(){
		paintLowerAlpha=new Paint();
		paintLowerAlpha.setAlpha(100);
		
		paintStandardAlpha=new Paint();
		// Translucent black, used under the splash and loading text strips.
		paintStandardAlpha.setColor(0x75000000);
		
		paintYellowWithAplhaTint = new Paint(0x9EFF9933);
		LightingColorFilter ColorFilter =new LightingColorFilter(0x9EFF9933, 0x01);
		paintYellowWithAplhaTint.setColorFilter(ColorFilter);
		
		paintYellowTint = new Paint(0xFFFAEF00);
		ColorFilter =new LightingColorFilter(0xFFFAEF00, 0x01);
		paintYellowTint.setColorFilter(ColorFilter);
		
		paintYellowShadeTint = new Paint(0xFFD1A400);
		ColorFilter =new LightingColorFilter(0xFFD1A400, 0x01);
		paintYellowShadeTint.setColorFilter(ColorFilter);
		
		paintRedTint = new Paint(0xFFB71414);
		ColorFilter =new LightingColorFilter(0xFFB71414, 0x01);
		paintRedTint.setColorFilter(ColorFilter);
				
		paintGreenTint = new Paint(0xFF14B714);
		ColorFilter =new LightingColorFilter(0xFF14B714, 0x01);
		paintGreenTint.setColorFilter(ColorFilter);
		
		paintRateUsTint = new Paint(0xFF23C7A2);
		ColorFilter =new LightingColorFilter(0xFF23C7A2, 0x01);
		paintRateUsTint.setColorFilter(ColorFilter);
		
		
		paintStanderdGreenTint = new Paint(0xFF00CC00);
		ColorFilter =new LightingColorFilter(0xFF00CC00, 0x01);
		paintStanderdGreenTint.setColorFilter(ColorFilter);
		
		paintGreyTint = new Paint(0xFF423C3C);
		ColorFilter =new LightingColorFilter(0xFF423C3C, 0x01);
		paintGreyTint.setColorFilter(ColorFilter);
		
		paintBlueGreyTint = new Paint(0x7F645492);
		ColorFilter =new LightingColorFilter(0xFF645492, 0x01);
		paintBlueGreyTint.setColorFilter(ColorFilter);
		
		paintDarkGreyTint = new Paint(0xFF777373);
		ColorFilter =new LightingColorFilter(0x00000000, 0xFF777373);
		paintDarkGreyTint.setColorFilter(ColorFilter);
		
		
		paintBlueTint = new Paint(0x2136F8E7);
		ColorFilter =new LightingColorFilter(0x2136F8E7, 0x01);
		paintBlueTint.setColorFilter(ColorFilter);
		
		paintGrayImageTint = new Paint();
		grayColorMatrixColorFilter = new ColorMatrixColorFilter(Constants.getGrayColorFilter());
		paintGrayImageTint.setColorFilter(grayColorMatrixColorFilter);
		
	}
	
	public Paint getPaintGrayImageTint() {
		return paintGrayImageTint;
	}
	
	public Paint getPaintRateUsTint() {
		return paintRateUsTint;
	}
	/**
	 * Darkens the whole screen with black at the given alpha (0 to 255); afterwards the paint is
	 * left black and fully opaque.
	 */
	public void paintAplha(Canvas canvas, int alpha, Paint paint){
		paint.setAlpha(255);
		int originalAlpha = paint.getAlpha();
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT,
				canvas, paint);
		paint.setAlpha(originalAlpha);
		paint.setAlpha(255);
	}
	
	/**
	 * Same full-screen fill as the overload above, but it restores the paint's earlier alpha
	 * instead of forcing 255; the colour stays black.
	 */
	public void paintAplha(Canvas canvas, int alpha, Paint paint , int x, int y, int width, int height){
		int originalAlpha = paint.getAlpha();
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT,
				canvas, paint);
		paint.setAlpha(originalAlpha);
	}

	/**
	 * Returns a new paint on every call: a 3-pixel round-capped stroke in translucent blue with a
	 * 4-pixel normal blur.
	 */
	public Paint getPaintBlurObject() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor( Color.argb(100, 51, 153, 255));
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        
		Paint maski = new Paint();
		maski.set(paint);
		maski.setColor( Color.argb(100, 51, 153, 255));
		maski.setStrokeWidth(3);
		maski.setMaskFilter( new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL) );
		return maski;
	}
	
	/**
	 * Sets a new LightingColorFilter built from counterPaintAlfa, then moves counterPaintAlfa by
	 * counterIncrimental in the current direction. When rising it turns around at 0, and when
	 * falling it turns around below -0.8. The field is shared with getPaitWhiteTintGlow1, so using
	 * both moves a single counter.
	 */
	public Paint getPaitTintGlow(){
		
		 int color = com.garlevel.utility.Util.ChangeColorBrightness(0x00FFFFFF, counterPaintAlfa);
		 paintTintGlow.setColorFilter(new LightingColorFilter(0xFFFFFFFF, color));
		 
			if(direction){
				counterPaintAlfa+= counterIncrimental;
				
				if(counterPaintAlfa >= 0){
					direction = false;
					}
				}
				else{
					counterPaintAlfa-= counterIncrimental;
					
					if(counterPaintAlfa < -0.8){
						direction = true;
						}
					}
		 
		return paintTintGlow; 
	}
	
	/**
	 * Steps counterPaintAlfa down by 5 per call from 40 to -40 and then wraps to 40, a 17-call
	 * cycle. The filter changes only at ±40, ±30, ±20, ±10 and 0; it adds the most light at ±40
	 * and none at 0, and the values in between keep the previous filter.
	 */
	public Paint getPaitWhiteTintGlow1(){
		switch (counterPaintAlfa) {
		case 40:
		case -40:
				paintTintGlow.setColorFilter(new LightingColorFilter(0x05FFFFFF, 0x00606060));		
			break;
		case 30:
		case -30:
				paintTintGlow.setColorFilter(new LightingColorFilter(0x08FFFFFF, 0x00505050));
			break;
		case 20:
		case -20:
				paintTintGlow.setColorFilter(new LightingColorFilter(0x10FFFFFF, 0x00404040));
			break;
		case 10:
		case -10:
				paintTintGlow.setColorFilter(new LightingColorFilter(0x11FFFFFF, 0x00303030));
			break;
		case 0:
				paintTintGlow.setColorFilter(new LightingColorFilter(0x00FFFFFF, 0x00000000));
			break;
		default:
			break;
		}
		counterPaintAlfa -= 5;
		if(counterPaintAlfa<-40 )
			counterPaintAlfa=40;
		return paintTintGlow;
	}

	public Paint getPaintNormal() {
		
		return paintNormal;
	}
	
	public Paint getPaintYellowTint() {
		return paintYellowTint;
	}
	
	public Paint getPaintYellowShadeTint() {
		return paintYellowShadeTint;
	}

	public Paint getPaintRedTint() {
		return paintRedTint;
	}

	public Paint getPaintGreenTint() {
		return paintGreenTint;
	}
	
	public Paint getPaintStanderdGreenTint() {
		return paintStanderdGreenTint;
	}

	public Paint getPaintGreyTint() {
		return paintGreyTint;
	}

	public Paint getPaintBlueGreyTint() {
		return paintBlueGreyTint;
	}

	public Paint getPaintYellowWithAplhaTint() {
		return paintYellowWithAplhaTint;
	}

	public Paint getPaintStandardAlpha() {
		return paintStandardAlpha;
	}
	
	public Paint getPaintDarkGreyTint() {
		return paintDarkGreyTint;
	}
	
	public Paint getPaintLowerAlpha() {
		return paintLowerAlpha;
	}
	
	public Paint getPaintBlueTint() {
		return paintBlueTint;
	}

	/**
	 * Lost screen: it dims the game and draws the lost scoreboard. When the level asks for the
	 * upgrade hint, it also blinks a highlight on the upgrade button (control 50) with a pointing
	 * hand.
	 */
	public void paintLostScreen(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		getInstance().paintAplha(canvas, 180, paint);
		getInstance().getContainerLostScoreBoard().paintUI(canvas, paint); 
		int upX = Util.getActualX(Util.findControl(getInstance().getContainerLostScoreBoard(), 50));
		int upY = Util.getActualY(Util.findControl(getInstance().getContainerLostScoreBoard(), 50));
		if (LevelCreator.showUpgradehelpatlost()){
			// The hint shows for 24 frames, which is two blinks, then hides for 51 frames before
			// showing again.
			if (showhand){
				// the highlighted button is drawn for the first half of each 12-frame blink cycle
				if (  blinkCounter % 12 == 0 ||  blinkCounter % 12 == 1||  blinkCounter % 12 == 2||  blinkCounter % 12 == 3 ||  blinkCounter % 12 == 4 ||  blinkCounter % 12 == 5){
					GraphicsUtil.drawBitmap(canvas, Constants.IMG_UPGRADE_NOW_SEL.getImage(), upX, upY, 0, paint);
				}
				HelpText.getInstance().paintUpHand(canvas, paint);
				blinkCounter++;
				if(blinkCounter >= 24){
					blinkCounter = 0;
					showhand = false;
				}
			}else{
				showhandcounter++;
				if(showhandcounter >  50 ){
					showhandcounter = 0;
					showhand = true;
				}
			}
		}
		
		paint.setAlpha(255);
	}
	
	private int blinkCounter	= 0;
	private int showhandcounter = 0;
	private boolean showhand = true;
	/**
	 * Places the help hand at the horizontal middle and bottom edge of the upgrade button (control
	 * 50), using the size of IMG_UPGRADE_NOW; the lost scoreboard container must already exist.
	 */
	public void initLostUpgradeHelp(){
		int upX = Util.getActualX(Util.findControl(getInstance().getContainerLostScoreBoard(), 50));
		int upY = Util.getActualY(Util.findControl(getInstance().getContainerLostScoreBoard(), 50));
		int width = Constants.IMG_UPGRADE_NOW.getWidth();
		int height = Constants.IMG_UPGRADE_NOW.getHeight();
		HelpText.getInstance().setHendHitterUpX(upX+ (width>>1));
		HelpText.getInstance().setHendHitterUpY(upY + height);
	}
	
	/**
	 * Rate-us popup: the win scoreboard and blast effect are drawn under one dimming layer, then a
	 * second dimming layer, then the rate-us container on top.
	 */
	public void paintRateUs(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		paintAplha(canvas, 180, paint);
			
		getcontainerWinScoreBoard().paintUI(canvas, paint);
		WinBlast.getInstace().paint(canvas, paint);
		paintAplha(canvas, 175, paint);
		getRateusContainer().paintUI(canvas, paint);
		paint.setAlpha(255);
	}

	/**
	 * Custom painter keyed by control id. Id 12 draws five active stars, each moved on by the star
	 * width plus a sixteenth of it, so a 64-pixel star steps 68 pixels. Ids 11 and 13 draw the
	 * gradient Not now and Sure buttons and then set the text font colour back to 1.
	 */
	public void paintRateUsStars(Canvas canvas,int id,int xPos,int yPos,int width,int height,Paint paint) {
		if(id == 12){
			for (int i = 0; i < 5; i++) {
				GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_ACTIVE.getImage(), xPos, yPos, 0, paint);
				xPos += (Constants.IMG_STAR_ACTIVE.getWidth()>>4) + Constants.IMG_STAR_ACTIVE.getImage().getWidth();
	
			}
		}else if(id == 11){
			GraphicsUtil.fillGradientRoundRect(xPos, yPos, width, height, canvas, paint, Constants.LOADING_NOTNOW_COLORS);
			Constants.FONT_TEXT.setColor(0);
			Constants.FONT_TEXT.drawPage(canvas, StringConstants.NOT_NOW, xPos, yPos, width, height, 272, paint);
			Constants.FONT_TEXT.setColor(1);
		}else if(id == 13){
			GraphicsUtil.fillGradientRoundRect(xPos, yPos, width, height, canvas, paint, Constants.LOADING_SURE_COLORS);
			Constants.FONT_TEXT.setColor(0);
			Constants.FONT_TEXT.drawPage(canvas, StringConstants.SURE, xPos, yPos, width, height, 272, paint);
			Constants.FONT_TEXT.setColor(1);
		}
		
		
	}
	/**
	 * Win screen. While victoryZoom is above 100 the victory banner is still shrinking, so the win
	 * text, the four con controls and the corner background are hidden. Once the zoom is at most
	 * 100, the blasts are painted, and after every blast has painted those items show over a
	 * dimmed backdrop. The scoreboard is drawn last.
	 */
	public void paintWinScreen(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		if(BaseballVsZombiesReturnsEngine.getInstace().victoryZoom<=100){
			if(WinBlast.getInstace().isAllBlastPainted()){
				paintAplha(canvas, 180, paint);
				BaseballVsZombiesReturnsEngine.getInstace().mtcWinText.setVisible(true);
				
               	BaseballVsZombiesReturnsEngine.getInstace().con1.setVisible(true);
           		BaseballVsZombiesReturnsEngine.getInstace().con2.setVisible(true);
           		BaseballVsZombiesReturnsEngine.getInstace().con3.setVisible(true);
           		BaseballVsZombiesReturnsEngine.getInstace().con4.setVisible(true);
           		
           		BaseballVsZombiesReturnsEngine.getInstace().bgcontainer.setCornerPngBg(BaseballVsZombiesReturnsEngine.getInstace().box);
			}
			WinBlast.getInstace().paint(canvas, paint);
		}else{
			BaseballVsZombiesReturnsEngine.getInstace().mtcWinText.setVisible(false);
			
           	BaseballVsZombiesReturnsEngine.getInstace().con1.setVisible(false);
       		BaseballVsZombiesReturnsEngine.getInstace().con2.setVisible(false);
       		BaseballVsZombiesReturnsEngine.getInstace().con3.setVisible(false);
       		BaseballVsZombiesReturnsEngine.getInstace().con4.setVisible(false);
       		
       		BaseballVsZombiesReturnsEngine.getInstace().bgcontainer.setCornerPngBg(null);
		}
		getcontainerWinScoreBoard().paintUI(canvas, paint);
		paint.setAlpha(255);
		
	}

	private int victoryX;
	private int victoryY;
	/**
	 * While victoryZoom is above 100, the banner shrinks by reduezoom per frame and is drawn
	 * rescaled at the new zoom; after that it is drawn normally. The sound plays only on the frame
	 * where the zoom lands exactly on 100: with a start of 200 and reduezoom 10 that is the 10th
	 * frame, but a step that jumps past 100 plays no sound.
	 */
	public void paintVictory(Canvas canvas, Paint paint,int xPos,int yPos,int p1,int p2,int p3) {
		 	victoryX = xPos;
		 	victoryY = yPos;
		 	if( BaseballVsZombiesReturnsEngine.getInstace().victoryZoom > 100){
		 		
		 		BaseballVsZombiesReturnsEngine.getInstace().victoryZoom -=BaseballVsZombiesReturnsEngine.getInstace().reduezoom;
		 		GraphicsUtil.paintRescaleImageAtCenter(canvas, Constants.IMG_VIECTORY.getImage(), victoryX, victoryY,  BaseballVsZombiesReturnsEngine.getInstace().victoryZoom);
		 		if(BaseballVsZombiesReturnsEngine.getInstace().victoryZoom == 100)
				SoundManager.getInstance().playSound(SoundManager.SOUND_VICTORY);
		 	 }else
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_VIECTORY.getImage(), victoryX, victoryY, 0, paint);
		
	}

	/**
	 * Star slots 201, 202 and 203 animate in turn once the banner and blasts are done. Each earned
	 * star shrinks by reduezoom per frame and plays a hit sound when it lands exactly on 100, and
	 * the next star starts only after the previous one has landed. Every slot first draws the
	 * empty star underneath.
	 */
	public void paintStars(Canvas canvas, Paint paint,int xPos,int yPos ,int p1,int p2,int type) {
	
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_IN_ACTIVE.getImage(), xPos, yPos, 0, paint);
		
		if (BaseballVsZombiesReturnsEngine.getInstace().victoryZoom <= 100) {
			if (WinBlast.getInstace().isAllBlastPainted()) {
				if (type == 201) {
					if(BaseballVsZombiesReturnsEngine.getInstace().noofStars > 0){
						if(BaseballVsZombiesReturnsEngine.getInstace().zoom1 > 100) {
							
							GraphicsUtil.paintRescaleImageAtCenter(canvas,	Constants.IMG_STAR_ACTIVE.getImage(),  xPos, yPos, BaseballVsZombiesReturnsEngine.getInstace().zoom1);
							BaseballVsZombiesReturnsEngine.getInstace().zoom1 -=BaseballVsZombiesReturnsEngine.getInstace().reduezoom;
							if(BaseballVsZombiesReturnsEngine.getInstace().zoom1 == 100)
							SoundManager.getInstance().playSound(SoundManager.SOUND_BIG_ZOMBIE_HIT);
						}else{
							
							GraphicsUtil.drawBitmap(canvas,Constants.IMG_STAR_ACTIVE.getImage(), xPos,yPos, 0, paint);
							
							// Each earned star starts to shine once the last earned star has
							// landed; with one star, the shine starts right away.
							if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=1){
								BaseballVsZombiesReturnsEngine.getInstace().star1shine.paint(canvas,xPos,yPos, false, true, paint);
							}else if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=2){
								if(BaseballVsZombiesReturnsEngine.getInstace().zoom2 <= 100 ){
									BaseballVsZombiesReturnsEngine.getInstace().star1shine.paint(canvas,xPos,yPos, false, true, paint);	
								}
							}else if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=3){
								if(BaseballVsZombiesReturnsEngine.getInstace().zoom3 <= 100)
									BaseballVsZombiesReturnsEngine.getInstace().star1shine.paint(canvas, xPos,yPos, false, true, paint);
							}
						}
					}
				}
				if(type == 202){
					if(BaseballVsZombiesReturnsEngine.getInstace().zoom1 <= 100 && BaseballVsZombiesReturnsEngine.getInstace().noofStars > 1){
						 if(BaseballVsZombiesReturnsEngine.getInstace().zoom2 > 100){
							GraphicsUtil.paintRescaleImageAtCenter(canvas,Constants.IMG_STAR_ACTIVE.getImage(),  xPos, yPos, BaseballVsZombiesReturnsEngine.getInstace().zoom2);
							BaseballVsZombiesReturnsEngine.getInstace().zoom2 -= BaseballVsZombiesReturnsEngine.getInstace().reduezoom;
							if(BaseballVsZombiesReturnsEngine.getInstace().zoom2 == 100)
							SoundManager.getInstance().playSound(SoundManager.SOUND_BIG_ZOMBIE_HIT);
							
						}else{
							GraphicsUtil.drawBitmap(canvas,Constants.IMG_STAR_ACTIVE.getImage(), xPos,yPos, 0,
									paint);
							
							if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=2){
								BaseballVsZombiesReturnsEngine.getInstace().star2shine.paint(canvas,xPos,yPos, false, true, paint);	
							}else if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=3){
								if(BaseballVsZombiesReturnsEngine.getInstace().zoom3 <= 100)
									BaseballVsZombiesReturnsEngine.getInstace().star2shine.paint(canvas,xPos,yPos, false, true, paint);
							}
						}
					}
				}
				if(type == 203){
					if(BaseballVsZombiesReturnsEngine.getInstace().zoom1 <= 100 && BaseballVsZombiesReturnsEngine.getInstace().zoom2 <= 100 && BaseballVsZombiesReturnsEngine.getInstace().noofStars > 2){
						 if(BaseballVsZombiesReturnsEngine.getInstace().zoom3 > 100){
							GraphicsUtil.paintRescaleImageAtCenter(canvas,Constants.IMG_STAR_ACTIVE.getImage(),  xPos, yPos, BaseballVsZombiesReturnsEngine.getInstace().zoom3);
							BaseballVsZombiesReturnsEngine.getInstace().zoom3 -= BaseballVsZombiesReturnsEngine.getInstace().reduezoom;
							if(BaseballVsZombiesReturnsEngine.getInstace().zoom3 == 100)
							SoundManager.getInstance().playSound(SoundManager.SOUND_BIG_ZOMBIE_HIT);
						}else{
							GraphicsUtil.drawBitmap(canvas,Constants.IMG_STAR_ACTIVE.getImage(), xPos,yPos, 0,paint);
							if(BaseballVsZombiesReturnsEngine.getInstace().noofStars<=3)
							BaseballVsZombiesReturnsEngine.getInstace().star3shine.paint(canvas,xPos,yPos, false, true, paint);
						}
					}
				}
				
			}
		}

		}

	public static boolean isRateUSAlertShowing = false;
	/**
	 * When the player is signed in, it saves the kill total, submits it to the leaderboard, clears
	 * showLeaderBoard and opens the all-leaderboards screen with request code 0. When signed out
	 * it does nothing, and any exception is dropped.
	 */
	public void showLeaderBoard(){
		try{
			if (GameActivity.getInstance().isSignedIn()) {
				BaseballVsZombiesReturnsMidlet.getInsatnce().saveZombiesKilled();
				Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "",
						BaseballVsZombiesReturnsCanvas.getInstance().getTotalKilledZombies());
				showLeaderBoard =false;
				GameActivity.getInstance().startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameActivity.getInstance().getApiClient()), 0);
			}
		}catch(Exception e){}
		
	}
	
  }
