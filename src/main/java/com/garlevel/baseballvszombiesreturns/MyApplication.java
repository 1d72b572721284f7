/*
 * Application class that extends MultiDexApplication and only runs its default creation.
 */
package com.garlevel.baseballvszombiesreturns;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
