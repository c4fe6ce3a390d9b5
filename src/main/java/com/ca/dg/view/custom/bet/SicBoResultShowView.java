/*
 * Overlays blinking highlight images on a sic bo board to show which regions a three-dice result
 * wins. The constructor adds one image per highlight slot and defers building the fixed region
 * table until the first layout pass. showResult splits the result into its three faces and plays
 * the matching sounds. For each winning region it moves an image over that region and starts a
 * blink that is kept in blinks, which clearAll cancels before hiding every image. Images a result
 * does not match keep their previous position and alpha, so clearAll is what hides an earlier
 * result.
 */
package com.ca.dg.view.custom.bet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.anim.AnimationEndAdapter;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;

import java.util.ArrayList;

/**
 * Must be hosted by a BaseActivity, because playSounds casts its context to one.
 */
public class SicBoResultShowView extends RelativeLayout {

    /**
     * Three images, because a result shows at most three distinct faces; showResult fills them in
     * the order the matching faces are checked.
     */
    private ImageView[] threeForcesIv;    //三军
    private ImageView pointsIv;   // 点数
    /**
     * Also three, one for each pair of distinct faces.
     */
    private ImageView[] nineWayGardsIv;     // 9宫格
    private ImageView pairsIv;    // 对子
    private ImageView surroundDicesIv;    // 围骰
    private ImageView allDicesIv; // 全骰
    private ImageView bigSmallIv; // 大小
    private ImageView evenOddIv;  //单双

    /**
     * Region rectangles, each a tag plus four coordinates used directly as pixel margins and sizes
     * in setParam; null until the first layout.
     */
    private BetRectParam[] surroundDicesP;    //围骰
    private BetRectParam allDicesP;    // 全围
    private BetRectParam[] pairsP;   //对子
    private BetRectParam[] nineWayGardsP;  //九宫
    private BetRectParam[] pointsP;  //点数
    private BetRectParam[] threeForcesP;   //三军
    private BetRectParam bigP;   //大
    private BetRectParam smallP; //小
    private BetRectParam evenP;   //双
    private BetRectParam OddP;    //单
    /** The blinks showResult started, which clearAll stops. */
    private ArrayList<Animator> blinks = new ArrayList<>();

