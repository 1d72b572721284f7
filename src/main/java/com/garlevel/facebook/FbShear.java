/*
 * Holds one shared object whose inner listener handles results from the older Facebook dialog API.
 * A returned post id is passed to FacebookManager's share reward. A missing id, an error or a
 * cancel shows a toast instead. Creating the object calls FacebookManager.getInstance, which sets
 * the activityContext the toasts use.
 */
package com.garlevel.facebook;

import android.os.Bundle;
import android.widget.Toast;

import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.facebook.android.FacebookError;

public class FbShear{
	
    private static FbShear intance;
    private com.garlevel.facebook.FacebookAction facebookAction = FacebookManager
			.getInstance();
	
	private FbShear() {
		
	}
	
	public static FbShear getIntance(){
		if(intance == null){
			intance = new FbShear();
		}
		return intance;
	}
	
	/**
	 * A non-static inner class, so it has to be created through an FbShear object, for example
	 * getIntance().new UpdateStatusListener().
	 */
	public class UpdateStatusListener extends BaseDialogListener {
	
		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");
			if (postId != null) {

				if (FbShear.this.facebookAction != null) {
					FbShear.this.facebookAction.onFbShearComplete();
				}
			} else {
				// A duration of 0 matches Toast.LENGTH_SHORT.
				Toast.makeText(FacebookManager.activityContext,
						StringConstants.ERROR_IN_POSTING, 0).show();
			}
		}
	
		public void onFacebookError(FacebookError e) {
			Toast.makeText(FacebookManager.activityContext,
					"Facebook Error: " + e.getMessage(), 0).show();
		}
	
		public void onCancel() {
			Toast.makeText(FacebookManager.activityContext,
					StringConstants.UPDATE_STATUS_CANCELLED, 0).show();
		}
	}

}
