package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.Building;
import com.garlevel.baseballvszombiesreturns.view.Building.BuildingCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Building menu of the match: ticket counter, locker room and ball factory. Slot i is building
 * type i+1 (1 ticket counter, 2 locker room, 3 ball factory) in every method that takes a type.
 */
public class BuildingProducer {

	private static final ImageLoadInfo[] buildingIcon = {Constants.BUIDING_ICN_TCK_CNT, Constants.BUIDING_ICN_LCK_ROOM, Constants.BUIDING_ICN_BALL_FCTOTRY};
	private static final ImageLoadInfo[] buildingIconInActive = {Constants.BUIDING_ICN_TCK_CNT_G, Constants.BUIDING_ICN_LCK_ROOM_G, Constants.BUIDING_ICN_BALL_FCTOTRY_G};
	// building ids handed to the building creator, in icon order; the ticket counter is activated, not created
	private static final int[] buildingType = {400, 401, 402};
	private final int MAX_BUILDING_CNT = 3;
	// frames a slot cools down after a purchase, in icon order
	private final int[] buildingMaxFps = {60, 60, 100};
	private final int MAX_BLINKING_CNT = 24;

	private Vector buildingIConObjects;

	private int popupWidth;
	private int popupHeight;
	public int popupStartX;
	public int popupStartY;
	private int startX;
	private int startY;
	private int frameWidth;
	private int frameHeight;

	/**
	 * 0 means the toggle slot in portrait, or nothing in landscape; 1..size selects the icon at
	 * vector index value-1.
	 */
	private int iteamSelectedIndex = 0;

	public static boolean isBuildingPopupOpen = false;
	public boolean isBuildingPopupOpening = false;
	private boolean isBuildingPopupClosing = false;

	// 1-based slot that blinks, 0 for none
	private int blinkingIndex = 0;
	private int blinkingCnt = 0;

	public BuildingProducer(int popupStartX, int popupStartY) {
		this.popupStartX = popupStartX;
		this.popupStartY = popupStartY;
		startY = popupStartY;
		buildingIConObjects = new Vector();
	}

	public Vector getBuildingIConObjects() {
		return buildingIConObjects;
	}

	/**
	 * Rebuilds the icon list, so cooldowns from the previous level are dropped.
	 */
	public void init() {
		buildingIConObjects.removeAllElements();
		int buildingSize = PopupProducer.popupLandscape ? MAX_BUILDING_CNT : BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getBuildingsAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID];
		for (int i = 0; i < buildingSize; i++) {
			buildingIConObjects.addElement(new IconObject(IconObject.BUILDING, buildingIcon[i], Constants.ICN_COST, buildingMaxFps[i], Constants.ICN_BG_ACTIVE.getHeight() + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(0), getBuildingCost(i + 1), buildingIconInActive[i]));
		}

		frameWidth = Constants.ICN_BG_ACTIVE.getWidth();
		frameHeight = Constants.ICN_BG_ACTIVE.getHeight();

		isBuildingPopupOpening = false;
		isBuildingPopupClosing = false;
		blinkingIndex = 0;
		blinkingCnt = 0;

