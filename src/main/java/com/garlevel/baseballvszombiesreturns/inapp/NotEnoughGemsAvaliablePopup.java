/*
 * Shows a prompt saying there are too few gems, with one button that opens the add-inventory shop
 * and one that returns to play. loadRes must run before paint or any pointer method: it loads the
 * yes and no images, fills ResourceManager font slot 0 and image slots 0 to 7, builds
 * containerMain from the notenoughgems layout, styles message control 2 and attaches the button
 * handler. The single instance keeps containerMain between showings, and paint only draws it
 * without refreshing any text.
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
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class NotEnoughGemsAvaliablePopup {

	private ScrollableContainer containerMain;
	
	private static NotEnoughGemsAvaliablePopup instance;
	private NotEnoughGemsAvaliablePopup(){
		
	}
	public static NotEnoughGemsAvaliablePopup getInstance(){
		if(instance == null){
			instance  = new NotEnoughGemsAvaliablePopup();
		}
		return instance;
	}

	public void paint(Canvas canvas, Paint pt) {
		pt.setAlpha(255);
		
		// No backdrop is painted first. containerMain must exist, or this call and the pointer
		// methods throw NullPointerException.
		containerMain.paint(canvas, pt);
		pt.setAlpha(255);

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
	 * Logs the failure and returns null when Resources throws.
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

	public void loadRes() {
		try {
			Constants.IMG_YES.loadImage();
			Constants.IMG_NO.loadImage();
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);				
			// These slots overlap the ones BuyCoinsbyGemsPopup.loadRes fills, with different files
			// in slots 3 to 7, so running this loadRes changes what that popup's slots hold until
			// its own loadRes runs again.
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
	
			ResourceManager.getInstance().setImageResource(6, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_tick.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_cross.png", Resources.getInstance().getResizePercentY()));						
			
			// Uses slots 0 to 3 with colour 0 and writes PNG box slot 0, the same box slot the
			// coin popup fills from slots 0, 3, 4 and 5.
			CornersPNGBox boxPng = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
					ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2),
					0,					
					ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, boxPng);
			
		
			// Parses a layout designed for 1280 by 800 and scales it to the screen; control 2
			// holds the message.
			containerMain = Util.loadContainer(GTantra.getFileByteData(
					"/notenoughgems.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
		
		((MultilineTextControl) Util.findControl(containerMain, 2))
		.setText(StringConstants.Not_enough_gems_avialable_Would_you_like_to_buy_it);
		
		((MultilineTextControl) Util.findControl(containerMain, 2)).setBgColor(0x50000000);
		((MultilineTextControl) Util.findControl(containerMain, 2)).setBorderColor(Color.WHITE);
		((MultilineTextControl) Util.findControl(containerMain, 2)).setPallate(0);
		((MultilineTextControl) Util.findControl(containerMain, 2)).setSelectionPallate(0);
	

		// Runs after the message is styled, so the display is prepared with the final text.
		Util.prepareDisplay(containerMain);

		containerMain.setEventManager(new EventManager() {
			
			@Override
			public void event(Event event) {
				// Only event ids 0 and 4 are handled. Button 4 goes to the add-inventory shop with
				// InventryLayer state 3, and button 5 goes back to play; both play a click sound
				// and leave gems unchanged.
				if(event.getEventId() == 0 || event.getEventId() == 4) {
					if(event.getSource().getId() == 4) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
						AddInventory.getInstance().getShop();
						InventryLayer.setState(3);
						
					}
					else if(event.getSource().getId() == 5) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
 					
					}
				}
			}
		});
	} catch (Exception e) {
		// Any failure leaves containerMain as it was, possibly null, with no event handler
		// attached.
		e.printStackTrace();
	}
	}

	/**
	 * Nothing is released, so the slots stay filled.
	 */
	public void unloadRes() {

	}

	public void update() {
		
	}
}
