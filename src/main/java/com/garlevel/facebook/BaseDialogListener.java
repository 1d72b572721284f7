package com.garlevel.facebook;

import android.os.Bundle;

import com.facebook.android.FacebookError;

/**
 * Listener for a Facebook dialog: subclasses handle the completed dialog; an error only prints its
 * trace and a cancel does nothing unless a subclass says otherwise.
 */
public abstract class BaseDialogListener {

	public abstract void onComplete(Bundle values);

	public void onFacebookError(FacebookError e) {
		e.printStackTrace();
	}

	public void onCancel() {
	}
}
