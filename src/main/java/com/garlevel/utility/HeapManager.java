/*
 * Lazily created singleton with two string-keyed tables, one of ImageInfo and one of GTInfo. Its
 * load, recycle and print methods leave both tables unchanged, and findImage and findGT return
 * null.
 */
package com.garlevel.utility;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GTantra;

import java.util.Hashtable;

public class HeapManager {

	private static HeapManager instance;

	private static final String LOG_TAG = "HEAP";

	private Hashtable<String, ImageInfo> table = new Hashtable<String, ImageInfo>();

	private Hashtable<String, GTInfo> tableGt = new Hashtable<String, GTInfo>();

	public void recycle(Bitmap img) {
	}

	public KeyPair findImage(Bitmap img) {
		return null;
	}

	/**
	 * The first call creates the instance; later calls return that same one.
	 */
	public static HeapManager getInstance() {
		if (instance == null) {
			instance = new HeapManager();
		}
		return instance;
	}

	public void printInfo(String key) {
	}

	public void loadImage(String key, Bitmap img) {
	}

	public KeyPairGt findGT(GTantra gt) {
		return null;
	}	

	public void loadGT(String key, GTantra gt) {
	}

	public void recycleGT(GTantra gt) {
	}
	
}
