/*
 * Gives road panels one helper that ties a road to its scroll view and, once layout is done, tells
 * the road how many columns fit.
 */
package com.ca.dg.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.ca.dg.view.custom.road.RoadBase;

/**
 * Base of the road panels. Each road scrolls its HorizontalScrollView so that the newest column
 * stays in sight, and needs how many of its columns the scroll view shows.
 */
public class RoadBaseFragment extends BaseFragment {

    protected void align(RoadBase road, HorizontalScrollView scr) {
        setParentAndVisibleNum(road, scr);
    }

    /** The column count is known once the scroll view and the road have been laid out (lobby items use it too). */
    public static void setParentAndVisibleNum(final RoadBase road, final View scr) {
        road.setParent(scr);
        scr.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the pending layout pass, when getWidth is known; truncation drops a
                // partly visible column, so a width of 620 with columns 30 wide gives 20.
                road.setVisibleLineNum((int) (scr.getWidth() / road.mEveryWidth));
            }
        });
    }
}
