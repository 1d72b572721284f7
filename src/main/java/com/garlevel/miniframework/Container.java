package com.garlevel.miniframework;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A control holding other controls. Children are placed by the container's Layout or, without
 * one, at their own positions. Pointer and key input given to a container goes to the controls
 * inside it; the events they raise are delivered once the input has been handled.
 */
public class Container extends Control {

	/**
	 * Pixels a pointer must move before a press turns into a drag.
	 */
	private static final int DRAG_SLOP = 10;

	/**
	 * A slide from above the screen top, run for a number of paint frames.
	 */
	public static class Animation {
		final int frames;
		int count;

		Animation(int frames) {
			this.frames = frames;
			count = frames;
		}

		public boolean isAnimationOver() {
			return count >= frames;
		}
	}

	protected Vector children = new Vector();
	Layout layout;
	EventManager eventManager;
	int scrolledX, scrolledY;
	boolean touch = true;
	Animation startAnimation = new Animation(0);
	Animation endAnimation = new Animation(0);
	/**
	 * Set when the end animation has been started by a release that hit no control.
	 */
	boolean closing;
	private CornersPNGBox cornerPngBg;
	private Paint cornerTint;
	private Control pressed, focus;
	private ScrollableContainer dragTarget;
	private int pressX, pressY, dragStartX, dragStartY;
	private boolean dragging;
	private boolean pressIgnored;

	public Layout getLayout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	public Animation getStartAnimation() {
		return startAnimation;
	}

	public void setCornerPngBg(CornersPNGBox box) {
		cornerPngBg = box;
	}

	/**
	 * With tint on, the corner box is drawn with the given paint (a colour filter), else with
	 * the paint of the container.
	 */
	public void setTintToCornerPng(boolean tint, Paint paint) {
		cornerTint = tint ? paint : null;
	}

	public void addChildrenAt(Control control, int index) {
		control.parent = this;
		children.insertElementAt(control, index);
	}

	void addChild(Control control) {
		addChildrenAt(control, children.size());
	}

	/**
	 * Null when the index is past the last child.
	 */
	public Control getChild(int index) {
		return index < children.size() ? (Control) children.elementAt(index) : null;
	}

	public int getChildrenIndex(Control control) {
		return children.indexOf(control);
	}

	public void removeChildren(Control control) {
		children.removeElement(control);
	}

	@Override
	public int getPreferredWidth() {
		int size = layout != null ? layout.getPreferedWidth(this) : extent(true);
		return Math.max(size, super.getPreferredWidth());
	}

	@Override
	public int getPreferredHeight() {
		int size = layout != null ? layout.getPreferedHeight(this) : extent(false);
		return Math.max(size, super.getPreferredHeight());
	}