    public SicBoResultShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // The listener removes itself so initParams runs once; a showResult call before that first
        // layout would find the arrays null.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initParams();
            }
        });
    }

    private void initView(Context context) {
        //三军
        threeForcesIv = new ImageView[3];
        threeForcesIv[0] = initIv(context);
        threeForcesIv[1] = initIv(context);
        threeForcesIv[2] = initIv(context);

        //点数
        pointsIv = initIv(context);
        //9宫格
        nineWayGardsIv = new ImageView[3];
        nineWayGardsIv[0] = initIv(context);
        nineWayGardsIv[1] = initIv(context);
        nineWayGardsIv[2] = initIv(context);
        //对子
        pairsIv = initIv(context);
        //围骰
        surroundDicesIv = initIv(context);
        //全骰
        allDicesIv = initIv(context);

        //大小
        bigSmallIv = initIv(context);
        //单双
        evenOddIv = initIv(context);
    }

    /**
     * Each image is added with default layout params and no drawable, so it shows nothing until
     * setParam positions it.
     */
    private ImageView initIv(Context context) {
        ImageView iv = new ImageView(context);
        this.addView(iv);
        return iv;
    }

    /**
     * The tags are what showResult matches: single faces, two-face combinations, totals, repeated
     * faces and exact triples. Positions are fixed and not scaled to the view's size.
     */
    private void initParams() {
        //围骰
        this.surroundDicesP = new BetRectParam[6];
        // Entry order matters: showResult gives the first and last entries their own drawables.
        surroundDicesP[0] = (new BetRectParam("666", 1.0F, 1.0F, 143.0F, 78.0F));
        surroundDicesP[1] = (new BetRectParam("555", 141.0F, 1.0F, 282.0F, 78.0F));
        surroundDicesP[2] = (new BetRectParam("444", 281.0F, 1.0F, 422.0F, 78.0F));
        surroundDicesP[3] = (new BetRectParam("333", 672.0F, 1.0F, 812.0F, 78.0F));
        surroundDicesP[4] = (new BetRectParam("222", 812.0F, 1.0F, 951.0F, 78.0F));
        surroundDicesP[5] = (new BetRectParam("111", 952.0F, 1.0F, 1092.0F, 78.0F));

        //全骰
        this.allDicesP = new BetRectParam("allDices", 421.0F, 1.0F, 672.0F, 153.0F);

        //对子
        this.pairsP = new BetRectParam[6];
        pairsP[0] = (new BetRectParam("66", 1.0F, 77.0F, 143.0F, 153.0F));
        pairsP[1] = (new BetRectParam("55", 141.0F, 77.0F, 282.0F, 153.0F));
        pairsP[2] = (new BetRectParam("44", 281.0F, 77.0F, 422.0F, 153.0F));
        pairsP[3] = (new BetRectParam("33", 672.0F, 77.0F, 812.0F, 153.0F));
        pairsP[4] = (new BetRectParam("22", 812.0F, 77.0F, 951.0F, 153.0F));
        pairsP[5] = (new BetRectParam("11", 952.0F, 77.0F, 1092.0F, 153.0F));

        //9宫格
        this.nineWayGardsP = new BetRectParam[15];
        nineWayGardsP[0] = (new BetRectParam("56", 1.0F, 153.0F, 75.0F, 197.0F));
        nineWayGardsP[1] = (new BetRectParam("46", 74.0F, 153.0F, 147.0F, 197.0F));
        nineWayGardsP[2] = (new BetRectParam("45", 146.0F, 153.0F, 221.0F, 197.0F));
        nineWayGardsP[3] = (new BetRectParam("36", 219.0F, 153.0F, 293.0F, 197.0F));
        nineWayGardsP[4] = (new BetRectParam("35", 292.0F, 153.0F, 367.0F, 197.0F));
        nineWayGardsP[5] = (new BetRectParam("34", 365.0F, 153.0F, 438.0F, 197.0F));
        nineWayGardsP[6] = (new BetRectParam("26", 437.0F, 153.0F, 511.0F, 197.0F));
        nineWayGardsP[7] = (new BetRectParam("25", 510.0F, 153.0F, 586.0F, 197.0F));
        nineWayGardsP[8] = (new BetRectParam("24", 583.0F, 153.0F, 657.0F, 197.0F));
        nineWayGardsP[9] = (new BetRectParam("23", 656.0F, 153.0F, 729.0F, 197.0F));
        nineWayGardsP[10] = (new BetRectParam("16", 728.0F, 153.0F, 802.0F, 197.0F));
        nineWayGardsP[11] = (new BetRectParam("15", 801.0F, 153.0F, 875.0F, 197.0F));
        nineWayGardsP[12] = (new BetRectParam("14", 874.0F, 153.0F, 948.0F, 197.0F));
        nineWayGardsP[13] = (new BetRectParam("13", 947.0F, 153.0F, 1020.0F, 197.0F));
        nineWayGardsP[14] = (new BetRectParam("12", 1019.0F, 153.0F, 1094.0F, 197.0F));

        //点数
        this.pointsP = new BetRectParam[14];
        // Only totals 4 to 17 have a region, so a total of 3 or 18 lights none.
        pointsP[0] = (new BetRectParam("17", 102.0F, 222.0F, 167.0F, 340.0F));
        pointsP[1] = (new BetRectParam("16", 166.0F, 222.0F, 232.0F, 340.0F));
        pointsP[2] = (new BetRectParam("15", 230.0F, 222.0F, 295.0F, 340.0F));
        pointsP[3] = (new BetRectParam("14", 294.0F, 222.0F, 359.0F, 340.0F));
        pointsP[4] = (new BetRectParam("13", 358.0F, 222.0F, 421.0F, 340.0F));
        pointsP[5] = (new BetRectParam("12", 422.0F, 222.0F, 487.0F, 340.0F));
        pointsP[6] = (new BetRectParam("11", 486.0F, 222.0F, 551.0F, 340.0F));
        pointsP[7] = (new BetRectParam("10", 550.0F, 222.0F, 613.0F, 340.0F));
        pointsP[8] = (new BetRectParam("9", 614.0F, 222.0F, 678.0F, 340.0F));
        pointsP[9] = (new BetRectParam("8", 678.0F, 222.0F, 743.0F, 340.0F));
        pointsP[10] = (new BetRectParam("7", 742.0F, 222.0F, 806.0F, 340.0F));
        pointsP[11] = (new BetRectParam("6", 806.0F, 222.0F, 871.0F, 340.0F));
        pointsP[12] = (new BetRectParam("5", 870.0F, 222.0F, 933.0F, 340.0F));
        pointsP[13] = (new BetRectParam("4", 934.0F, 222.0F, 997.0F, 340.0F));

        //三军
        this.threeForcesP = new BetRectParam[6];
        threeForcesP[0] = (new BetRectParam("6", 102.0F, 340.0F, 252.0F, 423.0F));
        threeForcesP[1] = (new BetRectParam("5", 251.0F, 340.0F, 402.0F, 423.0F));
        threeForcesP[2] = (new BetRectParam("4", 401.0F, 340.0F, 551.0F, 423.0F));
        threeForcesP[3] = (new BetRectParam("3", 550.0F, 340.0F, 699.0F, 423.0F));
        threeForcesP[4] = (new BetRectParam("2", 699.0F, 340.0F, 849.0F, 423.0F));
        threeForcesP[5] = (new BetRectParam("1", 849.0F, 340.0F, 997.0F, 423.0F));

        //大小
        this.bigP = new BetRectParam("big", 1.0F, 222.0F, 103.0F, 340.0F);
        this.smallP = new BetRectParam("small", 998.0F, 222.0F, 1092.0F, 340.0F);
        //单双
        this.evenP = (new BetRectParam("even", 1.0F, 340.0F, 103.0F, 457.0F));
        this.OddP = (new BetRectParam("odd", 998.0F, 340.0F, 1092.0F, 457.0F));

    }

    /**
     * Expects three digit characters; for example "245" gives faces 2, 4 and 5 and a total of 11.
     * Sounds play only when every face is between 1 and 6.
     */
    public void showResult(String index) {
        int i = Integer.parseInt(index);
        int i1 = i / 100;
        int i2 = (i / 10) % 10;
        int i3 = i % 10;
        int total = i1 + i2 + i3;
        if (i1 >= 1 && i1 <= 6 && i2 >= 1 && i2 <= 6 && i3 >= 1 && i3 <= 6)
            playSounds(i1, i2, i3, total);
        //三军
        int k = 0;
        // Each face from 6 down to 1 that appears anywhere in index lights the next three-forces
        // image; "245" lights 5, 4 and 2, while "224" lights only two images.
        for (int h = 0; h < threeForcesP.length; h++) {
            if (index.contains(threeForcesP[h].tag)) {
                setParam(threeForcesIv[k++], threeForcesP[h]);
            }
        }

        //点数
        for (int i12 = 0; i12 < pointsP.length; i12++) {
            // The total is compared as decimal text, so 11 selects the region tagged "11".
            if (("" + total).equals(pointsP[i12].tag)) {
                setParam(pointsIv, pointsP[i12]);
            }
        }

        //九宫格
        k = 0;
        // A two-face region lights when both its faces occur in index; "245" lights 45, 25 and 24,
        // while a triple lights none because no tag repeats a face.
        for (int l = 0; l < nineWayGardsP.length; l++) {
            if (index.contains("" + nineWayGardsP[l].tag.charAt(0)) && index.contains("" + nineWayGardsP[l].tag.charAt(1))) {
                setParam(nineWayGardsIv[k++], nineWayGardsP[l]);
            }
        }
        // Triples skip big/small and even/odd. Any other result totals between 4 and 17, so the
        // range check below always passes for it.
        if (!(i1 == i2 && i2 == i3)) {
            //大
            if (total >= 11 && total <= 17) {
                setParam(bigSmallIv, bigP);
            }
            //小
            else if (total <= 10 && total >= 4) {
                setParam(bigSmallIv, smallP);
            }
            if (total > 3 && total < 18)
                //双
                if (total % 2 == 0) {
                    // A total of 11 from "245" is odd, so the odd region lights with its own
                    // background.
                    setParam(evenOddIv, evenP, R.drawable.sicbo_even_bg);
                } else {
                    //单
                    setParam(evenOddIv, OddP, R.drawable.sicbo_odd_bg);
                }
        }
        //对子
        for (int i1j = 0; i1j < pairsP.length; i1j++) {
            // A pair lights when its face shows on two dice, wherever they lie in index.
            if (index.indexOf(pairsP[i1j].tag.charAt(0)) != index.lastIndexOf(pairsP[i1j].tag.charAt(0))) {
                // There is only one pairs image; a three-digit result has at most one repeated
                // face, and a triple such as "333" also lights its pair.
                setParam(pairsIv, pairsP[i1j]);
            }
        }
        // iS counts exact triple matches. Because the tags differ it is 0 or 1, and a value of 1
        // also lights the any-triple region.
        int iS = 0;
        if (index.equals(surroundDicesP[0].tag)) {
            setParam(surroundDicesIv, surroundDicesP[0], R.drawable.sicbo_six);
            iS++;
        }
        //围骰
        for (int op = 1; op < surroundDicesP.length - 1; op++) {
            // Entries 1 to 4 use the default highlight; entries 0 and 5 are handled around this
            // loop with their own drawables.
            if (index.equals(surroundDicesP[op].tag)) {
                setParam(surroundDicesIv, surroundDicesP[op]);
                iS++;
            }
        }
        if (index.equals(surroundDicesP[5].tag)) {
            setParam(surroundDicesIv, surroundDicesP[5], R.drawable.sicbo_one);
            iS++;
        }
        //全围
        if (iS == 1) {
            setParam(allDicesIv, allDicesP);
        }
    }

    /**
     * Places ib over the region and blinks it: alpha goes from 1 to 0 over 400 ms and is repeated
     * 5 times in reverse. That makes six passes, about 2.4 s, ending at full alpha. The end
     * listener forces alpha 1 even if the animation is cancelled, so clearAll cancels first.
     */
    private void setParam(final ImageView ib, BetRectParam ibP) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ibP.getWidth(), (int) ibP.getHeight());
        params.setMargins((int) ibP.getLeft(), (int) ibP.getTop(), 0, 0);
        ib.setScaleType(ImageView.ScaleType.FIT_XY);
        ib.setLayoutParams(params);
        ib.setImageResource(R.drawable.ret_num_result);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ib, "alpha", 1.0f, 0.0f);
        animator.setDuration(400);
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ib.setAlpha(1.0f);
            }
        });
        animator.start();
        blinks.add(animator);
        LogUtil.e("RouletteActivity", "retResultShowView ivParams = " + ibP.toString());
    }

    /**
     * Same positioning and blink as the two-argument form, with src shown instead of the default
     * highlight.
     */
    private void setParam(final ImageView ib, BetRectParam ibP, int src) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ibP.getWidth(), (int) ibP.getHeight());
        params.setMargins((int) ibP.getLeft(), (int) ibP.getTop(), 0, 0);
        ib.setScaleType(ImageView.ScaleType.FIT_XY);
        ib.setLayoutParams(params);
        ib.setImageResource(src);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ib, "alpha", 1.0f, 0.0f);
        animator.setDuration(400);
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ib.setAlpha(1.0f);
            }
        });
        animator.start();
        blinks.add(animator);
        LogUtil.e("RouletteActivity", "retResultShowView ivParams = " + ibP.toString());
    }

    /**
     * Stops the blinks, then hides the highlights by alpha only; their layout params stay until the
     * next showResult. threeForcesIv and nineWayGardsIv both hold three images, so one loop covers
     * both.
     */
    public void clearAll() {
        for (Animator blink : blinks) blink.cancel();
        blinks.clear();
        for (int i = 0; i < threeForcesIv.length; i++) {
            threeForcesIv[i].setAlpha(0.0f);
            nineWayGardsIv[i].setAlpha(0.0f);
        }
        pointsIv.setAlpha(0.0f);
        pairsIv.setAlpha(0.0f);
        surroundDicesIv.setAlpha(0.0f);
        allDicesIv.setAlpha(0.0f);
        bigSmallIv.setAlpha(0.0f);
        evenOddIv.setAlpha(0.0f);
    }

    /**
     * Queues three face sounds, then either the triple sound or the total, small or big, and even
     * or odd. pointSounds is indexed by total minus 4, so totals 4 to 17 map to entries 0 to 13.
     */
    private void playSounds(int i1, int i2, int i3, int total) {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(FrontMuzicService.diceSounds[i1 - 1]);
        resources.add(FrontMuzicService.diceSounds[i2 - 1]);
        resources.add(FrontMuzicService.diceSounds[i3 - 1]);
        if (i1 == i2 && i2 == i3) {
            resources.add(FrontMuzicService.tripleSound);
        } else {
            resources.add(FrontMuzicService.pointSounds[total - 4]);
            if (total >= 4 && total <= 10)
                resources.add(FrontMuzicService.smallSound);
            else
                resources.add(FrontMuzicService.bigSound);
            if (total % 2 == 0)
                resources.add(FrontMuzicService.evenSound);
            else
                resources.add(FrontMuzicService.oddSound);
        }
        // Played only if the hosting BaseActivity reports that it is in front.
        SoundManager.playFrontSoundsIf(resources, getContext(), ((BaseActivity) getContext()).isOnFront);
    }
}
