/*
 * Draws the ball factory building and reacts to taps on it. paintBuilding renders the shared
 * building frames offset by the camera and plays the planting sound near the end of the animation.
 * Once the animation is over, it advances the camera help and starts blinker 2, each at most once.
 * A tap counts only when both the press and the release fall inside the same hit area; that tap
 * makes the popup's building producer blink with animation 3.
 */
package com.garlevel.baseballvszombiesreturns.view.Building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.BlinkingMessenger;
import com.garlevel.baseballvszombiesreturns.help.HightlightHelp;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.SoundManager;

public class BallFactoryBuilding extends Building {
	public static final int BALL_FACTORY_COST 						= 350;
	
	
	private GTantra gTantra;
	private GAnim gAnim;
	
	public static int BFCOUNT;
	
	/**
	 * Static, so once one ball factory has advanced the camera help, no later instance does it
	 * again.
	 */
	public static boolean isBuildingCameraHelpOver = false;
	public static boolean PAINT_UP_HAND = false;
	
	private boolean isSlideHelpShown = false;
	
	public BallFactoryBuilding(int buildingX, int buildingY) {
		this.buildingX = buildingX;
		this.buildingY = buildingY;
		gTantra = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra();
		gAnim = new GAnim(gTantra, 0);
		isSlideHelpShown = false;
	}

	@Override
	protected void paintBuilding(Canvas canvas, Paint paint) {

		if (!SoundManager.getInstance().isIsSoundOff()) {
			if (gAnim.getAnimationCurrentCycle() == gAnim
					.getNumberOfFrames() - 2) {
				SoundManager.getInstance().soundPlay(SoundManager.SOUND_BASEBALL_ZOMBI_BUILDING_PLANT, false);
			}
		}
		gAnim.SpcialStaterender(canvas, buildingX - Constants.CAMERA.getCamX(),
				buildingY - Constants.CAMERA.getCamY(), 0, false, paint);
		
		// Applies only during the two help states, and only when the 0-based current level id plus
		// one equals the level that getIsBallFactoryAvailabeAtLevels reports.
		if((BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CAMERA_HELP_STATE) && Constants.USER_CURRENT_LEVEL_ID + 1 == BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallFactoryAvailabeAtLevels()) {
			
			if (gAnim.isAnimationOver() && !isBuildingCameraHelpOver) {
				HightlightHelp.getInstance().setCameraGameNextState();
				isBuildingCameraHelpOver = true;
			} 
		}
		
		if (gAnim.isAnimationOver() && !isSlideHelpShown) {
			isSlideHelpShown = true;
			BlinkingMessenger.getInstance().initBlinker(2);
		} 
	}

	@Override
	protected void updateBuilding() {

	}

	@Override
	public void pointePressed(int x, int y) {
		int panelWidth = gTantra.getFrameWidth(0);
		int panelHeight = gTantra.getFrameHeight(0);

		// The hit rectangle spans the full width of frame 0 centred on buildingX, and vertically
		// the half-height above buildingY. With width 100, height 80, buildingX 450 and camera X
		// 0, it covers x 400 to 500 and y from buildingY-40 to buildingY. Camera Y is not
		// subtracted here.
		if (Util.isInRect(buildingX - (panelWidth >> 1) - Constants.CAMERA.getCamX() , buildingY - (panelHeight >> 1), panelWidth, panelHeight >> 1, x, y)) {
			isPageline = true;
		}
	}
	 private boolean isPageline = false;
	@Override
	public void pointeReleased(int x, int y) {
		int panelWidth = gTantra.getFrameWidth(0);
		int panelHeight = gTantra.getFrameHeight(0);
		if(isPageline ){
			if (Util.isInRect(buildingX - (panelWidth >> 1) -Constants.CAMERA.getCamX() , buildingY - (panelHeight >> 1), panelWidth, panelHeight >> 1, x, y)) {
				
					BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setBlinkingAnim(3);
					
					
			}
		}
		// Cleared on every release, so each accepted tap needs its own press first.
		isPageline = false;
		
	}
	
	public static  int getBFCOUNT() {
		
		return BFCOUNT;
	}

	
}
