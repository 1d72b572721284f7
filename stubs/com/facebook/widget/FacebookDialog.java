// Stand-in for the Facebook SDK's FacebookDialog: no Facebook app here; the share dialog can never be presented.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;

public class FacebookDialog {

	public enum ShareDialogFeature {
		SHARE_DIALOG
	}

	public static class PendingCall {
	}

	public static class ShareDialogBuilder {

		public ShareDialogBuilder(Activity activity) {
		}

		public ShareDialogBuilder setLink(String link) {
			return this;
		}

		public ShareDialogBuilder setApplicationName(String applicationName) {
			return this;
		}

		public ShareDialogBuilder setName(String name) {
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog();
		}
	}

	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		return false;
	}

	/**
	 * Shows nothing and returns a new pending call; the builder's setters kept no values to share.
	 */
	public PendingCall present() {
		return new PendingCall();
	}
}
