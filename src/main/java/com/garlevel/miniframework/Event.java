package com.garlevel.miniframework;

/**
 * Something a control did (an EventManager event type), on its way to the event manager of the
 * layout it belongs to.
 */
public class Event {

	private final int eventId;
	private final Control source;
	final EventManager target;

	Event(int eventId, Control source, EventManager target) {
		this.eventId = eventId;
		this.source = source;
		this.target = target;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
