package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

/**
 * Text in a TrueType font from the assets, 36 px on a 1280 wide screen and scaled with the
 * screen. Colours are picked from a palette by index. Anchors: 16 puts x at the horizontal
 * centre, 2 at the right end, 256 puts y at the vertical centre; otherwise x, y is the top left.
 */
public class GFont {
	private static final int RIGHT = 2;
	private static final int HCENTER = 16;
	private static final int VCENTER = 256;

	private int[] palette = { 0xFFFFFFFF, 0xFF000000, 0xFFFFE000, 0xFF30C030, 0xFFFF9000, 0xFFE02020, 0xFF3070FF, 0xFF20D0E0,
			0xFFD040D0, 0xFFFF3030, 0xFF909090, 0xFF8B5A2B, 0xFFFFF0A0, 0xFFFFC040, 0xFF606060, 0xFFC0C0C0 };
	private int color = palette[0];
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int fontHeight;
	/** Height of capitals and digits above the baseline. */
	public int _iCharCommanHeight;

	private char[] specialChars = {};
	private Bitmap[] specialImages = {};

	/**
	 * style is a Typeface style, 0 for normal.
	 */
	public GFont(int style, String file, Context context) {
		textPaint.setTypeface(Typeface.create(Typeface.createFromAsset(context.getAssets(), file), style));
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		textPaint.setTextSize(36f * Math.max(metrics.widthPixels, metrics.heightPixels) / 1280);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		fontHeight = (int) Math.ceil(fm.descent - fm.ascent);
		_iCharCommanHeight = (int) Math.ceil(-fm.ascent);
	}

	public void setColor(int index) {
		color = palette[index];
	}

	/**
	 * The colours replace the first entries of the palette.
	 */
	public void setSysPalletsArray(int[] colors) {
		System.arraycopy(colors, 0, palette, 0, colors.length);
	}

	/**
	 * Each of the characters is drawn as the image at the same index.
	 */
	public void setSpecialCharactorsInfo(char[] chars, Bitmap[] images) {
		specialChars = chars;
		specialImages = images;
	}

	private int specialIndex(char c) {
		for (int i = 0; i < specialChars.length; i++) {
			if (specialChars[i] == c) {
				return i;
			}
		}
		return -1;
	}

	public int getFontHeight() {
		return fontHeight;
	}

	public int getStringWidth(String text) {
		float width = 0;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			int special = specialIndex(text.charAt(i));
			if (special >= 0) {
				width += textPaint.measureText(text, start, i) + specialImages[special].getWidth();
				start = i + 1;
			}
		}
		return (int) Math.ceil(width + textPaint.measureText(text, start, text.length()));
	}

	public int getStringHeight(String text) {
		return text.split("\n", -1).length * fontHeight;
	}

	public int getCharWidth(char c) {
		return getStringWidth(String.valueOf(c));
	}

	public int getCharHeight(char c) {
		Rect bounds = new Rect();
		textPaint.getTextBounds(String.valueOf(c), 0, 1, bounds);
		return bounds.height();
	}

	/**
	 * Lines the text takes when wrapped to width, counted from character start.
	 */
	public int getNumberOfLines(String text, int width, int start) {
		String rest = text.substring(start);
		return new LineEnumeration(this, rest, width).wrapText(rest, width).length;
	}

	/**
	 * One line of text in the current colour, faded by the paint's alpha.
	 */
	public void drawString(Canvas canvas, String text, int x, int y, int anchor, Paint paint) {
		if ((anchor & HCENTER) != 0) {
			x -= getStringWidth(text) >> 1;
		} else if ((anchor & RIGHT) != 0) {
			x -= getStringWidth(text);
		}
		if ((anchor & VCENTER) != 0) {
			y -= fontHeight >> 1;
		}
		textPaint.setColor(color);
		textPaint.setAlpha(Color.alpha(color) * paint.getAlpha() / 255);
		float baseline = y - textPaint.ascent();
		float drawX = x;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			int special = specialIndex(text.charAt(i));
			if (special >= 0) {
				canvas.drawText(text, start, i, drawX, baseline, textPaint);
				drawX += textPaint.measureText(text, start, i);
				Bitmap image = specialImages[special];
				canvas.drawBitmap(image, drawX, y + ((fontHeight - image.getHeight()) >> 1), paint);
				drawX += image.getWidth();
				start = i + 1;
			}
		}
		canvas.drawText(text, start, text.length(), drawX, baseline, textPaint);
	}

	/**
	 * Wraps the text to the box width and places the lines in the box by the anchor.
	 */
	public void drawPage(Canvas canvas, String text, int x, int y, int width, int height, int anchor, Paint paint) {
		drawPage(canvas, new LineEnumeration(this, text, width).wrapText(text, width), x, y, width, height, anchor, paint);
	}

	public void drawPage(Canvas canvas, String[] lines, int x, int y, int width, int height, int anchor, Paint paint) {
		if ((anchor & VCENTER) != 0) {
			y += (height - lines.length * fontHeight) >> 1;
		}
		int lineX = (anchor & HCENTER) != 0 ? x + (width >> 1) : (anchor & RIGHT) != 0 ? x + width : x;
		for (int i = 0; i < lines.length; i++) {
			drawString(canvas, lines[i], lineX, y + i * fontHeight, anchor & (HCENTER | RIGHT), paint);
		}
	}
}
