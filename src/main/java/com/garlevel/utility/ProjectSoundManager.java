/*
 * Queues requested sound indices into two static vectors shared by all callers, one for looped and
 * one for one-shot playback.
 */
package com.garlevel.utility;

import java.util.Vector;

public class ProjectSoundManager {

	private static Vector loopSound = new Vector();
	private static Vector non_LoopSound = new Vector();

	public static void playSoundInLoop(int soundIndex) {
		loopSound.add(soundIndex);
	}
	public static void playSoundWithoutLoop(int soundIndex) {
		non_LoopSound.add(soundIndex);
	}

	public static void playSoundBackGround(int soundIndex) {
	}

	private static void playProjectSound() {
		
	}

}
