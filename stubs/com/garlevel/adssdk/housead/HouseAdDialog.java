// Stand-in for the house ad service's dialog: no house ad service here; its ad never loads.
package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.content.Context;

public class HouseAdDialog extends Dialog {

	private final HouseAd houseAd = new HouseAd();

	public HouseAdDialog(Context context) {
		super(context);
	}

	public HouseAd getHouseAd() {
		return houseAd;
	}
}
