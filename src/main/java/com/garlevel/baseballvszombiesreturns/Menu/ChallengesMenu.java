/*
 * Runs the challenges (level select) screen. A lazily created singleton owns a GallaryScreen for
 * the level tiles. The HUD container (gem count, upgrade, sound and music toggles) is built from a
 * menu file and stored on the canvas singleton. loadchallagesScreen must run before paint or the
 * key handlers, because those dereference the container without a null check. Key and pointer
 * input goes to the container first and then to the gallery. Home and play touches set pressed
 * flags that the next paint consumes, and they act through listenSoftKeys. Unlock progress lives
 * in the static MAX_UNLOCKED_LEVELS, which is persisted through GlobalStorage.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class ChallengesMenu {
	public GallaryScreen gallaryScreen;
	public static final int MAX_CHALLANGES = 50;
	/**
	 * Holds 50 entries, all 3, one for each of the MAX_CHALLANGES slots.
	 */
	public static int[] LEVEL_MEDELS = { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };
	/**
	 * Count of playable levels: levelSelected accepts only indices below it, so the starting value
	 * 1 opens index 0 alone. updateChallange raises it, and saveLevel and loadLevel persist it.
	 */
	public static int MAX_UNLOCKED_LEVELS = 1;
	public static ChallengesMenu instance = null;
	/**
	 * Top of a block 4.5 level-box heights tall, centred vertically; each construction overwrites
	 * this static value.
	 */
	public static int MAIN_MENU_START_Y = 0;

	/**
	 * Created on the first call; the constructor ignores its three empty string arguments.
	 */
	public static ChallengesMenu getInstance() {
		if (instance == null) {
			instance = new ChallengesMenu("", "", "");
		}
		return instance;
	}

	public ChallengesMenu(String string, String string2, String str1) {
		// Must come before boxHeight, which reads IMG_LEVEL_BOX's height. Example: box height 100
		// gives (100<<2)+(100>>1)=450; on an 800-high screen the start Y is 400-225=175.
		loadImages();
		boxHeight = (Constants.IMG_LEVEL_BOX.getHeight() << 2)
				+ (Constants.IMG_LEVEL_BOX.getHeight() >> 1);
		MAIN_MENU_START_Y = (Constants.SCREEN_HEIGHT >> 1) - (boxHeight >> 1);
		gallaryScreen = new GallaryScreen(Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, StringConstants.Challenges);
	}

	int boxHeight;

	/**
	 * Refreshes the gem count shown in control 4 from the currency store, then re-prepares the
	 * layout; does nothing until the container has been loaded.
	 */
	public void resetContainer() {
		if (BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer() != null) {
			TextControl textControl = (TextControl) Util.findControl(
					BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 4);
			textControl.setText(" "	+ Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
			textControl.setPallate(1);
			textControl.setSelectionPallate(1);
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
					.getChallengesMenuContainer());
		}
	}

	public void reset() {
		if (BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer() != null) {
			Util.prepareDisplay(BaseballVsZombiesReturnsCanvas.getInstance()
					.getChallengesMenuContainer());
		}
		gallaryScreen.reset();
	}

	/**
	 * Finishing the newest unlocked level opens the next one. Example: with MAX_UNLOCKED_LEVELS at
	 * 3, difficulty 3 raises it to 4, while difficulty 1 leaves it unchanged.
	 */
	public void updateChallange(int difficulty) {
		if (difficulty == MAX_UNLOCKED_LEVELS) {
			MAX_UNLOCKED_LEVELS = difficulty + 1;
		}
		if (difficulty <= MAX_UNLOCKED_LEVELS) {

			// Inserts the medal type at index difficulty, then removes the character the insert
			// shifted to difficulty+1; for a one-character medal type this replaces the old entry
			// in place.
			gallaryScreen.strMedalsType.insert(difficulty, gallaryScreen.getMedalType(difficulty));
			gallaryScreen.strMedalsType.deleteCharAt(difficulty + 1);
			gallaryScreen.selectedIndex = difficulty;
		}
	}

	/**
	 * HUD resources load before the gallery's own images.
	 */
	public void loadchallagesScreen() {
		loadchallengesMenuResources();
		gallaryScreen.loadRequiredImages();
	}

	// --------------------------
	private void loadchallengesMenuResources() {
		// The fonts and images are registered by slot index so the menu file can refer to them.
		// The catch swallows any failure, which can leave the container null. The clear at the end
		// runs either way, once loadContainer has used the slots.
		try {
			ResourceManager.getInstance().setFontResource(
					0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(
					2,
					Constants.FONT_TEXT);

			ResourceManager.getInstance().setImageResource(
					0,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("gem.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					1,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("hud_strip.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					2,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("hud_plus.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					3,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("upgrade_button.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					4,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("sound.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					5,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("s_mute.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					6,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("music.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					7,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("mute.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					8,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("button-icon.png", Resources.getInstance()
							.getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					9,
					BaseballVsZombiesReturnsCanvas.getInstance()
							.loadImage("button-icon_s.png", Resources.getInstance()
							.getResizePercentY()));
			// The layout is authored for 1280x800 and scaled to the real screen size.
			BaseballVsZombiesReturnsCanvas
					.getInstance()
					.setChallengesMenuContainer(
							Util.loadContainer(GTantra
									.getFileByteData("/challenges.menuex",
											BaseballVsZombiesReturnsCanvas
													.getContext()), 1280, 800,
									Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
									Constants.isMobileTouch));
			// Control ids in the menu file: 12 is the title (hidden), 13 the upgrade label, 4 the
			// gem count, 14 the sound toggle and 15 the music toggle.
			TextControl title = (TextControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 12);
			title.setText(StringConstants.Challenges);
			title.setVisible(false);

			TextControl menuText = (TextControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 13);
			menuText.setText(StringConstants.Upgrade);
			TextControl gems = (TextControl) Util.findControl(
					BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 4);
			gems.setText(" " + Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
			gems.setPallate(1);
			gems.setSelectionPallate(1);

			// Realigns after the text changes above so positions account for the new strings.
			Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance()
					.getChallengesMenuContainer());

			ToggleIconControl toggleIconControlSound = (ToggleIconControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 14);
			toggleIconControlSound.setToggleSelected(SoundManager.getInstance()
					.isIsSoundOff());

			ToggleIconControl toggleIconControlMusic = (ToggleIconControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 15);
			toggleIconControlMusic.setToggleSelected(SoundManager.getInstance()
					.isIsMusicOff());

			musicChallengesMenuOptionUI();
			soundChallengesMenuOptionUI();
			BaseballVsZombiesReturnsCanvas
					.getInstance()
					.getChallengesMenuContainer()
					.setEventManager(new EventManager() {
						// Event ids 0 and 4 are handled alike. Control 1 opens the shop with
						// InventryLayer state 3, control 13 opens it with state 0, and control 9
						// does nothing. Event 2 comes from the two toggles.
						public void event(Event e) {
							switch (e.getEventId()) {
							case 0:
							case 4:
								if (e.getSource().getId() == 1) {
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									AddInventory.getInstance().getShop();
									InventryLayer.setState(3);
									BaseballVsZombiesReturnsCanvas
											.setCanvasState(Constants.INGAME_ADD_INVENTORY);

								} else if (e.getSource().getId() == 9) {

								} else if (e.getSource().getId() == 13) {
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									AddInventory.getInstance().getShop();
									InventryLayer.setState(0);
									BaseballVsZombiesReturnsCanvas
											.setCanvasState(Constants.INGAME_ADD_INVENTORY);

								}

								break;

							case 2:
								if (e.getSource().getId() == 14) {
									SoundManager.getInstance().soundSwitchToggle();
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									// Keeps the InGameMenu copies of the sound toggle in step with
									// this one.
									InGameMenu.getInGameMenu().soundIngameMenuOptionUI();
									InGameMenu.getInGameMenu().soundMainMenuOptionUI();

								} else if (e.getSource().getId() == 15) {

									SoundManager.getInstance().bgSoundSwitchToggle();
									// The music toggle also starts or stops the menu background
									// track at once (started with the true flag), then syncs the
									// InGameMenu music toggles.
									if (SoundManager.getInstance().isIsMusicOff())
										SoundManager.getInstance().stopSound(SoundManager.SOUND_MENU_BGM);
									else
										SoundManager.getInstance().playSound(SoundManager.SOUND_MENU_BGM, true);
									SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
									InGameMenu.getInGameMenu().musicInGameMenuOptionUI();
									InGameMenu.getInGameMenu().musicMainMenuOptionUI();
								}

								break;

							default:
								break;
							}
						}
					});

		} catch (Exception e) {
		}
		ResourceManager.getInstance().clear();
	}

	/**
	 * Reads the music state back into toggle 15; does nothing until the container exists.
	 */
	public void musicChallengesMenuOptionUI() {
		if (BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer() != null) {

			ToggleIconControl toggleIconControlMusic = (ToggleIconControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 15);
			toggleIconControlMusic.setToggleSelected(SoundManager.getInstance()
					.isIsMusicOff());
		}
	}

	/**
	 * Same as the music helper, for the sound state and toggle 14.
	 */
	public void soundChallengesMenuOptionUI() {
		if (BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer() != null) {

			ToggleIconControl toggleIconControlSound = (ToggleIconControl) Util
					.findControl(BaseballVsZombiesReturnsCanvas.getInstance()
							.getChallengesMenuContainer(), 14);
			toggleIconControlSound.setToggleSelected(SoundManager.getInstance()
					.isIsSoundOff());
		}
	}

	private void updateUpDown() {
	}

	public void itemClicked(int soundMainMeuController) {
	}
	
	
	/**
	 * Returns the canvas-held container, which is null until loadchallagesScreen succeeds.
	 */
	public ScrollableContainer getChallengesHudMenu(){
		return BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer();
	}

	/**
	 * Unloads only the gallery's images; the HUD container stays on the canvas.
	 */
	public void clearLevelsScreen() {

		gallaryScreen.unload();

	}

	/* loads the images */
	private void loadImages() {
		Constants.IMG_LEVEL_BOX.loadImage();
		Constants.MENU_IMAGE_PLAY_BG.loadImage();
		Constants.IMG_SELECTED_DOT.loadImage();
		Constants.IMG_UNSELECTED_DOT.loadImage();
		Constants.IMG_LEVEL_SELECTED.loadImage();
	}

	/* paints the challenges screen with its home and play buttons */
	public void paintChallenges(Canvas canvas, Paint paint) {
		// The gradient background and the gallery are clipped to the screen. The buttons and the
		// container are drawn after restore, on top of the gallery.
		paint.setAlpha(255);
		canvas.save();
		canvas.clipRect(new Rect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT));
		GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, canvas, paint,
				Constants.LOADING_BG_COLORS);
		gallaryScreen.paint(canvas, paint);
		canvas.restore();
		// Home button margin is one eighth of the button width, from the left and from the bottom.
		// Example: a 160x120 button on an 800-high screen gives tempOffX 20 and tempOffY
		// 800-(120+20)=660.
		int tempOffX = Constants.MENU_IMAGE_BTN_BG.getWidth() >> 3;
		int tempOffY = Constants.SCREEN_HEIGHT
				- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
						.getWidth() >> 3));
		GraphicsUtil.drawBitmap(canvas,
				Constants.MENU_IMAGE_BTN_BG.getImage(), tempOffX, tempOffY, 0,
				paint);
		GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_HOME.getImage(),
				(tempOffX + (Constants.MENU_IMAGE_BTN_BG
				.getWidth() >> 1))
				- (Constants.MENU_IMAGE_HOME.getWidth() >> 1), (tempOffY + (Constants.MENU_IMAGE_BTN_BG
				.getHeight() >> 1))
				- (Constants.MENU_IMAGE_HOME.getHeight() >> 1), 0, paint);
		// The pressed flag is cleared after one frame, so the highlighted background shows for a
		// single frame per press.
		if (isHomeKeyPressed) {
			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_BTN_BG_SELECT.getImage(), tempOffX, tempOffY, 0,
					paint);
			isHomeKeyPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_BTN_BG.getImage(), tempOffX, tempOffY, 0,
					paint);
		}
		// The home icon is drawn again so it sits on top of whichever background the branch above
		// just drew, centred in the button.
		GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_HOME.getImage(),(tempOffX + (Constants.MENU_IMAGE_BTN_BG
				.getWidth() >> 1))
				- (Constants.MENU_IMAGE_HOME.getWidth() >> 1), (tempOffY + (Constants.MENU_IMAGE_BTN_BG
				.getHeight() >> 1))
				- (Constants.MENU_IMAGE_HOME.getHeight() >> 1), 0, paint);
		// The play button mirrors the home button at the right edge with the same eighth-width
		// margin.
		int playTempX = Constants.SCREEN_WIDTH
				- (Constants.MENU_IMAGE_BTN_BG.getWidth() + (Constants.MENU_IMAGE_BTN_BG
						.getWidth() >> 3));
		int playTempY = Constants.SCREEN_HEIGHT
				- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
						.getWidth() >> 3));
		if (isPlayKeyPressed) {
			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_BTN_BG_SELECT.getImage(), playTempX, playTempY, 0,
					paint);
			isPlayKeyPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_BTN_BG.getImage(), playTempX, playTempY, 0,
					paint);
		}
		GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_PLAY.getImage(),(playTempX + (Constants.MENU_IMAGE_BTN_BG
				.getWidth() >> 1))
				- (Constants.MENU_IMAGE_PLAY.getWidth() >> 1), (playTempY + (Constants.MENU_IMAGE_BTN_BG
				.getHeight() >> 1))
				- (Constants.MENU_IMAGE_PLAY.getHeight() >> 1), 0, paint);
		// The HUD container is painted last, over both buttons.
		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer().paint(canvas, paint);
		Constants.FONT_TEXT.setColor(1);

		paint.setAlpha(255);
	}

	// ---------------------------- keys
	// ---------------------------------------//
	public void keyPressed(int keyCode, int keyAction) {
		// The container sees every key. Left soft key acts as home; right soft key or fire acts as
		// play. Only the remaining keys reach the gallery.
		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer()
				.keyPressed(keyCode, keyAction);

		if (com.garlevel.utility.Util
				.isLeftSoftkeyPressed(keyCode, keyAction)) {

			listenSoftKeys(1);

		} else if (com.garlevel.utility.Util
				.isRightSoftkeyPressed(keyCode, keyAction)
				|| com.garlevel.utility.Util.isFirePressed(keyCode,
				keyAction)) {

			listenSoftKeys(2);
		} else {
			gallaryScreen.keyPressed(keyCode, keyAction);
		}

	}

	private boolean isHomeKeyPressed = false;
	private boolean isPlayKeyPressed = false;

	/**
	 * Touch down only sets the highlight; the action happens on release. The home rectangle starts
	 * at x 0, spans two button widths, and covers the bottom 1.5 button heights. Example: a
	 * 160x120 button on an 800-high screen gives y 620, width 320 and height 180. The container
	 * and the gallery receive the touch whether or not a button was hit.
	 */
	public void pointerPressed(int x, int y) {
		if (com.garlevel.utility.Util
				.isInRect(
						0,
						Constants.SCREEN_HEIGHT
								- ((Constants.MENU_IMAGE_BTN_BG
										.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1))),
								(Constants.MENU_IMAGE_BTN_BG.getWidth() << 1),
								(Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1)), x,
										y)) {
			isPlayKeyPressed = false;
			isHomeKeyPressed = true;
		} else if (com.garlevel.utility.Util
				.isInRect(
						Constants.SCREEN_WIDTH
						- (Constants.MENU_IMAGE_BTN_BG.getWidth() + (Constants.MENU_IMAGE_BTN_BG
								.getWidth() >> 3)),
								Constants.SCREEN_HEIGHT
								- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1)),
										(Constants.MENU_IMAGE_BTN_BG.getWidth() << 1),
										(Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
												.getHeight() >> 1)), x,
												y)) {
			isHomeKeyPressed = false;

			isPlayKeyPressed = true;
		}

		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer().pointerPressed(x, y);
		gallaryScreen.pointerPressed(x, y);
	}

	public void pointerDragged(int x, int y) {

		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer().pointerDragged(x, y);
		gallaryScreen.pointerDragged(x, y);
	}

	/**
	 * The hit tests match pointerPressed, so a touch that ends on a button triggers home (1) or
	 * play (2) through listenSoftKeys.
	 */
	public void pointerReleased(int x, int y) {
		if (com.garlevel.utility.Util
				.isInRect(
						0,
						Constants.SCREEN_HEIGHT
								- ((Constants.MENU_IMAGE_BTN_BG
										.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1))),
								(Constants.MENU_IMAGE_BTN_BG.getWidth() << 1),
								(Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1)), x,
										y)) {
			isPlayKeyPressed = false;
			isHomeKeyPressed = true;
			listenSoftKeys(1);

		} else if (com.garlevel.utility.Util
				.isInRect(
						Constants.SCREEN_WIDTH
						- (Constants.MENU_IMAGE_BTN_BG.getWidth() + (Constants.MENU_IMAGE_BTN_BG
								.getWidth() >> 3)),
								Constants.SCREEN_HEIGHT
								- (Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
										.getHeight() >> 1)),
										(Constants.MENU_IMAGE_BTN_BG.getWidth() << 1),
										(Constants.MENU_IMAGE_BTN_BG.getHeight() + (Constants.MENU_IMAGE_BTN_BG
												.getHeight() >> 1)), x,
												y)) {
			isHomeKeyPressed = false;
			isPlayKeyPressed = true;
			listenSoftKeys(2);
		}

		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer().pointerReleased(x, y);
		gallaryScreen.pointerReleased(x, y);
	}

	/**
	 * 1 returns to the main menu loading state; 2 tries to start the level currently selected in
	 * the gallery.
	 */
	public void listenSoftKeys(int someValue) {
		if (someValue == 1) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			BaseballVsZombiesReturnsCanvas
					.setCanvasState(Constants.MENU_LOADING_STATE);
		} else if (someValue == 2) {
			levelSelected(gallaryScreen.selectedIndex);
		}
	}

	/**
	 * The click sound plays even for a locked level, but only indices below MAX_UNLOCKED_LEVELS
	 * proceed. Example: with the value 1, only level 0 starts.
	 */
	public void levelSelected(int levelSelected) {
		SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

		if(levelSelected<MAX_UNLOCKED_LEVELS){
			Constants.USER_CURRENT_LEVEL_ID = levelSelected;
			// The engine's loading counters are zeroed before the switch to GAME_LOADING_STATE.
			BaseballVsZombiesReturnsEngine.getInstace().setLoadingCounter(0);
			BaseballVsZombiesReturnsEngine.getInstace().setCounterEngineLoading(0);
			BaseballVsZombiesReturnsCanvas.setIsContinued(Constants.USER_CURRENT_LEVEL_ID - 1);
			BaseballVsZombiesReturnsCanvas.getInstance().setCanvasState(Constants.GAME_LOADING_STATE);
		}
		
	}

	public void keyReleased(int keyCode, int keyAction) {
		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer()
				.keyReleased(keyCode, keyAction);
	}

	public void keyRepeated(int keyCode, int keyAction) {
		BaseballVsZombiesReturnsCanvas.getInstance()
				.getChallengesMenuContainer()
				.keyRepeated(keyCode, keyAction);
	}

	public void listenMenu(int menuId) {

	}

	// save and load
	public static void saveLevel() {

		GlobalStorage.getInstance().addValue("MAX_UNLOCKED_LEVELS",
				MAX_UNLOCKED_LEVELS);
	}

	/**
	 * The stored value is cast to Integer, so it must have been saved as one. When the key is
	 * absent, the current value is kept.
	 */
	public static void loadLevel() {
		if (GlobalStorage.getInstance().getValue("MAX_UNLOCKED_LEVELS") != null) {
			MAX_UNLOCKED_LEVELS = (Integer) GlobalStorage.getInstance()
					.getValue("MAX_UNLOCKED_LEVELS");
		}

	}

	/**
	 * Returns null if the lookup throws, after printing the stack trace.
	 */
	public Bitmap loadImage(String filepathname) {
		Bitmap img = null;
		try {
			img = Resources.getInstance().getImageFromKey(filepathname);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return img;

	}
}
