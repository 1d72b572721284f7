/*
 * Runs a shop overlay whose current screen is a static state shared by every instance; each state
 * picks which scrollable container, or the in-app purchase screen, is painted and gets pointer
 * events. Painting dims the scene first; popup states draw the shop, dim it again, then draw the
 * popup on top. In game, an upgrade tutorial blocks normal shop input while it runs: a hand hint
 * and a blinking highlight mark a target rectangle, and a release inside that rectangle moves the
 * tutorial on. setState runs per-state side effects before it stores the new state, while
 * setOnlyState stores it first. The tutorial progress flags live in LevelCreator statics and are
 * loaded and saved with LoadRMS and SaveRMS.
 */
package com.garlevel.inventrylayer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.inventrylayer.custom.InappPurchase;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.inventrylayer.custom.Prizes;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

/**
 * Subclasses supply the extra UI preparation, the background painting and the gem count that the
 * shop logic here depends on.
 */
public abstract class InventryLayer {

	/**
	 * paint, prepareUI and the shop branches of the pointer handlers use the shop container
	 * without a null check; prepareUI skips any of the other five that are null.
	 */
	private ScrollableContainer shopContainer, notEnoughGemsContainer,
			unlockConfirmationContainer, upgradeConfirmationContainer,upgradeHelpOneContainer, upgradeHelpSecondContainer;

	/**
	 * Values for state; the three pointer handlers and paint each switch over all seven.
	 */
	public static final int STATE_ON_SHOP = 0, STATE_ON_NOT_ENOUGH_GEMS = 1,
			STATE_UNLOCK_CONFIRMATION_POPUP = 2, STATE_INAPP_PURCHASE = 3,
			STATE_UPGRADE_CONFIRMATION_POPUP = 4,
			STATE_UPGRADE_FIRST_POP_UP = 5,
			STATE_UPGRADE_SECOND_POP_UP = 6;

	/**
	 * Static, so every instance and the static helpers read and write the same current screen.
	 */
	public static int state;
	
	/**
	 * Set by setState or setOnlyState when they reposition the hand for the upgrade help; the next
	 * shop paint that shows the help repositions it once more and clears the flag.
	 */
	public static boolean oneTimeLoadAgain;
	
	/**
	 * Stores the containers before positioning the hand, because both hand initialisers look up
	 * controls inside shopContainer.
	 */
	public InventryLayer(ScrollableContainer shop,
			ScrollableContainer unlockConfirmation,
			ScrollableContainer notEnoughGems,
			ScrollableContainer upgradeConfirmation,
			ScrollableContainer upgradeHelpOne,
			ScrollableContainer upgradeHelpSecond) {

		this.shopContainer = shop;
		this.unlockConfirmationContainer = unlockConfirmation;
		this.notEnoughGemsContainer = notEnoughGems;
		this.upgradeConfirmationContainer = upgradeConfirmation;
		this.upgradeHelpOneContainer = upgradeHelpOne;
		this.upgradeHelpSecondContainer = upgradeHelpSecond;
		
		// While the upgrade help applies, both popup steps are marked done so the hand goes
		// straight to the upgrade buy control instead of tab pane 6.
		if (showUpgardeHelp()) {
			LevelCreator.upgradeFirstPopUpHelpOver = true;
			LevelCreator.upgradeSecondPopUpHelpOver = true;
			initUpgrageHand();
		} else {
			initUpHand();
		}
		
	
	}
	
	
	/**
	 * Takes the hand rectangle from tab pane 6, shifted right by a scaled 5; for example a pane at
	 * x 100, width 80, y 50, height 40 puts the hint anchor at 100+s(5)+40, 90, the middle of its
	 * bottom edge.
	 */
	private void initUpHand(){
		
			handX = ((TabPane) Util.findControl(shopContainer, 6)).getFinalX()+ Util.getScaleValue(5, Constants.X_SCALE);
			handY = ((TabPane) Util.findControl(shopContainer, 6)).getFinalY();
			handwidth = (((TabPane) Util.findControl(shopContainer, 6)).getFinalWidth());
			handheight = ((TabPane) Util.findControl(shopContainer, 6)).getFinalHeight();
		
			HelpText.getInstance().setHendHitterUpX(handX+(handwidth>>1));
			HelpText.getInstance().setHendHitterUpY(handY+handheight);
	}
	
