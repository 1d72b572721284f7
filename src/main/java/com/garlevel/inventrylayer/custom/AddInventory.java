/*
 * Builds and drives the upgrade shop: it loads the shop layout and its popup layouts from menu
 * files, fills each player and extra slot with level, stat and price text, and routes button
 * events to purchase, unlock, equip and navigation actions. One instance from getInstance holds
 * the loaded containers and the Shop layer built over them. loadHelpImages must run before paint,
 * pointer, resetContainer or reset calls, because they all read shopContainer or shop. A press
 * goes to onUpgradeButtonPress, which records a pending button and changes InventryLayer state;
 * the confirmation popup then calls upgrade or unlock, which charge gems, bump static counters in
 * PlayerUpgrade or AddConstance, save them, start the star effect and call reset to rewrite every
 * label.
 */
package com.garlevel.inventrylayer.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.CoachPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.HitterPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Layout;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

import java.text.NumberFormat;

/**
 * The constructor is private, so getInstance is the only way to get an instance. Shop state lives
 * on that one object, while upgrade levels, purchase flags and equip flags live in static fields
 * of PlayerUpgrade and AddConstance that this class reads and writes directly.
 */
public class AddInventory {

	/**
	 * Created on the first getInstance call and then returned by every later call.
	 */
	private static AddInventory addInventory;

	/**
	 * The layer that paints the shop and takes pointer input; paint and the pointer methods pass
	 * straight to it, so it must be built by loadHelpImages before they are called.
	 */
	private InventryLayer shop;
	/**
	 * Root of the layout loaded from upgrade.menuex; every Util.findControl lookup by numeric id
	 * in the labelling methods searches this tree.
	 */
	private ScrollableContainer shopContainer;

	/**
	 * The three confirmation popups below are each loaded from notenoughgems.menuex and differ
	 * only in their message text and in what button 4 does; button 5 only returns InventryLayer to
	 * state 0.
	 */
	private ScrollableContainer notEnoughGemsContainer;
	private ScrollableContainer upGradeConfirmationContainer;
	private ScrollableContainer unlockConfirmationContainer;

	/**
	 * Guards the second half of loadHelpImages so the shop layout, popups and Shop are built only
	 * once; loadShopGT at the top of that method still runs on every call.
	 */
	private boolean isLoaded = false;

	/**
	 * Help popups loaded from simple_help.menuex and handed to the Shop constructor with the other
	 * popups.
	 */
	private ScrollableContainer upgradeHelpOneContainer, upgradeHelpSecondContainer;

	/**
	 * State saved just before switching to INGAME_ADD_INVENTORY from button 208 or from the
	 * not-enough-gems popup; the engine's previous state is saved when already in game, otherwise
	 * the canvas's previous state. Read back through getBackupstate.
	 */
	protected int backupstate;

	/**
	 * Ids of the button waiting for confirmation, set by onUpgradeButtonPress and read by the
	 * upgrade and unlock confirmation handlers; -1 means nothing is pending, and the handlers do
	 * nothing while it is -1.
	 */
	protected int currentUpgradeButtion = -1, currentUnlockButtion = -1;

	/**
	 * Custom control id, 101 to 110, whose slot is playing the star effect, or -1 when none is.
	 * The confirmation handlers refuse to act while this is not -1, so a second purchase waits
	 * until paintStarEffect sees the effect finish and clears it.
	 */
	private int starAnimId = -1;

	/**
	 * Effect drawn over the slot named by starAnimId; reset when it finishes so the next purchase
	 * plays it from the start.
	 */
	private Effect starEffect;

	/**
	 * Requires the canvas's star effect group to be loaded already; effect 0 of that group is
	 * cloned and rewound so this class plays its own instance.
	 */
	private AddInventory() {
		starEffect = BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
		starEffect.reset();
	}

	/**
	 * Lazy creation with no locking; callers reach it from UI code and the event handlers below.
	 */
	public static AddInventory getInstance() {
		if (addInventory == null) {
			addInventory = new AddInventory();
		}
		return addInventory;
	}

	/**
	 * Rewrites every label, colour and overlay from the static upgrade and purchase state. Called
	 * after each purchase, unlock or equip toggle, and by resetContainer and loadHelpImages, so
	 * any change to those static fields shows up only once this has run.
	 */
	public void reset() {

		resetImageBarColor();

		resetUpgradeColor();

		setTexts();

		resetColor();

		resetUnlocking();

	}

	/**
	 * Points each of the six upgradable players' sprite modules at the art for its current level;
	 * the four extras have no module swap here.
	 */
	public void upgradeAllPlayers() {
		upgradeHitter();

		upgradeChearGirl();

		upgradePitcher();

		upgradeBallMachine();

		upgradeDoctor();

		upgradeCoach();
	}

