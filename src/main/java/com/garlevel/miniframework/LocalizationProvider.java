/*
 * Maps an integer key to the text for that key.
 */
package com.garlevel.miniframework;

public interface LocalizationProvider {

    String getLocalText(int key);
}
