/*
 * Lays out integer results on a 6-row, 50-column streak grid and draws each as a colored square
 * showing its number. initRoad resets the cursor inherited from RoadBase and sends every value
 * through getPoint, which classifies it with getRoadType and repeats the down-then-turn placement
 * of RoadBase.place. drawRoad paints lines and cells, then scrolls the parent to keep the last
 * cell in view.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.util.LogUtil;

import java.util.ArrayList;

public class RetRoadNum extends RoadBase {



    protected final int SPARE_COLUMNS = 3;
    protected Paint textPaint;


    public RetRoadNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(3);

    }


    @Override
    protected void initView() {
        // ROW and COL space the grid lines, while rowNum and colNum size the cells and the width
        // in onMeasure; they must match for the lines to frame the cells.
        ROW = 6;
        COL = 50;
        colNum = 50;
        rowNum = 6;
        // Per column, the lowest row a streak may reach before turning right; every column starts
        // at the bottom row, 5.
        startTrun = new int[colNum];
        for (int i = 0; i < startTrun.length; i++) {
            startTrun[i] = rowNum - 1;
        }
    }

    @Override
    protected void drawRoad() {

        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.rgb(129, 119, 120));
        //画横线
        for (int i = 1; i < ROW; i++) {
            canvas.drawLine(0, i * mLineWidth, mWidth, i * mLineWidth, paint);
        }
        for (int i = 1; i <= COL; i++) {
            canvas.drawLine(i * mLineWidth, 0, i * mLineWidth, mHeight, paint);
        }
        for (RoadCell rp : mRoadPoints) {
            drawSingle(rp);
        }
        if (mRoadPoints.size() > 0 && visibleLineNum > 0) {
            if (parent != null && mRoadPoints.get(mRoadPoints.size() - 1).x >= visibleLineNum) {
                // Example: last cell x = 20, visibleLineNum = 10, SPARE_COLUMNS = 3, so the parent
                // scrolls by 13 cell widths.
                parent.scrollTo((int) (mEveryWidth * ((mRoadPoints.get(mRoadPoints.size() - 1).x - visibleLineNum + SPARE_COLUMNS))), 0);
            } else if (parent != null && mRoadPoints.get(mRoadPoints.size() - 1).x < visibleLineNum) {
                parent.scrollTo(0, 0);
            }
        }

    }

    @Override
    protected void drawSingle(RoadCell rp) {
        // 1-红 2-黑 3-零(绿)，其他保持当前颜色
        switch (rp.kind) {
            case 1:
                paint.setColor(Color.RED);
                break;
            case 2:
                paint.setColor(Color.BLACK);
                break;
            case 3:
                paint.setColor(Color.GREEN);
                break;
        }
        // The square is inset one pixel per side so grid lines stay visible. The text is three
        // quarters of the cell, 18 for a 24-pixel cell, with its baseline the descent plus one
        // pixel above the cell bottom.
        canvas.drawRect(rp.x * mEveryWidth + 1, rp.y * mEveryWidth + 1, (rp.x + 1) * mEveryWidth - 1, (rp.y + 1) * mEveryWidth - 1, paint);
        textPaint.setTextSize(mEveryWidth / 4 * 3);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        canvas.drawText(rp.value + "", rp.x * mEveryWidth + mEveryWidth / 2, (rp.y + 1) * mEveryWidth - 1 - fontMetrics.descent, textPaint);
    }


    public static void initRoad(RetRoadNum road, ArrayList<Integer> data) {
        if (data != null) {
            LogUtil.e("luziretRoad", "data = " + data);
            road.initRoad(data);
            road.invalidate();
        }
    }

    /**
     * Clears the cells and the cursor first, so a rebuild from the same list gives the same
     * layout. The list is read from its end, so its last element becomes the first cell; nothing
     * is redrawn here.
     */
    public void initRoad(ArrayList<Integer> data) {

        mRoadPoints.clear();
        mCols = 0;
        mRows = -1;
        mColMore = 0;
        for (int i = 0; i < startTrun.length; i++) {
            startTrun[i] = rowNum - 1;
        }
        mLast = -1;
        for (int i = data.size() - 1; i >= 0; i--) {
            addSingle(data.get(i));
        }

    }

    /**
     * Places one more value after the existing cells; callers must invalidate.
     */
    public void addSingle(int data) {
        mRoadPoints.add(getPoint(data));
    }

    public RoadCell getPoint(int data) {
        // Values that getRoadType rejects come back at (-1, -1) and leave the cursor unmoved.
        RoadCell rp = new RoadCell(-1, -1, 0);
        int roadType = getRoadType(data);
        if (roadType > 0) {
            if (mLast == -1 || mLast == roadType) {
                //判断是否是下一列
                if (mRows == startTrun[mCols]) {
                    mColMore++;
                    if (mRows > 0) {
                        startTrun[mColMore + mCols] = mRows - 1;
                    } else if (mRows == 0) {
                        startTrun[mColMore + mCols] = mRows;
                    }
                    mLast = roadType;
                    // A column turning at row 0 has no room beneath, so the cursor itself moves to
                    // the new column at row 0.
                    if (startTrun[mCols] == 0) {
                        mCols = mCols + mColMore;
                        mRows = 0;
                        mColMore = 0;
                    }
                } else {
                    mRows++;
                    mLast = roadType;
                }
            } else {
                mCols++;
                mRows = 0;
                mColMore = 0;
                mLast = roadType;
            }
            rp.x = mCols + mColMore;
            rp.y = mRows;
            rp.value = data;
            rp.kind = roadType;
        }
        return rp;
    }

    /**
     * 0 gives kind 3 and each listed value kind 1 or 2, which drawSingle paints green, red or
     * black; any other value gives -1.
     */
    public int getRoadType(int data) {
        int type = -1;
        switch (data) {
            case 0:
                type = 3;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 12:
            case 14:
            case 16:
            case 18:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            case 30:
            case 32:
            case 34:
            case 36:
                type = 1;
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 29:
            case 31:
            case 33:
            case 35:
                type = 2;
                break;
        }
        return type;
    }
}
