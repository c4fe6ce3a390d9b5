/*
 * Shows the outcome of a baccarat round by blinking images placed over fixed rectangles. The
 * constructor adds seven ImageViews, and after the first layout pass initParams gives each one a
 * fixed size and position. showResult parses a comma-separated result and picks which images blink
 * from its first field. It also queues the matching sounds, and blinks small or big from the
 * second field only while the table's road list holds fewer than 30 entries. Each blink is stored
 * in blinks, so that clearAll can cancel them all and hide every image by alpha. setIsBet decides
 * whether one extra sound is queued.
 */
package com.ca.dg.view.custom.bet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.anim.AnimationEndAdapter;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.viewModel.TableViewModel;

import java.util.ArrayList;

/**
 * 百家乐开奖结果显示区域
 */
public class BacResultShowView extends RelativeLayout {

    /**
     * One image per outcome; RelativeLayout draws later children on top, so where rectangles
     * overlap the image added later in the constructor covers the earlier one.
     */
    private ImageView playerIv;
    private ImageView bankerIv;
    private ImageView tieIv;
    private ImageView smallIv;
    private ImageView bigIv;
    private ImageView playerPairIv;
    private ImageView bankerPairIv;
    private BetRectParam[] mAll;

    /**
     * Built in initParams, so these are null until the first layout pass has run.
     */
    private BetRectParam small;
    private BetRectParam playerPair;
    private BetRectParam bankerPair;
    private BetRectParam big;
    private BetRectParam player;
    private BetRectParam tie;
    private BetRectParam banker;


    /**
     * When false, showResult queues FrontMuzicService.C after the result sound.
     */
    private boolean isBet;
    /** The blinks showResult started, which clearAll stops. */
    private ArrayList<Animator> blinks = new ArrayList<>();

    public BacResultShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerIv = new ImageView(context);
        bankerIv = new ImageView(context);
        tieIv = new ImageView(context);
        smallIv = new ImageView(context);
        bigIv = new ImageView(context);
        playerPairIv = new ImageView(context);
        bankerPairIv = new ImageView(context);

