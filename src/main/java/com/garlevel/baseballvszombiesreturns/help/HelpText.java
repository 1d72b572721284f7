/*
 * Runs the game's tutorial overlays: introduction text, building, player, zombie and collectable
 * cards, a two-phase tour of both bases, and a left/right drag lesson. An init method stores the
 * help type, the engine state to enter afterwards, and the texts, frames and hand positions, and
 * fills the matching canvas container. While helpType holds that type, paintHelpText, keyPressed,
 * keyRelease, pointerPressed and pointerRelasesed switch on it and forward drawing and input to
 * that container or to the engine's popup producer. When a lesson finishes, it sets the engine to
 * gameNextState. The base tour and drag lesson instead advance from per-frame counters and
 * animations inside their paint methods.
 */
package com.garlevel.baseballvszombiesreturns.help;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.BuildingCreator;
import com.garlevel.baseballvszombiesreturns.view.Zombies.CannonZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.cutomcontrol.GTFrameControl;
import com.garlevel.utility.SoundManager;

/**
 * The constructor is private, so the only instance is the one getInstance builds and keeps in
 * helpText.
 */
public class HelpText {

	/**
	 * Null until the first getInstance call. It is public and non-final, so any code can read or
	 * replace it.
	 */
	public static HelpText helpText;

	/**
	 * Each init method copies its text arguments into these fields. Only the collectable help sets
	 * helpDescription2.
	 */
	private String helpTitle, helpDescription, helpDescription2;
	

	/**
	 * World-space anchors for the player base label and arrow. initBaseHelp sets them and
	 * paintBaseHelp reads them, subtracting the camera offset to draw them on screen.
	 */
	private int playerBaseX, playerBaseY;
	private int zombieBaseHeight, playerBaseHeight;
	
	/**
	 * Anchor for the zombie base label. initBaseHelp shifts its x left by BASE_LIFE_BAR_WIDTH from
	 * the zombie base walking-path x.
	 */
	private int zombieBasex, zombieBaseY;
	/**
	 * Where the up-pointing hand is drawn once the producer popup is open and that item's help has
	 * already been shown. Building and player init set it.
	 */
	private int  hendUpX, hendUpY;
	/**
	 * Where the hand is drawn while the producer popup is still closed, pointing at the control
	 * that opens it.
	 */
	private int hendLeftX, hendLeftY;
	/**
	 * Set from outside through setHendHitterUpX. paintUpHand draws here, and
	 * isHandPointingAtPlayer and isHandPointingAtBuilding compare it for exact equality against a
	 * computed slot x.
	 */
	private int hendHitterUpX;
	public int getHendHitterUpX() {
		return hendHitterUpX;
	}

	
	
	
	private int hendHitterUpY;

	/**
	 * Cloned from engine effect 17 in initBuildingHelp. paintBuilding paints it for icon ids 702
	 * and 703, so it is null, and those ids fail, until building help has been initialised once.
	 */
	private Effect bgstareffect = null;
	/**
	 * Stays null if loading the arrow effect throws in the constructor, because that exception is
	 * only printed.
	 */
	private Effect greenArrowEffect = null;
	public Effect getGreenArrowEffect() {
		return greenArrowEffect;
	}


	/**
	 * These are final instance fields set to constant expressions, so Java treats them as
	 * compile-time constants and they work as switch case labels. Other classes reach them through
	 * getInstance().
	 */
	public final int HELP_INTRODUCTION = 1;
	public final int HELP_BUILDING = 2;
	public final int HELP_PLAYER = 3;
	public final int HELP_ZOMBIES = 4;
	public final int HELP_BASE = 5;
	public final int HELP_DRAGGED = 6;
	public final int HELP_COLLECTABLE = 7;
	
	/**
	 * The engine's showHitterScondHelp is compared against these states. In this class only
	 * HELP_HITTER_SHOWING is checked, by the two isHandPointingAt methods.
	 */
	public final int HELP_HITTER_DO_NOT_SHOW = -1;
	public final int HELP_HITTER_NOT_SHOWN = 0;
	public final int HELP_HITTER_SHOWING = 1;
	public final int HELP_HITTER_SHOWED = 2;
	public final int HELP_HITTER_MAX_COUNT = 3;
	public final int HELP_Cheer_Girl_Hitter_MAX_COUNT = 2;
	/**
	 * -1 matches no help type, so every switch below falls to default and paints or handles
	 * nothing.
	 */
	private int helpType = -1;
	/**
	 * Engine state entered when the current help finishes. initBaseHelp overwrites it with a fixed
	 * value.
	 */
	private int gameNextState = -1;
	private Zombies zombies = null;
	private int buildingID = 0;
	private int playerID = 0;
	private int collectableId;

	/**
	 * Drag-hand animation for the base tour. initBaseHelp sets the start x and per-frame speed,
	 * and paintBaseHelp moves the hand left in phase one and right in phase two.
	 */
	private int handDraggedX = 0;
	private int HAND_DRAGG_SPEDD = 10;
	private int MOVEMENT_WIDTH = 0;
	private int steps;
	/**
	 * Number of frames each base label stays up. Both blink counters stop at this value.
	 */
	private final int MAX_BLINK = 25;
	private int playerBlinkCnt = 0;
	private int zombieBlinkCnt = 0;
	/**
	 * False during the zombie-base phase of the tour and true during the player-base phase.
	 * paintBaseHelp switches on it.
	 */
	private boolean isZombiesBaseHalpShown = false;

	
	/**
	 * These hold the same font objects as Constants, so setColor here changes the colour for every
	 * other user of those fonts.
	 */
	private GFont fontText;
	private GFont fontTitle;

	/**
	 * All five animations come from the engine's cost-box GTantra, at animation indices 9, 9, 7, 8
	 * and 1. Two separate hand-up objects let paintUpHand and paintUpHand2 be driven
	 * independently.
	 */
	private GAnim gAnimHandUp, gAnimHandUp2, gAnimHandDraggedLeft, gAnimHandDraggedRight;
	private GAnim gAnimRightArrow;

