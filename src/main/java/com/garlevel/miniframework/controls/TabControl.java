package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;

/**
 * Holds tab panes and the controls they show; only the selected pane's content is visible.
 */
public class TabControl extends Container {

	private TabPane selectedTabPane;

	public void selectTabPane(TabPane tabPane) {
		selectedTabPane = tabPane;
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof TabPane) {
				TabPane pane = (TabPane) children.elementAt(i);
				pane.getContent().setVisible(pane == tabPane);
			}
		}
	}

	TabPane getSelectedTabPane() {
		return selectedTabPane;
	}
}
