/*
 * Wraps the AdColony and Vungle video ad libraries behind one lazily created shared instance that
 * tracks which network has an ad ready. init must run first. It stores the Activity, configures
 * AdColony with a plain zone and a rewarded zone, registers this object for AdColony callbacks,
 * and sets up Vungle with its event listener. The callbacks set three availability flags, which
 * the query methods read and the show methods clear just before playing. Rewarded plays count
 * against MAX_ADS_ALLOWED, and completed views reach the game through
 * RewardedVideoAdListener.rewardCoins.
 */
package com.garlevel.adssdk.videoads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

/**
 * Handles Video ads on the container
 * Helps in initializing supported sdks
 */
public class RewardedVideoAd implements AdColonyAdListener, AdColonyV4VCListener,
        AdColonyAdAvailabilityListener {

    /**
     * The one Vungle placement, registered in init and passed to every playAd call, so what is
     * played is always the placement that was registered.
     */
    final String placementIdForLevel = "YOUR_VUNGLE_PLACEMENT_ID";

    /**
     * Set only by AdColony availability callbacks for the rewarded zone. It is cleared when that
     * zone reports unavailable or when showRewardedAd plays from it.
     */
    private boolean isRewardedAdColonyAdAvailable = false;
    /**
     * Set when any AdColony zone other than the rewarded one reports available. It is cleared only
     * when the plain video zone reports unavailable or when showAd plays.
     */
    private boolean isAdColonyAdAvailable = false;
    /**
     * Shared by both show paths, so whichever one plays Vungle clears it until the next
     * availability update.
     */
    private boolean isVungleAdAvailable = false;
    /**
     * Counts rewarded plays only, because showAd never increments it. Nothing in this class resets
     * it.
     */
    private int adsShownCounter = 0;
    /**
     * Read on every check, so changing it at runtime takes effect on the next
     * isRewardedVideoAdAvailable call.
     */
    public static int MAX_ADS_ALLOWED = 10;
    public RewardedVideoAdListener listener;
    Activity activity;
    /**
     * Read only by isAdAvailable. The rewarded checks ignore it.
     */
    public static boolean showVideoAds=true;
    public static RewardedVideoAd videoAd;
    final VunglePub vunglePub = VunglePub.getInstance();
    /**
     * Kept in a field so the OK button's handler can dismiss the same dialog it belongs to.
     */
    Dialog dialogue;

    private RewardedVideoAd() {
    }

    private void log(String sdk, String msg) {
        Log.v("ADS", sdk + " : " + msg);
    }

    public void setListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public RewardedVideoAdListener getListener() {
        return this.listener;
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * listener, flags and counter are shared by every caller.
     */
    public static RewardedVideoAd getInstance() {
        if (videoAd == null) {
            videoAd = new RewardedVideoAd();
        }
        return videoAd;
    }

    /**
     * Holds the last rewarded AdColony ad built by showRewardedAd.
     */
    AdColonyV4VCAd v4vc_ad ;

    /**
     * Initializes the video ad
     *
     * @param activity
     */
    public void init(Activity activity) {
        // Kept for resume, which passes it back to AdColony, and as the context for the
        // not-available dialog.
        this.activity = activity;
        AdColony.configure(activity, "version:2.1,store:google", "YOUR_ADCOLONY_APP_ID",
                "YOUR_ADCOLONY_VIDEO_ZONE_ID", "YOUR_ADCOLONY_REWARDED_ZONE_ID");

        AdColony.addV4VCListener(RewardedVideoAd.this);
        AdColony.addAdAvailabilityListener(RewardedVideoAd.this);

        vunglePub.init(activity, "YOUR_VUNGLE_APP_ID", new String[]{placementIdForLevel}, new VungleInitListener() {
            @Override
            public void onSuccess() {
                final AdConfig globalAdConfig = vunglePub.getGlobalAdConfig();
                globalAdConfig.setSoundEnabled(true);
                globalAdConfig.setIncentivizedUserId("1231");
            }

            @Override
            public void onFailure(Throwable throwable) {}
        });

        // Replaces any earlier Vungle listeners, so a second init does not leave duplicate
        // callbacks.
        vunglePub.clearAndSetEventListeners(vungleListener);
    }

    /**
     * @return returns true if an ad is available
     */
    public boolean isRewardedVideoAdAvailable() {
        // Example: the rewarded AdColony zone is ready but adsShownCounter is 10 and
        // MAX_ADS_ALLOWED is 10, so this returns false. The plain AdColony flag plays no part
        // here.
        return (this.isRewardedAdColonyAdAvailable || this.isVungleAdAvailable) && adsShownCounter < MAX_ADS_ALLOWED;
    }

    /**
     * @return returns true if an ad is available
     */
    public boolean isAdAvailable() {
        // Ignores both the rewarded flag and the play cap, and returns false whenever showVideoAds
        // is off.
        return (!showVideoAds)?false:(isAdColonyAdAvailable || isVungleAdAvailable);
    }

    /**
     * Uses the same priority as showAd, so the name matches the network showAd would pick.
     */
    public String getCurrentName() {
        if (isAdColonyAdAvailable) return "AdColony";
        if (isVungleAdAvailable) return "Vungle";
        return "Unknown";
    }


    /**
     * Plays at most one ad, trying AdColony first. The flag is cleared before playing so a
     * repeated call does not replay. Nothing happens when neither flag is set, and the counter and
     * analytics are untouched.
     */
    public void showAd() {
        if (this.isAdColonyAdAvailable) {
            log("AdColony", "Show Video Ad");
            this.isAdColonyAdAvailable = false;
            AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_VIDEO_ZONE_ID");
            ad.show();
        } else if (this.isVungleAdAvailable) {
            log("Vungle", "Show Video Ad");
            this.isVungleAdAvailable = false;

            final AdConfig vunglePlayAdConfig = vunglePub.getGlobalAdConfig();
            vunglePlayAdConfig.setSoundEnabled(true);
            vunglePlayAdConfig.setIncentivizedUserId("none");

            vunglePub.playAd(placementIdForLevel, vunglePlayAdConfig);
        }
    }

    /**
     * Checks and shows the video ad whenever it is available
     */
    public void showRewardedAd() {
        // Does not check the cap itself, so callers gate it with isRewardedVideoAdAvailable. The
        // counter and flag change before the ad is shown.
        if (this.isRewardedAdColonyAdAvailable) {

            log("AdColony", "Show Video Ad");
            this.adsShownCounter +=1;
            this.isRewardedAdColonyAdAvailable = false;
            // Attaching this object means onAdColonyV4VCReward receives the outcome of this ad.
            v4vc_ad = new AdColonyV4VCAd("YOUR_ADCOLONY_REWARDED_ZONE_ID").withListener(RewardedVideoAd.this);
            v4vc_ad.show();
            Analytics.getInstance().rewardedVideoAdShown();
        } else if (this.isVungleAdAvailable) {
            log("Vungle", "Show Video Ad");
            this.adsShownCounter +=1;
            this.isVungleAdAvailable = false;

            final AdConfig vunglePlayAdConfig = vunglePub.getGlobalAdConfig();
            vunglePlayAdConfig.setSoundEnabled(true);
            vunglePlayAdConfig.setIncentivizedUserId("none");

            vunglePub.playAd(placementIdForLevel, vunglePlayAdConfig);
            Analytics.getInstance().rewardedVideoAdShown();
        } else {
             // No network is ready. The empty inventory is recorded, and a notice is posted to the
             // ads handler's thread; if that handler is null, the user sees nothing.
             Analytics.getInstance().rewardedVideoAdInventryLeft();
            if (AppOnAdActivity.getAdsActivity().getAdsHandler()!= null){
                 AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                     @Override
                     public void run() {
                         dialogue = new AlertDialog.Builder(activity).setTitle("Not Available")
                                 .setMessage("Sorry! No videos available this time. Please come back later.")
                                 .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                     public void onClick(DialogInterface arg0, int arg1) {
                                         dialogue.dismiss();
                                     }
                                 }).show();
                     }
                 });
            }

        }
    }

    /**
     * called on pause
     */
    public void pause() {
        // Forwards the host's lifecycle to both libraries.
        AdColony.pause();
        vunglePub.onPause();
    }


    /**
     * called on resume
     */
    public void resume() {
        // Uses the Activity stored by init.
        AdColony.resume(activity);
        vunglePub.onResume();
    }

    /**
     * Vungle listener
     */

    private final VungleAdEventListener vungleListener = new VungleAdEventListener() {
        @Override
        public void onAdEnd(@NonNull final String placementReferenceId, final boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            // Only a completed view pays out. Other ad ends are ignored.
            if (wasSuccessfulView) {
                /**
                 * Reward the user for watching the ad to completion
                 */
                if(listener != null){
                    log("Vangule","Give rewards coins");
                    listener.rewardCoins();
                }
            }
        }

        @Override
        public void onAdStart(@NonNull final String placementReferenceId) {
            log("Vangule","ad onAdStart");
        }

        @Override
        public void onUnableToPlayAd(@NonNull final String placementReferenceId, String reason) {
            log("Vangule","ad not available");
            isVungleAdAvailable = false;
        }

        @Override
        public void onAdAvailabilityUpdate(@NonNull final String placementReferenceId, boolean isAdAvailable) {

            // The flag follows every update, but the listener is told only when an ad is ready and
            // the cap is not yet reached.
            isVungleAdAvailable = isAdAvailable;
            log("Vangule","ad  onAdPlayableChanged");
            if (isAdAvailable && adsShownCounter < MAX_ADS_ALLOWED) {
                log("Vangule", "ad is now available");
                if (listener != null)
                    listener.adAvailable();
            }
        }
    };

    /**
     * Ad Colony Listeners
     */

    @Override
    public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
            // Pays only for a successful reward report and only when a listener is set.
            if (reward.success()) {
                if (listener != null) {
                    log("Ad Colony", "Give rewards");
                    listener.rewardCoins();
                }
            }


    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {

    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {

    }

    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
        // On becoming available, any zone id that is not the rewarded zone counts as the plain
        // zone. On becoming unavailable, only the two named zones are cleared.
        if (available) {
            Log.d("AdColony", "ad is now available");
            if ("YOUR_ADCOLONY_REWARDED_ZONE_ID".equals(zone_id)) {
                this.isRewardedAdColonyAdAvailable = true;
                if (adsShownCounter < MAX_ADS_ALLOWED) {
                    log("Ad Colony", "Ad is now available");
                    if (listener != null)
                        listener.adAvailable();
                }
            } else {
                this.isAdColonyAdAvailable = true;
            }

        } else {
            if ("YOUR_ADCOLONY_REWARDED_ZONE_ID".equals(zone_id)) {
                log("Ad Colony", "Ad is not available");
                this.isRewardedAdColonyAdAvailable = false;
            } else if("YOUR_ADCOLONY_VIDEO_ZONE_ID".equals(zone_id)){
                log("Ad Colony", "Ad is not available");
                this.isAdColonyAdAvailable = false;
            }
        }
    }
}
