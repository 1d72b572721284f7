// Stand-in for the Facebook SDK's UiLifecycleHelper: no Facebook service here; no dialog call is ever pending.
package com.facebook;

import android.app.Activity;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
	}
}
