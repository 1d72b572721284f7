package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * A control with no content that only takes room in a layout (and shows its background, if it
 * has one).
 */
public class DummyControl extends Control {

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paintBackground(canvas, paintFor(paint));
	}
}
