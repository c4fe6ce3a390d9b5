/*
 * Drives a BetBaseView from tests by area index into its mAll chips. tap sends a down and an up
 * touch at the area's centre, then drains the main looper so work posted by the touch handling
 * runs. rect and amount read the same chip's bounds and bet.
 */
package com.ca.dg.view.custom.bet;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

/** Test helper: a finger's tap on one of a bet view's areas, as a player places a chip. */
public class BetTaps {

    public static void tap(BetBaseView betView, int area) {
        BetChip chip = betView.mAll[area];
        // The centre uses integer division: left 0 and right 101 give x 50.
        int x = (chip.left + chip.right) / 2, y = (chip.top + chip.bottom) / 2;
        long t = SystemClock.uptimeMillis();
        // Both events share one timestamp and meta state 0, so the view sees an instant tap rather
        // than a long press or a drag.
        betView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        betView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted, such as toasts or service starts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The area's bounds in the bet view. */
    public static Rect rect(BetBaseView betView, int area) {
        BetChip chip = betView.mAll[area];
        return new Rect(chip.left, chip.top, chip.right, chip.bottom);
    }

    public static int amount(BetBaseView betView, int area) {
        return betView.mAll[area].getBetAmount();
    }
}
