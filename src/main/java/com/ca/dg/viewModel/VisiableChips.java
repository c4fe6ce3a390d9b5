/*
 * Chooses the five chip denominations a player can tap and orders the full chip list for display;
 * each chip is an index into the parallel arrays chipBgs and chipTags. The constructor takes those
 * five from SPManager keys chip0 to chip4 when chip0 is stored, else from the static per-game
 * table filled by calculateChip or putChipIndex, else from SP reads with defaults 2 to 6.
 * chipIndexs then lists those five first and every other index after them in ascending order.
 * sortChips rebuilds that order after setChips.
 */
package com.ca.dg.viewModel;

import android.util.SparseArray;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ca.dg.BR;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.DigitUtil;
import com.ca.dg.util.SPManager;

import java.util.ArrayList;

/**
 * 可视筹码
 */
public class VisiableChips extends BaseObservable {
    /**
     * Shared by all instances and keyed by game id, so calculateChip must run before a
     * VisiableChips is built for that game.
     */
    private static SparseArray<int[]> gameChipIndex = new SparseArray<>();
    /**
     * Index i matches chipTags[i]; 14 entries, indexes 0 to 13.
     */
    public final static int[] chipBgs = new int[]{R.drawable.chip_1, R.drawable.chip_5, R.drawable.chip_10, R.drawable.chip_25,
            R.drawable.chip_50, R.drawable.chip_100, R.drawable.chip_500, R.drawable.chip_1k, R.drawable.chip_5k, R.drawable.chip_10k, R.drawable.chip_50k,
            R.drawable.chip_100k, R.drawable.chip_500k, R.drawable.chip_1000k};
    public final static String[] chipTags = new String[]{"1", "5", "10", "25", "50", "100", "500", "1000", "5000", "10000", "50000",
            "100000", "500000", "1000000"};
    private int chipIndex = 0;//当前选中筹码索引
    private int[] chips = new int[5];

    public VisiableChips() {
        //初始化筹码，如SP中有筹码配置，以配置为准
        if ((int) SPManager.getInstance().get("chip0", -1) != -1) {
            for (int i = 0; i < chips.length; i++)
                chips[i] = (int) SPManager.getInstance().get("chip" + i, i + 2);
        } else {
            int gameId = DigitUtil.pairDigits(AppVariable.getUserInTable());
            // The array from the static table is used directly, so this instance and the table
            // share it.
            chips = gameChipIndex.get(gameId);
            if (chips == null) {
                chips = new int[5];
                for (int i = 0; i < chips.length; i++)
                    chips[i] = (int) SPManager.getInstance().get("chip" + i, i + 2);
            }
        }
        for (int i = 0; i < chips.length; i++)
            chipIndexs.add(chips[i]);
        // Every other index from 0 to 13 is appended, giving 14 entries when the five are
        // distinct.
        for (int i = 0; i < chipBgs.length; i++)
            if (!chipIndexs.contains(i))
                chipIndexs.add(i);
    }

    /**
     * Stores the chip indexes to show for a table.
     *
     * @param tableId
     * @param indexs
     */
    public static void putChipIndex(int tableId, int[] indexs) {
        // Shares its map with calculateChip; the constructor looks entries up under pairDigits of
        // the current table.
        gameChipIndex.put(tableId, indexs);
    }

    /**
     * 根据第一个数值计算出界面显示的5个筹码索引
     *
     * @param gameId
     * @param range
     */
    public static void calculateChip(int gameId, int[] range) {
        // The start is the chip with the largest face value not above range[0], capped at 9:
        // range[0] = 4 gives 0, range[0] = 7 gives 1.
        int index = 0;
        int min = range[0];
        int max = range[1];
        if (min < 5) {
        } else if (min < 10)
            index = 1;
        else if (min < 25)
            index = 2;
        else if (min < 50)
            index = 3;
        else if (min < 100)
            index = 4;
        else if (min < 500)
            index = 5;
        else if (min < 1000)
            index = 6;
        else if (min < 5000)
            index = 7;
        else if (min < 10000)
            index = 8;
        else
            index = 9;

        // Five consecutive indexes from the start found above. range[0] = 30 gives start 3, so
        // {3,4,5,6,7}, the 25 to 500 chips. The highest start, 9, ends at 13, the last valid
        // index.
        int[] c = new int[5];
        for (int i = 0; i < 5; i++)
            c[i] = index + i;
        gameChipIndex.put(gameId, c);
    }

    /**
     * 当前筹码（支持点击选择的5个）排在前面，其余筹码按索引升序排列
     */
    public void sortChips() {
        // Rebuilds from the current chips array, so it must follow setChips for the display order
        // to change.
        chipIndexs.clear();
        for (int i = 0; i < chips.length; i++)
            chipIndexs.add(chips[i]);
        for (int i = 0; i < chipBgs.length; i++)
            if (!chipIndexs.contains(i))
                chipIndexs.add(i);
        notifyPropertyChanged(BR.chipIndexs);
    }

    @Bindable
    public ArrayList<Integer> getChipIndexs() {
        return chipIndexs;
    }

    public void setChipIndexs(ArrayList<Integer> chipIndexs) {
        this.chipIndexs = chipIndexs;
    }

    public int[] getChips() {
        return chips;
    }

    public void setChips(int[] chips) {
        // No notification and no reordering here.
        this.chips = chips;
    }

    @Bindable
    public int getChipIndex() {
        return chipIndex;
    }

    public void setChipIndex(int chipIndex) {
        this.chipIndex = chipIndex;
    }

    /**
     * Initialised before the constructor body runs, although declared last, so the constructor can
     * fill it.
     */
    public ArrayList<Integer> chipIndexs = new ArrayList<>();//筹码索引，当前筹码在前
}
