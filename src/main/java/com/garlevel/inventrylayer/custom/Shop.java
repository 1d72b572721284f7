/*
 * Shop screen built on InventryLayer; it passes its six store containers to the superclass and
 * adds a gem-count label and a dimmed background.
 */
package com.garlevel.inventrylayer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;

public class Shop extends InventryLayer {

	public Shop(ScrollableContainer moduleStore, ScrollableContainer upgradeStore, ScrollableContainer gunStore,
			ScrollableContainer alliesStore, ScrollableContainer heroStore, ScrollableContainer endlessShop) {
		super(moduleStore, upgradeStore, gunStore, alliesStore, heroStore, endlessShop);

	}

	public int getCurrentUserGems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	public void prepareUI() {
		super.prepareUI();
	}

	/**
	 * The leading space is concatenated before the gem count, which also turns the int into a
	 * String.
	 */
	public void prepareCustomUI() {
		// 211 is the control showing the user's current gems
		((TextControl) (Util.findControl(getShopContainer(), 211)))
				.setText(" "
						+ Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
	}

	@Override
	public void customBackgroundPaint(Canvas canvas, Paint paint) {
		// in engine state 28 the game screen is painted behind the shop overlay
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY) {
			// Painted first so that the fill below draws over it and dims the game view.
			BaseballVsZombiesReturnsEngine.getInstace().paintEngineEssential(canvas, paint);
		}

		// A fresh Paint leaves the caller's paint unchanged; color 0 with alpha 230 fills the
		// screen black at about 90% opacity.
		paint = new Paint();
		paint.setColor(0);
		paint.setAlpha(230);
		GraphicsUtil.fillRect(0.0F, 0.0F, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
	}
}
