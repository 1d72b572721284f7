/*
 * Shows one bitmap centred over the control's background, and sizes the control to at least that
 * bitmap. Both sizing and painting read the picture through getShownIcon, so a subclass that
 * overrides it changes what is measured and what is drawn together.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * An image centred over the control's background; a button when selectable.
 */
public class ImageControl extends Control {

	protected Bitmap icon;

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	protected Bitmap getShownIcon() {
		return icon;
	}

	@Override
	public int getPreferredWidth() {
		// With no icon the image adds 0, so the size falls back to whatever the base control asks
		// for.
		return Math.max(super.getPreferredWidth(), getShownIcon() == null ? 0 : getShownIcon().getWidth());
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(super.getPreferredHeight(), getShownIcon() == null ? 0 : getShownIcon().getHeight());
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paint = paintFor(paint);
		paintBackground(canvas, paint);
		drawCentered(canvas, getShownIcon(), paint);
	}
}
