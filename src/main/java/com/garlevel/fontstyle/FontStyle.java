package com.garlevel.fontstyle;

/**
 * Size, Typeface style and colour of one text style.
 */
public class FontStyle {
	private int fontSize;
	private int fontStyle;
	private int fontColor;

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	/**
	 * Scales the size from the height it was designed for to the screen height.
	 */
	public void port(int masterHeight, int screenHeight) {
		fontSize = fontSize * screenHeight / masterHeight;
	}
}
