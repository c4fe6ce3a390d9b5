/*
 * Renders a bull-bull results board of four rows and 39 columns on a white background. The first
 * two columns carry the banker label and the player 1 to 3 labels, and every following column
 * holds one round: the banker circle on top and the three players below, each with its point text.
 * initRoad rebuilds the RoadPoint list from a flat integer list of seven values per round and
 * invalidates the view. The cell sizes that onDraw needs are computed in onMeasure. The list's
 * final round appears next to the labels.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ca.dg.R;

import java.util.ArrayList;

public class BullRoad extends TextView {
    /**
     * Set in onMeasure when a cell is wider than it is tall; it picks the axis that unitOffset is
     * applied to.
     */
    private boolean horizontal = true;
    private Paint paint = new Paint();
    private Paint textPaint;

    private float width, height;

    private float unitWidth, unitHeight;
    private float circleRadius;
    /**
     * Centring shift along the longer side of a cell: half the gap between unit width and unit
     * height.
     */
    private float unitOffset;

    private ArrayList<RoadPoint> points;
    private int ROW;//牛牛需要多少行，默认4行
    private int COL;//默认需要39列的数据

    public BullRoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        points = new ArrayList<>();
        ROW = 4;
        COL = 39;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);//画背景类似线一样的
        drawRoad(canvas);//画点
    }

    private void drawBg(Canvas canvas) {
        canvas.drawColor(Color.WHITE);

        paint.setColor(Color.rgb(0xe4, 0xe4, 0xe4));
        // Grid lines begin at column 2 because the labels take the first two columns.
        for (int i = 2; i <= COL; i++) {
            canvas.drawLine(unitWidth * i, 0, unitWidth * i, height, paint);
        }

        for (int i = 0; i < ROW; i++) {
            canvas.drawLine(0, unitHeight * i, width, unitHeight * i, paint);
        }

        textPaint.setColor(0xffff0000);
        // The metrics are read after setTextSize, so the descent is the labels' own.
        textPaint.setTextSize(unitHeight);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Each label baseline is the bottom of its row less half the descent, and it is centred
        // horizontally on x = unitWidth.
        canvas.drawText(getResources().getString(R.string.banker), unitWidth, unitHeight - fm.descent / 2, textPaint);

        textPaint.setColor(Color.BLUE);
        canvas.drawText(getResources().getString(R.string.player) + "1", unitWidth, unitHeight * 2 - fm.descent / 2, textPaint);
        canvas.drawText(getResources().getString(R.string.player) + "2", unitWidth, unitHeight * 3 - fm.descent / 2, textPaint);
        canvas.drawText(getResources().getString(R.string.player) + "3", unitWidth, unitHeight * 4 - fm.descent / 2, textPaint);
    }

    private void drawRoad(Canvas canvas) {
        if (null != points && points.size() > 0) {

            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(getTextSize());
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float fontH = fm.descent - fm.ascent;
            // fontOffset is half of the row height left after the font height; the baseline
            // formula below subtracts it and the descent to centre the text in the row.
            float fontOffset = (unitHeight - fontH) / 2;

            for (int i = 0; i < points.size(); i++) {
                RoadPoint point = points.get(i);
                paint.setColor(point.getColor());
                if (horizontal) {

                    // Index i maps to column i/4+2 and row i%4, four points per round; e.g. i=6
                    // gives column 3, row 2. For 30 by 10 px cells, the radius is 5 and unitOffset
                    // is 10, so the centre x is 5+30*column+10, the middle of the cell.
                    canvas.drawCircle(circleRadius + unitWidth * (i / 4 + 2) + unitOffset, circleRadius + (i % 4) * unitHeight, circleRadius, paint);//画圆
                    canvas.drawText(point.getText(), circleRadius + unitWidth * (i / 4 + 2) + unitOffset,
                            (i % 4 + 1) * unitHeight - fontOffset - fm.descent, textPaint);//画字
                } else {

                    canvas.drawCircle(circleRadius + unitWidth * (i / 4 + 2), circleRadius + (i % 4) * unitHeight + unitOffset, circleRadius, paint);
                    canvas.drawText(point.getText(), circleRadius + unitWidth * (i / 4 + 2), (i % 4 + 1) * unitHeight - fontOffset - fm.descent, textPaint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);//获得宽度
        height = MeasureSpec.getSize(heightMeasureSpec);

        unitWidth = width / COL;
        unitHeight = height / ROW;

        // Taking half the smaller side keeps the circle inside a non-square cell.
        circleRadius = unitWidth > unitHeight ? unitHeight / 2 : unitWidth / 2;

        horizontal = unitWidth > unitHeight;
        unitOffset = Math.abs((unitWidth - unitHeight) / 2);
    }

    public static void initRoad(BullRoad br, ArrayList<Integer> data) {
        // Null data is ignored, so the previously built points stay on screen.
        if (null != data) {
            br.initRoad(data);
        }
    }

    public void initRoad(ArrayList<Integer> bullRoadResults) {
        points.clear();

        ArrayList<Integer> brr = new ArrayList<>();//这里要进行一次拷贝进行处理
        brr.addAll(bullRoadResults);

        // 每局7个数据：庄点数、闲1~3点数、闲1~3输赢
        for (int i = 0; i < brr.size(); ) {

            RoadPoint b = new RoadPoint();
            RoadPoint p1 = new RoadPoint();
            RoadPoint p2 = new RoadPoint();
            RoadPoint p3 = new RoadPoint();

            // The group starts at i, whose value is the banker's points.
            b.setText(getString(brr.get(i)));

            // The inner loop walks positions 1 to 6 of the group, and each continue advances it.
            // At the next multiple of 7, the switch's break plus the one below exit with i at the
            // start of the next group. At the list's end a partly filled last group is dropped.
            while (true) {

                i++;

                // i%7 is used while i is still inside the list, or when i is a multiple of 7, so a
                // group that ends exactly at the list end still reaches case 0; any other case
                // yields -1, which skips adding. Example: 21 values add three rounds at i=7, 14
                // and 21, while 16 values drop the third group at i=16.
                switch (i % 7 == 0 || i < brr.size() ? i % 7 : -1) {
                    case 0:
                        b.setColor(0xffff0000);
                        // Adding p3, p2, p1 and b at index 0 puts them in the order b, p1, p2, p3
                        // before all older rounds, so the newest round is drawn first, in column
                        // 2.
                        points.add(0, p3);
                        points.add(0, p2);
                        points.add(0, p1);
                        points.add(0, b);
                        break;
                    case 1://第一位闲
                        p1.setText(getString(brr.get(i)));
                        continue;
                    case 2:
                        p2.setText(getString(brr.get(i)));
                        continue;
                    case 3:
                        p3.setText(getString(brr.get(i)));
                        continue;
                    case 4:
                        // A value of 1 marks the player blue; any other value marks it grey.
                        if (brr.get(i) == 1) {
                            p1.setColor(0xff0000ff);
                        } else {
                            p1.setColor(0xff888888);
                        }
                        continue;
                    case 5:
                        if (brr.get(i) == 1) {
                            p2.setColor(0xff0000ff);
                        } else {
                            p2.setColor(0xff888888);
                        }
                        continue;
                    case 6:
                        if (brr.get(i) == 1) {
                            p3.setColor(0xff0000ff);
                        } else {
                            p3.setColor(0xff888888);
                        }
                        continue;
                }
                break;
            }
        }

        invalidate();//重绘
    }

    private String getString(int val) {
        // 10 and 11 map to the bull_ string, 0 maps to N, and every other value is shown as its
        // number.
        switch (val) {
            case 10:
            case 11:
                return getResources().getString(R.string.bull_);
            case 0:
                return "N";
            default:
                return val + "";
        }
    }
}
