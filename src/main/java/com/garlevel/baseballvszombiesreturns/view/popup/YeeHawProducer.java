/*
 * Runs the row of power-up icon slots shown during play. init builds one IconObject per slot from
 * the static slot-to-power table and sizes the row for the current orientation. In landscape the
 * row is open at once and drawn over a rounded backdrop. In portrait it is parked off the left
 * edge and slides in or out one step per paintYeeHaw call. Key and touch input choose a slot, and
 * fire checks cost and cooldown, charges, spawns the power through YeeHawPowerCreator and starts
 * that slot's cooldown, which updateYeeHaw later clears.
 */
package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.YeeHawPowerCreator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Selection uses iteamSelectedIndex: 0 is the open/close tab and n picks slot n-1. So the vector
 * index, the currentYeehawIndex entry and the selection always differ by one.
 */
public class YeeHawProducer {

	/**
	 * popupWidth is the row width worked out in init; startX is the x where drawing of the row
	 * begins, and it moves while the portrait row slides.
	 */
	private int popupWidth, startX;
	public int popupHeight, startY;
	/**
	 * popupStartX is where startX comes to rest when the row is fully open; in portrait it is also
	 * the top-left of the tab's touch area.
	 */
	public int popupStartX, popupStartY;

	private int frameWidth, frameHeight;

	
	/**
	 * Static, so every instance shares it: init builds this many slots, and the right key stops
	 * the selection at this value.
	 */
	private static int CURRENT_YEE_WAW_CNT = 3;

	private int padding;
	
	public static final int MAX_YEE_WAW_CNT = 7;

	/**
	 * Static per-slot power kind, used as the index into the icon, cost and fps tables; -1 marks
	 * an empty slot.
	 */
	public static int[] currentYeehawIndex = { -1, -1, -1 };
	
	public static int[] backUpcurrentYeehawIndex = { -1, -1, -1 };
	/**
	 * Indexed by power kind; yeeHawIconInactive, yeeHawRequired and yeeHawMaxFps follow the same
	 * order, so a new kind needs an entry in all four.
	 */
	private static final ImageLoadInfo yeeHawIcon[] = {
			Constants.YEE_HAW_ICN_FAN, Constants.YEE_HAW_ICN_SUPERHERO,
			Constants.YEE_HAW_ICN_ENERGY_DRINK, Constants.YEE_HAW_ICN_SWAT,
			Constants.YEE_HAW_ICN_CHOPPER, Constants.YEE_HAW_ICN_CUTTER,
			Constants.YEE_HAW_ICN_FIRE_CRACKER

	};
	private static final ImageLoadInfo yeeHawIconInactive[] = {

			Constants.YEE_HAW_ICN_FAN_G, Constants.YEE_HAW_ICN_SUPERHERO_G,
			Constants.YEE_HAW_ICN_ENERGY_DRINK_G, Constants.YEE_HAW_ICN_SWAT_G,
			Constants.YEE_HAW_ICN_CHOPPER_G, Constants.YEE_HAW_ICN_CUTTER_G,
			Constants.YEE_HAW_ICN_FIRE_CRACKER_G

	};	
	
	/**
	 * Static open state. init sets it in landscape, slidingPopup flips it in portrait, and the
	 * fire key reads it to decide between opening and closing.
	 */
	public static boolean isyeeHawPopupOpen = false;
	
	
	/**
	 * Money needed per power kind, compared with the engine's money in isYeeHawAvailable; for
	 * example kind 3 needs 1000.
	 */
	private final int yeeHawRequired[] = { 250, 500, 350, 1000, 1250, 1500,
			2000 };
	private final int yeeHawMaxFps[] = { 1800, 2500, 1500, 2000, 2300, 2000,
			1500 };
	
	/**
	 * Reset to 0 (the tab) by init and on each opening slide step.
	 */
	private int iteamSelectedIndex = 0;
	

	private Vector yeeHawVector;

	private boolean isyeeHawActivatingAnim = false;

	

	/**
	 * While either flag is set, key and pointer input are ignored and paintYeeHaw moves the row
	 * one slide step.
	 */
	private boolean isyeeHawPopupOpening = false;
	private boolean isyeeHawPopupClosing = false;

	boolean show = true;

