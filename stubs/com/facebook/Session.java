// Stand-in for the Facebook SDK's Session: no Facebook service here; never opens, and every open attempt reports CLOSED_LOGIN_FAILED.
package com.facebook;

import android.app.Activity;

public class Session {

	private static Session activeSession;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class OpenRequest {

		private StatusCallback callback;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	/**
	 * The activity and allowLoginUI are ignored, and the callback hears the failure before this
	 * returns, with no login screen shown.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		activeSession = new Session();
		activeSession.fail(callback);
		return activeSession;
	}

	public void openForRead(OpenRequest openRequest) {
		fail(openRequest.callback);
	}

	private void fail(StatusCallback callback) {
		if (callback != null) {
			callback.call(this, SessionState.CLOSED_LOGIN_FAILED, new FacebookException("No Facebook service"));
		}
	}

	public boolean isOpened() {
		return false;
	}

	public boolean isClosed() {
		return true;
	}

	public String getAccessToken() {
		return null;
	}
}
