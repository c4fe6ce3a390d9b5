/*
 * Baccarat betting area built on BetBaseView. initBetAreas sets up seven BetChip areas in a fixed
 * index order, from 0 banker to 6 big. setAllLimit, judgeChipArea, drawPool and initBetNum all
 * reach areas through those indexes. A tap goes through judgeChipArea and becomes a BetRecord
 * passed to control.placeBet, and drawAllChip paints the stacked chips, the bet totals, the
 * cancelled chips and then the pool figures from poolModel. Small and big, at indexes 5 and 6,
 * take bets and show pool text only while the current table's play id is 30 or less.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.app.AppVariable;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.LimitBean;
import com.ca.dg.util.LogUtil;
import com.ca.dg.viewModel.PoolViewModel;
import com.ca.dg.viewModel.TableViewModel;

/**
 * 百家乐下注区域
 */
public class BaccaratBetView extends BetBaseView {
    /**
     * Starts as an empty model, so drawPool has data before poolData first supplies one.
     */
    protected PoolViewModel poolModel = new PoolViewModel();
    protected Paint poolPaint;


    public BaccaratBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This gray, centred paint is used only for pool text; bet amounts use mPaint.
        poolPaint = new Paint();
        poolPaint.setColor(Color.rgb(197, 197, 197));
        poolPaint.setStrokeWidth(3);
        poolPaint.setAntiAlias(true);
        poolPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void initBetAreas() {
        super.initBetAreas();
        // The order of these indexes is relied on by setAllLimit, judgeChipArea, drawPool and
        // initBetNum.
        mAll = new BetChip[7];
        mAll[0] = new BetChip("banker", 648, 60, 995, 154);
        mAll[1] = new BetChip("player", 44, 60, 392, 154);
        mAll[2] = new BetChip("tie", 392, 60, 648, 154);
        mAll[3] = new BetChip("playerPair", 281, 0, 520, 60);
        mAll[4] = new BetChip("bankerPair", 520, 0, 758, 60);
        mAll[5] = new BetChip("small", 80, 0, 281, 60); //显示的是左上下注区域
        mAll[6] = new BetChip("big", 758, 0, 955, 60);//显示的是右上下注区域
    }

    /**
     * Only the name of area 0 changes; its rectangle and limits stay the same.
     */
    public void setWater(boolean isHaveWater) {
        if (isHaveWater) {
            mAll[0].name = "banker6";
        } else {
            mAll[0].name = "banker";
        }
    }

    @Override
    public void setAllLimit(LimitBean limit) {
        // Banker and player share the bp limits, and the two pair areas share the pair limits.
        mAll[0].setLimits(limit.getBpMin(), limit.getBpMax());
        mAll[1].setLimits(limit.getBpMin(), limit.getBpMax());
        mAll[2].setLimits(limit.getTieMin(), limit.getTieMax());
        mAll[3].setLimits(limit.getPairMin(), limit.getPairMax());
        mAll[4].setLimits(limit.getPairMin(), limit.getPairMax());
        mAll[5].setLimits(limit.getSmallMin(), limit.getSmallMax());
        mAll[6].setLimits(limit.getBigMin(), limit.getBigMax());
    }

