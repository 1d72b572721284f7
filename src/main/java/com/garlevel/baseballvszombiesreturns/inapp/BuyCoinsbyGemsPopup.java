/*
 * Shows a popup that trades gems for coins in three fixed packs and keeps its money and gem labels
 * in step with the game. loadRes must run first: it fills shared ResourceManager font and image
 * slots, builds containerMain from the coinPurchase layout, writes the static pack texts through
 * settexts and attaches the button handler. After that, prepaireToDisplay and paint keep labels
 * 103 (money) and 112 (gems) current, using lastGemsValue as the cached gem count that tells paint
 * when to refresh. Pointer input goes straight to the container, whose events spend gems, add
 * money and switch the engine state.
 */
package com.garlevel.baseballvszombiesreturns.inapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class BuyCoinsbyGemsPopup {
	/**
	 * Created on the first getInstance call and kept in a static field, so containerMain and
	 * lastGemsValue persist between showings of the popup.
	 */
	private static BuyCoinsbyGemsPopup instance;
	private BuyCoinsbyGemsPopup(){
		
	}
	public static BuyCoinsbyGemsPopup getInstance(){
		if(instance == null){
			instance  = new BuyCoinsbyGemsPopup();
		}
		return instance;
	}
	private ScrollableContainer containerMain;
	

	/**
	 * The gem count last written to label 112, which paint compares with the live count each
	 * frame. It starts at 0 and settexts does not update it, so the first paint after loadRes
	 * refreshes the labels unless the live count is also 0.
	 */
	public int lastGemsValue = 0;

	/**
	 * Stores the live gem count in lastGemsValue before writing it to the label, so the next paint
	 * sees equal values and stops refreshing. It also rewrites the money label and realigns the
	 * container once the texts change.
	 */
	public void setVariable() {
		lastGemsValue = Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
		((TextControl) Util.findControl(containerMain, 103)).setText(""
				+ BaseballVsZombiesReturnsEngine.getInstace().getMoney());
		((TextControl) Util
				.findControl(containerMain, 112))
				.setText(" " +lastGemsValue);
		Util.reallignContainer(containerMain);
	}

	public void paint(Canvas canvas, Paint pt) {
		pt.setAlpha(255);
		// Drawn before the container so the popup appears over it.
		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200, pt);

		// refresh the labels when the gem count changed elsewhere
		if (lastGemsValue != Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS)) {
			// For example, if the count drops from 120 to 70 elsewhere, lastGemsValue still holds
			// 120, so this frame calls setVariable, which sets it to 70.
			setVariable();
		}

		// Throws NullPointerException if loadRes has not built containerMain, and the pointer
		// methods below behave the same way.
		containerMain.paint(canvas, pt);
		
		pt.setAlpha(255);

	}

	
	/**
	 * Needs loadRes to have run, because setVariable writes into containerMain's controls.
	 */
	public void prepaireToDisplay() {
		setVariable();
	}

	
	public ScrollableContainer getContainerCoinPopUp() {
		return containerMain;
	}

	public void pointerPressed(int x, int y) {

		containerMain.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {

		containerMain.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {

		containerMain.pointerDragged(x, y);
	}

	/**
	 * Logs the failure and returns null when Resources throws, so a caller can receive a null
	 * Bitmap.
	 */
	public Bitmap loadImage(String key) {
		try {
			return Resources.getInstance().getImageFromKey(key);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("returning null for :: " + key);
		}
		return null;
	}

	/**
	 * Runs once after the layout loads. It writes money and gems into 103 and 112, pack names into
	 * 51, 68 and 72, coin amounts into 66, 69 and 73, and gem prices into 10, 70 and 74. The
	 * amounts and prices must match the event handler, which pays 500, 1000 and 2000 coins for 50,
	 * 100 and 200 gems. Changing one side without the other would show one deal and charge
	 * another.
	 */
	private void settexts() {
		((TextControl) Util.findControl(containerMain, 103)).setText(""
				+ BaseballVsZombiesReturnsEngine.getInstace().getMoney());
		((TextControl) Util.findControl(containerMain, 103)).setPallate(1);
		((TextControl) Util.findControl(containerMain, 103)).setSelectionPallate(1);
		((TextControl) Util
				.findControl(containerMain, 112))
				.setText(" " + Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
		((TextControl) Util
				.findControl(containerMain,112)).setPallate(1);
		((TextControl) Util
				.findControl(containerMain, 112)).setSelectionPallate(1);

		((MultilineTextControl) Util.findControl(containerMain, 51)).setText(StringConstants.PACK + " 1");
		((MultilineTextControl) Util.findControl(containerMain, 68)).setText(StringConstants.PACK + " 2");
		((MultilineTextControl) Util.findControl(containerMain, 72)).setText(StringConstants.PACK + " 3");
		
		((MultilineTextControl) Util.findControl(containerMain, 66))
		.setText(StringConstants.Get + " | 500");
		
		((MultilineTextControl) Util.findControl(containerMain, 66)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(containerMain, 66)).setBorderColor(Color.WHITE);
		



		((MultilineTextControl) Util.findControl(containerMain, 69))
				.setText(StringConstants.Get + " | 1000");

		((MultilineTextControl) Util.findControl(containerMain, 69)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(containerMain, 69)).setBorderColor(Color.WHITE);
		((MultilineTextControl) Util.findControl(containerMain, 73))
				.setText(StringConstants.Get + " | 2000");
		
		
		((MultilineTextControl) Util.findControl(containerMain, 73)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(containerMain, 73)).setBorderColor(Color.WHITE);


		((TextControl) Util.findControl(containerMain, 10))
				.setText("50");
		
		((TextControl) Util.findControl(containerMain, 10)).setPallate(1);
		((TextControl) Util.findControl(containerMain, 10)).setSelectionPallate(1);

	

		((TextControl) Util.findControl(containerMain, 70))
				.setText("100");
		
		((TextControl) Util.findControl(containerMain, 70)).setPallate(1);
		((TextControl) Util.findControl(containerMain, 70)).setSelectionPallate(1);

	

		((TextControl) Util.findControl(containerMain, 74))
				.setText("200");
		((TextControl) Util.findControl(containerMain, 74)).setPallate(1);
		((TextControl) Util.findControl(containerMain, 74)).setSelectionPallate(1);
		
		
	


		// Realigns a single time, after every label has been written.
		Util.reallignContainer(containerMain);

	}

	/**
	 * Fills the shared ResourceManager slots, then builds the layout. Any exception is logged,
	 * which leaves containerMain as it was, possibly null.
	 */
	public void loadRes() {
		try {
			ResourceManager.getInstance().setFontResource(0,
					Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1,
					Constants.FONT_TEXT);
			// Every image is scaled by the vertical resize percentage.
			// NotEnoughGemsAvaliablePopup.loadRes also writes font slot 0 and image slots 0 and 3
			// to 7, putting different files in slots 3 to 7, so whichever popup loaded last
			// decides what those slots hold.
			ResourceManager.getInstance().setImageResource(
					0,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"1.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					3,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"2.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					4,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"8.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					5,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"9.png",
							Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(
					6,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"b1.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					7,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"b2.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					8,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"b8.png",
							Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(
					9,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
							"b9.png",
							Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"packs_coin_1.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"packs_coin_2.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"packs_coin_3.png",
					Resources.getInstance().getResizePercentY()));
			
			ResourceManager.getInstance().setImageResource(13, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"tapjoy.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(14, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"no_ads.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(15, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"facebook_shop.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(16, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"buy_button.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(17, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"i_back.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(18, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"button-icon.png",
					Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(19, BaseballVsZombiesReturnsCanvas.getInstance().loadImage(
					"button-icon_s.png",
					Resources.getInstance().getResizePercentY()));
			// Slots 20 to 23 reuse images already held by Constants instead of loading files.
			ResourceManager.getInstance().setImageResource(20, Constants.IMG_HUDSTRIP.getImage());
			
			ResourceManager.getInstance().setImageResource(21, Constants.ICN_PLUS.getImage());	
			ResourceManager.getInstance().setImageResource(22, Constants.ICN_GEMS.getImage());
			ResourceManager.getInstance().setImageResource(23, Constants.ICN_MONEY.getImage());
			

			// Box 0 comes from slots 0, 3, 4 and 5 with colour 0xffffffff, and box 1 from slots 6
			// to 9 with colour 0x0. Those slots must already be filled, so the boxes are built
			// after the loads above.
			CornersPNGBox boxPng = new CornersPNGBox(ResourceManager
					.getInstance().getImageResource(0), ResourceManager
					.getInstance().getImageResource(3), ResourceManager
					.getInstance().getImageResource(4), 0xffffffff,
					ResourceManager.getInstance().getImageResource(5));
			ResourceManager.getInstance().setPNGBoxResource(0, boxPng);

			CornersPNGBox boxPng1 = new CornersPNGBox(ResourceManager
					.getInstance().getImageResource(6), ResourceManager
					.getInstance().getImageResource(7), ResourceManager
					.getInstance().getImageResource(8), 0x0,
					ResourceManager.getInstance().getImageResource(9));
			ResourceManager.getInstance().setPNGBoxResource(1, boxPng1);

			// Parses a layout designed for 1280 by 800 and scales it to the screen. It must come
			// after the slots are filled and before settexts, which looks up controls in it.
			containerMain = Util.loadContainer(GTantra.getFileByteData(
					"/coinPurchase.menuex",
					BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					Constants.isMobileTouch);
			settexts();

			Util.reallignContainer(containerMain);

			// Only event ids 0 and 4 are acted on. Buttons 115, 113 and 118 check the live gem
			// count against 50, 100 or 200. On success they store the reduced gem value, rebuild
			// the shop UI, add 500, 1000 or 2000 money and return to play. Otherwise they switch
			// to the not-enough-gems state and spend nothing. With 80 gems, 113 fails because 80
			// is below 100, while 115 succeeds.
			containerMain.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0
							|| event.getEventId() == 4) {
						if (event.getSource().getId() == 115) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

							if (Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS) >= 50) {
								
								// The result of getGemsBySub is written back into
								// AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, the same field every
								// getOriginal call here reads, so later checks and labels see the
								// reduced count.
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsBySub(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 50);
								AddInventory.getInstance().getShop().prepareUI();
								AddInventory.getInstance().getShop().prepareCustomUI();
								BaseballVsZombiesReturnsEngine.getInstace().addMoney(500);
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
							}
							else{
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_GAME_NOT_ENOUGH_GEMS_POPUP);
								
							}
							
						} else if (event.getSource().getId() == 113) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);

							if (Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS) >= 100) {
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsBySub(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 100);
								AddInventory.getInstance().getShop().prepareUI();
								AddInventory.getInstance().getShop().prepareCustomUI();
								BaseballVsZombiesReturnsEngine.getInstace().addMoney(1000);
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
							}
							else{
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_GAME_NOT_ENOUGH_GEMS_POPUP);
								
							}
						} else if (event.getSource().getId() == 118) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							if (Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS) >= 200) {
								
								AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsBySub(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 200);
								AddInventory.getInstance().getShop().prepareUI();
								AddInventory.getInstance().getShop().prepareCustomUI();
								BaseballVsZombiesReturnsEngine.getInstace().addMoney(2000);
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
							}
							else{
								BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_GAME_NOT_ENOUGH_GEMS_POPUP);
								
							}
							
						} else if (event.getSource().getId() == 109) {
							// Opens the add-inventory shop with InventryLayer state 3, the same
							// switch that button 4 makes in NotEnoughGemsAvaliablePopup.
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
							AddInventory.getInstance().getShop();
							InventryLayer.setState(3);
						}

						else if (event.getSource().getId() == 30) {

							// Returns to play with no click sound and no change to gems or money.
							BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
						}

					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empty, so the slots filled by loadRes stay in ResourceManager until another loadRes
	 * overwrites them.
	 */
	public void unloadRes() {

	}
	
	public void update() {

	}
}
