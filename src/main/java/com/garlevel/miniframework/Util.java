package com.garlevel.miniframework;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.cutomcontrol.GTFrameControl;
import com.garlevel.rewards.Rewards;

/**
 * Loads .menuex layouts and works on the loaded control trees.
 * <p>
 * A .menuex file is UTF-8 text with one control per line; blank lines and lines starting with #
 * are skipped. A line is "type id x y w h key=value ...", indented deeper than the line of the
 * container it belongs to; the first line is the root and has type scroll. Positions and sizes
 * are in the units of the design size given to loadContainer. A size of 0 takes the control's
 * preferred size and then x or y is the control's centre. Types: box (Container), scroll
 * (ScrollableContainer), tabs (TabControl), tab (TabPane: its first child is the tab button, c=
 * names the control shown while the tab is selected), text, mtext (MultilineTextControl), img
 * (ImageControl), toggle (ToggleIconControl), dummy, my (Mycustomcontrol), frame
 * (GTFrameControl) and reward (Rewards). Keys, read in line order: sel=1 selectable, hide=1
 * hidden, bg= and bc= background and border colour (hex ARGB), b= and sb= background image slot
 * and its selected variant, ww= and hw= width and height weight, f= and sf= font slot and
 * selection font slot, p= and sp= palette and selection palette, i= image slot, si= toggled image
 * slot, box= PNG box slot, lay=h or lay=v followed by the gap (children in a centred row or
 * column), anim= and end= start and end animation frames, c= tab content id, k= identifier of a
 * custom control, g= GTantra slot (-1 for none), fr= frame and m= module of a GTFrameControl. A
 * text is given last, as t= followed by the rest of the line.
 */
public class Util {

	private static int designWidth = 1, designHeight = 1, screenWidth = 1, screenHeight = 1;

	static int scaleX(int value) {
		return value * screenWidth / designWidth;
	}

	static int scaleY(int value) {
		return value * screenHeight / designHeight;
	}

	public static ScrollableContainer loadContainer(byte[] data, int designW, int designH, int screenW, int screenH, boolean touch) {
		designWidth = designW;
		designHeight = designH;
		screenWidth = screenW;
		screenHeight = screenH;
		ResourceManager resources = ResourceManager.getInstance();
		ScrollableContainer root = null;
		Vector parents = new Vector();
		Vector indents = new Vector();
		Vector tabs = new Vector();
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		for (int l = 0; l < lines.length; l++) {
			String line = lines[l].trim();
			if (line.length() == 0 || line.charAt(0) == '#') {
				continue;
			}
			int indent = lines[l].indexOf(line.charAt(0));
			String text = null;
			int textAt = line.indexOf(" t=");
			if (textAt >= 0) {
				text = line.substring(textAt + 3);
				line = line.substring(0, textAt);
			}
			String[] f = line.split("\\s+");
			int id = Integer.parseInt(f[1]);
			Control c = create(f[0], id, f);
			c.id = id;
			c.layoutX = scaleX(Integer.parseInt(f[2]));
			c.layoutY = scaleY(Integer.parseInt(f[3]));
			c.layoutW = scaleX(Integer.parseInt(f[4]));
			c.layoutH = scaleY(Integer.parseInt(f[5]));
			for (int i = 6; i < f.length; i++) {
				String key = f[i].substring(0, f[i].indexOf('='));
				String value = f[i].substring(key.length() + 1);
				apply(c, key, value, resources);
			}
			if (text != null) {
				((TextControl) c).setText(text);
			}
			if (c instanceof TabPane) {
				tabs.addElement(c);
			}
			while (!indents.isEmpty() && ((Integer) indents.lastElement()).intValue() >= indent) {
				indents.removeElementAt(indents.size() - 1);
				parents.removeElementAt(parents.size() - 1);
			}
			if (parents.isEmpty()) {
				root = (ScrollableContainer) c;
			} else {
				((Container) parents.lastElement()).addChild(c);
			}
			if (c instanceof Container) {
				parents.addElement(c);
				indents.addElement(Integer.valueOf(indent));
			}
		}
		for (int i = 0; i < tabs.size(); i++) {
			TabPane tab = (TabPane) tabs.elementAt(i);
			tab.setContent(findControl(root, tab.getContentId()));
		}
		// Backwards, so that the first tab of each tab control ends up selected.
		for (int i = tabs.size() - 1; i >= 0; i--) {
			((TabControl) ((TabPane) tabs.elementAt(i)).getParent()).selectTabPane((TabPane) tabs.elementAt(i));
		}
		root.touch = touch;
		reallignContainer(root);
		prepareDisplay(root);
		return root;
	}

	private static int value(String[] f, String key, int otherwise) {
		for (int i = 6; i < f.length; i++) {
			if (f[i].startsWith(key + "=")) {
				return Integer.parseInt(f[i].substring(key.length() + 1));
			}
		}
		return otherwise;
	}

