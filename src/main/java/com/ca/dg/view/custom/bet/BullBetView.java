/*
 * Board with three player and three banker positions, each offering Double, Equal and Many bets,
 * for eighteen areas in mAll. After the base class loads the chip bitmaps, initBetAreas builds the
 * areas, setAllLimit gives each bet kind its limit pair, and a tap on an area becomes a BetRecord
 * passed to the controller. Pool data arrives through the static poolData, replaces the held
 * PoolViewModel and triggers a redraw. onDraw then writes an amount/count label for every area on
 * top of the chips.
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

public class BullBetView extends BetBaseView {
    public BullBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A separate paint keeps centred alignment and its own text size, since the base drawing
        // resets mPaint's size for each total.
        poolPaint = new Paint();
        poolPaint.setColor(Color.WHITE);
        poolPaint.setStrokeWidth(3);
        poolPaint.setAntiAlias(true);
        poolPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Starts as a new PoolViewModel so drawPool has something to read before poolData is first
     * called.
     */
    private PoolViewModel poolModel = new PoolViewModel();
    private Paint poolPaint;

    @Override
    public void initBetAreas() {
        // Bitmaps load first. setAllLimit and drawPool rely on the array order below: 0–8 are
        // player entries and 9–17 banker entries, each position in Double, Equal, Many order.
        super.initBetAreas();
        mAll = new BetChip[18];
        mAll[0] = new BetChip("player1Double", 37, 56, 141, 118, 100, 116);
        mAll[1] = new BetChip("player1Equal", 141, 56, 241, 118, 200, 116);
        mAll[2] = new BetChip("player1Many", 241, 56, 346, 118, 300, 116);
        mAll[3] = new BetChip("player2Double", 382, 56, 486, 118, 450, 116);
        mAll[4] = new BetChip("player2Equal", 486, 56, 588, 118, 550, 116);
        mAll[5] = new BetChip("player2Many", 588, 56, 689, 118, 650, 116);
        // Third-position entries pass -1 where the others pass a value, and drawPool shifts their
        // labels right by 7/8 of a chip width.
        mAll[6] = new BetChip("player3Double", 728, 56, 833, 118, -1, 116);
        mAll[7] = new BetChip("player3Equal", 833, 56, 934, 118, -1, 116);
        mAll[8] = new BetChip("player3Many", 934, 56, 1040, 118, -1, 116);
        mAll[9] = new BetChip("banker1Double", 68, 0, 164, 56, 120, 54);
        mAll[10] = new BetChip("banker1Equal", 164, 0, 256, 56, 210, 54);
        mAll[11] = new BetChip("banker1Many", 256, 0, 356, 56, 305, 54);
        mAll[12] = new BetChip("banker2Double", 389, 0, 486, 56, 450, 54);
        mAll[13] = new BetChip("banker2Equal", 486, 0, 583, 56, 550, 54);
        mAll[14] = new BetChip("banker2Many", 583, 0, 678, 56, 650, 54);
        mAll[15] = new BetChip("banker3Double", 718, 0, 810, 56, -1, 54);
        mAll[16] = new BetChip("banker3Equal", 810, 0, 908, 56, -1, 54);
        mAll[17] = new BetChip("banker3Many", 908, 0, 1004, 56, -1, 54);
    }

    @Override
    public void setAllLimit(LimitBean bean) {
        // Limits go by bet kind, not by position: the index modulo 3 picks Double (0), Equal (1)
        // or Many (2), so index 13, for example, takes the Equal pair.
        mAll[0].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[1].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[2].setLimits(bean.getManyMin(), bean.getManyMax());
        mAll[3].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[4].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[5].setLimits(bean.getManyMin(), bean.getManyMax());
        mAll[6].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[7].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[8].setLimits(bean.getManyMin(), bean.getManyMax());
        mAll[9].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[10].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[11].setLimits(bean.getManyMin(), bean.getManyMax());
        mAll[12].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[13].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[14].setLimits(bean.getManyMin(), bean.getManyMax());
        mAll[15].setLimits(bean.getDoubleMin(), bean.getDoubleMax());
        mAll[16].setLimits(bean.getEqualMin(), bean.getEqualMax());
        mAll[17].setLimits(bean.getManyMin(), bean.getManyMax());
    }



    @Override
    protected void judgeChipArea(int x, int y) {
        // Here the flag named isOverLimit means a bet was placed, and BetBaseView reads it back to
        // decide on the redraw and sound. Only the first area in index order that contains the
        // point gets the bet, using the selected chip value.
        boolean isOverLimit = false;
        for(int i = 0; i < mAll.length; i++) {
            if (mAll[i].containsPoint(x, y)) {
                BetRecord record = new BetRecord(mAll[i], mCheckChipNum);
                LogUtil.i("chipNum", "chipnum = " + mCheckChipNum);
                control.placeBet(record);
                isOverLimit = true;
                break;
            }
        }
        control.setOverLimit(isOverLimit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base class draws chips and totals first and also stores the mCanvas that drawPool
        // needs, so the pool labels land on top.
        super.onDraw(canvas);
        drawPool();
    }

    private void drawPool() {
        // Integer division sets the size to half the chip height rounded down, for example 15 for
        // a 31-pixel chip.
        poolPaint.setTextSize(mChipHeight / 2 * 1);
        // Each label is the pool amount formatted by getPoolStrK, a slash, then the count, drawn
        // at that area's textLocal.
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer1Double()) + "/" + poolModel.getPlayer1DoubleNum(), mAll[0].textLocal.x, mAll[0].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer1Equal()) + "/" + poolModel.getPlayer1EqualNum(), mAll[1].textLocal.x, mAll[1].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer1Many()) + "/" + poolModel.getPlayer1ManyNum(), mAll[2].textLocal.x, mAll[2].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer2Double()) + "/" + poolModel.getPlayer2DoubleNum(), mAll[3].textLocal.x, mAll[3].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer2Equal()) + "/" + poolModel.getPlayer2EqualNum(), mAll[4].textLocal.x, mAll[4].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer2Many()) + "/" + poolModel.getPlayer2ManyNum(), mAll[5].textLocal.x, mAll[5].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer3Double()) + "/" + poolModel.getPlayer3DoubleNum(), mAll[6].textLocal.x + mChipWidth * 7 / 8, mAll[6].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer3Equal()) + "/" + poolModel.getPlayer3EqualNum(), mAll[7].textLocal.x + mChipWidth * 7 / 8, mAll[7].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getPlayer3Many()) + "/" + poolModel.getPlayer3ManyNum(), mAll[8].textLocal.x + mChipWidth * 7 / 8, mAll[8].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker1Double()) + "/" + poolModel.getBanker1DoubleNum(), mAll[9].textLocal.x, mAll[9].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker1Equal()) + "/" + poolModel.getBanker1EqualNum(), mAll[10].textLocal.x, mAll[10].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker1Many()) + "/" + poolModel.getBanker1ManyNum(), mAll[11].textLocal.x, mAll[11].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker2Double()) + "/" + poolModel.getBanker2DoubleNum(), mAll[12].textLocal.x, mAll[12].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker2Equal()) + "/" + poolModel.getBanker2EqualNum(), mAll[13].textLocal.x, mAll[13].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker2Many()) + "/" + poolModel.getBanker2ManyNum(), mAll[14].textLocal.x, mAll[14].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker3Double()) + "/" + poolModel.getBanker3DoubleNum(), mAll[15].textLocal.x + mChipWidth * 7 / 8, mAll[15].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker3Equal()) + "/" + poolModel.getBanker3EqualNum(), mAll[16].textLocal.x + mChipWidth * 7 / 8, mAll[16].textLocal.y, poolPaint);
        mCanvas.drawText(PoolViewModel.getPoolStrK(poolModel.getBanker3Many()) + "/" + poolModel.getBanker3ManyNum(), mAll[17].textLocal.x + mChipWidth * 7 / 8, mAll[17].textLocal.y, poolPaint);
    }

    private void setPool(PoolViewModel pool) {
        // Swapping the model and invalidating is the only way the pool labels change; the next
        // onDraw reads the new values.
        this.poolModel = pool;
        invalidate();
    }

    public static void poolData(BullBetView view, PoolViewModel pool) {
        // A null pool is ignored, so the previous labels stay; view must not be null.
        if (pool != null) {
            view.setPool(pool);
        }
    }
}
