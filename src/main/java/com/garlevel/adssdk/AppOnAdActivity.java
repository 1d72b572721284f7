/*
 * Abstract base activity that wires the ad SDK into the activity lifecycle. onCreate publishes the
 * instance through static fields and creates the handler. It then initialises Flurry, the shared
 * AppOnAds object, GlobalStorage and rewarded video, and shortly afterwards applies the stored
 * alarm preference. onStart and onStop open and close the analytics session, while onPause and
 * onResume detach and reattach AppOnAds and pause and resume rewarded video. Dialog work is posted
 * through adsHandler.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

public abstract class AppOnAdActivity extends AppOnBillingActivity {

	/**
	 * Holds the most recently created instance. Analytics.endAnalytics reads it through
	 * getAdsActivity.
	 */
	public static AppOnAdActivity adsActivity;
	/**
	 * Shared across instances and created only when null, so a later activity reuses the existing
	 * object.
	 */
	public static AppOnAds apponAds;

	private Dialog waitDialog;
	public static final String ALARM = "ALARMON";

	private Handler adsHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adsActivity = this;
		// Handler() binds to the looper of the thread running onCreate, so posted runnables
		// execute there.
		adsHandler = new Handler();

		Analytics.getInstance().initFlurry(this);

		if (apponAds == null) {
			apponAds = new AppOnAds();
		}
		apponAds.attachActivity(this);
		apponAds.setup(this);

		// Must be initialised before the delayed runnable reads ALARM.
		GlobalStorage.getInstance().init(AppOnAdActivity.getAdsActivity(), true);
		RewardedVideoAd.getInstance().init(this);

		// Runs 50 ms later on GameActivity.handler rather than adsHandler.
		GameActivity.handler.postDelayed(new Runnable() { 

			@Override
			public void run() {
				if (GlobalStorage.getInstance().getValue(ALARM) != null) {
					String onOffValue = GlobalStorage.getInstance().getValue(ALARM).toString();
					// Only "true" or "false" (any case) change the flag. Any other stored value
					// leaves it unchanged.
					if (onOffValue.equalsIgnoreCase("false")) {
						AdsConstants.DEFAULT_ALERT_ON = false;
					} else if (onOffValue.equalsIgnoreCase("true")) {
						AdsConstants.DEFAULT_ALERT_ON = true;
					}
				}

				if (AdsConstants.DEFAULT_ALERT_ON) {
					RemindersAlerts.resetAlarm(true, AppOnAdActivity.this, "1st");
				}
			}
		}, 50);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Analytics.getInstance().initAnalytics(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.getInstance().endAnalytics(this);
	}

	public static AppOnAdActivity getAdsActivity() {
		return adsActivity;
	}

	public Handler getAdsHandler() {
		return adsHandler;
	}

	/**
	 * The dismissal is posted to the handler and does nothing if the wait dialog is absent or not
	 * showing.
	 */
	public void dissmissAdsDialogue() {
		// It can cause problem if adsHandler is null
		if (adsHandler != null) {
			adsHandler.post(new Runnable() {
				public void run() {
					if (waitDialog != null && waitDialog.isShowing()) {
						waitDialog.dismiss();
					}
				}

			});
		}
	}

	public void showAdsDialogue(final int id) {
		if (adsHandler != null) {
			// Only id 2 is shown here; other ids are ignored. An exception from show() is
			// swallowed.
			if (id == 2) {
				adsHandler.post(new Runnable() {
					public void run() {
						Dialog dialog = createAdsDialogue(id);
						if (dialog != null)
							try {
								dialog.show();
							} catch (Exception e) {
								System.out.println();
							}
					}

				});
			}
		}
	}

	/**
	 * id 0 builds a non-cancelable progress dialog and remembers it as waitDialog, and id 2
	 * returns the house ad dialog from apponAds. Any other id returns null.
	 */
	protected Dialog createAdsDialogue(int id) {
		Dialog dialog = null;

		if (id == 0) {
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			dialog = progressDialog;
			waitDialog = progressDialog;
		} else if (id == 2) {
			dialog = apponAds.getHouseAdDialog();
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		apponAds.dettachActivity();
		RewardedVideoAd.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// When apponAds is null here, a new one is attached without setup(). Otherwise the
		// existing one is reattached and excecuteDismissEntry runs.
		if(apponAds == null) {
			apponAds = new AppOnAds();
			apponAds.attachActivity(this);
		}else {
			apponAds.attachActivity(this);
			apponAds.excecuteDismissEntry();
		}
		
		if (waitDialog != null && waitDialog.isShowing()) {
			dissmissAdsDialogue();
		}
		RewardedVideoAd.getInstance().resume();
	}
	
	/**
	 * Returns true if PackageManager can resolve the package, and false when it throws
	 * NameNotFoundException.
	 */
	public boolean isPackageExists(String targetPackage) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Returns null if the application context lookup throws.
	 */
	@Override
	public String getPackageName() {
		String packageName = null;
		try {
			packageName = getApplicationContext().getPackageName();
		} catch (Exception e) {
		}
		return packageName;
	}
	
	@Override
	public void onDestroy() {
		// The shared AppOnAds object is destroyed before the superclass teardown.
		if(apponAds != null)
			apponAds.destroy();
		super.onDestroy();
		}
}
