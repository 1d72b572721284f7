package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One plain shape of an effect file: a filled rectangle or oval of the given size and colour,
 * drawn centred on its position.
 */
public class Shape {
	int id;
	private boolean isOval;
	private int width;
	private int height;
	int color;

	Shape(int id, boolean isOval, int width, int height, int color) {
		this.id = id;
		this.isOval = isOval;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	void paint(Canvas g, float x, float y, Paint p) {
		float left = x - (width >> 1);
		float top = y - (height >> 1);
		if (isOval) {
			g.drawOval(left, top, left + width, top + height, p);
		} else {
			g.drawRect(left, top, left + width, top + height, p);
		}
	}
}
