package com.garlevel.effectengine;

import java.util.StringTokenizer;
import java.util.Vector;

import android.graphics.Color;

/**
 * Reads effect files. The file is text, one entry a line; lines starting with any other word
 * are comments:
 *   shape id rect|oval width height #AARRGGBB
 *   effect id [id ...]                  (the following particles belong to each of these ids)
 *   p shapeId startFrame lifeFrames x y vx vy
 * Shapes must come before the particles that use them. Sizes scale with setResizePercent,
 * positions and speeds with setResizePercentBgRelate (both offsets from 100).
 */
public class Util {
	private static int resizePercent = 0;
	private static int resizePercentBgRelate = 0;

	public static void setResizePercent(int percent) {
		resizePercent = percent;
	}

	public static void setResizePercentBgRelate(int percent) {
		resizePercentBgRelate = percent;
	}

	public static Shape findShape(EffectGroup group, int id) {
		for (int i = 0; i < group.shapes.size(); i++) {
			if (group.shapes.elementAt(i).id == id) {
				return group.shapes.elementAt(i);
			}
		}
		return null;
	}

	public static EffectGroup loadEffect(byte[] data) {
		EffectGroup group = new EffectGroup();
		float size = (100 + resizePercent) / 100f;
		float move = (100 + resizePercentBgRelate) / 100f;
		Vector<Effect> current = new Vector<Effect>();
		StringTokenizer lines = new StringTokenizer(new String(data), "\r\n");
		while (lines.hasMoreTokens()) {
			String[] t = lines.nextToken().trim().split("\\s+");
			if (t[0].equals("shape")) {
				group.shapes.addElement(new Shape(Integer.parseInt(t[1]), t[2].equals("oval"),
						(int) (Integer.parseInt(t[3]) * size), (int) (Integer.parseInt(t[4]) * size), Color.parseColor(t[5])));
			} else if (t[0].equals("effect")) {
				current.removeAllElements();
				for (int i = 1; i < t.length; i++) {
					int id = Integer.parseInt(t[i]);
					if (id >= group.effects.size()) {
						group.effects.setSize(id + 1);
					}
					Effect effect = new Effect();
					group.effects.setElementAt(effect, id);
					current.addElement(effect);
				}
			} else if (t[0].equals("p")) {
				Shape shape = findShape(group, Integer.parseInt(t[1]));
				float[] particle = new float[6];
				for (int i = 0; i < 6; i++) {
					particle[i] = Float.parseFloat(t[i + 2]) * (i < 2 ? 1 : move);
				}
				for (int i = 0; i < current.size(); i++) {
					current.elementAt(i).addParticle(shape, particle);
				}
			}
		}
		return group;
	}
}
