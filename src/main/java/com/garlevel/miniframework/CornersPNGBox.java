package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A panel made of four corner images with the space between them filled with one colour. A
 * colour with alpha 0 leaves the inside empty, so only the corners show.
 */
public class CornersPNGBox {

	private final Bitmap topLeft, topRight, bottomLeft, bottomRight;
	private int color;
	private final Paint fill = new Paint();

	public CornersPNGBox(Bitmap topLeft, Bitmap topRight, Bitmap bottomLeft, int color, Bitmap bottomRight) {
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
		this.color = color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * The corners are drawn with the paint, so its alpha and colour filter (a tint) apply to the
	 * whole box.
	 */
	public void paint(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if ((color >>> 24) != 0) {
			int cw = topLeft == null ? 0 : Math.min(topLeft.getWidth(), w >> 1);
			int ch = topLeft == null ? 0 : Math.min(topLeft.getHeight(), h >> 1);
			fill.setColor(color);
			fill.setAlpha((color >>> 24) * paint.getAlpha() / 255);
			fill.setColorFilter(paint.getColorFilter());
			canvas.drawRect(x + cw, y, x + w - cw, y + h, fill);
			canvas.drawRect(x, y + ch, x + w, y + h - ch, fill);
		}
		draw(canvas, topLeft, x, y, paint);
		if (topRight != null) {
			draw(canvas, topRight, x + w - topRight.getWidth(), y, paint);
		}
		if (bottomLeft != null) {
			draw(canvas, bottomLeft, x, y + h - bottomLeft.getHeight(), paint);
		}
		if (bottomRight != null) {
			draw(canvas, bottomRight, x + w - bottomRight.getWidth(), y + h - bottomRight.getHeight(), paint);
		}
	}

	private static void draw(Canvas canvas, Bitmap image, int x, int y, Paint paint) {
		if (image != null) {
			canvas.drawBitmap(image, x, y, paint);
		}
	}
}
