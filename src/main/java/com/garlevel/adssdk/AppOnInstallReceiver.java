package com.garlevel.adssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the Play Store's install referrer (com.android.vending.INSTALL_REFERRER) and keeps its
 * parameters, e.g. "utm_source=google&utm_medium=cpc", for Analytics.
 */
public class AppOnInstallReceiver extends BroadcastReceiver {

	private static final String PREFERENCES = "installreferrer";

	/**
	 * Each parameter is stored under its name as its whole "name=value" part, still encoded as it
	 * came; a later referrer replaces the earlier one.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");
		if (referrer == null) {
			return;
		}
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
		editor.clear();
		for (String param : referrer.split("&")) {
			editor.putString(param.split("=")[0], param);
		}
		editor.commit();
	}

	/**
	 * The stored parameters, name to "name=value"; empty when no referrer has come.
	 */
	public static Map<String, String> retrieveCSIReferrer(Context context) {
		Map<String, String> data = new HashMap<String, String>();
		for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
				.getAll().entrySet()) {
			data.put(entry.getKey(), (String) entry.getValue());
		}
		return data;
	}
}