	private static Control create(String type, int id, String[] f) {
		switch (type) {
		case "scroll":
			return new ScrollableContainer();
		case "box":
			return new Container();
		case "tabs":
			return new TabControl();
		case "tab":
			return new TabPane();
		case "text":
			return new TextControl();
		case "mtext":
			return new MultilineTextControl();
		case "img":
			return new ImageControl();
		case "toggle":
			return new ToggleIconControl();
		case "dummy":
			return new DummyControl();
		case "my":
			return new Mycustomcontrol(id, value(f, "k", 0));
		case "frame":
			int slot = value(f, "g", -1);
			return new GTFrameControl(id, value(f, "k", 0), slot < 0 ? null : ResourceManager.getInstance().getGTantraResource(slot),
					value(f, "fr", 0), value(f, "m", 0));
		case "reward":
			return new Rewards(id, value(f, "k", 0));
		}
		throw new IllegalArgumentException("unknown control type " + type);
	}

	private static void apply(Control c, String key, String value, ResourceManager resources) {
		switch (key) {
		case "sel":
			c.selectable = true;
			break;
		case "hide":
			c.visible = false;
			break;
		case "bg":
			c.bgColor = (int) Long.parseLong(value, 16);
			break;
		case "bc":
			c.borderColor = (int) Long.parseLong(value, 16);
			break;
		case "b":
			c.bgImage = resources.getImageResource(Integer.parseInt(value));
			break;
		case "sb":
			c.selectionBgImage = resources.getImageResource(Integer.parseInt(value));
			break;
		case "ww":
			c.widthWeight = Integer.parseInt(value);
			break;
		case "hw":
			c.heightWeight = Integer.parseInt(value);
			break;
		case "f":
			((TextControl) c).setFont(resources.getFontResource(Integer.parseInt(value)));
			((TextControl) c).setSelectionFont(resources.getFontResource(Integer.parseInt(value)));
			break;
		case "sf":
			((TextControl) c).setSelectionFont(resources.getFontResource(Integer.parseInt(value)));
			break;
		case "p":
			((TextControl) c).setPallate(Integer.parseInt(value));
			((TextControl) c).setSelectionPallate(Integer.parseInt(value));
			break;
		case "sp":
			((TextControl) c).setSelectionPallate(Integer.parseInt(value));
			break;
		case "i":
			((ImageControl) c).setIcon(resources.getImageResource(Integer.parseInt(value)));
			break;
		case "si":
			((ToggleIconControl) c).setToggledIcon(resources.getImageResource(Integer.parseInt(value)));
			break;
		case "box":
			((Container) c).setCornerPngBg(resources.getPNGBoxResource(Integer.parseInt(value)));
			break;
		case "lay":
			((Container) c).layout = new LinearLayout(value.charAt(0) == 'h', Integer.parseInt(value.substring(1)));
			((Container) c).layout.port();
			break;
		case "anim":
			((Container) c).startAnimation = new Container.Animation(Integer.parseInt(value));
			break;
		case "end":
			((Container) c).endAnimation = new Container.Animation(Integer.parseInt(value));
			break;
		case "c":
			((TabPane) c).setContentId(Integer.parseInt(value));
			break;
		}
	}

	/**
	 * The control with the id, searched depth first from the container itself; null when there
	 * is none.
	 */
	public static Control findControl(ScrollableContainer container, int id) {
		return find(container, id);
	}

	private static Control find(Control control, int id) {
		if (control.id == id) {
			return control;
		}
		if (control instanceof Container) {
			Vector children = ((Container) control).children;
			for (int i = 0; i < children.size(); i++) {
				Control found = find((Control) children.elementAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Screen x of the control, with the scrolling of the containers it is in.
	 */
	public static int getActualX(Control control) {
		int x = 0;
		for (Control c = control; c != null; c = c.parent) {
			x += c.x - (c.parent == null ? 0 : c.parent.scrolledX);
		}
		return x;
	}

	public static int getActualY(Control control) {
		int y = 0;
		for (Control c = control; c != null; c = c.parent) {
			y += c.y - (c.parent == null ? 0 : c.parent.scrolledY);
		}
		return y;
	}

	public static int getScaleValue(int value, int scalePercent) {
		return com.garlevel.utility.Util.getScaleValue(value, scalePercent);
	}

	public static boolean isInRect(int x, int y, int width, int height, int pointX, int pointY) {
		return com.garlevel.utility.Util.isInRect(x, y, width, height, pointX, pointY);
	}

	/**
	 * Readies the container to be shown: animations restart, scrolling goes back to the start and
	 * pressed or selected states are cleared.
	 */
	public static void prepareDisplay(ScrollableContainer container) {
		container.prepare();
	}

	/**
	 * Lays the container out again after its controls changed (texts, visibility, weights), and
	 * restarts its animations.
	 */
	public static void reallignContainer(ScrollableContainer container) {
		container.doLayout();
		if (container.parent != null) {
			container.parent.place(container);
		}
		container.reset();
	}

	/**
	 * Gives the control the selection of the layout it is in.
	 */
	public static void selectControl(Control control) {
		Container root = control.parent;
		while (root.parent != null) {
			root = root.parent;
		}
		root.setFocus(control, true);
	}
}
