// Stand-in for the Flurry analytics SDK's FlurryAgent: no analytics service here; every call is dropped.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public class FlurryAgent {

	public static void init(Context context, String apiKey) {
	}

	public static void onStartSession(Context context) {
	}

	public static void onEndSession(Context context) {
	}

	public static void onEvent(String eventName) {
	}

	public static void logEvent(String eventName, Map<String, String> parameters) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void setLogEvents(boolean logEvents) {
	}

	public static void setLogLevel(int level) {
	}
}
