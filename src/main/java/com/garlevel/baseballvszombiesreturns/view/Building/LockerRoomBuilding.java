/*
 * Draws the locker room building, its build animation and a frame that slides upward after the
 * animation ends, and handles taps on it. The locker count from the level creator is captured at
 * construction and compared with the per-level maximum. That comparison decides between a static
 * frame and an animation lifted one slot height per unit of difference. paintBuilding and
 * updateBuilding share frameUpdateY: painting pins it to the animation's top while the animation
 * runs, and updating moves it upward afterwards until it is no longer drawn.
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

public class LockerRoomBuilding extends Building {

	/**
	 * Static, so only the first locker room to finish its animation during a help state advances
	 * the camera help.
	 */
	public static boolean isBuildingCameraHelpOver = false;
	
	private GTantra gTantra;
	private GAnim gAnimLickerRoom;

	private int lckWidth, lckHeight;
	/**
	 * Snapshot of getMAX_LOCKER_ROOM_AVAILABLE taken at construction; touch handling reads the
	 * current value instead.
	 */
	private int lockerRoom = -1;
	private int maxLckForLevel;

	private int frameUpdateY;
	
	private boolean isSlideHelpShown = false;

	public LockerRoomBuilding(int buildingX, int buildingY) {
		this.buildingX = buildingX;
		this.buildingY = buildingY;
		this.lockerRoom = BaseballVsZombiesReturnsEngine.getInstace()
				.getLevelCreator().getMAX_LOCKER_ROOM_AVAILABLE();
		gTantra = BaseballVsZombiesReturnsEngine.getInstace()
				.getBuildingGTantra();
		lckWidth = gTantra.getFrameWidth(15);
		lckHeight = gTantra.getFrameHeight(16);
		maxLckForLevel = BaseballVsZombiesReturnsEngine.getInstace()
				.getLevelCreator().getMaxLockerRoomAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID];
		gAnimLickerRoom = new GAnim(gTantra, 3);
		isSlideHelpShown = false;
	}

	@Override
	protected void updateBuilding() {

		if (gAnimLickerRoom.isAnimationOver()) {
			// Moves the overlay up by an eighth of lckWidth per update while it is still less than
			// lckWidth above the animation's top. With the top at 300 and lckWidth 64, it steps
			// 300, 292 and so on down to 236, then stops.
			if (frameUpdateY + lckWidth > buildingY - gTantra.getFrameHeight(16)
					- ((maxLckForLevel - lockerRoom) * lckHeight)) {
				frameUpdateY = frameUpdateY - (lckWidth >> 3);
			}
		}
	}

	@Override
	protected void paintBuilding(Canvas canvas, Paint paint) {

		int lockerRoomnY = buildingY - gTantra.getFrameHeight(16);

		// When the captured count equals the level's maximum, the static frame 15 is drawn at the
		// building position instead of the animation.
		if (lockerRoom == maxLckForLevel) {
			gTantra.DrawFrame(canvas, 15, buildingX - Constants.CAMERA.getCamX(), buildingY - Constants.CAMERA.getCamY(), 0,paint);
		} else {

			gAnimLickerRoom.render(canvas, buildingX - Constants.CAMERA.getCamX(), lockerRoomnY - (maxLckForLevel - lockerRoom) * lckHeight - Constants.CAMERA.getCamY(), 0, false,paint);

			if (!gAnimLickerRoom.isAnimationOver()) {
				frameUpdateY = lockerRoomnY - (maxLckForLevel - lockerRoom)* lckHeight;
			}
		}

		if (gAnimLickerRoom.isAnimationOver()) {
			// Uses the same bound as updateBuilding, so the cost-box frame 19 disappears on the
			// update that stops its movement.
			if (frameUpdateY + lckWidth > buildingY - gTantra.getFrameHeight(16)
					- ((maxLckForLevel - lockerRoom) * lckHeight)) {
				BaseballVsZombiesReturnsEngine
						.getInstace().getGtantra_cost_box()
						.DrawFrame(canvas, 19,
								buildingX - Constants.CAMERA.getCamX(), frameUpdateY - Constants.CAMERA.getCamY(),
								0,paint);
			}
		}

		if (!SoundManager.getInstance().isIsSoundOff()) {
			if (gAnimLickerRoom.getAnimationCurrentCycle() == gAnimLickerRoom
					.getNumberOfFrames() - 2) {
				SoundManager.getInstance().soundPlay(SoundManager.SOUND_BASEBALL_ZOMBI_BUILDING_PLANT, false);
				// Starts the popup's population star animation when the sound fires, unless that
				// animation is already running.
				if (!BaseballVsZombiesReturnsEngine.getInstace()
						.getPopupProducer().isRenderPopulationStarAnim()) {
					BaseballVsZombiesReturnsEngine.getInstace()
							.getPopupProducer().setRenderPopulationStarAnim(
									true);
				}
			}
		}

		if((BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CAMERA_HELP_STATE)) {
			
			if (gAnimLickerRoom.isAnimationOver() && !isBuildingCameraHelpOver) {
				HightlightHelp.getInstance().setCameraGameNextState();
				isBuildingCameraHelpOver = true;
			} 
		}
		
		if (gAnimLickerRoom.isAnimationOver() && !isSlideHelpShown) {
			isSlideHelpShown = true;
			BlinkingMessenger.getInstance().initBlinker(1);
		} 
	}

	@Override
	public void pointePressed(int x, int y) {
		int lockerRoomnX = buildingX;
		int lockerRoomnY = buildingY;
		int panelWidth = gTantra.getFrameWidth(16);
		// The count is recomputed from the level creator on each touch, so the hit area grows with
		// the difference from the maximum. For example, maximum 3, available 1 and lckHeight 40
		// give 2 slots, which is a rect from buildingY-80 with height 80. When the two values are
		// equal, the rect has zero height.
		int currentLockerRoom = this.maxLckForLevel
				- BaseballVsZombiesReturnsEngine.getInstace()
						.getLevelCreator().getMAX_LOCKER_ROOM_AVAILABLE();
		if (Util.isInRect(lockerRoomnX - (panelWidth >> 1)- Constants.CAMERA.getCamX(), lockerRoomnY
				- ((currentLockerRoom) * lckHeight), panelWidth,
				(currentLockerRoom) * lckHeight, x, y)) {
			isPageline = true;
		}
	}

	private boolean isPageline = false;

	@Override
	public void pointeReleased(int x, int y) {
		int lockerRoomnX = buildingX;
		int lockerRoomnY = buildingY;
		int panelWidth = gTantra.getFrameWidth(16);
		int currentLockerRoom = this.maxLckForLevel
				- BaseballVsZombiesReturnsEngine.getInstace()
						.getLevelCreator().getMAX_LOCKER_ROOM_AVAILABLE();
		if (isPageline) {
			if (Util.isInRect(lockerRoomnX - (panelWidth >> 1)- Constants.CAMERA.getCamX(), lockerRoomnY
					- ((currentLockerRoom) * lckHeight), panelWidth,
					(currentLockerRoom) * lckHeight, x, y)) {
				BaseballVsZombiesReturnsEngine.getInstace()
						.getPopupProducer().buildingProducer.setBlinkingAnim(2);
			}
		}
		isPageline = false;
	}

}
