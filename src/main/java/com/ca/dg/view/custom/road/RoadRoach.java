/*
 * Cockroach road: all grid setup comes from the big eye road, and only the reference distance and
 * the two images change. super.initView must run first, since it allocates mBitmaps and sets the
 * values replaced here.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.AttributeSet;

import com.ca.dg.R;

/**
 * Cockroach road: each big-road cell from the second cell of the fourth column on is red or blue by
 * comparing with the column three before it (RoadBase.getType with referColNum 3). Drawn as slashes
 * in half-size cells, laid out and scrolled as the big eye road.
 */
public class RoadRoach extends RoadBigEye {

    public RoadRoach(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        referColNum = 3;
        mStartRefer = new Point(3, 0);
        mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_xiexian_banker);
        mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_xiexian_player);
    }
}
