package com.garlevel.baseballvszombiesreturns;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Timer.GameTimerClass;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BaseFallingParticale;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.controller.WinBlast;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.BuildingCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.inventrylayer.custom.Prizes;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Base health, engine state and the result flag are static, so they persist across levels until
 * something resets them.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener,
		TicketCounterCallback, onLevelsListner {

	private int money = 0;

	public static long PLAYER_BASE_HELTH,
			ZOMBIES_BASE_HELTH, MAX_ZOMBIES;

	public static boolean isFirstHelpOver = false;
	public static boolean isEngineReset = false;
	private static boolean isCalculationComplete = false;

	private static int engnieState = 15;

	private static long tickerPlayer;

	DummyControl dummyLosefBShearImg;

	ImageControl losefBShearImg, winNextImg, loseupgradenowImg;

	MultilineTextControl mtcTitleLost;

	TextControl tcXpLost, tcXpWin;

	int winNextIndex;

	private boolean isVideoClicked = false;

	int noofStars;

	Effect star1shine, star2shine, star3shine;

	private static int frquency;

	private int powercutseenCounter;

	private Vector bomVector;

	private LevelCreator levelCreator;
	private int counterEngineLoading = 0;
	private int cutseenCounter;
	private int loadingCounter;
	private int currentLevelKilledZombies;
	private int playerKilledCnt;

	public boolean isInPowerUpMode;

	private void initLostScoreVariables() {
		mtcTitleLost = (MultilineTextControl) com.garlevel.miniframework.Util
				.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
						.getContainerLostScoreBoard(), 42);
		mtcTitleLost.setBgColor(0x40000000);
		mtcTitleLost.setBorderColor(0xffffffff);
		mtcTitleLost.setPallate(5);
		mtcTitleLost
				.setSelectionPallate(5);

		tcXpLost = (TextControl) com.garlevel.miniframework.Util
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

		// Base health left as a truncated percent of this level's starting life; e.g. 300 of 400
		// gives 75, one short of three stars.
		int per = (int) (((BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH * 100) / BaseballVsZombiesReturnsEngine
				.getInstace().levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID]));
		resetWin();
		// remaining base health in percent decides stars and medal
		if (per >= 76) {
			noofStars = 3;
			// Smaller medal values are better. Three stars always store 0, while the lower bands
			// only write 1 or 2 when no better medal is stored, so a replay never lowers a medal.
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
			// Under 16 percent still earns one star and follows the same medal rule as the 16–75
			// band.
			noofStars = 1;
			if (ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 0
					&& ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] != 1)
				ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID] = 2;
		}
		// This static flag makes analytics, unlocking and the gem payout run once per result.
		// Until it is cleared, repeated calls only refresh the stars and the next button.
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

			// Unlocking happens only when this level was the highest unlocked one. The count is
			// capped at 50, matching the level limit above.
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

				// Integer division truncates, so 40 gems at 25 percent gives 10, and a share worth
				// less than one gem gives 0.
				AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
						.getGemsByAdd(
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, gems);

				tcXpWin.setText("" + gems);
				isCalculationComplete = true;
			} else {

				// A first win pays the full prize. The won and finished records are each saved
				// only when they grow.
				AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
						.getGemsByAdd(
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
								Prizes.GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]);

				tcXpWin.setText(""
						+ Prizes.GEMS_ON_LEVEL_WIN[Constants.USER_CURRENT_LEVEL_ID]);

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

	private void increaseLevel() {

		// MAX_UNLOCKED_LEVELS is a count, so moving from level id n to n+1 needs a count of at
		// least n+2.
		if (ChallengesMenu.MAX_UNLOCKED_LEVELS >= Constants.USER_CURRENT_LEVEL_ID + 2) {

			Constants.USER_CURRENT_LEVEL_ID++;
			BaseballVsZombiesReturnsMidlet.getInsatnce().saveRMS();
		}
	}

	/**
	 * Bonus bands have inclusive upper bounds: ids 0–5 give 10 and 6–10 give 50. Ids above 50 fall
	 * back to 10.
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
	 * Damage applies only while health is positive. The loss sequence runs on the first call that
	 * finds health already at or below zero, not on the call that brings it there.
	 */
	public void reducePlayerBaseHelth(int damage) {

		System.out.println("base health ----------" + PLAYER_BASE_HELTH);
		if (PLAYER_BASE_HELTH > 0) {

			// the guard protects the base while alive
			if (GuardPlayer.isalive && GuardPlayer.guardCreated) {
				return;
			}

			// No damage is taken while the background pans right.
			if (getBackground().isRightPanning()) {

				return;
			}

			// The shift divides by 16384, so damage 32768 removes 2 and anything below 16384
			// removes nothing.
			PLAYER_BASE_HELTH -= (long) (damage >> 14);

			// At most one particle is spawned per timeChecker value. tickerPlayer remembers the
			// last value used.
			if (tickerPlayer < BaseballVsZombiesReturnsCanvas.timeChecker) {
				// Every third spawn uses particle type 0 and the others type 1. Resetting to 0 and
				// then incrementing restarts the cycle at 1.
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

		} else {
			BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);

			setLostVariable();

			BaseballVsZombiesReturnsMidlet.getInsatnce().SaveGems();

			// Sound runs on its own thread. The 200 ms sleep then blocks this caller before the
			// state switches to 30.
			new Thread(new Runnable() {

				@Override
				public void run() {
					SoundManager.getInstance().stopMediaPlayer();
					SoundManager.getInstance().soundPlay(
							4, false);
				}
			}).start();

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			setEngnieState(30);
		}
	}

	private void setLostVariable() {
		// Levels with a special tip show the special lost tip. Other levels get a random line from
		// losedStrings.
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
			// Percent of zombies killed, truncated; MAX_ZOMBIES must be nonzero. For example, 30
			// of 120 gives 25, and 25 percent of a 20-gem prize gives 5.
			int gems = (Prizes.GEMS_ON_LEVEL_LOSE[Constants.USER_CURRENT_LEVEL_ID]
					* per / 100);

			AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
					.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
							gems);
			tcXpLost.setText("" + gems);
			isCalculationComplete = true;
		}
		// Realigning after the text and upgrade button change lets the board's layout pick up the
		// new sizes.
		com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance()
				.getContainerLostScoreBoard());
		if (LevelCreator.showUpgradehelpatlost()) {
			BaseballVsZombiesReturnsCanvas.getInstance().initLostUpgradeHelp();

		}
	}

	/**
	 * Below level id 5, hiding alone is not enough: the button is also made unselectable and left
	 * out of the parent's wrap size so it takes no space.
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

	@Override
	public void bomBlastComplete(Bom bom) {
		// Each bom removes itself from bomVector once its blast completes.
		bomVector.removeElement(bom);

	}

	public void addMoney(int money) {
		this.money += money;
	}

	@Override
	public void onTimerCompleteListner() {
		// Each timer completion adds a fixed 50 money.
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

	@Override
	public void onWaveComplete(int level, int wave) {
		if (getLevelCreator().levelIncremental()) {
			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
		}

	}

	// loads the level step by step, one step per call
	private void loadingIngameLevel() {

		// Step 0 resets the engine and loads the power-up screen. Step 1 loads the level and
		// resets the map, cursor and timer. Step 2 loads the first wave and the buildings. Later
		// calls only count up.
		if (loadingCounter == 0) {
			resetEngnie();
			
			PowerUpSelectionScreen.getInstance().load();
			loadingCounter++;
		} else if (loadingCounter == 1) {
			
			Constants.USER_CURRENT_WAVE_ID = 0;

			
			levelCreator.loadLevel(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);
			getBackground().setMapStartX(0);
			Constants.CURSOR_CURRENT_COL_TILE = 0;
			GameTimerClass.getGameTimerClass().resetTimerCounter();
			loadingCounter++;
		} else if (loadingCounter == 2) {

			levelCreator.loadWave(Constants.USER_CURRENT_WAVE_ID,
					Constants.USER_CURRENT_LEVEL_ID);

			// Kill count grows by the size of each loaded wave.
			playerKilledCnt += levelCreator.getWave().size();
			// One 400 building is created per ticket counter allowed for this level, then a single
			// 401.
			for (int i = 0; i < levelCreator
					.getticketCounterAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID]; i++) {
				BuildingCreator.getBuildingCreator().createBuilding(
						400);
			}

			BuildingCreator.getBuildingCreator().createBuilding(
					401);

			loadingCounter++;
		} else {
			loadingCounter++;
		}

		// In canvas state 9 play starts right after step 2, when the counter reaches 3. Otherwise
		// the counter runs on to 16, and play starts only in engine state 25.
		if (BaseballVsZombiesReturnsCanvas.getCanvasState() == 9) {

			if (loadingCounter == 3) {
				StartPlaying();
			}

		} else {

				if (engnieState == 25 && loadingCounter == 16) {
					StartPlaying();
				}
			

		}
	}

	private void StartPlaying() {

		try {
			// The two-second sleep blocks the calling thread before play starts.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Only the first attempt at the next unplayed level is recorded, saved and reported.
		if (Constants.USER_CURRENT_LEVEL_ID == LevelCreator.Level_Played) {
			LevelCreator.Level_Played++;
			LevelCreator.saveLevelPlayedRms();
			Analytics.tryingLevel(Constants.USER_CURRENT_LEVEL_ID + 1);
		}

		loadingCounter = 0;
		BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
		// the first level starts with the intro story help
		if (Constants.USER_CURRENT_LEVEL_ID == 0 && !isFirstHelpOver && !isInPowerUpMode) {
		
			SoundManager.getInstance().stopSound(1);

			if (!SoundManager.getInstance().isPlaying(
					0)) {
				SoundManager.getInstance().playSound(
						0, true);
			}
			HelpText.getInstance().initIntroHelpText(1,
					15, StringConstants.Story);
			BaseballVsZombiesReturnsEngine.setEngnieState(17);

		} else {
			// Power-up mode is on only while yeeHaw entries are pending.
			if (!BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer
					.getYeeHawVector().isEmpty()) {

				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = true;
			} else {
				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;

			}
			BlinkingMessenger.getInstance().initBlinker(
					4);
			BaseballVsZombiesReturnsEngine.setEngnieState(15);

			// From level id 5 on, a start that is not after an engine reset opens the shop (state
			// 28) with power-up mode off. isEngineReset is cleared below, so it applies to one
			// start only.
			if (!isEngineReset && Constants.USER_CURRENT_LEVEL_ID >= 5) {
				BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
				BaseballVsZombiesReturnsEngine
						.setEngnieState(
								28);

				AddInventory.getInstance().getShop();
				InventryLayer.setState(0);
			}

			isEngineReset = false;
		}
	}

	/**
	 * Cinematic bars grow one step per paint up to 5 steps of SCREEN_HEIGHT/32. For a 640 px
	 * screen, steps are 20 px, and at full size the top bar is 90 px and the bottom bar 100 px.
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
	 * This has the same bar growth as paintSlideVideo but uses its own counter, so the two
	 * animations advance independently.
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

}
