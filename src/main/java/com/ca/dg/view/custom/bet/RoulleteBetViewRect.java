/*
 * Lays out a roulette betting table as a grid of rectangular hit areas, turns taps and preset
 * group bets into bet records, and draws the placed chips with their amounts. initBetAreas must
 * run before anything else: it builds every chip, fills mAll in a fixed order, sorts the chips
 * into per-kind lists by their text label and assembles the preset groups. setAllLimit then
 * applies table limits by kind. judgeChipArea and the four group methods add records through
 * control and log, in counts and tempCounts, how many records each action added.
 */
package com.ca.dg.view.custom.bet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.R;
import com.ca.dg.model.LimitBean;
import com.ca.dg.util.LogUtil;

import java.util.ArrayList;
import java.util.Map;

public class RoulleteBetViewRect extends BetBaseView implements BetAngleListener {

    /**
     * Column edges in table pixels: chip i of a grid row spans Xs[i+1] to Xs[i+2], so the 24 chips
     * of a row read entries 1 to 25, and initOneAreas never reads entry 0.
     */
    int[] Xs = {5, 63, 102, 141, 180, 219, 258, 297, 336, 375, 414, 453, 492, 531, 570, 609, 648, 687, 726, 765, 804,
            843, 882, 921, 960, 1008};
    /**
     * Row edges: grid row yIndex spans Ys[yIndex] to Ys[yIndex+1], so the six grid rows use all
     * seven entries, and 252 is also the top of the bottom bands.
     */
    int[] Ys = {18, 57, 96, 135, 174, 213, 252};
    /**
     * Each grid-row array holds exactly 24 names, one per chip from left to right, because
     * initOneAreas reads tag[i] for every chip index.
     */
    String[] oneRowTag = {"0003", "03", "0306", "06", "0609", "09", "0912", "12", "1215", "15", "1518", "18", "1821",
            "21", "2124", "24", "2427", "27", "2730", "30", "3033", "33",
            "3336", "36"};
    String[] twoRowRTag = {"000203", "0203", "02030506", "0506", "05060809", "0809", "08091112", "1112", "11121415",
            "1415", "14151718", "1718", "17182021",
            "2021", "20212324", "2324", "23242627", "2627", "26272930", "2930", "29303233", "3233", "32333536", "3536"};
    String[] thrRowTag = {"0002", "02", "0205", "05", "0508", "08", "0811", "11", "1114", "14", "1417", "17", "1720",
            "20", "2023", "23", "2326", "26", "2629", "29", "2932", "32",
            "3235", "35"};
    String[] fourRowTag = {"000102", "0102", "01020405", "0405", "04050708", "0708", "07081011", "1011", "10111314",
            "1314", "13141617", "1617", "16171920", "1920", "19202223", "2223",
            "22232526", "2526", "25262829", "2829", "28293132", "3132", "31323435", "3435"};
    String[] fiveRowTag = {"0001", "01", "0104", "04", "0407", "07", "0710", "10", "1013", "13", "1316", "16", "1619",
            "19", "1922", "22", "2225", "25", "2528", "28", "2831", "31", "3134"
            , "34"};
    String[] sixRowTag = {"00010203", "010203", "010203040506", "040506", "040506070809", "070809", "070809101112",
            "101112", "101112131415", "131415", "131415161718", "161718", "161718192021", "192021", "192021222324",
            "222324", "222324252627", "252627",
            "252627282930", "282930", "282930313233", "313233", "313233343536", "343536"};
    /**
     * Thirteen names in the same slot order as sevenRow; they become the chips' text, so most of
     * them match no case in initMapBetAreas.
     */
    String[] sevenRowTag = {"firstCol", "sndCol", "thrCol", "low", "even", "red", "black", "odd", "high", "thrRow",
            "sndRow", "firstRow", "00"};
    /**
     * The preset groups upSingle, upAngle, upZero and belowAngle hold references to chips already
     * in the grid rows, so a group bet adds records to the same areas that taps use.
     */
    BetChip[] oneRow, twoRow, thrRow, fourRow, fiveRow, sixRow, sevenRow, upSingle, upAngle, upZero, belowAngle;
    /**
     * Divides the size of the bet-count background in initBetAreas, so it must be nonzero before
     * that runs.
     */
    public int shrinkNum = 1;
    /**
     * Next free slot in mAll while initBetAreas builds the chips.
     */
    private int allIndex = 0;
    /**
     * Each entry is the number of records one action added: 1 for a tap, and 12, 8, 17 or 7 for
     * the group bets.
     */
    public ArrayList<Integer> counts = new ArrayList<>();
    public ArrayList<Integer> tempCounts = new ArrayList<>();

    public RoulleteBetViewRect(Context context, AttributeSet set) {
        super(context, set);
    }


