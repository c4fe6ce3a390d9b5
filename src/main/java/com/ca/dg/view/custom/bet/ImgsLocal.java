/*
 * Mutable holder of a chip's position and bitmap index. Callers use the public fields directly,
 * and the int setters let an animator drive x and y by property name.
 */
package com.ca.dg.view.custom.bet;

/**
 * Where a chip image is drawn on a bet view (its top-left corner) and which chip bitmap it is.
 * ObjectAnimator moves it through setX and setY.
 */
public class ImgsLocal {
    public int x;
    public int y;
    public int bitIndex;

    public ImgsLocal() {
    }

    public ImgsLocal(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
