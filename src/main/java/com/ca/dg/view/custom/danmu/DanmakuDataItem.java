/*
 * Contract between DanmakuView and its items. The view draws every item each frame and drops it
 * once isOut is true. It uses getY, setY and getHeight to give rowless items a row.
 */
package com.ca.dg.view.custom.danmu;

import android.graphics.Canvas;

/**
 * One barrage item as DanmakuView runs it.
 */
public interface DanmakuDataItem {

    /**
     * Moves the item on by the time since its last draw and draws it there.
     */
    void draw(Canvas canvas);

    /**
     * True once the item has left the view on the left.
     */
    boolean isOut();

    int getY();

    void setY(int y);

    int getHeight();
}
