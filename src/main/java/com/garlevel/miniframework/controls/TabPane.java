package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;

/**
 * The tab of a TabControl: its bounds are the tab itself, its first child the tab button's text,
 * and its content a control of the TabControl that shows while this tab is selected. Pressing it
 * selects it.
 */
public class TabPane extends Container {

	private int contentId;
	private Control content;

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public int getContentId() {
		return contentId;
	}

	public void setContent(Control content) {
		this.content = content;
	}

	public Control getContent() {
		return content;
	}

	public TextControl getTabButton() {
		return (TextControl) getChild(0);
	}

	public int getFinalX() {
		return Util.getActualX(this);
	}

	public int getFinalY() {
		return Util.getActualY(this);
	}

	public int getFinalWidth() {
		return getWidth();
	}

	public int getFinalHeight() {
		return getHeight();
	}

	@Override
	protected boolean isHighlighted() {
		return super.isHighlighted() || ((TabControl) getParent()).getSelectedTabPane() == this;
	}

	@Override
	protected void fire() {
		((TabControl) getParent()).selectTabPane(this);
		super.fire();
	}
}
