/*
 * Measures frame rate from one shared timestamp: checkFPS sets it, and getFPS returns 1000 divided
 * by the milliseconds since then and restarts the timer, so 50 ms gives 20.
 */
package com.garlevel.utility;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FPSChecker {

	private static long timeStored=0;
	
	public static void checkFPS(){
		timeStored=System.currentTimeMillis();
	}
	
	
	public static void paint(Canvas g, Paint paint){
	}
	
	public static long getFPS(){
		long temp = timeStored;
		long fpsl = 1000L / (System.currentTimeMillis() - temp);
		timeStored =System.currentTimeMillis();
		return fpsl;
	}
}
