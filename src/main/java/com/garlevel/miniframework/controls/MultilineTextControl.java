package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

/**
 * Text wrapped over as many lines as the control's width needs, centred in the control.
 */
public class MultilineTextControl extends TextControl {

	/**
	 * The anchor the game gives GFont.drawPage for text centred in a box.
	 */
	private static final int CENTERED = 272;

	public GFont getFont() {
		return font;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paint = paintFor(paint);
		paintBackground(canvas, paint);
		GFont f = currentFont();
		int pad = f.getFontHeight() >> 2;
		f.drawPage(canvas, text, pad, pad, width - (pad << 1), height - (pad << 1), CENTERED, paint);
	}
}
