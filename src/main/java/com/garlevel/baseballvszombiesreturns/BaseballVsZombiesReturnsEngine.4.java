package com.garlevel.baseballvszombiesreturns;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.baseballvszombiesreturns.Menu.InGameMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.Building;
import com.garlevel.baseballvszombiesreturns.view.Building.LockerRoomBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {

    /**
     * Starts at 15, one of the playing states handled in updateEngnie.
     */
    private static int engnieState = 15;
    /**
     * -1 is also the value that every reset restores.
     */
    private static int cheerGirlCount = -1;
    private static int cheerGirlFPS;
    private static boolean isCalculationComplete;


    private Vector playersVector;
    private Vector zombieVector;
    private Vector buildingVector;
    private Vector yeeHawVector;
    private Vector bomVector;
    private Vector mmgVector;
    private Vector mrlVector;
    private Vector cheergirlVector;

    private boolean draggedHappened;

    private Background background;
    public static long timerController = 0;

    public static long ZOMBIES_BASE_DAMAGER = 0;
    public static boolean isFirstHelpOver;
    private boolean allWavesOver;
    private LevelCreator levelCreator;
    private PopupProducer popupProducer;

    private int currentLevelKilledZombies;
    private int playerKilledCnt;

    public static boolean isContinuePressed;

    private GAnim gAnimWinLady;

    //fog related variable
    private int fogX;
    private int fogY;

    public int showHitterScondHelp;
    public int showHitterHelpCount;
    public int showCheerGirlHitterHelpCount;
    public boolean isInPowerUpMode;
    public boolean isInGameOverAutoPanMode;
    public boolean isInPowerUpAutoPanMode;

    private boolean isVideoClicked = false;
    private ImageControl winVideoImg1;
    private ImageControl winVideoImg2;

    /**
     * Loads the engine in stages, one per call, so each frame does only a share of the work. Each
     * case runs its step and advances counterEngineLoading; a value past 17 matches no case and
     * does nothing.
     */
    public void loadEngnie() {
        switch (counterEngineLoading) {
            case 0:
                loadEngnie_0_of_();

                counterEngineLoading++;
                break;
            case 1:
                // The saved store is written before stage 1 loads.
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
            // Stages 15 to 17 each also call loadingIngameLevel, so it runs three times per full
            // load.
            case 15:
                loadEngnie_15_of_();
                loadingIngameLevel();
                counterEngineLoading++;
                break;

            case 16: {
                loadingIngameLevel();
                counterEngineLoading++;
            }
            break;
            case 17: {
                // Resetting to 0 here lets the next load start again from the first stage.
                counterEngineLoading = 0;

                loadingIngameLevel();
                AddInventory.getInstance().upgradeAllPlayers();
                // Players are upgraded only after every stage has run, and then the canvas
                // switches state.
                BaseballVsZombiesReturnsCanvas.setCanvasState(11);

            }
            break;
        }


    }

    /**
     * Clears per-level state before a level starts. The purchased extras are created only after
     * the vectors and the sorted draw list have been emptied, so they are not cleared away again
     * or listed twice.
     */
    public void resetEngnie() {

        resetFF();

        LevelCreator.showBallFactoryHelpOnceAgain = false;
        LevelCreator.showingBallFactoryHelpOnceAgain = false;
        levelCreator.setLevelsListner(this);

        // removing everything
        playersVector.removeAllElements();
        cheergirlVector.removeAllElements();

        zombieVector.removeAllElements();
        ZOMBIES_BASE_DAMAGER = 0;
        allWavesOver = false;
        // The sorted list must be emptied along with the vectors, because the swat player below is
        // added to both.
        BinaryInsertionSort.vSortedEmoticons.removeAllElements();


        buildingVector.removeAllElements();
        TicketCounterBuilding.activatedTicketCounter = 0;
        BallFactoryBuilding.BFCOUNT = 0;

        yeeHawVector.removeAllElements();
        levelCreator.getWave().removeAllElements();

        bomVector.removeAllElements();
        mmgVector.removeAllElements();
        mrlVector.removeAllElements();
        background.resetMap();
        MRLWeapon.mrlCreated = false;
        GuardPlayer.guardCreated = false;
        GuardPlayer.isalive = false;
        Constants.CHEER_GIRL_COUNT = 0;
        Constants.CHEER_GIRL_BOM_COUNT = 0;
        Constants.BOM_THROWN = false;
        cheerGirlCount = -1;
        cheerGirlFPS = 0;


        GunWeapon.mmgCreated = false;
        isCalculationComplete = false;

        {
            getInstace().setSwatPlayer(null);
            getInstace().setGuardPlayer(null);
            getInstace().setMmg(null);
            getInstace().setMrl(null);

            // An extra is created only when it is both purchased and equipped.
            if (AddConstance.isMmgPurchased && AddConstance.isMmgEuiped) {
                getInstace().getPlayerCreator().createPlayer(997);
            }
            if (AddConstance.isMrlPurchased && AddConstance.isMrlEuiped) {
                getInstace().getPlayerCreator().createPlayer(1000);
            }
            if (AddConstance.isGuardPlayerPurchased && AddConstance.isGuardEuiped) {
                getInstace().getPlayerCreator().createPlayer(999);
            }

            if (AddConstance.isSwatPlayerPurchased && AddConstance.isSwatEuiped) {
                SwatPlayer swatPlayer = new SwatPlayer(1001, false);
                getInstace().setSwatPlayer(swatPlayer);
                getInstace().getPlayersVector().addElement(swatPlayer);
                BinaryInsertionSort.binaryInsertion(swatPlayer);
            }

        }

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
        Maxpopulation = 0;
        loadAddAtWin = false;
        currentLevelKilledZombies = 0;
        // Building costs restart at the first entry of each rate table.
        getLevelCreator().setTicketCounterCurrentCost(LevelCreator.TICKET_COUNTER_RATES[0]);
        getLevelCreator().setLockerRoomCurrentCost(LevelCreator.LOCKER_ROOM_RATES[0]);

        popupProducer.init();
        if (Constants.USER_CURRENT_LEVEL_ID == 0) {
            isFirstHelpOver = false;
        }

        for (int i = 0; i < Messenger.getInstance().isPlayersHelpShown.length; i++) {
            Messenger.getInstance().isPlayersHelpShown[i] = false;
        }


        // One chained assignment clears both camera-help flags.
        LockerRoomBuilding.isBuildingCameraHelpOver = BallFactoryBuilding.isBuildingCameraHelpOver = false;
        levelCreator.levelSpecificHelpInit(Constants.USER_CURRENT_LEVEL_ID);
        playerKilledCnt = 0;


        isContinuePressed = false;
        gAnimWinLady.reset();

        fogX = 0;
        // Puts the bottom edge of the fog image on the bottom edge of the screen.
        fogY = Constants.SCREEN_HEIGHT - Constants.IMG_FOG.getHeight();


        // On the first two levels the cheer girl is locked again, and the locker-help and drag
        // flags are cleared.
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

        setFbShearInvisible();
        // is to make video visible or not
        isVideoClicked = false;
        // Video buttons are shown and selectable only when a rewarded video is available at reset
        // time.
        if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
            setVideoAdsVisible();
        } else {
            setVideoAdsInvisible();
        }

    }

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
     * Runs once per frame. The background and map update in every state.
     */
    void updateEngnie() {
        background.updateBackground();
        background.updateMap();
        // Blinking messages freeze while power-up mode is on.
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
            case 25:
                loadingIngameLevel();
                break;
            case 15:
            case 19:
            case 20:
                // Gameplay pauses during power-up or game-over panning, but both panning helpers
                // still run every frame so they can finish.
                if (!isInPowerUpMode && !isInGameOverAutoPanMode) {
                    IngamePalyingUpdate();
                }
                gameOverAutoPanning();
                powerUpAutoPanning();
                break;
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

        // The win check waits until the game-over pan counter has reached its maximum.
        if (gameoverCounter == maxGameOverCounter) {
            if (isZombiesBaseDestroyed()) {

                // States 23, 24 and 25 are skipped, so the win process is not started again while
                // the engine is in them.
                if (getEngnieState() != 24 && getEngnieState() != 23 && getEngnieState() != 25) {
                    winingProcess();
                }
            }
        }

        // Dead characters are removed last, after every other update in this frame.
        remove_NonAliveCharacters();


    }

    /**
     * Loads the win ad only after the shine effect of each earned star is over. For example, with
     * two stars it waits for star1shine and star2shine. With no stars it loads at once. Clearing
     * loadAddAtWin makes the load happen only once per win.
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

    private int cutseenCounter;
    private int cutseengameoverCounter;

    private int powercutseenCounter;

    /**
     * Pans the camera to the first column for the mob power-up help, then back to where it was.
     */
    private void powerUpAutoPanning() {
        //this for power up auto panning during mobs help
        if (LevelCreator.isMobPowerButtonPressHelpOver && !LevelCreator.isMobPanningHelpOver && Constants.CURSOR_CURRENT_COL_TILE == 0 && !isInPowerUpAutoPanMode) {
            isInPowerUpAutoPanMode = false;
            LevelCreator.isMobPanningHelpOver = true;
        }
        if (LevelCreator.isMobPowerButtonPressHelpOver && !LevelCreator.isMobPanningHelpOver) {
            // Saves the camera position and cursor column, then sends the cursor to column 0. Both
            // saved values are zero only when nothing is saved, and this branch saves only
            // non-zero values.
            if (background.getMapStartX() != 0 && Constants.CURSOR_CURRENT_COL_TILE != 0
                    && Constants.BACKUP_MAP_START_X == 0 && Constants.BACKUP_CURSOR_CURRENT_COL_TILE == 0) {
                Constants.BACKUP_MAP_START_X = background.getMapStartX();
                Constants.BACKUP_CURSOR_CURRENT_COL_TILE = Constants.CURSOR_CURRENT_COL_TILE;
                Constants.CURSOR_CURRENT_COL_TILE = 0;
                isInPowerUpAutoPanMode = true;

            } else if (!background.isLeftPanning() && startRightPanningcounter == maxRightPanningcounter) {

                Constants.CURSOR_CURRENT_COL_TILE = Constants.BACKUP_CURSOR_CURRENT_COL_TILE;
                if (background.getMapStartX() < (Constants.BACKUP_MAP_START_X)) {
                    // Moves a quarter of a tile per frame, since (TILE_WIDTH >> 3) << 1 is one
                    // eighth times two. For example, a 64-px tile gives 16 px.
                    background.setMapStartX(background.getMapStartX() + (((Constants.TILE_WIDTH >> 3) << 1)));
                    isInPowerUpAutoPanMode = true;
                    // Clamps the position so the map never passes the saved start.
                    if (background.getMapStartX() > (Constants.BACKUP_MAP_START_X)) {
                        background.setMapStartX((Constants.BACKUP_MAP_START_X));
                    }
                } else {
                    // Clearing the saved values lets the branch above save again later.
                    Constants.BACKUP_CURSOR_CURRENT_COL_TILE = 0;
                    background.setMapStartX(Constants.BACKUP_MAP_START_X);
                    Constants.BACKUP_MAP_START_X = 0;
                    isInPowerUpAutoPanMode = true;
                    background.setLeftPanning(false);
                    background.setRightPanning(false);
                    LevelCreator.isMobPanningHelpOver = true;


                }

            } else if (!background.isLeftPanning()) {
                if (startRightPanningcounter != maxRightPanningcounter) {
                    startRightPanningcounter++;
                }
            }
        }
    }

    /**
     * Starts the game-over pan once the zombies' base is destroyed. It then counts frames up to
     * maxGameOverCounter, and updateEngnie waits for that count before winning.
     */
    private void gameOverAutoPanning() {


        //this is for gameOver auto panning
        if (!isInGameOverAutoPanMode && isZombiesBaseDestroyed())        //Game over
        {
            if (((0 - getBackground().getMapStartX()) >= (Constants.SCREEN_WIDTH - levelCreator.getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()))) {
                isInGameOverAutoPanMode = true;
                // Places the cursor on the last tile column of the level background. For example,
                // a 1920-px background with 64-px tiles gives column 29.
                Constants.CURSOR_CURRENT_COL_TILE = (levelCreator.getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth() / Constants.TILE_WIDTH) - 1;

            }
        }


        // Counting starts only after right panning has stopped.
        if (!getBackground().isRightPanning() && isInGameOverAutoPanMode) {
            if (gameoverCounter != maxGameOverCounter) {
                gameoverCounter++;
                // The sound plays once, on the first counted frame.
                if (gameoverCounter == 1) {
                    SoundManager.getInstance().playSound(17);
                }
            }

        }


    }

    private int gameoverCounter;
    private int maxGameOverCounter;

    public int startRightPanningcounter;
    private int maxRightPanningcounter;
    private int population = 0;
    private int Maxpopulation = 5;
    int noofStars;
    Effect star1shine;
    Effect star2shine;
    Effect star3shine;
    private boolean loadAddAtWin;

    private int counterEngineLoading = 0;
}
