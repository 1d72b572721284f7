/*
 * Chooses the index of the child to select next, given the current index, a traversal value and
 * the container.
 */
package com.garlevel.miniframework;

public interface CustomSelector {

    public int getNextChildIndex(int currentSelectedIndex, int traversal, Container container);

}