        addView(playerIv);
        addView(bankerIv);
        addView(tieIv);
        addView(smallIv);
        addView(bigIv);
        addView(playerPairIv);
        addView(bankerPairIv);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback makes initParams run only once,
                // not on every later layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initParams();
            }
        });
    }

    /**
     * Every rectangle uses fixed numbers, so the images keep these sizes whatever size the view is
     * measured at.
     */
    public void initParams() {
        mAll = new BetRectParam[7];
        small = new BetRectParam("small", 35f, 1f, 288f, 60f);
        playerPair = new BetRectParam("playerPair", 277f, 1f, 521f, 60f);
        bankerPair = new BetRectParam("bankerPair", 520f, 1f, 764f, 60f);
        big = new BetRectParam("big", 754f, 1f, 1008f, 60f);

        player = new BetRectParam("player", 2f, 60f, 396f, 154f);
        tie = new BetRectParam("tie", 388f, 60f, 654f, 154f);
        banker = new BetRectParam("banker", 646f, 60f, 1039f, 154f);
        setParam(bankerIv, banker);
        setParam(playerIv, player);
        setParam(tieIv, tie);
        setParam(smallIv, small);
        setParam(bigIv, big);
        setParam(playerPairIv, playerPair);
        setParam(bankerPairIv, bankerPair);

    }

    private  void setParam(ImageView img, BetRectParam limit) {
        // Width and height are cast to int, so fractions are dropped; 253.9 becomes 253 pixels.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) (limit.getWidth()), (int) (limit.getHeight()));
        param.setMargins((int) (limit.getLeft()), (int) (limit.getTop()), 0, 0);

        // FIT_XY stretches each result drawable to fill its whole rectangle.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setLayoutParams(param);
    }

    /**
     * The new drawable is set before the blink starts, so the blink fades the new image in and
     * out.
     */
    private void setImg(final ImageView view, int resId) {

        view.setImageResource(resId);

        // With repeat count 5 and reverse mode there are six 400 ms runs (2400 ms in all), ending
        // on full alpha. The listener also forces alpha 1 if the animator ends early, so clearAll
        // cancels first.
        ObjectAnimator o = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        o.setDuration(400);
        o.setRepeatCount(5);
        o.setRepeatMode(ValueAnimator.REVERSE);
        o.addListener(new AnimationEndAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
            }
        });
        o.start();
        // Each call adds one animator, so the list grows until clearAll empties it.
        blinks.add(o);
    }


    /**
     * The blinks are stopped and the images hidden through alpha only, so the next setImg
     * animation makes them visible again.
     */
    public void clearAll() {
        for (Animator blink : blinks) blink.cancel();
        // Emptying the list drops the cancelled animators, so a later clearAll does not cancel
        // them again.
        blinks.clear();
        playerIv.setAlpha(0f);
        bankerIv.setAlpha(0f);
        tieIv.setAlpha(0f);
        smallIv.setAlpha(0f);
        bigIv.setAlpha(0f);
        playerPairIv.setAlpha(0f);
        bankerPairIv.setAlpha(0f);
    }

    /**
     * For example, "6,2" blinks the player image, plays RESULT_SOUNDS[5] and blinks banker pair,
     * since 6 is even, but not player pair. If the road list has fewer than 30 entries, field "2"
     * also blinks big.
     */
    public void showResult(String result) {
        if (result == null || result.length() <= 0)
            return;
        // A result with no comma shows nothing and plays no sound.
        if (!result.contains(",")) {
            return;
        }
        String[] s = result.split(",");
        Log.e("bacResult", "result = " + result);
        // Codes 1–4 show banker, 5–8 player and 9–12 tie; any other code shows no main image but
        // still reaches the sound step.
        switch (s[0]) {
            case "1":
            case "2":
            case "3":
            case "4":
                setImg(bankerIv, R.drawable.result_banker_bg);
                break;
            case "5":
            case "6":
            case "7":
            case "8":
                setImg(playerIv, R.drawable.result_player_bg);
                break;
            case "9":
            case "10":
            case "11":
            case "12":
                setImg(tieIv, R.drawable.result_tie_bg);
                break;
        }
        // The first field must be an integer of at least 1, because it indexes RESULT_SOUNDS at x - 1. A
        // non-numeric field throws here, and 0 would give index -1.
        int x = Integer.parseInt(s[0]);
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(FrontMuzicService.RESULT_SOUNDS[x - 1]);
        if (!isBet) list.add(FrontMuzicService.C);
        // The cast throws ClassCastException unless this view's context is a BaseActivity.
        SoundManager.playFrontSoundsIf(list, getContext(), ((BaseActivity) getContext()).isOnFront);

        //庄对
        switch (s[0]) {
            // Banker pair goes with every even code.
            case "2":
            case "4":
            case "6":
            case "8":
            case "10":
            case "12":
                setImg(bankerPairIv, R.drawable.result_bankerpair_bg);
                break;
        }
        //闲对
        switch (s[0]) {
            // Player pair goes with codes 3, 4, 7, 8, 11 and 12, so 4, 8 and 12 blink both pair
            // images.
            case "4":
            case "3":
            case "8":
            case "7":
            case "12":
            case "11":
                setImg(playerPairIv, R.drawable.result_playerpair_bg);
                break;
        }
        TableViewModel vm = AppVariable.getTableMap().get(AppVariable.userInTable);
        ArrayList<Integer> luZi = vm.getLuzi();
        int length = luZi.size();

        // With 30 or more road entries, neither small nor big blinks, whatever the second field
        // holds.
        if (length < 30) {
            switch (s[1]) {
                case "1":
                    setImg(smallIv, R.drawable.result_small_bg);
                    break;
                case "2":
                    setImg(bigIv, R.drawable.result_big_bg);
                    break;
            }
        }
    }

    public void setIsBet(boolean isBet) {
        this.isBet = isBet;
    }
}
