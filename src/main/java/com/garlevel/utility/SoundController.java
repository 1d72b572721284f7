/*
 * Static shortcuts over the SoundManager singleton: MediaPlayer sounds start looped only when not
 * already playing, pool sounds play once, and stops go by id or to all tracks.
 */
package com.garlevel.utility;

public class SoundController {
	public static  void soundPlayController(int soundType){
		
		if(SoundManager.getInstance().getFile(soundType).getType()==SoundManager.SoundFile.TYPE_MEDIA_PAYER){
			if(!SoundManager.getInstance().isPlaying(soundType)){
				SoundManager.getInstance().playSound(soundType, true);
			}
		}else {
			SoundManager.getInstance().playSound(soundType);
		}
	}
	
	public static  void soundStopController(int soundType){
		// -1 is treated as "no sound" and ignored.
		if(soundType==-1){
			return;
		}
		SoundManager.getInstance().stopSound(soundType);
	}
	
	public static  void soundControllerResetOnLevelComplete(){
		SoundManager.getInstance().stopSound();
	}

}
