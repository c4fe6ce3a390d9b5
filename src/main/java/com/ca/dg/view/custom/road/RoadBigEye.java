/*
 * Sets up RoadBase for the big eye road: six rows of cells in three grid rows, and 100 cell
 * columns in 50 grid columns. Each big-road streak is compared with the one before it. Placement
 * and drawing are RoadBase's. RoadSmallEye and RoadRoach reuse this setup and change only the
 * reference distance and the images.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ca.dg.R;

/**
 * Big eye road: each big-road cell from the second cell of the second column on is red or blue
 * by comparing with the column before it (RoadBase.getType with referColNum 1). Drawn as rings in
 * half-size cells.
 */
public class RoadBigEye extends RoadBase {

    public RoadBigEye(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initBitmaps runs once, at the first global layout; the listener removes itself so it
        // does not repeat.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initBitmaps();
            }
        });
    }

    @Override
    protected void initView() {
        // Six rows of cells in three rows of grid lines: each grid square holds four cells.
        ROW = 3;
        rowNum = 6;
        colNum = 100;
        // COL is half of colNum, as ROW is half of rowNum, because each grid square holds two
        // cells each way.
        COL = colNum / 2;
        referColNum = 1;
        mStartRefer = new Point(1, 0);
        startTrun = new int[colNum];
        // 0 red, 1 blue (value t - 1).
        mBitmaps = new Bitmap[2];
        mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_1);
        mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_5);
    }

    @Override
    protected void drawRoad() {
        super.drawRoad();
        scrollToLast();
    }
}