	/**
	 * Module ids come from PLAYER_COATCH_MODULE_ID_ARRAY: entry 0 is the base module and the entry
	 * at the current level is the module paired with it, and the next two ids after each are
	 * paired too. At level 2 the pairs are ([0],[2]), ([0]+1,[2]+1), ([0]+2,[2]+2); at level 0
	 * each module is paired with itself.
	 */
	private void upgradeCoach() {
		// COATCH
		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch().Change_modulesXY(PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch().Change_modulesXY(PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[0] + 1, PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] + 1);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch().Change_modulesXY(PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[0] + 2, PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] + 2);

	}

	/**
	 * Same pairing as the coach, over four consecutive modules starting at entry 0 of
	 * PLAYER_DOCTOR_MODULE_ID_ARRAY.
	 */
	private void upgradeDoctor() {
		// DOCTOR

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor().Change_modulesXY(PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor().Change_modulesXY(PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[0] + 1, PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] + 1);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor().Change_modulesXY(PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[0] + 2, PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] + 2);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor().Change_modulesXY(PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[0] + 3, PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] + 3);

	}

	/**
	 * Only a single module pair for the ball machine: entry 0 with the entry at the current level.
	 */
	private void upgradeBallMachine() {
		// BALL MACHINE

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraBallMachine().Change_modulesXY(PlayerUpgrade.PLAYER_BALL_MACHINE_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_BALL_MACHINE_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]);

	}

	/**
	 * Three consecutive module pairs for the pitcher, as in upgradeCoach.
	 */
	private void upgradePitcher() {
		// PITCHER

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher().Change_modulesXY(PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher().Change_modulesXY(PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[0] + 1, PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] + 1);

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher().Change_modulesXY(PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[0] + 2, PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] + 2);

	}

	/**
	 * A single module pair for the cheer girl.
	 */
	private void upgradeChearGirl() {
		// CHEAR GIRL

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl().Change_modulesXY(PlayerUpgrade.PLAYER_CHEAR_GIRL_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_CHEAR_GIRL_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);

	}

	/**
	 * After the module pair is changed, the hitter's effect group is unloaded and then loaded
	 * again, in that order, so the effects are rebuilt for the new level.
	 */
	private void upgradeHitter() {
		// HITTER

		BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter().Change_modulesXY(PlayerUpgrade.PLAYER_HITTER_MODULE_ID_ARRAY[0], PlayerUpgrade.PLAYER_HITTER_MODULE_ID_ARRAY[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]);
		BaseballVsZombiesReturnsEngine.getInstace().unLoadHitterEffectGroup();
		BaseballVsZombiesReturnsEngine.getInstace().loadHitterEffectGroup();
	}

	/**
	 * Refreshes labels and sprites and prepares the shop for display. The first two times it runs,
	 * tracked by static flags in LevelCreator, it scrolls containers 154 and 155 fully to the
	 * right and makes them single-selectable; after both flags are set, calls leave scroll
	 * positions alone.
	 */
	public void resetContainer() {
		reset();
		upgradeAllPlayers();
		Util.prepareDisplay(shopContainer);
		// Scrolled position is total width minus visible width, the largest offset: with a total
		// of 1800 and a width of 1200 the offset is 600, showing the last 1200 pixels.
		if (! LevelCreator.FIRST_SCROLLOVER) {
			((ScrollableContainer) Util.findControl(shopContainer, 154)).setScrolledX(((ScrollableContainer) Util.findControl(shopContainer, 154)).getTotalWidth() - ((ScrollableContainer) Util.findControl(shopContainer, 154)).getWidth());
			((ScrollableContainer) Util.findControl(shopContainer, 155)).setScrolledX(((ScrollableContainer) Util.findControl(shopContainer, 155)).getTotalWidth() - ((ScrollableContainer) Util.findControl(shopContainer, 155)).getWidth());
			((ScrollableContainer) Util.findControl(shopContainer, 154)).setSingleSelectable(true);
			((ScrollableContainer) Util.findControl(shopContainer, 155)).setSingleSelectable(true);
			// Setting the flag sends the next call to the second branch, and after that to
			// neither.
			LevelCreator.FIRST_SCROLLOVER = true;
		}else if(! LevelCreator.SECOND_SCROLLOVER) {
			((ScrollableContainer) Util.findControl(shopContainer, 154)).setScrolledX(((ScrollableContainer) Util.findControl(shopContainer, 154)).getTotalWidth() - ((ScrollableContainer) Util.findControl(shopContainer, 154)).getWidth());
			((ScrollableContainer) Util.findControl(shopContainer, 155)).setScrolledX(((ScrollableContainer) Util.findControl(shopContainer, 155)).getTotalWidth() - ((ScrollableContainer) Util.findControl(shopContainer, 155)).getWidth());
			((ScrollableContainer) Util.findControl(shopContainer, 154)).setSingleSelectable(true);
			((ScrollableContainer) Util.findControl(shopContainer, 155)).setSingleSelectable(true);
			LevelCreator.SECOND_SCROLLOVER = true;
		}
	}

	public ScrollableContainer getShopContainer() {
		return shopContainer;
	}

	public InventryLayer getShop() {
		return shop;
	}

	/**
	 * Alpha is forced to 255 before painting so the shop draws opaque whatever the caller left in
	 * the shared Paint, and again afterward so the caller gets an opaque Paint back.
	 */
	public void paint(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		shop.paint(canvas, paint);
		paint.setAlpha(255);
	}

	/**
	 * The three pointer methods pass coordinates straight to the shop layer, which does the hit
	 * testing.
	 */
	public void pointerPressed(int x, int y) {
		shop.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		shop.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		shop.pointerDragged(x, y);
	}

	/**
	 * Popups must be loaded first, because the popup fields are passed to the Shop constructor as
	 * they stand at this moment; the Shop built here replaces the one built earlier in
	 * loadHelpImages and gets its UI prepared.
	 */
	private void loadAndAddShopItems() {
		loadPopupContainer();
		shop = new Shop(shopContainer, unlockConfirmationContainer, notEnoughGemsContainer, upGradeConfirmationContainer, upgradeHelpOneContainer, upgradeHelpSecondContainer);
		shop.prepareUI();

	}

	/**
	 * Loads shop resources and builds the shop and its popups on the first call; later calls only
	 * reload the shop GTantra and return.
	 */
	public void loadHelpImages() {
		
		// Runs on every call, even after isLoaded is set.
		BaseballVsZombiesReturnsEngine.getInstace().loadShopGT();
		
		if (isLoaded) {
			return;
		}
			// Shared images used by the shop and its popups; IMG_YES and IMG_NO must be loaded
			// here before loadPopupContainer puts them into resource slots 6 and 7.
			Constants.UGRADE_TAB_ENABLE.loadImage();
			Constants.UGRADE_TAB_DISABLE.loadImage();
			Constants.UGRADE_LEVEL_BAR.loadImage();
			Constants.UGRADE_ARROW.loadImage();
			Constants.UGRADE_BUY.loadImage();
			Constants.UGRADE_BUY_SELECTION.loadImage();
			Constants.MENU_BG_BUTTON_SELECTION.loadImage();
			Constants.IMG_HELP_CORNER_1.loadImage();
			Constants.IMG_HELP_CORNER_2.loadImage();
			Constants.IMG_HELP_CORNER_3.loadImage();
			Constants.IMG_HELP_CORNER_4.loadImage();
			Constants.MENU_IMAGE_BACK.loadImage();

			Constants.IMG_GEMS_PACK1.loadImage();
			Constants.IMG_GEMS_PACK2.loadImage();
			Constants.IMG_GEMS_PACK3.loadImage();

			Constants.IMG_COINS_PACK1.loadImage();
			Constants.IMG_COINS_PACK2.loadImage();
			Constants.IMG_COINS_PACK3.loadImage();

			Constants.IMG_REWARD_PACK1.loadImage();
			Constants.IMG_REWARD_PACK2.loadImage();
			Constants.IMG_REWARD_PACK3.loadImage();
			Constants.IMG_REWARD_PACK4.loadImage();
			Constants.IMG_REWARD_PACK5.loadImage();

			Constants.IMG_HELP_BTN_FB_INVITE.loadImage();
			Constants.IMG_HELP_BTN_TAPJOY.loadImage();
			Constants.IMG_HELP_BTN_NO_ADDS.loadImage();
			Constants.IMG_YES.loadImage();
			Constants.IMG_NO.loadImage();

			// Fonts, images and PNG boxes are put into numbered ResourceManager slots before
			// upgrade.menuex is loaded, and ResourceManager.clear() empties them after the layout
			// is built. All images are scaled by the resource resize percentage in Y.
			try {
				ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
				ResourceManager.getInstance().setFontResource(1, Constants.FONT_SMALL);
				ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("upgrade_b.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("upgrade_b_2.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("level_bar.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("upgrade_arrow.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gem.png", Resources.getInstance().getResizePercentY()));

				ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("buy_button.png", Resources.getInstance().getResizePercentY()));

				// for buy pops
				ResourceManager.getInstance().setImageResource(6, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(8, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(13, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(14, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("hud_strip.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(15, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("hud_plus.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(16, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(17, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(18, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_back.png", Resources.getInstance().getResizePercentY()));
				ResourceManager.getInstance().setImageResource(19, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("play.png", Resources.getInstance().getResizePercentY()));

				// Each CornersPNGBox takes four images with a 0 between the third and fourth:
				// slots 6 to 9 make PNG box 0, slots 10 to 13 make PNG box 1.
				CornersPNGBox cornersPNGBox10 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(6), ResourceManager.getInstance().getImageResource(7), ResourceManager.getInstance().getImageResource(8), 0, ResourceManager.getInstance().getImageResource(9));
				ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox10);
				CornersPNGBox cornersPNGBox11 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(10), ResourceManager.getInstance().getImageResource(11), ResourceManager.getInstance().getImageResource(12), 0, ResourceManager.getInstance().getImageResource(13));
				ResourceManager.getInstance().setPNGBoxResource(1, cornersPNGBox11);

				// The layout is laid out at a 1280 by 800 design size and mapped to the real
				// screen size and touch mode.
				byte[] fileByteData = GTantra.getFileByteData("/upgrade.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce());
				shopContainer = Util.loadContainer(fileByteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
				// Labels and sprite modules are set before reallignContainer, so the realignment
				// sizes controls from their final text.
				reset();
				upgradeAllPlayers();
				Util.reallignContainer(shopContainer);
				// For events with id 4 or 0, every source id first goes to onUpgradeButtonPress,
				// which ignores ids it has no case for; then ids 216, 217 and 208 are handled
				// here.
				shopContainer.setEventManager(new EventManager() {

					@Override
					public void event(Event event) {
						if (event.getEventId() == 4 || event.getEventId() == 0) {
							onUpgradeButtonPress(event.getSource().getId());
							int id = event.getSource().getId();
							switch (id) {

								// Button 216 plays a click and runs onBack.
								case 216 : {
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									onBack();
								}
									break;
								// Button 217 plays a click and runs onPlay.
								case 217 : {
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									onPlay();
								}
									break;

								// Button 208 saves the state to return to, switches to
								// INGAME_ADD_INVENTORY and sets the layer to state 3, the same
								// state that onBack and onPlay check before leaving the shop.
								case 208 : {
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
										backupstate = BaseballVsZombiesReturnsEngine.getEngniePreviousState();
										BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
									}
									else {
										backupstate = BaseballVsZombiesReturnsCanvas.getPreveousCanvasState();
										BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_ADD_INVENTORY);
									}
									InventryLayer.setState(3);

								}
									break;
							}

						}

					}
				});

			}
			catch (Exception e) {
				// The exception is only printed; setup below still runs, so if the layout failed
				// to load, shopContainer can stay null and later findControl calls will fail.
				e.printStackTrace();
			}

			// Slots are emptied once the shop layout has taken what it needs, so the popup loading
			// below starts from clean slots.
			ResourceManager.getInstance().clear();
			InappPurchase.getInstance().loadRes();
			// This Shop is built with the popup fields as they stand, which are still null on the
			// first load; loadAndAddShopItems below builds the Shop that is kept.
			shop = new Shop(shopContainer, unlockConfirmationContainer, notEnoughGemsContainer, upGradeConfirmationContainer, upgradeHelpOneContainer, upgradeHelpSecondContainer);
			isLoaded = true;
			loadAndAddShopItems();
		

	}

	public int getBackupstate() {
		return backupstate;
	}

	/**
	 * Gems change only through Constants.currency: getGemsBySub computes the new stored total from
	 * the old one and the price, and getOriginal gives the number written to label 211. No balance
	 * check happens here; callers check affordability in onUpgradeButtonPress before a price gets
	 * this far.
	 */
	private void doPayement(int price) {
		AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsBySub(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, price);
		BaseballVsZombiesReturnsMidlet.getInsatnce().SaveGems();
		((TextControl) Util.findControl(getShopContainer(), 211)).setText(" " + Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
	}

	/**
	 * Sets the buy button and price text for each slot. For the six players: at PLAYER_MAX_UPGRADE
	 * the button is greyed, its child removed and the text set to Max; otherwise it shows the
	 * price at the current level. For the four extras: at EXTRAS_MAX_UPGRADE, Max; when purchased,
	 * the child is removed and the button shows EQUIP in colour or UNEQUIP in grey; otherwise the
	 * fixed unlock price.
	 */
	private void resetUpgradeColor() {
		// HITTER
		Container container = ((Container) Util.findControl(shopContainer, 28));
		TextControl control = ((TextControl) Util.findControl(shopContainer, 30));
		// The price index is the current level, the same index upgrade() charges before
		// incrementing: at level 2 the button shows PLAYER_HITTER_UPGRADE_PRIZES[2], the cost of
		// reaching level 3.
		if (PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container.setGrayScale(true);
			container.removeChildren(Util.findControl(shopContainer, 29));

			control.setText(StringConstants.Max);

			// The button is laid out again after its child is removed so it shrinks to its
			// remaining content while keeping its position.
			resetContainer(container);
		}
		else {
			control.setText("" + Prizes.PLAYER_HITTER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]);
		}

		// Palette is set in both branches so Max and price text share one colour.
		control.setPallate(1);
		control.setSelectionPallate(1);
		// CHEAR GIRL

		Container container1 = ((Container) Util.findControl(shopContainer, 54));
		TextControl control1 = ((TextControl) Util.findControl(shopContainer, 56));
		if (PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container1.setGrayScale(true);
			container1.removeChildren(Util.findControl(shopContainer, 55));

			control1.setText(StringConstants.Max);

			resetContainer(container1);
		}
		else {
			control1.setText("" + Prizes.PLAYER_STUNNER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
		}

		control1.setPallate(1);
		control1.setSelectionPallate(1);
		// Pitcher
		Container container2 = ((Container) Util.findControl(shopContainer, 78));
		TextControl control2 = ((TextControl) Util.findControl(shopContainer, 80));
		if (PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container2.setGrayScale(true);
			container2.removeChildren(Util.findControl(shopContainer, 79));

			control2.setText(StringConstants.Max);

			resetContainer(container2);
		}
		else {
			control2.setText("" + Prizes.PLAYER_BALL_PITCHER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]);
		}

		control2.setPallate(1);
		control2.setSelectionPallate(1);
		// BALL MACHINE

		Container container3 = ((Container) Util.findControl(shopContainer, 102));
		TextControl control3 = ((TextControl) Util.findControl(shopContainer, 104));
		if (PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container3.setGrayScale(true);
			container3.removeChildren(Util.findControl(shopContainer, 103));

			control3.setText(StringConstants.Max);

			resetContainer(container3);
		}
		else {
			control3.setText("" + Prizes.PLAYER_BALL_MACHINE_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]);
		}

		control3.setPallate(1);
		control3.setSelectionPallate(1);
		// COACH

		Container container4 = ((Container) Util.findControl(shopContainer, 126));
		TextControl control4 = ((TextControl) Util.findControl(shopContainer, 128));
		if (PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container4.setGrayScale(true);
			container4.removeChildren(Util.findControl(shopContainer, 127));

			control4.setText(StringConstants.Max);

			resetContainer(container4);
		}
		else {
			control4.setText("" + Prizes.PLAYER_COACH_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]);
		}

		control4.setPallate(1);
		control4.setSelectionPallate(1);
		// DOCTOR

		Container container5 = ((Container) Util.findControl(shopContainer, 150));
		TextControl control5 = ((TextControl) Util.findControl(shopContainer, 152));
		if (PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			container5.setGrayScale(true);
			container5.removeChildren(Util.findControl(shopContainer, 151));

			control5.setText(StringConstants.Max);

			resetContainer(container5);
		}
		else {
			control5.setText("" + Prizes.PLAYER_DOCTOR_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]);
		}
		control5.setPallate(1);
		control5.setSelectionPallate(1);
		//
		// EXTRAS
		//

		// SWAT
		Container container6 = ((Container) Util.findControl(shopContainer, 166));
		TextControl control6 = ((TextControl) Util.findControl(shopContainer, 168));
		// Extras compare against EXTRAS_MAX_UPGRADE rather than the player maximum.
		if (PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE == PlayerUpgrade.EXTRAS_MAX_UPGRADE) {
			container6.setGrayScale(true);
			container6.removeChildren(Util.findControl(shopContainer, 167));

			control6.setText(StringConstants.Max);

			resetContainer(container6);
		}
		else {
			// Once bought, the unlock price is dropped and the button becomes an equip toggle
			// whose grey state follows the equip flag.
			if (AddConstance.isSwatPlayerPurchased) {
				container6.removeChildren(Util.findControl(shopContainer, 167));
				if (AddConstance.isSwatEuiped) {
					container6.setGrayScale(false);
					control6.setText("" + StringConstants.EQUIP);
				}
				else {
					container6.setGrayScale(true);
					control6.setText("" + StringConstants.UNEQUIP);
				}
				resetContainer(container6);
			}
			else {
				// This unlock price is a literal and must match the 1500 in onUpgradeButtonPress
				// case 166 and in unlock's doPayement call, or the shown price and the charged
				// price will differ.
				control6.setText("" + "1500");
			}

		}
		control6.setPallate(1);
		control6.setSelectionPallate(1);
		// GUARD
		Container container7 = ((Container) Util.findControl(shopContainer, 179));
		TextControl control7 = ((TextControl) Util.findControl(shopContainer, 181));
		if (PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE == PlayerUpgrade.EXTRAS_MAX_UPGRADE) {
			container7.setGrayScale(true);
			container7.removeChildren(Util.findControl(shopContainer, 180));

			control7.setText(StringConstants.Max);

			resetContainer(container7);
		}
		else {
			if (AddConstance.isGuardPlayerPurchased) {
				container7.removeChildren(Util.findControl(shopContainer, 180));

				if (AddConstance.isGuardEuiped) {
					container7.setGrayScale(false);
					control7.setText("" + StringConstants.EQUIP);
				}
				else {
					container7.setGrayScale(true);
					control7.setText("" + StringConstants.UNEQUIP);
				}
				resetContainer(container7);

			}
			else {
				// Guard unlock price; must match 1200 in onUpgradeButtonPress case 179 and in
				// unlock.
				control7.setText("" + "1200");
			}

		}
		control7.setPallate(1);
		control7.setSelectionPallate(1);

		// MMG
		Container container8 = ((Container) Util.findControl(shopContainer, 192));
		TextControl control8 = ((TextControl) Util.findControl(shopContainer, 194));
		if (PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE == PlayerUpgrade.EXTRAS_MAX_UPGRADE) {
			container8.setGrayScale(true);
			container8.removeChildren(Util.findControl(shopContainer, 193));

			control8.setText(StringConstants.Max);

			resetContainer(container8);
		}
		else {
			if (AddConstance.isMmgPurchased) {
				container8.removeChildren(Util.findControl(shopContainer, 193));
				if (AddConstance.isMmgEuiped) {
					container8.setGrayScale(false);
					control8.setText("" + StringConstants.EQUIP);
				}
				else {
					container8.setGrayScale(true);
					control8.setText("" + StringConstants.UNEQUIP);
				}
				resetContainer(container8);

			}
			else {
				// MMG unlock price; must match 1500 in onUpgradeButtonPress case 192 and in
				// unlock.
				control8.setText("" + "1500");
			}

		}
		control8.setPallate(1);
		control8.setSelectionPallate(1);

		// MRL
		Container container9 = ((Container) Util.findControl(shopContainer, 205));
		TextControl control9 = ((TextControl) Util.findControl(shopContainer, 207));
		if (PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE == PlayerUpgrade.EXTRAS_MAX_UPGRADE) {
			container9.setGrayScale(true);
			container9.removeChildren(Util.findControl(shopContainer, 206));

			control9.setText(StringConstants.Max);

			resetContainer(container9);
		}
		else {
			if (AddConstance.isMrlPurchased) {
				container9.removeChildren(Util.findControl(shopContainer, 206));

				if (AddConstance.isMrlEuiped) {
					container9.setGrayScale(false);
					control9.setText("" + StringConstants.EQUIP);
				}
				else {
					container9.setGrayScale(true);
					control9.setText("" + StringConstants.UNEQUIP);
				}

				resetContainer(container9);

			}
			else {
				// MRL unlock price; must match 2000 in onUpgradeButtonPress case 205 and in
				// unlock.
				control9.setText("" + "2000");
			}
		}
		control9.setPallate(1);
		control9.setSelectionPallate(1);

	}

	/**
	 * Realigns a container's children after content or visibility changes, then restores its x, y
	 * and layout, since reallignContainer can move or re-layout the container itself. The cast
	 * means each container passed here must be a ScrollableContainer, or a ClassCastException is
	 * thrown.
	 */
	private void resetContainer(Container container) {
		Layout layout = container.getLayout();
		int x = container.getX();
		int y = container.getY();
		Util.reallignContainer((ScrollableContainer) container);
		container.setX(x);
		container.setY(y);
		container.setLayout(layout);
	}

	/**
	 * Five level-bar icons per player sit at consecutive ids: 14 to 18 hitter, 40 to 44 cheer
	 * girl, 64 to 68 pitcher, 88 to 92 ball machine, 112 to 116 coach, 136 to 140 doctor. Icon i
	 * is in colour when i is below the level: at level 3 icons 0 to 2 are coloured and 3 and 4
	 * grey; at level 0 all five are grey.
	 */
	private void resetImageBarColor() {
		for (int i = 0; i < 5; i++) {
			ImageControl icon = ((ImageControl) Util.findControl(shopContainer, i + 14));
			if (i < PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE) {
				icon.setGrayScale(false);
			}
			else {
				icon.setGrayScale(true);
			}
			ImageControl icon1 = ((ImageControl) Util.findControl(shopContainer, i + 40));
			if (i < PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE) {
				icon1.setGrayScale(false);
			}
			else {
				icon1.setGrayScale(true);
			}
			ImageControl icon2 = ((ImageControl) Util.findControl(shopContainer, i + 64));
			if (i < PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE) {
				icon2.setGrayScale(false);
			}
			else {
				icon2.setGrayScale(true);
			}
			ImageControl icon3 = ((ImageControl) Util.findControl(shopContainer, i + 88));
			if (i < PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE) {
				icon3.setGrayScale(false);
			}
			else {
				icon3.setGrayScale(true);
			}
			ImageControl icon4 = ((ImageControl) Util.findControl(shopContainer, i + 112));
			if (i < PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE) {
				icon4.setGrayScale(false);
			}
			else {
				icon4.setGrayScale(true);
			}
			ImageControl icon5 = ((ImageControl) Util.findControl(shopContainer, i + 136));
			if (i < PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE) {
				icon5.setGrayScale(false);
			}
			else {
				icon5.setGrayScale(true);
			}
		}

	}

	/**
	 * Writes the five names shown on the locked overlays, then for each player hides its overlay
	 * when the level creator reports the player available for the current level; otherwise it
	 * shows the overlay greyed, with its corner PNG tinted by the canvas's grey paint.
	 */
	private void resetUnlocking() {

		((TextControl) Util.findControl(shopContainer, 232)).setText("Cheer Girl");
		((TextControl) Util.findControl(shopContainer, 221)).setText("Pitcher");
		((TextControl) Util.findControl(shopContainer, 224)).setText("Ball Machine");
		((TextControl) Util.findControl(shopContainer, 227)).setText("Coach");
		((TextControl) Util.findControl(shopContainer, 230)).setText("Doctor");

		// Chear Girl
		Container container = (Container) Util.findControl(shopContainer, 218);
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isChearGirlAvailableForLevel()) {
			container.setVisible(false);
		}
		else {
			container.setVisible(true);
			container.setGrayScale(true);
			container.setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		}

		// Pithcers
		Container container1 = (Container) Util.findControl(shopContainer, 220);
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isPichterAvailableForLevel()) {
			container1.setVisible(false);
		}
		else {
			container1.setVisible(true);
			container1.setGrayScale(true);
			container1.setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		}

		// Ball Machine
		Container container2 = (Container) Util.findControl(shopContainer, 223);
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallMachinePlayerAvailableForLevel()) {
			container2.setVisible(false);
		}
		else {
			container2.setVisible(true);
			container2.setGrayScale(true);
			container2.setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		}

		// COACH
		Container container3 = (Container) Util.findControl(shopContainer, 226);
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isCoachAvailableForLevel()) {
			container3.setVisible(false);
		}
		else {
			container3.setVisible(true);
			container3.setGrayScale(true);
			container3.setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		}
		// DOCTOR
		Container container4 = (Container) Util.findControl(shopContainer, 229);
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isDoctorAvailableForLevel()) {
			container4.setVisible(false);
		}
		else {
			container4.setVisible(true);
			container4.setGrayScale(true);
			container4.setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		}

	}

	/**
	 * Fills the gem count, tab titles, extra names and, for each of the five players, the name,
	 * level, current health and power or time, and the gain the next upgrade would give, hiding
	 * those gain labels at maximum level or when a gain is zero.
	 */
	private void setTexts() {
		TextControl textControl = ((TextControl) Util.findControl(getShopContainer(), 211));
		textControl.setText(" " + Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));

		textControl.setFont(Constants.FONT_TEXT);
		textControl.setSelectionFont(Constants.FONT_TEXT);
		textControl.setPallate(1);
		textControl.setSelectionPallate(1);

		/******************************************************************/
		/*************** TAB PANEL TEXT SETTERS **************************/
		/****************************************************************/

		((TabPane) Util.findControl(shopContainer, 4)).getTabButton().setText(StringConstants.Players);
		((TabPane) Util.findControl(shopContainer, 6)).getTabButton().setText(StringConstants.Extras);

		/******************************************************************/
		/*************** PLAYER_EXTRAS TEXT SETTERS **************************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 157)).setText("SWAT");
		((TextControl) Util.findControl(shopContainer, 170)).setText("Guard");
		((TextControl) Util.findControl(shopContainer, 183)).setText("MMG");
		((TextControl) Util.findControl(shopContainer, 196)).setText("MRL");
		((TextControl) Util.findControl(shopContainer, 9)).setText("Hitter");
		/******************************************************************/
		/****************** HITTER TEXT SETTERS ***************************/
		/****************************************************************/
		TextControl playerLevel = ((TextControl) Util.findControl(shopContainer, 12));

		// The level label reads "Level N"; at level 0 the number is replaced by blank space.
		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE);
		if (PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");
		// Displayed health is the upgrade factor at the current level plus the base constant,
		// divided by 16384 and formatted to one decimal. If the sum is an int, the division
		// truncates: 40960 / 16384 gives 2, shown as 2.0.
		int HitterHealth = PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE];
		// CurrentLevel Data
		((TextControl) Util.findControl(shopContainer, 21)).setText(StringConstants.Health + " " + getFractionIn((HitterHealth + Constants.LIFE_PLAYER_HITTER) / 16384, 1));
		int HitterDamage = PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 25)).setText(StringConstants.Power + " " + getFractionIn((HitterDamage + Constants.DAMAGE_PLAYER_HITTER) / 16384, 1));

		// At maximum level there is no next step, so both "+" labels and both arrows get hidden
		// with width weight -1 and skip wrap-size calculation, and containers 24, 28 and 19 are
		// laid out again without them.
		if (PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			// making + invisible
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 23));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 27));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);

			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 22));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 24);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 26));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 28);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 19));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]) == 0) {

				// The next level adds no health, so the health "+" label and arrow are hidden and
				// container 19 re-laid out. Index level+1 is only read below maximum, so the
				// factor array must hold PLAYER_MAX_UPGRADE+1 entries.
				hideControl(23, 22, 19);

			}
			else {
				// The gain is divided as float so fractions survive: a factor step of 8192 gives
				// 0.5, shown as "+0.5". Palette 9 sets the colour of the gain text.
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 23));

				textcontrol.setPallate(9);

				textcontrol.setText("+"
						+ ((PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]) / 16384.0F));
				
				showControl(23, 22, 19);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]) == 0) {

				// Power gain of zero hides the power "+" label and arrow, re-laying out the same
				// container 19 as the health row.
				hideControl(27, 26, 19);

			}
			else {
				// Power gain text follows the same float division as health: a step of 4096 shows
				// "+0.25".
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 27));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]) / 16384.0F));
				showControl(27, 26, 19);

			}
		}

		/******************************************************************/
		/**************** CHEAR GIRL TEXT SETTERS *************************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 35)).setText("Cheer Girl");

		playerLevel = ((TextControl) Util.findControl(shopContainer, 38));

		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE);
		if (PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");

		// health
		int ChearHealth1 = PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE];

		((TextControl) Util.findControl(shopContainer, 47)).setText(StringConstants.Health + " " + getFractionIn((ChearHealth1 + Constants.LIFE_PLAYER_CHEAR_GIRL) / 16384, 1));

		// Time is 60 minus the frames removed at the current level: a reduction of 12 shows "Time
		// 48 ".
		int oneFrameReduction1 = PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 51)).setText(StringConstants.TIME + " " + (60 - oneFrameReduction1) + " ");

		// Cheer girl's hidden labels at maximum are 49 and 53 with arrows 48 and 52; containers
		// 50, 54 and 45 are laid out again.
		if (PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 49));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 53));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);
			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 48));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 50);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 52));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 54);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 45));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]) == 0) {

				// Health row hidden when the next cheer girl level adds no health.
				hideControl(49, 48, 45);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 49));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]) / 16384.0F));

				showControl(49, 48, 45);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE] - PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + 1]) == 0) {

				// Here current minus next is tested, the reverse order of the other stats, because
				// this table counts frames removed.
				hideControl(53, 52, 45);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 53));

				textcontrol.setPallate(9);

				// Math.abs keeps the shown gain positive whatever the subtraction order: going
				// from 12 to 18 frames removed gives -6, shown as "+6".
				textcontrol.setText("+"
						+ Math.abs(((PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE] - PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE + 1]))));

				showControl(53, 52, 45);

			}
		}

		/******************************************************************/
		/******************* PITCHER TEXT SETTERS *************************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 59)).setText("Pitcher");

		playerLevel = ((TextControl) Util.findControl(shopContainer, 62));

		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE);
		if (PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");

		// health
		int PitcherHealth = PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 71)).setText(StringConstants.Health + " " + getFractionIn((PitcherHealth + Constants.LIFE_PLAYER_PITCHER) / 16384, 1));
		// Pitcher bases are 32768 (2.0) for health and 42000 for power, about 2.56. Power is
		// divided as float, so it keeps its fraction: a factor of 0 shows 2.6.
		int PitcherDamage = PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 75)).setText(StringConstants.Power + " " + getFractionIn((PitcherDamage + Constants.DAMAGE_PLAYER_PITCHER) / 16384.0F, 1));
		// Pitcher's hidden labels at maximum are 73 and 77 with arrows 72 and 76; containers 74,
		// 78 and 69 are laid out again.
		if (PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 73));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 77));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);
			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 72));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 74);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 76));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 78);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 69));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]) == 0) {

				// Pitcher health row hidden when the next level adds no health.
				hideControl(73, 72, 69);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 73));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]) / 16384.0F));

				showControl(73, 72, 69);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]) == 0) {

				// Pitcher power row hidden when the next level adds no power.
				hideControl(77, 76, 69);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 77));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]) / 16384.0F));

				showControl(77, 76, 69);

			}
		}

		/******************************************************************/
		/***************** BALL MACHINE TEXT SETTERS ********************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 83)).setText("Ball Machine");

		playerLevel = ((TextControl) Util.findControl(shopContainer, 86));

		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE);
		// Ball machine level label follows the same rule as the hitter: no number at level 0.
		if (PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");

		// health
		int BallMachineHealth = PlayerUpgrade.PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE];

		((TextControl) Util.findControl(shopContainer, 95)).setText(StringConstants.Health + " " + getFractionIn((BallMachineHealth + Constants.LIFE_PLAYER_BALL_MACHINE) / 16384, 1));
		int BallMachineDamage = PlayerUpgrade.PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 99)).setText(StringConstants.Power + " " + getFractionIn((BallMachineDamage + Constants.DAMAGE_PLAYER_BALL_MACHINE) / 16384, 1));

		// Ball machine uses labels 97 and 101, arrows 96 and 100, and containers 98, 102 and 93.
		if (PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 97));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 101));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);
			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 96));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 98);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 100));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 102);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 93));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]) == 0) {

				// Ball machine health row hidden when its next step adds nothing.
				hideControl(97, 96, 93);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 97));

				textcontrol.setPallate(9);

				textcontrol.setText("+"
						+ ((PlayerUpgrade.PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]) / 16384.0F));

				showControl(97, 96, 93);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]) == 0) {

				// Ball machine power row hidden when its next step adds nothing.
				hideControl(101, 100, 93);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 101));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]) / 16384.0F));

				showControl(101, 100, 93);

			}
		}

		/******************************************************************/
		/********************* COACH TEXT SETTERS ***********************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 107)).setText("Coach");

		playerLevel = ((TextControl) Util.findControl(shopContainer, 110));

		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE);
		if (PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");

		// health
		int CoachHealth = PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 119)).setText(StringConstants.Health + " " + getFractionIn((CoachHealth + Constants.LIFE_PLAYER_COATCH) / 16384, 1));
		int CoachDamage = PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 123)).setText(StringConstants.Power + " " + getFractionIn((CoachDamage + Constants.DAMAGE_PLAYER_COATCH) / 16384, 1));

		// Coach uses labels 121 and 125, arrows 120 and 124, and containers 122, 126 and 117.
		if (PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 121));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 125));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);
			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 120));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 122);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 124));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 126);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 117));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]) == 0) {

				// Coach health row hidden when its next step adds nothing.
				hideControl(121, 120, 117);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 121));

				textcontrol.setPallate(9);

				textcontrol.setText("+"
						+ ((PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]) / 16384.0F));

				showControl(121, 120, 117);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]) == 0) {

				// Coach power row hidden when its next step adds nothing.
				hideControl(125, 124, 117);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 125));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]) / 16384.0F));

				showControl(125, 124, 117);

			}
		}

		/******************************************************************/
		/********************* DOCTOR TEXT SETTERS ***********************/
		/****************************************************************/

		((TextControl) Util.findControl(shopContainer, 131)).setText("Doctor");

		playerLevel = ((TextControl) Util.findControl(shopContainer, 134));

		playerLevel.setText(StringConstants.Level + " " + PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE);
		if (PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE == 0)
			playerLevel.setText(StringConstants.Level + "  ");

		// health
		int DoctorHealth = PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 143)).setText(StringConstants.Health + " " + getFractionIn((DoctorHealth + Constants.LIFE_PLAYER_DOCTOR) / 16384, 1));
		int DoctorDamage = PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE];
		((TextControl) Util.findControl(shopContainer, 147)).setText(StringConstants.Power + " " + getFractionIn((DoctorDamage + Constants.DAMAGE_PLAYER_DOCTOR) / 16384, 1));

		// Doctor uses labels 145 and 149, arrows 144 and 148, and containers 146, 150 and 141.
		if (PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE == PlayerUpgrade.PLAYER_MAX_UPGRADE) {
			TextControl Hlevel = ((TextControl) Util.findControl(shopContainer, 145));
			Hlevel.setVisible(false);
			Hlevel.setWidthWeight(-1);
			Hlevel.setSkipParentWrapSizeCalc(true);
			TextControl Dlevel = ((TextControl) Util.findControl(shopContainer, 149));
			Dlevel.setVisible(false);
			Dlevel.setWidthWeight(-1);
			Dlevel.setSkipParentWrapSizeCalc(true);
			ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, 144));
			upgradeArrowHealth.setVisible(false);
			upgradeArrowHealth.setWidthWeight(-1);
			upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

			Container container = (Container) Util.findControl(shopContainer, 146);
			resetContainer(container);
			ImageControl upgradeArrowDamage = ((ImageControl) Util.findControl(shopContainer, 148));
			upgradeArrowDamage.setVisible(false);
			upgradeArrowDamage.setWidthWeight(-1);
			upgradeArrowDamage.setSkipParentWrapSizeCalc(true);

			container = (Container) Util.findControl(shopContainer, 150);
			resetContainer(container);
			container = ((Container) Util.findControl(shopContainer, 141));
			resetContainer(container);
		}
		else {
			// health

			if ((PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]) == 0) {

				// Doctor health row hidden when its next step adds nothing.
				hideControl(145, 144, 141);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 145));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]) / 16384.0F));

				showControl(145, 144, 141);

			}
			// Damage

			if ((PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]) == 0) {

				// Doctor power row hidden when its next step adds nothing.
				hideControl(149, 148, 141);

			}
			else {
				TextControl textcontrol = ((TextControl) Util.findControl(shopContainer, 149));

				textcontrol.setPallate(9);

				textcontrol
						.setText("+"
								+ ((PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE + 1] - PlayerUpgrade.PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]) / 16384.0F));

				showControl(149, 148, 141);

			}
		}
	}

	/**
	 * Formats with the default locale's NumberFormat, fixed to exactly precision fraction digits,
	 * with its default half-even rounding: 2.5625 at precision 1 gives "2.6", and 2.0 gives "2.0".
	 * In a locale that uses a comma separator the result is "2,6", and large values get grouping
	 * separators.
	 */
	public static String getFractionIn(float fraction, int precision) {
		NumberFormat fractionFormat = NumberFormat.getNumberInstance();
		fractionFormat.setMinimumFractionDigits(precision);
		fractionFormat.setMaximumFractionDigits(precision);
		return fractionFormat.format(fraction).toString();
	}

	/**
	 * Hides a "+" gain label and its arrow and excludes both from width and wrap calculations,
	 * then re-lays out the row container; showControl undoes each of these settings, so the two
	 * must stay symmetric for a row to come back after a later upgrade.
	 */
	private void hideControl(int textPrice, int imageArrow, int containrBtnId) {
		TextControl textUpgadeHealth = ((TextControl) Util.findControl(shopContainer, textPrice));

		textUpgadeHealth.setVisible(false);
		textUpgadeHealth.setWidthWeight(-1);
		textUpgadeHealth.setSkipParentWrapSizeCalc(true);
		ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, imageArrow));
		upgradeArrowHealth.setVisible(false);
		upgradeArrowHealth.setWidthWeight(-1);
		upgradeArrowHealth.setSkipParentWrapSizeCalc(true);

		Container container = (Container) Util.findControl(shopContainer, containrBtnId);
		resetContainer(container);

	}
	/**
	 * Restores visibility, width weight 0 and wrap-size calculation for a gain label and its
	 * arrow, then re-lays out the row container.
	 */
	private void showControl(int textPrice, int imageArrow, int containrBtnId) {
		TextControl textUpgadeHealth = ((TextControl) Util.findControl(shopContainer, textPrice));

		textUpgadeHealth.setVisible(true);
		textUpgadeHealth.setWidthWeight(0);
		textUpgadeHealth.setSkipParentWrapSizeCalc(false);
		ImageControl upgradeArrowHealth = ((ImageControl) Util.findControl(shopContainer, imageArrow));
		upgradeArrowHealth.setVisible(true);
		upgradeArrowHealth.setWidthWeight(0);
		upgradeArrowHealth.setSkipParentWrapSizeCalc(false);

		Container container = (Container) Util.findControl(shopContainer, containrBtnId);
		resetContainer(container);

	}
	/**
	 * Sets the extra description texts and gives the info and stat containers a translucent black
	 * background, alpha 0x50 or about 31 percent, with white borders; ids 11, 37, 61, 85, 109 and
	 * 133 pair with the stat rows 19, 45, 69, 93, 117 and 141.
	 */
	private void resetColor() {
		((MultilineTextControl) Util.findControl(shopContainer, 159)).setText(StringConstants.SWAT_INFO);
		((MultilineTextControl) Util.findControl(shopContainer, 159)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(shopContainer, 159)).setBorderColor(Color.WHITE);

		((MultilineTextControl) Util.findControl(shopContainer, 172)).setText(StringConstants.Guard_INFO);
		((MultilineTextControl) Util.findControl(shopContainer, 172)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(shopContainer, 172)).setBorderColor(Color.WHITE);

		((MultilineTextControl) Util.findControl(shopContainer, 185)).setText(StringConstants.MMG_INFO);
		((MultilineTextControl) Util.findControl(shopContainer, 185)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(shopContainer, 185)).setBorderColor(Color.WHITE);

		((MultilineTextControl) Util.findControl(shopContainer, 198)).setText(StringConstants.MRL_INFO);
		((MultilineTextControl) Util.findControl(shopContainer, 198)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(shopContainer, 198)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 11)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 11)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 19)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 19)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 37)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 37)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 45)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 45)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 61)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 61)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 69)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 69)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 85)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 85)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 93)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 93)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 109)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 109)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 117)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 117)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 133)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 133)).setBorderColor(Color.WHITE);

		((Container) Util.findControl(shopContainer, 141)).setBgColor(0x50000000);
		((Container) Util.findControl(shopContainer, 141)).setBorderColor(Color.WHITE);
	}

	/**
	 * Draws the art for custom controls: ids 101 to 106 draw a translucent strip in the right half
	 * with an icon and a " X n" count plus the player's frame 8; ids 107 to 110 draw the extras;
	 * any other id goes to paintUnlockCustomControl. The star effect is drawn last for every id.
	 */
	public void paintCustomControl(int controlId, int x, int y, int w, int h, Canvas canvas, Paint paint) {
		// A new Paint per call. setColor(0xFFFFFF) leaves alpha at 0, so setAlpha(55) must come
		// after it; the strip is white at 55 of 255.
		Paint paint1 = new Paint();
		paint1.setColor(0xFFFFFF);
		paint1.setAlpha(55);
		// Strip height is the icon height plus a quarter of it: a 32-pixel icon gives a 40-pixel
		// strip.
		int iconH = Constants.ICN_POPULATION.getHeight() + (Constants.ICN_POPULATION.getHeight() >> 2);
		switch (controlId) {

			case 101 : {

				// icon

				GraphicsUtil.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), iconH, canvas, paint1);
				// The icon starts one sixteenth of its width into the strip and is centred
				// vertically on it: with y 100, h 200 and iconH 40, a 32-pixel icon is drawn at y
				// 100 + 50 + 20 − 16 = 154.
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + (iconH >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);

				// The count text sits right after the icon and is centred on the strip by
				// subtracting half its own height.
				Constants.FONT_SMALL.drawString(canvas, " X 1", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + (iconH >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 1") >> 1), 0, paint);
				// icon - End

				// Drawing players
				GTantra GTantrapitchar = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter();
				// Frame 8 is drawn at x shifted by half the frame width, with y + h as the
				// vertical anchor.
				GTantrapitchar.DrawFrame(canvas, 8, x + (GTantrapitchar.getFrameWidth(8) >> 1), y + h, 0, paint);
				// Drawing players -- End

			}
				break;

			case 102 : {
				// icon

				GraphicsUtil.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), iconH, canvas, paint1);
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + (iconH >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);
				Constants.FONT_SMALL.drawString(canvas, " X 3", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + (iconH >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 3") >> 1), 0, paint);

				// icon - End

				// Drawing players

				GTantra GTantrapitchar1 = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl();
				GTantrapitchar1.DrawFrame(canvas, 8, x + (GTantrapitchar1.getFrameWidth(8) >> 1), y + h, 0, paint);
				// Drawing players -- End

			}
				break;
			case 103 : {
				// icon

				GraphicsUtil.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), iconH, canvas, paint1);
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + (iconH >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);
				Constants.FONT_SMALL.drawString(canvas, " X 2", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + (iconH >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 2") >> 1), 0, paint);

				// icon - End

				// Drawing players

				GTantra GTantrapitchar2 = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher();
				GTantrapitchar2.DrawFrame(canvas, 8, x + (GTantrapitchar2.getFrameWidth(8) >> 1), y + h, 0, paint);
				// Drawing players -- End

			}
				break;
			case 104 : {
				// icon

				GraphicsUtil.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), iconH, canvas, paint1);
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + (iconH >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);
				Constants.FONT_SMALL.drawString(canvas, " X 4", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + (iconH >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 4") >> 1), 0, paint);

				// icon - End

				// Drawing players

				GTantra GTantraBallMachine = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraBallMachine();
				// Unlike the other players, the ball machine frame is shifted by only a sixteenth
				// of its width.
				GTantraBallMachine.DrawFrame(canvas, 8, x + (GTantraBallMachine.getFrameWidth(8) >> 4), y + h, 0, paint);
				// Drawing players -- End

			}
				break;
			case 105 : {
				// icon

				GraphicsUtil
						.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), (iconH), canvas, paint1);
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + ((iconH) >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);
				Constants.FONT_SMALL.drawString(canvas, " X 5", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + ((iconH) >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 5") >> 1), 0, paint);

				// icon - End

				// Drawing players

				GTantra GTantrapitchar = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch();
				GTantrapitchar.DrawFrame(canvas, 8, x + (GTantrapitchar.getFrameWidth(8) >> 1), y + h, 0, paint);
				// Drawing players -- End

			}
				break;
			case 106 : {
				// icon

				GraphicsUtil
						.fillRect(x + (w >> 1), y + (h >> 2), (w >> 1), iconH, canvas, paint1);
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4), y + (h >> 2) + (iconH >> 1) - (Constants.ICN_POPULATION.getHeight() >> 1), 0, paint);
				Constants.FONT_SMALL.drawString(canvas, " X 3", x + (w >> 1) + (Constants.ICN_POPULATION.getWidth() >> 4) + (Constants.ICN_POPULATION.getWidth()), y + (h >> 2) + (iconH >> 1) - (Constants.FONT_SMALL.getStringHeight(" X 3") >> 1), 0, paint);

				// icon - End

				// Drawing players

				GTantra GTantrapitchar = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor();
				GTantrapitchar.DrawFrame(canvas, 8, x + (GTantrapitchar.getFrameWidth(8) >> 1), y + h, 0, paint);
				// Drawing players -- End

			}

				break;

			case 107 : {

				// Drawing Swat

				GTantra Swat = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraSwat();
				int frameId = 12;
				// SWAT frame 12 is drawn at the horizontal centre, anchored at the bottom edge.
				Swat.DrawFrame(canvas, frameId, x + (w >> 1), y + h, 0, paint);

				// Drawing Swat -- End

			}

				break;
			case 108 : {

				// Drawing Guard

				GTantra pitchar = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraGuard();

				int frameId = 0;

				// Guard frame 0 is drawn at the horizontal centre, anchored at the bottom edge.
				pitchar.DrawFrame(canvas, frameId, x + (w >> 1), y + h, 0, paint);

				// Drawing Guard -- End

			}

				break;
			case 109 : {

				// Drawing mmg

				GTantra mmgGTantra = BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra();

				int frameId = 10;

				int frameH = mmgGTantra.getFrameHeight(frameId);
				// MMG frame 10 is raised by half its frame height from the bottom edge.
				mmgGTantra.DrawFrame(canvas, frameId, x + (w >> 1), y + h - (frameH >> 1), 0, paint);

				// Drawing mmg -- End

			}

				break;
			// The MRL bitmap is centred horizontally and its bottom sits on y + h: x + w/2 −
			// width/2, y + h − height.
			case 110 : {

				// Drawing MRL

				GraphicsUtil.drawBitmap(canvas, Constants.MRL_IMAGE.getImage(), x + (w >> 1) - (Constants.MRL_IMAGE.getWidth() >> 1), y + h - Constants.MRL_IMAGE.getHeight(), 0, paint);

				// Drawing MRL -- End

			}

				break;

			default :
				paintUnlockCustomControl(controlId, x, y, w, h, canvas, paint);
				break;
		}
		// Painted after the switch so the effect lies over the slot art.
		paintStarEffect(controlId, x, y, w, h, canvas, paint);
	}

	/**
	 * Width of control 11, the hitter's info container.
	 */
	public int getwidth() {
		return Util.findControl(shopContainer, 11).getWidth();
	}
	/**
	 * Draws the star effect centred on the slot whose id matches starAnimId. When the effect is
	 * over, starAnimId returns to -1 and the effect is reset, which lets the confirmation handlers
	 * accept the next purchase.
	 */
	private void paintStarEffect(int controlId, int x, int y, int w, int h, Canvas canvas, Paint paint) {

		if (getstarAnimId() == controlId) {

			if (getstarAnimId() != -1) {

				if (!starEffect.isEffectOver()) {
					starEffect.paint(canvas, x + (w >> 1), y + (h >> 1), false, true, paint);
					// The upgrade sound is played on paints where the effect's time frame id is 1.
					if (starEffect.getTimeFrameId() == 1) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_UPGARDE);
					}
				}
				else {
					setStarAnimId(-1);
					starEffect.reset();

				}

			}

		}

	}
	/**
	 * Ids 51 to 55 draw a locked player in the canvas's grey tint, a translucent box below it and
	 * "Unlock at level" with that player's level from the level creator. FONT_TEXT is set to
	 * colour 0 on each call, and the caller's paint is left with colour 0x50000000 afterward.
	 */
	public void paintUnlockCustomControl(int controlId, int x, int y, int w, int h, Canvas canvas, Paint paint) {
		Constants.FONT_TEXT.setColor(0);
		switch (controlId) {

			case 51 : {
				// Cheer Girl

				GTantra pitchar = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl();

				pitchar.DrawFrame(canvas, 8, x + (w >> 1), y + h, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				paint.setColor(0x50000000);
				// The box starts one sixteenth of the height below the slot and is as tall as the
				// slot; the text is laid out in the same rectangle.
				GraphicsUtil.fillRect(x, y + h + (h >> 4), w, h, canvas, paint);
				String str = StringConstants.Unlock_At_level + " " + BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCheerGirlAvailabeAtLevels();
				Constants.FONT_TEXT.drawPage(canvas, str, x, y + h + (h >> 4), w, h, 272, paint);

			}
				break;
			case 52 : {
				// Pitcher

				GTantra pitchar1 = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher();

				pitchar1.DrawFrame(canvas, 8, x + (w >> 1), y + h, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				paint.setColor(0x50000000);
				GraphicsUtil.fillRect(x, y + h + (h >> 4), w, h, canvas, paint);
				String str = StringConstants.Unlock_At_level + " " + BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsPitcherAvailabeAtLevels();
				Constants.FONT_TEXT.drawPage(canvas, str, x, y + h + (h >> 4), w, h, 272, paint);

			}

				break;
			case 53 : {
				// Ball Machine

				GTantra GTantrapitchar2 = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraBallMachine();
				// Offset works out to x + w/2 − frameWidth/4: with an 80-pixel frame the ball
				// machine is drawn 20 pixels left of the slot centre.
				GTantrapitchar2.DrawFrame(canvas, 8, (w >> 1) + x + (GTantrapitchar2.getFrameWidth(8) >> 2) - (GTantrapitchar2.getFrameWidth(8) >> 1), y + h, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				paint.setColor(0x50000000);
				GraphicsUtil.fillRect(x, y + h + (h >> 4), w, h, canvas, paint);
				String str = StringConstants.Unlock_At_level + " " + BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallMachineAvailabeAtLevels();
				Constants.FONT_TEXT.drawPage(canvas, str, x, y + h + (h >> 4), w, h, 272, paint);

			}

				break;
			case 54 : {

				// Coatch
				GTantra coachGTantra = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch();

				coachGTantra.DrawFrame(canvas, 8, x + (w >> 1), y + h, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				paint.setColor(0x50000000);
				GraphicsUtil.fillRect(x, y + h + (h >> 4), w, h, canvas, paint);
				String str = StringConstants.Unlock_At_level + " " + BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels();
				Constants.FONT_TEXT.drawPage(canvas, str, x, y + h + (h >> 4), w, h, 272, paint);

			}

				break;
			case 55 : {
				// Doctor

				GTantra pitchar5 = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor();

				pitchar5.DrawFrame(canvas, 8, x + (w >> 1), y + h, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				paint.setColor(0x50000000);
				GraphicsUtil.fillRect(x, y + h + (h >> 4), w, h, canvas, paint);
				String str = StringConstants.Unlock_At_level + " " + BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels();
				Constants.FONT_TEXT.drawPage(canvas, str, x, y + h + (h >> 4), w, h, 272, paint);

			}

				break;

			default :
				break;
		}

	}

	/**
	 * When the layer is not in state 3: in game with the engine in INGAME_ADD_INVENTORY, a
	 * previous engine state of 30 is restored, 13 leads to INGAME_PLAYING_STATE, and any other
	 * turns power-up mode off and opens the challenges menu; then the shop UI is prepared and the
	 * layer returns to 0. Outside the game, INGAME_ADD_INVENTORY returns to the previous canvas
	 * state. In state 3, back only sets the layer to state 0.
	 */
	private void onBack() {
		if (InventryLayer.getState() != 3) {
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				if (BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 30) {
					BaseballVsZombiesReturnsEngine.setEngnieState(BaseballVsZombiesReturnsEngine.getEngniePreviousState());
				} else if (BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 13) {
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
					BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.CHELLENGES_MENU_STATE);
				}
				// The shop UI is prepared and the layer reset only on the in-game path; the canvas
				// path returns without them.
				shop.prepareUI();
				InventryLayer.setState(0);
				return;

			} else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_ADD_INVENTORY) {

				BaseballVsZombiesReturnsCanvas.setCanvasState(BaseballVsZombiesReturnsCanvas.getPreveousCanvasState());

				return;
			}

		} else if (InventryLayer.getState() == 3) {
			InventryLayer.setState(0);
		}
	}

	/**
	 * Leaves the shop and starts play. In game: previous engine state 30 marks the current level
	 * as continued, resets the wave to 0, saves, flags the engine for reset and starts loading; 13
	 * resumes play; any other resumes play with power-up mode on only when the yee-haw vector has
	 * entries. Outside the game it picks a level and starts loading. In layer state 3, play only
	 * sets the layer to state 0.
	 */
	private void onPlay() {
		if (InventryLayer.getState() != 3) {
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				if (BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 30) {
					BaseballVsZombiesReturnsCanvas.setIsContinued(Constants.USER_CURRENT_LEVEL_ID);
					Constants.USER_CURRENT_WAVE_ID = 0;
					BaseballVsZombiesReturnsMidlet.getInsatnce().saveContinued();
					BaseballVsZombiesReturnsEngine.getInstace();
					BaseballVsZombiesReturnsEngine.isEngineReset = true;
					BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.GAME_LOADING_STATE);
				} else if (BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 13) {
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				} else {
					if (!BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector()
							.isEmpty()) {
						BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = true;
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
					}
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}
				shop.prepareUI();
				InventryLayer.setState(0);
				return;

			} else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_ADD_INVENTORY) {
				// With a continued game and levels still locked, play resumes at the highest
				// unlocked level: 7 unlocked out of 20 gives level id 6. Otherwise play starts
				// from level id 0.
				if (BaseballVsZombiesReturnsCanvas.getIsContinued() != -1 && ChallengesMenu.MAX_UNLOCKED_LEVELS < LevelCreator.TOTOAL_LEVELS) {
					Constants.USER_CURRENT_LEVEL_ID = ChallengesMenu.MAX_UNLOCKED_LEVELS - 1;
				} else {
					Constants.USER_CURRENT_LEVEL_ID = 0;
				}
				BaseballVsZombiesReturnsCanvas.setIsContinued(Constants.USER_CURRENT_LEVEL_ID);
				Constants.USER_CURRENT_WAVE_ID = 0;
				BaseballVsZombiesReturnsMidlet.getInsatnce().saveContinued();
				BaseballVsZombiesReturnsCanvas.getInstance();
				BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.GAME_LOADING_STATE);
				return;
			}
		} else {
			getShop();
			if (InventryLayer.getState() == 3) {
				getInstance().getShop();
				InventryLayer.setState(0);
			}
		}
	}

	/**
	 * Applies the guard's equip flag to a running game: only when the guard is bought and the
	 * canvas is in INGAME_STATE. Equipped with no guard present creates one through the player
	 * creator; unequipped with one present clears GuardPlayer.guardCreated, removes it from the
	 * players vector and the y-sorted list, and nulls the engine's reference.
	 */
	public void onGuardEuipUnEuip() {
		if (AddConstance.isGuardPlayerPurchased && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getGuardPlayer() == null && AddConstance.isGuardEuiped && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
				BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_GUARD);

			}
			else if (!AddConstance.isGuardEuiped && BaseballVsZombiesReturnsEngine.getInstace().getGuardPlayer() != null) {

				GuardPlayer.guardCreated = false;

				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().removeElement(BaseballVsZombiesReturnsEngine.getInstace().getGuardPlayer());
				BinaryInsertionSort.vSortedByY.removeElement(BaseballVsZombiesReturnsEngine.getInstace().getGuardPlayer());

				BaseballVsZombiesReturnsEngine.getInstace().setGuardPlayer(null);

			}

		}
	}

	/**
	 * SWAT is built directly, not through the player creator: it is stored on the engine, added to
	 * the players vector and inserted into the y-sorted list by binary insertion, which keeps that
	 * list ordered. Unequipping removes it from both lists and nulls the reference.
	 */
	public void onSwatEuipUnEuip() {
		if (AddConstance.isSwatPlayerPurchased && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getSwatPlayer() == null && AddConstance.isSwatEuiped && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
				SwatPlayer swatPlayer = new SwatPlayer(Constants.UID_PLAYER_SWAT, false);
				BaseballVsZombiesReturnsEngine.getInstace().setSwatPlayer(swatPlayer);

				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().addElement(swatPlayer);
				BinaryInsertionSort.binaryInsertion(swatPlayer);
			}
			else if (!AddConstance.isSwatEuiped && BaseballVsZombiesReturnsEngine.getInstace().getSwatPlayer() != null) {
				BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().removeElement(BaseballVsZombiesReturnsEngine.getInstace().getSwatPlayer());
				BinaryInsertionSort.vSortedByY.removeElement(BaseballVsZombiesReturnsEngine.getInstace().getSwatPlayer());

				BaseballVsZombiesReturnsEngine.getInstace().setSwatPlayer(null);

			}

		}

	}

	/**
	 * MMG is created through the player creator; removal clears GunWeapon.mmgCreated and takes it
	 * out of the MMG vector, not the players vector, and out of the y-sorted list.
	 */
	public void onMMGEuipUnEuip() {
		if (AddConstance.isMmgPurchased && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMmg() == null && AddConstance.isMmgEuiped && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
				BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_MMG);
			}
			else if (!AddConstance.isMmgEuiped && BaseballVsZombiesReturnsEngine.getInstace().getMmg() != null) {

				GunWeapon.mmgCreated = false;

				BaseballVsZombiesReturnsEngine.getInstace().getMmgVector().removeElement(BaseballVsZombiesReturnsEngine.getInstace().getMmg());
				BinaryInsertionSort.vSortedByY.removeElement(BaseballVsZombiesReturnsEngine.getInstace().getMmg());

				BaseballVsZombiesReturnsEngine.getInstace().setMmg(null);

			}

		}

	}
	/**
	 * MRL is created with id 1000 through the player creator; removal clears MRLWeapon.mrlCreated
	 * and takes it out of the MRL vector and the y-sorted list.
	 */
	public void onMRLEuipUnEuip() {
		if (AddConstance.isMrlPurchased && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMrl() == null && AddConstance.isMrlEuiped && BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {

				BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(1000);

			}
			else if (!AddConstance.isMrlEuiped && BaseballVsZombiesReturnsEngine.getInstace().getMrl() != null) {
				MRLWeapon.mrlCreated = false;
				BaseballVsZombiesReturnsEngine.getInstace().getMrlVector().removeElement(BaseballVsZombiesReturnsEngine.getInstace().getMrl());
				BinaryInsertionSort.vSortedByY.removeElement(BaseballVsZombiesReturnsEngine.getInstace().getMrl());

				BaseballVsZombiesReturnsEngine.getInstace().setMrl(null);

			}

		}

	}

	/**
	 * Unloads the shop GTantra and clears the shop images that loadHelpImages loaded.
	 */
	public void unLoadHelpImages() {
		
		BaseballVsZombiesReturnsEngine.getInstace().unLoadShopGT();
		
		Constants.IMG_HELP_CORNER_1.clear();
		Constants.IMG_HELP_CORNER_2.clear();
		Constants.IMG_HELP_CORNER_3.clear();
		Constants.IMG_HELP_CORNER_4.clear();
		Constants.UGRADE_TAB_ENABLE.clear();
		Constants.UGRADE_TAB_DISABLE.clear();
		Constants.UGRADE_BUY.clear();
		Constants.UGRADE_ARROW.clear();
		Constants.UGRADE_BUY_SELECTION.clear();
		Constants.MENU_BG_BUTTON_SELECTION.clear();
		Constants.UGRADE_LEVEL_BAR.clear();
		Constants.MENU_IMAGE_BACK.clear();
		Constants.IMG_GEMS_PACK1.clear();
		Constants.IMG_GEMS_PACK2.clear();
		Constants.IMG_GEMS_PACK3.clear();
		Constants.IMG_COINS_PACK1.clear();
		Constants.IMG_COINS_PACK2.clear();
		Constants.IMG_COINS_PACK3.clear();
		Constants.IMG_REWARD_PACK1.clear();
		Constants.IMG_REWARD_PACK2.clear();
		Constants.IMG_REWARD_PACK3.clear();
		Constants.IMG_REWARD_PACK4.clear();
		Constants.IMG_REWARD_PACK5.clear();
		Constants.IMG_HELP_BTN_NO_ADDS.clear();
		Constants.IMG_HELP_BTN_FB_INVITE.clear();
		Constants.IMG_YES.clear();
		Constants.IMG_NO.clear();
	}

	/**
	 * Returns null and prints the path and stack trace when Resources cannot supply the image, so
	 * callers must handle a null result.
	 */
	public Bitmap loadImage(String path) {
		try {
			return Resources.getInstance().getImageFromKey(path);
		}
		catch (Exception e) {
			System.out.println("returning null for :: " + path);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds the upgrade confirmation, unlock confirmation, not-enough-gems and two help popups.
	 * The three confirmation popups share notenoughgems.menuex, so before each load the font,
	 * slots 0 to 7 and PNG box 0 are filled again. Slots 6 and 7 take IMG_YES and IMG_NO, so those
	 * images must be loaded first.
	 */
	public void loadPopupContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_TEXT);

		ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(6, Constants.IMG_YES.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.IMG_NO.getImage());

		CornersPNGBox cornersPNGBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox);

		try {

			byte[] fileByteData = GTantra.getFileByteData("/notenoughgems.menuex", GameActivity.getInstance());
			// Only the message text makes this copy of the layout the upgrade confirmation.
			upGradeConfirmationContainer = Util.loadContainer(fileByteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);

			((MultilineTextControl) Util.findControl(upGradeConfirmationContainer, 2)).setText(StringConstants.Do_you_Want_to_upgrade_it);

			Util.reallignContainer(upGradeConfirmationContainer);
			upGradeConfirmationContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Button 4 applies the pending upgrade only when one is recorded and no star
					// effect is running, then closes the popup with setOnlyState(0); button 5 only
					// closes it.
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch (id) {
							case 4 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								if (currentUpgradeButtion != -1 && starAnimId == -1) {
									upgrade(currentUpgradeButtion);
								}

								InventryLayer.setOnlyState(0);
							}
								break;
							case 5 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

								InventryLayer.setOnlyState(0);

							}
								break;

						}
					}

				}
			});

		}
		catch (Exception e) {
			e.printStackTrace();

		}

		ResourceManager.getInstance().setFontResource(0, Constants.FONT_TEXT);

		ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(6, Constants.IMG_YES.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.IMG_NO.getImage());

		CornersPNGBox cornersPNGBox1 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox1);
		try {

			// Same layout and same slot setup as the upgrade confirmation, loaded again to get a
			// separate instance with its own message and handler.
			byte[] fileByteData = GTantra.getFileByteData("/notenoughgems.menuex", GameActivity.getInstance());
			unlockConfirmationContainer = Util.loadContainer(fileByteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);

			((MultilineTextControl) Util.findControl(unlockConfirmationContainer, 2)).setText(StringConstants.Are_you_sure_you_want_to_unlock_it);

			Util.reallignContainer(unlockConfirmationContainer);
			unlockConfirmationContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch (id) {
							case 4 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								// Unlock runs under the same guard as upgrade: a pending button
								// must be set and starAnimId must be -1.
								if (currentUnlockButtion != -1 && starAnimId == -1) {
									unlock(currentUnlockButtion);
								}
								InventryLayer.setOnlyState(0);
							}
								break;
							case 5 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

								InventryLayer.setOnlyState(0);

							}
								break;

						}
					}

				}
			});

		}
		catch (Exception e) {
			e.printStackTrace();

		}

		// One try block covers the not-enough-gems popup and both help popups, so an exception
		// here leaves the later ones unbuilt.
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TEXT);

			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(6, Constants.IMG_YES.getImage());
			ResourceManager.getInstance().setImageResource(7, Constants.IMG_NO.getImage());

			CornersPNGBox cornersPNGBox100 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox100);

			byte[] fileByteData1 = GTantra.getFileByteData("/notenoughgems.menuex", GameActivity.getInstance());
			notEnoughGemsContainer = Util.loadContainer(fileByteData1, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);

			((MultilineTextControl) Util.findControl(notEnoughGemsContainer, 2)).setText(StringConstants.Not_enough_gems_avialable_Would_you_like_to_buy_it);
			Util.reallignContainer(notEnoughGemsContainer);
			notEnoughGemsContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch (id) {
							case 4 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

								// Button 4 saves the state to return to exactly as button 208 in
								// the shop does, moves to INGAME_ADD_INVENTORY, sets the layer to
								// state 3 and prepares the shop UI; button 5 returns the layer to
								// state 0 with setState.
								if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
									backupstate = BaseballVsZombiesReturnsEngine.getEngniePreviousState();
									BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
								}
								else {
									backupstate = BaseballVsZombiesReturnsCanvas.getPreveousCanvasState();
									BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_ADD_INVENTORY);
								}
								InventryLayer.setState(3);
								shop.prepareUI();
							}
								break;
							case 5 : {
								SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
								InventryLayer.setState(0);

							}
								break;

						}
					}

				}
			});
			// Help popups use FONT_TITLE and a PNG box from the b-series corner images, with
			// coach.png in slot 4.
			Constants.IMG_COACH.loadImage();

			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));

			CornersPNGBox cornersPNGBox2 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox2);

			byte[] fileByteData2 = GTantra.getFileByteData("/simple_help.menuex", GameActivity.getInstance());
			upgradeHelpOneContainer = Util.loadContainer(fileByteData2, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
			// Control 2 holds the help text in palette 1 and control 3 the touch-to-continue text
			// in palette 2.
			MultilineTextControl desc = (MultilineTextControl) Util.findControl(upgradeHelpOneContainer, 2);
			desc.setText(StringConstants.Upgrade_Help_FIRST_POP_UP);
			desc.setPallate(1);
			desc = (MultilineTextControl) Util.findControl(upgradeHelpOneContainer, 3);
			desc.setPallate(2);
			desc.setSelectionPallate(2);
			desc.setText(StringConstants.TOUCH_TO_CONTINUE);
			Util.reallignContainer(upgradeHelpOneContainer);

			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));

			CornersPNGBox cornersPNGBox3 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox3);

			byte[] fileByteData3 = GTantra.getFileByteData("/simple_help.menuex", GameActivity.getInstance());
			// Second help popup: same layout and setup, different help text.
			upgradeHelpSecondContainer = Util.loadContainer(fileByteData3, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
			desc = (MultilineTextControl) Util.findControl(upgradeHelpSecondContainer, 2);
			desc.setText(StringConstants.Upgrade_Help_SECOND_POP_UP);
			desc.setPallate(1);
			desc = (MultilineTextControl) Util.findControl(upgradeHelpSecondContainer, 3);
			desc.setPallate(2);
			desc.setSelectionPallate(2);
			desc.setText(StringConstants.TOUCH_TO_CONTINUE);
			Util.reallignContainer(upgradeHelpSecondContainer);

		}
		catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Completes an extra's unlock after confirmation: sets the purchased flag, reports the unlock,
	 * applies the current equip flag to a running game, saves the purchase, charges the fixed
	 * price, starts the star effect on that extra's slot and refreshes every label. Analytics runs
	 * before the payment, so it reports the gem total before the charge.
	 */
	private void unlock(int unlockButtonId) {
		switch (unlockButtonId) {
			case 166 : {
				AddConstance.isSwatPlayerPurchased = true;
				Analytics.unlockPlayer(1, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				onSwatEuipUnEuip();
				AddConstance.saveSwatPurchase();
				// Prices here must match the literals in resetUpgradeColor and
				// onUpgradeButtonPress: 1500 SWAT, 1200 guard, 1500 MMG, 2000 MRL.
				doPayement(1500);
				// Star ids 107 to 110 are the custom controls that paintCustomControl draws for
				// SWAT, guard, MMG and MRL.
				setStarAnimId(107);

				reset();

			}
				break;
			case 179 : {
				AddConstance.isGuardPlayerPurchased = true;
				Analytics.unlockPlayer(0, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				onGuardEuipUnEuip();
				AddConstance.saveGuardPurchase();
				doPayement(1200);

				setStarAnimId(108);
				reset();

			}
				break;
			case 192 : {

				AddConstance.isMmgPurchased = true;
				Analytics.unlockPlayer(2, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				onMMGEuipUnEuip();
				AddConstance.saveMmgPurchase();
				doPayement(1500);

				setStarAnimId(109);
				reset();

			}
				break;
			case 205 : {
				AddConstance.isMrlPurchased = true;
				Analytics.unlockPlayer(3, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				onMRLEuipUnEuip();
				AddConstance.saveMrlPurchase();
				doPayement(2000);

				setStarAnimId(110);
				reset();

			}
				break;

			default :
				break;
		}

	}
	private void setStarAnimId(int starAnimId) {
		this.starAnimId = starAnimId;

	}

	public int getstarAnimId() {
		return starAnimId;
	}

	/**
	 * Applies a confirmed upgrade. Each case charges the price at the current level before
	 * incrementing it, so level 2 pays PRIZES[2] and becomes 3; analytics then reports the new
	 * level and the gem total after payment. Players also swap sprite modules and save; extras
	 * only charge, bump and save. Star ids 101 to 110 match the slot art in paintCustomControl,
	 * and reset refreshes every label.
	 */
	private void upgrade(int upgradeButtionId) {
		switch (upgradeButtionId) {
			case 28 : {
				// When the layer says the upgrade help is showing, buying the hitter marks
				// LevelCreator.upgradeThirdHelpOver.
				if (InventryLayer.showUpgardeHelp()) {
					LevelCreator.upgradeThirdHelpOver = true;
				}
				doPayement(Prizes.PLAYER_HITTER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(0, PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradeHitter();

				// Hitters already in the running game are told to upgrade, so the new level
				// applies without restarting; the coach case does the same for CoachPlayer.
				if (BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector() != null) {
					for (int i=0;i<BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size();i++) {
						if (BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof HitterPlayer) {
							Player elementAt = (Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i);
							elementAt.upgradePlayers();
						}
					}
				}

				PlayerUpgrade.SaveHitterUpgrades();
				setStarAnimId(101);
				reset();
			}
				break;

			case 54 : {

				doPayement(Prizes.PLAYER_STUNNER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(1, PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradeChearGirl();
				PlayerUpgrade.SaveChearGirlUpgrades();
				setStarAnimId(102);
				reset();

			}
				break;
			case 78 : {
				doPayement(Prizes.PLAYER_BALL_PITCHER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(2, PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradePitcher();

				PlayerUpgrade.SavePitcherUpgrades();
				setStarAnimId(103);
				reset();

			}
				break;
			case 102 : {
				doPayement(Prizes.PLAYER_BALL_MACHINE_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(3, PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradeBallMachine();
				PlayerUpgrade.SaveBallMachineUpgrades();
				setStarAnimId(104);
				reset();

			}
				break;

			case 126 : {
				doPayement(Prizes.PLAYER_COACH_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(4, PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradeCoach();
				if (BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector() != null) {
					for (int i=0;i<BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size();i++) {
						if (BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i) instanceof CoachPlayer) {
							Player elementAt = (Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i);
							elementAt.upgradePlayers();
						}
					}
				}
				PlayerUpgrade.SaveCoachUpgrades();
				setStarAnimId(105);
				reset();

			}
				break;
			case 150 : {
				doPayement(Prizes.PLAYER_DOCTOR_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE++;
				Analytics.upgardePlayer(5, PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
				upgradeDoctor();
				PlayerUpgrade.SaveDoctorUpgrades();
				setStarAnimId(106);
				reset();

			}
				break;

			// EXTRAS
			case 166 : {
				// Extras upgrade without checking purchase or equip state; the price index is the
				// extra's current level, read before the increment.
				doPayement(Prizes.PLAYER_SWAT_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_SWAT_CURRENT_UPGRADE++;
				PlayerUpgrade.SaveSwatUpgrades();
				setStarAnimId(107);
				reset();

			}
				break;
			case 179 : {
				doPayement(Prizes.PLAYER_GUARD_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_GUARD_CURRENT_UPGRADE++;
				PlayerUpgrade.SaveGuardUpgrades();
				setStarAnimId(108);
				reset();

			}
				break;
			case 192 : {
				doPayement(Prizes.PLAYER_MMG_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_MMG_CURRENT_UPGRADE++;
				PlayerUpgrade.SaveMmgUpgrades();
				setStarAnimId(109);
				reset();

			}
				break;
			case 205 : {
				doPayement(Prizes.PLAYER_MRL_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE]);
				PlayerUpgrade.PLAYER_MRL_CURRENT_UPGRADE++;
				PlayerUpgrade.SaveMrlUpgrades();
				setStarAnimId(110);
				reset();

			}
				break;
		}

	}

	/**
	 * Handles a slot button. For a player below maximum whose price at the current level fits the
	 * gems, the button is recorded and the layer goes to state 4; when the price exceeds the gems
	 * it goes to state 1; otherwise nothing changes. A price of 300 with 250 gems goes to state 1.
	 */
	private void onUpgradeButtonPress(int upgradeBtnPressId) {
		switch (upgradeBtnPressId) {
			case 28 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

				// Gems are read from the shop layer, not from AddConstance directly.
				if (PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE && Prizes.PLAYER_HITTER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE] <= shop
						.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_HITTER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;

			case 54 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

				if (PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE && Prizes.PLAYER_STUNNER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE] <= shop
						.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_STUNNER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;
			case 78 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				if (PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE && Prizes.PLAYER_BALL_PITCHER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] <= shop
						.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_BALL_PITCHER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_PITCHER_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;
			case 102 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

				if (PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE
						&& Prizes.PLAYER_BALL_MACHINE_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE] <= shop.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_BALL_MACHINE_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_BALL_MACHINE_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;
			case 126 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

				if (PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE
						&& Prizes.PLAYER_COACH_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] <= shop.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_COACH_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}
			}
				break;
			case 150 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				if (PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE < PlayerUpgrade.PLAYER_MAX_UPGRADE
						&& Prizes.PLAYER_DOCTOR_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] <= shop.getCurrentUserGems()) {
					currentUpgradeButtion = upgradeBtnPressId;
					InventryLayer.setState(4);
				}
				else if (Prizes.PLAYER_DOCTOR_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_DOCTOR_CURRENT_UPGRADE] > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}
			}
				break;
			case 166 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				// A bought extra toggles its equip flag, applies it to a running game, saves it,
				// plays the star effect and refreshes labels, with no charge. An unbought one
				// records the button and goes to state 2 when the price fits, or to state 1 when
				// it does not: the guard at 1200 with 1199 gems goes to state 1.
				if (AddConstance.isSwatPlayerPurchased) {
					AddConstance.isSwatEuiped = !AddConstance.isSwatEuiped;
					onSwatEuipUnEuip();
					AddConstance.saveSwatEuiped();
					setStarAnimId(107);
					reset();
				}
				else if (1500 <= shop.getCurrentUserGems()) {

					currentUnlockButtion = upgradeBtnPressId;
					InventryLayer.setState(2);
				}
				else if (1500 > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}
			}
				break;
			case 179 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				// Same toggle or unlock rule as SWAT, with the guard's price of 1200.
				if (AddConstance.isGuardPlayerPurchased) {
					AddConstance.isGuardEuiped = !AddConstance.isGuardEuiped;
					onGuardEuipUnEuip();
					AddConstance.saveGuardEuiped();
					setStarAnimId(108);
					reset();
				}
				else if (1200 <= shop.getCurrentUserGems()) {

					currentUnlockButtion = upgradeBtnPressId;
					InventryLayer.setState(2);
				}
				else if (1200 > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}
			}
				break;
			case 192 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				// Same toggle or unlock rule, with the MMG price of 1500.
				if (AddConstance.isMmgPurchased) {
					AddConstance.isMmgEuiped = !AddConstance.isMmgEuiped;
					onMMGEuipUnEuip();
					AddConstance.saveMmgEuiped();
					setStarAnimId(109);
					reset();
				}
				else if (1500 <= shop.getCurrentUserGems()) {
					currentUnlockButtion = upgradeBtnPressId;
					InventryLayer.setState(2);

				}
				else if (1500 > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;
			case 205 : {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				// Same toggle or unlock rule, with the MRL price of 2000.
				if (AddConstance.isMrlPurchased) {
					AddConstance.isMrlEuiped = !AddConstance.isMrlEuiped;
					onMRLEuipUnEuip();
					AddConstance.saveMrlEuiped();
					setStarAnimId(110);
					reset();
				}
				else if (2000 <= shop.getCurrentUserGems()) {
					currentUnlockButtion = upgradeBtnPressId;
					InventryLayer.setState(2);
				}
				else if (2000 > shop.getCurrentUserGems()) {
					InventryLayer.setState(1);
				}

			}
				break;

			default :
				break;
		}

	}

	private void loadTheLastUpgradeData() {

	}

}
