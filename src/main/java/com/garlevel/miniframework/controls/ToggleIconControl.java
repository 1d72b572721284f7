package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

import com.garlevel.miniframework.EventManager;

/**
 * An on/off button: each press flips it and raises STATE_CHANGED. While toggled it shows its
 * second image.
 */
public class ToggleIconControl extends ImageControl {

	private Bitmap toggledIcon;
	private boolean toggleSelected;

	public void setToggledIcon(Bitmap toggledIcon) {
		this.toggledIcon = toggledIcon;
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	@Override
	protected Bitmap getShownIcon() {
		return toggleSelected ? toggledIcon : icon;
	}

	@Override
	protected void fire() {
		toggleSelected = !toggleSelected;
		post(EventManager.STATE_CHANGED);
	}
}
