/*
 * Starts the whole game through GameTest, fills any ResourceManager slot it left empty, then loads
 * every .menuex asset with Util.loadContainer. The result is compared with a tree built from the
 * raw lines: each line's id, its indentation, and the index of the nearest earlier line with
 * smaller indentation as its parent. A pre-order walk of the loaded tree must match those lines
 * one for one, in order, parent for parent, with the root as wide as its line says.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.garlevel.baseballvszombiesreturns.GameTest;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Every .menuex layout of the game loads, once the game has started and loaded what its controls
 * draw, into a tree with the nesting its indentation gives: a control for each line, in line
 * order, each inside the nearest line above it that is indented less.
 */
public class GameLayoutsTest extends GameTest {

	/**
	 * Adds the control, then recurses into each child of a Container in order, which gives the
	 * same order as the file's lines.
	 */
	private static void preOrder(Control control, List<Control> out) {
		out.add(control);
		if (control instanceof Container) {
			Vector children = ((Container) control).children;
			for (int i = 0; i < children.size(); i++) {
				preOrder((Control) children.elementAt(i), out);
			}
		}
	}

	@Test
	public void everyLayoutOfTheGameLoadsWithTheNestingOfItsIndentation() throws Exception {
		// Waits up to 20000 ms for canvasState to reach 33, then stops the canvas thread and lets
		// 200 ms pass before the slots are read.
		start();
		assertTrue(host.waitUntil(() -> host.canvasState() == 33, 20000));
		host.activity.getCanvas().threadStop();
		host.waitMs(200);
		// the slots the layouts read keep what the game put there; empty ones get stand-ins
		ResourceManager slots = ResourceManager.getInstance();
		GFont font = new GFont(0, "ARIAL_0.TTF", host.activity);
		Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		// Every null font, image or box slot from 0 to 29 is filled, so each slot that a layout
		// names holds something.
		for (int i = 0; i < 30; i++) {
			if (slots.getFontResource(i) == null) {
				slots.setFontResource(i, font);
			}
			if (slots.getImageResource(i) == null) {
				slots.setImageResource(i, image);
			}
			if (slots.getPNGBoxResource(i) == null) {
				slots.setPNGBoxResource(i, new CornersPNGBox(image, image, image, 0xFF202020, image));
			}
		}

		int files = 0;
		for (String name : host.activity.getAssets().list("")) {
			if (!name.endsWith(".menuex")) {
				continue;
			}
			files++;
			byte[] data = GTantra.getFileByteData("/" + name, host.activity);
			List<Integer> ids = new ArrayList<>();
			List<Integer> parents = new ArrayList<>();
			List<Integer> indents = new ArrayList<>();
			int rootWidth = 0;
			for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
				String trimmed = line.trim();
				if (trimmed.isEmpty() || trimmed.startsWith("#")) {
					continue;
				}
				// The indent is the position of the first non-blank character in the untrimmed
				// line.
				int indent = line.indexOf(trimmed.charAt(0));
				int parent = -1;
				// Scanning back from the latest line, the first line indented less is the parent,
				// and -1 marks the root.
				for (int i = ids.size() - 1; i >= 0; i--) {
					if (indents.get(i) < indent) {
						parent = i;
						break;
					}
				}
				String[] fields = trimmed.split("\\s+");
				if (ids.isEmpty()) {
					// Field 4 of the first line is the root's width, and field 1 of every line is
					// its id.
					rootWidth = Integer.parseInt(fields[4]);
				}
				ids.add(Integer.parseInt(fields[1]));
				parents.add(parent);
				indents.add(indent);
			}
			// Design and screen are both 1280x800, so the root keeps its line's width unscaled.
			ScrollableContainer root = Util.loadContainer(data, 1280, 800, 1280, 800, true);
			List<Control> controls = new ArrayList<>();
			preOrder(root, controls);
			assertEquals(name + ": a control for each line", ids.size(), controls.size());
			for (int i = 0; i < ids.size(); i++) {
				Control control = controls.get(i);
				assertEquals(name + ": control " + i + " in line order", (int) ids.get(i), control.getId());
				Control parent = parents.get(i) < 0 ? null : controls.get(parents.get(i));
				assertSame(name + ": control " + ids.get(i) + " sits in the line above it that is indented less", parent,
						control.getParent());
			}
			assertEquals(name + ": the root is as wide as its line says", rootWidth, root.getWidth());
		}
		assertTrue("the game has its layouts", files >= 20);
	}
}
