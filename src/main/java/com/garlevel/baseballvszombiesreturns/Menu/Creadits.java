/*
 * Shows the game credits as a scrollable text box on screen, with a "Home" label in the
 * bottom-left corner that returns to the main menu. A single shared instance is created lazily
 * through getIntance(). The fire or left-softkey keys, or a tap in the bottom band where the label
 * sits, switch the canvas back to its menu state. Any other press or drag is passed to the scroll
 * box.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.utility.Util;

public class Creadits {
	private static Creadits instance = null;
	private int DRAGG_DIFF = 5;
	private int pointerPressedX, pointerPressedY;
	private int pointerReleasedX, pointerReleasedY;

	private String creadits = "Baseball Vs Zombies \n "
			+ "Version 1.0 ~ 2013 \n "
			+ "Example Studio Inc.\n "
			+ "www.studio.example \n "
			+ "info@studio.example \n\n "
			+ "PROGRAMMER \n "
			+ "Alex Doe \n\n "
			+ "ART DIRECTOR \n "
			+ "Sam Roe.\n\n "
			+ "ARTIST \n "
			+ "Kim Poe \n \n "
			+ "QUALITY ASSUR.\n "
			+ "Lee Moe \n\n "
			+ "C.T.O. \n Pat Joe \n\n "
			+ "LEVEL DESIGNER"
			+ "\n Ray Noe  \n\n "
			+ "SOUND DESIGNER \n Sample Audio Co.";

	private ScrollableBox scrollableBox;
	/**
	 * Starts one splash-image height above the top edge of the screen.
	 */
	private int splashY = -Constants.SPLASH_IMAGE.getImage().getHeight();
	private int creaditHeight = Constants.SCREEN_HEIGHT;
	/**
	 * The box is three quarters of the screen wide and centred horizontally. On an 800-pixel-wide
	 * screen it is 800 - 200 = 600 wide and starts at 400 - 300 = 100. Because its height equals
	 * the screen height, its start Y always works out to 0.
	 */
	private int creaditWidth = Constants.SCREEN_WIDTH
			- (Constants.SCREEN_WIDTH >> 2);
	private int creaditStartX = (Constants.SCREEN_WIDTH >> 1)
			- (creaditWidth >> 1);
	private int creaditStartY = (Constants.SCREEN_HEIGHT >> 1)
			- (creaditHeight >> 1);

	private Creadits() {
		scrollableBox = new ScrollableBox(creadits, Constants.FONT_TITLE,
				creaditWidth, creaditHeight,
				Constants.IMG_CHALLENGE_ARROW.getImage(), 272);
		scrollableBox.setHeight(creaditHeight);

	}

	public static Creadits getIntance() {

		if (instance == null) {
			instance = new Creadits();
		}

		return instance;

	}

	/**
	 * Alpha is forced to 255 before and after drawing. That way a fade left on the shared Paint
	 * does not dim the credits, and none carries into later drawing.
	 */
	public void paintCreadits(Canvas canvas, Paint paint) {

		paint.setAlpha(255);
		scrollableBox.paint(canvas, creaditStartX, creaditStartY, paint);
		Constants.FONT_TITLE.drawString(canvas, "Home", 0, Constants.SCREEN_HEIGHT
				- Constants.FONT_TITLE.getFontHeight() * 2, 0, paint);

		paint.setAlpha(255);
	}

	public void keyHandledMenu(int keyState, int keyCode) {
		if (Util.isFirePressed(keyState, keyCode)
				|| Util.isLeftSoftkeyPressed(keyState, keyCode)) {
			BaseballVsZombiesReturnsCanvas.getInstance();
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_STATE);
		}

	}

	public void pointerPressedHandledMenu(int x, int y) {
		pointerPressedX = x;
		pointerPressedY = y;
		// The hit area is the bottom band, two font heights tall from x 0, which is the band the
		// Home label is drawn in. With an 800-pixel screen and a 30-pixel font it covers y 740 to
		// 800.
		if (Util.isInRect(0, Constants.SCREEN_HEIGHT
				- Constants.FONT_TITLE.getFontHeight() * 2,
				Constants.FONT_TITLE.getStringWidth("Homeme"),
				Constants.FONT_TITLE.getFontHeight() * 2, x, y)) {
			// Reuses the key path with Integer.MIN_VALUE as key state and 0 as key code. Whether
			// this leaves the screen is up to the Util key checks.
			keyHandledMenu(Integer.MIN_VALUE, 0);
		} else {
			// Taps outside the label go to the box, and pointerDraggedHandledMenu forwards later
			// drags to it.
			scrollableBox.pointerPressed(x, y);
		}
	}

	public void pointerReleasedHandledMenu(int x, int y) {

	}

	public void pointerDraggedHandledMenu(int x, int y) {
		scrollableBox.pointerDragged(x, y);

	}
}
