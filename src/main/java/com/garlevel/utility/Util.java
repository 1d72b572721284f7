package com.garlevel.utility;

import android.graphics.Bitmap;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;

import java.util.Random;

/**
 * Scaling, hit tests, random numbers and key tests shared by the game. Scale factors are percent
 * differences from the master size: 100 doubles a value, -50 halves it.
 */
public class Util {

	/** The game draws in landscape; Constants.port swaps the screen sides when this is set. */
	public static boolean isPortraitMode;

	private static Random random = new Random();

	/**
	 * Calls of isWaitingForTime counted since the last reset, one per frame.
	 */
	private static int waitingTime;

	public static int getScaleValue(int value, int scale) {
		return value + value * scale / 100;
	}

	public static int getScaleFloatValue(float value, int scale) {
		return (int) (value + value * scale / 100);
	}

	/**
	 * Scales every entry in place.
	 */
	public static void portArray(int[] values, int scale) {
		for (int i = 0; i < values.length; i++) {
			values[i] = getScaleValue(values[i], scale);
		}
	}

	/**
	 * Edges are inclusive, so a point on the right or bottom border still hits.
	 */
	public static boolean isInRect(int x, int y, int width, int height, int pointX, int pointY) {
		return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
	}

	/**
	 * True when the two rectangles overlap or touch.
	 */
	public static boolean isRectCollision(int x1, int y1, int width1, int height1, int x2, int y2, int width2,
			int height2) {
		return x1 <= x2 + width2 && x2 <= x1 + width1 && y1 <= y2 + height2 && y2 <= y1 + height1;
	}

	/**
	 * 0 to max - 1.
	 */
	public static int getRandom(int max) {
		return random.nextInt(max);
	}

	/**
	 * min to max - 1; an empty range gives min.
	 */
	public static int getRandomNumber(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + random.nextInt(max - min);
	}

	public static boolean equalsIgnoreCase(String first, String second) {
		return first.equalsIgnoreCase(second);
	}

	/**
	 * Scales each colour channel by percent / 100, within 0..255; alpha is kept.
	 */
	public static int ChangeColorBrightness(int color, int percent) {
		int red = Math.max(0, Math.min(255, ((color >> 16) & 0xFF) * percent / 100));
		int green = Math.max(0, Math.min(255, ((color >> 8) & 0xFF) * percent / 100));
		int blue = Math.max(0, Math.min(255, (color & 0xFF) * percent / 100));
		return (color & 0xFF000000) | (red << 16) | (green << 8) | blue;
	}

	/**
	 * Keeps transparent pixels transparent.
	 */
	public static Bitmap resizeImageWithTransperency(Bitmap image, int width, int height) {
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

	public static void resetWaitingTime() {
		waitingTime = 0;
	}

	/**
	 * Counts one frame per call and is true until time frames have passed since
	 * resetWaitingTime.
	 */
	public static boolean isWaitingForTime(int time) {
		if (waitingTime < time) {
			waitingTime++;
			return true;
		}
		return false;
	}

	// Key tests take (keyCode, gameAction). Pointer code sends gameAction 0 (FIRE) to select.

	public static boolean isLeftSoftkeyPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_SOFT_LEFT;
	}

	public static boolean isRightSoftkeyPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_SOFT_RIGHT;
	}

	public static boolean isFirePressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_NUM5 || keyCode == Constants.KEY_SOFT_CENTER || gameAction == Constants.FIRE;
	}

	public static boolean isLeftPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_NUM4 || gameAction == Constants.LEFT;
	}

	public static boolean isRightPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_NUM6 || gameAction == Constants.RIGHT;
	}

	public static boolean isUpPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_NUM2 || gameAction == Constants.UP;
	}

	public static boolean isDownPressed(int keyCode, int gameAction) {
		return keyCode == Constants.KEY_NUM8 || gameAction == Constants.DOWN;
	}
}
