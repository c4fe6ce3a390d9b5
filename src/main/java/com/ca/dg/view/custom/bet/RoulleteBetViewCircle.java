/*
 * Turns taps on a four-band roulette bet strip into callbacks on a BetAngleListener. A touch
 * counts as a tap when it lifts within 10 pixels of where it went down. The tap's x is then
 * compared against band edges scaled from a 1106-wide reference image to the measured width. The
 * matching callback fires, and the matching child image flashes for 100 ms. setControl and
 * setCallBack must be called before the first tap, and onMeasure must have run so the scale is
 * set.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.dg.activity.BaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;

public class RoulleteBetViewCircle extends RelativeLayout {

    private ImageView belowAngle;
    private ImageView upSingle;
    private ImageView upAngle;
    private ImageView upZero;
    private BetAngleListener callBack;
    private float width, height; // view的宽和高
    private float unitCoordX, unitCoordY; //单位坐标(x,y)
    private BetController control;
    /**
     * Reference image size in pixels; the band edges in judgeChipArea are given in these units.
     */
    private int imgWidthRadio = 1106, imgHeightRadio = 352; //背景图的宽高比

    // 按下时的坐标(x,y);
    float x = -1, y = -1;

    public RoulleteBetViewCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    
    public void setControl(BetController control) {
        this.control = control;
    }

    public void setCallBack(BetAngleListener callBack) {
        this.callBack = callBack;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
        switch (event.getAction()) {
            // ACTION_DOWN 起始坐标
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                LogUtil.e("xandy", "ACTION_DOWN touch x=" + x + "  touchy=" + y);
                break;
                
                // 抬起时判断是否为点击
            case MotionEvent.ACTION_UP:
                // Tap test: each axis must lie within ±10 px of the down point, e.g. down at
                // (100,50) and up at (108,45) passes.
                if (x >= event.getX() - 10 && x <= event.getX() + 10
                        && y >= event.getY() - 10
                        && y <= event.getY() + 10) {
                    // The area is judged only when the controller reports locked; the chip sound
                    // plays only if isOverLimit then returns true.
                    if (control.isLocked()) {
                        LogUtil.e("xandy", "ACTION_UP touch x=" + x + "  touchy=" + y);
                        judgeChipArea(event.getX(), event.getY());
                        if (control.isOverLimit()) {
                            SoundManager.sendFrontOperationIf(FrontMuzicService.chipSound,getContext(),((BaseActivity)getContext()).isOnFront);
                            invalidate(); // 重新绘制
                        }
                    }
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture, including ACTION_UP,
        // coming to this view after ACTION_DOWN.
        return true;
    }

    /**
     * 判断点击的筹码区
     * 用户的区域判定
     */
    private void judgeChipArea(float x, float y) {
        // Example: a measured width of 553 gives unitCoordX 0.5, so the edges fall at 171, 293 and
        // 446; a tap at x=300 calls upAngle and flashes child 2. y is ignored, and an x past width
        // selects nothing.
        if (x >= 0 && x <= unitCoordX * 342) {
            callBack.belowAngle();
            showHover(0);
            
        } else if (x > unitCoordX * 342 && x <= unitCoordX * 586) {
            callBack.upSingle();
            showHover(1);
            
        } else if (x > unitCoordX * 586 && x <= unitCoordX * 892) {
            callBack.upAngle();
            showHover(2);
            
        } else if (x > unitCoordX * 892 && x <= width) {
            callBack.upZero();
            showHover(3);
        }
    }
    
    /**
     * show hover img when click
     */
    private void showHover(final int index) {
        // Children 0 to 3 are taken as the hover images in band order; all are hidden first so
        // only the tapped one shows.
        for (int i = 0; i < 4; i++) {
            getChildAt(i).setVisibility(View.INVISIBLE);
        }
        getChildAt(index).setVisibility(View.VISIBLE);
        getChildAt(index).postDelayed(new Runnable() {
            @Override
            public void run() {
                getChildAt(index).setVisibility(View.INVISIBLE);
                
            }
        }, 100);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The scale is recomputed on every measure pass from the spec size.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //此处的比例
        unitCoordX = width / imgWidthRadio;
        unitCoordY = height / imgHeightRadio;
    }

}
