/*
 * Opens a Facebook page in a viewing activity when the ads helper reports the device online, logs
 * a like event to analytics and then reports the like to the FacebookManager callback so the like
 * reward is applied. When offline it only shows a network toast and returns false. getInstance
 * must be called before doFaceBookLike, because it is what sets the shared callback.
 */
package com.garlevel.facebook;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.utility.GameActivity;

public class FacebookLike{

	private static FacebookLike instance;

	private FacebookLike() {

	}

	/**
	 * The callback is reassigned on every call, not only on first creation, so it is non-null
	 * after any call here.
	 */
	public static FacebookLike getInstance() {
		if (instance == null) {
			instance = new FacebookLike();
		}

		facebookAction = FacebookManager.getInstance();
		return instance;
	}

	private static FacebookAction facebookAction = null;

	public boolean doFaceBookLike() {
		boolean isSucess = false;
		BaseballVsZombiesReturnsMidlet.getInstance();
		if(GameActivity.apponAds.isOnline()){
			Analytics.FBLike();
			final Intent intent = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://m.facebook.com/examplestudio"));
			BaseballVsZombiesReturnsMidlet
			.getInstance()
			.startActivity(intent);
			// The like is reported as soon as the activity is launched, whatever the user does on
			// the page; FacebookManager grants the reward only once.
			if (facebookAction != null) {
				facebookAction.onFbLikeComplete();

			}
			isSucess = true;
		} else{
			GameActivity.getInstance().showToast(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION);
		}
		return isSucess;
	}

}
