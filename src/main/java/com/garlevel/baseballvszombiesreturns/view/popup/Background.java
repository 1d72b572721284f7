/*
 * Scrolls and paints the level background bitmap and draws both base gates, each with a damage
 * frame picked from its base's remaining health. The constructor reads two rectangles from the
 * background graphics for the gate positions and sizes a SmoothScroller to the screen width and
 * the level background width. Each bgPaint call runs updateMap first, which ticks the scroller,
 * moves the map origin toward the tile cursor, sets the panning and arrival flags and pushes the
 * origin into the shared camera. Pointer events are passed straight to the SmoothScroller.
 */
package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.SmoothScroller;
import com.garlevel.baseballvszombiesreturns.controller.BaseFallingParticale;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.gtantra.GraphicsUtil;

public class Background {

	public int mapStartX = 0; 

	public int mapStartY = 0; 

	private Paint bgImagePaint;

	/**
	 * Scratch buffer filled by getCollisionRect: index 0 becomes a gate's X, index 1 plus index 3
	 * becomes its Y, and index 3 its height.
	 */
	public int[] temp = new int[4];

	private int gatePlayeX = 0;
	/**
	 * Starting values that the constructor overwrites from the background rectangles.
	 */
	private int gatePlayeY = -210;
	private int gatePlayerHeight=0;
	
	private int gateZombieX = 1745;
	private int gateZombieY = -415;
	private int gateZombieHeight = 0;
	
	
	private SmoothScroller smoothScroller;

	public Background() {
		BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, temp, 8);

		gatePlayeX = temp[0];
		// Adds the height to index 1; paintPlayerGate later draws the gate at SCREEN_HEIGHT plus
		// this value.
		gatePlayeY = temp[1] + temp[3];
		gatePlayerHeight = temp[3];
		
		BaseballVsZombiesReturnsEngine.getInstace().getgTantraBackground().getCollisionRect(0, temp, 9);

