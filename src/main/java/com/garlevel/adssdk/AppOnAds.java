/*
 * Runs an ad waterfall for the game and reports each outcome to Analytics. setup builds the AdsAI
 * loader and posts a background load, and attachActivity supplies the activity and creates the
 * house ad dialog once. loadAd then throttles the request, shows a wait dialog and posts start on
 * the ads handler. start walks level 0 (a rewarded video if its timer has run out, else the AdsAI
 * ad) and level 1 (the house ad), falling through adsLoadFailed when a step has nothing cached.
 * Level, location and the timestamps are instance state shared by these calls, and loadAd resets
 * them before each pass.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.utility.GameActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppOnAds {

    public static final int VERSION_NO = 1;

    /**
     * Placement codes for loadAd. APP_START is the only placement that shows or dismisses the wait
     * dialog. APP_END sets exit=true in analytics rows and lets the exit video timing apply.
     */
    public static final int APP_START = 0;
    public static final int APP_MIDDLE = 1;
    public static final int APP_END = 2;

    /**
     * Dialog status codes for setShowDialog and setDismissDialog. Only code 0 triggers a waterfall
     * run, and dialogStatus returns to STATUS_NO_DIALOG after a matching dismissal.
     */
    public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0;
    public static final int STATUS_HOWING_VSERV_WAIT_DIALOG = 1;
    public static final int STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2;
    public static final int STATUS_NO_DIALOG = 3;

    /**
     * One-shot flag: when set, the next APP_START pass shows nothing and clears the flag.
     */
    public static boolean firstTimeSkipAd = false;

    public static boolean showReminders = true;


    private AppOnAdActivity context;
    private int location;

    private static final String TAG = "APPONADS";

    /**
     * Checked by start, showWait and dismissWait; loadAd clears it on every pass that gets past
     * its checks.
     */
    private boolean isAbortOperation = false;

    /**
     * Dismissal requests made while no activity is attached, replayed in order by
     * excecuteDismissEntry.
     */
    private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();

    AdsAI adsAI;

    private boolean waitUntilLoaded = false;

    /**
     * Stamped when loadAd begins a pass, not when an ad is shown, so the MIDDLE_AD_TIME_DELAY
     * throttle counts from the last request that got through.
     */
    private long lastAdShownTime = 0;

    /**
     * Static, so the status is shared by every instance rather than kept per object.
     */
    private static int dialogStatus;

    public static boolean ON_DEVICE_DEBUG = false;

    public static AppOnAds instance;

    /**
     * Time the last rewarded video was shown, or the time setup ran; start compares the elapsed
     * time against the video timing constants.
     */
    public long videoAdsTimer = 0;

    /**
     * Counts shown ads and empty passes alike. It is bumped before logging, so the first ad is
     * logged with Index 1.
     */
    public static int soFarAdsShown = 0;

    /**
     * Stays -1 until the first ad is logged; the analytics rows report the seconds since this time
     * as the delay.
     */
    private long lastStoredTime = -1;
    private int lastLocation = 0;

    public class PleaseWait extends Dialog {
        public PleaseWait(Context context) {
            super(context);
        }

    }

    /**
     * Registers itself as the static instance, so the most recently constructed object is the one
     * reached through it. It also starts the clock used for overalltime.
     */
    public AppOnAds() {
        instance = this;
        overallTime = System.currentTimeMillis();
    }

    /**
     * Logs one AdShownNew row whose values line up by position with key_values. Delay is whole
     * seconds since the previous logged ad, floored by integer division: a lastStoredTime 4,900 ms
     * ago gives 4, and before any ad it is 0. Callers set lastStoredTime after this call, so the
     * delay measures the gap to the previous ad.
     */
    public void adShownForAnalytics(String name) {

        long overall = (System.currentTimeMillis() - overallTime) / 1000;
        String exit = "false";
        if (lastLocation == APP_END) {
            exit = "true";
        }

        String[] key_values = new String[]{
                "Index",
                "Name",
                "geo",
                "delay",
                "exit",
                "overalltime"
        };

        long time = (System.currentTimeMillis() - lastStoredTime) / 1000;
        if (lastStoredTime == -1) {
            time = 0;
        }

        String[] data = new String[]{
                soFarAdsShown + "",
                name,
                adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
                time + "",
                exit,
                overall + ""
        };

        Analytics.getInstance().logEventWithData("AdShownNew", key_values,
                data);
        printMessage("AdShownNew", data);
    }

    /**
     * Uses the same row layout as adShownForAnalytics, but the delay is zeroed when soFarAdsShown
     * is 1 rather than when nothing was stored, so a click on the first ad reports 0.
     */
    public void adClickedForAnalytics(String name) {

        long overall = (System.currentTimeMillis() - overallTime) / 1000;
        String exit = "false";
        if (lastLocation == APP_END) {
            exit = "true";
        }

        long time = (System.currentTimeMillis() - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            time = 0;
        }

        String[] key_values = new String[]{
                "Index",
                "Name",
                "geo",
                "delay",
                "exit",
                "overalltime"
        };

        String[] data = new String[]{
                soFarAdsShown + "",
                name,
                adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
                time + "",
                exit,
                overall + ""
        };

        Analytics.getInstance().logEventWithData("AdClickedNew", key_values,
                data);
        printMessage("AdClickedNew", data);
    }

    /**
     * Logs an EmptryInventryNew row after both waterfall levels come up empty, naming the network
     * AdsAI is still loading; the delay rule matches adShownForAnalytics.
     */
    public void inventryLeftEmptry(String network) {

        long overall = (System.currentTimeMillis() - overallTime) / 1000;
        String exit = "false";
        if (lastLocation == APP_END) {
            exit = "true";
        }

        long time = (System.currentTimeMillis() - lastStoredTime) / 1000;
        if (lastStoredTime == -1) {
            time = 0;
        }

        String[] key_values = new String[]{
                "Index",
                "Name",
                "geo",
                "delay",
                "exit",
                "overalltime"
        };

        String[] data = new String[]{
                soFarAdsShown + "",
                network,
                adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
                time + "",
                exit,
                overall + ""
        };

        Analytics.getInstance().logEventWithData("EmptryInventryNew",
                key_values, data);
        printMessage("EmptryInventryNew", data);
    }

    /**
     * Waterfall position for the current pass: 0 tries a video or the AdsAI ad, and 1 tries the
     * house ad. start increments it on entering each case, so a retry moves on to the next step.
     */
    private int level = 0;

    private static final int ID_MOPUB = 0;
    private static final int ID_HOUSE_AD = 1;

    /**
     * Number of waterfall steps; adsLoadFailed stops retrying once level reaches 2, which equals
     * this count.
     */
    private static final int TOTAL_AD_NETWORKS = 2;

    /**
     * Must run before loadAd or the analytics methods, because they call into adsAI. Starting
     * videoAdsTimer here means no video is offered until the timing constants have elapsed since
     * setup.
     */
    public void setup(Activity context) {

        adsAI = new AdsAI(context, this);

        videoAdsTimer = System.currentTimeMillis();

        reloadMopubAd("First time");
    }

    /**
     * Posts a waterfall load to the ads handler thread. It returns early only when an activity is
     * attached and offline; with no activity attached, it still posts. Any exception from the post
     * is dropped, and the load then does not happen.
     */
    public void reloadMopubAd(final String name) {

        if (context != null && !isOnline()) {
            return;
        }

        try {

            AppOnAdActivity.getAdsActivity().getAdsHandler()
                    .post(new Runnable() {

                        @Override
                        public void run() {
                            adsAI.loadWaterfallAD();
                            Log.v("ADS", "Load mopub ad at: " + name);
                        }
                    });

        } catch (Exception e) {

        }
    }

    /**
     * Also creates the house ad dialog on the first successful attach; later attaches only swap
     * the context.
     */
    public void attachActivity(AppOnAdActivity context) {
        this.context = context;

        setupHouseAd();
    }

    public AppOnAdActivity getContext() {
        return context;
    }

    /**
     * With no context, isOnline returns false, start gives up and dismissals are queued.
     */
    public void dettachActivity() {
        this.context = null;
    }

    public boolean isAbortOperation() {
        return isAbortOperation;
    }

    public void loadAd(int location_p) {
        // Recorded before the throttle checks, so the exit flag in later analytics follows the
        // latest request even when this one is dropped.
        lastLocation = location_p;

        if (location_p != 0) {
            waitUntilLoaded = false;
        }

        // Inside the throttle window, or in the premium version, the request ends here with no
        // dialog and no waterfall run.
        if (System.currentTimeMillis() - lastAdShownTime < AdsConstants.MIDDLE_AD_TIME_DELAY) {
            return;
        }

        if (GameActivity.premiumVesion) {
            return;
        }

        level = 0;
        this.location = location_p;

        isAbortOperation = false;

        lastAdShownTime = System.currentTimeMillis();

        showWait();
    }

    /**
     * Returns true if either store package is present. getPackageInfo throws for a missing
     * package, and the catch blocks turn that into false before the second name is tried.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            app_installed = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            app_installed = false;
        }
        if (!app_installed) {
            try {
                app_installed = pm.getPackageInfo("com.google.market", PackageManager.GET_ACTIVITIES) != null;
            } catch (Exception e) {
                app_installed = false;
            }
        }
        return app_installed;

    }

    /**
     * Runs one waterfall step for level, then re-enters for the next step, either directly or
     * through adsLoadFailed. Example: at level 0 with no video due and no AdsAI ad cached,
     * adsLoadFailed sees level 1 and re-enters at the house ad. If that is empty too, level
     * becomes 2 and the chain ends.
     */
    private void start(int location_p) {

        lastLocation = location_p;

        if (isAbortOperation) {
            return;
        }

        if (firstTimeSkipAd && location_p == APP_START) {
            dismissWait();
            firstTimeSkipAd = false;
            return;
        }

        if (context != null && isOnline()) {

            switch (level) {
                case ID_MOPUB: {
                    // Incremented first, so any re-entry from this case lands on the house ad
                    // case.
                    level++;

                    long rntTime = System.currentTimeMillis() - videoAdsTimer;

                    // A video shows when one is available and either the exit timing has elapsed
                    // at APP_END or the general timing has elapsed at any placement. Restarting
                    // videoAdsTimer spaces out the next video.
                    if ((location_p == AppOnAds.APP_END
                            && rntTime > AdsConstants.VIDEO_ADS_TIMING_ON_EXIT && RewardedVideoAd
                            .getInstance().isAdAvailable())
                            || (rntTime > AdsConstants.VIDEO_ADS_TIMING_GENERAL && RewardedVideoAd
                            .getInstance().isAdAvailable())) {

                        videoAdsTimer = System.currentTimeMillis();

                        RewardedVideoAd.getInstance().showAd();
                        soFarAdsShown++;
                        adShownForAnalytics(RewardedVideoAd.getInstance()
                                .getCurrentName());
                        lastStoredTime = System.currentTimeMillis();
                        if (location_p == AppOnAds.APP_END) {
                            Analytics.getInstance().exitVideoAdsShown();
                        } else {
                            Analytics.getInstance().videoAdsShown();
                        }
                        return;
                    }

                    // Once at least getStartFrom ads have been counted, a loaded, one-time,
                    // alternate house ad that isn't over takes this turn instead of the AdsAI ad.
                    // Re-entering with level now 1 goes straight to the house ad case.
                    if (dialog != null
                            && soFarAdsShown >= dialog.getHouseAd().getStartFrom()
                            && dialog.getHouseAd().isAdLoaded()
                            && dialog.getHouseAd().isShowOneTime()
                            && !dialog.getHouseAd().isAdOver()
                            && dialog.getHouseAd().isAlternate()) {

                        if (location_p == APP_START) {
                            dismissWait();
                        }
                        start(location_p);

                        return;
                    }

                    // This part will execute over house ad for mopub
                    if (adsAI.isAdAvailable()) {
                        try {

                            if (location_p == APP_START
                                    && !adsAI.isAdAvailable()) {
                                waitUntilLoaded = true;
                            } else {
                                if (location_p == APP_START) {
                                    dismissWait();
                                }
                                soFarAdsShown++;
                                // The name returned by adsAI.showAd is what the analytics row
                                // records for this ad.
                                adShownForAnalytics(adsAI.showAd());
                                lastStoredTime = System.currentTimeMillis();
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        adsLoadFailed("mopub Ad not cached yet", ID_MOPUB);
                    }
                    break;
                }
                case ID_HOUSE_AD: {
                    level++;

                    if (dialog != null){

                        // Shown if it is loaded and not yet over, or if actualAdLoaded reports
                        // true whatever the over flag says.
                        if((dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver()) || dialog.getHouseAd().actualAdLoaded()) {
                            soFarAdsShown++;
                            adShownForAnalytics("HouseAd");
                            lastStoredTime = System.currentTimeMillis();

                            // Starts loading the next waterfall ad while the house ad is on
                            // screen.
                            reloadMopubAd("Ad Shown just now");

                            dismissWait();
                            // Type 2 is not the wait code, so this shows the house ad dialog at
                            // any placement and does not post another start.
                            setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
                            dialog.getHouseAd().houseAdShown();

                            Analytics.getInstance().houseAdShown();
                        } else {
                            // An empty pass still counts toward soFarAdsShown. adsLoadFailed here
                            // sees level 2 and stops.
                            soFarAdsShown++;

                            reloadMopubAd("everything filed");
                            Analytics.getInstance().leftAdInventryEmpty();
                            adsLoadFailed("House Ad not cached yet", ID_HOUSE_AD);

                            String name = adsAI.getLoadingAd();

                            inventryLeftEmptry(name == null ? "Unknown" : name);
                        }
                    }else{
                        // Handles the case where no house ad dialog has been created yet, in the
                        // same way as an empty house ad.
                        soFarAdsShown++;

                        reloadMopubAd("everything filed");
                        Analytics.getInstance().leftAdInventryEmpty();
                        adsLoadFailed("House Ad not cached yet", ID_HOUSE_AD);

                        String name = adsAI.getLoadingAd();

                        inventryLeftEmptry(name == null ? "Unknown" : name);
                    }
                    break;
                }
            default: break;
            }

        } else {
            // No activity or no network: the pass is abandoned.
            dismissWait();
            return;
        }

    }

    /**
     * Retries start at the stored location while level is below 2, which advances the pass to the
     * next step.
     */
    private void adsLoadFailed(final String caller, int AD_STATUS) {
        showToast("Failed::  " + level);

        if (level < 2) {
            start(location);
        }

    }

    /**
     * Connected-or-connecting counts as online; no context or no active network counts as offline.
     */
    public boolean isOnline() {
        if (context == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Records the status and, when an activity is attached, asks the ads activity to show a
     * dialog. By operator precedence the test reads (APP_START and type 0) or (type not 0): the
     * wait dialog appears only at app start, while any other dialog always appears. Type 0 also
     * posts start on the ads handler, and that post is what actually runs the waterfall.
     */
    public void setShowDialog(int type) {
        dialogStatus = type;

        if (context != null) {

            if (location == APP_START && type == STATUS_SHOWING_COMMAN_WAIT_DIALOG
                    || type != STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
                if (context != null) {
                    AppOnAdActivity.adsActivity.showAdsDialogue(type);
                }
            }
            if (type == 0) {
                try {
                    AppOnAdActivity.getAdsActivity().getAdsHandler()
                            .post(new Runnable() {

                                @Override
                                public void run() {

                                    start(location);

                                }
                            });

                } catch (Exception e) {

                }
            }
        }

    }

    /**
     * Clears dialogStatus only if it still holds this type, so a late dismissal of an older dialog
     * doesn't erase a newer one. Without an activity the request is queued; with one, only the
     * APP_START wait dialog is dismissed here.
     */
    public void setDismissDialog(int type) {
        if (type == dialogStatus) {
            dialogStatus = STATUS_NO_DIALOG;
        }
        if (context != null) {
            if (location == APP_START && type == STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
                AppOnAdActivity.adsActivity.dissmissAdsDialogue();
            }

        } else {
            dismissWaitList.add(type);

        }

    }

    /**
     * Replays queued dismissals oldest first, removing each one after it is applied.
     */
    public void excecuteDismissEntry() {
        while (dismissWaitList.size() > 0) {
            setDismissDialog(dismissWaitList.get(0));
            dismissWaitList.remove(0);
        }
    }

    public void showWait() {
        if (isAbortOperation) {
            return;
        }

        // Always passes the wait code 0, which is the path that leads to start.
        setShowDialog(0);
    }

    public void dismissWait() {
        if (isAbortOperation) {
            return;
        }

    }

    private long overallTime = 0;
    private boolean houseAdInit = false;

    /**
     * Guarded by houseAdInit, so the dialog is built once. The flag is set only after the
     * constructor returns, so a failed creation is retried on the next attach. The house ad load
     * runs on a Timer thread 1 ms later rather than on the calling thread.
     */
    private void setupHouseAd() {

        try {

            if (houseAdInit) {
                return;
            }

            if (context != null) {

                dialog = new HouseAdDialog(context);

                houseAdInit = true;

                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dialog.getHouseAd().loadAd();
                    }
                }, 1);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    HouseAdDialog dialog;

    public HouseAdDialog getHouseAdDialog() {
        return dialog;
    }

    /**
     * Opens the publisher's store listing through the market scheme and falls back to the web
     * store page when no app handles that scheme; an activity must be attached.
     */
    public void openApponGiftBox() {
        try {

            Uri uri = Uri
                    .parse("market://search?q=pub:Example+Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {

            Uri uri = Uri
                    .parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    private void showToast(final String msg) {

    }

    public void adLoaded() {

    }
    
    
    
    public void printMessage(String key, String[] values){

    }
    
    public void destroy(){

    }
}
