/*
 * Callback for Event objects, with constants 0 to 6 for the kinds of event.
 */
package com.garlevel.miniframework;

public interface EventManager {

    int CONTROL_CLICKED = 0;
    int SELECTION_CHANGED = 1;
    int STATE_CHANGED = 2;
    int RADIO_GROUP_ITEAM_SELECTED = 3;
    int FIRE_PRESSED = 4;

    int START_ANIMATION_OVER = 5;
    int END_ANIMATION_OVER = 6;

    public void event(Event event);
}
