/*
 * Sets up and draws six delayed copies of one effect as a celebration burst around the screen
 * centre. initBlast must run first: it clears the list and fills it. paint forwards to every
 * WinBlastObject, each of which waits out its own random delay before drawing. isAllBlastPainted
 * reads list entries directly, so it needs at least two entries. reset rewinds all blasts without
 * changing their positions or delays.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.effectengine.Effect;
import com.garlevel.utility.Util;

import java.util.Vector;

public class WinBlast {

	private static WinBlast instance;
	private Vector<WinBlastObject> vector;
	/**
	 * Bound passed to Util.getRandom for each blast's start delay in paint calls.
	 */
	private final int MAX_DELAY = 20;

	private WinBlast() {
		vector = new Vector<WinBlastObject>();
	}

	public static WinBlast getInstace() {
		if (null == instance)
			instance = new WinBlast();
		return instance;
	}

	public void initBlast() {
		vector.removeAllElements();
		// widthSection and heightSection are seven-eighths of the screen. With an 800x480 screen
		// they are 700 and 420, giving horizontal offsets of 350 or 175 and a vertical offset of
		// 105.
		int widthSection = Constants.SCREEN_WIDTH
				- (Constants.SCREEN_WIDTH >> 3);
		int heightSection = Constants.SCREEN_HEIGHT
				- (Constants.SCREEN_HEIGHT >> 3);
		int screenCenterX = (Constants.SCREEN_WIDTH >> 1);
		int screenCenterY = (Constants.SCREEN_HEIGHT >> 1);

		// first
		Effect firstEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		// Bottom-left outer blast: at 800x480 it sits at x=50, y=345.
		vector.add(new WinBlastObject(firstEffect, screenCenterX
				- (widthSection >> 1), screenCenterY + (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));

		// second

		Effect secondEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		vector.add(new WinBlastObject(secondEffect, screenCenterX
				+ (widthSection >> 1), screenCenterY + (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));

		// third

		Effect thirdEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		// The third and fourth blasts sit above centre; the other four sit below it.
		vector.add(new WinBlastObject(thirdEffect, screenCenterX
				- (widthSection >> 2), screenCenterY - (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));

		// fourth

		Effect fourthEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		vector.add(new WinBlastObject(fourthEffect, screenCenterX
				+ (widthSection >> 2), screenCenterY - (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));

		// fifth

		Effect fifthEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		vector.add(new WinBlastObject(fifthEffect, screenCenterX
				- (widthSection >> 2), screenCenterY + (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));

		// sixth

		Effect sixthEffect = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getEffectGroup()
				.getEffect(11)
				.clone();
		vector.add(new WinBlastObject(sixthEffect, screenCenterX
				+ (widthSection >> 2), screenCenterY + (heightSection >> 2),
				Util.getRandom(MAX_DELAY)));
	}

	public void paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).paint(canvas, paint);
		}
	}

	public boolean isAllBlastPainted() {
		boolean status = false;
		// Only entries 0 and 1, the two bottom outer blasts, are checked. The result is true once
		// both have passed time frame 4.
		for (int i = 0; i < 2; i++) {
			if (vector.elementAt(i).getAnim().getTimeFrameId() <= 4) {
				return status = false;
			}
		}
		return status = true;
	}

	public void reset() {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).reset();
		}
	}

	public Vector getVector() {
		return vector;
	}

}
