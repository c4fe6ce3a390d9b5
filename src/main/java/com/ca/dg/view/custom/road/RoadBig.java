/*
 * Keeps the big road for both baccarat and dragon-tiger, chosen by isLH. initRoad replays the
 * whole result list from scratch. Each banker or player result becomes a RoadCell placed through
 * RoadBase's cursor fields (mCols, mRows, mColMore, startTrun, mLast), ties are counted on the
 * cell before them in mTies, and streak lengths are gathered. The cells and lengths then go to
 * every follower, and refresh previews the next banker and player cells for this road, the
 * followers and the two ask roads. drawRoad adds the tie marks over what RoadBase draws.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ca.dg.R;

import java.util.ArrayList;

/**
 * Big road. Banker and player (dragon and tiger) results run down a column while a streak lasts
 * and the next streak starts the next column; a streak that reaches the bottom or a filled cell
 * turns right. A tie takes no cell: it is marked and counted on the cell before it (ties before
 * the first cell go on the first cell). The placed cells go to the followers (big eye, small,
 * cockroach road), and the next banker and player cells to the ask roads.
 */
public class RoadBig extends RoadBase {
    /**
     * The road types getRoadType returns; in dragon-tiger they equal the raw codes 1 to 3.
     */
    private static final int BANKER = 1;
    private static final int PLAYER = 2;
    private static final int TIE = 3;

    private Paint textPaint;
    private Paint tiePaint;
    //下三路
    private ArrayList<RoadBase> followers = new ArrayList<>();
    /**
     * The ask roads may stay null; refresh then skips them.
     */
    private AskRoad bankerAsk;
    private AskRoad playerAsk;
    //每个格子上记的和局数，和 mRoadPoints 一一对应
    ArrayList<Integer> mTies;