		gateZombieX = temp[0];
		gateZombieY = temp[1] + temp[3];
		gateZombieHeight = temp[3];
		// The background is read for USER_CURRENT_LEVEL_ID at construction, so its width is fixed
		// for this object.
		smoothScroller = new SmoothScroller(Constants.SCREEN_WIDTH, BaseballVsZombiesReturnsEngine.getInstace()
				.getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth());
		
	}

	
	
	
	public int getGatePlayerHeight() {
		return gatePlayerHeight;
	}




	public int getGateZombieHeight() {
		return gateZombieHeight;
	}




	public void setMapParameter(int levelId) {
	}

	

	

	/**
	 * Clears the origin, cursor and result flags and moves the global cursor tile back to (0,0);
	 * isLeftPanning, isRightPanning and isSlide keep their values.
	 */
	public void resetMap() {
		mapStartX = 0; 
		mapStartY = 0; 

		cursorX = 0;
		cursorY = 0;

		value = 0;
		result = false;
		cameraMoveRight = false;
		resultToMovingToPlayerBase = false;
		Constants.CURSOR_CURRENT_COL_TILE = 0;
		Constants.CURSOR_CURRENT_ROW_TILE = 0;

	}

	public void updateBackground() {
	}

	public void keyPressedBackground(int keyCode, int type) {
	}

	protected void keyReleasedBackground(int keyCode) {
	}

	public void updateMap() {

		smoothScroller.update();
		cursorX = Constants.CURSOR_CURRENT_COL_TILE * Constants.TILE_WIDTH;
		cursorY = Constants.CURSOR_CURRENT_ROW_TILE * Constants.TILE_HEIGHT;
		
		// Saves the origin as it was before this frame so that result can tell whether the view
		// moved.
		value = mapStartX;
		// Cursor is left of the view. While the gap is more than half a tile, the origin moves one
		// eighth of a tile per call, and then it snaps. With TILE_WIDTH 64, mapStartX 100 and
		// cursorX 50, the origin goes 100, 92, 84, 76, then the gap of 26 is at most 32 and it
		// snaps to 50.
		if (cursorX < mapStartX) {
			if ((mapStartX - cursorX) > (Constants.TILE_WIDTH >> 1)) {
				mapStartX -= (Constants.TILE_WIDTH >> 3);
				if(!isSlide){
					isLeftPanning = true;
					isRightPanning = false;
				}
				
			} else {
				mapStartX = cursorX;
				if(!isSlide){
					isLeftPanning = false;
					isRightPanning = false;
				}
				
			}
			cameraMoveRight = false;
			
		} else if (cursorX + Constants.TILE_WIDTH > mapStartX + Constants.SCREEN_WIDTH) {
			if (cursorX + Constants.TILE_WIDTH - (mapStartX + Constants.SCREEN_WIDTH) > (Constants.TILE_WIDTH >> 3)) {
				mapStartX += (Constants.TILE_WIDTH >> 3);
				if(!isSlide){
					isLeftPanning = false;
					isRightPanning = true;
				}
				
			} else {
				mapStartX = cursorX + Constants.TILE_WIDTH - Constants.SCREEN_WIDTH;
				cameraMoveRight = true;
				if(!isSlide){
					isRightPanning = false;
					isLeftPanning = false;
					
				}
				
			}
		}

		
		// Vertical follow always snaps at once, with no easing.
		if (cursorY < mapStartY) {
			mapStartY = cursorY;
		} else if (cursorY + Constants.TILE_HEIGHT > mapStartY + Constants.SCREEN_HEIGHT) {
			mapStartY = cursorY + Constants.TILE_HEIGHT - Constants.SCREEN_HEIGHT;
		}

		if (value == mapStartX) {
			result = true;
		} else {
			result = false;
		}

		if (mapStartX == 0) {
			resultToMovingToPlayerBase = true;
		} else {
			resultToMovingToPlayerBase = false;
		}
		

		// paintPlayerGate reads this camera through getCamX, so the gates scroll with the
		// background.
		Constants.CAMERA.setCameraX(mapStartX);
		Constants.CAMERA.setCameraY(mapStartY);
	}

	/**
	 * Origin X captured at the start of updateMap.
	 */
	int value = 0;

	public boolean result = false;
	public int cursorX = 0;
	public int cursorY = 0;

	public boolean cameraMoveRight = false;
	public boolean isLeftPanning=false;
	public boolean isRightPanning=false;
	
	public int getCursorX(){
		return cursorX;
	}
	public boolean isLeftPanning() {
		return isLeftPanning;
	}

	public boolean isRightPanning() {
		return isRightPanning;
	}

	 public void setRightPanning(boolean isRightPanning){
		this.isRightPanning=isRightPanning;
	}
	 
	public void setLeftPanning(boolean isLeftPanning){
		this.isLeftPanning=isLeftPanning;
		
	}

	boolean resultToMovingToPlayerBase = false;



	public boolean isPanningTowardsPlayerBaseOver() {
		return resultToMovingToPlayerBase;
	}
	/**
	 * Set only by the right-edge snap and cleared only when the cursor is left of the view or by
	 * resetMap, so it stays true until one of these happens.
	 */
	public boolean isPanningTowardsZombiesBaseOver() {
		return cameraMoveRight;
	}

	public void autoUpdateMap() {
	}

	/**
	 * updateMap runs before drawing, so the bitmap uses this frame's origin. Only mapStartX shifts
	 * the image; the vertical offset comes from getExtraY.
	 */
	public void bgPaint(Canvas canvas, Paint paint) {
		updateMap();
		canvas.save();

		canvas.clipRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);

		GraphicsUtil.drawBitmap(canvas, BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator()
				.getLevelBg(Constants.USER_CURRENT_LEVEL_ID), 0 - mapStartX, getExtraY(), 0, paint);

		canvas.restore();

	}

	public void setMapStartX(int mapStartX) {
		this.mapStartX = mapStartX;
	}

	/**
	 * @return the mapStartX
	 */
	public int getMapStartX() {
		return mapStartX;
	}

	public void setMapStartY(int mapStartY) {
		this.mapStartY = mapStartY;
	}

	/**
	 * @return the mapStartY
	 */
	public int getMapStartY() {
		return mapStartY;
	}

	/**
	 * Aligns the bottom of a BG_HEIGHT background with the bottom of the screen, for example 480 -
	 * 600 = -120, which hides the top 120 rows.
	 */
	public int getExtraY() {
		return Constants.SCREEN_HEIGHT - Constants.BG_HEIGHT;
	}

	public void handledPointerPressed(int x, int y) {
		smoothScroller.pointerPressed(x, y);
	}
	
	public void handledPointerRelased(int x, int y) {
		smoothScroller.pointerReleased(x, y);
	}

	
	public void handledPointerDragged(int x, int y) {
		smoothScroller.pointerDragged(x, y);
	}
	public int getGatePlayeX() {
		return gatePlayeX;
	}

	public int getGateZombieY() {
		return gateZombieY;
	}


	public int getGatePlayeY() {
		return gatePlayeY;
	}

	public int getGateZombieX() {
		return gateZombieX;
	}

	// Gate frames are chosen by the remaining base health percentage.
	public void paintPlayerGate(Canvas canvas, Paint paint) {
		// The percentage is worked out in long so that 100 times the health cannot overflow, and
		// then truncated. With a base life of 50, health 35 gives 70 and frame 0, and health 34
		// gives 68 and frame 1. The bands are at least 70, at least 40, at least 10, and below
		// that.
		if(((100L*BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH)/LevelCreator.playerBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=70){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 0, gatePlayeX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gatePlayeY, 0, paint);
		}else if(((100L*BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH)/LevelCreator.playerBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=40){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 1, gatePlayeX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gatePlayeY, 0, paint);
		}else if(((100L*BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH)/LevelCreator.playerBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=10){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 2, gatePlayeX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gatePlayeY, 0, paint);
		}else{
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 3, gatePlayeX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gatePlayeY, 0, paint);
		}		
		
		
		// The zombie gate uses the same bands with frames 12 to 15.
		if(((100L*BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH)/LevelCreator.zombieBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=70){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 12, gateZombieX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gateZombieY, 0, paint);
		}else if(((100L*BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH)/LevelCreator.zombieBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=40){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 13, gateZombieX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gateZombieY, 0, paint);
		}else if(((100L*BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH)/LevelCreator.zombieBaseLife[Constants.USER_CURRENT_LEVEL_ID])>=10){
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 14, gateZombieX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gateZombieY, 0, paint);
		}else{
			BaseballVsZombiesReturnsEngine.getInstace().getGate().DrawFrame(canvas, 15, gateZombieX - Constants.CAMERA.getCamX(),
					Constants.SCREEN_HEIGHT + gateZombieY, 0, paint);
		}	
		
		// Falling particles are painted after both gates, so they appear on top of them.
		BaseFallingParticale.getInstance().paintFallingParticle(canvas, paint);
	}

	/**
	 * While this is true, updateMap still moves the origin but leaves the panning flags unchanged.
	 */
	public boolean isSlide=false;
	
}
