/*
 * Shows the ask-road preview for one side. A touch starts asking on every registered road, and
 * lifting the touch ends it. Each redraw paints, for the inner roads, the bitmap that matches that
 * road's ask result for the banker or player side, which is chosen by the is_banker XML attribute.
 * onMeasure derives a unit of width/86, which fixes the three drawing slots and the size that
 * initBitmaps scales the six decoded bitmaps to after the first layout. The order in which
 * addRoads receives roads decides each road's bitmap pair and slot.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ca.dg.R;

import java.util.ArrayList;

public class AskRoad extends TextView {
    float width;
    float height;
    /**
     * Width divided by 86, set in onMeasure; slot positions and bitmap sizes are multiples of it.
     */
    float unit;

    //闲庄问路
    boolean isBanker;
    boolean isLH;//和是否有问路

    private ArrayList<RoadBase> mRoads;//所有的路

    //问路展示
    float[] bitXs;//问路的背景
    float bitY;
    /**
     * Six bitmaps taken in pairs, one pair per drawn road; onDraw picks within a pair by the
     * road's askIndex.
     */
    Bitmap[] bits;

    Paint paint;

    public AskRoad(Context context, AttributeSet attrs) {

        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AskRoad,
                0, 0);
        isBanker = a.getBoolean(R.styleable.AskRoad_is_banker, false);
        isLH = a.getBoolean(R.styleable.AskRoad_isLH, false);

        mRoads = new ArrayList<>();//所有的路

        //路单
        paint = new Paint();

        //问路
        bitXs = new float[3];
        bits = new Bitmap[6];

        Resources res = getResources();
        bits[0] = BitmapFactory.decodeResource(res, R.drawable.bjl_luzi_1);
        bits[1] = BitmapFactory.decodeResource(res, R.drawable.bjl_luzi_5);
        bits[2] = BitmapFactory.decodeResource(res, R.drawable.bjl_banker_point);
        bits[3] = BitmapFactory.decodeResource(res, R.drawable.bjl_player_point);

        bits[4] = BitmapFactory.decodeResource(res, R.drawable.bjl_luzi_xiexian_banker);//庄对
        bits[5] = BitmapFactory.decodeResource(res, R.drawable.bjl_luzi_xiexian_player);//闲对
        a.recycle();

        // 布局完成后按单位尺寸缩放图片
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before rescaling, so the rescale runs once;
                // initBitmaps replaces the bitmaps with scaled copies, and a later layout pass
                // would otherwise scale them again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initBitmaps();
            }
        });
    }

    public void initBitmaps() {
        // Each bitmap becomes a square 14 units wide; with an 860 px width, unit is 10 and every
        // bitmap is 140 px.
        bits[0] = Bitmap.createScaledBitmap(bits[0], (int) (unit * 14), (int) (unit * 14), false);
        bits[1] = Bitmap.createScaledBitmap(bits[1], (int) (unit * 14), (int) (unit * 14), false);
        bits[2] = Bitmap.createScaledBitmap(bits[2], (int) (unit * 14), (int) (unit * 14), false);
        bits[3] = Bitmap.createScaledBitmap(bits[3], (int) (unit * 14), (int) (unit * 14), false);
        bits[4] = Bitmap.createScaledBitmap(bits[4], (int) (unit * 14), (int) (unit * 14), false);
        bits[5] = Bitmap.createScaledBitmap(bits[5], (int) (unit * 14), (int) (unit * 14), false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画点
        if (mRoads.size() > 0) {
            // Only roads 1 to size-2 are drawn, and road i uses bitmap 2(i-1)+askIndex at slot
            // i-1; for example i=2 with askIndex 1 gives 2*2-(2-1)=3, so bits[3] is drawn at
            // bitXs[1].
            for (int i = 1; i < mRoads.size() - 1; i++) {
                RoadBase rb = mRoads.get(i);
                if (isBanker) {
                    // An askIndex of -1 means the road has nothing to show; the bounds check keeps
                    // the index within the six bitmaps.
                    if (rb.bankerP.askIndex != -1) {
                        try {
                            if (i * 2 - (2 - rb.bankerP.askIndex) >= 0 && i * 2 - (2 - rb.bankerP.askIndex) < 6) {
                                canvas.drawBitmap(bits[i * 2 - (2 - rb.bankerP.askIndex)], bitXs[i - 1], bitY, paint);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (rb.playerP.askIndex != -1) {
                        try {
                            if (i * 2 - (2 - rb.playerP.askIndex) >= 0 && i * 2 - (2 - rb.playerP.askIndex) < 6) {
                                canvas.drawBitmap(bits[i * 2 - (2 - rb.playerP.askIndex)], bitXs[i - 1], bitY, paint);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);//获得宽度
        height = MeasureSpec.getSize(heightMeasureSpec);

        //路单
        float roadHeight = height;

        // The width is split into 86 units; the slots sit at 18, 36 and 53 units, and bitY puts
        // the row 30/52 of the height down, e.g. 30 px in a 52 px tall view.
        unit = width / 86;//大路的单位正方形
        //点阵的位置
        bitXs[0] = unit * 18;
        bitXs[1] = unit * 36;
        bitXs[2] = unit * 53;
        bitY = roadHeight / 52 * 30;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps this view receiving the gesture, so ACTION_UP (or
        // ACTION_CANCEL, when a parent takes the gesture) arrives and endAsk runs on every road
        // that started asking.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Banker views pass 1 and player views pass 2 to each road's startAsk.
                if (isBanker)
                    for (RoadBase rb : mRoads) {
                        rb.startAsk(1);
                    }
                else
                    for (RoadBase rb : mRoads) {
                        rb.startAsk(2);
                    }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (RoadBase rb : mRoads) {
                    rb.endAsk();
                }
                break;
        }
        //按下时各路开始问路，抬起时结束问路
        return true;
    }

    /**
     * Insertion order matters, because onDraw draws the road at list position i in slot i-1.
     */
    public void addRoads(RoadBase rb) {
        if (mRoads != null)
            mRoads.add(rb);
    }

    /**
     * Call this after the roads' ask state changes so that onDraw reads the new askIndex values.
     */
    public void refresh() {
        invalidate();
    }
}