    /**
     * 判断点击的区域是哪里
     */
    @Override
    protected void judgeChipArea(int x, int y) {
        // Set once any area takes the bet; it is passed to control.setOverLimit at the end.
        boolean flag = false;
        TableViewModel vm = AppVariable.getTableMap().get(AppVariable.userInTable);
        long playId = vm.getPlayId();
        // For example, with play id 31 small and big are disabled and not hit-tested, and the loop
        // below stops before index 5, so a tap inside either of them places no bet.
        if (playId > 30) {
            mAll[5].setEnabled(false);
            mAll[6].setEnabled(false);
        } else {
            mAll[5].setEnabled(true);
            mAll[6].setEnabled(true);
            if (mAll[5].containsPoint(x, y)) {
                BetRecord recordBet = new BetRecord(mAll[5], mCheckChipNum);

                LogUtil.i("controlBug"," mCheckChipNum = "+ mCheckChipNum);
                control.placeBet(recordBet);
                flag = true;
            }

            if (mAll[6].containsPoint(x, y)) {
                BetRecord recordBet = new BetRecord(mAll[6], mCheckChipNum);

                LogUtil.i("controlBug"," mCheckChipNum = "+ mCheckChipNum);
                control.placeBet(recordBet);
                flag = true;
            }
        }
        // The first area found to contain the point gets the bet, unless small or big took it.
        // Where edges meet, as at x = 392 between player and tie, the lower index wins.
        for (int i = 0; !flag && i < mAll.length - 2; i++) {
            if (mAll[i].containsPoint(x, y)) {// 处理点击下注的逻辑
                BetRecord recordBet = new BetRecord(mAll[i], mCheckChipNum);

                LogUtil.i("controlBug"," mCheckChipNum = "+ mCheckChipNum);
                control.placeBet(recordBet);
                flag = true;
                break;
            }

        }
        // Gets false when the tap landed in no area that could take it.
        control.setOverLimit(flag);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void drawAllChip() {
        // The chip bitmap is picked by each stacked entry's bitIndex, and the chip is drawn at the
        // position stored with it.
        for (BetChip chip : mAllAreas) {
            for (int i = 0; i < chip.localStack.size(); i++) {
                mCanvas.drawBitmap(chipBitmap[chip.localStack.get(i).bitIndex], chip.localStack.get(i).x,
                        chip.localStack.get(i).y, mPaint);
            }

            String betCount = chip.getBetAmount() + "";
            // An area with no bet gets no amount label.
            if (!"0".equals(betCount)) {
                // A chip height of 60 gives a text size of 40 for amounts up to five digits, such
                // as 12345, and 36 for longer ones, such as 123456.
                if (betCount.length() < 6) {
                    mPaint.setTextSize(mChipHeight / 3 * 2);
                } else {
                    mPaint.setTextSize(mChipHeight / 5 * 3);
                }
                mPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                // The label background sits at the chip's x and the area's top; the text is
                // centred 7/8 of a chip width to the right, with its baseline at 4/5 of the chip
                // height less the font descent.
                mCanvas.drawBitmap(betCountBg, chip.getChipLocal().x, chip.top, mPaint);
                mCanvas.drawText(betCount, chip.getChipLocal().x + mChipWidth * 7 / 8, chip.top + mChipHeight * 4 / 5
                        - fontMetrics.descent, mPaint);
            }
        }
        for (ImgsLocal imgsLocal : mCancelPoint) {// 绘制取消钱筹码
            mCanvas.drawBitmap(chipBitmap[imgsLocal.bitIndex], imgsLocal.x, imgsLocal.y, mPaint);
        }
        // Pool text is drawn last, so it sits above the chips.
        drawPool();
    }

    /**
     * Each label reads as the formatted pool amount, a slash, and the count; small and big follow
     * the same play-id rule as judgeChipArea.
     */
    protected void drawPool() {
        poolPaint.setTextSize(mChipHeight / 3 * 2);
        String bankervalue = PoolViewModel.getPoolStr(poolModel.getBanker()) + "/" + poolModel.getBankerNum();
        mCanvas.drawText(bankervalue, mAll[0].textLocal.x + mChipWidth * 7 / 8, mAll[0].textLocal.y, poolPaint);
        String playervalue = PoolViewModel.getPoolStr(poolModel.getPlayer()) + "/" + poolModel.getPlayerNum();
        mCanvas.drawText(playervalue, mAll[1].textLocal.x + mChipWidth * 7 / 8, mAll[1].textLocal.y, poolPaint);
        String tievalue = PoolViewModel.getPoolStr(poolModel.getTie()) + "/" + poolModel.getTieNum();
        mCanvas.drawText(tievalue, mAll[2].textLocal.x + mChipWidth * 7 / 8, mAll[2].textLocal.y, poolPaint);
        String pPairvalue = PoolViewModel.getPoolStr(poolModel.getpPair()) + "/" + poolModel.getpPairNum();
        mCanvas.drawText(pPairvalue, mAll[3].textLocal.x + mChipWidth * 7 / 8, mAll[3].textLocal.y, poolPaint);
        String bPairvalue = PoolViewModel.getPoolStr(poolModel.getbPair()) + "/" + poolModel.getbPairNum();
        mCanvas.drawText(bPairvalue, mAll[4].textLocal.x + mChipWidth * 7 / 8, mAll[4].textLocal.y, poolPaint);
        TableViewModel vm = AppVariable.getTableMap().get(AppVariable.userInTable);
        long playId = vm.getPlayId();

        if (playId <= 30) {
            String smallvalue = PoolViewModel.getPoolStr(poolModel.getSmall()) + "/" + poolModel.getSmallNum();
            mCanvas.drawText(smallvalue, mAll[5].textLocal.x, mAll[5].textLocal.y, poolPaint);
            String bigvalue = PoolViewModel.getPoolStr(poolModel.getBig()) + "/" + poolModel.getBigNum();
            mCanvas.drawText(bigvalue, mAll[6].textLocal.x + mChipWidth * 7 / 8, mAll[6].textLocal.y, poolPaint);
        }
    }

    protected void setPool(PoolViewModel poolModel) {
        this.poolModel = poolModel;
        // invalidate schedules a redraw, so the new pool figures show on the next draw.
        invalidate();
    }


    public static void poolData(BaccaratBetView betView, PoolViewModel model) {
        // A null model keeps the pool already shown.
        if (model != null) {
            betView.setPool(model);
        } else {
            LogUtil.i("poolData", "poolData = null");
        }
    }

    @Override
    public void initBetNum(BetInfo betInfo) {
        // The total is reset first, so calling this again does not add to an earlier total.
        initBetedMoney = 0;
        Integer normal = betInfo.getBetNum("banker6");
        Integer water = betInfo.getBetNum("banker");

        // Banker bets may arrive under both names; they are merged into one rebet on area 0. For
        // example, 100 under "banker6" and 50 under "banker" give one record of 150, and
        // initBetedMoney becomes 150.
        if (normal != null || water != null) {
            if (normal != null && water != null) {
                BetRecord record = new BetRecord(mAll[0], normal + water);
                control.rebet(record);
                initBetedMoney += (normal + water);
            } else if (normal != null) {
                BetRecord record = new BetRecord(mAll[0], normal);
                control.rebet(record);
                initBetedMoney += (normal);
            } else {

                BetRecord record = new BetRecord(mAll[0], water);
                control.rebet(record);
                initBetedMoney += (water);
            }
        }
        // The other areas are looked up by the area itself, and an area with no recorded bet
        // (null) is skipped.
        for (int i = 1; i < mAll.length; i++) {
            //筹码区域金额
            Integer num = betInfo.getBetNum(mAll[i]);

            if (num != null) {
                BetRecord record = new BetRecord(mAll[i], num);
                control.rebet(record);
                initBetedMoney += (num);
            }
        }
    }

}