		if (PopupProducer.popupLandscape) {
			popupWidth = buildingIConObjects.size() * (frameWidth + (frameWidth >> 3));
			popupHeight = frameHeight + (frameHeight >> 3);
			isBuildingPopupOpen = true;
		} else {
			// one extra slot for the toggle button of the sliding popup
			popupWidth = (buildingIConObjects.size() + 1) * (frameWidth + (frameWidth >> 3));
			popupHeight = frameHeight + (frameHeight >> 3);
			startX = -(popupWidth - frameWidth);
			isBuildingPopupOpen = false;
		}
		iteamSelectedIndex = 0;
	}

	public void setStartY(int startY) {
		this.startY = startY;
	}

	public void setStartX(int startX) {
		this.startX = startX;
	}

	public void setPopupStartX(int popupStartX) {
		this.popupStartX = popupStartX;
	}

	public int getStartX() {
		return startX;
	}

	public int getStartY() {
		return startY;
	}

	public int getPopupStartX() {
		return popupStartX;
	}

	public int getPopupStartY() {
		return popupStartY;
	}

	public int getPopupWidth() {
		return popupWidth;
	}

	public int getPopupHeight() {
		return popupHeight;
	}

	public int getFrameWidth() {
		return frameWidth;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public boolean isIsPopupOpen() {
		return isBuildingPopupOpen;
	}

	public void setIteamSelectedIndex(int iteamSelectedIndex) {
		this.iteamSelectedIndex = iteamSelectedIndex;
	}

	/**
	 * The next ticket counter's price. It is also the level creator's current price, which the
	 * menu reads.
	 */
	public void setTicketCounterCost(int cost) {
		BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().setTicketCounterCurrentCost(cost);
	}

	public void setLockerRoomCost(int cost) {
		BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().setLockerRoomCurrentCost(cost);
	}

	private int getBuildingCost(int selectedBuildingType) {
		if (selectedBuildingType == 1) {
			return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getTicketCounterCurrentCost();
		} else if (selectedBuildingType == 2) {
			return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getLockerRoomCurrentCost();
		}
		return BallFactoryBuilding.BALL_FACTORY_COST;
	}

	/**
	 * Starts the blink of the slot for the 1-based type. Types past the last building (the pitcher
	 * and ball machine slots of the unit popup) blink the ball factory, which unlocks them.
	 */
	public void setBlinkingAnim(int selectedBuildingType) {
		blinkingIndex = Math.min(selectedBuildingType, MAX_BUILDING_CNT);
		blinkingCnt = MAX_BLINKING_CNT;
	}

	/**
	 * True once the type cannot be bought any more in this level. The ticket counter also stops
	 * when the rate table has no price for a further counter.
	 */
	public boolean isMaxBuildingtUsed(int selectedBuildingType) {
		if (selectedBuildingType == 1) {
			return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isTicketCounterMaxUsed(false) || TicketCounterBuilding.getNoOfTicketCounter() >= LevelCreator.TICKET_COUNTER_RATES.length;
		} else if (selectedBuildingType == 2) {
			return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isLockerRoomMaxUsed(false);
		} else if (selectedBuildingType == 3) {
			return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false);
		}
		return true;
	}

	/**
	 * Types beyond the level's building count are locked; the ball factory also waits for its
	 * unlock level.
	 */
	private boolean isBuildingLocked(int selectedBuildingType) {
		if (selectedBuildingType > BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getBuildingsAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID]) {
			return true;
		}
		if (selectedBuildingType == 1) {
			return !BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isTicketCounterAvailableForLevel();
		} else if (selectedBuildingType == 2) {
			return !BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isLockerRoomAvailableForLevel();
		}
		return !BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel();
	}

	private boolean checkMoneyLimit(int selectedBuildingType) {
		return BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(getBuildingCost(selectedBuildingType), false);
	}

	private boolean isBuildingAvailable(int selectedBuildingType) {
		return !isBuildingLocked(selectedBuildingType) && !isMaxBuildingtUsed(selectedBuildingType);
	}

	/**
	 * Starts the one-time help of the 0-based building while it is pending and the engine is in
	 * play state 15. Setting 17 keeps further help from starting until the state changes.
	 */
	private void initBuildingHelp(int buildingId) {
		if (LevelCreator.isbuildingHelpOver[buildingId] || BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_PLAYING_STATE) {
			return;
		}
		int handUpX;
		if (PopupProducer.popupLandscape) {
			handUpX = startX + (Constants.ICN_BG_ACTIVE.getWidth() >> 1) + buildingId * (frameWidth + (frameWidth >> 3));
		} else {
			handUpX = (Constants.ICN_BG_ACTIVE.getWidth() >> 1) + (buildingId + 1) * (frameWidth + (frameWidth >> 3));
		}
		HelpText.getInstance().initBuildingHelpText(buildingId, (IconObject) buildingIConObjects.elementAt(buildingId), 2, 15, StringConstants.buildingsHelpOpenString[buildingId],
				StringConstants.buildingsHelpDescString[buildingId], StringConstants.buildingsHelpTitleString[buildingId], StringConstants.buildingsHelpWorkString[buildingId],
				popupStartX + Constants.ICN_TITLE_BUILDING.getWidth(), startY + (Constants.ICN_TITLE_BUILDING.getHeight() >> 1), handUpX,
				startY + Constants.ICN_TITLE_BUILDING.getHeight() + (Constants.ICN_TITLE_BUILDING.getHeight() >> 1));
		BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
	}

	/**
	 * The locker room help waits for LevelCreator.showLockerHelp, so Messenger asks for it here
	 * each frame. It starts once the locker room can be bought.
	 */
	public boolean isLockerHelpOver(int selectedBuildingType) {
		if (!LevelCreator.isbuildingHelpOver[selectedBuildingType - 1] && isBuildingAvailable(selectedBuildingType) && checkMoneyLimit(selectedBuildingType)) {
			initBuildingHelp(selectedBuildingType - 1);
		}
		return LevelCreator.isbuildingHelpOver[selectedBuildingType - 1];
	}

	/**
	 * On the level where the ball factory comes back, points the hand at its slot until it is
	 * bought.
	 */
	public void showFactoryHelp() {
		if (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false)) {
			LevelCreator.showBallFactoryHelpOnceAgain = true;
			return;
		}
		LevelCreator.showingBallFactoryHelpOnceAgain = true;
		setBlinkingAnim(3);
		HelpText.getInstance().setHendHitterUpX(startX + (Constants.ICN_BG_ACTIVE.getWidth() >> 1) + (2 * (frameWidth + (frameWidth >> 3))));
		HelpText.getInstance().setHendHitterUpY(startY + Constants.ICN_TITLE_BUILDING.getHeight() + (Constants.ICN_TITLE_BUILDING.getHeight() >> 1));
		BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp = 1;
	}

	/**
	 * Charges the price and builds. The ticket counter opens the first inactive counter of the row;
	 * the other two are created by the building creator.
	 */
	private void createBuilding(int selectedBuildingType) {
		SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
		BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(getBuildingCost(selectedBuildingType), true);
		if (HelpText.getInstance().isHandPointingAtBuilding(selectedBuildingType - 1)) {
			BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp = 2;
		}
		if (selectedBuildingType == 1) {
			BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isTicketCounterMaxUsed(true);
			Vector buildings = BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector();
			for (int i = 0; i < buildings.size(); i++) {
				Building building = (Building) buildings.elementAt(i);
				if (building instanceof TicketCounterBuilding && !((TicketCounterBuilding) building).isIsActiveted()) {
					((TicketCounterBuilding) building).setIsActiveted(true);
					((TicketCounterBuilding) building).setTicketCounterTiming();
					break;
				}
			}
			BlinkingMessenger.getInstance().initBlinker(0);
		} else {
			BuildingCreator.getBuildingCreator().createBuilding(buildingType[selectedBuildingType - 1]);
			if (selectedBuildingType == 3) {
				LevelCreator.showBallFactoryHelpOnceAgain = true;
				LevelCreator.showingBallFactoryHelpOnceAgain = false;
			}
		}
		((IconObject) buildingIConObjects.elementAt(selectedBuildingType - 1)).setIsCooldownRendring(true);
	}

	public void updateBuilding() {
		for (int i = 0; i < buildingIConObjects.size(); i++) {
			IconObject iconObject = (IconObject) buildingIConObjects.elementAt(i);
			iconObject.setIconCost(getBuildingCost(i + 1));
			iconObject.updateIconObject();
			if (iconObject.isCoolDownAnimationRendering() && iconObject.isCoolDownAnimationComplete()) {
				iconObject.setIsCooldownRendring(false);
				iconObject.setCurrentFps(0);
			}
			// The locker room help waits for the cheer girl, through isLockerHelpOver.
			if (i != 1 && LevelCreator.zombiesHelpArray[0] && !LevelCreator.isbuildingHelpOver[i] && isBuildingAvailable(i + 1) && checkMoneyLimit(i + 1)) {
				initBuildingHelp(i);
			}
		}
		if (blinkingCnt > 0) {
			blinkingCnt--;
		}
	}

	/**
	 * Draws once per frame. In portrait it also advances any open or close slide by one step.
	 */
	public void paintBuilding(Canvas canvas, Paint paint) {
		if (!PopupProducer.popupLandscape) {
			if (isBuildingPopupOpening) {
				slidingPopup(true);
			} else if (isBuildingPopupClosing) {
				slidingPopup(false);
			}
		} else {
			paint.setAlpha(255);
			GraphicsUtil.fillRoundRect(popupStartX, (popupStartY - (Constants.ICN_COST.getHeight() >> 2)) + ((popupHeight + Constants.ICN_COST.getHeight()) >> 1), popupWidth, (popupHeight + Constants.ICN_COST.getHeight()) >> 1, (Constants.ICN_COST.getHeight()) >> 1, (Constants.ICN_COST.getHeight()) >> 1, canvas, BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
			GraphicsUtil.drawRoundRect(popupStartX, (popupStartY - (Constants.ICN_COST.getHeight() >> 2)) + ((popupHeight + Constants.ICN_COST.getHeight()) >> 1), popupWidth, (popupHeight + Constants.ICN_COST.getHeight()) >> 1, (Constants.ICN_COST.getHeight()) >> 1, (Constants.ICN_COST.getHeight()) >> 1, canvas, BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
			paint.setAlpha(255);
		}

		int startX = this.startX;
		int startY = this.startY;
		if (!PopupProducer.popupLandscape) {
			startX += frameWidth + (frameWidth >> 2);
		}
		for (int i = 0; i < buildingIConObjects.size(); i++) {
			IconObject iconObject = (IconObject) buildingIConObjects.elementAt(i);
			if (PopupProducer.popupLandscape) {
				// Blinks every 4 frames while the blink runs.
				boolean isBlinking = blinkingIndex - 1 == i && blinkingCnt > 0 && ((blinkingCnt >> 2) & 1) == 0;
				paint.setAlpha(255);
				if (isBuildingLocked(i + 1)) {
					iconObject.paintIconObjectInactiveGray(canvas, startX, startY, paint, true, true, false);
				} else if (isMaxBuildingtUsed(i + 1)) {
					iconObject.paintIconObjectMaxUsed(canvas, startX, startY, paint, true, false);
				} else if (iconObject.isIsCooldownRendring() && !iconObject.isCoolDownAnimationComplete()) {
					if (checkMoneyLimit(i + 1)) {
						iconObject.paintIconObjectCooldown(canvas, startX, startY, paint, true, isBlinking);
					} else {
						iconObject.paintIconObjectInActiveCooldown(canvas, startX, startY, paint, true, false);
					}
				} else if (checkMoneyLimit(i + 1)) {
					iconObject.paintIconObjectActive(canvas, startX, startY, paint, true, isBlinking);
				} else {
					iconObject.paintIconObjectInactiveGray(canvas, startX, startY, paint, true, false, isBlinking);
				}
				if (isBlinking) {
					GraphicsUtil.drawBitmap(canvas, Constants.ICN_SELECTION.getImage(), startX, startY, 0, paint);
				}
				paint.setAlpha(255);
				// Any popup-producer selection other than 0 means focus moved elsewhere.
				if (iteamSelectedIndex - 1 == i && BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex != 0) {
					iteamSelectedIndex = 0;
				}
			}
			startX += frameWidth + (frameWidth >> 3);
		}
		paint.setAlpha(255);
	}

	public void keyPressed(int keyCode, int gameAction) {
		if (!isBuildingPopupClosing && !isBuildingPopupOpening) {
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 0;
		}
	}

	public void keyRelesased(int keyCode, int gameAction) {
		if (isBuildingPopupClosing || isBuildingPopupOpening) {
			return;
		}
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 0;
		if (Util.isLeftPressed(keyCode, gameAction)) {
			if (isBuildingPopupOpen && iteamSelectedIndex > 0) {
				iteamSelectedIndex--;
			}
		} else if (Util.isRightPressed(keyCode, gameAction)) {
			if (isBuildingPopupOpen && iteamSelectedIndex < buildingIConObjects.size()) {
				iteamSelectedIndex++;
			}
		} else if (Util.isLeftSoftkeyPressed(keyCode, gameAction)) {
			isBuildingPopupClosing = true;
		}

		if (Util.isFirePressed(keyCode, gameAction)) {
			// Fire on slot 0 toggles the sliding popup.
			if (iteamSelectedIndex == 0 && !PopupProducer.popupLandscape) {
				if (!isBuildingPopupOpen) {
					isBuildingPopupOpening = true;
				} else {
					isBuildingPopupClosing = true;
				}
			}
			if (!isBuildingPopupOpen || iteamSelectedIndex == 0 || iteamSelectedIndex > buildingIConObjects.size()) {
				return;
			}
			if (!isBuildingAvailable(iteamSelectedIndex) || ((IconObject) buildingIConObjects.elementAt(iteamSelectedIndex - 1)).isCoolDownAnimationRendering()) {
				return;
			}
			if (checkMoneyLimit(iteamSelectedIndex)) {
				createBuilding(iteamSelectedIndex);
			} else if (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().isMoneyAnimOver()) {
				BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().setMoneyAnimation();
			}
		}
	}

	public void handledPointerPressed(int tpX, int tpY) {
		if (!isBuildingPopupClosing && isBuildingPopupOpening) {
			return;
		}
	}

	/**
	 * A hit sets the selection and reuses the key path, so taps follow the same fire rules as
	 * keys.
	 */
	public void handledPointerReleased(int tpX, int tpY) {
		if (isBuildingPopupClosing || isBuildingPopupOpening) {
			return;
		}
		int startX = this.startX;
		if (!PopupProducer.popupLandscape) {
			if (Util.isInRect(popupStartX, popupStartY, frameWidth + (frameWidth >> 3), frameHeight + (frameHeight >> 2), tpX, tpY)) {
				iteamSelectedIndex = 0;
				keyRelesased(0, 0);
				return;
			}
			startX += frameWidth + (frameWidth >> 3);
		}
		for (int i = 0; i < buildingIConObjects.size(); i++) {
			if (Util.isInRect(startX, startY, frameWidth + (frameWidth >> 3), frameHeight + Constants.ICN_COST.getHeight(), tpX, tpY)) {
				iteamSelectedIndex = i + 1;
				keyRelesased(0, 0);
				return;
			}
			startX += frameWidth + (frameWidth >> 3);
		}
	}

	/**
	 * Moves the strip one step. It returns true while still moving and false on the step it snaps
	 * into place.
	 */
	public boolean slidingPopup(boolean status) {
		if (status) {
			if (startX < popupStartX - PopupProducer.SLIDER_MOVEMENT_SPEED) {
				startX += PopupProducer.SLIDER_MOVEMENT_SPEED;
				iteamSelectedIndex = 0;
				return true;
			} else {
				startX = popupStartX;
				isBuildingPopupOpen = true;
				isBuildingPopupOpening = false;
			}
		} else {
			if (startX > -(popupWidth - frameWidth) + PopupProducer.SLIDER_MOVEMENT_SPEED) {
				startX -= PopupProducer.SLIDER_MOVEMENT_SPEED;
				return true;
			} else {
				startX = -(popupWidth - frameWidth);
				isBuildingPopupClosing = false;
				isBuildingPopupOpen = false;
			}
		}
		return false;
	}
}
