package com.garlevel.utility;

import com.garlevel.baseballvszombiesreturns.Utility.Utility;

/**
 * Sine and cosine of whole degrees in 14-bit fixed point (16384 stands for 1.0), read from the
 * 16-bit table of Utility.
 */
public class ProjectileMotion {

	public static int sin(int angle) {
		return Utility.sin(angle) >> 2;
	}

	public static int cos(int angle) {
		return Utility.cos(angle) >> 2;
	}
}