	/**
	 * Sizes the rectangle from the upgrade buy image at control 28's on-screen position, so the
	 * highlight bitmap and the tap area fall on the same spot.
	 */
	private void initUpgrageHand() {
		handX = Util.getActualX(Util.findControl(shopContainer, 28)); 
		handY = Util.getActualY(Util.findControl(shopContainer, 28));
		handwidth = (Constants.UGRADE_BUY.getWidth());
		handheight =Constants.UGRADE_BUY.getHeight();
		HelpText.getInstance().setHendHitterUpX(handX+(handwidth>>1));
		HelpText.getInstance().setHendHitterUpY(handY+handheight );
	}
	
	/**
	 * Same as the method above, but targets control 4 of the upgrade confirmation popup and takes
	 * its size from the menu button background.
	 */
	private void inityesHand() {
		handX = Util.getActualX(Util.findControl(upgradeConfirmationContainer, 4)); 
		handY = Util.getActualY(Util.findControl(upgradeConfirmationContainer, 4));
		handwidth = (Constants.MENU_IMAGE_BTN_BG.getWidth());
		handheight =Constants.MENU_IMAGE_BTN_BG.getHeight();
		HelpText.getInstance().setHendHitterUpX(handX+(handwidth>>1));
		HelpText.getInstance().setHendHitterUpY(handY+handheight );
	}
	

	public ScrollableContainer getShopContainer() {
		return shopContainer;
	}

	public void paint(Canvas canvas, Paint paint) {

		// Dims whatever is behind the overlay with alpha 230 before the active screen is drawn.
		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 230,	paint);

