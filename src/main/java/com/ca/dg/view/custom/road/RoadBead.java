/*
 * Draws each result in arrival order as a bitmap with a text label, filling six rows down a column
 * before moving right. initRoad copies the list into mDatas and rebuilds every cell with getPoint.
 * getPoint also moves the banker and player preview cells to the next free slot, so
 * RoadBase.startAsk can show them there. Bitmaps are scaled to the cell size once, after the first
 * layout, and drawRoad scrolls the parent to keep the last column in view.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ca.dg.R;

import java.util.ArrayList;

public class RoadBead extends RoadBase {

    private Paint textPaint;

    public RoadBead(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // Runs after the first layout, when onMeasure has set mEveryWidth, then removes itself so
        // the bitmaps are scaled only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initBitmaps();
            }
        });
    }

    @Override
    protected void initView() {
        // rowNum keeps the base default of 6, matching ROW, and 18 columns are measured.
        ROW = 6;
        COL = 18;
        colNum = 18;
        // With isLH, three bitmaps serve values 0 to 2; otherwise twelve serve values 0 to 11.
        // drawSingle indexes them by cell value, so the two must match.
        if (isLH) {
            mBitmaps = new Bitmap[3];
            mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_1);
            mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_5);
            mBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_9);
            // Preview cells start on bitmap 1 for player and bitmap 0 for banker.
            playerP.value = 1;
            bankerP.value = 0;
        } else {
            mBitmaps = new Bitmap[12];
            mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_1);
            mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_2);
            mBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_3);
            mBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_4);
            mBitmaps[4] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_5);
            mBitmaps[5] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_6);
            mBitmaps[6] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_7);
            mBitmaps[7] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_8);
            mBitmaps[8] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_9);
            mBitmaps[9] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_10);
            mBitmaps[10] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_11);
            mBitmaps[11] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_bead_12);
            // In the full set, the player preview starts on index 4, the first value drawSingle
            // labels as player.
            playerP.value = 4;
            bankerP.value = 0;
        }

    }

    public void initRoad(ArrayList<Integer> data) {

        // A null list is ignored, and so is any call after destroy, which sets mDatas to null.
        if (data == null || mDatas == null) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(data);
        mRoadPoints.clear();
        // A failing value stops the loop but keeps the cells built so far, and the view is still
        // invalidated.
        try {
            for (int i = 0; i < mDatas.size(); i++) {
                mRoadPoints.add(getPoint(mDatas.get(i), i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    public static void initRoad(RoadBead road, ArrayList<Integer> data) {
        road.initRoad(data);
    }

    /**
     * Appends at the next slot, whose index is the current cell count, and redraws.
     */
    public void addSingle(int data) {
        mRoadPoints.add(getPoint(data, mRoadPoints.size()));
        invalidate();
    }

    public RoadCell getPoint(int data, int i) {
        // Slot i fills column i / ROW and row i % ROW, and stores data - 1 as the bitmap index:
        // slot 7 with data 5 lands at (1, 1) with value 4.
        RoadCell rp = new RoadCell(i / ROW, i % ROW, data - 1);
        // The previews move to slot i + 1, the next empty one; after slot 5 they go to (1, 0).
        playerP.x = bankerP.x = (i + 1) / ROW;
        playerP.y = bankerP.y = (i + 1) % ROW;
        return rp;
    }

    @Override
    protected void drawRoad() {
        // The base draw also paints any active preview cell, through this class's drawSingle.
        super.drawRoad();
        if (mRoadPoints.size() > 0 && visibleLineNum > 0) {
            if (parent != null && mRoadPoints.get(mRoadPoints.size() - 1).x >= visibleLineNum) {
                // RoadBase.scrollToLast's rule: a bead's last cell is its rightmost.
                parent.scrollTo((int) (mEveryWidth * ((mRoadPoints.get(mRoadPoints.size() - 1).x - visibleLineNum + SPARE_COLUMNS))), 0);
            } else if (parent != null && mRoadPoints.get(mRoadPoints.size() - 1).x < visibleLineNum) {
                parent.scrollTo(0, 0);
            }
        }
    }

    @Override
    protected void drawSingle(RoadCell rp) {
        if (rp.value != -1) {
            // The label is 11/16 of the cell. The baseline top + (cell + ascent) / 2 - ascent -
            // descent / 2 equals top + cell / 2 + (-ascent - descent) / 2, with ascent negative,
            // which centres the text vertically in the cell.
            textPaint.setTextSize(11 * mEveryWidth / 16);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            if (isLH) {
                switch (rp.value) {
                    case 0:
                        // Drawn at natural size, so these bitmaps rely on initBitmaps having
                        // scaled them to one cell.
                        canvas.drawBitmap(mBitmaps[rp.value], rp.x * mEveryWidth, rp.y * mEveryWidth, paint);
                        canvas.drawText(getResources().getString(R.string.dragon), rp.x * mEveryWidth + mEveryWidth / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    case 1:
                        canvas.drawBitmap(mBitmaps[rp.value], rp.x * mEveryWidth, rp.y * mEveryWidth, paint);
                        canvas.drawText(getResources().getString(R.string.tiger), rp.x * mEveryWidth + mEveryWidth / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    case 2:
                        canvas.drawBitmap(mBitmaps[rp.value], rp.x * mEveryWidth, rp.y * mEveryWidth, paint);
                        canvas.drawText(getResources().getString(R.string.tie), rp.x * mEveryWidth + mEveryWidth / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    default:
                        break;
                }
            } else {
                // Here the bitmap is stretched into the cell rectangle, so it fits even before
                // initBitmaps runs.
                RectF rectF = new RectF(rp.x * mEveryWidth, rp.y * mEveryWidth, (rp.x + 1) * mEveryWidth, (rp.y + 1) * mEveryWidth);
                // Values 0 to 3 are labelled with R.string.banker, 4 to 7 with R.string.player and
                // 8 to 11 with R.string.tie; any other value draws nothing.
                switch (rp.value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        canvas.drawBitmap(mBitmaps[rp.value], null, rectF, paint);
                        canvas.drawText(getResources().getString(R.string.banker), rectF.left + rectF.width() / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        canvas.drawBitmap(mBitmaps[rp.value], null, rectF, paint);
                        canvas.drawText(getResources().getString(R.string.player), rp.x * mEveryWidth + mEveryWidth / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        canvas.drawBitmap(mBitmaps[rp.value], null, rectF, paint);
                        canvas.drawText(getResources().getString(R.string.tie), rp.x * mEveryWidth + mEveryWidth / 2, rp.y * mEveryWidth + (mEveryWidth + fontMetrics.ascent) / 2 - fontMetrics.ascent - fontMetrics.descent / 2, textPaint);
                        break;
                    default:
                        break;
                }
            }

        }

    }
}
