/*
 * Abstract base for the game screen: subclasses implement the touch, update, paint and show/hide
 * callbacks, and setParent links the DrawView. The constructor keeps the context in a static field
 * and initializes Resources, so the static size helpers need a canvas to have been built first.
 */
package com.garlevel.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;

public abstract class GameCanvas {

	protected DrawView parentView;

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void update();

	public abstract void paint(Canvas g);

	public abstract void showNotify();

	public abstract void hideNotify();

	public abstract int getSplashScreenId();

	/**
	 * 200 ms per frame gives FPS = 1000 / 200 = 5.
	 */
	public static final int WAIT_TIME = 200; // in MiliSeconds
	public static final int FPS = 1000 / WAIT_TIME;


    protected static Context context;

    public static Context getContext() {

        return context;
    }

    protected GameCanvas(Context context2) {
		context = context2;
		Resources.getInstance().init(context2);
	}

	public void setParent(DrawView res) {
		parentView = res;
	}

	/**
	 * Width is the larger display side and height the smaller, so a 720 x 1280 display reports
	 * 1280 x 720 in either orientation.
	 */
	@SuppressWarnings("deprecation")
	public static int getWidth() {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
		int width = display.getWidth();  // deprecated
		int height = display.getHeight();  // deprecated
		return Math.max(width, height);
	}

	@SuppressWarnings("deprecation")
	public static int getHeight() {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
		int width = display.getWidth();  // deprecated
		int height = display.getHeight();  // deprecated
		return Math.min(width, height);
	}

	public void accelorometerListener(int val) {
	}

	/**
	 * The concrete canvas comes from BaseballVsZombiesReturnsCanvas.getInstance for the given
	 * context.
	 */
	public static GameCanvas getNewInstance(Context context2) {

		return BaseballVsZombiesReturnsCanvas.getInstance(context2);
	}

	public void shutDown() {
		shutDown = true;
	}

	/**
	 * Static, so calling shutDown on any instance sets it for all of them.
	 */
	public static boolean shutDown;
}
