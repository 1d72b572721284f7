/*
 * Keeps one shared object that runs Facebook sharing and liking and holds the gem rewards for
 * both. doShear shows the native share dialog when the installed Facebook app supports it.
 * Otherwise it opens a session and ends in publishFeedDialog, and a returned post id there calls
 * onFbShearComplete. Share rewards are counted up to three and like rewards are given once, with
 * counts and flags written to GlobalStorage. The constructor also sets activityContext, which
 * FbShear's toasts rely on.
 */
package com.garlevel.facebook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.android.Facebook;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

public class FacebookManager implements FacebookAction {

	/**
	 * Number of rewarded shares, kept between 0 and 3 by onFbShearComplete; setFbcount lets a
	 * caller load a stored count.
	 */
	private int fbcount;

	/**
	 * Static so that classes without an activity reference, such as FbShear's listener, can show
	 * toasts.
	 */
	public static Context activityContext = null;

	public static int Facebook_Invite_Count = -1;
	private boolean isShearCompleted = false;
	private boolean isLikeCompleted = false;

	private static FacebookManager instance;

	/**
	 * Runs once, on the first getInstance call, so Utility.mFacebook and activityContext are set
	 * only from then on.
	 */
	private FacebookManager() {
		Utility.mFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		activityContext = BaseballVsZombiesReturnsMidlet.getInstance();
	}

	public static FacebookManager getInstance() {
		if (instance == null) {
			instance = new FacebookManager();
		}
		return instance;
	}

	public void doLike() {
		FacebookLike.getInstance().doFaceBookLike();
	}

	public void doShear() {

		// Checks whether the native share dialog can be shown; if not, the web feed dialog is used
		// instead.
		if (FacebookDialog.canPresentShareDialog(GameActivity.getInstance(),
				FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
					GameActivity.getInstance())
					.setLink("https://play.google.com/store/apps/details?id=com.example.baseballvszombiesreturns&referrer=utm_source%3Dfacebookshare")
					.setApplicationName("Baseball Vs Zombies Returns")
					.setName("Baseball Vs Zombies Returns")
					.setDescription(
							"Experiencing the deadly combat with Zombie Apocalypse. Highly recommend game for everyone!")
					.setPicture("http://www.studio.example/icons/bzr.png").build();
			// Passing the pending call to the UI helper lets the dialog result come back through
			// the activity lifecycle.
			GameActivity.getInstance().getUiHelper()
					.trackPendingDialogCall(shareDialog.present());
		} else {
			// The callback can fire several times as the session changes state; only opened states
			// do anything.
			Session.openActiveSession(GameActivity.getInstance(), true,
					new Session.StatusCallback() {
						@Override
						public void call(Session session,
								SessionState state, Exception exception) {
							if (state.isOpened()) {

								// If the active session is already open the feed dialog is shown
								// at once; otherwise the session is reopened with
								// mFacebookCallback, which shows the dialog after the login
								// finishes.
								if (Session.getActiveSession() != null
										&& Session.getActiveSession()
												.isOpened()) {
									publishFeedDialog();
								} else {

									Session session2 = Session
											.getActiveSession();

									// A session that is neither open nor closed can still be
									// opened for read. A closed one cannot, so a new active
									// session is started instead.
									if (!session2.isOpened()
											&& !session2.isClosed()) {
										session2.openForRead(new Session.OpenRequest(
												GameActivity.getInstance())
												.setCallback(mFacebookCallback));
									} else {
										Session.openActiveSession(
												GameActivity.getInstance(),
												true, mFacebookCallback);
									}

								}
							}
						}
					});
		}

	}

