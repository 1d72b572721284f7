/*
 * Builds and runs the pause menu shown over the game. loadIngameMenu registers a font and images
 * in ResourceManager slots and builds a window box from four of them. It then reads a menu layout
 * file into a container, stores that container on the canvas, attaches an event handler and clears
 * the slots. Painting uses the local container field, while every input method reaches the same
 * container through the canvas. Neither works until loadIngameMenu has succeeded. The toggle-sync
 * methods copy SoundManager's sound and music flags into toggle controls on this menu and on the
 * main menu.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class InGameMenu {

	private static InGameMenu inGameMenu;
	private ScrollableContainer container;

	/**
	 * The container is not built here. It stays null until loadIngameMenu runs.
	 */
	private InGameMenu(GFont font) {
	initInGameMenu();
	}

	public static InGameMenu getInGameMenu() {
		if (inGameMenu == null) {
			inGameMenu = new InGameMenu(Constants.FONT_TITLE);
		}
		return inGameMenu;
	}

	/**
	 * Flips the engine's camera auto-panning flag, but only on touch devices. Elsewhere the call
	 * changes nothing.
	 */
	public void statusCameraChanges(){
		if (Constants.isMobileTouch) {
			if (BaseballVsZombiesReturnsEngine.isCameraAutoPaning) {
				BaseballVsZombiesReturnsEngine.isCameraAutoPaning = false;
			}else {
				BaseballVsZombiesReturnsEngine.isCameraAutoPaning = true;
			}
		}
	}

	/**
	 * Dims what lies beneath with a 180-alpha overlay from the canvas, then draws the menu
	 * controls over it. The alpha resets keep the shared Paint opaque for the container and for
	 * later drawing.
	 */
	public void paintInGameMenu(Canvas canvas, Paint paint) {

		paint.setAlpha(255);

		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 180, paint);

		// container is null until loadIngameMenu succeeds, so painting must wait for it.
		container.paintUI(canvas, paint);
		paint.setAlpha(255);
	}

	public void prepareUI() {
		Util.prepareDisplay(container);

	}

	public void initInGameMenu() {

	}

	public void updateInGameMenu() {

	}

	/**
	 * Syncs the main menu's music toggle, control 2, with SoundManager's music-off flag, where
	 * selected means off. It is skipped while the main menu container does not exist.
	 */
	public void musicMainMenuOptionUI() {
		if (BaseballVsZombiesReturnsCanvas.getInstance().getContainerMenu() != null) {
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(
					BaseballVsZombiesReturnsCanvas.getInstance().getContainerMenu(), 2))
					.setToggleSelected(SoundManager.getInstance().isIsMusicOff());
		}

	}

	/**
	 * The same sync for this menu's music toggle, control 5. It does nothing before loadIngameMenu
	 * has set the container.
	 */
	public void musicInGameMenuOptionUI() {
		if (container != null) {
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(container, 5))
					.setToggleSelected(SoundManager.getInstance().isIsMusicOff());
		}
	}

	/**
	 * Syncs this menu's sound toggle, control 4, with the sound-off flag, again only once the
	 * container exists.
	 */
	public void soundIngameMenuOptionUI() {
		if (container != null) {
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(container, 4))
			.setToggleSelected(SoundManager.getInstance().isIsSoundOff());
		}

	}

	/**
	 * The main menu's sound toggle is control 1 and is skipped while that menu is not built.
	 */
	public void soundMainMenuOptionUI() {
		if (BaseballVsZombiesReturnsCanvas.getInstance().getContainerMenu() != null) {
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(
					BaseballVsZombiesReturnsCanvas.getInstance().getContainerMenu(), 1))
					.setToggleSelected(SoundManager.getInstance().isIsSoundOff());
		}
	}

	/**
	 * Input goes to the container held by the canvas rather than the local field. loadIngameMenu
	 * stores the same object in both places.
	 */
	public void pointerPressedInGameMenu(int x, int y) {
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().pointerPressed(x, y);
	}
	
	public void pointerReleasedInGameMenu(int x, int y) {
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().pointerReleased(x, y);
	}

	public void keyRelaseInGameMenu(int keyState, int keyCode) {
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().keyReleased(keyState, keyCode);

	}

	public void pointerDraggedInGameMenu(int x, int y) {
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().pointerDragged(x, y);

	}

	public void keyPressedInGameMenu(int keyState, int keyCode) {
		BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().keyPressed(keyState, keyCode);

	}

	/**
	 * Fills the shared ResourceManager slots, font 0 and images 0 to 14, before the layout is
	 * read. The clear() near the end empties them once the container and its handler are in place.
	 * Every image is loaded at the vertical resize percentage.
	 */
	public void loadIngameMenu() {
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
		ResourceManager.getInstance().setImageResource(0,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("menu_b1.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(1,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(2,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(3,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("sound.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(4,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("s_mute.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(5,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("music.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(6,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("mute.png",Resources.getInstance().getResizePercentY()));

		ResourceManager.getInstance().setImageResource(7,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("home_icon.png",Resources.getInstance().getResizePercentY()));
		
		ResourceManager.getInstance().setImageResource(8,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("replay.png",Resources.getInstance().getResizePercentY()));
		
		// Images 9 to 12 are the four images given to the window box below, which is registered as
		// PNG box 0.
		ResourceManager.getInstance().setImageResource(9,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png",Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(10,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png",Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(11,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png",Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(12,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png",Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(13,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("play.png",Resources.getInstance().getResizePercentY()));
		ResourceManager.getInstance().setImageResource(14,
				BaseballVsZombiesReturnsCanvas.getInstance().loadImage("shop.png",Resources.getInstance().getResizePercentY()));


		// The -1 is passed to CornersPNGBox as it stands, between the third and fourth images.
		CornersPNGBox windowBox = new CornersPNGBox(ResourceManager
				.getInstance().getImageResource(9), ResourceManager
				.getInstance().getImageResource(10),ResourceManager
				.getInstance().getImageResource(11), -1,
				ResourceManager.getInstance()
				.getImageResource(12));

		ResourceManager.getInstance().setPNGBoxResource(0, windowBox);

		try {
			// Layout data comes from the bundled ingameMenu.menuex file. loadContainer gets the
			// fixed size 1280x800 together with the real screen size and the touch flag.
			container = Util
					.loadContainer(GTantra.getFileByteData("/ingameMenu.menuex",
							BaseballVsZombiesReturnsMidlet.getInstance()),
							1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							Constants.isMobileTouch);

			// Stored on the canvas before the lookups and the handler setup below, because those
			// steps reach the container through the canvas.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerIngameMenu(container);

			((TextControl) com.garlevel.miniframework.Util.findControl(container, 11)).setText(StringConstants.PAUSED);
			// The initial toggle states are copied from SoundManager, so they match settings
			// changed on other screens.
			musicInGameMenuOptionUI();
			soundIngameMenuOptionUI();
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerIngameMenu().setEventManager(new EventManager() {
				// Event id 4 drives the buttons and id 2 the toggles. Within each, the source
				// control id picks the action, and any other ids do nothing.
				public void event(Event event) {
					if (event.getEventId() == 4) {
						// Control 2 resumes play by putting the canvas and the engine back into
						// their in-game playing states.
						if (event.getSource().getId() == 2) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_STATE);
							BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
						} else if(event.getSource().getId() == 7){
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
							AddInventory.getInstance().getShop();
							InventryLayer.setState(3);
						} else if(event.getSource().getId() == 8){
							BaseballVsZombiesReturnsCanvas.setFromInGame(true);
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							Constants.USER_CURRENT_WAVE_ID = 0;
							SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
							BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_LOADING_STATE);
						}else if(event.getSource().getId() == 9){
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							Constants.USER_CURRENT_WAVE_ID = 0;
							BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_STATE);
							BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_LEVEL_LOADING);
						}
					} else if (event.getEventId() == 2) {

						// The sound toggle flips the setting first, then mirrors it into the main
						// menu and, when it exists, the challenges menu, so those screens show the
						// same state.
						if (event.getSource().getId() == 4) {
							SoundManager.getInstance().soundSwitchToggle();
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

							soundMainMenuOptionUI();
							if(BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu() != null){
								BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu().soundChallengesMenuOptionUI();
							}
						} else if (event.getSource().getId() == 5) {

							// The music toggle flips the flag, then stops or restarts the looping
							// background track to match it. Only after that does it play the click
							// and update the other menus' music toggles.
							SoundManager.getInstance().bgSoundSwitchToggle();
							if (SoundManager.getInstance().isIsMusicOff()) {
								SoundManager.getInstance().stopSound(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC);
							} else {
								SoundManager.getInstance().soundPlay(SoundManager.SOUND_BASEBALL_ZOMBI_BGMUSIC, true);
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							musicMainMenuOptionUI();
							if(BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu() != null){
								BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu().musicChallengesMenuOptionUI();
							}
						}
					}
				}
			});
			// Cleared only after the container has been built and given its handler.
			ResourceManager.getInstance().clear();
			Util.prepareDisplay(container);
		} catch (Exception e) {
			// Any exception is printed and the rest of the setup is skipped. Depending on where it
			// failed, the container may be null, or set without its texts, toggles or handler.
			e.printStackTrace();
		}


	}

	/**
	 * Looks up an image by key in Resources. On any exception it prints the trace and returns
	 * null, so callers must handle null.
	 */
	public Bitmap loadImage(String imageFileName) {
		try {
			return Resources.getInstance().getImageFromKey(imageFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}	
	
}
