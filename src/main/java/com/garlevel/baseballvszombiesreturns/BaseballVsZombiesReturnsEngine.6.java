package com.garlevel.baseballvszombiesreturns;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Menu.InGameMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.HightlightHelp;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.inapp.NotEnoughGemsAvaliablePopup;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.Building;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Central dispatcher: painting, key, pointer and drag input are all routed by the integer state in
 * engnieState, so each new state has to be handled in every switch below.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {

	private PopupProducer popupProducer;

	/**
	 * Static, so every instance shares one state; it starts at 15, the state in which gameplay
	 * input goes to the background and popups.
	 */
	private static int engnieState = 15;
	private Vector buildingVector;
	private Background background;

	private boolean isPointerPressed = false;
	public static boolean isCameraAutoPaning;
	private int fogX;
	private int fogY;

	public int showHitterScondHelp;
	public boolean isInPowerUpMode;
	public static boolean isContinuePressed;

	public boolean startcooldownfirstTime;
	private boolean helpPointerPressed;
	private boolean ingamePointerPressed;
	private Vector playersVector;

	private void paintEngnie(Canvas canvas, Paint paint) {

		paint.setAlpha(255);

		long currentTimeMillis = System.currentTimeMillis();

		// In state 25 no gameplay is drawn; only the load bar from the switch below plus the
		// messenger overlays appear.
		if (engnieState != 25) {

			// Power-up mode replaces the gameplay scene with the background, popups and selection
			// screen, and suppresses the blinking and help overlays further down.
			if (isInPowerUpMode) {

				paint.setAlpha(255);

				backgroundpaint(canvas, paint);
				popupProducer.paintPopup(canvas, paint);
				PowerUpSelectionScreen.getInstance().paint(canvas, paint);
				paint.setAlpha(255);

			} else {
				// The flag is cleared only after state 15 is reached with at least one yee-haw
				// icon present, so cooldown rendering is switched off for every icon exactly once.
				if (startcooldownfirstTime) {

					if (engnieState == 15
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

		// State overlays are drawn after the scene so they sit on top of it; Messenger is drawn
		// last of all.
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
	 * Returns true at the first player whose walking path is over; an empty vector gives false.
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
	 * Two copies are drawn side by side so the scrolling strip stays continuous. With a 480 px
	 * image, fogX drops 2 px per frame and is reset to 0 once it passes -480, and fogY is then
	 * re-anchored to the screen bottom.
	 */
	private void paintFog(Canvas canvas, Paint paint) {

		// Save and restore keep the full-screen clip from leaking into later drawing.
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
	 * Presses only record flags or forward the key; state changes for the soft keys happen in
	 * keyReleasedEngine.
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
				isPointerPressed = true;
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

	protected void keyReleasedEngine(int unicode, int keyCode) {

		switch (engnieState) {

		case 13:

			InGameMenu.getInGameMenu().keyRelaseInGameMenu(unicode, keyCode);
			break;
		case 15:

			// The right soft key opens the in-game menu (state 13) and returns, so neither the
			// background nor the popups receive this release.
			if (com.garlevel.utility.Util.isRightSoftkeyPressed(unicode, keyCode)) {

				
				SoundManager.getInstance().stopSound();
				SoundManager.getInstance().playSound(10);

				BaseballVsZombiesReturnsMidlet.apponAds.loadAd(1);
				setEngnieState(13);

				return;
			}
			background.keyPressedBackground(unicode, keyCode);

			popupProducer.keyRelesased(unicode, keyCode);

			break;

		case 16:

			// Continue on the help screen moves to state 18.
			if (com.garlevel.utility.Util.isRightSoftkeyPressed(unicode, keyCode)) {
				isContinuePressed = true;
				SoundManager.getInstance().playSound(10);
				setEngnieState(18);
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

	void handledPointerPressed(int x, int y) {

		if (getEngnieState() == 16) {

			String text = StringConstants.CONTINUE;
			int textWidth = Constants.FONT_TITLE.getStringWidth(text);

			// The Continue hit box sits in the bottom-right corner and is 1.5 font heights tall,
			// so a font height of 20 gives 30 px.
			int textHeight = Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1);

			if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - textWidth, Constants.SCREEN_HEIGHT - textHeight, textWidth,
					textHeight, x, y)) {
				isContinuePressed = true;
			} else {
				isContinuePressed = false;
			}

		}
		if (getEngnieState() == 23 || getEngnieState() == 30) {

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

			// The scan stops once a zombie's press has switched the engine to state 17, so later
			// zombies do not also take the press. Non-Zombie entries in the sorted list are
			// skipped.
			for (int i = 0; i < BinaryInsertionSort.vSortedEmoticons.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedEmoticons.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == 17) {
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

			if (engnieState != 25) {
				
				if (Constants.USER_CURRENT_WAVE_ID == 0) {
				}

			}

			int ffWidth = Constants.IMG_HOME.getWidth();

			// Bottom-left area, minus the rectangle centred on getFfX(), so a touch on that button
			// does not also set isPointerPressed.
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
			for (int i = 0; i < BinaryInsertionSort.vSortedEmoticons.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedEmoticons.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == 17) {
						break;
					}

				}
			}

			// In states 19 and 20, popups accept touches only once the matching camera help has
			// been shown.
			if (LevelCreator.isChopperCameraHelpShown) {
				popupProducer.pointerPressed(x, y);
			}

			break;

		case 20:
			for (int i = 0; i < BinaryInsertionSort.vSortedEmoticons.size(); i++) {
				Object obj = BinaryInsertionSort.vSortedEmoticons.elementAt(i);
				if (obj instanceof Zombies) {
					((Zombies) obj).pointerPressed(x, y);
					if (getEngnieState() == 17) {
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

	public void handledPointerReleased(int x, int y) {

		// Cleared first, so any release that reaches no home-button branch leaves it false.
		isPointerPressed = false;

		if (getEngnieState() == 16) {

			String text = StringConstants.CONTINUE;
			int textWidth = Constants.FONT_TITLE.getStringWidth(text);
			int textHeight = Constants.FONT_TITLE.getFontHeight() + (Constants.FONT_TITLE.getFontHeight() >> 1);

			// The release area is larger than the press area: 1.25 text widths by 2 text heights.
			// A text width of 80 gives a 100 px box starting at SCREEN_WIDTH - 100.
			if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - textWidth - (textWidth >> 2),
					Constants.SCREEN_HEIGHT - textHeight * 2, textWidth + (textWidth >> 2), textHeight * 2, x, y)) {

				isContinuePressed = true;
				setEngnieState(18);

			} else {
				isContinuePressed = false;
			}

		}

		if (getEngnieState() == 15) {

			// The pause hit box (1.5 times the icon width, bottom-left) counts only when the press
			// began in state 15. A hit replays a key release with code 2 through keyReleasedEngine
			// and returns, skipping the gameplay release below.
			if (ingamePointerPressed) {

				int pauseWidth = Constants.IMG_PAUSE.getWidth() + (Constants.IMG_PAUSE.getWidth() >> 1);

				if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.IMG_PAUSE.getHeight(), pauseWidth,
						Constants.IMG_PAUSE.getHeight(), x, y)) {

					ingamePointerPressed = false;
					SoundManager.getInstance().playSound(10);
					keyReleasedEngine(2, 2);
					return;
				}

			}

		}

		if (getEngnieState() == 23 || getEngnieState() == 30 || getEngnieState() == 24) {

			if (getEngnieState() == 23) {

				BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().pointerReleased(x, y);
		
			} else if(getEngnieState() == 24){

				BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().pointerReleased(x, y);

			}
			else {

				BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().pointerReleased(x, y);

			}
			int homeBtnWidth = Constants.IMG_HOME.getWidth();
			int homeBtnHeight = Constants.IMG_HOME.getHeight();

			// A bottom-right hit returns with isPointerPressed false; a bottom-left hit sets it
			// and returns. Both skip the switch.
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
			// The release is delivered only when the matching press happened in state 15, so a
			// press that began in another state does not trigger gameplay releases here.
			if (ingamePointerPressed) {
				

				popupProducer.pointerReleased(x, y);

				Messenger.getInstance().pointerReleased(x, y);

				for (int i = 0; i < buildingVector.size(); i++) {

					Building building = (Building) buildingVector.elementAt(i);

					building.pointeRelease(x, y);

				}

				if (engnieState == 15) {
					if (Constants.USER_CURRENT_WAVE_ID == 0) {
					}

				}

				ingamePointerPressed = false;

			}

			break;
		
		
			
			
		case 17:

			// Same pairing as ingamePointerPressed: the help text receives a release only after it
			// received the press.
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

	public void handledPointerDragged(int x, int y) {

		
		
			if (getEngnieState() == 31) {
				BuyCoinsbyGemsPopup.getInstance().pointerDragged(x, y);
			} else if (getEngnieState() == 32) {
				NotEnoughGemsAvaliablePopup.getInstance().pointerDragged(x, y);
			}
		
		if (engnieState == 28) {

			AddInventory.getInstance().pointerDragged(x, y);

		}

		if (getEngnieState() == 23) {

			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().pointerDragged(x, y);

		} else

		if (getEngnieState() == 24) {

			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().pointerReleased(x, y);

		} else if (getEngnieState() == 30) {
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().pointerDragged(x, y);
		}

		if (engnieState == 15) {
			if (Constants.USER_CURRENT_WAVE_ID == 0) {
			}

		}

		if (engnieState == 13) {
			InGameMenu.getInGameMenu().pointerDraggedInGameMenu(x, y);
		}

		// While the camera is not auto-panning and a messenger container is open, drags in state
		// 15 are passed to Messenger as releases.
		if (!isCameraAutoPaning && Messenger.getInstance().getContainer() != null
				&& engnieState == 15) {
			Messenger.getInstance().pointerReleased(x, y);

		}

		// Always called; BackGroundPointerDragged applies its own state checks.
		BackGroundPointerDragged(x, y);

	}

	// -------------------------------------------BACKGROUND
	// POINTER----------------------------------

	public void BackGroundPointerPressed(int x, int y) {

		// Only touches at or below the bottom of the building popup reach the background.
		// Background input also requires state 15, 19 or 20, an intact zombie base,
		// showHitterScondHelp other than 1, and no panning already in progress.
		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == 15 || engnieState == 19
				|| engnieState == 20)
				&& !getInstace().isZombiesBaseDestroyed()) {
			if (getInstace().showHitterScondHelp != 1 && !getBackground().isLeftPanning()
					&& !getBackground().isRightPanning()) {
				if (com.garlevel.utility.Util.isInRect(0, clickY, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
					// y is replaced by clickY for press and release, while the drag handler below
					// receives the real y.
					getBackground().handledPointerPressed(x, clickY);
				}
			}
		}
	}

	public void BackGroundPointerReleased(int x, int y) {

		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == 15 || engnieState == 19
				|| engnieState == 20)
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

		int clickY = popupProducer.buildingProducer.getPopupStartY()
				+ popupProducer.buildingProducer.getPopupHeight();

		if ((engnieState == 15 || engnieState == 19
				|| engnieState == 20)
				&& !getInstace().isZombiesBaseDestroyed()) {
			if (getInstace().showHitterScondHelp != 1 && !getBackground().isLeftPanning()
					&& !getBackground().isRightPanning()) {
				if (com.garlevel.utility.Util.isInRect(0, clickY, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
					getBackground().handledPointerDragged(x, y);
				}
			}
		}

	}

	/**
	 * Only stored and returned here.
	 */
	private boolean draggedHappened;

	public boolean isDraggedHappened() {
		return draggedHappened;
	}

	public void setDraggedHappened(boolean draggedHappened) {
		this.draggedHappened = draggedHappened;
	}

}
