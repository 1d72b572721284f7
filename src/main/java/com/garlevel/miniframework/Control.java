package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Common base of every control of a layout. x, y, width and height are the laid-out bounds in
 * screen pixels, relative to the parent's content origin; the layout* values are the ones the
 * .menuex file gave (0 for a size means the control's preferred size, and then the position is
 * the control's centre). paint draws at the control's own origin.
 */
public abstract class Control {

	private static final Paint GRAY = new Paint();
	private static final Paint FILL = new Paint();
	static {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		GRAY.setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	protected int id;
	Container parent;
	int layoutX, layoutY, layoutW, layoutH;
	int x, y;
	protected int width, height;
	/**
	 * -1 collapses the control on that axis, 0 keeps its own size and a positive value is a
	 * percentage of the parent's size.
	 */
	int widthWeight, heightWeight;
	boolean visible = true;
	protected boolean selectable;
	protected boolean selected;
	boolean grayScale;
	/**
	 * Leaves the control out of its parent's preferred (wrap) size.
	 */
	boolean skipParentWrapSizeCalc;
	int bgColor, borderColor;
	protected Bitmap bgImage, selectionBgImage;

	public abstract void paint(Canvas canvas, Paint paint);

	public int getPreferredWidth() {
		return bgImage == null ? 0 : bgImage.getWidth();
	}

	public int getPreferredHeight() {
		return bgImage == null ? 0 : bgImage.getHeight();
	}

	public int getId() {
		return id;
	}

	public Container getParent() {
		return parent;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setGrayScale(boolean grayScale) {
		this.grayScale = grayScale;
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		skipParentWrapSizeCalc = skip;
	}

	public void setWidthWeight(int weight) {
		widthWeight = weight;
	}

	public void setHeightWeight(int weight) {
		heightWeight = weight;
	}

	public void setBgColor(int color) {
		bgColor = color;
	}

	public void setBorderColor(int color) {
		borderColor = color;
	}

	/**
	 * Works out width and height from the layout values, the weights and the preferred size.
	 */
	void doLayout() {
		width = measure(layoutW, widthWeight, parent == null ? layoutW : parent.width, true);
		height = measure(layoutH, heightWeight, parent == null ? layoutH : parent.height, false);
	}

	int measure(int size, int weight, int parentSize, boolean horizontal) {
		if (weight < 0) {
			return 0;
		}
		if (weight > 0) {
			return parentSize * weight / 100;
		}
		if (size != 0) {
			return size;
		}
		return horizontal ? getPreferredWidth() : getPreferredHeight();
	}

	protected boolean isHighlighted() {
		return selected;
	}

	/**
	 * Called when the control is touched and released or fire is pressed on it.
	 */
	protected void fire() {
		post(EventManager.FIRE_PRESSED);
	}

	/**
	 * Queues an event for the event manager of the nearest container that has one.
	 */
	protected void post(int eventId) {
		for (Container c = this instanceof Container ? (Container) this : parent; c != null; c = c.parent) {
			if (c.eventManager != null) {
				EventQueue.getInstance().post(new Event(eventId, this, c.eventManager));
				return;
			}
		}
	}

	/**
	 * Background colour, background image (the selection image while highlighted) and border. A
	 * highlighted control without a selection image is lightened instead.
	 */
	protected void paintBackground(Canvas canvas, Paint paint) {
		if ((bgColor >>> 24) != 0) {
			fill(canvas, bgColor, paint, Paint.Style.FILL);
		}
		Bitmap image = isHighlighted() && selectionBgImage != null ? selectionBgImage : bgImage;
		if (image != null) {
			canvas.drawBitmap(image, null, new Rect(0, 0, width, height), paint);
		}
		if (isHighlighted() && selectable && selectionBgImage == null) {
			fill(canvas, 0x40ffffff, paint, Paint.Style.FILL);
		}
		if ((borderColor >>> 24) != 0) {
			fill(canvas, borderColor, paint, Paint.Style.STROKE);
		}
	}

	private void fill(Canvas canvas, int color, Paint paint, Paint.Style style) {
		FILL.setColor(color);
		FILL.setAlpha((color >>> 24) * paint.getAlpha() / 255);
		FILL.setStyle(style);
		canvas.drawRect(0, 0, width, height, FILL);
	}

	/**
	 * Draws the image centred in the control, scaled down to fit when it is larger.
	 */
	protected void drawCentered(Canvas canvas, Bitmap image, Paint paint) {
		if (image == null) {
			return;
		}
		int w = image.getWidth(), h = image.getHeight();
		if (w > width || h > height) {
			if (w * height > h * width) {
				h = h * width / w;
				w = width;
			} else {
				w = w * height / h;
				h = height;
			}
		}
		int left = (width - w) >> 1, top = (height - h) >> 1;
		canvas.drawBitmap(image, null, new Rect(left, top, left + w, top + h), paint);
	}

	/**
	 * The paint to draw with: a gray copy while the control is in grayscale.
	 */
	protected Paint paintFor(Paint paint) {
		if (!grayScale) {
			return paint;
		}
		GRAY.setAlpha(paint.getAlpha());
		return GRAY;
	}
}
