package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A container whose content can be larger than itself and is scrolled by dragging. Every layout
 * is loaded into one of these. In single-selectable mode one child at a time is selected and the
 * view eases until that child sits at its start; a drag selects the child nearest to where it
 * stops.
 */
public class ScrollableContainer extends Container {

	private int totalWidth, totalHeight;
	private boolean singleSelectable;
	/**
	 * The child the single-selectable view eases to; -1 while dragging.
	 */
	private int snapIndex;

	public int getScrolledX() {
		return scrolledX;
	}

	public void setScrolledX(int scrolledX) {
		scrollTo(scrolledX, scrolledY);
	}

	public int getTotalWidth() {
		return totalWidth;
	}

	public void setSingleSelectable(boolean singleSelectable) {
		this.singleSelectable = singleSelectable;
		snapIndex = 0;
	}

	boolean canScroll() {
		return totalWidth > width || totalHeight > height;
	}

	void scrollTo(int sx, int sy) {
		scrolledX = Math.max(0, Math.min(sx, totalWidth - width));
		scrolledY = Math.max(0, Math.min(sy, totalHeight - height));
		snapIndex = -1;
	}

	/**
	 * At the end of a drag: selects the child nearest to the scrolled position.
	 */
	void snap() {
		int best = Integer.MAX_VALUE;
		for (int i = 0; singleSelectable && i < children.size(); i++) {
			Control c = (Control) children.elementAt(i);
			int distance = Math.abs(c.x - scrolledX) + Math.abs(c.y - scrolledY);
			if (distance < best) {
				best = distance;
				snapIndex = i;
			}
		}
	}

	/**
	 * Brings the control into view: in single-selectable mode by selecting the child that holds
	 * it, else by scrolling just enough.
	 */
	void showChildOf(Control control) {
		int cx = 0, cy = 0;
		Control child = control;
		for (; child.parent != this; child = child.parent) {
			cx += child.x;
			cy += child.y;
		}
		if (singleSelectable) {
			snapIndex = children.indexOf(child);
			return;
		}
		cx += child.x;
		cy += child.y;
		int sx = Math.min(scrolledX, cx), sy = Math.min(scrolledY, cy);
		sx = Math.max(sx, cx + control.width - width);
		sy = Math.max(sy, cy + control.height - height);
		scrollTo(sx, sy);
	}

	@Override
	void doLayout() {
		super.doLayout();
		totalWidth = 0;
		totalHeight = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = (Control) children.elementAt(i);
			totalWidth = Math.max(totalWidth, c.x + c.width);
			totalHeight = Math.max(totalHeight, c.y + c.height);
		}
		int index = snapIndex;
		scrollTo(scrolledX, scrolledY);
		snapIndex = index;
	}

	@Override
	void animate() {
		super.animate();
		if (singleSelectable && snapIndex >= 0 && snapIndex < children.size()) {
			Control c = (Control) children.elementAt(snapIndex);
			int index = snapIndex;
			scrollTo(ease(scrolledX, Math.min(c.x, totalWidth - width)), ease(scrolledY, Math.min(c.y, totalHeight - height)));
			snapIndex = index;
		}
	}

	private static int ease(int from, int to) {
		int step = (Math.max(to, 0) - from) / 3;
		return step == 0 ? Math.max(to, 0) : from + step;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		canvas.save();
		if (canScroll()) {
			canvas.clipRect(0, 0, width, height);
		}
		super.paint(canvas, paint);
		canvas.restore();
	}

	/**
	 * Paints the whole interface: advances the animations, draws, then delivers the events the
	 * animations raised.
	 */
	public void paintUI(Canvas canvas, Paint paint) {
		animate();
		paint(canvas, paint);
		EventQueue.getInstance().dispatch();
	}

	/**
	 * Releases the controls, the images they hold and the event manager.
	 */
	public void cleanup() {
		children.removeAllElements();
		eventManager = null;
		bgImage = null;
		selectionBgImage = null;
		setCornerPngBg(null);
	}
}
