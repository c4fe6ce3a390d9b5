/*
 * Makes a RelativeLayout larger than the space it is given, so that after a share of its height is
 * cut off at the bottom and a share of its width at the left, what stays visible fills the given
 * size. The two cut shares come from XML attributes. Each measure pass rebuilds a 16:9 box from
 * the given height and the bottom cut. It then shifts the view left by the left cut.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.util.LogUtil;

public class SicBoVideoScaleLayout extends RelativeLayout{

    private float disPlayWidth;
    private float disPlayHeight;
    private float finalHeight;
    private float finalWidth;

    private float cutLeft;
    private float cutBottom; //0-1之间截去百分比

    private float leftMoveWidth;
    public SicBoVideoScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SicBoVideoScaleLayout, 0, 0);
        cutLeft = a.getFloat(R.styleable.SicBoVideoScaleLayout_cut_left, 0);
        cutBottom = a.getFloat(R.styleable.SicBoVideoScaleLayout_cut_bottom, 0);

        // These screen sizes only fill the fields before the first layout, since onMeasure
        // overwrites both from the measure specs.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        disPlayWidth = wm.getDefaultDisplay().getWidth();
        disPlayHeight = wm.getDefaultDisplay().getHeight();

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        disPlayHeight = MeasureSpec.getSize(heightMeasureSpec);
        disPlayWidth = MeasureSpec.getSize(widthMeasureSpec);

        //剪切后的高除去等于剪切的高就是原有的高。
        finalHeight = disPlayHeight / (1 - cutBottom);
        // The width follows from the 16:9 ratio, not from the given width. For example, a height
        // of 900 with cutBottom 0.1 gives finalHeight 1000 and finalWidth about 1777.8. With
        // cutLeft 0.05, leftMoveWidth is about 88.9. cutBottom must stay below 1, since the height
        // is divided by 1 - cutBottom.
        finalWidth = finalHeight * 16f/9f;
        leftMoveWidth = finalWidth * cutLeft;

        // A negative X pushes the left cut strip off the parent's left edge. The bottom cut needs
        // no shift, because the extra height simply runs past the parent's bottom.
        setX(-leftMoveWidth);
        setMeasuredDimension((int)finalWidth, (int)finalHeight);

        LogUtil.i("SicboVideo", "disPlayHeight = " + disPlayHeight + " disPlayWidth = " + disPlayWidth);
        LogUtil.i("SicboVideo", "cutLeft = " + cutLeft + " cutBottom = " + cutBottom);
        LogUtil.i("SicboVideo", "finalHeight = " + finalHeight + " finalWidth = " + finalWidth + "  leftMoveWidth = " + leftMoveWidth);


    }
}