	/**
	 * Reads the engine's cost-box GTantra and the midlet instance, so the engine and midlet must
	 * exist before the first getInstance call.
	 */
	private HelpText() {
		
		this.fontText = Constants.FONT_TEXT;
		this.fontTitle = Constants.FONT_TITLE;

		gAnimHandUp = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 9);
		gAnimHandUp2 = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 9);
		gAnimHandDraggedLeft = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 7);
		gAnimHandDraggedRight = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 8);
		gAnimRightArrow = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 1);

		try {
			// arrowEffectGroup has no initialiser, so it is null at this point, and the arrow
			// effect file is loaded here.
			if (arrowEffectGroup == null) {
				arrowEffectGroup = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/arrow.effect", BaseballVsZombiesReturnsMidlet.getInstance()));

			}
			// Takes the group's first effect, clones it and resets it so the green arrow starts
			// from its initial state.
			greenArrowEffect = arrowEffectGroup.getEffect(0).clone();
			greenArrowEffect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private EffectGroup arrowEffectGroup;

	/**
	 * Not synchronised. The first caller pays for building the animations and loading the arrow
	 * effect.
	 */
	public static HelpText getInstance() {
		if(helpText == null){
			helpText = new HelpText();
		}
		return helpText;
	}

	public int getHelpType() {
		return helpType;
	}

	/**
	 * Returns the help state to "no help", with ids zeroed and the zombie-base phase flag cleared.
	 */
	private void reset(){
		helpType = -1;
		gameNextState = -1;
		helpDescription = "";
		zombies = null;
		buildingID = 0;
		playerID = 0;
		playerBlinkCnt = 0;
		playerBlinkCnt = 0;
		isZombiesBaseHalpShown = false;
	}

	// Introduction help method //
	public void initIntroHelpText(int helpType, int gameNextState, String msg){
		
		
		// Text colour 0 is set on the shared text font before the intro text is placed.
		fontText.setColor(0);
		this.helpType = helpType;
		this.gameNextState = gameNextState;
		// new String(msg) throws NullPointerException when msg is null, so callers must pass a
		// real message.
		helpDescription = new String(msg);
		
		// Controls 2 and 3 of the simple-text container must be MultilineTextControls; the casts
		// throw ClassCastException otherwise.
		MultilineTextControl text = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText() , 2));
		text.setText(helpDescription);
		
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText() , 3));
		text2.getFont().setColor(2);

		text2.setText(StringConstants.TOUCH_TO_CONTINUE);

	
		// Runs after both texts are set, so the layout is computed from the new content.
		Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText());


		
	}

	// Zombies help method //
	public void initZombiesHelpText(Zombies zombies, GTantra gTantra, int frameId, int helpType, int gameNextState, String titleTxt, String msg){
		
		// Fills the zombie card: frame control 2 shows frameId from the given GTantra, control 3
		// the title and control 4 the message.
		fontText.setColor(0);
		this.helpType = helpType;
		this.zombies = zombies;
		this.gameNextState = gameNextState;
		helpTitle = new String(titleTxt);
		helpDescription = new String(msg);


		GTFrameControl     gTFrameControl = (GTFrameControl) (Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp(), 2));
		gTFrameControl.setgTantra(gTantra);
		gTFrameControl.setFrameID(frameId);
		// A CannonZombie gets player id 795 on the frame control; every other zombie gets -1.
		if(this.zombies instanceof CannonZombie){
			gTFrameControl.setPlayerid(795);
		}
		else{
			gTFrameControl.setPlayerid(-1);
		}

		MultilineTextControl text = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp() , 3));
		text.setText(titleTxt);
		// Palette 4 is used for both the normal and the selection state, so selecting the title
		// does not change its colours.
		text.setPallate(4);
		text.setSelectionPallate(4);
		
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp() , 4));
		text2.setText(msg);
		

	
		Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp());


	}

	// Building help method //
	public void initBuildingHelpText(int buildingId,IconObject  buildingObjct, int helpType, int gameNextState,String titleTxt, String msg,String playerType,String playerAttack, int hendLeftx, int hendLeftY, int hendupX, int hendupy){
		
		// A fresh clone of engine effect 17 each time building help opens. It backs the rotating
		// star in paintBuilding.
		bgstareffect = (Effect) (BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(17)).clone();
		fontText.setColor(0);
		this.helpType = helpType;
		this.gameNextState = gameNextState;
		helpTitle = new String(titleTxt);
		helpDescription = new String(msg);
		// buildingID picks the slot that pointerReleasedBuilding accepts and the drawing branch in
		// paintBuilding. The hand coordinates are read by paintBuildingHelp.
		buildingID = buildingId;
		hendLeftX = hendLeftx;
		this.hendLeftY = hendLeftY;
		hendUpX = hendupX;
		hendUpY = hendupy;
		
		// Control 5 shows playerType in the title font, control 7 the title text, control 10
		// playerAttack, and control 12 the description in the small font.
		TextControl text1 = (TextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 5));
		text1.setPallate(4);
		text1.setFont(Constants.FONT_TITLE);
		text1.setText(new String(playerType));

		
		MultilineTextControl text3 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 7));
		text3.setPallate(4);
		text3.setFont(Constants.FONT_TEXT);
		text3.setText(helpTitle);
		System.out.println("multi helppppppppp====" + text3.getWidth() + "===" + text3.getHeight());
		
		MultilineTextControl text31 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 10));
		text31.setPallate(4);
		text31.setFont(Constants.FONT_TEXT);
		text31.setText(new String(playerAttack));
		System.out.println("multi helppppppppp====" + text31.getWidth() + "===" + text31.getHeight());
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 12));
		text2.setPallate(7);
		text2.setFont(Constants.FONT_SMALL);
		text2.setText(helpDescription);		
		
		
		Mycustomcontrol customControl = (Mycustomcontrol)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 6));
		
		
		// Building help puts the popup producer's iteamSelectedIndex to 0 and resets the building
		// producer's selection. Player help uses 1 and the unit producer.
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 0;
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setIteamSelectedIndex(0);
		
		System.out.println("multi for buildingggggggggggg===" + customControl.getWidth() +"=="+  customControl.getHeight());
		
		// Realigned after all four texts are set so the layout reflects their lengths.
		Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp());


	}

	
	
	// Player help method //
	public void   initPlayerHelpText( int playerID,int helpType, int gameNextState,GTantra gTantra, int frameId, String titleTxt, String description,String playerName, String msg, int hendLeftx, int hendLeftY, int hendupX, int hendupy){
		
		// Player help stores playerID, which limits which unit slot a tap may select. It also
		// stores the two hand positions used before and after the popup opens.
		fontText.setColor(0);
		this.helpType = helpType;
		this.gameNextState = gameNextState;
		helpTitle = new String(titleTxt);
		helpDescription = new String(msg);
		

		this.playerID = playerID;

		hendLeftX = hendLeftx;
		this.hendLeftY = hendLeftY;
		hendUpX = hendupX;
		this.hendUpY = hendupy;
		
		ScrollableContainer conataine = BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp();
		GTFrameControl     gTFrameControl = (GTFrameControl) (Util.findControl(conataine, 2));
		gTFrameControl.setgTantra(gTantra);
		gTFrameControl.setFrameID(frameId);
		
		// Player id 3 shows UID_PLAYER_BALL_MACHINE on the frame control; every other id gets -1.
		if(playerID == 3){
			gTFrameControl.setPlayerid(Constants.UID_PLAYER_BALL_MACHINE);
		}
		else{
			gTFrameControl.setPlayerid(-1);
		}
		
		// Control 10 shows the player name, control 3 the title and control 4 the message; the
		// description argument is not placed anywhere.
		TextControl text01 = (TextControl)(Util.findControl(conataine, 10));
		text01.setText(playerName);
		


		
		MultilineTextControl text = (MultilineTextControl)(Util.findControl(conataine , 3));
		text.setText(helpTitle);
		text.setPallate(4);
		text.setSelectionPallate(4);
		

		
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(conataine , 4));
		text2.setText(helpDescription);
		


		Util.reallignContainer(conataine);
		
		
		
		// Switches the popup producer to index 1 and resets the unit producer's selection to 0
		// before the popup is used.
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 1;
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.setIteamSelectedIndex(0);


	}

	public void initCollectableHelpText(int collectableId, int helpType, int gameNextState,	GTantra gTantra, int frameId, String titleTxt,	String terrainFeaturesText, String bonusText) {


		// Collectable help fills frame control 4, title control 3 and text controls 5 and 6.
		// bonusText goes into helpDescription2.
		fontText.setColor(0);
		this.helpType = helpType;
		this.gameNextState = gameNextState;
		this.collectableId = collectableId;
		
		helpTitle = new String(titleTxt);
		helpDescription = new String(terrainFeaturesText);
		helpDescription2 = new String(bonusText);

		ScrollableContainer conatiner = BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp();
		GTFrameControl    gTFrameControl = (GTFrameControl) (Util.findControl(conatiner, 4));
		gTFrameControl.setFrameID(frameId);
		gTFrameControl.setgTantra(gTantra);
		
		
		
		TextControl title = (TextControl)(Util.findControl(conatiner, 3));
		
		title.setText(helpTitle);
		
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(conatiner , 5));
		text2.setText(helpDescription);
		text2.setPallate(4);
	
		
		
		MultilineTextControl text3 = (MultilineTextControl)(Util.findControl(conatiner , 6));
		text3.setText(helpDescription2);
		
	
		
		// A failure while realigning is printed and swallowed, so the help still starts with
		// whatever layout the container had.
		try {
			Util.reallignContainer(conatiner);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		

	}
	
	public int getCollectableId() {
		return collectableId;
	}

	/**
	 * Sets up the two-phase base tour. It resets the blink counters and the drag hand, computes
	 * the base anchors, and returns the camera and map origin to 0. The tour ends in play (15).
	 */
	public void initBaseHelp(int helpType){

		this.helpType = helpType;
		this.gameNextState = 15;
		playerBlinkCnt = 0;
		zombieBlinkCnt = 0;

		// Rewinds the left and right drag-hand animations.
		gAnimHandDraggedLeft.reset();
		gAnimHandDraggedRight.reset();
		
		// this is to show player Base Help Text//
		playerBaseX = Constants.WALKING_PATH_PLAYER_BASE_X;
		// Screen height plus the base's walking-path y offset, raised by half the height of
		// cost-box frame 17. For example, with a height of 480, an offset of -100 and a 40-pixel
		// frame: 480 - 100 - 20 = 360.
		playerBaseY = Constants.SCREEN_HEIGHT + Constants.WALKING_PATH_PLAYER_BASE_Y  - ( BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(17) >> 1);
		playerBaseHeight = BaseballVsZombiesReturnsEngine.getInstace().getBackground().getGatePlayerHeight() ;

		// this is to show zombie Base Help Text//

		zombieBasex = Constants.WALKING_PATH_ZOMBIES_BASE_X - Constants.BASE_LIFE_BAR_WIDTH ;
		// Uses the player-base y offset as well, so both base labels sit at the same height and
		// differ only in x and gate height.
		zombieBaseY = Constants.SCREEN_HEIGHT + Constants.WALKING_PATH_PLAYER_BASE_Y  - ( BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(17) >> 1);
		zombieBaseHeight = BaseballVsZombiesReturnsEngine.getInstace().getBackground().getGateZombieHeight() ;

		isZombiesBaseHalpShown = false;
		
		// reset the camera and map cursor
		BaseballVsZombiesReturnsEngine.getInstace().getBackground().result = false;
		// Puts the background cursor, map origin and camera back to 0 so the tour always starts
		// from the left edge of the map.
		BaseballVsZombiesReturnsEngine.getInstace().getBackground().cursorX = 0;
		BaseballVsZombiesReturnsEngine.getInstace().getBackground().cursorY = 0;
		BaseballVsZombiesReturnsEngine.getInstace().getBackground().mapStartX = 0;
		BaseballVsZombiesReturnsEngine.getInstace().getBackground().mapStartY = 0;
		Constants.CAMERA.setCameraX(0);
		Constants.CAMERA.setCameraY(0);
		 // The column tile is set to 16 here; paintBaseHelp sets it back to 0 when the zombie-base
		 // label finishes on levels other than 1.
		 Constants.CURSOR_CURRENT_COL_TILE = 16 ;
		// steps counts how many moves of TILE_WIDTH/8 cover the part of the level background wider
		// than the screen. For a background of 1600, a screen of 800 and a tile of 64: (1600 -
		// 800) / 8 = 100.
		int MOVEMENT_LEFT = Constants.TILE_WIDTH >> 3;
        steps = (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth() - Constants.SCREEN_WIDTH) / MOVEMENT_LEFT;
		// MOVEMENT_WIDTH is the right half of the screen, and the hand starts at its middle. With
		// a screen of 800: width 400, start 400 + 200 = 600.
		MOVEMENT_WIDTH = Constants.SCREEN_WIDTH - (Constants.SCREEN_WIDTH >> 1);     // total  width wll be this
		handDraggedX = (Constants.SCREEN_WIDTH >> 1) + (MOVEMENT_WIDTH >> 1);    // starting from this x
		// Speed spreads the movement width over half the steps: 400 / (100 >> 1) = 8 pixels per
		// frame. If steps is below 2, steps >> 1 is 0 and this division throws
		// ArithmeticException.
		HAND_DRAGG_SPEDD = MOVEMENT_WIDTH / (steps >> 1);
		handDraggedX = (Constants.SCREEN_WIDTH >> 1) + (MOVEMENT_WIDTH >> 1);

	}

	/**
	 * Sets up the drag lesson; paintDraggedHelp plays the left-drag animation, then the right-drag
	 * animation, and then enters gameNextState.
	 */
	public void   initDraggedHelp(int helpType, int gameNextState){
		this.helpType = helpType;
		this.gameNextState = gameNextState;

		gAnimHandDraggedLeft.reset();
		gAnimHandDraggedRight.reset();

	}

	public GAnim getgAnimUp() {
		return gAnimHandUp;
	}

	public GAnim getgAnimRightArrow() {
		return gAnimRightArrow;
	}

	public void paintHelpText(Canvas c, Paint p){
		// Alpha is forced to 255 before and after dispatch because the same Paint is shared with
		// the rest of the frame's drawing.
		p.setAlpha(255);
		switch (helpType) {
		case HELP_INTRODUCTION:
			paintIntroductionHelp(c, p);
			break;

		case HELP_BUILDING:
			paintBuildingHelp(c, p);
			break;

		case HELP_PLAYER:
			paintPlayerHelp(c, p);
			break;

		case HELP_ZOMBIES:
			// The camera auto-pan is advanced from the paint loop, so during zombie help the
			// camera only moves while frames are being painted.
			BaseballVsZombiesReturnsEngine.getInstace().cameraHelpAutoPan();
			paintZombiesHelp(c, p);
			break;

		case HELP_BASE:
			paintBaseHelp(c, p);
			break;

		case HELP_DRAGGED:
			paintDraggedHelp(c, p);
			break;
			
		case HELP_COLLECTABLE:
			// Collectable help dims the screen with alpha 200 and then draws its container.
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(c, 200, p);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().paintUI(c, p);
			break;

		default:
			break;
		}
		p.setAlpha(255);

	}

	/**
	 * Introduction, base and drag help ignore key presses; every other type forwards them.
	 */
	public void keyPressed(int keyCode, int keyAction){
		switch (helpType) {
		case HELP_INTRODUCTION:

			break;

		case HELP_BUILDING:
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().keyPressed(keyCode, keyAction);
			break;

		case HELP_PLAYER:
			// Player help sends the key to the popup producer before the player-help container.
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().keyPressed(keyCode, keyAction);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().keyPressed(keyCode, keyAction);
			break;

		case HELP_ZOMBIES:
		// While the background is still panning right, zombie help drops key presses so the card
		// cannot be dismissed mid-pan.
		if(!BaseballVsZombiesReturnsEngine.getInstace().getBackground().isRightPanning()){
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().keyPressed(keyCode, keyAction);
		}
			break;

		case HELP_BASE:

			break;

		case HELP_DRAGGED:

			break;
			
		case HELP_COLLECTABLE:
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().keyPressed(keyCode, keyAction);
			break;

		default:
			break;
		}

	}

	public void keyRelease(int keyCode, int keyAction){
		switch (helpType) {
		case HELP_INTRODUCTION:
			// Any key release on the intro marks the first help as done, plays the click and jumps
			// straight to gameNextState. The pointer path instead starts the base tour.
			BaseballVsZombiesReturnsEngine.isFirstHelpOver = true;
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);

			break;
			
		case HELP_BUILDING:
			
			// The building producer gets a release at (0,0) and the container gets the real key.
			// Once control 1's start animation has ended and the building popup is open, a second
			// (0,0) release is sent and settingBuildingNextState moves on.
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.keyRelesased(0, 0);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().keyReleased(keyCode, keyAction);
			if(((Container)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 1))).getStartAnimation().isAnimationOver()){
				if(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isIsPopupOpen()){
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.keyRelesased(0, 0);
					settingBuildingNextState();
					
					
				}
			}
			break;
		case HELP_PLAYER :
			
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.keyRelesased(keyCode, keyAction);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().keyReleased(keyCode, keyAction);
			
			break;
			
		case HELP_ZOMBIES:
			// Zombie keys reach the container only after control 1's start animation is over and
			// the background has stopped panning right.
			if(((Container)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp() , 1))).getStartAnimation().isAnimationOver()){
			if(!BaseballVsZombiesReturnsEngine.getInstace().getBackground().isRightPanning()){
				BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().keyReleased(keyCode, keyAction);
			}
		}
			break;
			

		case HELP_BASE:

			break;

		case HELP_DRAGGED:

			break;

	case HELP_COLLECTABLE:
			
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().keyReleased(keyCode, keyAction);
			break;
		default:
			break;
		}

	}

	/**
	 * Mirrors keyPressed: the intro, base and drag types ignore presses, and zombie help also
	 * ignores them while panning right.
	 */
	public void pointerPressed(int x, int y){
		switch (helpType) {
		case HELP_INTRODUCTION:

			break;

			
		case HELP_BUILDING:
				BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().pointerPressed(x, y);
			
			break;
		case HELP_PLAYER:
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().pointerPressed(x, y);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().pointerPressed(x, y);
			
			break;

		case HELP_ZOMBIES:
			if(!BaseballVsZombiesReturnsEngine.getInstace().getBackground().isRightPanning()){
				BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().pointerPressed(x, y);
			}
			break;

		case HELP_BASE:

			break;

		case HELP_DRAGGED:

			break;
			
		case HELP_COLLECTABLE:
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().pointerPressed(x, y);
			break;

		default:
			break;
		}

	}

	public void pointerRelasesed(int x, int y){
		switch (helpType) {
		case HELP_INTRODUCTION:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			// Tapping the intro starts the base tour. initBaseHelp replaces helpType and
			// gameNextState, so the intro's own next state is not used on this path.
			BaseballVsZombiesReturnsEngine.isFirstHelpOver = true;
			initBaseHelp(HELP_BASE);


			break;
			
		
		case HELP_BUILDING:
			
			// Once this building's help has been shown, a tap is tested against the building popup
			// slots, and a hit on buildingID's slot moves on. The container still receives the tap
			// once its start animation has ended.
			if(LevelCreator.isbuildingHelpOver[buildingID]){
			boolean temp = pointerReleasedBuilding(x, y)	;
			if(temp){
				settingBuildingNextState();
				}
			
			}
				if((((Container)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp() , 1))).getStartAnimation().isAnimationOver())){
					BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().pointerReleased(x, y);
				}
				
			
				break;
				
				case HELP_PLAYER:
			
			// The container gets the tap first. Then, if this unit's help is already over and the
			// tap hits its slot, the engine jumps to gameNextState.
			if(((Container)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp() , 1))).getStartAnimation().isAnimationOver()){
				BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().pointerReleased(x, y);
			}
			
				if(LevelCreator.isUnitHelpOver[playerID] && pointerReleasedPlayer(x, y)){
				BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
			}
			
			
			
			break;
			
			

		case HELP_ZOMBIES:
			if(((Container)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp() , 1))).getStartAnimation().isAnimationOver()){
				if(!BaseballVsZombiesReturnsEngine.getInstace().getBackground().isRightPanning()){
					BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().pointerReleased(x, y);
				}
			}
			break;

		case HELP_BASE:

			break;

		case HELP_DRAGGED:

			break;
			
		case HELP_COLLECTABLE:
			// There is no break here, so execution falls into default, which only breaks.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().pointerReleased(x, y);
			
		default:
			break;
		}

	}
	


	public int getPlayerID() {
		return playerID;
	}

	public int getBuildingID() {
		return buildingID;
	}
	
	/**
	 * Walks the unit slots left to right from the producer's start point. Each slot is the frame
	 * width plus an eighth wide, and the frame height plus the cost-icon height tall. With a
	 * 64-pixel frame each slot is 72 wide, so a tap 150 pixels right of startX falls in slot 2.
	 * Only a hit on the slot equal to playerID selects index i+1, which matches the playerID+1
	 * used when painting, and sends a (0,0) release; any other tap returns false.
	 */
	private boolean   pointerReleasedPlayer(int x,int y){
		int width = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth();
		int height = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameHeight();
		int sx = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX();
		int sy = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY();
		for (int i = 0 ; i < BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getUnitVector().size() ; i++) {
			int w = width+(width>>3);   // get width of each box or block on popup producer
			if(Util.isInRect(sx, sy, w, height+Constants.ICN_COST.getHeight(), x, y)){
				if(i==playerID){
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.setIteamSelectedIndex(i+1);
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.keyRelesased(0, 0);
					return true;
				}
				
			}
			sx = sx+w;
		}
			return false;
	
	}

	/**
	 * Same slot walk as pointerReleasedPlayer, over the building icon list. Only the slot equal to
	 * buildingID is accepted and selected as i+1.
	 */
	private boolean   pointerReleasedBuilding(int x,int y){
		int width = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getFrameWidth();
		int height = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getFrameHeight();
		int sx = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getStartX();
		int sy = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getStartY();
		for (int i = 0 ; i < BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getBuildingIConObjects().size() ; i++) {
			int w = width+(width>>3);   // get width of each box or block on popup producer
			if(Util.isInRect(sx, sy, w, height+Constants.ICN_COST.getHeight(), x, y)){
				if(i==buildingID){
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setIteamSelectedIndex(i+1);
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.keyRelesased(0, 0);
					return true;
				}
				
			}
			sx = sx+w;
		}
			return false;
	
	}
	
	



	public void setHendHitterUpX(int hendHitterUpX) {
		this.hendHitterUpX = hendHitterUpX;
	}

	public int getHendHitterUpY() {
		return hendHitterUpY;
	}

	public void setHendHitterUpY(int hendHitterUpY) {
		this.hendHitterUpY = hendHitterUpY;
	}

	private void paintIntroductionHelp(Canvas c, Paint p){
		p.setAlpha(255);
		
		// The prompt's colour is reapplied every frame, since the font object is shared and other
		// drawing may change its colour.
		MultilineTextControl text2 = (MultilineTextControl)(Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText() , 3));
		text2.getFont().setColor(2);

		
		if(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText() == null || BaseballVsZombiesReturnsCanvas.getInstance() == null) 
			return;
		
		p.setAlpha(255);
		// Dims the whole screen with alpha 200 before drawing the text container on top.
		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha( c, 200, p);
		p.setAlpha(255);
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText().paintUI(c, p);
		
		p.setAlpha(255);
	}

	/**
	 *  paints the zombie help popup over a dimmed background
	 */
	private void paintZombiesHelp(Canvas c, Paint p) {

		// paint  semi transparent background
		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(c, 200, p);
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().paintUI(c, p);

	}

	private void paintPlayerHelp(Canvas c, Paint p) {

			// Two phases. While the unit popup is closed, the hand at hendLeft points at the
			// control that opens it. Once the popup is open, the selection is forced to playerID+1
			// every frame.
			if (!BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.isIsPopupOpen()) {
			// it point to the popup producer location//
			gAnimHandUp.SpcialStaterender(c, hendLeftX, hendLeftY, 0, true, p);
		
		} else if (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.isIsPopupOpen()) {
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.setIteamSelectedIndex(playerID+1);
			
			// If this unit's help was already shown, only the pointing hand at hendUp is drawn.
			// Otherwise the dimmed player card covers the screen.
			if(LevelCreator.isUnitHelpOver[playerID]){
				gAnimHandUp.SpcialStaterender(c, hendUpX, hendUpY, 0, true, p);
				
			}else{
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(c, 200, p);
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().paintUI(c, p);
			}
			
		}

	}

	private void paintBuildingHelp(Canvas c, Paint p) {
		
		p.setAlpha(255);
		// Same two phases as paintPlayerHelp, using the building producer and buildingID.
		if (!BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isIsPopupOpen()) {
			// it point to the popup producer location//
			p.setAlpha(255);
			gAnimHandUp.SpcialStaterender(c, hendLeftX, hendLeftY, 0, true, p);
			p.setAlpha(255);
		} else if (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isIsPopupOpen()) {
			p.setAlpha(255);
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setIteamSelectedIndex(buildingID+1);
			if(LevelCreator.isbuildingHelpOver[buildingID]){
				p.setAlpha(255);
				gAnimHandUp.SpcialStaterender(c, hendUpX, hendUpY, 0, true, p);
				p.setAlpha(255);
				
			}else{
				p.setAlpha(255);
				BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(c, 200, p);
				// Constants.debug is true only while the building-help container paints, and is
				// lowered straight after.
				Constants.debug = true;
				BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().paintUI(c, p);
				Constants.debug = false;
				p.setAlpha(255);
			}
			
		}

		p.setAlpha(255);
	}
	
	public int getGameNextState(){
		return gameNextState;
	}

	
	/**
	 * Checks whether the next level unlocks the hitter, the cheer girl or the ball factory, in
	 * that order. The first match pans the camera to that building and highlights it; every
	 * branch, matched or not, ends by entering gameNextState.
	 */
	private void settingBuildingNextState(){
		if(Constants.USER_CURRENT_LEVEL_ID+1 == BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsHitterAvailabeAtLevels()){
			HightlightHelp.getInstance().initCameraState(BuildingCreator.getBuildingCreator().TICKET_COUNTER_X, 15);
			int x = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameWidth(BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketFrame(Constants.USER_CURRENT_LEVEL_ID));
			int y = 0;
			y = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameHeight(BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketFrame(Constants.USER_CURRENT_LEVEL_ID));
			// The highlight is the full ticket frame, placed 1.5 frame widths right of
			// TICKET_COUNTER_X and one frame height above TICKET_COUNTER_Y. For an 80-pixel-wide
			// frame the offset is 160 - 40 = 120.
			HightlightHelp.getInstance().init(BuildingCreator.getBuildingCreator().TICKET_COUNTER_X+(2*x-(x>>1)), BuildingCreator.getBuildingCreator().TICKET_COUNTER_Y-y, x, y);
			BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
			return;
		}else if(Constants.USER_CURRENT_LEVEL_ID+1 == BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCheerGirlAvailabeAtLevels()){
			HightlightHelp.getInstance().initCameraState(BuildingCreator.getBuildingCreator().LOCKER_ROOM_X, 15);
			int x = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameWidth(16);
			int y = 0;
			y = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameHeight(16);
			// Locker-room highlight: offset half a frame width right, top four frame heights
			// above, and twice the frame height tall. A 40x30 frame gives an offset of +20, a top
			// 120 above, and a 40x60 box.
			HightlightHelp.getInstance().init(BuildingCreator.getBuildingCreator().LOCKER_ROOM_X+(x>>1), BuildingCreator.getBuildingCreator().LOCKER_ROOM_Y-(y<<2), x, (y<<1));
			BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
			return;
		}else if(Constants.USER_CURRENT_LEVEL_ID+1 == BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallFactoryAvailabeAtLevels()){
			HightlightHelp.getInstance().initCameraState(BuildingCreator.getBuildingCreator().BALL_FACTORY_COUNTER_X, 15);
			int x = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameWidth(0);
			int y = 0;
			y = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameHeight(0);
			// Ball-factory highlight is half the frame in each dimension, starting half a frame
			// right and half a frame above the counter. It also records that the ball factory's
			// camera help is done.
			HightlightHelp.getInstance().init(BuildingCreator.getBuildingCreator().BALL_FACTORY_COUNTER_X+(x>>1), BuildingCreator.getBuildingCreator().BALL_FACTORY_COUNTER_Y-(y>>1), (x>>1), (y>>1));
			BallFactoryBuilding.isBuildingCameraHelpOver = true;
			BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
			return;
		}else{

		BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
		}
	}
	
	public void   paintUpHand(Canvas c, Paint p){
		// Draws at the hitter coordinates supplied through setHendHitterUpX and setHendHitterUpY.
		gAnimHandUp.SpcialStaterender(c, hendHitterUpX, hendHitterUpY, 0, true, p);
	}
	
	public void   paintUpHand(Canvas c, int x, int y,  Paint p){
		gAnimHandUp.SpcialStaterender(c, x, y, 0, true, p);
	}
	
	public void paintUpHand2(Canvas c, int x, int y,  Paint p){
		// Uses gAnimHandUp2, a separate GAnim object from gAnimHandUp.
		gAnimHandUp2.SpcialStaterender(c, x, y, 0, true, p);
	}
	
	public boolean isHandPointingAtPlayer(int fromLeftPopUpIndex){
		// True only while the engine's hitter help is HELP_HITTER_SHOWING and the hitter hand x
		// equals the slot's centre. That centre is startX + half the active icon background width
		// + index * (frameWidth + frameWidth/8). For startX 20, a 60-pixel background and a
		// 64-pixel frame, index 2 gives 20 + 30 + 144 = 194. The test is exact equality, so the
		// hand x must be set with this same formula.
		if((BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp == getInstance().HELP_HITTER_SHOWING) 
				&& (hendHitterUpX == (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX() + (Constants.ICN_BG_ACTIVE.getWidth()>>1) + (fromLeftPopUpIndex*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3)))))){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isHandPointingAtBuilding(int fromLeftPopUpIndex){
		// Same exact-x test as isHandPointingAtPlayer, measured against the building producer's
		// slots.
		if((BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp == getInstance().HELP_HITTER_SHOWING)
				&& (hendHitterUpX == (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getStartX() + (Constants.ICN_BG_ACTIVE.getWidth()>>1) + (fromLeftPopUpIndex*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.getFrameWidth()>>3)))))){
			return true;
		}else{
			return false;
		}
	}

    private void paintBaseHelp(Canvas c, Paint paint) {
       // Phase one waits until the background has finished panning to the zombie base, then counts
       // one frame at a time up to MAX_BLINK.
       if (zombieBlinkCnt < MAX_BLINK && BaseballVsZombiesReturnsEngine.getInstace().getBackground().isPanningTowardsZombiesBaseOver()) {
            zombieBlinkCnt++;
           // on level 1 the arrow and text are skipped and the state switches once blinking ends
               if(Constants.USER_CURRENT_LEVEL_ID== 1){

            if (zombieBlinkCnt == MAX_BLINK) {
                this.isZombiesBaseHalpShown = true;
                BaseballVsZombiesReturnsEngine.getInstace().setDraggedHappened(true);
                    BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
                }

           }else{
               // The arrow sits one cost-box frame-17 width right of the zombie base anchor and at
               // the base's y plus the gate height. The camera offset is subtracted to turn world
               // coordinates into screen coordinates.
               gAnimRightArrow.SpcialStaterender(c, (zombieBasex+BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(17)) - Constants.CAMERA.getCamX(), (zombieBaseY + zombieBaseHeight) - Constants.CAMERA.getCamY(), 0, true, paint);
                String strZombieBase = StringConstants.ZOMBIE_BASE;
                        Constants.FONT_TITLE.setColor(0);
                // The label is centred on zombieBasex after the camera x is removed. Its y is one
                // and a half font heights below the anchor and does not subtract the camera y.
                Constants.FONT_TITLE.drawString(c, strZombieBase, (zombieBasex - Constants.CAMERA.getCamX()) - (Constants.FONT_TITLE.getStringWidth(strZombieBase) >> 1), zombieBaseY + Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1), 0, paint);
                   // When the count reaches MAX_BLINK, the flag switches the tour to the
                   // player-base phase and the column tile goes back to 0.
                   if (zombieBlinkCnt == MAX_BLINK) {
                    this.isZombiesBaseHalpShown = true;
                Constants.CURSOR_CURRENT_COL_TILE = 0;
            }
               }
        } else if (isZombiesBaseHalpShown && playerBlinkCnt < MAX_BLINK && BaseballVsZombiesReturnsEngine.getInstace().getBackground().isPanningTowardsPlayerBaseOver()) {
            
            
            // Phase two starts only after phase one has set the flag and the pan back to the
            // player base has finished. It draws the arrow at its own anchor, then counts to
            // MAX_BLINK and enters gameNextState.
            gAnimRightArrow.SpcialStaterender(c,  playerBaseX  - Constants.CAMERA.getCamX(),(playerBaseY + playerBaseHeight) - Constants.CAMERA.getCamY(), 1, true, paint);

            String strPlayerBase = StringConstants.PLAYER_BASE;
                    Constants.FONT_TITLE.setColor(0);
            Constants.FONT_TITLE.drawString(c, strPlayerBase, playerBaseX - Constants.CAMERA.getCamX(), playerBaseY + Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1), 0, paint);
            
            playerBlinkCnt++;
            if (playerBlinkCnt == MAX_BLINK) {
                BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
            }
            
        }
	    
	    {
	        // This block runs every frame after the blink logic. It draws hand frame 22 at
	        // handDraggedX, vertically centred, with the drag caption on a backing rectangle.
	        fontTitle.setColor(0);
		    
		    if (!isZombiesBaseHalpShown) {
		        BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(c, 22, handDraggedX, (Constants.SCREEN_HEIGHT >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) >> 1), 0,paint);
		        String str = StringConstants.DRAG_TO_MOVE_MAP;
		        
		        // The backing rectangle is the caption width plus a sixteenth on each side. For a
		        // 160-pixel caption it starts 90 pixels left of centre and is 180 wide, 1.5 font
		        // heights tall, and starts a quarter font height above the caption.
		        GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str) >> 1) - (fontTitle.getStringWidth(str) >> 4), (Constants.SCREEN_HEIGHT >> 1) + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) - (fontTitle.getFontHeight()>>2),
		        fontTitle.getStringWidth(str) + ((fontTitle.getStringWidth(str) >> 4) << 1),
		        fontTitle.getFontHeight()+(fontTitle.getFontHeight()>>1), c , BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
		        
		        fontTitle.drawString(c, str, (Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str)>> 1), (Constants.SCREEN_HEIGHT >> 1) + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22), 0, paint);
		    } else if(isZombiesBaseHalpShown){
		        BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(c, 22, handDraggedX, (Constants.SCREEN_HEIGHT >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) >> 1), 0,
		        		paint);
		        String str = StringConstants.DRAG_TO_MOVE_MAP;
		        GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str) >> 1) - (fontTitle.getStringWidth(str) >> 4), (Constants.SCREEN_HEIGHT >> 1) + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) - (fontTitle.getFontHeight()>>2),
		        fontTitle.getStringWidth(str) + ((fontTitle.getStringWidth(str) >> 4) << 1),
		        fontTitle.getFontHeight()+(fontTitle.getFontHeight()>>1), c , BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
		        fontTitle.drawString(c, str, (Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str)>> 1), (Constants.SCREEN_HEIGHT >> 1) + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22), 0, paint);
		    }
		    
		    // The hand slides left by HAND_DRAGG_SPEDD each frame until the zombie-base pan
		    // finishes, then right until the player-base pan finishes. At 8 pixels per frame from
		    // 600, it reaches 200 after 50 frames.
		    if (!isZombiesBaseHalpShown && !BaseballVsZombiesReturnsEngine.getInstace().getBackground().isPanningTowardsZombiesBaseOver()) {
		        handDraggedX -= HAND_DRAGG_SPEDD;
		    } else if (isZombiesBaseHalpShown && !BaseballVsZombiesReturnsEngine.getInstace().getBackground().isPanningTowardsPlayerBaseOver()) {
		        handDraggedX += HAND_DRAGG_SPEDD;
		    }
	    }
    }

	private void paintDraggedHelp(Canvas c, Paint p) {

		// A new Paint is made on every call. 0x50000000 is black with alpha 0x50 (80 of 255), used
		// behind the caption.
		Paint paint = new Paint();
		paint.setColor(0x50000000);
		fontTitle.setColor(0);
		// The left-drag animation and caption play first. Once that animation reports it is over,
		// the right-drag animation and caption take its place.
		if (!gAnimHandDraggedLeft.isAnimationOver()) {
			gAnimHandDraggedLeft.SpcialStaterender(c, (Constants.SCREEN_WIDTH >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(22) >> 1), (Constants.SCREEN_HEIGHT >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) >> 1), 0,
					false, p);
			String str = StringConstants.DRAG_TO_MOVE_LEFT;
			GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str) >> 1), (Constants.SCREEN_HEIGHT >> 1)+ BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22),fontTitle.getStringWidth(str) , fontTitle.getFontHeight(),c, paint);
			
			fontTitle.drawString(c, str, (Constants.SCREEN_WIDTH >> 1)
					- (fontTitle.getStringWidth(str) >> 1),
					(Constants.SCREEN_HEIGHT >> 1)
							+ BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22), 0, p);

		} else {
			gAnimHandDraggedRight.SpcialStaterender(c, (Constants.SCREEN_WIDTH >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(22) >> 1), (Constants.SCREEN_HEIGHT >> 1) - (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22) >> 1), 0,
					false, p);
			String str = StringConstants.DRAG_TO_MOVE_RIGHT;
			GraphicsUtil.fillRect((Constants.SCREEN_WIDTH >> 1) - (fontTitle.getStringWidth(str) >> 1), (Constants.SCREEN_HEIGHT >> 1)+ BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22),fontTitle.getStringWidth(str) , fontTitle.getFontHeight(),c, paint);
			
			fontTitle.drawString(c, str, (Constants.SCREEN_WIDTH >> 1)
					- (fontTitle.getStringWidth(str) >> 1),
					(Constants.SCREEN_HEIGHT >> 1)
							+ BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(22), 0, p);

		}

		// Only when both animations have finished does the lesson enter gameNextState.
		if (gAnimHandDraggedLeft.isAnimationOver()
				&& gAnimHandDraggedRight.isAnimationOver()) {
			BaseballVsZombiesReturnsEngine.setEngnieState( gameNextState);
		}

	}

	/**
	 * Rotation angles shared by all callers, one for icon 702 and one for 703, so each star turns
	 * independently. Each advances 5 degrees per paint and wraps to 0 at 360, which is a full turn
	 * every 72 calls.
	 */
	private static int theta1;
	private static int theta2;
	/**
	 * Draws the decoration for icon ids 702, 703 and 704 inside the box (x, y, width, height). For
	 * 702 and 703, what sits on top of the star depends on buildingID; other ids draw nothing.
	 */
	public void paintBuilding(Canvas g, int iconIndex, int iconId,
			int x, int y, int width, int height, Paint p) {
		p.setAlpha(255);
		switch (iconId) {

		case 702:
			
			//  paint background for specials.
			p.setAlpha(255);
		
			bgstareffect.paint(g, x+(width>>1), y+(height>>1), false, theta1, 0, 0, 0, p, true);
			theta1+=5;
			if(theta1>=360){
				theta1 = 0;
			}
			
			switch (buildingID) {
			case 2:
				
				p.setAlpha(255);
				int LEFTPLAYERID  = 0;
				int LEFTPLAYERSCALE  = 60;
				// Centres building frame 0 at 60% scale: x + (width - frameWidth*60/100)/2. A
				// 100-wide box and an 80-wide frame give x + 26. Its y sits at seven eighths of
				// the box height.
				int temp = x + ((width - (((BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameWidth(LEFTPLAYERID)*LEFTPLAYERSCALE/100))))>>1);
				BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().DrawFrame(g, LEFTPLAYERID, temp, y+(height - (height>>3)), 0, true, LEFTPLAYERSCALE, p);
				p.setAlpha(255);
				
				break;

			case 0:
				
				p.setAlpha(255);

				// The current level's ticket module image is resized to 50% and drawn at the box
				// centre.
				int moduleID = BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketModule(Constants.USER_CURRENT_LEVEL_ID);
				Bitmap bitmap = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getModuleImage(moduleID);
				int moduleScale = 50;
				int moduleHeight = bitmap.getHeight()*moduleScale/100;
				int moduleWidth = bitmap.getWidth()*moduleScale/100;
				GraphicsUtil.drawBitmap(g, GraphicsUtil.getResizedBitmap(bitmap,moduleHeight, moduleWidth), x+(width >>1), y+(height >>1), 272, p);
				p.setAlpha(255);
				
				break;
			case 1:
				
				p.setAlpha(255);
				int PERIMITER = 70;
				int FRAME_BALL_ID = 15;
				// Frame 15 is drawn at 70%, centred horizontally and pushed half its scaled height
				// below the box's vertical centre.
				int temp1 = x + ((width - (((BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameWidth(FRAME_BALL_ID)*PERIMITER/100))))>>1);
				int temp2 = y + (height>>1) + ((BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().getFrameHeight(FRAME_BALL_ID)*PERIMITER/100)>>1); 
				BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra().DrawFrame(g, FRAME_BALL_ID, temp1,temp2 , 0, true, PERIMITER, p);
				p.setAlpha(255);
				
				break;
			default:
				break;
			}
			
			p.setAlpha(255);
			break;

		case 703:
			p.setAlpha(255);
			bgstareffect.paint(g, x+(width>>1), y+(height>>1), false, theta2, 0, 0, 0, p, true);
			p.setAlpha(255);
			theta2+=5;
			if(theta2>=360){
				theta2 = 0;
			}
			
			switch (buildingID) {
			case 2:
				p.setAlpha(255);
				// The pitcher icon starts a quarter of its width left of the box centre. The
				// ball-machine icon is then drawn half its own width further left, and both are
				// centred vertically.
				int temp = x+(width>>1) - (Constants.PLAYER_ICN_PITCHER.getWidth()>>2);
				GraphicsUtil.drawBitmap(g,Constants.PLAYER_ICN_PITCHER.getImage(), temp, y + ((height- Constants.PLAYER_ICN_PITCHER.getHeight())>>1), 0, p);
				p.setAlpha(255);
				temp = temp - (Constants.PLAYER_ICN_BALL_MACHINE.getWidth()>>1);
				GraphicsUtil.drawBitmap(g,Constants.PLAYER_ICN_BALL_MACHINE.getImage(), temp, y + ((height- Constants.PLAYER_ICN_BALL_MACHINE.getHeight())>>1), 0, p);
				p.setAlpha(255);
				
			
				break;

			case 0:
				p.setAlpha(255);
				// Coins for building 0 and the population icon for building 1 are each centred in
				// the box.
				temp = x + ((width - Constants.IMG_COINS.getWidth())>>1);
				GraphicsUtil.drawBitmap(g,Constants.IMG_COINS.getImage(), temp, y + ((height- Constants.IMG_COINS.getHeight())>>1), 0, p);
				p.setAlpha(255);
				break;
			case 1:
				p.setAlpha(255);
				temp = x + ((width - Constants.ICN_POPULATION.getWidth())>>1);
				GraphicsUtil.drawBitmap(g,Constants.ICN_POPULATION.getImage(), temp, y + ((height- Constants.ICN_POPULATION.getHeight())>>1), 0, p);
				p.setAlpha(255);
				break;
			default:
				break;
			}
			p.setAlpha(255);
			break;

		case 704:
			p.setAlpha(255);
			// Icon 704 paints engine effect 18 at the box centre, with no dependence on
			// buildingID.
			BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(18).paint(g, x+(width>>1), y+(height>>1), false, true, p);
			p.setAlpha(255);
			break;

		default:
			break;
		}

	}

	public void prepairToDisplay(){
		
		// Prepares only the container that belongs to the current helpType; the introduction, base
		// and drag types have none here.
		switch (helpType) {
		case HELP_BUILDING:
			
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp());
			break;
			
			
		case HELP_PLAYER:
			
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp());
			break;
			
		case HELP_ZOMBIES:
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp());

			break;

		case HELP_COLLECTABLE:
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp());
			break;
		default:
			break;

			
		}

	}
	

}
