package com.garlevel.utility;

/**
 * One touch for a TouchProcessHandler: the MotionEvent action (0 down, 1 up, 2 move) and the
 * point.
 */
public class TouchRequestObject {
	private int eventType;
	private int x;
	private int y;

	public TouchRequestObject(int eventType, int x, int y) {
		this.eventType = eventType;
		this.x = x;
		this.y = y;
	}

	public int getEventType() {
		return eventType;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
