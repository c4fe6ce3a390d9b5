/*
 * Keeps one static timestamp for the whole process, so a click on any view counts against clicks
 * on every other view.
 */
package com.ca.dg.util;

/**
 * Click debounce.
 */
public class UIHelper {
    private static final long INTERVAL = 1000;
    private static long lastClick;

    /**
     * @return true for a click, false for a repeat within a second of the last accepted one
     */
    public static synchronized boolean isSingleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
