package com.garlevel.baseballvszombiesreturns;

import com.garlevel.baseballvszombiesreturns.Menu.InGameMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BaseFallingParticale;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.controller.WinBlast;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.ChearGirlPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.PlayerCreator;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.ChopperAttack;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.EnergyDrink;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.FireCracker;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.GrassCutter;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.SuperHero;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.miniframework.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Central game engine. Engine state is held in statics so any class can read or switch it without
 * an instance. Per-level assets, actor lists, money and population live on the instance.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController,
		OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {

	public static long PLAYER_BASE_HELTH = 0;
	public static long ZOMBIES_BASE_HELTH = 0;
	public static long ZOMBIES_BASE_DAMAGER = 0;

	private Background background;

	// zombie animations
	private GTantra zombieGTantra_Dog;
	private GTantra zombieGTantra_rugby;
	private GTantra zombieGTantra_Granny;
	private GTantra zombieGTantra_Lady;
	private GTantra zombieGTantra_skater;
	private GTantra zombieGTantra_Hammer;
	private GTantra zombieGTantra_bigboss;

	private GTantra zombieGTantra_02;
	private GTantra zombieGTantra_04;
	private GTantra zombieGTantra_Cannon;
	private GTantra zombieGTantra_01;
	private GTantra zombieGTantra_03;

	// player Animation
	private GTantra playerGTantraSwat;
	private GTantra playerGTantraBallMachine;
	private GTantra playerGTantraPitcher;
	private GTantra playerGTantra_batter;
	private GTantra playerGTantra_Doctor;
	private GTantra playerGTantraGuard;
	private GTantra playerGTantra_Coatch;
	private GTantra playerGTantra_ChearGirl;

	// building or guns Animation
	private GTantra mmgGTantra;
	private GTantra buildingGTantra;
	private GTantra Gtantra_cost_box;

	// yeeHaw Tantras
	private GTantra yeeHawGTantra_Helicoptor;
	private GTantra yeeHawGTantra_FireCracker;
	private GTantra yeeHawGTantra_SuperHero;

	private GTantra stun_Gtantra;

	private GTantra CoinFallGTantra;

	private GTantra gate;

	private PopupProducer popupProducer;
	/**
	 * Both fields start at 15. That is the state remove_NonAliveCharacters returns to when a
	 * yeehaw effect ends, and the state that loops sound track 0.
	 */
	private static int engniePreviousState = 15;
	private static int engnieState = 15;

	/**
	 * The order of steps matters here. The previous-state checks run before the previous state is
	 * overwritten, the new state is stored next, and only then do the per-state UI and sound
	 * actions run. Setting the same state twice makes the previous state equal the current one.
	 */
	public static void setEngnieState(int engnieState) {
		if (engnieState == 13
				|| engnieState == 30) {
			if (engnieState == 13) {
				InGameMenu.getInGameMenu().prepareUI();
				BaseballVsZombiesReturnsEngine.getInstace().setPauseHoldTime();

			}
		}
		if (getEngniePreviousState() == 19) {
			LevelCreator.isChopperCameraHelpShown = true;
		} else if (getEngniePreviousState() == 20) {
			LevelCreator.isSuperHeroCameraHelpShown = true;
		}
		setEngniePreviousState(BaseballVsZombiesReturnsEngine.engnieState);
		BaseballVsZombiesReturnsEngine.engnieState = engnieState;

		if (BaseballVsZombiesReturnsEngine.engnieState == 25) {
			StringConstants.tipsString = null;
		} else if (BaseballVsZombiesReturnsEngine.engnieState == 17
				|| BaseballVsZombiesReturnsEngine.engnieState == 18
				|| BaseballVsZombiesReturnsEngine.engnieState == 16) {
			HelpText.getInstance().prepairToDisplay();
			BaseballVsZombiesReturnsEngine.getInstace().setPauseHoldTime();

		} else if (BaseballVsZombiesReturnsEngine.engnieState == 30) {
			BaseballVsZombiesReturnsEngine.getInstace().resetFF();
			com.garlevel.miniframework.Util
					.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
							.getContainerLostScoreBoard());

		} else if (BaseballVsZombiesReturnsEngine.engnieState == 23) {
			BaseballVsZombiesReturnsEngine.getInstace().resetFF();
			com.garlevel.miniframework.Util
					.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
							.getcontainerWinScoreBoard());

		} else if (BaseballVsZombiesReturnsEngine.engnieState == 31) {
			com.garlevel.miniframework.Util.prepareDisplay(BuyCoinsbyGemsPopup
					.getInstance().getContainerCoinPopUp());
		}

		// The isPlaying checks keep a looping track that is already running from being restarted.
		// State 15 swaps to track 0, states 28 and 31 swap to track 1, and states 13, 30 and 23
		// stop all sound.
		if (BaseballVsZombiesReturnsEngine.engnieState == 15) {
			if (SoundManager.getInstance().isPlaying(1)) {
				SoundManager.getInstance().stopSound(1);
			}
			if (!SoundManager.getInstance().isPlaying(0))
				SoundManager.getInstance().playSound(0, true);

		} else if (BaseballVsZombiesReturnsEngine.engnieState == 13
				|| BaseballVsZombiesReturnsEngine.engnieState == 30
				|| BaseballVsZombiesReturnsEngine.engnieState == 23) {

			SoundManager.getInstance().stopSound();
		} else if (BaseballVsZombiesReturnsEngine.engnieState == 28
				|| BaseballVsZombiesReturnsEngine.engnieState == 31) {
			if (SoundManager.getInstance().isPlaying(0))
				SoundManager.getInstance().stopSound(0);
			if (!SoundManager.getInstance().isPlaying(1))
				SoundManager.getInstance().playSound(1, true);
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

	private EffectGroup effectGroup = null;
	private EffectGroup hammerEffectGroup = null;
	private EffectGroup swatEffectGroup = null;
	private EffectGroup guardEffectGroup = null;
	private EffectGroup hitterEffectGroup = null;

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

	public GTantra getZombieGTantra_01() {
		return zombieGTantra_01;
	}

	public GTantra getZombieGTantra_Cannon() {
		return zombieGTantra_Cannon;
	}

	public GTantra getZombieGTantra_02() {
		return zombieGTantra_02;
	}

	public GTantra getZombieGTantra_03() {
		return zombieGTantra_03;
	}

	public GTantra getZombieGTantra_04() {
		return zombieGTantra_04;
	}

	private Vector playersVector;

	public Vector getPlayersVector() {
		return playersVector;
	}

	public GTantra getMmgGTantra() {
		return mmgGTantra;
	}

	private Vector mmgVector;

	public Vector getMmgVector() {
		return mmgVector;
	}

	private Vector mrlVector;

	public Vector getMrlVector() {
		return mrlVector;
	}

	private Vector buildingVector;
	private Vector bomVector;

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

	private int money = 0;
	private int population = 0;
	private int Maxpopulation = 5;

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
	 * This adds to population despite its name. The flag decides whether the change is committed;
	 * with false it only answers whether the units fit. Example: population 3, max 5. Adding 2
	 * returns true and sets 5. Adding 3 returns false and leaves 3.
	 */
	public boolean reducePopulationBy(int extraPopulation, boolean isPopupToBeDisplayed) {

		if (population + extraPopulation <= Maxpopulation) {
			if (isPopupToBeDisplayed) {
				this.population = population + extraPopulation;
			}

			return true;
		}
		return false;
	}

	/**
	 * The balance may reach exactly zero. Example: money 100, cost 40 gives true, and 60 only when
	 * the flag is true. Cost 120 gives false and money is unchanged. A negative amount passes the
	 * check and, when committed, raises money.
	 */
	public boolean reduceMoneyBy(int money, boolean isPopupToBeDisplayed) {

		if (this.money - money >= 0) {

			if (isPopupToBeDisplayed) {
				this.money = this.money - money;
			}
			return true;
		}
		return false;
	}

	private Vector zombieVector;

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

	private GTantra yeeHawGTantra_GrassCutter;
	private Vector yeeHawVector;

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

	private int counterEngineLoading = 0;
	private int currentLevelKilledZombies;
	private int totalKilledPlayer;

	public GTantra gTantraBackground;
	private PlayerCreator playerCreator;
	private static long tickerPlayer;
	public static long timerController;
	private static int frquency;
	private boolean loadAddAtWin;
	int winNextIndex;
	Effect star1shine;
	Effect star2shine;
	Effect star3shine;
	private boolean allWavesOver;

	public int getCounterEngineLoading() {
		return counterEngineLoading;
	}

	private LevelCreator levelCreator;

	public LevelCreator getLevelCreator() {
		if (levelCreator == null) {
			levelCreator = new LevelCreator();
		}
		return levelCreator;
	}

	/**
	 * Removal happens inside the index loop. The element that slides into slot i is only examined
	 * on a later call.
	 */
	private void remove_NonAliveCharacters() {
		for (int i = 0; i < BinaryInsertionSort.vSortedEmoticons.size(); i++) {
			Object object = (Object) BinaryInsertionSort.vSortedEmoticons
					.elementAt(i);

			if (object instanceof GrassCutter) {
				if (((GrassCutter) object).getWalkingPath().isPathOver()) {
					SoundManager
							.getInstance()
							.stopSound(37);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);
				}
			} else if (object instanceof ChopperAttack) {
				if (((ChopperAttack) object).getWalkingPath().isPathOver()) {
					SoundManager
							.getInstance()
							.stopSound(41);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);

					background.setLeftPanning(false);
					background.setRightPanning(false);
					BaseballVsZombiesReturnsEngine.setEngnieState(15);
				}
			} else if (object instanceof SuperHero) {
				if (((SuperHero) object).getWalkingPath().isPathOver()) {
					SoundManager.getInstance().stopSound(
							6);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);

					background.setLeftPanning(false);
					background.setRightPanning(false);
					BaseballVsZombiesReturnsEngine.setEngnieState(15);
				}
			} else if (object instanceof FireCracker) {
				boolean result = ((FireCracker) object)
						.IsUnderFireCrackerEffect();
				if (!result) {
					SoundManager
							.getInstance()
							.stopSound(41);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);
					BaseballVsZombiesReturnsEngine.setEngnieState(15);
				}
			} else if (object instanceof EnergyDrink) {
				boolean result = ((EnergyDrink) object)
						.IsUnderEnergyDrinkEffect();
				if (!result) {
					SoundManager
							.getInstance()
							.stopSound(41);
					yeeHawVector.removeElement(object);
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);
					BaseballVsZombiesReturnsEngine.setEngnieState(15);
				}
			} else {
				if (object instanceof Player) {
					Player dummyPlayer = ((Player) object);
					if (!dummyPlayer.isUpdatable()) {
						totalKilledPlayer++;
						// Deaths are not subtracted once population is zero. A subtraction may
						// still take it below zero if a player's population exceeds what remains.
						if (population > 0) {
							setPopulation(population
									- dummyPlayer.getPlayerPopulation());
						}

						if (object instanceof ChearGirlPlayer) {
							if (((ChearGirlPlayer) object).Isbomthrown()) {
								if (Constants.BOM_THROWN) {
									Constants.BOM_THROWN = false;

								}
							}
							oncheerGirlDeath();
						}

						playersVector.removeElement(object);
						BinaryInsertionSort.vSortedEmoticons
								.removeElement(object);

					}
				}
			}

			// This check runs separately from the chain above. A dead zombie is put back at its
			// sorted draw position. It is counted once, because it leaves zombieVector the first
			// time and the contains check fails afterwards. A zombie that is alive but no longer
			// updatable is only dropped from the draw list.
			if (object instanceof Zombies) {
				Zombies dummyZombie = ((Zombies) object);
				if (!dummyZombie.isAlive()) {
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
							19);
				} else if (!dummyZombie.isUpdatable()) {
					BinaryInsertionSort.vSortedEmoticons.removeElement(object);
				}
			}

		}
	}

	@Override
	public void tickHappend() {
		// The timer is frozen while in state 13. That is the state for which setEngnieState
		// prepares the in-game menu and records the pause hold time.
		if (getEngnieState() != 13) {
			timerController++;
		}

	}

	/**
	 * Health at or below zero counts as destroyed, so damage that overshoots into negatives still
	 * ends the match.
	 */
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
	 * Gems are saved before the win screen is shown. The sound stop and shop preparation run on a
	 * separate thread. Setting state 23 last triggers the FF reset and the win scoreboard
	 * preparation inside setEngnieState.
	 */
	private void winingProcess() {
		setWinVariable();
		BaseballVsZombiesReturnsMidlet.getInsatnce().SaveGems();

		Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance()
				.getcontainerWinScoreBoard());

		new Thread(new Runnable() {

			@Override
			public void run() {

				SoundManager.getInstance().stopMediaPlayer();
				AddInventory.getInstance().getShop().prepareUI();
				SoundManager.getInstance().soundPlay(3,
						false);
			}
		}).start();
		BaseballVsZombiesReturnsMidlet.apponAds
				.loadAd(1);
		loadAddAtWin = true;
		BaseballVsZombiesReturnsEngine
				.setEngnieState(23);
	}

	/**
	 * Health changes only while it is above zero, and the last hit can push it negative. Before
	 * all waves are over, the damage is helth >> 14: 49152 gives 3, and anything below 16384 gives
	 * 0. After all waves are over, each call removes the fixed ZOMBIES_BASE_DAMAGER, whatever
	 * helth is passed.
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
					BaseFallingParticale.getInstance().addFallingParticale(
							BaseballVsZombiesReturnsEngine.getInstace()
									.getBackground().getGateZombieX(),
							Constants.SCREEN_HEIGHT
									+ BaseballVsZombiesReturnsEngine
											.getInstace().getBackground()
											.getGatePlayeY(), 2, true, false);
					// frquency starts at 0, so the first burst is type 2. Resetting to 0 and then
					// incrementing to 1 makes the pattern 2, 1, 1, 2, 1, 1.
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
				// tickerPlayer and frquency are static, so the throttle and the pattern carry over
				// between levels and instances.
				tickerPlayer = BaseballVsZombiesReturnsCanvas.timeChecker;
			}
		}
	}

	MultilineTextControl mtcWinText;
	Container bgcontainer;
	Container con1;
	Container con2;
	Container con3;
	Container con4;
	TextControl tcXpWin;
	ImageControl winNextImg;
	private ImageControl winVideoImg1;
	private ImageControl winVideoImg2;
	ImageControl winfBShearImg;

	/**
	 * Looks up win-scoreboard controls by numeric id and casts them to their expected types. Every
	 * id must exist in that container with that control type, or the lookup or cast fails.
	 */
	private void initWinScoreVariables() {
		bgcontainer = (Container) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				27);
		bgcontainer.setTintToCornerPng(false, BaseballVsZombiesReturnsCanvas
				.getInstance().getPaintGreyTint());
		mtcWinText = (MultilineTextControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				42);
		mtcWinText.setText(StringConstants.You_Played_Well);

		con1 = (Container) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				14);
		con1.setBgColor(0x40000000);
		con1.setBorderColor(0xffffffff);

		con2 = (Container) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				45);

		con3 = (Container) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				43);

		con4 = (Container) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				2);

		Container conReward = (Container) Util
				.findControl(
						BaseballVsZombiesReturnsCanvas.getInstance()
								.getcontainerWinScoreBoard(),
						360);
		conReward.setBgColor(0x40000000);
		conReward.setBorderColor(0xffffffff);

		TextControl tcReward = (TextControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				33);
		tcReward.setText(StringConstants.REWARD);

		WinBlast.getInstace().initBlast();

		tcXpWin = (TextControl) Util.findControl(BaseballVsZombiesReturnsCanvas
				.getInstance().getcontainerWinScoreBoard(),
				34);

		// Each star effect is cloned once and reset on every call. Later wins reuse the same
		// objects with their animation restarted, and the shared effect 15 is never touched.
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

		winVideoImg1 = (ImageControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 56);
		winVideoImg2 = (ImageControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 57);
		winfBShearImg = (ImageControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(),
				44);
		winNextImg = (ImageControl) Util.findControl(
				BaseballVsZombiesReturnsCanvas.getInstance()
						.getcontainerWinScoreBoard(), 35);
		// The index of winNextImg is taken among the children of control 2, the same container
		// held in con4.
		winNextIndex = ((Container) Util
				.findControl(
						BaseballVsZombiesReturnsCanvas.getInstance()
								.getcontainerWinScoreBoard(),
						2))
				.getChildrenIndex(winNextImg);

	}

}
