/*
 * Records analytics through FlurryAgent. Static helpers turn event names and optional key/value
 * pairs into Flurry events. The instance methods handle session setup and teardown and log named
 * ad events. initFlurry must run before initAnalytics starts a session; AppOnAdActivity calls them
 * from onCreate and onStart. On the first online session, a background thread reads the install
 * referrer once, parses it into parameters, and logs it under a source-specific event.
 * endAnalytics depends on AppOnAdActivity having created its handler.
 */
package com.garlevel.adssdk;

import android.content.Context;
import android.util.Log;

import com.garlevel.utility.GlobalStorage;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Analytics extends com.garlevel.adssdk.CustomAnalytics {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static Analytics analytics = null;

	public static Analytics getInstance() {
		if (analytics == null) {
			analytics = new Analytics();
		}
		return analytics;
	}

	public static void logEvent(String eventName) {
		FlurryAgent.onEvent(eventName);
	}

	public static void logEventWithData(String eventName, String key, String value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(key, value);
		FlurryAgent.logEvent(eventName, params);
	}

	/**
	 * Keys and values are paired by index, and the loop is bounded by values.length. A null values
	 * array logs the event with no parameters. A repeated key keeps its last value.
	 */
	public static void logEventWithData(String eventName, String[] keys, String[] values) {
		Map<String, String> params = new HashMap<String, String>();
		if(values != null) {
			for(int i = 0 ; i < values.length ; i++) {
				params.put(keys[i], values[i]);
			}
		}
		FlurryAgent.logEvent(eventName, params);
	}
	
	private final static String RESOLUTION = "Resolution";
	public void logScreenSize(int width, int height) {
		// For example, width 1080 and height 1920 logs "Res" = "1080x1920".
		logEventWithData(RESOLUTION, "Res", width + "x" + height);
	}

	public void initFlurry(Context context) {
		FlurryAgent.init(context, AdsConstants.FLURRY_KEY);
	}

	public void initAnalytics(final Context context) {
		FlurryAgent.onStartSession(context);
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String REFDATA_SYNCED = "refdatasynced";
					// The flag is stored before the referrer is read, so a failed read or parse is
					// not retried in later sessions. Nothing is done while offline.
					if (GlobalStorage.getInstance().getValue(REFDATA_SYNCED) == null) {
						if (AppOnAdActivity.apponAds.isOnline()) {
							GlobalStorage.getInstance().addValue(REFDATA_SYNCED, "true");
							Map<String, String> data = AppOnInstallReceiver.retrieveCSIReferrer(context);
							Iterator<String> iterator = data.keySet().iterator();

							// Joins only the map's values with "&", in the map's iteration order.
							// For example, values "a=1" and "b=2" give "a=1&b=2".
							String dataAppendStr = "";
							boolean isDataAppend = true;
							while (iterator.hasNext()) {
								String key = (String) iterator.next();

								if (!isDataAppend) {
									dataAppendStr += "&";
								}
								isDataAppend = false;
								dataAppendStr = dataAppendStr + data.get(key).toString();

							}

							parseNLogEvent(dataAppendStr);

						}
					}
				} catch (Exception e) {
					// referrer logging is best effort
				}

			}
		}).start();

		String APP_STARTED = "sessionstarted";
		logEvent(APP_STARTED);
	}

	private void parseNLogEvent(String data) {
		ArrayList<String> allKeys = new ArrayList<String>();
		ArrayList<String> allValues = new ArrayList<String>();

		if (!(data == null || data.trim().length() == 0)) {
			// Decodes encoded separators before splitting. For example,
			// "utm_source%3Dgoogle%26x%3Dy" becomes "utm_source=google&x=y" and yields two pairs.
			data = data.replaceAll("%20", " ");
			data = data.replaceAll("%2520", " ");
			data = data.replaceAll("%3D", "=");
			data = data.replaceAll("%26", "&");
			String[] dataArray = data.split("&");
			if (dataArray != null && dataArray.length > 0) {
				for (int i = 0; i < dataArray.length; i++) {
					// Pieces without a value are dropped: "a=" splits to ["a"] and is skipped. For
					// "a=b=c", only "a" -> "b" is kept.
					String[] allParam = dataArray[i].split("=");
					if (allParam != null && allParam.length > 1) {
						allKeys.add(allParam[0]);
						allValues.add(allParam[1]);
					}
				}
			}
		}
		if (allKeys.size() > 0) {
			String eventName = "";
			// HouseAd is tested before google, so the first matching source wins. Anything else is
			// logged as Others.
			if (checkTheSource(allKeys, allValues, "HouseAd")) {
				String HOUSEAD_SOURCE = "Referrer:HouseAd";
				eventName = HOUSEAD_SOURCE;
			} else if (checkTheSource(allKeys, allValues, "google")) {
				String GOOGLE_SOURCE = "Referrer:Google";
				eventName = GOOGLE_SOURCE;
			} else {
				String OTHERS_SOURCE = "Referrer:Others";
				eventName = OTHERS_SOURCE;
			}

			// A key that appears twice ends up with its later value.
			Map<String, String> params = new HashMap<String, String>();
			for (int i = 0; i < allKeys.size(); i++) {
				params.put(allKeys.get(i), allValues.get(i));
			}

			FlurryAgent.logEvent(eventName, params);
		}
	}

	/**
	 * Compares trimmed strings case-insensitively and returns true at the first utm_source pair
	 * whose value matches sourceString.
	 */
	private boolean checkTheSource(ArrayList<String> allKeys, ArrayList<String> allValues, String sourceString) {
		boolean isMatching = false;
		String UTM_SOURCE = "utm_source";
		for (int i = 0; i < allKeys.size(); i++) {
			if (allKeys.get(i).trim().equalsIgnoreCase(UTM_SOURCE)) {
				if (allValues.get(i).trim().equalsIgnoreCase(sourceString)) {
					isMatching = true;
					break;
				}
			}
		}
		return isMatching;
	}

	public void endAnalytics(final Context context) {
		
		// The end of the session runs on the activity's handler thread, which requires
		// getAdsActivity() to be non-null.
		AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

			@Override
			public void run() {
				FlurryAgent.onEndSession(context);			
			}
		});
		
	}

	public void adShown() {
		final String ADS_SHOWN = "AdShown";
		logEvent(ADS_SHOWN);

	}
	
	public void houseAdShown() {
		final String HOUSEAD_SHOWN = "HouseAdShow";
		logEvent(HOUSEAD_SHOWN);
	}

	public void houseAdClicked() {
		final String HOUSEAD_CLICKED = "HouseAdClicked";
		logEvent(HOUSEAD_CLICKED);
	}
	
	public void exitVideoAdsShown() {
		final String ADS_SHOWN = "ExitVideoAdsShown";
		logEvent(ADS_SHOWN);
	}

	public void videoAdsShown() {
		final String ADS_SHOWN = "VideoAdsShown";
		logEvent(ADS_SHOWN);
	}

	public void adClicked() {
		final String ADS_CLICKED = "AdClicked";
		logEvent(ADS_CLICKED);
	}

	public void leftAdInventryEmpty() {
		final String EMPTY_INVENTRY = "EmptyInventry";
		logEvent(EMPTY_INVENTRY);
	}

	public void rewardedVideoAdShown() {
		final String REWARDED_VIDEO_AD_SHOWN = "RewardedVideoAdShown";
		logEvent(REWARDED_VIDEO_AD_SHOWN);
	}
	
	public void rewardedVideoAdInventryLeft() {
		final String REWARDED_VIDEO_AD_EMPTY_INVENTRY = "RewardedVideoEmptyInventry";
		logEvent(REWARDED_VIDEO_AD_EMPTY_INVENTRY);
	}
	
}
