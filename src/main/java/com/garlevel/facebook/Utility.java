package com.garlevel.facebook;

import com.facebook.android.Facebook;

public class Utility {

	/**
	 * Set by FacebookManager when it is created.
	 */
	public static Facebook mFacebook;
}
