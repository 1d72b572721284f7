// Stand-in for the in-app billing helper IabHelper: no billing service here; setup succeeds, but no purchase does unless a test calls setPurchaseResponse.
package comman.services.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	private static int purchaseResponse = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/**
	 * For tests only: the response every later purchase gets (BILLING_RESPONSE_RESULT_OK lets it succeed).
	 */
	public static void setPurchaseResponse(int response) {
		purchaseResponse = response;
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK));
	}

	public Bundle getskuDetails(Bundle querySkus) {
		return null;
	}

	/**
	 * Calls back before returning: only the stored response OK yields a purchase, built from sku
	 * and extraData; no purchase screen opens.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		Purchase purchase = purchaseResponse == BILLING_RESPONSE_RESULT_OK ? new Purchase(sku, extraData) : null;
		listener.onIabPurchaseFinished(new IabResult(purchaseResponse), purchase);
	}

	/**
	 * Fills nothing into inv, yet returns OK.
	 */
	public int queryPurchases(Inventory inv, String itemType) {
		return BILLING_RESPONSE_RESULT_OK;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