    // even indexes get the first bet type, odd indexes the second
    private void initOneAreas(BetChip[] chips, String[] tag, int yIndex, String idTwo, String idOne) {

        // Chip i is also written into mAll at allIndex, so calls must come in the order used by
        // initBetAreas. Example: yIndex 0 and i 0 give tag "0003", bounds 63,18 to 102,57 and text
        // idTwo.
        for (int i = 0; i < chips.length; i++) {
            mAll[allIndex] = chips[i] = new BetChip(tag[i], Xs[i + 1], Ys[yIndex], Xs[i + 2], Ys[yIndex + 1]);
            allIndex++;
            if (i % 2 == 0) {
                chips[i].text = idTwo;
            } else {
                chips[i].text = idOne;
            }
        }
    }

    /**
     * Per-kind chip lists, filled by initMapBetAreas and read by setAllLimit.
     */
    ArrayList<BetChip> direct = new ArrayList<>();
    ArrayList<BetChip> separate = new ArrayList<>();
    ArrayList<BetChip> street = new ArrayList<>();
    ArrayList<BetChip> angle = new ArrayList<>();
    ArrayList<BetChip> line = new ArrayList<>();
    ArrayList<BetChip> three = new ArrayList<>();

    /**
     * A text with no case, such as "four" or a bottom-band name, puts the chip in no list;
     * setAllLimit sets those chips' limits one by one.
     */
    private void initMapBetAreas(BetChip ch) {
        switch (ch.text) {
            case "direct":
                direct.add(ch);
                break;
            case "separate":
                separate.add(ch);
                break;
            case "street":
                street.add(ch);
                break;
            case "angle":
                angle.add(ch);
                break;
            case "line":
                line.add(ch);
                break;
            case "three":
                three.add(ch);
                break;
        }
    }

