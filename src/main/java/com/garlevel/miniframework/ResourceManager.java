package com.garlevel.miniframework;

import java.util.Vector;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;

/**
 * Numbered slots of fonts, images, PNG boxes and GTantra sheets. A screen fills the slots, then
 * loads its layout, which takes what it needs from them by number; later screens reuse the same
 * numbers.
 */
public class ResourceManager {

	private static ResourceManager instance;

	private final Vector fonts = new Vector();
	private final Vector images = new Vector();
	private final Vector pngBoxes = new Vector();
	private final Vector gTantras = new Vector();

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	private static void put(Vector slots, int index, Object resource) {
		if (slots.size() <= index) {
			slots.setSize(index + 1);
		}
		slots.setElementAt(resource, index);
	}

	private static Object get(Vector slots, int index) {
		return index < slots.size() ? slots.elementAt(index) : null;
	}

	public void setFontResource(int index, GFont font) {
		put(fonts, index, font);
	}

	public GFont getFontResource(int index) {
		return (GFont) get(fonts, index);
	}

	public void setImageResource(int index, Bitmap image) {
		put(images, index, image);
	}

	public Bitmap getImageResource(int index) {
		return (Bitmap) get(images, index);
	}

	public void setPNGBoxResource(int index, CornersPNGBox box) {
		put(pngBoxes, index, box);
	}

	public CornersPNGBox getPNGBoxResource(int index) {
		return (CornersPNGBox) get(pngBoxes, index);
	}

	public void setGTantraResource(int index, GTantra gTantra) {
		put(gTantras, index, gTantra);
	}

	public GTantra getGTantraResource(int index) {
		return (GTantra) get(gTantras, index);
	}

	/**
	 * Empties every slot, so the resources can be freed once the layouts are built.
	 */
	public void clear() {
		fonts.removeAllElements();
		images.removeAllElements();
		pngBoxes.removeAllElements();
		gTantras.removeAllElements();
	}
}
