/*
 * A bet view that defines its eleven areas in mAll and maps a table's LimitBean onto each area's
 * minimum and maximum. A touch at (x, y) becomes a BetRecord for the chosen chip amount, and each
 * area's pool total and bet count are drawn over the art. Pool data arrives through the static
 * poolData, which swaps in a new PoolViewModel and redraws; until then the PoolViewModel created
 * with the view is drawn.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.model.LimitBean;
import com.ca.dg.util.LogUtil;
import com.ca.dg.viewModel.PoolViewModel;

/**
 * 龙虎下注区域: the eleven dragon-tiger areas, named as BetInfoLH names them, measured off the
 * dt_bet_bg art (1040 x 154 units): the side bets along the top, dragon, tie and tiger below.
 */
public class DragonTigerBetView extends BetBaseView {
    /**
     * Replaced as a whole by setPool and never changed in place here.
     */
    private PoolViewModel poolModel = new PoolViewModel();
    private Paint poolPaint;

    public DragonTigerBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        poolPaint = new Paint();
        // Light grey, anti-aliased, centred text; its size is set on every draw from mChipHeight.
        poolPaint.setColor(Color.rgb(197, 197, 197));
        poolPaint.setStrokeWidth(3);
        poolPaint.setAntiAlias(true);
        poolPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void initBetAreas() {
        // The base setup runs first, and mAll is then rebuilt with these eleven areas.
        super.initBetAreas();
        // DTResultShowView and setAllLimit use this same index order, so changing it means
        // changing them too.
        mAll = new BetChip[11];
        mAll[0] = new BetChip("dragon", 0, 60, 400, 154);
        mAll[1] = new BetChip("tiger", 640, 60, 1040, 154);
        mAll[2] = new BetChip("tie", 400, 60, 640, 154);
        mAll[3] = new BetChip("dragonRed", 260, 0, 390, 60);
        mAll[4] = new BetChip("dragonBlack", 390, 0, 520, 60);
        mAll[5] = new BetChip("tigerRed", 520, 0, 650, 60);
        mAll[6] = new BetChip("tigerBlack", 650, 0, 780, 60);
        mAll[7] = new BetChip("dragonOdd", 0, 0, 130, 60);
        mAll[8] = new BetChip("tigerOdd", 780, 0, 910, 60);
        mAll[9] = new BetChip("dragonEven", 130, 0, 260, 60);
        mAll[10] = new BetChip("tigerEven", 910, 0, 1040, 60);
    }

    @Override
    public void setAllLimit(LimitBean limit) {
        // Dragon and tiger share the dt limits, and each red, black, odd or even pair of areas
        // shares one limit across both sides.
        mAll[0].setLimits(limit.getDtMin(), limit.getDtMax());
        mAll[1].setLimits(limit.getDtMin(), limit.getDtMax());
        mAll[2].setLimits(limit.getTieMin(), limit.getTieMax());
        mAll[3].setLimits(limit.getDtRedMin(), limit.getDtRedMax());
        mAll[4].setLimits(limit.getDtBlkMin(), limit.getDtBlkMax());
        mAll[5].setLimits(limit.getDtRedMin(), limit.getDtRedMax());
        mAll[6].setLimits(limit.getDtBlkMin(), limit.getDtBlkMax());
        mAll[7].setLimits(limit.getDtOddMin(), limit.getDtOddMax());
        mAll[8].setLimits(limit.getDtOddMin(), limit.getDtOddMax());
        mAll[9].setLimits(limit.getDtEvenMin(), limit.getDtEvenMax());
        mAll[10].setLimits(limit.getDtEvenMin(), limit.getDtEvenMax());
    }

    /**
     * 判断点击的区域是哪里
     */
    @Override
    protected void judgeChipArea(int x, int y) {
        boolean isOverLimit = false;
        // The first area that contains the point takes the bet and the loop stops, so one touch
        // places at most one bet.
        for (int i = 0; i < mAll.length; i++) {
            if (mAll[i].containsPoint(x, y)) {
                // mCheckChipNum is passed on unchanged as the amount.
                BetRecord record = new BetRecord(mAll[i], mCheckChipNum);
                LogUtil.i("chipNum", "chipnum = " + mCheckChipNum);
                control.placeBet(record);
                isOverLimit = true;
                break;
            }
        }
        // Called on every touch: true after a bet was placed, false for a touch outside all areas.
        control.setOverLimit(isOverLimit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pools are drawn after super.onDraw, so they appear on top of what the base class
        // draws.
        drawPool();
    }

    private void drawPool() {
        // The text is two thirds of a chip's height, e.g. mChipHeight 60 gives size 40.
        poolPaint.setTextSize(mChipHeight / 3 * 2);
        drawPool(mAll[0], poolModel.getDragon(), poolModel.getDragonNum());
        drawPool(mAll[1], poolModel.getTiger(), poolModel.getTigerNum());
        drawPool(mAll[2], poolModel.getTie(), poolModel.getTieNum());
        drawPool(mAll[3], poolModel.getDragonRed(), poolModel.getDragonRedNum());
        drawPool(mAll[4], poolModel.getDragonBlack(), poolModel.getDragonBlackNum());
        drawPool(mAll[5], poolModel.getTigerRed(), poolModel.getTigerRedNum());
        drawPool(mAll[6], poolModel.getTigerBlack(), poolModel.getTigerBlackNum());
        drawPool(mAll[7], poolModel.getDragonOdd(), poolModel.getDragonOddNum());
        drawPool(mAll[8], poolModel.getTigerOdd(), poolModel.getTigerOddNum());
        drawPool(mAll[9], poolModel.getDragonEven(), poolModel.getDragonEvenNum());
        drawPool(mAll[10], poolModel.getTigerEven(), poolModel.getTigerEvenNum());
    }

    private void drawPool(BetChip area, double pool, int num) {
        // The pool, formatted by getPoolStrK, and the count are joined as pool/count and centred
        // 7/8 of a chip width to the right of the area's textLocal point. The text goes to
        // mCanvas, not to the canvas passed to onDraw.
        mCanvas.drawText(PoolViewModel.getPoolStrK(pool) + "/" + num, area.textLocal.x + mChipWidth * 7 / 8, area.textLocal.y, poolPaint);
    }

    private void setPool(PoolViewModel pool) {
        this.poolModel = pool;
        // invalidate schedules onDraw, which then reads the new model.
        invalidate();
    }

    /**
     * A null pool is ignored, so the last totals stay on screen.
     */
    public static void poolData(DragonTigerBetView view, PoolViewModel pool) {
        if (pool != null) {
            view.setPool(pool);
        }
    }
}
