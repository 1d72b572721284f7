// Stand-in for the Facebook SDK's Request: no Facebook service here; a request completes with no user.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {

	private final GraphUserCallback callback;

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private Request(GraphUserCallback callback) {
		this.callback = callback;
	}

	public static Request newMeRequest(Session session, GraphUserCallback callback) {
		return new Request(callback);
	}

	public void executeAsync() {
		if (callback != null) {
			callback.onCompleted(null, new Response());
		}
	}
}
