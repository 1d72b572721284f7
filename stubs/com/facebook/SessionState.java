// Stand-in for the Facebook SDK's SessionState: no Facebook service here; a session only ever fails to open.
package com.facebook;

public enum SessionState {
	CLOSED_LOGIN_FAILED;

	public boolean isOpened() {
		return false;
	}
}
