/*
 * Lays out a sic bo betting table as 52 fixed rectangular hit areas and turns taps into bet
 * records at the selected chip value. initBetAreas must run first: it builds every area, stores it
 * in mAll and in a named field or group array, and sets each area's text to its bet kind.
 * setAllLimit then reads limits from a LimitBean for each group, and for the sum areas by pairs of
 * totals, while judgeChipArea finds the tapped area by scanning mAll.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.util.AttributeSet;

import com.ca.dg.model.BetInfo;
import com.ca.dg.model.LimitBean;
import com.ca.dg.util.LogUtil;

public class SicBoBetView extends BetBaseView {
    BetChip allDices,big,small,even,odd;
    BetChip[] surroundDices, threeForces, points, nineWayGards, pairs;

    /**
     * Cell edges for each strip: n + 1 edges bound n cells, so 7 edges make 6 cells, 15 make 14,
     * and 16 make 15.
     */
    int[] threeForcesXs = {101, 251, 401, 551, 700, 849, 998};
    int[] pointsXs = {101, 165, 230, 293, 357, 421, 485, 549, 613, 677, 741, 805, 869, 933, 998};
    int[] nineWayGardsXs = {0, 73, 145, 218, 291, 364, 436, 509, 582, 655, 727, 800, 873, 946, 1018, 1092};
    /**
     * Names for the 15 cells of that strip, in left-to-right order.
     */
    String[] nineWayGardsTags = {"56", "46", "45", "36", "35", "34", "26", "25", "24", "23", "16", "15", "14", "13", "12"};


    public SicBoBetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void initBetAreas() {
        super.initBetAreas();

        // 52 slots = 2 + 6 + 2 + 14 + 15 + 6 + 6 + 1, filled in this order; judgeChipArea depends
        // on that order.
        mAll = new BetChip[52];

        even = mAll[0] = new BetChip("even", 0, 340, 101, 456);
        mAll[0].text = "even";
        odd = mAll[1] = new BetChip("odd", 988, 340, 1092, 456);
        mAll[1].text = "odd";

        threeForces = new BetChip[6];
        for (int i = 0; i < threeForces.length; i++) {
            // Names run downward: the leftmost cell is "6" and the rightmost is "1".
            mAll[i + 2] = threeForces[i] = new BetChip("" + (6 - i), threeForcesXs[i], 340, threeForcesXs[i + 1], 423);
            threeForces[i].text = "threeForces";
        }

        big = mAll[8] = new BetChip("big", 0, 221, 101, 340);
        mAll[8].text = "big";
        small = mAll[9] = new BetChip("small", 998, 221, 1092, 340);
        mAll[9].text = "small";

        points = new BetChip[14];
        for (int i = 0; i < points.length; i++) {
            // Names run from "17" at the left down to "4" at the right.
            mAll[i + 10] = points[i] = new BetChip("" + (17 - i), pointsXs[i], 221, pointsXs[i + 1], 340);
            points[i].text = "points";
        }

        nineWayGards = new BetChip[15];
        for (int i = 0; i < nineWayGards.length; i++) {
            mAll[i + 24] = nineWayGards[i] = new BetChip(nineWayGardsTags[i], nineWayGardsXs[i], 152, nineWayGardsXs[i + 1], 196);
            nineWayGards[i].text = "nineWayGards";
        }

        pairs = new BetChip[6];

        // The pair and triple rows leave x 420 to 670 open, where allDices spans both rows from y
        // 0 to 152.
        mAll[39] = pairs[0] = new BetChip("66", 0, 76, 140, 152);
        mAll[40] = pairs[1] = new BetChip("55", 140, 76, 280, 152);
        mAll[41] = pairs[2] = new BetChip("44", 280, 76, 420, 152);
        mAll[42] = pairs[3] = new BetChip("33", 670, 76, 811, 152);
        mAll[43] = pairs[4] = new BetChip("22", 811, 76, 951, 152);
        mAll[44] = pairs[5] = new BetChip("11", 951, 76, 1092, 152);
        for (int i = 0; i < pairs.length; i++) {
            pairs[i].text = "pairs";
        }


        surroundDices = new BetChip[6];
        mAll[45] = surroundDices[0] = new BetChip("666", 0, 0, 140, 76);
        mAll[46] = surroundDices[1] = new BetChip("555", 140, 0, 280, 76);
        mAll[47] = surroundDices[2] = new BetChip("444", 280, 0, 420, 76);
        mAll[48] = surroundDices[3] = new BetChip("333", 670, 0, 811, 76);
        mAll[49] = surroundDices[4] = new BetChip("222", 811, 0, 951, 76);
        mAll[50] = surroundDices[5] = new BetChip("111", 951, 0, 1092, 76);
        for (int i = 0; i < surroundDices.length; i++) {
            surroundDices[i].text = "surroundDices";
        }


        mAll[51] = allDices = new BetChip("allDices", 420, 0, 670, 152);
        mAll[51].text = "allDices";

    }

    @Override
    public void setAllLimit(LimitBean bean) {
        even.setLimits(bean.getOneMin(), bean.getOneMax());
        odd.setLimits(bean.getOneMin(), bean.getOneMax());
        big.setLimits(bean.getOneMin(), bean.getOneMax());
        small.setLimits(bean.getOneMin(), bean.getOneMax());
        allDices.setLimits(bean.getAlldiceMin(), bean.getAlldiceMax());
        for (int i = 0; i < threeForces.length; i++) {
            threeForces[i].setLimits(bean.getThreeMin(), bean.getThreeMax());
        }
        for (int i = 0; i < pairs.length; i++) {
            pairs[i].setLimits(bean.getPairsMin(), bean.getPairsMax());
        }
        for (int i = 0; i < nineWayGards.length; i++) {
            nineWayGards[i].setLimits(bean.getNinewayMin(), bean.getNinewayMax());
        }
        for (int i = 0; i < surroundDices.length; i++) {
            surroundDices[i].setLimits(bean.getWaidiceMin(), bean.getWaidiceMax());
        }
        // Totals are paired from the two ends: index k shares limits with index 13 − k, so 0 and
        // 13 are "17" and "4". Indexes 4 and 9 ("13" and "8") take the pairs limits, and the
        // middle four, "12" to "9", share one set.
        points[0].setLimits(bean.getPoints50Min(), bean.getPoints50Max());
        points[13].setLimits(bean.getPoints50Min(), bean.getPoints50Max());
        points[1].setLimits(bean.getPoints18Min(), bean.getPoints18Max());
        points[12].setLimits(bean.getPoints18Min(), bean.getPoints18Max());
        points[2].setLimits(bean.getPoints14Min(), bean.getPoints14Max());
        points[11].setLimits(bean.getPoints14Min(), bean.getPoints14Max());
        points[3].setLimits(bean.getPoints12Min(), bean.getPoints12Max());
        points[10].setLimits(bean.getPoints12Min(), bean.getPoints12Max());
        points[4].setLimits(bean.getPairsMin(), bean.getPairsMax());
        points[9].setLimits(bean.getPairsMin(), bean.getPairsMax());
        points[5].setLimits(bean.getPoints6Min(), bean.getPoints6Max());
        points[6].setLimits(bean.getPoints6Min(), bean.getPoints6Max());
        points[7].setLimits(bean.getPoints6Min(), bean.getPoints6Max());
        points[8].setLimits(bean.getPoints6Min(), bean.getPoints6Max());

    }
    @Override
    protected void judgeChipArea(int x, int y) {
        // The first match in mAll order wins. odd (slot 1, x 988 to 1092) overlaps the last
        // threeForces cell (x 849 to 998) between x 988 and 998 for y 340 to 423, so a tap there
        // records odd.
        for (int cal = 0; cal < mAll.length; cal++) {
            if (mAll[cal].containsPoint(x, y)) {
                BetRecord br = new BetRecord(mAll[cal], mCheckChipNum);
                LogUtil.e("controlBug", " mCheckChipNum = "+mCheckChipNum);
                control.addRecord(br);
                break;
            }
        }
    }

    @Override
    public void initBetNum(BetInfo betBean) {
        super.initBetNum(betBean);
    }


}