	/**
	 * The vector stays empty until init runs, and paintYeeHaw draws nothing while it is empty;
	 * startY is fixed here and changes only through setStartY.
	 */
	public YeeHawProducer(int popupStartX, int popupStartY) {
		
		this.popupStartX = popupStartX;
		this.popupStartY = popupStartY;
		startY = popupStartY;
		yeeHawVector = new Vector();
	}

	
	/**
	 * Returns the static array itself, so a write by a caller changes the icons for all instances.
	 */
	public static ImageLoadInfo[] getYeeHawIcon() {
		return yeeHawIcon;
	}

	public Vector getYeeHawVector() {
		return yeeHawVector;
	}

	public int getStartY() {
		return startY;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	/**
	 * Changes the static count for every instance, so call it before init for the new count to
	 * take effect.
	 */
	public void initCount(int maxyee) {
		CURRENT_YEE_WAW_CNT = maxyee;
	}
	
	public static int getMaxPowersPresent(){
		return CURRENT_YEE_WAW_CNT;
	}

	/**
	 * Builds the strip as init does, then places it at the right edge of the screen.
	 */
	public void resetYeehawAfterclosePress() {
		init();
		popupStartX = Constants.SCREEN_WIDTH
				- (popupWidth + padding);
		// This runs after init, so it overrides the portrait off-screen startX set there.
		startX = Constants.SCREEN_WIDTH
				-  (popupWidth + (padding >> 1));
	}

	/**
	 * Call again whenever currentYeehawIndex or the count changes, because the slot objects are
	 * built only here.
	 */
	public void init() {

		yeeHawVector.removeAllElements();
		for (int iCounter = 0; iCounter < CURRENT_YEE_WAW_CNT; iCounter++) {
			if (currentYeehawIndex[iCounter] != -1) {
				yeeHawVector
						.addElement(new IconObject(
								yeeHawIcon[currentYeehawIndex[iCounter]],
								Constants.ICN_COST,
								yeeHawMaxFps[currentYeehawIndex[iCounter]],
								Constants.IMG_HEALTH_BAR_GREEN.getWidth(), -1,
								yeeHawRequired[currentYeehawIndex[iCounter]],
								yeeHawIconInactive[currentYeehawIndex[iCounter]]));
			} else {
				// An empty slot shows the plain frame image in both states and borrows kind 0's
				// fps and cost values.
				yeeHawVector
						.addElement(new IconObject(
								Constants.ICN_YEEWAW_BG_ACTIVE,
								Constants.ICN_COST,
								yeeHawMaxFps[0],
								Constants.IMG_HEALTH_BAR_GREEN.getWidth(), -1,
								yeeHawRequired[0],
								Constants.ICN_YEEWAW_BG_ACTIVE));
			}
		}

		// Every slot step, hit box and slide limit below comes from this frame size.
		frameWidth = Constants.ICN_YEEWAW_BG_ACTIVE.getWidth();
		frameHeight = Constants.ICN_YEEWAW_BG_ACTIVE.getHeight();

		isyeeHawPopupClosing = false;
		isyeeHawPopupOpening = false;
		// Each slot takes frameWidth plus an eighth. For example, a 64 px frame gives a 72 px
		// step, so three slots make 216 px in landscape and 288 px in portrait, where one extra
		// step is kept for the tab.
		if (PopupProducer.popupLandscape == true) {
			popupWidth = yeeHawVector.size()
					* (frameWidth + (frameWidth >> 3));
			popupHeight = frameHeight + (frameHeight >> 3);
			isyeeHawPopupOpen = true;
		} else {
			popupWidth = (yeeHawVector.size() + 1)
					* (frameWidth + (frameWidth >> 3));
			popupHeight = frameHeight + (frameHeight >> 3);
			// Parks the row closed: with width 288 and frame 64, startX is -224, so only the last
			// 64 px stay on screen.
			startX = -(popupWidth - frameWidth);
			isyeeHawPopupOpen = false;
		}
		iteamSelectedIndex = 0;
		
	}
	
	/**
	 * Right-aligns the row. For example, screen 800, width 216 and padding 20 give popupStartX 564
	 * and startX 574, so the icons sit half a padding inside the backdrop.
	 */
	public void resetYeeHawX() {
		
		popupStartX = Constants.SCREEN_WIDTH
				- (popupWidth + padding);
		startX = Constants.SCREEN_WIDTH
				- (popupWidth + (padding >> 1));
	}

	/**
	 * Per-frame tick, called separately from painting; it advances icon animations and ends
	 * finished cooldowns.
	 */
	void updateYeeHaw() {

		updateAnimRendering();
	}

	public int getPopupStartX() {
		return popupStartX;
	}

	public void setIteamSelectedIndex(int iteamSelectedIndex) {
		this.iteamSelectedIndex = iteamSelectedIndex;
	}

	/**
	 * Draws nothing while the selection screen popup is up.
	 */
	public void paintYeeHaw(Canvas c, Paint p) {
		if (yeeHawVector.isEmpty()
				|| PowerUpSelectionScreen.getInstance().isPopUpInited()) {
			return;
		}

		if (!PopupProducer.popupLandscape) {

			// The slide advances here, so its speed follows the paint rate rather than the update
			// rate.
			if (isyeeHawPopupOpening) {
				slidingPopup(true);
			} else if (isyeeHawPopupClosing) {
				slidingPopup(false);
			}

		} else {

			// The backdrop covers only the lower half of the row. With popupHeight 72 and a 16 px
			// cost icon, it starts 40 px below popupStartY and is 44 px tall.
			GraphicsUtil
					.fillRoundRect(
							popupStartX,
							(popupStartY - (Constants.ICN_COST.getHeight() >> 2))
									+ (((popupHeight + Constants.ICN_COST
											.getHeight()) >> 1)),
							popupWidth,
							((popupHeight + Constants.ICN_COST.getHeight()) >> 1),
							(Constants.ICN_COST.getHeight() >> 1),
							(Constants.ICN_COST.getHeight() >> 1), c,

							BaseballVsZombiesReturnsCanvas.getInstance()
									.getPaintStandardAlpha());
			GraphicsUtil
					.drawRoundRect(
							popupStartX,
							(popupStartY - (Constants.ICN_COST.getHeight() >> 2))
									+ (((popupHeight + Constants.ICN_COST
											.getHeight()) >> 1)),
							popupWidth,
							((popupHeight + Constants.ICN_COST.getHeight()) >> 1),
							(Constants.ICN_COST.getHeight() >> 1),
							(Constants.ICN_COST.getHeight() >> 1), c,

							BaseballVsZombiesReturnsCanvas.getInstance()
									.getPaintStandardAlpha());
		}

		int xCord = startX;
		int yCord = startY;

		if (!PopupProducer.popupLandscape) {

			// In portrait the first icon is moved right by a frame and a quarter to leave room for
			// the tab.
			xCord += (frameWidth + (frameWidth >> 2));
		}

		for (int nCount = 0; nCount < yeeHawVector.size(); nCount++) {

			IconObject yeeHawIconObject = (IconObject) yeeHawVector
					.elementAt(nCount);

			// Icons are painted only in landscape; in portrait the loop just steps xCord.
			if (PopupProducer.popupLandscape) {

				// An affordable slot that is not cooling down is drawn active; the fifth argument
				// is false while the engine is in power-up mode.
				if (isYeeHawAvailable(yeeHawIconObject,
						currentYeehawIndex[nCount] + 1, false)
						&& !yeeHawIconObject.isCoolDownAnimationRendering()) {

					if (BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode) {

						yeeHawIconObject.paintIconObjectActive(c, xCord,
								yCord, p, false, false);

					} else {
						yeeHawIconObject.paintIconObjectActive(c, xCord,
								yCord, p, true, false);

					}

					if (yeeHawIconObject.getStarEffect() != null) {

						yeeHawIconObject.paintStarEffect(nCount, xCord, yCord,
								frameWidth, frameHeight, c, p);

					}

				}

				else if (yeeHawIconObject.isCoolDownAnimationRendering() && !yeeHawIconObject.isCoolDownAnimationComplete() ) {

					yeeHawIconObject.paintYeeHawIconObjectCooldown(c, xCord,
							yCord, p, false);

				} else {

					if (BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode) {

						yeeHawIconObject.paintIconObjectInactive(c, xCord,
								yCord, p, false, false, false);

					} else {

						yeeHawIconObject.paintIconObjectInactive(c, xCord,
								yCord, p, true, false, true);

					}
				}

				// Clears the highlight of the slot just drawn unless the popup producer's
				// selection is 2, which both key handlers set.
				if ((iteamSelectedIndex - 1) == nCount
						&& BaseballVsZombiesReturnsEngine.getInstace()
								.getPopupProducer().iteamSelectedIndex != 2) {
					iteamSelectedIndex = 0;
				}
			}

			xCord += (frameWidth + (frameWidth >> 3));

		}

		
		// Points the help hand at the first slot only on the level where powers first become
		// available, and only while that slot is usable, both help flags are unset and play is
		// running.
		if ((Constants.USER_CURRENT_LEVEL_ID + 1) == LevelCreator
				.getAvailablepowersfromlevels()[0]
				&& !yeeHawVector.isEmpty()
				&& isYeeHawAvailable(
						(IconObject) yeeHawVector.elementAt(0),
						currentYeehawIndex[0] + 1, false)
				&& !LevelCreator.showingBallFactoryHelpOnceAgain
				&& !LevelCreator.isMobPowerButtonPressHelpOver
				&& !((IconObject) yeeHawVector.elementAt(0))
						.isCoolDownAnimationRendering()
				&& !BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode
				&& BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE) {

			// The hand is centred on the first frame using startX, so in portrait it follows the
			// slide.
			paintUpHand(c, startX + (frameWidth >> 1), startY, p);

		}
	}

	/**
	 * Draws the shared up-pointing help animation with state 2 at the given point.
	 */
	public void paintUpHand(Canvas g, int xpos, int ypos, Paint p) {

		HelpText.getInstance().getgAnimUp()
				.SpcialStaterender(g, xpos, ypos, 2, true, p);

	}

	public int getPopupWidth() {
		return popupWidth;
	}

	public int getPopupHeight() {
		return popupHeight;
	}

	public int getStartX() {
		return startX;
	}

	public static boolean isIsyeeHawPopupOpen() {
		return isyeeHawPopupOpen;
	}

	/**
	 * nCount is power kind + 1, so an empty slot (-1) passes 0 and yields false unless it was
	 * unlocked through a collectable. With commit true this also spends the unlock flag or deducts
	 * the cost; with false it only checks.
	 */
	private boolean isYeeHawAvailable(IconObject iconObject, int nCount,
			boolean commit) {

		// Checked before money, so a slot unlocked by a collectable is free once, and the commit
		// call clears the flag.
		if (iconObject.isUnlockedThroughCollectable()) {
			if (commit) {
				iconObject.setUnlockedThroughCollectable(false);
			}
			return true;
		}

		// nCount k reads yeeHawRequired[k-1]. For example, nCount 4 passes once money reaches
		// 1000, and only then does a commit take 1000.
		if (nCount == 1) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[0]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[0], commit);
				}
				return true;
			}
		} else if (nCount == 2) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[1]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[1], commit);
				}
				return true;
			}
		} else if (nCount == 3) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[2]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[2], commit);
				}
				return true;
			}
		} else if (nCount == 4) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[3]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[3], commit);
				}
				return true;
			}
		} else if (nCount == 5) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[4]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[4], commit);
				}
				return true;
			}
		} else if (nCount == 6) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[5]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[5], commit);
				}
				return true;
			}
		} else if (nCount == 7) {
			if (BaseballVsZombiesReturnsEngine.getInstace().getMoney() >= yeeHawRequired[6]) {
				if (commit) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.reduceMoneyBy(yeeHawRequired[6], commit);
				}
				return true;
			}
		}
		// Reached when money is short or nCount is outside 1 to 7; this includes an empty slot,
		// which passes 0.
		return false;
	}

	/**
	 * Does nothing mid-slide; otherwise it only sets the popup producer's selection to 2, which
	 * keeps the slot highlight alive in paintYeeHaw.
	 */
	public void keyPressed(int keyCode, int gameAction) {

		if (isyeeHawPopupClosing || isyeeHawPopupOpening) {
			return;
		}

		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 2;

	}

	/**
	 * Left and right move the selection within 0 to CURRENT_YEE_WAW_CNT only while the row is
	 * open, and the left softkey starts a close.
	 */
	public void keyRelesased(int keyCode, int gameAction) {

		if (isyeeHawPopupClosing || isyeeHawPopupOpening) {
			return;
		}

		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex = 2;

		if (Util.isLeftPressed(keyCode, gameAction)) {
			if (isyeeHawPopupOpen) {
				if (iteamSelectedIndex > 0) {
					iteamSelectedIndex--;
				}
			}
		} else if (Util.isRightPressed(keyCode, gameAction)) {

			if (isyeeHawPopupOpen) {
				if (iteamSelectedIndex < CURRENT_YEE_WAW_CNT) {
					iteamSelectedIndex++;
				}
			}
		} else if (Util.isLeftSoftkeyPressed(keyCode, gameAction)) {
			isyeeHawPopupClosing = true;
		}

		if (Util.isFirePressed(keyCode, gameAction)) {

			// Fire on the tab toggles the row, so the first press only starts opening and the
			// power check waits until the slide has finished.
			if (iteamSelectedIndex == 0 && isyeeHawPopupOpen == false) {

				isyeeHawPopupOpening = true;
			} else if (iteamSelectedIndex == 0 && isyeeHawPopupOpen == true) {
				isyeeHawPopupClosing = true;
			}

			// In portrait, a fire press while the row is closed or still opening stops here.
			if (!isyeeHawPopupOpen) {
				return;
			}

			if (iteamSelectedIndex > 0
					&& isYeeHawAvailable(
							(IconObject) yeeHawVector
									.elementAt(iteamSelectedIndex - 1),
							currentYeehawIndex[iteamSelectedIndex - 1] + 1,
							false)
					&& iteamSelectedIndex <= CURRENT_YEE_WAW_CNT
					&& !((IconObject) yeeHawVector
							.elementAt(iteamSelectedIndex - 1))
							.isCoolDownAnimationRendering()
					&& currentYeehawIndex[iteamSelectedIndex - 1] != -1) {

				// Second call with commit true performs the charge. The order is charge, then create
				// the power, then start cooldown so the slot cannot be fired again at once.
				isYeeHawAvailable(
						(IconObject) yeeHawVector
								.elementAt(iteamSelectedIndex - 1),
						currentYeehawIndex[iteamSelectedIndex - 1] + 1, true);

				YeeHawPowerCreator.getInstance().YeeHawCreator(
						currentYeehawIndex[iteamSelectedIndex - 1] + 1);

				((IconObject) yeeHawVector.elementAt(iteamSelectedIndex - 1))
						.setIsCooldownRendring(true);

				// Using a power on the level where powers first appear ends that help prompt.
				if ((Constants.USER_CURRENT_LEVEL_ID + 1) == LevelCreator
						.getAvailablepowersfromlevels()[0]) {
					LevelCreator.isMobPowerButtonPressHelpOver = true;
					BaseballVsZombiesReturnsEngine.getInstace()
							.setPowercutseenCounter(0);
				}

				// Using power kind 0 resets the auto-pan and panning-help state and the map and
				// cursor backups.
				if (currentYeehawIndex[iteamSelectedIndex - 1] == 0) {

					LevelCreator.isMobPanningHelpOver = false;
					BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpAutoPanMode = false;
					Constants.BACKUP_MAP_START_X = 0;
					Constants.BACKUP_CURSOR_CURRENT_COL_TILE = 0;
					BaseballVsZombiesReturnsEngine.getInstace()
							.setPowercutseenCounter(0);
					BaseballVsZombiesReturnsEngine.getInstace().startRightPanningcounter = 0;
				}

				return;
			}

			// When the chosen slot cannot be afforded, this starts the money animation and shows
			// message 0 if no message is showing and the building check with argument 1 returns
			// false.
			if (iteamSelectedIndex > 0
					&& !isYeeHawAvailable(
							(IconObject) yeeHawVector
									.elementAt(iteamSelectedIndex - 1),
							currentYeehawIndex[iteamSelectedIndex - 1] + 1,
							false)) {

				BaseballVsZombiesReturnsEngine.getInstace()
						.getPopupProducer().setMoneyAnimation();

				// not enough money for the selected power
				if (Messenger.getInstance().isMessengerShowing() == false
						&& BaseballVsZombiesReturnsEngine.getInstace()
								.getPopupProducer().buildingProducer
								.isMaxBuildingtUsed(1) == false) {
					Messenger.getInstance().initMessenger(0, 0);
				}
			}

		}

	}

	public void handledPointerPressed(int x, int y) {

		if (isyeeHawPopupClosing || !isyeeHawPopupOpening) {
			return;
		}

	}

	/**
	 * Turns a touch into a selection and then reuses keyRelesased with key code 0, so touch and
	 * keys share the same open, close and fire logic.
	 */
	public void handledPointerReleased(int x, int y) {
		if (isyeeHawPopupClosing || isyeeHawPopupOpening) {
			return;
		}

		int xCord = startX;
		int yCord = startY;
		if (!PopupProducer.popupLandscape) {

			// In portrait the tab's hit box is a frame and an eighth wide by a frame and a quarter
			// tall at the rest position.
			if (Util.isInRect(popupStartX, popupStartY, frameWidth
					+ (frameWidth >> 3), frameHeight + (frameHeight >> 2), x, y)) {
				iteamSelectedIndex = 0;
				keyRelesased(0, 0);
				return;

			}
			xCord += (frameWidth + (frameWidth >> 3));
		}

		for (int nCount = 0; nCount < yeeHawVector.size(); nCount++) {

			// Each slot's hit box is one slot step wide and tall enough to include the cost icon
			// below the frame.
			if (Util.isInRect(xCord, yCord, frameWidth + (frameWidth >> 3),
					frameHeight + Constants.ICN_COST.getHeight(), x, y)) {

				iteamSelectedIndex = nCount + 1;
				keyRelesased(0, 0);
				return;

			}

			xCord += (frameWidth + (frameWidth >> 3));

			// Once the next box would start at or past the screen width, hit testing continues on
			// a new row back at startX, lower by a frame plus two cost-icon heights.
			if (xCord >= Constants.SCREEN_WIDTH) {
				xCord = startX;
				yCord += (frameHeight + (Constants.ICN_COST.getHeight() << 1));
			}
		}

	}

	public boolean isIsPopupOpen() {
		return isyeeHawPopupOpen;
	}

	/**
	 * Returns true while the row is still moving. For example, at speed 20 an opening row at -224
	 * moves 20 px per call until it is within one step of popupStartX, then snaps there and counts
	 * as open.
	 */
	public boolean slidingPopup(boolean open) {
		if (open) {
			if (startX < (popupStartX - PopupProducer.SLIDER_MOVEMENT_SPEED)) {
				startX += PopupProducer.SLIDER_MOVEMENT_SPEED;
				iteamSelectedIndex = 0;

				return true;
			} else {
				startX = popupStartX;
				isyeeHawPopupOpen = true;
				isyeeHawPopupOpening = false;
			}
		} else {
			// Closing stops once startX passes two frames short of the full width, then snaps to
			// the same parked position init uses.
			if (startX > -(popupWidth - (frameWidth << 1))) {
				startX -= PopupProducer.SLIDER_MOVEMENT_SPEED;
				return true;
			} else {

				startX = -(popupWidth - frameWidth);
				isyeeHawPopupClosing = false;
				isyeeHawPopupOpen = false;

			}
		}

		return false;
	}

	/**
	 * When a slot's cooldown finishes, its cooldown state is cleared, its fps is reset to 0 and
	 * its star animation is keyed to the slot index.
	 */
	private void updateAnimRendering() {

		for (int ncount = 0; ncount < yeeHawVector.size(); ncount++) {
			IconObject iconObject = (IconObject) yeeHawVector
					.elementAt(ncount);
			iconObject.updateIconObject();
			if (iconObject.isCoolDownAnimationRendering()&&iconObject.isCoolDownAnimationComplete()) {
				iconObject.setIsCooldownRendring(false);
				iconObject.setCurrentFps(0);
				iconObject.setStarAnimId(ncount);
			}

		}

	}

	public void setStartX(int xCord) {
		startX = xCord;

	}

	public void setPopupStartX(int xcord) {

		this.popupStartX = xcord;

	}

	public void setStartY(int ycord) {

		this.startY = ycord;
	}

	/**
	 * Always returns false.
	 */
	public boolean isUnitIconActive() {

		return false;
	}

	private void isYeeHawHelpOver(int overlay, int ispowerup) {

	}
}
