/*
 * Shows an IconObject as a control, passing sizing and painting straight to it. When no icon is
 * set, each of the three overrides prints a reminder, the size is 0 and nothing is drawn.
 */
package com.garlevel.miniframework.cutomcontrol;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;
import com.garlevel.miniframework.controls.CustomControl;

public class IconInfoControl extends CustomControl {

	/**
	 * Public and also set through setIconObject; it is read again on every call, so swapping it
	 * changes the next size query and paint.
	 */
	public IconObject iconObject;

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		if (iconObject != null) {
			// Paints at the control's origin with the two flags fixed at true and false.
			iconObject.paintIconObjectActive(canvas, 0, 0, paint, true, false);
		} else {
			System.out.println("please set the  IconObject ");
		}

	}

	public void reset() {

	}

	@Override
	public int getPreferredHeight() {
		if (iconObject != null) {
			return iconObject.getHeight();
		} else {
			System.out.println("please set the  IconObject ");
		}
		return 0;
	}

	@Override
	public int getPreferredWidth() {
		if (iconObject != null) {
			return iconObject.getWidth();
		} else {
			System.out.println("please set the  IconObject ");
		}

		return 0;
	}

	public void setIconObject(IconObject iconobj) {
		this.iconObject = iconobj;
	}

}
