package com.garlevel.miniframework;

import java.util.Vector;

/**
 * Events wait here until the input or paint pass that raised them is over, so a handler that
 * changes screens never runs in the middle of one.
 */
public class EventQueue {

	private static EventQueue instance;

	private final Vector events = new Vector();

	public static EventQueue getInstance() {
		if (instance == null) {
			instance = new EventQueue();
		}
		return instance;
	}

	void post(Event event) {
		events.addElement(event);
	}

	/**
	 * Delivers the waiting events in the order they were raised.
	 */
	void dispatch() {
		while (!events.isEmpty()) {
			Event event = (Event) events.elementAt(0);
			events.removeElementAt(0);
			event.target.event(event);
		}
	}

	/**
	 * Drops the events not delivered yet.
	 */
	public void reset() {
		events.removeAllElements();
	}
}