		switch (getState()) {
		case STATE_ON_SHOP:
			shopContainer.paintUI(canvas, paint);
			
			// The tutorial overlays appear only in game or while the engine is in the
			// add-inventory state; otherwise the shop is drawn alone.
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
						|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				// This is the step between the two popups: the first is done, the second is not,
				// so only the hand is shown.
				if (LevelCreator.upgradeFirstPopUpHelpOver
							&& !LevelCreator.upgradeSecondPopUpHelpOver) {
						paintUpHand(canvas, paint);
						
					} else if(showUpgardeHelp() && ((ScrollableContainer) Util.findControl(shopContainer, 154)).getScrolledX()==0){
							
						if(oneTimeLoadAgain){
							initUpgrageHand();
							oneTimeLoadAgain=false;
						}
						// highlight is visible for the first half of each 12-frame blink cycle
						switch (blinkCounter % 12) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							GraphicsUtil.drawBitmap(canvas, Constants.UGRADE_BUY_SELECTION
									.getImage(),handX, handY, 0, paint);
						}
						blinkCounter++;
						if (blinkCounter >= 12) {
							blinkCounter = 0;
						}
						paintUpHand(canvas, paint);
					}

				}

			

			break;

		case STATE_ON_NOT_ENOUGH_GEMS:
			shopContainer.paintUI(canvas, paint);
			// A second, lighter dimming over the shop sets the popup apart from it.
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200,paint);

			notEnoughGemsContainer.paintUI(canvas, paint);

			break;

		case STATE_UNLOCK_CONFIRMATION_POPUP:
			shopContainer.paintUI(canvas, paint);
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200,paint);

			unlockConfirmationContainer.paintUI(canvas, paint);

			break;

		case STATE_INAPP_PURCHASE:
			// The purchase screen replaces the shop instead of stacking over it.
			InappPurchase.getInstance().paint(canvas, paint);

			break;

		case STATE_UPGRADE_CONFIRMATION_POPUP:
			shopContainer.paintUI(canvas, paint);
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200,paint);

			upgradeConfirmationContainer.paintUI(canvas, paint);
			// Reuses the blink cycle on the confirmation popup, using the position that
			// inityesHand set when this state was entered.
			if(showUpgardeHelp()){
				switch (blinkCounter % 12) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					GraphicsUtil.drawBitmap(canvas, Constants.MENU_BG_BUTTON_SELECTION
							.getImage(),handX, handY, 0, paint);
				}
				blinkCounter++;
				if (blinkCounter >= 12) {
					blinkCounter = 0;
				}
				paintUpHand(canvas, paint);
			}

			break;
			
		case STATE_UPGRADE_FIRST_POP_UP:
			shopContainer.paintUI(canvas, paint);
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200,paint);

			upgradeHelpOneContainer.paintUI(canvas, paint);
			
			
			break;
			
		case STATE_UPGRADE_SECOND_POP_UP:
			shopContainer.paintUI(canvas, paint);
			BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200,paint);

			upgradeHelpSecondContainer.paintUI(canvas, paint);

			break;

		}
	}

	/**
	 * Nothing in this class calls it; subclasses provide it for their own painting.
	 */
	public abstract void customBackgroundPaint(Canvas canvas, Paint paint);
	
	
	/**
	 * True only when the current level is the help level, the third help is not done, the hitter
	 * upgrade is still at 0 and the shop's gems cover the price at index 0.
	 */
	public static boolean showUpgardeHelp() {
		boolean canHelpWait = LevelCreator.getUpgradeHelpAtLevel() == Constants.USER_CURRENT_LEVEL_ID
				&& !LevelCreator.upgradeThirdHelpOver && PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE==0 && AddInventory.getInstance().getShop().getCurrentUserGems()>=Prizes.PLAYER_HITTER_UPGRADE_PRIZES[PlayerUpgrade.PLAYER_HITTER_CURRENT_UPGRADE] ;
		return canHelpWait;
	}

	/**
	 * The hand rectangle serves both as the draw position for the highlight and as the hit box
	 * checked in pointerReleased.
	 */
	private int handX;
	private int handY;
	private int handwidth;
	private int handheight;
	/**
	 * Shared by the shop and the confirmation blink, so switching between them carries the phase
	 * over.
	 */
	private int blinkCounter = 0;

	private void paintUpHand(Canvas canvas, Paint paint) {
		HelpText.getInstance().paintUpHand(canvas, paint);
	}
	
	
	public void setHandX(int handX) {
		this.handX = handX;
	}


	public void setHandY(int handY) {
		this.handY = handY;
	}
	
	/**
	 * In game, presses reach the shop only after both popups are done and the upgrade help no
	 * longer applies; otherwise they are ignored.
	 */
	public void pointerPressed(int x, int y) {

		switch (getState()) {
		case STATE_ON_SHOP:
			
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				if (LevelCreator.upgradeFirstPopUpHelpOver	&& LevelCreator.upgradeSecondPopUpHelpOver && !showUpgardeHelp()) {
					shopContainer.pointerPressed(x, y);
				}
				
			} else {
				shopContainer.pointerPressed(x, y);
			}
			

			break;

		case STATE_ON_NOT_ENOUGH_GEMS:

			notEnoughGemsContainer.pointerPressed(x, y);

			break;

		case STATE_UNLOCK_CONFIRMATION_POPUP:

			unlockConfirmationContainer.pointerPressed(x, y);

			break;

		case STATE_INAPP_PURCHASE:
			InappPurchase.getInstance().pointerPressed(x, y);

			break;

		case STATE_UPGRADE_CONFIRMATION_POPUP:

			upgradeConfirmationContainer.pointerPressed(x, y);

			break;
			
			
		case STATE_UPGRADE_FIRST_POP_UP:

			upgradeHelpOneContainer.pointerPressed(x, y);

			break;
		case STATE_UPGRADE_SECOND_POP_UP:

			upgradeHelpSecondContainer.pointerPressed(x, y);

			break;

		}

	}

	/**
	 * Routes drags the same way presses are routed, with the same in-game gate on the shop.
	 */
	public void pointerDragged(int x, int y) {

		switch (getState()) {
		case STATE_ON_SHOP:
			
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				if (LevelCreator.upgradeFirstPopUpHelpOver	&& LevelCreator.upgradeSecondPopUpHelpOver && !showUpgardeHelp()) {
					shopContainer.pointerDragged(x, y);
				}
				
			} else {
			shopContainer.pointerDragged(x, y);
			}

			break;

		case STATE_ON_NOT_ENOUGH_GEMS:

			notEnoughGemsContainer.pointerDragged(x, y);

			break;

		case STATE_UNLOCK_CONFIRMATION_POPUP:

			unlockConfirmationContainer.pointerDragged(x, y);

			break;

		case STATE_INAPP_PURCHASE:
			InappPurchase.getInstance().pointerDragged(x, y);

			break;

		case STATE_UPGRADE_CONFIRMATION_POPUP:

			upgradeConfirmationContainer.pointerDragged(x, y);

			break;
		case STATE_UPGRADE_FIRST_POP_UP:

			upgradeHelpOneContainer.pointerDragged(x, y);

			break;
		case STATE_UPGRADE_SECOND_POP_UP:

			upgradeHelpSecondContainer.pointerDragged(x, y);

			break;

		}

	}

	public void pointerReleased(int x, int y) {

		switch (getState()) {
		case STATE_ON_SHOP:

			
			
			// While the shop is gated, only a release inside the hand rectangle does anything.
			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				if (LevelCreator.upgradeFirstPopUpHelpOver	&& LevelCreator.upgradeSecondPopUpHelpOver && !showUpgardeHelp()) {
					shopContainer.pointerReleased(x, y);
				} else if (Util.isInRect(handX, handY, handwidth, handheight,x, y)) {

					// A tap while the second popup is still pending opens that popup.
					if (!LevelCreator.upgradeSecondPopUpHelpOver) {
						InventryLayer.setState(STATE_UPGRADE_SECOND_POP_UP);
					} else if (LevelCreator.upgradeFirstPopUpHelpOver
							&& LevelCreator.upgradeSecondPopUpHelpOver
							&& showUpgardeHelp()) {
						// With the help active, the tap is passed on so the highlighted upgrade
						// button receives it.
						shopContainer.pointerReleased(x, y);
					} 
					
				} 
			} else {
				shopContainer.pointerReleased(x, y);
			}

			break;

		case STATE_ON_NOT_ENOUGH_GEMS:

			notEnoughGemsContainer.pointerReleased(x, y);

			break;

		case STATE_UNLOCK_CONFIRMATION_POPUP:

			unlockConfirmationContainer.pointerReleased(x, y);

			break;

		case STATE_INAPP_PURCHASE:
			InappPurchase.getInstance().pointerReleased(x, y);

			break;

		case STATE_UPGRADE_CONFIRMATION_POPUP:

			upgradeConfirmationContainer.pointerReleased(x, y);

			break;
		case STATE_UPGRADE_FIRST_POP_UP:

			// Any release in this popup dismisses it; the flag is set before setState so that
			// setState does not redirect back here.
			upgradeHelpOneContainer.pointerReleased(x, y);
			LevelCreator.upgradeFirstPopUpHelpOver = true;
			setState(STATE_ON_SHOP);
			break;
		case STATE_UPGRADE_SECOND_POP_UP:

			upgradeHelpSecondContainer.pointerReleased(x, y);
			// Returning to the shop with state still equal to the second popup makes setState
			// select tab pane 6.
			LevelCreator.upgradeSecondPopUpHelpOver = true;
			setState(STATE_ON_SHOP);
			break;

		}

	}

	// State specific methods
	public static int getState() {
		return state;
	}

	/**
	 * Static, but reaches the instance through AddInventory's shop; the old state is read before
	 * it is overwritten at the end, so the assignment must stay last.
	 */
	public static void setState(int newState) {

		switch (newState) {
		case STATE_ON_SHOP:

			if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
				// Forcing both flags done here stops the first-popup redirect below from firing
				// while the upgrade help applies.
				if (showUpgardeHelp()) {
					LevelCreator.upgradeFirstPopUpHelpOver =true;
					LevelCreator.upgradeSecondPopUpHelpOver =true;
					oneTimeLoadAgain=true;
					AddInventory.getInstance().getShop().initUpgrageHand();
				}
				
				// Until the first popup has been seen, a request for the shop becomes the first
				// popup, with tab pane 4 selected and the hand pointed at tab pane 6.
				if (!LevelCreator.upgradeFirstPopUpHelpOver) {
					((TabControl) Util.findControl(AddInventory.getInstance().getShopContainer(), 3)).selectTabPane((TabPane) Util.findControl(AddInventory.getInstance().getShopContainer(), 4));
					AddInventory.getInstance().getShop().prepareUI();
					AddInventory.getInstance().getShop().initUpHand();
					newState = STATE_UPGRADE_FIRST_POP_UP;
				} else if (state != STATE_UPGRADE_SECOND_POP_UP) {
					((TabControl) Util.findControl(AddInventory.getInstance().getShopContainer(), 3)).selectTabPane((TabPane) Util.findControl(AddInventory.getInstance().getShopContainer(), 4));
					AddInventory.getInstance().resetContainer();
				} else{
					((TabControl) Util.findControl(AddInventory.getInstance().getShopContainer(), 3)).selectTabPane((TabPane) Util.findControl(AddInventory.getInstance().getShopContainer(), 6));
					AddInventory.getInstance().resetContainer();
				}
				
				
			} else {
				((TabControl) Util.findControl(AddInventory.getInstance().getShopContainer(), 3)).selectTabPane((TabPane) Util.findControl(AddInventory.getInstance().getShopContainer(), 4));
				AddInventory.getInstance().resetContainer();
			}
			;

			break;
		case STATE_INAPP_PURCHASE:

			// Each entry into the purchase screen starts from a reset container.
			InappPurchase.getInstance().resetContainer();

			break;

		case STATE_UPGRADE_CONFIRMATION_POPUP:

			// Points the hand and highlight at the confirmation popup's yes control.
			if (showUpgardeHelp()) {
				LevelCreator.upgradeFirstPopUpHelpOver =true;
				LevelCreator.upgradeSecondPopUpHelpOver =true;
				AddInventory.getInstance().getShop().inityesHand();
			}

			break;

		}

		state = newState;
	}
	
	/**
	 * Stores the state without selecting tabs or resetting containers, which is what separates it
	 * from setState.
	 */
	public static void setOnlyState(int newState) {
		state = newState;
		if (STATE_UNLOCK_CONFIRMATION_POPUP == newState) {
			// Entering the unlock confirmation plays the upgrade sound.
			SoundManager.getInstance().soundPlay(SoundManager.SOUND_UPGARDE, false);
		}
		
		if (newState ==STATE_ON_SHOP && (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
				|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY )) {
			if (showUpgardeHelp()) {
				LevelCreator.upgradeFirstPopUpHelpOver =true;
				LevelCreator.upgradeSecondPopUpHelpOver =true;
				oneTimeLoadAgain=true;
				AddInventory.getInstance().getShop().initUpgrageHand();
			}
		}
		
		
	}

	/**
	 * Custom preparation runs first, then the shop container, then each popup that is present.
	 */
	public void prepareUI() {
		prepareCustomUI();

		Util.prepareDisplay(shopContainer);

		if (notEnoughGemsContainer != null) {
			Util.prepareDisplay(notEnoughGemsContainer);
		}

		if (unlockConfirmationContainer != null) {
			Util.prepareDisplay(unlockConfirmationContainer);
		}

		if (upgradeConfirmationContainer != null) {
			Util.prepareDisplay(upgradeConfirmationContainer);
		}
		
		if (upgradeHelpOneContainer != null) {
			Util.prepareDisplay(upgradeHelpOneContainer);
		}
		
		if (upgradeHelpSecondContainer != null) {
			Util.prepareDisplay(upgradeHelpSecondContainer);
		}

	}
	/**
	 * Prepares only the shop container and leaves the popups as they are.
	 */
	public void SpecialprepareUI() {

		Util.prepareDisplay(shopContainer);

	
	}

	public abstract void prepareCustomUI();

	public abstract int getCurrentUserGems();
	/**
	 * Each flag is overwritten only if its key is present, so missing keys keep the current
	 * values; a stored value must be a Boolean or the cast fails.
	 */
	public static void LoadRMS() {
		
		if (GlobalStorage.getInstance().getValue("upgradeFirstPopUpHelpOver") != null) {

			LevelCreator.upgradeFirstPopUpHelpOver = (Boolean) GlobalStorage.getInstance().getValue("upgradeFirstPopUpHelpOver");
			
		}

	
		
		if (GlobalStorage.getInstance().getValue("upgradeSecondPopUpHelpOver") != null) {

			LevelCreator.upgradeSecondPopUpHelpOver = (Boolean) GlobalStorage.getInstance().getValue("upgradeSecondPopUpHelpOver");
			
		}

	
		
		if (GlobalStorage.getInstance().getValue("upgradeThirdHelpOver") != null) {

			LevelCreator.upgradeThirdHelpOver = (Boolean) GlobalStorage.getInstance().getValue("upgradeThirdHelpOver");
			
		}

	
		if (GlobalStorage.getInstance().getValue("lostUpgradeHelpOver") != null) {

			LevelCreator.lostUpgradeHelpOver = (Boolean) GlobalStorage.getInstance().getValue("lostUpgradeHelpOver");
			
		}

	}

	/**
	 * Writes all four flags under the same keys that LoadRMS reads.
	 */
	public static void SaveRMS() {

		GlobalStorage.getInstance().addValue("upgradeFirstPopUpHelpOver", LevelCreator.upgradeFirstPopUpHelpOver);
		GlobalStorage.getInstance().addValue("upgradeSecondPopUpHelpOver", LevelCreator.upgradeSecondPopUpHelpOver);
		GlobalStorage.getInstance().addValue("upgradeThirdHelpOver", LevelCreator.upgradeThirdHelpOver);
		GlobalStorage.getInstance().addValue("lostUpgradeHelpOver", LevelCreator.lostUpgradeHelpOver);

	}
}