	/**
	 * Once a session opens, runs an async "me" request and shows the feed dialog when it
	 * completes, whatever the user or response holds.
	 */
	private Session.StatusCallback mFacebookCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			if (state.isOpened()) {
				session.getAccessToken();
				Request.newMeRequest(session,
						new Request.GraphUserCallback() {
							@Override
							public void onCompleted(
									GraphUser user,
									Response response) {
								publishFeedDialog();
							}
						}).executeAsync();

			}
		}
	};

	/**
	 * Returns true as soon as the connectivity service reports any active network. Returns false
	 * when either the service or the network info is null.
	 */
	public static final boolean checkInternetConnection() {

		ConnectivityManager conMan = (ConnectivityManager) BaseballVsZombiesReturnsMidlet
				.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean status = false;

		if (conMan != null) {

			NetworkInfo netInfo = conMan.getActiveNetworkInfo();
			
			if (netInfo != null) {
				status = true;
			}
		}
		return status;

	}

	// Setters Getters
	public void setShearCompleted(boolean isShearCompleted) {
		this.isShearCompleted = isShearCompleted;
	}

	public boolean isShearCompleted() {
		return isShearCompleted;
	}

	/**
	 * @return the fbcount
	 */
	public int getFbcount() {
		return fbcount;
	}

	/**
	 * @param fbcount
	 *            the fbcount to set
	 */
	public void setFbcount(int fbcount) {
		this.fbcount = fbcount;
	}

	public void setLikeCompleted(boolean isLikeCompleted) {
		this.isLikeCompleted = isLikeCompleted;
	}

	public boolean isAlreadyLiked() {
		return isLikeCompleted;
	}

	@Override
	public void onFbShearComplete() {

		// Example: with fbcount at 2 a share raises it to 3 and sets the flag, stores both and
		// gives 100 gems. Later calls do nothing. The fbcount < 3 test also blocks rewards if a
		// stored count of 3 was loaded without the flag.
		if (!isShearCompleted()) {
			if (fbcount < 3) {
				fbcount++;
				if (fbcount == 3) {
					isShearCompleted = true;
				}
				GlobalStorage.getInstance().addValue("BASEBALL_FACEBOOK_COUNT",
						fbcount);
				GlobalStorage.getInstance().addValue(
						"BASEBALL_FACEBOOK_SHEAR", isShearCompleted);
				Analytics.FBShear();
				// Hides the share button in the game engine once the reward is given.
				BaseballVsZombiesReturnsEngine.getInstace().setFbShearInvisible();
				// getGemsByAdd returns the new total, which is written back to the shared static
				// gem balance used by the shop.
				AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 100);
				GameActivity.getInstance().showToast(StringConstants.THANX_YOU_GET+" "+ 100+" "+ StringConstants.Gems);

			}

		}

	}

	@Override
	public void onFbLikeComplete() {

		// The like reward is given once; the stored flag lets it stay given after it is loaded
		// back through setLikeCompleted.
		if (!isAlreadyLiked()) {
			isLikeCompleted = true;
			GlobalStorage.getInstance().addValue(
					"BASEBALL_FACEBOOK_LIKE", isLikeCompleted);
			AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 100);
			GameActivity.getInstance().showToast(StringConstants.THANX_YOU_GET+" "+ 100+" "+ StringConstants.Gems);
		}
	}

	/**
	 * Builds the feed story and shows it as a web dialog on the current active session, so it must
	 * run after a session has opened.
	 */
	private void publishFeedDialog() {
		Bundle params = new Bundle();
		params.putString("name", "Baseball Vs Zombies Returns");
		params.putString("caption", "Example Studio");
		params
				.putString(
						"description",
						"Experiencing the deadly combat with Zombie Apocalypse. Highly recommend game for everyone!");
		params
				.putString(
						"link",
						"https://play.google.com/store/apps/details?id=com.example.baseballvszombiesreturns&referrer=utm_source%3Dfacebookshare");
		params.putString("picture", "http://www.studio.example/icons/bzr.png");

		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(
				GameActivity.getInstance(), Session.getActiveSession(), params))
				.setOnCompleteListener(
						new WebDialog.OnCompleteListener() {
							@Override
							public void onComplete(Bundle values,
									FacebookException error) {
								if (error == null) {
									// The story was posted when a post id comes back
									final String postId = values
											.getString("post_id");
									// Only a returned post id counts as a share; cancel, close and
									// error results give no reward.
									if (postId != null) {
										onFbShearComplete();

									} else {
										// User clicked the Cancel button
									}
								} else if (error instanceof FacebookOperationCanceledException) {
									// User clicked the "x" button
								} else {
									// Generic, ex: network error
								}
							}
						}).build();
		feedDialog.show();
	}

}
