package com.garlevel.miniframework;

/**
 * Places the children of a container one after another in a row or a column, centred in the
 * container on both axes. A child collapsed to size 0 (weight -1), or hidden while it skips the
 * parent's wrap size, takes no room and no gap; a child that skips the parent's wrap size is left
 * out of the preferred size.
 */
public class LinearLayout implements Layout {

	private final boolean horizontal;
	private final int designGap;
	private int gap;

	/**
	 * @param gap
	 *            room between two children, in the units of the layout file; port() turns it
	 *            into pixels
	 */
	public LinearLayout(boolean horizontal, int gap) {
		this.horizontal = horizontal;
		this.designGap = gap;
		this.gap = gap;
	}

	public void port() {
		gap = horizontal ? Util.scaleX(designGap) : Util.scaleY(designGap);
	}

	private int along(Control c) {
		return horizontal ? c.width : c.height;
	}

	private int run(Container container, int end, boolean wrapOnly) {
		int length = 0;
		for (int i = 0; i < end; i++) {
			Control c = (Control) container.children.elementAt(i);
			if (along(c) > 0 && (c.visible || !c.skipParentWrapSizeCalc) && !(wrapOnly && c.skipParentWrapSizeCalc)) {
				length += (length > 0 ? gap : 0) + along(c);
			}
		}
		return length;
	}

	public void applyLayout(Container container, Control control) {
		int all = run(container, container.children.size(), false);
		int before = run(container, container.getChildrenIndex(control), false);
		int start = ((horizontal ? container.width : container.height) - all >> 1) + before + (before > 0 ? gap : 0);
		if (horizontal) {
			control.x = start;
			control.y = container.height - control.height >> 1;
		} else {
			control.y = start;
			control.x = container.width - control.width >> 1;
		}
	}

	public int getPreferedWidth(Container container) {
		return horizontal ? run(container, container.children.size(), true) : cross(container, true);
	}

	public int getPreferedHeight(Container container) {
		return horizontal ? cross(container, false) : run(container, container.children.size(), true);
	}

	private static int cross(Container container, boolean widths) {
		int max = 0;
		for (int i = 0; i < container.children.size(); i++) {
			Control c = (Control) container.children.elementAt(i);
			if (!c.skipParentWrapSizeCalc) {
				max = Math.max(max, widths ? c.width : c.height);
			}
		}
		return max;
	}
}
