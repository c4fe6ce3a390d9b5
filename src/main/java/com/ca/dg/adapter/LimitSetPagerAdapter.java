/*
 * Lets a ViewPager page through a ready-made list of Views. Each view is added to or removed from
 * the container as the pager asks, and the view itself serves as the page key.
 */
package com.ca.dg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class LimitSetPagerAdapter extends PagerAdapter {


    Context context;

    ArrayList<View> pages;

    public LimitSetPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * setPages must be called before the pager asks for the count. notifyDataSetChanged makes the
     * pager reread it.
     */
    public void setPages(ArrayList<View> pages){
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
