/*
 * Base activity that hosts the game. onCreate fills the window with a DrawView, sets the static
 * instance the static helpers depend on, takes a screen-dim wake lock and registers a receiver for
 * screen events. Focus, pause and resume toggle the canvas's showNotify and hideNotify and stop or
 * restart the view's thread, while savedObject carries the game canvas from one activity instance
 * to the next. Rewarded-video callbacks end in giveReward, which grants gems using a counter and a
 * four-hour cycle kept in GlobalStorage. Subclasses supply back handling and currencyReceived.
 */
package com.garlevel.utility;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.adssdk.videoads.RewardedVideoAdListener;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.facebook.UiLifecycleHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public abstract class GameActivity extends AppOnAdActivity implements RewardCallBack, RewardedVideoAdListener{

	/**
	 * Game canvas taken from DrawView.getCanvas(). It is handed to the next DrawView built in
	 * onCreate, refreshed in onCreate and onPause, and shut down in notifyDestroyed.
	 */
	public static Object savedObject;

	private DrawView canvas;

	/**
	 * The static helpers post dialogs, toasts and invalidate calls through this handler instead of
	 * running them directly.
	 */
	public static Handler handler = new Handler();
	private static GameActivity instance;
	private SharedPreferences sharedPreferencesGoogleCancel;
	/**
	 * Set in onCreate when GlobalStorage holds "true" under "premium"; nothing here sets it back
	 * to false.
	 */
	public static boolean premiumVesion = false;

	private static boolean failedToLoadLeadderboardAd = false;

	/**
	 * Set by notifyDestroyed so that onPause and onResume stop calling hideNotify and showNotify.
	 */
	private boolean destroied = false;

	private boolean isForground = false;

	protected PowerManager.WakeLock mWakeLock;

	/**
	 * onResume calls showNotify only when this flag and wasPaused are both true; focus changes and
	 * ScreenReceiver keep this flag current.
	 */
	public static boolean wasScreenOn = false;
	public static boolean wasPaused = false;

	RelativeLayout layout;

	/**
	 * Writes false under "cancellogin" in the "cancelcheck" preferences, but only once
	 * initForCancelledSignin, called from onCreate, has loaded them.
	 */
	public void resetForCancelledSignin() {
		if (sharedPreferencesGoogleCancel != null) {
			System.out.println("gamehelper resetForCancelledSignin");
			SharedPreferences.Editor editor = sharedPreferencesGoogleCancel.edit();
			editor.remove("cancellogin");
			editor.putBoolean("cancellogin", false);
			editor.commit();
		}
	}

	public static Handler getHandler() {
		return handler;
	}

	public DrawView getCanvas() {
		return canvas;
	}

	@Override
	public void signOut() {
		super.signOut();
	}

	RelativeLayout ll;


	/**
	 * Registers the current activity as listener before showing the ad, so the video callbacks
	 * reach it; needs onCreate to have set the instance.
	 */
	public static void showRewardedAddVideo() {
		RewardedVideoAd.getInstance().setListener(GameActivity.getInstance());
		RewardedVideoAd.getInstance().showRewardedAd();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
		} catch (Exception e) {
			e.printStackTrace();
		}
		instance = this;
		ll = new RelativeLayout(this);
		this.setContentView(ll);

		// Passes the canvas kept from an earlier instance, which is null on the first launch in
		// this process, then keeps whatever canvas the view now holds.
		canvas = new DrawView(instance, savedObject);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		ll.addView(canvas, lp);

		savedObject = canvas.getCanvas();
		lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

		String premium = (String)GlobalStorage.getInstance().getValue("premium");
		if(premium != null && premium.equals("true")) {
			premiumVesion = true;
		}
		
		// Released by destory(), or by onDestroy if still held.
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"My Tag");
		this.mWakeLock.acquire();
		// Screen on, off and user-present broadcasts go to ScreenReceiver; if registration throws,
		// the error is printed and onCreate continues.
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			mReceiver = new ScreenReceiver();
			registerReceiver(mReceiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		initForCancelledSignin();

		facebookInit(savedInstanceState);

		rewardEngine.checkReward(this, GameActivity.getInstance(), true);
		// On first run the counter is stored as 1, which giveReward treats as the first reward of
		// a cycle.
		Integer i = (Integer)GlobalStorage.getInstance().getValue("rewardVideoCounter");
		if(i != null) {
			rewardVideoCOunter = i;
		}
		else {
			GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
			rewardVideoCOunter = 1;
		}
		
	    // Logs a Base64 SHA digest of each signing certificate of the game package; a missing
	    // package or algorithm is ignored.
	    try {
	        PackageInfo info = getPackageManager().getPackageInfo("com.garlevel.baseballvszombiesreturns",
	                PackageManager.GET_SIGNATURES);
	        for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
	            Log.d("KeyHash:", keyHash);
	            Log.e("KeyHash:", keyHash);
	            System.out.println("MyKeyHash: "+ keyHash); 
	            System.out.println("MyKeyHash: "+ keyHash); 
	        }
	    } catch (PackageManager.NameNotFoundException e) {

	    } catch (NoSuchAlgorithmException e) {

	    }
	}

	public void initForCancelledSignin() {
		sharedPreferencesGoogleCancel = getSharedPreferences("cancelcheck", 0);
		System.out.println("gamehelper initForCancelledSignin");
	}

	/**
	 * Every broadcast stops sound first. Screen-on clears wasScreenOn and sets it again only if
	 * the window has focus. User-present keeps any earlier true value, so showNotify can run from
	 * either.
	 */
	public class ScreenReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String intentAction = intent.getAction();

			SoundManager.getInstance().stopSound();
			if (intentAction.equals(Intent.ACTION_SCREEN_OFF)) {
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
			} else if (intentAction.equals(Intent.ACTION_SCREEN_ON)) {
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					BaseballVsZombiesReturnsCanvas.getInstance().showNotify();
				}
			} else if (intentAction.equals(Intent.ACTION_USER_PRESENT)) {
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					BaseballVsZombiesReturnsCanvas.getInstance().showNotify();
				}
			}
		}
	}

	/**
	 * Window focus as reported to onWindowFocusChanged, read by ScreenReceiver.
	 */
	private boolean ISpresent=false;
	
	/**
	 * Gaining focus marks the screen on and calls showNotify; losing focus clears both flags and
	 * stops sound.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			wasScreenOn = true;
			ISpresent = true;
			canvas.getCanvas().showNotify();
		} else {
			wasScreenOn = false;
			ISpresent = false;
			SoundManager.getInstance().stopSound();
		}
	}

	private void resetAdMobAds() {
		if (handler != null && failedToLoadLeadderboardAd && ll != null) {
			try {
				handler.post(new Runnable() {

					@Override
					public void run() {
						GameActivity.failedToLoadLeadderboardAd = false;
						RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * When online, opens the social page, stores "FBLike" the first time so that isFBLiked becomes
	 * true, and returns true. Offline, it shows a network toast and returns false.
	 */
	public boolean doFaceBookLike() {
		if (apponAds.isOnline()) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://social.example/examplegames")));
			if(!isFBLiked()) {
				GlobalStorage.getInstance().addValue("FBLike", "true");
				Runnable runnable = new Runnable() {

					public void run() {

						try {
							Thread.sleep(2000);
						} catch (Exception ex) {

						}

					}
				};

				(new Thread(runnable)).start();
			}
			
			return true;
		} else {
			showToast(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION);
		}
		return false;
	}

	/**
	 * Any stored "FBLike" value counts as liked, whatever its content.
	 */
	public boolean isFBLiked() {
		boolean b = false;
		Object like = GlobalStorage.getInstance().getValue("FBLike");
		if(like != null) {
			b = true;
		}
		return b;
	}

	public static GameActivity getInstance() {
		return instance;
	}

	public void print(int[] x, int[] y) {
		StringBuffer sb = new StringBuffer();
		for (int p = 0; p < y.length; p++) {
			sb.append("{" + x[p] + "," + y[p] + "},");
		}

	}

	

	/**
	 * Uses the static instance, so it needs onCreate to have run, as do the size and dialog
	 * helpers below.
	 */
	public static void callBrowser(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		instance.startActivity(browserIntent);
	}

	/**
	 * Releases the wake lock and sound; onDestroy releases the lock only if it is still held.
	 */
	public void destory() {
		mWakeLock.release();
		SoundManager.getInstance().destroySound();
	}

	/**
	 * Order matters: analytics get the current level id plus one and the decoded gem balance, the
	 * state is saved, resources are released, and destroied is set so that onPause skips
	 * hideNotify. Only then is the canvas shut down, the activity finished and the process killed.
	 */
	public void notifyDestroyed() {
		Analytics.exit(Constants.USER_CURRENT_LEVEL_ID + 1,
				Constants.currency
						.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
		BaseballVsZombiesReturnsMidlet.getInsatnce().saveRMS();
		destory();
		destroied = true;
		if (savedObject != null) {
			((GameCanvas) savedObject).shutDown();
		}
		this.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Raw display size in the current orientation, unlike GameCanvas, which always reports the
	 * larger side as width.
	 */
	public static int getHeight() {
		return instance.getWindowManager().getDefaultDisplay().getHeight();
	}

	public static int getWidth() {
		return instance.getWindowManager().getDefaultDisplay().getWidth();
	}

	public static WindowManager getManager() {
		return instance.getWindowManager();
	}

	/**
	 * The dialog is built on instance and closes through OK or the back key.
	 */
	public static void showInfoAlert(final String message) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				builder.setTitle(StringConstants.INFORMATION);
				builder.setMessage(message);
				builder.setCancelable(true);
				builder.setPositiveButton(StringConstants.OK,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});

				AlertDialog alertInfo = builder.create();
				alertInfo.show();
			}
		});

	}

	/**
	 * Saves the canvas and calls hideNotify unless notifyDestroyed has run; the view's thread is
	 * stopped in every case.
	 */
	@Override
	protected void onPause() {
		if (canvas != null && !destroied) {
			wasPaused = true;
			savedObject = canvas.getCanvas();
			canvas.getCanvas().hideNotify();
		}
		if (canvas != null) {
			canvas.threadStop();
		}
		isForground = false;
		super.onPause();
	}

	/**
	 * showNotify runs only after a pause while the screen was marked on. The starter's working
	 * flag is cleared before threadStart, and redraws are posted through refreshView.
	 */
	@Override
	protected void onResume() {
		
		if (wasPaused && wasScreenOn && !destroied) {
			canvas.getCanvas().showNotify();
			wasPaused = false;
			refreshView();
		}
		getCanvas().invalidate();
		refreshView();
		if (canvas != null) {
			if (DrawView.starter.working) {
				DrawView.starter.working = false;
			}
			canvas.threadStart();
		}
		refreshView();
		isForground = true;
		super.onResume();
	}
	
	 public boolean isInForground(){
		 return isForground;
	 }

	@Override
	protected void onStop() {
		super.onStop();
	}

	BroadcastReceiver mReceiver;

	/**
	 * Unregisters the receiver from onCreate and releases the wake lock only if destory has not
	 * already done so.
	 */
	@Override
	public void onDestroy() {
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		super.onDestroy();
	}

	/**
	 * Generates a random UUID on the first call, stores it under "uid" and reuses it afterwards;
	 * if generation throws, the current time in milliseconds is stored instead.
	 */
	public String getIMEINumber() {
		String ii = (String)GlobalStorage.getInstance().getValue("uid");
		if(ii == null) {
			try {
				ii = UUID.randomUUID().toString();
				if(ii != null) {
					GlobalStorage.getInstance().addValue("uid", ii);
				}
			} catch (Exception e) {
			} finally {
				if(ii == null) {
					ii = "" + System.currentTimeMillis();
					GlobalStorage.getInstance().addValue("uid", ii);
				}
			}
		}
		Log.v("UUID", "id: " + ii);
		return ii;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Posts invalidate through the shared handler instead of calling it directly; canvas must
	 * already be set by onCreate.
	 */
	public void refreshView() {
		
		handler.post(new Runnable() {
			@Override
			public void run() {
				canvas.invalidate();
			}

		});

	}

	public static void DisplayMsg(final String showMsg) {
        getHandler().post(new Runnable(){
        	public void run()
        	{
        		Toast.makeText(getInstance(), showMsg, Toast.LENGTH_LONG).show();
        	}
        });
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public abstract void onBackPressed();

	RewardEngine rewardEngine = new RewardEngine();

	/**
	 * Reward-engine callback; every call grants gems through giveReward.
	 */
	@Override
	public void rewardCoins() {
		giveReward();
	}
	
	RelativeLayout.LayoutParams lp = null;

	/**
	 * A value of 1 means the next reward is the first of a cycle; the counter grows by one per
	 * reward.
	 */
	int rewardVideoCOunter = 1;
	/**
	 * The four-hour check runs once per activity instance: a missing stamp, or one older than four
	 * hours, starts a new cycle and stamps the time. Fresh install: with no stamp and a stored
	 * counter of 1, the first call pays 10 gems and stores 2. The next call reads 2, pays 5 and
	 * raises the counter to 3 in memory only.
	 */
	private void giveReward() {
		if(!timeInit)
		{
			
			Object o = GlobalStorage.getInstance().getValue("lastrewardtime");
			if(o != null)
			{
				long lastrewardtime = ((Long)o).longValue();
				// a new reward cycle starts after four hours
				if (System.currentTimeMillis()-lastrewardtime > (1000 * 60 * 60 * 4))
				{
					dayStartedAgain = true;
					GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
					GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				}
				else
				{
					dayStartedAgain = false;
				}
				timeInit = true;
			}
			else
			{
				dayStartedAgain = true;
				timeInit = true;
				GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
			}
		}
		// In a new cycle the counter is reloaded from storage, and values of 1 or less are written
		// back as 1.
		if(dayStartedAgain)
		{
			Integer i = (Integer)GlobalStorage.getInstance().getValue("rewardVideoCounter");
			if(i > 1) {
				rewardVideoCOunter = i;
			}
			else {
				GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				rewardVideoCOunter = 1;
			}
		}
		// Only the first reward of a new cycle pays 10 gems and saves the raised counter; every
		// other reward pays 5.
		if (rewardVideoCOunter == 1 && dayStartedAgain) {
			currency = 10;
			rewardVideoCOunter++;
			GlobalStorage.getInstance().addValue("rewardVideoCounter", rewardVideoCOunter);
		}
		else {
			currency = 5;
			rewardVideoCOunter++;
		}
		// The subclass credits the gems before the dialog is posted; the dialog reads the currency
		// field when it runs.
		currencyReceived(currency);
		
		handler.post(new Runnable() {

			@Override
			public void run() {
				android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
						GameActivity.getInstance());
				alertDialogBuilder
						.setTitle("Congratulations!")
						.setMessage("You got " + currency + " Gems.")
						.setNegativeButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {

									}
								});

				android.app.AlertDialog alertDialog = alertDialogBuilder
						.create();

				alertDialog.show();
			}
		});

	}
	boolean timeInit = false;

	/**
	 * Starts true and then holds the result of the one-time check in giveReward.
	 */
	boolean dayStartedAgain = true;
	
	int currency = 0;

	public abstract void currencyReceived(int sum);

	private UiLifecycleHelper uiHelper;

	/**
	 * Creates the helper with no session callback; getUiHelper returns null until onCreate has run
	 * this.
	 */
	private void facebookInit(Bundle savedInstanceState) {
		uiHelper = new UiLifecycleHelper(this, null);
	}

	public UiLifecycleHelper getUiHelper() {
		return uiHelper;
	}

	@Override
	public void adAvailable() {
		
	}
}
