/*
 * Callbacks PokerView fires on touch down, touch up, and the first full-face draw.
 */
package com.ca.dg.view.custom.other;

public interface PokerCallBack {
    void onTouchUp();

    void onTouchDown();

    void onDrawOver();
}
