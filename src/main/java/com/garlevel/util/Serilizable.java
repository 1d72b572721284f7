package com.garlevel.util;

/**
 * Marks types that can be saved and restored.
 */
public interface Serilizable {
}
