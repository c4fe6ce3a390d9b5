/*
 * Base view for result grids: it sizes square cells from its height, keeps the placed RoadCell
 * points and draws grid lines, cells and optional preview cells on the canvas handed to onDraw.
 * Subclasses set sizes and bitmaps in initView, which the constructor calls. Placement uses a
 * cursor kept across calls (mCols, mRows, mColMore, mLast and the per-column turn rows in
 * startTrun), so cells must be added in order and the cursor reset before a rebuild. getAskPoint
 * previews a next cell without moving that cursor.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.ca.dg.R;

import java.util.ArrayList;

public abstract class RoadBase extends View {
    //控件属性
    public float mEveryWidth = 1;
    public float mLineWidth = 1;
    //行数，默认6
    public int rowNum = 6;
    //列数
    public int colNum;
    //一页显示列数
    protected int visibleLineNum;


    protected Canvas canvas;
    protected Paint paint;
    protected float mWidth;//控件宽
    protected float mHeight;//控件高
    public int ROW;
    public int COL;


    //《《路子
    protected int[] startTrun;
    /**
     * mCols is the column where the current streak began, mRows its row (-1 before any cell),
     * mColMore how far it has run right along its turn row, and mLast the previous type (-1 for
     * none); a cell sits at x = mCols + mColMore.
     */
    protected int mCols = 0;
    protected int mRows = -1;
    protected int mColMore = 0;
    protected int mLast = -1;
    //》》
    public Bitmap[] mBitmaps;
    protected ArrayList<RoadCell> mRoadPoints;
    public ArrayList<Integer> mDatas;
    Point mStartRefer;
    final int RED = 1;
    final int BLUE = 2;
    /**
     * How many columns back getType looks in mTable.
     */
    int referColNum;
    int[] mTable;

    public RoadCell bankerP;
    public RoadCell playerP;

    protected boolean isAskBanker;
    protected boolean isAskPlayer;
    //父view
    protected View parent;
    boolean isLH;
    public RoadBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isLH is read before initView because RoadBead's override branches on it. initView runs
        // before any subclass constructor body, so it must not use subclass fields.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoadBase, 0, 0);
        isLH = a.getBoolean(R.styleable.RoadBase_isLH, false);
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        mRoadPoints = new ArrayList<>();
        bankerP = new RoadCell(0, 0);
        playerP = new RoadCell(0, 0);
        mDatas = new ArrayList<>();
        initView();
    }

    public void initBitmaps() {
        for (int i = 0; i < mBitmaps.length; i++) {
            // Scales each bitmap to one cell, so this must run after onMeasure has set
            // mEveryWidth.
            mBitmaps[i] = Bitmap.createScaledBitmap(mBitmaps[i], (int) mEveryWidth, (int) mEveryWidth, true);
        }
    }

    protected abstract void initView();

    /**
     * Resets the placement state, as RoadBig.initRoad does for the big road, then places cells in
     * list order. The table is kept for getType.
     */
    public void initRoads(ArrayList<RoadCell> data, int[] table) {
        mCols = 0;
        mRows = -1;
        mColMore = 0;
        for (int i = 0; i < startTrun.length; i++) {
            startTrun[i] = rowNum - 1;
        }
        mLast = -1;
        mTable = table;
        mRoadPoints.clear();
        for (RoadCell i : data) {
            mRoadPoints.add(getPoint(i));
        }
        refresh();
    }

    public void addSingle(RoadCell data) {
        mRoadPoints.add(getPoint(data));
        invalidate();
    }


    protected void drawSingle(RoadCell rp) {
        if (rp.value != -1 && mBitmaps != null) {
            canvas.drawBitmap(mBitmaps[rp.value], rp.x * mEveryWidth, rp.y * mEveryWidth, paint);
        }
    }

    @Override
    protected void onDraw(Canvas clas) {
        super.onDraw(clas);
        // Kept so that drawRoad and drawSingle can reach the canvas during this pass.
        canvas = clas;
        drawRoad();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //使用控件的高度来均分宽度，作为格子的宽度
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: height 120 with rowNum 6 and colNum 18 gives 20-pixel cells and a 360-pixel
        // width; the width spec is ignored.
        mLineWidth = mHeight / ROW;
        mEveryWidth = mHeight / rowNum <= 0 ? 1 : mHeight / rowNum;
        //计算控件宽度
        mWidth = mEveryWidth * colNum;
        this.setMeasuredDimension((int) mWidth, (int) mHeight);
    }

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
        // Preview cells draw after the real ones, so they sit on top.
        if (isAskBanker) {
            drawSingle(bankerP);
        }
        if (isAskPlayer) {
            drawSingle(playerP);
        }

    }

    public void startAsk(int type) {
        if (type == 1) {
            isAskBanker = true;
            isAskPlayer = false;
        } else if (type == 2) {
            isAskPlayer = true;
            isAskBanker = false;
        }
        invalidate();
    }

    public void endAsk() {
        isAskPlayer = false;
        isAskBanker = false;
        invalidate();
    }

    public void getAskPoint(RoadCell askP) {
        // Uses local copies of the cursor and never writes startTrun, so a preview leaves later
        // placement unchanged.
        int last = mLast, rowIndex = mRows, colIndex = mCols, colMore = mColMore, startValue = startTrun[colIndex];
        RoadCell rp = new RoadCell(-1, -1);
        int t = 0;
        if (getIsType(askP)) {
            t = getType(askP);
            if (last == -1 || last == t) {
                if (rowIndex == startValue) {
                    colMore++;
                    if (startValue == 0) {
                        //填充满了，换列
                        colIndex = colIndex + colMore;
                        rowIndex = 0;
                        colMore = 0;
                    }
                } else {
                    rowIndex++;
                }
            } else {
                //换列
                colIndex++;
                rowIndex = 0;
                colMore = 0;
            }
        }
        // askP.value 4 or 1 moves the player preview and 0 moves the banker one. If askP is not
        // counted, t stays 0, and the resulting value of -1 makes drawSingle skip it.
        if (askP.value == 4 || askP.value == 1) {
            playerP.x = colIndex + colMore;
            playerP.y = rowIndex;
            playerP.value = t - 1;
        }
        if (askP.value == 0) {
            bankerP.x = colIndex + colMore;
            bankerP.y = rowIndex;
            bankerP.value = t - 1;
        }
    }

    protected int getType(RoadCell old) {
        //返回1-2 红-蓝，其他情况为0
        int t = 0;
        if (old.depth == 0) {//上一个是对子
            if (mTable[old.column - 1] != mTable[old.column - referColNum - 1]) {//这把前一列和前前列对比
                t = BLUE;
            } else {
                t = RED;
            }
        } else if (old.depth > 0) {//上一个是加高
            // Only an exact match of depth and that column's height gives BLUE: with height 2,
            // depth 2 is BLUE while depth 1 or 3 is RED. A negative depth returns 0.
            if (old.depth >= mTable[old.column - referColNum]) {//和上一列的高度比较
                if (old.depth == mTable[old.column - referColNum]) {
                    t = BLUE;//等于就是压，就是蓝
                } else {
                    t = RED;
                }
            } else {
                t = RED;
            }

        }
        return t;
    }

    /**
     * Places the cell through place, as RoadBig.getPoint does. It also records the column and depth
     * (rows plus sideways run) and stores the value as t - 1.
     */
    protected RoadCell getPoint(RoadCell old) {
        RoadCell rp = new RoadCell(-1, -1, 0);
        if (getIsType(old)) {
            int t = getType(old);
            place(t);
            rp.x = mCols + mColMore;
            rp.y = mRows;
            rp.column = mCols;
            // Depth is rows down plus steps run right, so row 5 after two turned steps gives 7.
            rp.depth = mRows + mColMore;
            // Types 1 and 2 become bitmap indexes 0 and 1, while a type of 0 gives -1, which
            // drawSingle skips.
            rp.value = t - 1;
        }

        return rp;
    }

    /**
     * Moves the cursor (mCols, mRows, mColMore) to the cell of the next result of type t: down
     * the column while it repeats, turning right when the column is full or blocked, else the
     * next column.
     */
    protected void place(int t) {
        if (mLast == -1 || mLast == t) {
            //判断是否是下一列
            if (mRows == startTrun[mCols]) {
                // The next column's turn row is set one above this one, so its streak stops above
                // the run passing beneath; a turn at row 0 keeps 0.
                mColMore++;
                if (mRows > 0) {
                    startTrun[mColMore + mCols] = mRows - 1;
                } else if (mRows == 0) {
                    startTrun[mColMore + mCols] = mRows;
                }
                mLast = t;
                // A column turning at row 0 leaves no room below, so the cursor moves to the new
                // column itself.
                if (startTrun[mCols] == 0) {
                    mCols = mCols + mColMore;
                    mRows = 0;
                    mColMore = 0;
                }
            } else {
                mRows++;
                mLast = t;
            }
        } else {
            mCols++;
            mRows = 0;
            mColMore = 0;
            mLast = t;
        }
    }

    protected final int SPARE_COLUMNS = 3;

    /**
     * Scrolls the parent so the rightmost cell shows with SPARE_COLUMNS to spare, or back to the
     * start while the cells fit. A turned streak can leave the newest cell left of an earlier one,
     * and cells a derived road does not count sit at x -1, so it goes by the rightmost cell.
     */
    protected void scrollToLast() {
        int maxX = -1;
        for (RoadCell rp : mRoadPoints) {
            maxX = Math.max(maxX, rp.x);
        }
        if (maxX >= 0 && visibleLineNum > 0 && parent != null) {
            if (maxX >= visibleLineNum) {
                parent.scrollTo((int) (mEveryWidth * (maxX - visibleLineNum + SPARE_COLUMNS)), 0);
            } else {
                parent.scrollTo(0, 0);
            }
        }
    }

    private boolean getIsType(RoadCell old) {
        // Counts cells past the start column, or in that column at depth 1 or more, whose value is
        // below 2 with isLH and below 8 otherwise.
        if (isLH) {
            return (old.column > mStartRefer.x || (old.column == mStartRefer.x && old.depth >= 1)) && old.value < 2;
        }
        return (old.column > mStartRefer.x || (old.column == mStartRefer.x && old.depth >= 1)) && old.value < 8;
    }


    protected void refresh() {
        invalidate();
    }

    public void setParent(View v) {
        parent = v;
    }

    public void setVisibleLineNum(int num) {
        visibleLineNum = num;
    }


    public void destroy() {
        // After this the lists and bitmaps are null. RoadBead.initRoad returns early, but other
        // calls that touch them must not be made.
        for (int i = 0; i < mBitmaps.length; i++) {
            if (mBitmaps[i] != null) {
                mBitmaps[i].recycle();
                mBitmaps[i] = null;
            }
        }
        mBitmaps = null;
        mRoadPoints = null;
        mDatas = null;
        startTrun = null;
    }
}
