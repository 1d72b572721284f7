package com.garlevel.baseballvszombiesreturns;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.HightlightHelp;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.inapp.NotEnoughGemsAvaliablePopup;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.PlayerCreator;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class BaseballVsZombiesReturnsEngine implements TimerController , OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {
	
	/**
	 * Starts at 15, the only state in which paintZombiAlert draws the incoming-zombie animation.
	 */
	private static int engnieState = 15;

	/**
	 * Selects the next unload step: 0 to 11 run a step, 12 and above do nothing, so unloading ends
	 * at 12.
	 */
	public int counterEngineUnLoading =0; 
	public static boolean isMmgSoundPlaying;

	private GTantra CoinFallGTantra;
	private GTantra Gtantra_cost_box;
	private GTantra buildingGTantra;
	private Vector buildingVector;
	private GAnim gAnimZombieComing;
	private GTantra playerGTantraBallMachine;
	private GTantra playerGTantraGuard;
	private GTantra playerGTantraPitcher;
	private GTantra playerGTantraSwat;
	private GTantra playerGTantra_ChearGirl;
	private GTantra playerGTantra_Coatch;
	private GTantra playerGTantra_Doctor;
	private GTantra playerGTantra_batter;
	private GTantra stun_Gtantra;
	private GTantra yeeHawGTantra_FireCracker;
	private GTantra yeeHawGTantra_GrassCutter;
	private GTantra yeeHawGTantra_Helicoptor;
	private GTantra yeeHawGTantra_SuperHero;
	private GTantra zombieGTantra_01;
	private GTantra zombieGTantra_02;
	private GTantra zombieGTantra_03;
	private GTantra zombieGTantra_04;
	private GTantra zombieGTantra_Cannon;
	private GTantra zombieGTantra_Dog;
	private GTantra zombieGTantra_Granny;
	private GTantra zombieGTantra_Hammer;
	private GTantra zombieGTantra_Lady;
	private GTantra zombieGTantra_bigboss;
	private GTantra zombieGTantra_rugby;
	private GTantra zombieGTantra_skater;
	
	// Unloads the engine resources one step per call.
	public void unLoadEngnie() {
		// Without a win scoreboard container, all releasing is skipped: the counter jumps to 11,
		// and the next call moves it to 12.
		if (BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard() == null) {
			counterEngineUnLoading = 11;
			return;
		}
		switch (counterEngineUnLoading) {
		case 0 :
			// Sound stops before any resource is released, so nothing plays from assets being
			// cleared.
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
			// Checked first so a repeated step does not restart the looping sound 1.
			if (!SoundManager.getInstance().isPlaying(1)) {
				SoundManager.getInstance().playSound(1, true);
			}
			counterEngineUnLoading ++;
			break;

			
	
			
		// Does no work and only moves the counter to 12, where every later call hits the default
		// branch.
		case 11 : 
			counterEngineUnLoading ++;
			break;

		
		default:
			break;
		}
	}

	public void unLoadEngnie_7_of_() {
	}
	public void unLoadEngnie_8_of_() {
		// Once steps 8 and 9 have run, paintZombiAlert would dereference null levelCreator and
		// zombieVector, so painting must not run after them.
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
	public void unLoadEngnie_9_of_() {
		playersVector = null;
		zombieVector = null;
		BinaryInsertionSort.vSortedEmoticons.removeAllElements();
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
	public void unLoadEngnie_0_of_() {
		Constants.IMG_NEXT.clear();
		Constants.IMG_PAUSE.clear();
		// Relies on the guard in unLoadEngnie, which only lets this step run when the win
		// scoreboard container is not null.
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
	
	public void unLoadEngnie_1_of_() {
		// With no background, the counter is set to 9 and the caller's increment makes it 10, so
		// steps 2 to 9 are skipped and the next call runs step 10.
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
	public void unLoadEngnie_4_of_() {
		zombieGTantra_01.unload();
		zombieGTantra_02.unload();
		zombieGTantra_03.unload();
		zombieGTantra_04.unload();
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
		// Gtantra_cost_box supplies frame 16 sizes to paintZombiAlert, so that method must not run
		// after this step.
		Gtantra_cost_box.unload();
		buildingGTantra.unload();
		CoinFallGTantra.unload();
		
	}


	private Background background;
	private Vector playersVector;
	private Vector zombieVector;
	private Vector bomVector;

	private PlayerCreator playerCreator;
	private LevelCreator levelCreator;
	private Vector yeeHawVector;
	private PopupProducer popupProducer;
	
	private EffectGroup effectGroup=null;
	private EffectGroup hammerEffectGroup=null;
	private EffectGroup swatEffectGroup=null;
	private EffectGroup guardEffectGroup=null;
	private EffectGroup hitterEffectGroup=null;

	DummyControl dummyLosefBShearImg;
	ImageControl losefBShearImg;
	ImageControl winfBShearImg;

	/**
	 * Any exception is printed and null is returned, so callers must handle a null bitmap.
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

	int noofStars;
	int maxzoom;
	int zoom1;
	int zoom2;
	int zoom3;
	int victoryZoom;
	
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
		// The bar is drawn only while the loading counter is 16 or less, and 16 means full.
		if (counter <= 16) {
			xLoadingBar = (Constants.SCREEN_WIDTH >> 1)
					- (Constants.IMG_LOADING_0.getWidth() >> 1);
			// Places the bar one and a half image heights above the bottom, e.g. height 40 on a
			// 480 screen gives y 420.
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
			// The filled width scales with the counter, e.g. counter 8 with a 320 wide image gives
			// 160.
			widthLoadBar = counter
					* Constants.IMG_LOADING_0.getWidth()
					/ 16;
			// The clip reveals only the filled part of IMG_LOADING_1, and restore drops the clip
			// before the marker is drawn.
			c.save();
			c.clipRect(xLoadingBar, yLoadingBar, xLoadingBar + widthLoadBar,
					yLoadingBar + Constants.IMG_LOADING_0.getHeight());
			c.drawBitmap(Constants.IMG_LOADING_1.getImage(), xLoadingBar,
					yLoadingBar, p);
			c.restore();
			// The marker sits at the fill edge, moved left by a quarter of its own width.
			c.drawBitmap(Constants.IMG_LOADING_2.getImage(), xLoadingBar
					+ widthLoadBar - (Constants.IMG_LOADING_2.getWidth() >> 2),
					yLoadingBar, p);

			Constants.FONT_TEXT.setColor(12);
			// The tip is worked out once and reused on later frames until something sets it back
			// to null.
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
			// The "Tip" heading goes above the tip text, lifted by one and a half times its own
			// height.
			tipsY -= (Constants.FONT_TITLE.getStringHeight(tip) + (Constants.FONT_TITLE
					.getStringHeight(tip) >> 1));
			Constants.FONT_TITLE.drawPage(c, tip, 0, tipsY, Constants.SCREEN_WIDTH,
					Constants.FONT_TITLE.getStringHeight(tip)
							+ (Constants.FONT_TITLE.getStringHeight(tip) >> 1),
					272, p);

		}
		// Alpha is left at 255 for whoever uses the paint next.
		p.setAlpha(255);
	}
	
	private Bitmap getLevelScore(int coines, int score){
		
		
		return null; 
		
	}
	
	private void paintZombiAlert(Canvas canvas, Paint paint){
		// When the wave's wait time (scaled by 10) has passed, the time is reset to 0 and the
		// wave's characters are requested.
		if(!com.garlevel.utility.Util.isWaitingForTime((levelCreator.getCurrentWaveIncomingTime()*10))){
			levelCreator.setCurrentWaveIncomingTime(0);
			

			if(!LevelCreator.isUnitHelpOver[0] && Constants.USER_CURRENT_LEVEL_ID == 0 && Constants.USER_CURRENT_WAVE_ID == 0){
				
				if(playersVector.size() >= 0)
					levelCreator.getWaveCharacter();
				
			}else{
				levelCreator.getWaveCharacter();
			}
			
			
		}else{
			
			int baseY = com.garlevel.baseballvszombiesreturns.Utility.Constants.WALKING_PATH_PLAYER_BASE_Y;
			// The alert sits at the player base line, lifted by half the height of frame 16 and
			// then lowered by the gate zombie height.
			int y = Constants.SCREEN_HEIGHT
					+ baseY - (Gtantra_cost_box.getFrameHeight(16) >> 1);
			int d = getInstace().getBackground().getGateZombieHeight();
			
			
			
			if(levelCreator.levelSpecificHelpOver(Constants.USER_CURRENT_LEVEL_ID)){
			
				// The warning shows only in state 15, while the wave is unfinished and no zombie
				// is on the field.
				if (BaseballVsZombiesReturnsEngine.engnieState == 15 && !levelCreator.isWaveComplete() && zombieVector.size() == 0){
					// x is the right screen edge minus a quarter of frame 16's width, so most of
					// the animation can reach past the edge.
					gAnimZombieComing.render(canvas, com.garlevel.baseballvszombiesreturns.Utility.Constants.SCREEN_WIDTH - (Gtantra_cost_box.getFrameWidth(16)>>2), d+y, 0, true, paint);
				}
			}else{
				if (BaseballVsZombiesReturnsEngine.engnieState == 15 && !levelCreator.isWaveComplete() && zombieVector.size() == 0){
					gAnimZombieComing.render(canvas, com.garlevel.baseballvszombiesreturns.Utility.Constants.SCREEN_WIDTH - (Gtantra_cost_box.getFrameWidth(16)>>2), d+y, 0, true, paint);
				}
			}
			
		}
	}

	public void soundPlaying() {
		// Keeps looping sound 44 in step with isMmgSoundPlaying, checking first so repeated calls
		// neither restart nor stop it twice.
		if (isMmgSoundPlaying) {

			if (!SoundManager.getInstance().isPlaying(44)) {
				SoundManager.getInstance().playSound(44, true);
			}
		} else {
			if (SoundManager.getInstance().isPlaying(44)) {
				SoundManager.getInstance().stopSound(44);
			}
			
		}
	}

	public void setFbShearVisible() {

		if(winfBShearImg!= null){
			winfBShearImg.setVisible(true);
			winfBShearImg.setSelectable(true);

			// A weight of 0 plus counting toward the parent's wrap size gives the control room
			// again, and the realign then recomputes the layout.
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
			// Unlike the other two, the dummy control stays out of the parent's wrap size even
			// when shown.
			dummyLosefBShearImg.setSkipParentWrapSizeCalc(true);
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
		}
	}

	public void setFbShearInvisible() {
		if(winfBShearImg!= null){
			winfBShearImg.setVisible(false);
			// A weight of -1 plus skipping the wrap size calculation takes the hidden control out
			// of the layout, so the realign closes the gap.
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
		// 30 FPS is the fast-forward rate and doFastForward sets it, so any other rate counts as
		// normal speed.
		if (GameThread.FPS == 30) {
			return true;
		} else {
			return false;
		}
	}

	private void resetFF() {
		GameThread.FPS = 20;
		// WAIT_TIME must be recomputed whenever FPS changes: 1000 / 20 gives 50 ms per frame.
		GameThread.WAIT_TIME = 1000 / GameThread.FPS;
	}

	private void doFastForward() {
		GameThread.FPS = 30;
		// Integer division gives 33 ms per frame at 30 FPS.
		GameThread.WAIT_TIME = 1000 / GameThread.FPS;
	}

	private int getFfX() {
		// One and a half button widths from the left edge, e.g. width 80 gives x 120.
		int xFF = Constants.MENU_IMAGE_BTN_BG.getWidth()
				+ (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
		return xFF;
	}

	private int getFfY() {
		// Nine eighths of a button height above the bottom, e.g. height 64 gives 72 above it.
		int yFF = Constants.SCREEN_HEIGHT
				- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 3));
		return yFF;
	}



	public void resetWin() {

		// Clears the stars and puts every zoom back at maxzoom so the win animations run again
		// from the start.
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
