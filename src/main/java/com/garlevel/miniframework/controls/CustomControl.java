package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/**
 * Base of the game's own controls, which draw and size themselves.
 */
public abstract class CustomControl extends Control {

	public CustomControl() {
	}

	public CustomControl(int id) {
		this.id = id;
	}

	public abstract int getClassCode();
}
