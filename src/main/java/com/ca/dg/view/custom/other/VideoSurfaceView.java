/*
 * A SurfaceView that makes itself 16:9 at the height it is given. It moves its X so the surface is
 * centered across the display width, overflowing on both sides. The display width is the real
 * screen width, unless is_width_big is set; then it is the width the parent offers.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.ca.dg.R;

/**
 * 视频SurfaceView放大并居中.
 * @ClassName VideoSurfaceView
 */

public class VideoSurfaceView extends SurfaceView {

    boolean widthBig;

    int displayWidth;
    int displayHeight;
    int width;
    int height;

    boolean isFirst = true;



    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VideoSurfaceView, 0, 0);

        WindowManager wn = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wn.getDefaultDisplay().getRealSize(point);
        displayWidth = point.x;
        // height starts at the real screen height but is replaced on every measure pass.
        height = displayHeight = point.y;

        widthBig = a.getBoolean(R.styleable.VideoSurfaceView_is_width_big, false);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(widthBig){
            //设置固定宽度
            displayWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        height = MeasureSpec.getSize(heightMeasureSpec);
        // Integer math throughout. A height of 1080 gives a width of 1920. With a display width of
        // 1440, setX gets -(1920 - 1440)/2 = -240, so 240 px hang off each side.
        width = height * 16 / 9;


        setX(-(width - displayWidth) / 2);
        setMeasuredDimension(width, height);
    }

}
