/*
 * Base class for a touchable betting board drawn over an image. It reads chip size and image
 * ratios from XML attributes, loads the chip bitmaps once the first layout pass finishes, and
 * draws each registered area's chip stack and total, then the chips in mCancelPoint. Measured
 * sizes and paddings are copied into static fields of BetChip and BetRectParam, so every instance
 * shares the last values written. A tap goes to the subclass's judgeChipArea while the controller
 * is locked, then to judgeIsBet, which may hide the board through hideCallBack. Subclasses fill
 * mAll in their initBetAreas override and set per-area limits in setAllLimit.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.LimitBean;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;

public abstract class BetBaseView extends ImageView {

    public BetBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BetBaseView, 0, 0);
        // These ratio and chip-size values are also written into static fields of BetRectParam and
        // BetChip, so the last view constructed sets them for every instance. A missing chip size
        // falls back to 40 by 30 pixels, and a missing ratio falls back to 0.
        BetRectParam.imgHeightRatio = BetChip.imgHeightRatio = array.getInt(R.styleable.BetBaseView_img_height_radio, 0);
        BetRectParam.imgWidthRatio = BetChip.imgWidthRatio = array.getInt(R.styleable.BetBaseView_img_width_radio,0);
        BetChip.chipWidth = mChipWidth = array.getDimensionPixelSize(R.styleable.BetBaseView_chip_width, 40);
        BetChip.chipHeight = mChipHeight = array.getDimensionPixelSize(R.styleable.BetBaseView_chip_height, 30);
        array.recycle();
        mAllAreas = new ArrayList<>();
        mCancelPoint = new ArrayList<>();
        // initBetAreas runs once, after the first layout pass, by which time onMeasure has filled
        // the static size fields. Removing the listener first stops later layouts from reloading
        // the bitmaps and rebuilding mAll.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initBetAreas();
            }
        });
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        mPaint.setAntiAlias(true);
    }

    public void setControl(BetController control) {
        this.control = control;
    }

    /**
     * Value of the selected chip, used by the subclass when placing a bet; setCheckChipNum keeps
     * it in step with currentBitIndex.
     */
    public int mCheckChipNum              = 1;
    /**
     * Index into chipBitmap, where 13 is the smallest chip image and 0 the largest.
     */
    public int currentBitIndex            = 12;
    public int[] maxNum = {100000, 50000, 20000, 10000, 5000, 1000, 500, 100, 50, 20, 10, 5, 1};
    private boolean isFirstCheck          = true;
    /**
     * Position of the last ACTION_DOWN, compared with ACTION_UP to tell a tap from a drag; -1
     * until the first touch.
     */
    float x = -1;
    float y = -1;

    protected int              mBottomPadding;
    protected int              mLeftPadding;
    protected int              mTopPadding;
    protected int              mRightPadding;
    protected int              mWidth;
    protected int              mHeight;
    public    int              mImgWidth;
    public    int              mImgHeight;
    public    int              mChipHeight;
    public    int              mChipWidth;
    /**
     * Areas added through addChipArea, with no duplicates and sorted by BetChip's natural
     * ordering, which sets the draw order in drawAllChip.
     */
    public ArrayList<BetChip>   mAllAreas;
    /**
     * Every bet area of the board, built by the subclass's initBetAreas; hit tests and initBetNum
     * walk it, so it is null until the first layout.
     */
    protected BetChip[]         mAll;

    protected Paint             mPaint;
    /**
     * Valid only during onDraw; drawAllChip and subclass drawing reach the canvas through this
     * field.
     */
    protected Canvas            mCanvas;
    protected Point             screen;
    protected ImgsLocal         mWinPoint;
    protected ImgsLocal         mLosePoint;
    protected ArrayList<ImgsLocal> mCancelPoint;
    public Bitmap[]    chipBitmap;
    protected Bitmap betCountBg;

    /**
     * Sum of the amounts restored by the last initBetNum call.
     */
    public int                  initBetedMoney;
    protected BetController     control;
    protected BetHidable        hideCallBack;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken from the specs whatever their mode. Content size is the view size minus
        // padding; for example, a 1080-pixel width with 20 pixels of padding on each side gives an
        // mImgWidth of 1040.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        mLeftPadding = getPaddingLeft();
        BetChip.leftPadding = mLeftPadding;
        BetRectParam.leftPadding = mLeftPadding;

        mRightPadding = getPaddingRight();

        mTopPadding = getPaddingTop();
        BetChip.topPadding = mTopPadding;
        BetRectParam.topPadding = mTopPadding;

        mBottomPadding = getPaddingBottom();

        mImgWidth = mWidth - mLeftPadding - mRightPadding;
        BetChip.imgWidth = mImgWidth;
        BetRectParam.imgWidth = mImgWidth;
        mImgHeight = mHeight - mTopPadding - mBottomPadding;
        BetChip.imgHeight = mImgHeight;
        BetRectParam.imgHeight = mImgHeight;

        // The win point sits one chip height below the bottom edge and the lose point one chip
        // height above the top, both centred horizontally.
        mWinPoint = new ImgsLocal(mWidth / 2, mHeight + mChipHeight);
        mLosePoint = new ImgsLocal(mWidth / 2, 0 - mChipHeight);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is kept in a field so drawAllChip and subclass helpers can draw without
        // taking it as a parameter.
        mCanvas = canvas;
        drawAllChip();
    }

    public void initBetAreas() {
        Resources res = getResources();
        // Index order runs from the largest chip at 0 to the smallest at 13, matching
        // setCurrentBitIndex; every image is scaled to the chip size from the attributes.
        chipBitmap = new Bitmap[14];
        chipBitmap[13] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_1), mChipWidth, mChipHeight, false);
        chipBitmap[12] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_5), mChipWidth, mChipHeight, false);
        chipBitmap[11] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_10), mChipWidth, mChipHeight, false);
        chipBitmap[10] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_25), mChipWidth, mChipHeight, false);
        chipBitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_50), mChipWidth, mChipHeight, false);
        chipBitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_100), mChipWidth, mChipHeight, false);
        chipBitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_500), mChipWidth, mChipHeight, false);
        chipBitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_1k), mChipWidth, mChipHeight, false);
        chipBitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_5k), mChipWidth, mChipHeight, false);
        chipBitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_10k), mChipWidth, mChipHeight, false);
        chipBitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_50k), mChipWidth, mChipHeight, false);
        chipBitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_100k), mChipWidth, mChipHeight, false);
        chipBitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_500k), mChipWidth, mChipHeight, false);
        chipBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.chip_1000k), mChipWidth, mChipHeight, false);

        // The count background is 7/4 of a chip wide, for example 70 pixels for a 40-pixel chip,
        // so the x offset of 7/8 of a chip width used below is its centre.
        betCountBg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.lp_chipnum_bg), mChipWidth * 7 / 4, mChipHeight, false);

    }

    public abstract void setAllLimit(LimitBean groupLimit);

    protected void setSingleLimit(BetChip betArea, LimitBean bean) {

        betArea.setLimits(bean.getMin(), bean.getMax());
    }

    protected abstract void judgeChipArea(int x, int y);

    protected void drawAllChip() {
        for (BetChip c : mAllAreas) {
            // Chips are drawn in stack order, so later entries cover earlier ones.
            for (int i = 0; i < c.localStack.size(); i++) {
                mCanvas.drawBitmap(chipBitmap[c.localStack.get(i).bitIndex], c.localStack.get(i).x, c.localStack.get(i).y, mPaint);
            }
            String betT = c.getBetAmount() + "";
            // A zero total shows neither the background nor the text.
            if (!"0".equals(betT)) {
                // Totals of six or more characters get a smaller font. With integer division, a
                // 30-pixel chip gives 30 / 3 * 2 = 20 for short totals and 30 / 5 * 3 = 18 for
                // long ones.
                if (betT.length() < 6) {
                    mPaint.setTextSize(mChipHeight / 3 * 2);
                } else {
                    mPaint.setTextSize(mChipHeight / 5 * 3);
                }
                mPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                mCanvas.drawBitmap(betCountBg, c.getChipLocal().x, c.top, mPaint);
                // The baseline sits four fifths of a chip height below the area top, raised by the
                // descent so descenders stay inside the background.
                mCanvas.drawText(betT, c.getChipLocal().x + mChipWidth * 7 / 8, c.top + mChipHeight * 4 / 5 - fm.descent, mPaint);
            }
        }
        for (ImgsLocal c : mCancelPoint) {
            mCanvas.drawBitmap(chipBitmap[c.bitIndex], c.x, c.y, mPaint);
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.i("xandy", "action = " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // only a tap that stayed within 10px of the down point counts
                if (x >= event.getX() - 10 && x <= event.getX() + 10 && y >= event.getY() - 10 && y <= event.getY() + 10) {
                    // Bets are placed only while the controller reports locked. The subclass's
                    // judgeChipArea sets the flag read next; BullBetView sets it true exactly when
                    // the tap hit an area, so the redraw and chip sound follow only a placed bet.
                    if (control.isLocked()) {
                        judgeChipArea((int) event.getX(), (int) event.getY());
                        if (control.isOverLimit()) {
                            invalidate();
                            // The context must be a BaseActivity for this cast, and the sound is
                            // gated on its isOnFront flag.
                            SoundManager.sendFrontOperationIf(FrontMuzicService.CHIP_SOUND, getContext(), ((BaseActivity)getContext()).isOnFront);
                        }
                    }
                    // Runs for every tap, whether locked or not.
                    judgeIsBet((int) event.getX(), (int) event.getY());
                }
                break;
        }
        // Returning true consumes every event, so ACTION_UP still arrives after ACTION_DOWN.
        return true;
    }

    protected void judgeIsBet(int x, int y) {
        // A tap outside every area hides the board only if control.enabled is already true. Either
        // way, enabled is then set true, so when it starts false the first outside tap is ignored
        // and the next one hides.
        boolean isBet = false;
        for (int i = 0; i < mAll.length; ++i) {
            if (mAll[i].containsPoint(x, y)) {
                isBet = true;
                break;
            }
        }
        if (!isBet && control.enabled) {
            if (hideCallBack != null) hideCallBack.hide();
        }
        control.enabled = true;
    }

    /**
     * A chip value missing from setCurrentBitIndex leaves the bitmap index unchanged, while
     * mCheckChipNum still takes the new value.
     */
    public void setCheckChipNum(int num) {
        this.mCheckChipNum = num;
        setCurrentBitIndex(mCheckChipNum);
        isFirstCheck = false;
    }

    public int getChipNum() {
        return mCheckChipNum;
    }

    /**
     * Maps a chip value to its chipBitmap index; for example, 25 gives 10 and 1000000 gives 0, and
     * any other value leaves currentBitIndex as it was.
     */
    public void setCurrentBitIndex(int num) {
        switch(num) {
            case 1:
                currentBitIndex = 13;
                break;
            case 5:
                currentBitIndex = 12;
                break;
            case 10:
                currentBitIndex = 11;
                break;
            case 25:
                currentBitIndex = 10;
                break;
            case 50:
                currentBitIndex = 9;
                break;
            case 100:
                currentBitIndex = 8;
                break;
            case 500:
                currentBitIndex = 7;
                break;
            case 1000:
                currentBitIndex = 6;
                break;
            case 5000:
                currentBitIndex = 5;
                break;
            case 10000:
                currentBitIndex = 4;
                break;
            case 50000:
                currentBitIndex = 3;
                break;
            case 100000:
                currentBitIndex = 2;
                break;
            case 500000:
                currentBitIndex = 1;
                break;
            case 1000000:
                currentBitIndex = 0;
                break;
            default:
                break;
        }
    }

    protected void addChipArea(BetChip t) {
        // Duplicates, judged by equals, are ignored, and the list is re-sorted after each
        // insertion.
        if (!mAllAreas.contains(t)) {
            mAllAreas.add(t);
            Collections.sort(mAllAreas);
        }
    }

    public void clearChipAreas() {
        mAllAreas.clear();
    }

    public void initBetNum(BetInfo info) {
        // Replays each area that BetInfo reports a number for through control.rebet and adds the
        // number to the total; areas with a null number are skipped. mAll must already be built.
        initBetedMoney = 0;
        LogUtil.i("initBetBet", JSON.toJSONString(info));
        for (int i = 0; i < mAll.length; ++i) {
            Integer num = info.getBetNum(mAll[i]);
            if (num != null) {
                BetRecord record = new BetRecord(mAll[i], num);
                control.rebet(record);
                initBetedMoney+=num;
            }
        }
    }

    public void setHideCallBack(BetHidable callBack) {
        this.hideCallBack = callBack;
    }

    public void destroy() {
        // Recycles the bitmaps and drops every reference. Afterwards the view must not be drawn or
        // touched, because those paths read the cleared fields.
        mAll = null;
        screen = null;
        mPaint = null;
        mCanvas = null;
        if (chipBitmap != null) {
            for (int i = 0; i < chipBitmap.length; ++i) {
                if (chipBitmap[i] != null) {
                    chipBitmap[i].recycle();
                    chipBitmap[i] = null;
                }
            }
            chipBitmap = null;
        }
        mWinPoint = null;
        mLosePoint = null;
        mCancelPoint = null;
        control = null;
        mAllAreas = null;
        if (betCountBg != null) {
            betCountBg.recycle();
            betCountBg = null;
        }
        hideCallBack = null;
    }
}
