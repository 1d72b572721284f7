package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;

/**
 * One line of text centred in the control, drawn in the font's palette; the selection font and
 * palette are used while the control is selected.
 */
public class TextControl extends Control {

	protected String text = "";
	protected GFont font, selectionFont;
	protected int pallate, selectionPallate;
	private boolean useFontHeight = true;

	public void setText(String text) {
		this.text = text;
	}

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setSelectionFont(GFont font) {
		selectionFont = font;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
	}

	public void setSelectionPallate(int pallate) {
		selectionPallate = pallate;
	}

	/**
	 * With false, the text is sized and centred by the height of the string itself instead of
	 * the font's line height.
	 */
	public void setUseFontHeight(boolean useFontHeight) {
		this.useFontHeight = useFontHeight;
	}

	@Override
	public int getPreferredWidth() {
		return Math.max(super.getPreferredWidth(), font.getStringWidth(text) + (font.getFontHeight() >> 1));
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(super.getPreferredHeight(), textHeight(font));
	}

	private int textHeight(GFont f) {
		return useFontHeight ? f.getFontHeight() : f.getStringHeight(text);
	}

	/**
	 * The font of the current state, set to the palette of that state.
	 */
	protected GFont currentFont() {
		GFont f = selected ? selectionFont : font;
		f.setColor(selected ? selectionPallate : pallate);
		return f;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paint = paintFor(paint);
		paintBackground(canvas, paint);
		GFont f = currentFont();
		f.drawString(canvas, text, width - f.getStringWidth(text) >> 1, height - textHeight(f) >> 1, 0, paint);
	}
}