    public RoadBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.rgb(0, 150, 0));
        textPaint.setAntiAlias(true);
        tiePaint = new Paint();
        tiePaint.setColor(Color.rgb(0, 150, 0));
        tiePaint.setStrokeWidth(2);
        tiePaint.setAntiAlias(true);
        // Runs initBitmaps once, at the first global layout. The listener removes itself first, so
        // later layouts do not run it again.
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
        ROW = 6;
        rowNum = 6;
        // A shoe can pass 50 columns, and startTrun is indexed up to the last column reached.
        colNum = 100;
        COL = colNum;
        startTrun = new int[colNum];
        mTies = new ArrayList<>();
        if (isLH) {
            // Values are code - 1: 0 dragon, 1 tiger. Ties take no cell.
            mBitmaps = new Bitmap[2];
            mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_1);
            mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_5);
            // playerP.value is the bitmap index of a player preview: 1 is tiger here, and the 4
            // below is bjl_luzi_5, the first player image. bankerP.value is 0 in both modes.
            playerP.value = 1;
        } else {
            // Values are code - 1: 0-3 banker, 4-7 player. Ties take no cell.
            mBitmaps = new Bitmap[8];
            mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_1);
            mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_2);
            mBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_3);
            mBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_4);
            mBitmaps[4] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_5);
            mBitmaps[5] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_6);
            mBitmaps[6] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_7);
            mBitmaps[7] = BitmapFactory.decodeResource(getResources(), R.drawable.bjl_luzi_8);
            playerP.value = 4;
        }
        bankerP.value = 0;
    }

    /**
     * Static form that only delegates to the instance method.
     */
    public static void initRoad(RoadBig road, ArrayList<Integer> data) {
        road.initRoad(data);
    }

    /**
     * Places the results in list order (oldest first). A null list (no table) clears the road,
     * its followers and the asks.
     */
    public void initRoad(ArrayList<Integer> data) {
        // mRoadPoints is null after destroy.
        if (mRoadPoints == null) {
            return;
        }
        // The list is copied into mDatas, so later changes to the caller's list do not reach the
        // road.
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        // getPoint continues from mCols, mRows, mColMore, mLast and startTrun, so all of them must
        // be reset before the cells are rebuilt.
        mRoadPoints.clear();
        mTies.clear();
        mCols = 0;
        // mRows -1 and mLast -1 mark an empty road; getAskPlace then previews the first cell at
        // row 0 of column 0.
        mRows = -1;
        mColMore = 0;
        // Every column's turn row goes back to rowNum - 1, the bottom row.
        for (int i = 0; i < startTrun.length; i++) {
            startTrun[i] = rowNum - 1;
        }
        mLast = -1;
        //每条长龙的长度
        ArrayList<Integer> lengths = new ArrayList<>();
        //第一个格子之前的和局
        int ties = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            int roadType = getRoadType(mDatas.get(i));
            // Ties before the first cell are counted apart and added to that cell; later ties
            // raise the count of the last cell. For T B T T P, B's count is 1 + 2 = 3 and P's is
            // 0.
            if (roadType == TIE) {
                if (mRoadPoints.isEmpty()) {
                    ties++;
                } else {
                    mTies.set(mTies.size() - 1, mTies.get(mTies.size() - 1) + 1);
                }
            } else if (roadType > 0) {
                RoadCell rp = getPoint(mDatas.get(i), roadType);
                mRoadPoints.add(rp);
                mTies.add(ties);
                ties = 0;
                // lengths is indexed by streak: depth 0 opens a new entry, and a deeper cell sets
                // its streak's length to depth + 1. B B P B gives columns 0 0 1 2, depths 0 1 0 0,
                // and lengths [2, 1, 1].
                if (rp.depth == 0) {
                    lengths.add(1);
                } else {
                    lengths.set(rp.column, rp.depth + 1);
                }
            }
        }
        // Copied into an int array because the followers' initRoads takes one.
        int[] table = new int[lengths.size()];
        for (int i = 0; i < table.length; i++) {
            table[i] = lengths.get(i);
        }
        // Every follower gets the same cells and lengths; only followers added before this call
        // take part.
        for (RoadBase follower : followers) {
            follower.initRoads(mRoadPoints, table);
        }
        // Previews the next cells now that the road and its followers are rebuilt.
        refresh();
    }

    /**
     * 1 banker (dragon), 2 player (tiger), 3 tie; -1 for any other code.
     */
    public int getRoadType(int data) {
        int type = -1;
        if (isLH) {
            if (data >= 1 && data <= 3) {
                type = data;
            }
        } else if (data >= 1 && data <= 4) {
            type = BANKER;
        } else if (data >= 5 && data <= 8) {
            type = PLAYER;
        } else if (data >= 9 && data <= 12) {
            type = TIE;
        }
        return type;
    }

    /**
     * Places the cell through RoadBase.place, as RoadBase.getPoint does for the followers. The cell
     * also gets its streak (column) and its index in the streak (depth), which the followers' rule
     * reads.
     */
    private RoadCell getPoint(int data, int roadType) {
        // getNextCell is taken before place, so the cell's streak and depth come from the road as
        // it stood before this result.
        RoadCell rp = getNextCell(roadType);
        place(roadType);
        rp.x = mCols + mColMore;
        rp.y = mRows;
        // Codes become bitmap indexes: baccarat code 6 gives 5 (bjl_luzi_6), and dragon-tiger code
        // 2 gives 1 (tiger).
        rp.value = data - 1;
        return rp;
    }

    /**
     * The streak and depth a next cell of this type would take: the same streak one deeper when
     * it repeats the last result, else the next streak at depth 0.
     */
    private RoadCell getNextCell(int roadType) {
        // On an empty road, column and depth keep their default 0, so the first cell opens streak
        // 0. x and y stay -1 until the cell is placed.
        RoadCell rp = new RoadCell(-1, -1);
        if (!mRoadPoints.isEmpty()) {
            RoadCell last = mRoadPoints.get(mRoadPoints.size() - 1);
            if (mLast == roadType) {
                rp.column = last.column;
                rp.depth = last.depth + 1;
            } else {
                rp.column = last.column + 1;
            }
        }
        return rp;
    }

    /**
     * Runs getPoint's placement on local copies, so the preview cell gets its place without
     * changing the road.
     */
    private void getAskPlace(RoadCell askP, int roadType) {
        int rowIndex = mRows, colIndex = mCols, colMore = mColMore, startValue = startTrun[colIndex];
        // An empty road (mLast -1) or a repeat continues down the current column; a change starts
        // the next column at row 0.
        if (mLast == -1 || mLast == roadType) {
            // At the turn row the cell goes right, counted in colMore. When the turn row is 0, the
            // turn count is folded into the column index instead. On an empty road mRows is -1,
            // not the turn row 5, so the preview lands at row 0.
            if (rowIndex == startValue) {
                colMore++;
                if (startValue == 0) {
                    colIndex = colIndex + colMore;
                    rowIndex = 0;
                    colMore = 0;
                }
            } else {
                rowIndex++;
            }
        } else {
            colIndex++;
            rowIndex = 0;
            colMore = 0;
        }
        // A cell pushed right by a long streak is drawn colMore columns past its streak's column:
        // mCols 3 with colMore 2 gives x 5.
        askP.x = colIndex + colMore;
        askP.y = rowIndex;
    }

    /**
     * Previews the next banker and player cell on this road and on each follower, then redraws
     * the ask roads. A follower's preview colour is its askIndex, which AskRoad draws.
     */
    @Override
    protected void refresh() {
        // The follower previews need the streak and depth of a would-be banker or player cell,
        // which getNextCell gives without changing the road.
        RoadCell banker = getNextCell(BANKER);
        // value carries this road's preview bitmap index into the follower previews.
        banker.value = bankerP.value;
        RoadCell player = getNextCell(PLAYER);
        player.value = playerP.value;
        for (RoadBase follower : followers) {
            follower.getAskPoint(banker);
            follower.getAskPoint(player);
            // Whatever getAskPoint left in the follower's bankerP and playerP values becomes the
            // ask colour, 0 red or 1 blue.
            follower.bankerP.askIndex = follower.bankerP.value;
            follower.playerP.askIndex = follower.playerP.value;
        }
        // bankerP and playerP get their grid place last, and the ask roads refresh after that, so
        // they read both the place and the colours set above.
        getAskPlace(bankerP, BANKER);
        getAskPlace(playerP, PLAYER);
        if (bankerAsk != null) {
            bankerAsk.refresh();
        }
        if (playerAsk != null) {
            playerAsk.refresh();
        }
        invalidate();
    }

    public void addFollower(RoadBase follower) {
        followers.add(follower);
    }

    public void setBankerAsk(AskRoad ask) {
        bankerAsk = ask;
    }

    public void setPlayerAsk(AskRoad ask) {
        playerAsk = ask;
    }

    @Override
    protected void drawRoad() {
        super.drawRoad();
        //和局：格子上画一道斜线，多于一局再写局数
        textPaint.setTextSize(mEveryWidth / 2);
        // mTies runs parallel to mRoadPoints, so index i of one matches index i of the other.
        for (int i = 0; i < mRoadPoints.size(); i++) {
            int ties = mTies.get(i);
            if (ties > 0) {
                RoadCell rp = mRoadPoints.get(i);
                // A diagonal from the cell's top-right to its bottom-left: cell (2, 1) at width 30
                // goes from (90, 30) to (60, 60).
                canvas.drawLine((rp.x + 1) * mEveryWidth, rp.y * mEveryWidth, rp.x * mEveryWidth, (rp.y + 1) * mEveryWidth, tiePaint);
                if (ties > 1) {
                    // Centred in the cell, with the baseline raised by the descent so the digits
                    // sit inside the cell's bottom edge. The text is half the cell width.
                    canvas.drawText(ties + "", rp.x * mEveryWidth + mEveryWidth / 2, (rp.y + 1) * mEveryWidth - textPaint.getFontMetrics().descent, textPaint);
                }
            }
        }
        scrollToLast();
    }
}
