/*
 * Holds the live items in one list guarded by its own lock, because addItem may run off the UI
 * thread while onDraw runs on it. Each frame draws every item, removes those that have left, and
 * asks for another frame only while some remain. An idle view does no work until the next addItem.
 */
package com.ca.dg.view.custom.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The barrage over the video: items scroll across and are dropped once they have left. Items may
 * be added from any thread (the chat socket's); an item with y 0 gets the next row in turn.
 */
public class DanmakuView extends View {
    private final List<DanmakuDataItem> items = new ArrayList<>();
    private int row;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(DanmakuDataItem item) {
        // The row counter is read and advanced under the same lock, so items added from two
        // threads never take the same row step.
        synchronized (items) {
            if (item.getY() == 0) {
                // Rows are the view height divided by the item height, at least 1. A height of 300
                // and items of 60 give 5 rows, and the item at row count 7 goes to row 7 % 5 = 2,
                // y 120. Before layout the height is 0, so every such item gets y 0.
                int rows = Math.max(1, getHeight() / Math.max(1, item.getHeight()));
                item.setY(row % rows * item.getHeight());
                row++;
            }
            items.add(item);
        }
        // postInvalidate rather than invalidate, because this may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Adds each item of the list, last one first when backwards.
     */
    public void addItem(List<DanmakuDataItem> list, boolean backwards) {
        for (int i = 0; i < list.size(); i++) {
            addItem(list.get(backwards ? list.size() - 1 - i : i));
        }
    }

    public void show() {
        // While INVISIBLE, onDraw does not run, so items neither move nor drop out. On its next
        // draw each item moves by the whole time that has passed.
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void destroy() {
        synchronized (items) {
            // row is not reset here, so later items carry on the row cycle where it stopped.
            items.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (items) {
            for (Iterator<DanmakuDataItem> it = items.iterator(); it.hasNext(); ) {
                DanmakuDataItem item = it.next();
                item.draw(canvas);
                if (item.isOut()) {
                    it.remove();
                }
            }
            if (!items.isEmpty()) {
                // Keeps the redraw loop going each frame. Once the list is empty the loop stops
                // until addItem posts a new invalidate.
                postInvalidateOnAnimation();
            }
        }
    }
}
