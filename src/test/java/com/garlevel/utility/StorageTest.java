package com.garlevel.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The save store (GlobalStorage on SQLGlobalStorage): every value type written comes back with
 * its type and value after the store is opened again from its database, as after a restart; a
 * value written again replaces the old one, also across a restart; writes from two threads are
 * all kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	/** Opens the store again from the database, as the game does when it starts. */
	private GlobalStorage reopen() {
		SQLGlobalStorage.getInstance().close();
		GlobalStorage.getInstance().init(activity, true);
		return GlobalStorage.getInstance();
	}

	@Test
	public void everyTypeComesBackWithItsTypeAfterARestart() {
		GlobalStorage store = GlobalStorage.getInstance();
		store.init(activity, true);
		assertNull("nothing on a first start", store.getValue("gems"));
		store.addValue("flag", true);
		store.addValue("gems", 27679);
		store.addValue("time", 1700000000123L);
		store.addValue("day", "17");
		store.addValue("medals", new int[] { 0, 2, 3 });

		store = reopen();
		assertEquals(Boolean.TRUE, store.getValue("flag"));
		assertEquals(Integer.valueOf(27679), store.getValue("gems"));
		assertEquals(Long.valueOf(1700000000123L), store.getValue("time"));
		assertEquals("17", store.getValue("day"));
		assertArrayEquals(new int[] { 0, 2, 3 }, (int[]) store.getValue("medals"));
		assertNull(store.getValue("never written"));
	}

	@Test
	public void aValueWrittenAgainReplacesTheOldOne() {
		GlobalStorage store = GlobalStorage.getInstance();
		store.init(activity, true);
		store.addValue("MAX_UNLOCKED_LEVELS", 3);
		store.addValue("MAX_UNLOCKED_LEVELS", 4);
		assertEquals(4, store.getValue("MAX_UNLOCKED_LEVELS"));
		store = reopen();
		assertEquals(4, store.getValue("MAX_UNLOCKED_LEVELS"));
		store.addValue("MAX_UNLOCKED_LEVELS", 5);
		store = reopen();
		assertEquals(5, store.getValue("MAX_UNLOCKED_LEVELS"));
	}

	@Test
	public void writesFromTwoThreadsAreAllKept() throws Exception {
		GlobalStorage.getInstance().init(activity, true);
		Thread[] threads = new Thread[2];
		for (int t = 0; t < threads.length; t++) {
			final int thread = t;
			threads[t] = new Thread(() -> {
				for (int i = 0; i < 40; i++) {
					GlobalStorage.getInstance().addValue("t" + thread + "k" + i, i);
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		GlobalStorage store = reopen();
		for (int t = 0; t < threads.length; t++) {
			for (int i = 0; i < 40; i++) {
				assertEquals("t" + t + "k" + i, i, store.getValue("t" + t + "k" + i));
			}
		}
	}
}
