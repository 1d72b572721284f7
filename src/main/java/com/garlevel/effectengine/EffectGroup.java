package com.garlevel.effectengine;

import java.util.Vector;

/**
 * The effects and shapes of one effect file. Effects are indexed by the id the file gives them.
 */
public class EffectGroup {
	Vector<Effect> effects = new Vector<Effect>();
	Vector<Shape> shapes = new Vector<Shape>();

	public Effect getEffect(int id) {
		return effects.elementAt(id);
	}
}
