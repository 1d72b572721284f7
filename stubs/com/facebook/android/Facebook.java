// Stand-in for the old Facebook Android SDK's Facebook object: no Facebook service here.
package com.facebook.android;

public class Facebook {

	public Facebook(String appId) {
	}
}
