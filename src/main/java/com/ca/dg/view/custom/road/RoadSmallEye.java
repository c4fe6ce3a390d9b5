/*
 * Small road: all grid setup comes from the big eye road, and only the reference distance and the
 * two images change. super.initView must run first, because it allocates mBitmaps and sets the
 * values this override replaces.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.AttributeSet;

import com.ca.dg.R;

/**
 * Small road: each big-road cell from the second cell of the third column on is red or blue by
 * comparing with the column two before it (RoadBase.getType with referColNum 2). Drawn as dots
 * in half-size cells, laid out and scrolled as the big eye road.
 */
public class RoadSmallEye extends RoadBigEye {

    public RoadSmallEye(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        referColNum = 2;
        mStartRefer = new Point(2, 0);
        mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_banker_point);
        mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_player_point);
    }
}
