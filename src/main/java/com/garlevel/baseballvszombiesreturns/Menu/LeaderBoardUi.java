/*
 * Shows a popup menu of Google Play Services entries: achievements, leaderboard, sign-out and
 * back. loadPopupContainers fills ResourceManager slots and builds the container from a layout
 * file. It then sets the entry labels, hides some controls, adjusts weights and realigns the
 * layout. The class is also the container's event manager, so clicks come back through event(),
 * which opens the leaderboard, signs out or returns to the menu. The paint and input methods use
 * the container directly, so loadPopupContainers must succeed before they are called.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class LeaderBoardUi implements EventManager {

	/**
	 * Set by loadPopupContainers. paintPopup and every input method dereference it.
	 */
	private ScrollableContainer containr;

	public static int REQUEST_CODE_LEADERBOARD = 5;
	public static int REQUEST_CODE_ACHIEVEMENT = 6;
	
	public void loadPopupContainers() {
		try {

			// The menu background is shrunk to 90% on each side using integer maths, so 200x100
			// becomes 180x90. That one bitmap fills image slots 0 to 2.
			Bitmap bitmap = BaseballVsZombiesReturnsCanvas.getInstance().loadImage("menu_b1.png",Resources.getInstance().getResizePercentY());
			Bitmap resized = Util.resizeImageWithTransperency(bitmap, (bitmap.getWidth()*90)/100, (bitmap.getHeight()*90)/100);

			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TEXT);

			ResourceManager.getInstance().setImageResource(0,
					resized);

			ResourceManager.getInstance().setImageResource(1,
					resized);	

			ResourceManager.getInstance().setImageResource(2,
					resized);

			ResourceManager.getInstance().setImageResource(3,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gplay_achievements.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(4,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gplay_leaderboard.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(5,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gplay_play.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(6,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png",Resources.getInstance().getResizePercentY()));
			
			ResourceManager.getInstance().setImageResource(7,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(8,
					BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_back.png",Resources.getInstance().getResizePercentY()));

			System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa wwwwwwwwwww");
			
			// The layout comes from googlePlaySerivesMenu.menuex. loadContainer gets the fixed
			// size 240x320, the screen size, and touch set to true.
			containr = com.garlevel.miniframework.Util.loadContainer(GTantra
					.getFileByteData("/googlePlaySerivesMenu.menuex",
							BaseballVsZombiesReturnsMidlet.getInstance()),  240, 320, 
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 1111111111");
			
			// Registering this object routes the container's events to event() below.
			containr.setEventManager(this);
			// The slots are cleared right after building, before the controls are adjusted.
			ResourceManager.getInstance().clear();

			System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 2222222");
			// Control 2 is the title, set to palette 3. Controls 7, 10 and 13 get the labels
			// Achievements, Leaderboard and a space-padded Sign Out on palette 0. All four have
			// setUseFontHeight(false).
			TextControl textControl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 2);
			textControl.setPallate(3);
			textControl.setText("Google Play Services");
			textControl.setUseFontHeight(false);

			System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 33333");

			TextControl leaderboard = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 7);
			leaderboard.setPallate(0);
			leaderboard.setText("Achievements");
			leaderboard.setUseFontHeight(false);
			
			TextControl textControl3 = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 10);
			textControl3.setPallate(0);
			textControl3.setText("Leaderboard");
			textControl3.setUseFontHeight(false);
			
			TextControl achfontTextControl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 13);
			achfontTextControl.setPallate(0);
			achfontTextControl.setText("   Sign Out   ");
			achfontTextControl.setUseFontHeight(false);

			// Image 12 is hidden and flagged to be skipped in the parent's wrap-size calculation.
			ImageControl backImage = (ImageControl) com.garlevel.miniframework.Util.findControl(containr, 12);
			backImage.setVisible(false);
			backImage.setSkipParentWrapSizeCalc(true);

			// Container 1 gets weights of 80 for height and 45 for width. Container 5 is hidden,
			// made unselectable and skipped in the wrap-size calculation.
			ScrollableContainer advertismentsContainer = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containr, 1);
			advertismentsContainer.setHeightWeight(80);
			advertismentsContainer.setWidthWeight(45);

			ScrollableContainer challengesContainer = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containr, 5);
			challengesContainer.setVisible(false);
			challengesContainer.setSelectable(false);
			challengesContainer.setSkipParentWrapSizeCalc(true);
			
			// Realigned after every visibility and weight change above, so the layout reflects
			// them.
			com.garlevel.miniframework.Util.reallignContainer(containr);
			System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 444444");
		} catch (Exception e) {
		}

	}

	/**
	 * Does nothing when the container was never built.
	 */
	public void cleanUp() {
		if (containr!=null) {
			containr.cleanup();
		}
	}

	public void paintPopup(Canvas g, Paint p) {
		// 0xAA000000 is black at alpha 170 and dims the whole screen. setColor also sets the
		// paint's alpha, so alpha is reset to 255 before the container draws.
		p.setColor(0xAA000000);
		GraphicsUtil.fillRectWithout(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
				g, p);

		p.setAlpha(255);

		containr.paintUI(g, p);

		p.setAlpha(255);
	}

	/**
	 * The leaderboard flag is set on both paths, so it is already true when a sign-in starts for a
	 * signed-out user. Signed-in users get the leaderboard at once.
	 */
	private void leaderBoardclick() {
	
		BaseballVsZombiesReturnsCanvas.showLeaderBoard = true;
		
		if(GameActivity.getInstance().isSignedIn()){
			BaseballVsZombiesReturnsCanvas.getInstance().showLeaderBoard();
		}else{
			GameActivity.getInstance().beginUserInitiatedSignIn();
		}
	}



	/**
	 * Plays the click and returns the canvas to its menu state.
	 */
	public void backPress() {
		SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
		BaseballVsZombiesReturnsCanvas.getInstance();
		BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_STATE);

	}
	public void localizeLeaderBoard() {

	}

	/**
	 * Only event id 4 is handled. The display is prepared again before the switch, even for ids
	 * that match no case. Control 5 does nothing, 8 opens the leaderboard, 11 signs out and 14
	 * goes back.
	 */
	public void event(Event event) {
		System.out.println("main leader:::::::::::::" + event.getEventId());
		if (event.getEventId() == 4) {
			System.out.println("main leader::::::::::::::::::::::::::::::::::::event.getSource().getId(): "  + event.getSource().getId());
			com.garlevel.miniframework.Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 5:
				break;
				
			case 8: //Leader Board
				 SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				 leaderBoardclick();
				break;

			
			case 11: //Signout 
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				// Sign-out runs only with a connected API client; otherwise just the click plays
				// and the popup stays. When it runs, IS_DO_SIGNIN is cleared, the sign-in state is
				// reset and the menu is shown.
				if (GameActivity.getInstance().getApiClient() != null && GameActivity.getInstance().getApiClient().isConnected()) {
					Constants.IS_DO_SIGNIN = false;		
					GameActivity.getInstance().signOut();
					GameActivity.getInstance().resetForCancelledSignin();
					BaseballVsZombiesReturnsCanvas.getInstance();
					BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_STATE);
				}
				
				break;	
				
			case 14:
				backPress();
				break; 
			default:
				break;
			}
		}

	}

	/**
	 * Key and pointer input goes straight to the container, which raises the events handled in
	 * event().
	 */
	public void keyPressPopup(int state, int keyCode) {
		containr.keyPressed(state, keyCode);

	}

	public void keyReleasePopup(int state, int keyCode) {
		containr.keyReleased(state, keyCode);

	}

	public void keyRepeatedPopup(int state, int keyCode) {
		containr.keyRepeated(state, keyCode);

	}

	public void pointerPressPopup(int x, int y) {
		System.out.println("check pointerPressed main============="+containr);
		containr.pointerPressed(x, y);
	}
	
	public void pointerReleasePopup(int x, int y) {
		System.out.println("check pointerPressed main release============="+containr);
		containr.pointerReleased(x, y);
	}

	public void pointerDraggedPopup(int x, int y) {
		containr.pointerDragged(x, y);
	}

}