	private int extent(boolean horizontal) {
		int max = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = (Control) children.elementAt(i);
			if (!c.skipParentWrapSizeCalc) {
				max = Math.max(max, horizontal ? c.x + c.width : c.y + c.height);
			}
		}
		return max;
	}

	/**
	 * Sizes this container, then its children, places the children and, for a size of 0, wraps
	 * this container around them.
	 */
	@Override
	void doLayout() {
		super.doLayout();
		for (int i = 0; i < children.size(); i++) {
			((Control) children.elementAt(i)).doLayout();
		}
		placeChildren();
		if (layoutW == 0 && widthWeight == 0) {
			width = getPreferredWidth();
		}
		if (layoutH == 0 && heightWeight == 0) {
			height = getPreferredHeight();
		}
		// Placed again: a Layout centres the children in the final size.
		placeChildren();
	}

	private void placeChildren() {
		for (int i = 0; i < children.size(); i++) {
			place((Control) children.elementAt(i));
		}
	}

	void place(Control control) {
		if (layout != null) {
			layout.applyLayout(this, control);
		} else {
			control.x = control.layoutW == 0 ? control.layoutX - (control.width >> 1) : control.layoutX;
			control.y = control.layoutH == 0 ? control.layoutY - (control.height >> 1) : control.layoutY;
		}
	}

	/**
	 * Restarts the start animation and scrolls back to the start, here and in every container
	 * inside.
	 */
	void reset() {
		startAnimation.count = 0;
		endAnimation.count = 0;
		closing = false;
		scrolledX = 0;
		scrolledY = 0;
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof Container) {
				((Container) children.elementAt(i)).reset();
			}
		}
	}

	/**
	 * Advances the animations by one frame and raises START_ANIMATION_OVER and
	 * END_ANIMATION_OVER when they end.
	 */
	void animate() {
		if (!startAnimation.isAnimationOver() && ++startAnimation.count == startAnimation.frames) {
			post(EventManager.START_ANIMATION_OVER);
		}
		if (closing && !endAnimation.isAnimationOver() && ++endAnimation.count == endAnimation.frames) {
			post(EventManager.END_ANIMATION_OVER);
		}
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof Container) {
				((Container) children.elementAt(i)).animate();
			}
		}
	}

	private boolean isClosed() {
		return closing && endAnimation.isAnimationOver();
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (isClosed()) {
			return;
		}
		int offset = 0;
		if (!startAnimation.isAnimationOver()) {
			offset = -(Util.getActualY(this) + height) * (startAnimation.frames - startAnimation.count) / startAnimation.frames;
		} else if (closing) {
			offset = -(Util.getActualY(this) + height) * endAnimation.count / endAnimation.frames;
		}
		paint = paintFor(paint);
		canvas.save();
		canvas.translate(0, offset);
		if (cornerPngBg != null) {
			cornerPngBg.paint(canvas, 0, 0, width, height, cornerTint != null ? cornerTint : paint);
		}
		paintBackground(canvas, paint);
		paintChildren(canvas, paint);
		canvas.restore();
	}

	private void paintChildren(Canvas canvas, Paint paint) {
		for (int i = 0; i < children.size(); i++) {
			Control c = (Control) children.elementAt(i);
			if (c.visible) {
				canvas.save();
				canvas.translate(c.x - scrolledX, c.y - scrolledY);
				c.paint(canvas, paint);
				canvas.restore();
			}
		}
	}

	/**
	 * The deepest visible control at (px, py), given relative to this container's origin; this
	 * container when no child is there.
	 */
	Control hitTest(int px, int py) {
		px += scrolledX;
		py += scrolledY;
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = (Control) children.elementAt(i);
			if (c.visible && px >= c.x && py >= c.y && px < c.x + c.width && py < c.y + c.height) {
				return c instanceof Container ? ((Container) c).hitTest(px - c.x, py - c.y) : c;
			}
		}
		return this;
	}

	public void pointerPressed(int px, int py) {
		pressed = null;
		dragTarget = null;
		dragging = false;
		pressIgnored = isClosed() || !startAnimation.isAnimationOver();
		if (pressIgnored) {
			return;
		}
		for (Control c = hitTest(px - Util.getActualX(this), py - Util.getActualY(this)); c != parent; c = c.parent) {
			if (pressed == null && c.selectable && c.visible) {
				pressed = c;
			}
			if (dragTarget == null && c instanceof ScrollableContainer && ((ScrollableContainer) c).canScroll()) {
				dragTarget = (ScrollableContainer) c;
			}
		}
		if (pressed != null) {
			setFocus(pressed, false);
		}
		pressX = px;
		pressY = py;
		if (dragTarget != null) {
			dragStartX = dragTarget.scrolledX;
			dragStartY = dragTarget.scrolledY;
		}
	}

	public void pointerDragged(int px, int py) {
		if (dragTarget != null && (dragging || Math.abs(px - pressX) > DRAG_SLOP || Math.abs(py - pressY) > DRAG_SLOP)) {
			dragging = true;
			setFocus(null, false);
			pressed = null;
			dragTarget.scrollTo(dragStartX - (px - pressX), dragStartY - (py - pressY));
		}
	}

	/**
	 * Fires the pressed control when the release is still on it. A release that hits no control
	 * starts the end animation of a container that has one.
	 */
	public void pointerReleased(int px, int py) {
		Control control = pressed;
		pressed = null;
		if (control != null) {
			if (touch) {
				setFocus(null, false);
			}
			int cx = Util.getActualX(control), cy = Util.getActualY(control);
			if (!dragging && px >= cx && py >= cy && px < cx + control.width && py < cy + control.height) {
				control.fire();
			}
		} else if (!dragging && !pressIgnored && endAnimation.frames > 0) {
			closing = true;
		}
		if (dragTarget != null) {
			dragTarget.snap();
		}
		dragging = false;
		pressIgnored = false;
		dragTarget = null;
		EventQueue.getInstance().dispatch();
	}

	/**
	 * Up and left move the selection to the previous selectable control, down and right to the
	 * next one.
	 */
	public void keyPressed(int keyCode, int gameAction) {
		int step = 0;
		if (com.garlevel.utility.Util.isUpPressed(keyCode, gameAction) || com.garlevel.utility.Util.isLeftPressed(keyCode, gameAction)) {
			step = -1;
		} else if (com.garlevel.utility.Util.isDownPressed(keyCode, gameAction) || com.garlevel.utility.Util.isRightPressed(keyCode, gameAction)) {
			step = 1;
		}
		if (step != 0) {
			Vector list = new Vector();
			collectSelectable(list);
			if (!list.isEmpty()) {
				int index = list.indexOf(focus);
				index = index < 0 ? (step > 0 ? 0 : list.size() - 1) : (index + step + list.size()) % list.size();
				setFocus((Control) list.elementAt(index), true);
			}
		}
	}

	public void keyRepeated(int keyCode, int gameAction) {
		keyPressed(keyCode, gameAction);
	}

	public void keyReleased(int keyCode, int gameAction) {
		if (focus != null && com.garlevel.utility.Util.isFirePressed(keyCode, gameAction)) {
			focus.fire();
		}
		EventQueue.getInstance().dispatch();
	}

	void collectSelectable(Vector list) {
		for (int i = 0; i < children.size(); i++) {
			Control c = (Control) children.elementAt(i);
			if (c.visible) {
				if (c.selectable) {
					list.addElement(c);
				}
				if (c instanceof Container) {
					((Container) c).collectSelectable(list);
				}
			}
		}
	}

	/**
	 * Moves the selection highlight to the control and, with reveal, scrolls it into view.
	 */
	void setFocus(Control control, boolean reveal) {
		if (focus != null) {
			focus.selected = false;
		}
		focus = control;
		if (control != null) {
			control.selected = true;
			for (Container c = control.parent; reveal && c != null; c = c.parent) {
				if (c instanceof ScrollableContainer) {
					((ScrollableContainer) c).showChildOf(control);
				}
			}
		}
	}

	/**
	 * Clears pressed and selected state and resets; without touch the first selectable control
	 * gets the selection.
	 */
	void prepare() {
		pressed = null;
		dragTarget = null;
		dragging = false;
		setFocus(null, false);
		reset();
		if (!touch) {
			Vector list = new Vector();
			collectSelectable(list);
			if (!list.isEmpty()) {
				setFocus((Control) list.elementAt(0), true);
			}
		}
	}
}