    @Override
    public void initBetAreas() {
        super.initBetAreas();
        // With shrinkNum 1 the background is 7/4 of a chip wide and one chip high; drawAllChip
        // centres the amount inside it.
        betCountBg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.lp_chipnum_bg), mChipWidth * 7 / 4 / shrinkNum, mChipHeight / shrinkNum, false);
        allIndex = 0;
        // 157 slots hold six grid rows of 24 plus the 13 bottom and side areas. allIndex is reset
        // so that a rebuild fills from slot 0.
        mAll = new BetChip[157];
        oneRow = new BetChip[24];
        initOneAreas(oneRow, oneRowTag, 0, "separate", "direct");
        twoRow = new BetChip[24];
        initOneAreas(twoRow, twoRowRTag, 1, "angle", "separate");
        // This relabel comes after initOneAreas and before the mapping loop, so the first chip of
        // the row joins the three list instead of angle.
        twoRow[0].text = "three";
        thrRow = new BetChip[24];
        initOneAreas(thrRow, thrRowTag, 2, "separate", "direct");

        fourRow = new BetChip[24];
        initOneAreas(fourRow, fourRowTag, 3, "angle", "separate");
        fourRow[0].text = "three";
        fiveRow = new BetChip[24];
        initOneAreas(fiveRow, fiveRowTag, 4, "separate", "direct");
        sixRow = new BetChip[24];
        initOneAreas(sixRow, sixRowTag, 5, "line", "street");
        // "four" matches no case, so this chip joins no list; setAllLimit gives it angle limits.
        sixRow[0].text = "four";
        sevenRow = new BetChip[13];
        // These areas have fixed bounds: three bands from 252 to 304 and six bands from 304 to 372
        // across x 82 to 1008, three side areas from 1008 to 1080, and slot 12 on the left edge
        // from 0 to 234.
        sevenRow[0] = new BetChip(sevenRowTag[0], 82, 252, 392, 304);
        sevenRow[1] = new BetChip(sevenRowTag[1], 392, 252, 700, 304);
        sevenRow[2] = new BetChip(sevenRowTag[2], 700, 252, 1008, 304);
        sevenRow[3] = new BetChip(sevenRowTag[3], 82, 304, 238, 372);
        sevenRow[4] = new BetChip(sevenRowTag[4], 238, 304, 392, 372);
        sevenRow[5] = new BetChip(sevenRowTag[5], 392, 304, 546, 372);
        sevenRow[6] = new BetChip(sevenRowTag[6], 546, 304, 700, 372);
        sevenRow[7] = new BetChip(sevenRowTag[7], 700, 304, 856, 372);
        sevenRow[8] = new BetChip(sevenRowTag[8], 856, 304, 1008, 372);
        sevenRow[9] = new BetChip(sevenRowTag[9], 1008, 0, 1080, 78);
        sevenRow[10] = new BetChip(sevenRowTag[10], 1008, 78, 1080, 156);
        sevenRow[11] = new BetChip(sevenRowTag[11], 1008, 156, 1080, 234);
        sevenRow[12] = new BetChip(sevenRowTag[12], 5, 0, 63, 234);
        for (int j = 0; j < sevenRow.length; j++) {
            mAll[allIndex] = sevenRow[j];
            // The text copies the name, so these chips fall through initMapBetAreas unless they
            // are relabelled.
            sevenRow[j].text = sevenRow[j].name;
            allIndex++;
        }
        // Relabelled before the mapping loop so that the left-edge area joins the direct list.
        sevenRow[12].text = "direct";

        // By now all 157 slots are filled: 144 from the grid rows and 13 from sevenRow.
        for (int i = 0; i < mAll.length; i++) {
            initMapBetAreas(mAll[i]);
        }

        // Every group member is an odd-index chip of row one, three or five, which initOneAreas
        // labels "direct", or sevenRow[12], which is also direct.
        belowAngle = new BetChip[12];
        belowAngle[0] = oneRow[15];
        belowAngle[1] = oneRow[17];
        belowAngle[2] = oneRow[19];
        belowAngle[3] = oneRow[21];
        belowAngle[4] = oneRow[23];
        belowAngle[5] = thrRow[3];
        belowAngle[6] = thrRow[5];
        belowAngle[7] = thrRow[7];
        belowAngle[8] = thrRow[15];
        belowAngle[9] = fiveRow[7];
        belowAngle[10] = fiveRow[9];
        belowAngle[11] = fiveRow[11];

        upSingle = new BetChip[8];
        upSingle[0] = oneRow[3];
        upSingle[1] = oneRow[5];
        upSingle[2] = thrRow[9];
        upSingle[3] = thrRow[11];
        upSingle[4] = thrRow[13];
        upSingle[5] = fiveRow[1];
        upSingle[6] = fiveRow[21];
        upSingle[7] = fiveRow[23];

        upAngle = new BetChip[17];
        upAngle[0] = oneRow[11];
        upAngle[1] = oneRow[13];
        upAngle[2] = thrRow[1];
        upAngle[3] = thrRow[19];
        upAngle[4] = fiveRow[3];
        upAngle[5] = sevenRow[12];
        upAngle[6] = oneRow[1];
        upAngle[7] = oneRow[7];
        upAngle[8] = oneRow[9];
        upAngle[9] = thrRow[17];
        upAngle[10] = thrRow[21];
        upAngle[11] = thrRow[23];
        upAngle[12] = fiveRow[5];
        upAngle[13] = fiveRow[13];
        upAngle[14] = fiveRow[15];
        upAngle[15] = fiveRow[17];
        upAngle[16] = fiveRow[19];

        // upZero repeats upAngle[5] through upAngle[11], so a zero bet covers a subset of the
        // upAngle areas.
        upZero = new BetChip[7];
        upZero[0] = sevenRow[12];
        upZero[1] = oneRow[1];
        upZero[2] = oneRow[7];
        upZero[3] = oneRow[9];
        upZero[4] = thrRow[17];
        upZero[5] = thrRow[21];
        upZero[6] = thrRow[23];

    }

    /**
     * Must run after initBetAreas, which fills the kind lists. Three-number chips take street
     * limits, sixRow[0] takes angle limits, the three bands and three side areas take row/column
     * limits, and the six lower bands take the one limits.
     */
    @Override
    public void setAllLimit(LimitBean bean) {
        for (BetChip ch : direct) {
            ch.setLimits(bean.getNumberMin(), bean.getNumberMax());
        }
        for (BetChip ch : separate) {
            ch.setLimits(bean.getPartMin(), bean.getPartMax());
        }
        for (BetChip ch : street) {
            ch.setLimits(bean.getStreetMin(), bean.getStreetMax());
        }
        for (BetChip ch : angle) {
            ch.setLimits(bean.getAngleMin(), bean.getAngleMax());
        }
        for (BetChip ch : line) {
            ch.setLimits(bean.getLineMin(), bean.getLineMax());
        }
        for (BetChip ch : three) {
            ch.setLimits(bean.getStreetMin(), bean.getStreetMax());
        }
        sixRow[0].setLimits(bean.getAngleMin(), bean.getAngleMax());
        sevenRow[0].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[1].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[2].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[9].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[10].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[11].setLimits(bean.getRowcolMin(), bean.getRowcolMax());
        sevenRow[3].setLimits(bean.getOneMin(), bean.getOneMax());
        sevenRow[4].setLimits(bean.getOneMin(), bean.getOneMax());
        sevenRow[5].setLimits(bean.getOneMin(), bean.getOneMax());
        sevenRow[6].setLimits(bean.getOneMin(), bean.getOneMax());
        sevenRow[7].setLimits(bean.getOneMin(), bean.getOneMax());
        sevenRow[8].setLimits(bean.getOneMin(), bean.getOneMax());
    }

    @Override
    protected void judgeChipArea(int x, int y) {
        // Scans mAll in build order and stops at the first chip that holds the point, so where
        // bounds touch the earlier slot wins; a tap outside every area adds nothing and logs no
        // count.
        for (int cal = 0; cal < mAll.length; cal++) {
            if (mAll[cal].containsPoint(x, y)) {
                LogUtil.e("xandy", "roullete push" + mCheckChipNum);
                BetRecord br = new BetRecord(mAll[cal], mCheckChipNum);
                control.addRecord(br);
                counts.add(1);
                tempCounts.add(1);
                break;
            }
        }
    }


    @Override
    protected void drawAllChip() {
        // First pass draws each chip's stacked chip images, shifted left by an eighth of a chip
        // width and down by a fifth of a chip height.
        for (BetChip ch : mAllAreas) {
            for (int i = 0; i < ch.localStack.size(); i++) {
                mCanvas.drawBitmap(chipBitmap[ch.localStack.get(i).bitIndex], ch.localStack.get(i).x - mChipWidth / 8, ch.localStack.get(i).y + mChipHeight / 5, mPaint);
            }
        }
        // Walks the areas in reverse, so labels of areas earlier in mAllAreas are painted last and
        // sit on top.
        for (int j = mAllAreas.size() - 1; j >= 0; j--) {
            BetChip ch = mAllAreas.get(j);
            String showNum = ch.getBetAmount() + "";
            // Areas whose amount prints as "0" get no label.
            if (!"0".equals(showNum)) {
                // Amount "12345" has 5 characters and uses 2/3 of the chip height; "123456" drops
                // to 3/5. Integer division comes first, so a height of 30 gives sizes 20 and 18.
                if (showNum.length() < 6) {
                    mPaint.setTextSize(mChipHeight / 3 * 2);
                } else {
                    mPaint.setTextSize(mChipHeight / 5 * 3);
                }
                mPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                mCanvas.drawBitmap(betCountBg, ch.getChipLocal().x - mChipWidth / 2, ch.top - mChipHeight / 2, mPaint);
                // The background starts at x minus half a chip width. Adding 7/8 of a chip width
                // lands on the middle of its 7/4 width when shrinkNum is 1. The baseline sits at
                // 4/5 of the chip height, minus the descent.
                mCanvas.drawText(showNum, ch.getChipLocal().x - mChipWidth / 2 + mChipWidth * 7 / 8, ch.top - mChipHeight / 2 + mChipHeight * 4 / 5 - fm.descent, mPaint);

            }

        }

        // Cancel images are drawn last, over the chips and labels.
        for (ImgsLocal imgs : mCancelPoint) {
            mCanvas.drawBitmap(chipBitmap[imgs.bitIndex], imgs.x, imgs.y, mPaint);
        }
    }


    /**
     * Looks up each chip by its text, the shared kind label, so every chip of one kind gets the
     * same amount. A null map, or a kind with no entry, adds nothing.
     */
    private void initBetArea(Map<String, Integer> map, ArrayList<BetChip> list) {
        if (map != null) {
            for (BetChip ga : list) {
                Integer integer = map.get(ga.text);
                if (integer != null) {
                    BetRecord br = new BetRecord(ga, integer);
                    control.addRecord(br);
                }
            }
        }
    }

    @Override
    public void belowAngle() {
        // Adds one record per group chip at the selected chip value, then logs all 12 as a single
        // action.
        for (int i = 0; i < belowAngle.length; i++) {
            BetRecord br = new BetRecord(belowAngle[i], mCheckChipNum);
            control.addRecord(br);
        }
        counts.add(belowAngle.length);
        tempCounts.add(belowAngle.length);
    }

    @Override
    public void upSingle() {
        // Same pattern as belowAngle, logging 8 records as one action.
        for (int i = 0; i < upSingle.length; i++) {
            BetRecord br = new BetRecord(upSingle[i], mCheckChipNum);
            control.addRecord(br);
        }
        counts.add(upSingle.length);
        tempCounts.add(upSingle.length);
    }

    @Override
    public void upAngle() {
        // Same pattern, logging 17 records as one action; it includes the left-edge direct area.
        for (int i = 0; i < upAngle.length; i++) {
            BetRecord br = new BetRecord(upAngle[i], mCheckChipNum);
            control.addRecord(br);
        }
        counts.add(upAngle.length);
        tempCounts.add(upAngle.length);
    }

    @Override
    public void upZero() {
        // Same pattern, logging 7 records as one action.
        for (int i = 0; i < upZero.length; i++) {
            BetRecord br = new BetRecord(upZero[i], mCheckChipNum);
            control.addRecord(br);
        }
        counts.add(upZero.length);
        tempCounts.add(upZero.length);
    }
}
