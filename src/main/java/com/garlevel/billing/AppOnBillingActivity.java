/*
 * Wraps in-app billing for a game activity: onCreate builds the catalog from the subclass, then
 * starts billing setup. When setup succeeds, a timer thread waits one second and, if a mobile or
 * Wi-Fi network is up, reads prices for every catalog SKU into skuPrices. doPurchase records the
 * SKU in purchasing and launches a purchase flow tagged with a fixed payload. The result comes
 * back through onActivityResult into the purchase-finished listener, which consumes UNMANAGED
 * items before reporting success, reports MANAGED items at once, and calls itemPurchaseFailed on
 * failure. onDestroy disposes the helper and nulls it, so later callbacks return early.
 */
package com.garlevel.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.utility.GameActivity;
import com.google.example.games.basegameutils.BaseGameActivity;

import comman.services.billing.IabHelper;
import comman.services.billing.IabResult;
import comman.services.billing.Inventory;
import comman.services.billing.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class AppOnBillingActivity extends BaseGameActivity  {

    /**
     * Static and shared by all instances, and replaced by initCatalog on each onCreate; indices
     * given to doPurchase and getSKUName are positions in this array.
     */
    private static CatalogEntry[] CATALOG;
    /**
     * Request code given to launchPurchaseFlow for the purchase screen's result.
     */
    private static final int REQUEST_CODE = 1;

    // The Dialog IDs for dialogs that will be shown by this activity
    public static final int DIALOG_PURCHASE_SUCCESS = 0;
    /**
     * Shown through showDialog when doPurchase runs before setup has succeeded; onCreateDialog
     * maps it to the billing-unavailable dialog.
     */
    public static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 1;
    /**
     * Passed unchanged to the IabHelper constructor.
     */
    private static final String LICENSE_KEY = "YOUR_BASE64_LICENSE_KEY";
    /**
     * Enumeration to define all kind of purchase wheather it is managed or unmanged.
     *
     */
    public enum Managed {
        MANAGED, UNMANAGED
    }

    /**
     * Created once in initialiseBilling and set to null in onDestroy, which is why every callback
     * checks it for null before use.
     */
    private IabHelper mHelper;
    /**
     * Filled by getSkuDetails on the timer thread and returned by reference from getSkuPrices; it
     * stays empty until a price query succeeds.
     */
    HashMap<String,String> skuPrices=new HashMap<String, String>();
    /**
     * Set only after setup succeeds; doPurchase uses it to choose between starting a purchase and
     * showing the unavailable dialog.
     */
    private boolean mBillingServiceReady;

    /**
     * SKU of the purchase in progress, set by doPurchase; the listener's failure branch uses it to
     * find the item in the catalog and the inventory again.
     */
    private String purchasing=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The catalog must exist before billing setup, because the setup callback reads CATALOG to
        // build the SKU list.
        CATALOG = initCatalog();
        initialiseBilling();
    }

    private void initialiseBilling() {

        // Keeps a second helper from being created if one already exists.
        if (mHelper != null)
            return ;

        mHelper = new IabHelper(this, LICENSE_KEY);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // The activity may have been destroyed while setup ran, since onDestroy nulls the
                // helper.
                if (mHelper == null)
                    return;
                // After a failed setup the ready flag stays false, so prices are never queried and
                // doPurchase shows the unavailable dialog.
                if (!result.isSuccess()) {
                    return;
                }
                mBillingServiceReady = true;
                final ArrayList<String> skuList = new ArrayList<String>();

                for (int i = 0; i < CATALOG.length; i++) {

                    skuList.add(CATALOG[i].sku);
                }

                // The price query runs once, on a Timer thread after 1000 ms. If no network is up
                // at that moment it is skipped, and skuPrices stays empty.
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    public void run() {
                        if (checkInternetConnection()) {
                            try {
                                // The SKUs travel under the "ITEM_ID_LIST" key; any exception from
                                // the query is printed and swallowed.
                                Bundle querySkus = new Bundle();
                                querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
                                getSkuDetails(querySkus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 1000);
            }
        });
    }


    /**
     * The toast uses GameActivity's shared instance as its context, not this activity.
     */
    public void showToast(String str) {
        Toast.makeText(GameActivity.getInstance(), str, Toast.LENGTH_SHORT)
                .show();

    }

    /**
     * Checks whether the mobile or Wi-Fi network is connected or connecting.
     * **/

    public static final boolean checkInternetConnection() {
        // The game's singleton instance serves as the Context, which lets this method be static.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) BaseballVsZombiesReturnsMidlet.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        } else {
            // Devices without a mobile or Wi-Fi radio report no info for that network
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
            NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
            // Connecting counts as up: for example, Wi-Fi still in CONNECTING returns true. Any
            // other state on both networks, or no info for either, returns false.
            if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
                return true;
            }
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                return true;
            }
        }
        return false;
    }


    public HashMap<String,String> getSkuPrices()
    {
        return skuPrices;
    }

    /**
     * This function reads the prices of the queried skus into skuPrices.
     *
     * @param querySkus
     */
    public void getSkuDetails(Bundle querySkus) {
        // Old prices are dropped first, so an entry only remains if it appears in this response.
        if (!skuPrices.isEmpty()) {
            skuPrices.clear();
        }
        Bundle skuDetails = mHelper.getskuDetails(querySkus);
        if (skuDetails != null) {
            // Entries are parsed only when the bundle is non-null and its RESPONSE_CODE is 0;
            // otherwise the map stays empty.
            final int response = skuDetails.getInt("RESPONSE_CODE");
            if (response == 0) {
                ArrayList<String> responseList
                        = skuDetails.getStringArrayList("DETAILS_LIST");

                try {

                    // Each entry is a JSON string whose productId becomes the key, with the price
                    // string stored as is. A malformed entry throws and ends the loop, keeping the
                    // entries parsed before it.
                    for (String thisResponse : responseList) {
                        JSONObject object = new JSONObject(thisResponse);
                        String sku = object.getString("productId");
                        String price = object.getString("price");
                        skuPrices.put(sku, price);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * Returns the SKU index.
     *
     * @param sku
     *            the SKU
     * @return the SKU index
     */
    public int getSKUIndex(String sku){
        // Compares exact SKU strings in catalog order and returns -1 for an SKU that is not in the
        // catalog.
        for(int i=0;i<CATALOG.length;i++){
            if(CATALOG[i].sku.equals(sku)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the SKU name.
     *
     * @param index
     *            the index of SKU whose name is required
     * @return the SKU
     */
    public String getSKUName(int index){
        // Returns CATALOG[index].sku for an index in range, and null for any other value,
        // including negative ones.
        for(int i=0;i<CATALOG.length;i++){
            if(i==index){
                return CATALOG[i].sku;
            }
        }

        return null;
    }

    /**
     * Start purchase flow for purchasing specified sku.
     *
     * @param index
     *            the index of item that is purchasing
     */
    public void doPurchase(int index) {

        // purchasing is recorded before the flow starts, so the failure path can find the item;
        // the "APPON" payload is checked again on success.
        if (mBillingServiceReady) {

            purchasing = CATALOG[index].sku;
            mHelper.launchPurchaseFlow(this,CATALOG[index].sku , REQUEST_CODE,
                    mPurchaseFinishedListener, "APPON");
        } else {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        }
    }

    /**
     * Listener that handles in app billing purchase finish events and calls implemented abstract methods
     *
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            // A null helper means onDestroy has run, so the result is dropped without calling
            // either callback.
            if (mHelper == null) {

                return;
            }
            // This response code returns without calling itemPurchaseSuccess or
            // itemPurchaseFailed.
            if (result.getResponse() == -1005) {
                return;
            }
            if (!result.isSuccess()) {
                int response = result.getResponse();

                if (purchasing != null) {
                    // Item already owned: restore it
                    if (response == 7) {
                        // For an unmanaged item, the existing purchase is fetched from the
                        // inventory and consumed, and consumeAndSucess reports the outcome. The
                        // method returns here even if the query fails or the purchase is absent,
                        // so itemPurchaseFailed is not called on that path.
                        if (CATALOG[getSKUIndex(purchasing)].managed == Managed.UNMANAGED) {

                            Inventory inventory;
                            try {
                                inventory = new Inventory();
                                if (mHelper.queryPurchases(inventory, "inapp") == 0) {
                                    purchase = inventory.getPurchase(purchasing);
                                    if (purchase != null) {

                                        consumeAndSucess(purchase);
                                    }
                                }

                            } catch (Exception e) {

                            }
                            return;
                        } else if (CATALOG[getSKUIndex(purchasing)].managed == Managed.MANAGED) {
                            // For a managed item, success is reported only if the query returns 0
                            // and the inventory holds the SKU; otherwise control falls through to
                            // itemPurchaseFailed.
                            try {
                                Inventory inventory = new Inventory();
                                if (mHelper.queryPurchases(inventory, "inapp") == 0
                                        && inventory.getPurchase(purchasing) != null) {
                                    itemPurchaseSuccess(purchasing);
                                    return;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // Reached for every other failure, including a null purchasing or a response other
                // than 7.
                itemPurchaseFailed();

                return;
            }

            // A successful purchase whose payload differs from the "APPON" set in doPurchase is
            // reported as failed and is not consumed.
            if (!"APPON".equals(purchase.getDeveloperPayload())) {
                itemPurchaseFailed();
                return;
            }
            consumeAndSucess(purchase);

        }
    };


    private void consumeAndSucess(final Purchase purchase)
    {
        // Unmanaged items are consumed first, and success or failure is reported from the consume
        // callback; managed items report success at once without being consumed.
        if (CATALOG[getSKUIndex(purchase.getSku())].managed == Managed.UNMANAGED)
            mHelper.consumeAsync(purchase,  new IabHelper.OnConsumeFinishedListener() {
                @Override
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                if (result.isSuccess())
                    itemPurchaseSuccess(purchase.getSku());
                else
                    itemPurchaseFailed();
                }
            });
            else
            itemPurchaseSuccess(purchase.getSku());
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Both dialogs come from the same builder, so the success dialog also shows the warning
        // icon and the Learn More button.
        switch (id) {
            case DIALOG_BILLING_NOT_SUPPORTED_ID:
                return createDialog(
                        "Can't make purchases",
                        "The Market billing service is not available at this time.  You can continue to use this app but you won't be able to make purchases.");
            case DIALOG_PURCHASE_SUCCESS:
                return createDialog("Purchase Success", "Purchase Success");
            default:
                return null;
        }
    }

    private Dialog createDialog(String title, String message) {
        // The language and region placeholders are filled from the device locale before the
        // address is parsed.
        String helpUrl = replaceLanguageAndRegion("http://market.android.com/support/bin/answer.py?answer=1050566&amp;hl=%lang%&amp;dl=%region%");
        final Uri helpUri = Uri.parse(helpUrl);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog can't be cancelled, so the user must press OK, which only dismisses it, or
        // Learn More, which opens helpUri with ACTION_VIEW.
        builder.setTitle(title)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton("Learn More", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent =  new Intent(Intent.ACTION_VIEW, helpUri);
                        startActivity(intent);
                    }
                });
        return builder.create();
    }

    private String replaceLanguageAndRegion(String str) {
        // Substitute language and or region if present in string
        if (str.contains("%lang%") || str.contains("%region%")) {
            Locale locale = Locale.getDefault();
            // Example: a default locale of en_US turns %lang% into "en" and %region% into "us"; a
            // locale with no country gives an empty region value.
            str = str.replace("%lang%", locale.getLanguage().toLowerCase());
            str = str.replace("%region%", locale.getCountry().toLowerCase());
        }
        return str;
    }

    /**
     * Called when user completes in-app purchase of specified sku.
     *
     * @param sku
     *            the SKU
     */

    public abstract void itemPurchaseSuccess(String sku);

    /**
     * Called when user fails to complete an in-app purchase.
     *
     */

    public abstract void itemPurchaseFailed();

    /**
     * Perform cleanup when activity is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the helper after dispose makes pending setup, purchase and activity-result
        // handling return early.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mHelper == null) return;

        // Results the helper does not handle go to the superclass, so other request codes still
        // reach BaseGameActivity.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Creates catalog entries.
     *
     * @return catalog entries array
     */
    public abstract CatalogEntry[] initCatalog();

    /**
     * Purchase catalog entry. Defines SKU, name of item in Native.And Managed
     * status.
     */
    public static class CatalogEntry {

        /** The SKU. */
        public String sku;

        /** The name id. */
        public String nameId;

        /** The managed or unmanged. */
        public Managed managed;

        /**
         * Instantiates a new Purchase catalog entry.
         *
         * @param sku
         *            the SKU
         * @param nameId
         *            the name string
         * @param managed
         *            the managed status
         */
        public CatalogEntry(String sku, String nameId, Managed managed) {
            // The fields are public and mutable, and getSKUIndex and the purchase listener read
            // sku and managed directly.
            this.sku = sku;
            this.nameId = nameId;
            this.managed = managed;
        }

    }
}
