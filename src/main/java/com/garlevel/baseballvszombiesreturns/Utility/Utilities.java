/*
 * Three static busy-wait helpers, each spinning and yielding the thread until the given number of
 * milliseconds has passed since the call, so the caller stays blocked the whole time.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

public class Utilities {

	public static void FpsControl(int MAX_FPS){	
		long currentTimei = System.currentTimeMillis();
		
		while ( System.currentTimeMillis() - currentTimei < MAX_FPS ){
			Thread.yield();
		}
		
	}
	    
	public static void waitTime(int waitTime){
		long currentTimei = System.currentTimeMillis();
		
		while ( System.currentTimeMillis() - currentTimei < waitTime ){
			Thread.yield();
		}
	}
	
	public static void loadingWaitTime(int waitTime){
		long currentTimei = System.currentTimeMillis();
		
		while ( System.currentTimeMillis() - currentTimei < waitTime ){
			Thread.yield();
		}
	}

	
}
