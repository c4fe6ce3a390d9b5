/*
 * Overlays eleven image views on the betting art and makes each winning area of one dealt hand
 * blink. The views are added in the constructor but only sized and placed after the first global
 * layout. showResult parses the hand and picks one winner out of dragon, tiger and tie, plus one
 * colour area and one parity area for each side. clearAll stops the blinks and hides every area.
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

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.anim.AnimationEndAdapter;
import com.ca.dg.model.Poker;

import java.util.ArrayList;

/**
 * 龙虎开奖结果显示区域: flashes the areas of DragonTigerBetView that a hand wins. The hand is the
 * table's poker JSON; the dragon's card is bacPlayer2 and the tiger's banker2 (the sides
 * ShowPokerFragment shows them on), each a card index 1..52: rank = index % 13 (0 is the king,
 * 13), suit = (index - 1) / 13 in the order spade, heart, club, diamond, so hearts and diamonds
 * are red.
 */
public class DTResultShowView extends RelativeLayout {

    /** One image per area, in the area order of DragonTigerBetView (and BetInfoLH). */
    private ImageView[] areaIvs = new ImageView[11];
    /** The blinks showResult started, which clearAll stops. */
    private ArrayList<Animator> blinks = new ArrayList<>();

    public DTResultShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The views are added without images or layout params; initParams gives each one its
        // rectangle once the first layout has run.
        for (int i = 0; i < areaIvs.length; i++) {
            areaIvs[i] = new ImageView(context);
            addView(areaIvs[i]);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once, so the placement runs a single time and not on
                // every later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initParams();
            }
        });
    }

    public void initParams() {
        // These rectangles match DragonTigerBetView's bet areas in the same units, so each image
        // covers its own area.
        setParam(areaIvs[0], new BetRectParam("dragon", 0f, 60f, 400f, 154f));
        setParam(areaIvs[1], new BetRectParam("tiger", 640f, 60f, 1040f, 154f));
        setParam(areaIvs[2], new BetRectParam("tie", 400f, 60f, 640f, 154f));
        setParam(areaIvs[3], new BetRectParam("dragonRed", 260f, 0f, 390f, 60f));
        setParam(areaIvs[4], new BetRectParam("dragonBlack", 390f, 0f, 520f, 60f));
        setParam(areaIvs[5], new BetRectParam("tigerRed", 520f, 0f, 650f, 60f));
        setParam(areaIvs[6], new BetRectParam("tigerBlack", 650f, 0f, 780f, 60f));
        setParam(areaIvs[7], new BetRectParam("dragonOdd", 0f, 0f, 130f, 60f));
        setParam(areaIvs[8], new BetRectParam("tigerOdd", 780f, 0f, 910f, 60f));
        setParam(areaIvs[9], new BetRectParam("dragonEven", 130f, 0f, 260f, 60f));
        setParam(areaIvs[10], new BetRectParam("tigerEven", 910f, 0f, 1040f, 60f));
    }

    private void setParam(ImageView img, BetRectParam limit) {
        // The rectangle's size sets the view's size, and its left and top set the margins; each
        // value is truncated to an int.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) (limit.getWidth()), (int) (limit.getHeight()));
        param.setMargins((int) (limit.getLeft()), (int) (limit.getTop()), 0, 0);
        // FIT_XY stretches the art to fill the rectangle, whatever its aspect ratio.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setLayoutParams(param);
    }

    private void setImg(final ImageView view, int resId) {
        view.setImageResource(resId);
        // Fades from opaque to clear over 400 ms. Five repeats in REVERSE give six runs (out, in,
        // out, in, out, in), about 2.4 seconds in all, ending opaque.
        ObjectAnimator o = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        o.setDuration(400);
        o.setRepeatCount(5);
        o.setRepeatMode(ValueAnimator.REVERSE);
        o.addListener(new AnimationEndAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also fires on cancel, so a blink that clearAll stops early first sets alpha
                // back to 1.
                view.setAlpha(1f);
            }
        });
        o.start();
        // Kept so that clearAll can cancel it.
        blinks.add(o);
    }

    public void clearAll() {
        // Cancelling must come first: the end listener resets alpha to 1, so setting alpha 0 below
        // has to come after it.
        for (Animator blink : blinks) blink.cancel();
        blinks.clear();
        for (ImageView iv : areaIvs) {
            // Alpha 0 hides each area but keeps its image; setImg's animator raises the alpha
            // again.
            iv.setAlpha(0f);
        }
    }

    /**
     * Shows nothing until both cards are dealt.
     */
    public void showResult(String poker) {
        if (poker == null || poker.length() <= 0)
            return;
        Poker p = JSON.parseObject(poker, Poker.class);
        int dragon = p.getBacPlayer2();
        int tiger = p.getBanker2();
        if (dragon <= 0 || tiger <= 0)
            return;
        // A multiple of 13 is a king, rank 13, which beats every other rank. E.g. card 26 is rank
        // 13 and card 27 is rank 1.
        int dragonRank = dragon % 13 == 0 ? 13 : dragon % 13;
        int tigerRank = tiger % 13 == 0 ? 13 : tiger % 13;
        // Only ranks decide and suits never break a tie, so equal ranks such as cards 5 and 18
        // count as a tie.
        if (dragonRank > tigerRank) {
            setImg(areaIvs[0], R.drawable.result_banker_bg);
        } else if (dragonRank < tigerRank) {
            setImg(areaIvs[1], R.drawable.result_player_bg);
        } else {
            setImg(areaIvs[2], R.drawable.result_tie_bg);
        }
        // Each side also lights exactly one colour area and one parity area, so every hand makes
        // five areas blink.
        setImg(isRed(dragon) ? areaIvs[3] : areaIvs[4], R.drawable.result_bankerpair_bg);
        setImg(isRed(tiger) ? areaIvs[5] : areaIvs[6], R.drawable.result_playerpair_bg);
        // An odd rank lights the odd area, so a king (rank 13) counts as odd.
        setImg(dragonRank % 2 == 1 ? areaIvs[7] : areaIvs[9], R.drawable.result_bankerpair_bg);
        setImg(tigerRank % 2 == 1 ? areaIvs[8] : areaIvs[10], R.drawable.result_playerpair_bg);
    }

    private boolean isRed(int card) {
        // Card 14 gives suit 1 and card 52 gives suit 3, both red; card 13 gives suit 0, black.
        int suit = (card - 1) / 13;
        return suit == 1 || suit == 3;
    }
}
