/*
 * Holds the horizontal scroll offset that drawing code subtracts from world X, as Constants.CAMERA
 * in these zombie classes. The camera's size defaults to the screen's size.
 */
package com.garlevel.baseballvszombiesreturns.view.camera;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;

public class Camera {

	public int cameraY = 0;
	public int cameraX = 0;
	public int cameraHeight = Constants.SCREEN_HEIGHT;
	public int cameraWidth = Constants.SCREEN_WIDTH;

	public int getCamX() {
		return cameraX;
	}

	// The camera never scrolls vertically, whatever cameraY holds.
	public int getCamY() {
		return 0;
	}

	public int getCamHeight() {
		return cameraHeight;
	}

	public int getCamWidth() {
		return cameraWidth;
	}

	public void setCameraX(int x) {
		cameraX = x;
	}

	public void setCameraY(int y) {
		cameraY = y;
	}
}
