package com.garlevel.utility;

import android.content.Context;

/**
 * The game's save store. Every value goes, boxed in its own type, into the one serialized
 * Hashtable that SQLGlobalStorage keeps in SQLite, so after a restart getValue returns the same
 * Boolean, Integer, Long, String or int[] that was added.
 */
public class GlobalStorage {

	private static GlobalStorage instance;

	public static GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	/**
	 * Opens the store and reads back what was saved. SQLite is the only store, so useSQL changes
	 * nothing.
	 */
	public void init(Context context, boolean useSQL) {
		SQLGlobalStorage.init(context);
	}

	/**
	 * Returns null for a key never added.
	 */
	public Object getValue(String key) {
		return SQLGlobalStorage.getInstance().getValue(key);
	}

	public void addValue(String key, String value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void addValue(String key, boolean value) {
		SQLGlobalStorage.getInstance().addValue(key, Boolean.valueOf(value));
	}

	public void addValue(String key, int value) {
		SQLGlobalStorage.getInstance().addValue(key, Integer.valueOf(value));
	}

	public void addValue(String key, long value) {
		SQLGlobalStorage.getInstance().addValue(key, Long.valueOf(value));
	}

	public void addValue(String key, int[] value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}
}
