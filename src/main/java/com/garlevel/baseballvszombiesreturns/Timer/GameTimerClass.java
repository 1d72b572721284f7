/*
 * Counts elapsed play time through one lazily created shared instance, and its hour, minute and
 * second counters are static. getTimer is meant to be polled each frame. Each call adds at most
 * one second, once 1000 ms have passed since the last tick, and returns the time as "mm:ss".
 * setTimerCounter zeroes everything and starts the clock from now.
 */
package com.garlevel.baseballvszombiesreturns.Timer;

import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;

public class GameTimerClass {
    private long startTime = 0, endTime = 0;
    private String hrs = "00";
    private String minute = "00";
    private String seconds = "00";
    private static int sec;
    private long previousTime = 0;
    private static int hr;
    private static int min;
    private static GameTimerClass timerObject;
    
    private GameTimerClass(){
    	
    }

    public static GameTimerClass getGameTimerClass(){
    	if(timerObject == null)
    	  timerObject = new GameTimerClass();
    	return timerObject;
    }
    public void setTimerCounter(long time) {
        resetTimerCounter();
        startTime = System.currentTimeMillis();
        previousTime = System.currentTimeMillis();

    }
    
   public String getGamePauseTime(){
	   return minute+":"+seconds;
	   
   }

    public String getTimer() {
        
            // The next second is measured from the moment of this tick, and each tick also bumps
            // TicketCounterBuilding.timerCounter.
            if (System.currentTimeMillis() - previousTime >= 1000) {
                sec++;
                TicketCounterBuilding.timerCounter++;
                previousTime = System.currentTimeMillis();
            }
            // Carries seconds into minutes and minutes into hours; hours are kept but never appear
            // in the returned string.
            if (sec > 59) {
                min++;
                sec = 0;
            }
            if (min > 59) {
                hr++;
                min = 0;
            }
            displayTime();
            return (minute + ":" + seconds);
        

    }

    public void displayTime() {

        // Pads each field to two digits, e.g. 5 becomes "05" and 42 stays "42".
        if (hr < 10) {
            hrs = "0" + hr;
        } else {
            hrs = "" + hr;
        }
        if (min < 10) {
            minute = "0" + min;
        } else {
            minute = "" + min;
        }
        if (sec < 10) {
            seconds = "0" + sec;
        } else {
            seconds = "" + sec;
        }
    }

    public void resetTimerCounter() {
        startTime = 0;
        endTime = 0;
       
        previousTime = 0;
        min = 0;
        sec = 0;
       
        hr = 0;
        hrs = "00";
        minute = "00";
        seconds = "00";
    }

	/**
	 * Returns only the seconds field, which wraps back to 0 every minute.
	 */
	public int getTimeInSec() {
		return sec;
	}
   
   

}
