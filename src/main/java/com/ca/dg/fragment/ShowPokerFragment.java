/*
 * A fragment that shows a two-sided card-reveal panel. A bottom bar slides up and the left and
 * right panels slide in. Card messages arrive as JSON and are parsed into Poker; each card value
 * picks a drawable from pokerArray, and a per-side point total is shown through a fade-out then
 * fade-in pair of animators. The animators are built in initAnimator, which runs after the first
 * layout pass because it needs measured sizes. The call order is openPoker (or the first
 * showPoker), then the card methods, then showResult, then closeShowPoker. The dealt flags, pNum,
 * bNum and isOpen carry round state between these calls.
 */
package com.ca.dg.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.model.Poker;

/**
 * Implements AnimatorListener so the fragment itself receives end callbacks. initAnimator
 * registers it only on amLeftO, amRightO, amPPointHide and amBPointHide, and onAnimationEnd tells
 * them apart by identity.
 */
public class ShowPokerFragment extends BaseFragment implements Animator.AnimatorListener {

    /**
     * The inflated root, assigned in onCreateView and returned to the framework.
     */
    public View view;

    ImageView mBottom;
    RelativeLayout mLeft;
    RelativeLayout mRight;
    ImageView mPlayerP1;
    ImageView mPlayerP2;
    ImageView mPlayerP3;
    ImageView mBankerP1;
    ImageView mBankerP2;
    ImageView mBankerP3;
    TextView mPlayerName;
    TextView mPlayerPoint;
    TextView mBankerName;
    TextView mBankerPoint;

    /**
     * These aliases are used by setDragonTiger. playerName and bankerName point at the same
     * TextViews as mPlayerName and mBankerName. left and right are the separate left_bg and
     * right_bg layouts, not mLeft and mRight.
     */
    private TextView bankerName;
    private TextView playerName;
    private RelativeLayout left;
    private RelativeLayout right;

    /**
     * amBottomO slides the bottom bar from its own height up to 0, and amBottomC slides it back
     * down.
     */
    ObjectAnimator amBottomO;
    ObjectAnimator amBottomC;

    /**
     * amLeftO slides the panel fully in. amLeftP pulls it back to three quarters off-screen, and
     * amLeftC continues from that same three-quarter point to fully off-screen, so the close
     * follows the pull-back without a jump.
     */
    ObjectAnimator amLeftO;
    ObjectAnimator amLeftP;
    ObjectAnimator amLeftC;

    ObjectAnimator amRightO;
    ObjectAnimator amRightP;
    ObjectAnimator amRightC;

    ObjectAnimator amPNameO;
    ObjectAnimator amBNameO;

    ObjectAnimator amPPointShow;
    ObjectAnimator amPPointHide;
    ObjectAnimator amBPointShow;
    ObjectAnimator amBPointHide;

    /**
     * Six separate instances are loaded from the same resource, one per card slot, so each slot
     * runs its own copy of the animation.
     */
    Animation b1Move;
    Animation b2Move;
    Animation b3Move;
    Animation p1Move;
    Animation p2Move;
    Animation p3Move;

    Activity attachActivity;

    /**
     * Indexed directly by the card value from a Poker message. Slot 0 holds 0 and is never
     * decoded, because every card is drawn only when its value is above 0.
     */
    public int[] pokerArray = { 0, R.drawable.pk_1, R.drawable.pk_2,
            R.drawable.pk_3, R.drawable.pk_4, R.drawable.pk_5,
            R.drawable.pk_6, R.drawable.pk_7, R.drawable.pk_8,
            R.drawable.pk_9, R.drawable.pk_10, R.drawable.pk_11,
            R.drawable.pk_12, R.drawable.pk_13, R.drawable.pk_14,
            R.drawable.pk_15, R.drawable.pk_16, R.drawable.pk_17,
            R.drawable.pk_18, R.drawable.pk_19, R.drawable.pk_20,
            R.drawable.pk_21, R.drawable.pk_22, R.drawable.pk_23,
            R.drawable.pk_24, R.drawable.pk_25, R.drawable.pk_26,
            R.drawable.pk_27, R.drawable.pk_28, R.drawable.pk_29,
            R.drawable.pk_30, R.drawable.pk_31, R.drawable.pk_32,
            R.drawable.pk_33, R.drawable.pk_34, R.drawable.pk_35,
            R.drawable.pk_36, R.drawable.pk_37, R.drawable.pk_38,
            R.drawable.pk_39, R.drawable.pk_40, R.drawable.pk_41,
            R.drawable.pk_42, R.drawable.pk_43, R.drawable.pk_44,
            R.drawable.pk_45, R.drawable.pk_46, R.drawable.pk_47,
            R.drawable.pk_48, R.drawable.pk_49, R.drawable.pk_50,
            R.drawable.pk_51, R.drawable.pk_52, R.drawable.pk_53 };

    String Tag = "ShowPokerFragment";

    /**
     * A card slot is drawn and counted only once per round. Repeated messages that still carry an
     * already dealt card therefore neither redraw it nor add its points again.
     */
    private boolean bankerCard1Dealt;
    private boolean bankerCard2Dealt;
    private boolean bankerCard3Dealt;
    private boolean playerCard1Dealt;
    private boolean playerCard2Dealt;
    private boolean playerCard3Dealt;

    /**
     * Running totals for each side, shown by onAnimationEnd. In baccarat they stay between 0 and
     * 9; in dragon tiger they hold a single rank between 1 and 13.
     */
    private int pNum = 0;
    private int bNum = 0;

    /**
     * isInit becomes true once initAnimator has built the animators. isInitShow limits
     * initShowPoker and initShowDTPoker to a single run, and nothing in this class sets it back to
     * false. isOpen records whether the panels are currently shown.
     */
    private boolean isInit = false;
    private boolean isInitShow = false;
    private boolean isOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_showpoker, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Kept as the context that initAnimator passes to AnimationUtils.
        attachActivity = getActivity();
        mBottom = view.findViewById(R.id.bottom);
        mLeft = view.findViewById(R.id.left);
        mRight = view.findViewById(R.id.right);
        mPlayerName = view.findViewById(R.id.player_name);
        mPlayerPoint = view.findViewById(R.id.player_point);
        mBankerName = view.findViewById(R.id.banker_name);
        mBankerPoint = view.findViewById(R.id.banker_point);

        mPlayerP1 = view.findViewById(R.id.playerP1);
        mPlayerP2 = view.findViewById(R.id.playerP2);
        mPlayerP3 = view.findViewById(R.id.playerP3);
        mBankerP1 = view.findViewById(R.id.bankerP1);
        mBankerP2 = view.findViewById(R.id.bankerP2);
        mBankerP3 = view.findViewById(R.id.bankerP3);

        playerName=mPlayerName;
        bankerName=mBankerName;
        left=view.findViewById(R.id.left_bg);
        right=view.findViewById(R.id.right_bg);

        // Animators need the measured view sizes, so build them after the first layout pass
        right.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // The listener is removed first because global layout fires on every
                        // layout pass. Running initAnimator again would rebuild the animators and
                        // reset the panels' translations.
                        right.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        initAnimator();
                    }
                });
    }

    /**
     * Only works after onCreateView, since left, right, playerName and bankerName are assigned in
     * initView. It reuses the same two sides for dragon and tiger labels.
     */
    public void setDragonTiger(){
        left.setBackgroundResource(R.drawable.lh_red_bg);
        right.setBackgroundResource(R.drawable.lh_blue_bg);
        playerName.setText(getResources().getString(R.string.dragon));
        bankerName.setText(getResources().getString(R.string.tiger));
    }

    /**
     * Must run after layout. Before that, the widths and heights read here are 0 and every slide
     * animator would move by zero pixels. It also parks the bottom bar and both side panels
     * off-screen as their starting state.
     */
    public void initAnimator() {

        isInit = true;

        b1Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);
        b2Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);
        b3Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);
        p1Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);
        p2Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);
        p3Move = AnimationUtils.loadAnimation(attachActivity,
                R.anim.poker_move);

        // The bar is pushed down by its own height. For example, with a height of 120 the bar
        // starts at 120 and amBottomO slides it to 0.
        int bottomH = mBottom.getHeight();
        mBottom.setTranslationY(bottomH);
        amBottomO = ObjectAnimator.ofFloat(mBottom, "translationY", bottomH, 0);
        amBottomO.setDuration(400);
        amBottomC = ObjectAnimator.ofFloat(mBottom, "translationY", 0, bottomH);
        amBottomC.setDuration(400);

        // The width is negated so the left panel hides off the left edge. For a width of 300,
        // leftW is -300 and amLeftP ends at -225, leaving 75 pixels visible. amLeftC then runs
        // from -225 to -300.
        int leftW = -mLeft.getWidth();
        mLeft.setTranslationX(leftW);
        amLeftO = ObjectAnimator.ofFloat(mLeft, "translationX", leftW, 0);
        amLeftO.setDuration(400);
        amLeftP = ObjectAnimator.ofFloat(mLeft, "translationX", 0, (float) (leftW * 0.75));
        amLeftP.setDuration(400);
        amLeftC = ObjectAnimator.ofFloat(mLeft, "translationX", (float) (leftW * 0.75), leftW);
        amLeftC.setDuration(600);

        amLeftO.addListener(this);

        // This mirrors the left panel with a positive offset, so the right panel hides off the
        // right edge.
        int rightW = mRight.getWidth();
        mRight.setTranslationX(rightW);
        amRightO = ObjectAnimator.ofFloat(mRight, "translationX", rightW, 0);
        amRightO.setDuration(400);
        amRightP = ObjectAnimator.ofFloat(mRight, "translationX", 0, (float) (rightW * 0.75));
        amRightP.setDuration(400);
        amRightC = ObjectAnimator.ofFloat(mRight, "translationX", (float) (rightW * 0.75), rightW);
        amRightC.setDuration(600);

        amRightO.addListener(this);

        amPNameO = ObjectAnimator.ofFloat(mPlayerName, "alpha", 0, 1);
        amPNameO.setDuration(600);
        amBNameO = ObjectAnimator.ofFloat(mBankerName, "alpha", 0, 1);
        amBNameO.setDuration(600);

        // Each hide animator carries the listener. When the old number has faded out,
        // onAnimationEnd writes the new total and starts the matching show animator.
        amPPointShow = ObjectAnimator.ofFloat(mPlayerPoint, "alpha", 0, 1);
        amPPointShow.setDuration(300);
        amPPointHide = ObjectAnimator.ofFloat(mPlayerPoint, "alpha", 1, 0);
        amPPointHide.setDuration(300);
        amPPointHide.addListener(this);
        amBPointShow = ObjectAnimator.ofFloat(mBankerPoint, "alpha", 0, 1);
        amBPointShow.setDuration(300);
        amBPointHide = ObjectAnimator.ofFloat(mBankerPoint, "alpha", 1, 0);
        amBPointHide.setDuration(300);
        amBPointHide.addListener(this);

    }

    /**
     * Needs initAnimator to have run, or amBottomO is still null. The isOpen guard keeps a second
     * call from restarting the slides or wiping a round in progress. It clears the previous
     * round's card images and hides the names, which fade in again when the slide-ins end.
     */
    public void openPoker() {
        if (!isOpen) {

            mBankerName.setAlpha(0);
            mBankerP1.setBackgroundResource(0);
            mBankerP2.setBackgroundResource(0);
            mBankerP3.setBackgroundResource(0);

            mPlayerName.setAlpha(0);
            mPlayerP1.setBackgroundResource(0);
            mPlayerP2.setBackgroundResource(0);
            mPlayerP3.setBackgroundResource(0);

            // The slides are staggered: the bottom bar starts at once, the left panel after 300 ms
            // and the right panel after 500 ms.
            amBottomO.start();
            amLeftO.setStartDelay(300);
            amLeftO.start();
            amRightO.setStartDelay(500);
            amRightO.start();

            bankerCard1Dealt = false;
            bankerCard2Dealt = false;
            bankerCard3Dealt = false;
            playerCard1Dealt = false;
            playerCard2Dealt = false;
            playerCard3Dealt = false;
            bNum = 0;
            pNum = 0;
            isOpen = true;
        }
    }

    // Baccarat points: 10 and face cards count 0, the total is kept modulo 10
    public void showPoker(String msg) {

        // A card arriving while the panels are closed opens them first, which also resets the
        // round state.
        if (!isOpen) {
            openPoker();
        }

        Poker poker = JSON.parseObject(msg, Poker.class);
        // A value of 0 means that slot is not dealt yet in this message, so it is skipped.
        if (!bankerCard1Dealt && poker.getBanker1() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBanker1()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mBankerP1.setBackground(bd);
            mBankerP1.startAnimation(b1Move);
            bankerCard1Dealt = true;
            // The value is taken modulo 13, and remainders of 10 or more count 0. For example,
            // value 20 gives 7, so a total of 5 becomes 12 and then 2. Values 10, 11, 12 and 13
            // all give 0, and value 14 gives 1.
            bNum += (poker.getBanker1() % 13) >= 10 ? 0 : (poker.getBanker1() % 13);
            bNum = bNum % 10;
            // Restarting the hide animator makes onAnimationEnd show the updated bNum once the
            // fade-out ends.
            amBPointHide.start();

        }
        if (!bankerCard2Dealt && poker.getBanker2() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBanker2()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mBankerP2.setBackground(bd);
            mBankerP2.startAnimation(b2Move);
            bankerCard2Dealt = true;
            bNum += (poker.getBanker2() % 13) >= 10 ? 0 : (poker.getBanker2() % 13);
            bNum = bNum % 10;
            amBPointHide.start();

        }
        if (!bankerCard3Dealt && poker.getBanker3() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBanker3()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mBankerP3.setBackground(bd);
            // The third card is turned 90 degrees so it lies sideways next to the first two.
            mBankerP3.setRotation(90);
            mBankerP3.startAnimation(b3Move);
            bankerCard3Dealt = true;
            bNum += (poker.getBanker3() % 13) >= 10 ? 0 : (poker.getBanker3() % 13);
            bNum = bNum % 10;
            amBPointHide.start();

        }
        if (!playerCard1Dealt && poker.getBacPlayer1() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBacPlayer1()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mPlayerP1.setBackground(bd);
            mPlayerP1.startAnimation(p1Move);
            playerCard1Dealt = true;
            pNum += (poker.getBacPlayer1() % 13) >= 10 ? 0 : (poker.getBacPlayer1() % 13);
            pNum = pNum % 10;
            amPPointHide.start();

        }
        if (!playerCard2Dealt && poker.getBacPlayer2() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBacPlayer2()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mPlayerP2.setBackground(bd);
            mPlayerP2.startAnimation(p2Move);
            playerCard2Dealt = true;
            pNum += (poker.getBacPlayer2() % 13) >= 10 ? 0 : (poker.getBacPlayer2() % 13);
            pNum = pNum % 10;
            amPPointHide.start();

        }
        if (!playerCard3Dealt && poker.getBacPlayer3() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBacPlayer3()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mPlayerP3.setBackground(bd);
            mPlayerP3.setRotation(90);
            mPlayerP3.startAnimation(p3Move);
            playerCard3Dealt = true;
            pNum += (poker.getBacPlayer3() % 13) >= 10 ? 0 : (poker.getBacPlayer3() % 13);
            pNum = pNum % 10;
            amPPointHide.start();

        }
    }

    /**
     * Draws every card already present in the message at once, with no movement animation. It
     * needs the animators built, runs a single time, does not check the dealt flags, and does not
     * open the panels itself. It adds to the existing pNum and bNum totals.
     */
    public void initShowPoker(String msg) {
        if (isInit && !isInitShow) {
            isInitShow = true;
            Poker poker = JSON.parseObject(msg, Poker.class);
            if (poker.getBanker1() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBanker1()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mBankerP1.setBackground(bd);
                bankerCard1Dealt = true;
                bNum += (poker.getBanker1() % 13) >= 10 ? 0 : (poker.getBanker1() % 13);
                bNum = bNum % 10;
                amBPointHide.start();
            }
            if (poker.getBanker2() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBanker2()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mBankerP2.setBackground(bd);
                bankerCard2Dealt = true;
                bNum += (poker.getBanker2() % 13) >= 10 ? 0 : (poker.getBanker2() % 13);
                bNum = bNum % 10;
                amBPointHide.start();
            }
            if (poker.getBanker3() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBanker3()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mBankerP3.setBackground(bd);
                mBankerP3.setRotation(90);
                bankerCard3Dealt = true;
                bNum += (poker.getBanker3() % 13) >= 10 ? 0 : (poker.getBanker3() % 13);
                bNum = bNum % 10;
                amBPointHide.start();
            }
            if (poker.getBacPlayer1() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBacPlayer1()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mPlayerP1.setBackground(bd);
                playerCard1Dealt = true;
                pNum += (poker.getBacPlayer1() % 13) >= 10 ? 0 : (poker.getBacPlayer1() % 13);
                pNum = pNum % 10;
                amPPointHide.start();
            }
            if (poker.getBacPlayer2() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBacPlayer2()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mPlayerP2.setBackground(bd);
                playerCard2Dealt = true;
                pNum += (poker.getBacPlayer2() % 13) >= 10 ? 0 : (poker.getBacPlayer2() % 13);
                pNum = pNum % 10;
                amPPointHide.start();
            }
            if (poker.getBacPlayer3() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBacPlayer3()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mPlayerP3.setBackground(bd);
                mPlayerP3.setRotation(90);
                playerCard3Dealt = true;
                pNum += (poker.getBacPlayer3() % 13) >= 10 ? 0 : (poker.getBacPlayer3() % 13);
                pNum = pNum % 10;
                amPPointHide.start();
            }
        }
    }

    // Dragon tiger: the point is the card rank, king counts 13
    public void initShowDTPoker(String msg) {
        // Only the second slot of each side is used in dragon tiger.
        if (isInit && !isInitShow) {
            isInitShow = true;
            Poker poker = JSON.parseObject(msg, Poker.class);
            if (!bankerCard2Dealt && poker.getBanker2() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBanker2()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mBankerP2.setBackground(bd);
                bankerCard2Dealt = true;
                // The total is replaced, not added. A remainder of 0 counts as 13, so value 13 or
                // 26 gives 13, value 11 gives 11 and value 14 gives 1.
                bNum = (poker.getBanker2() % 13) == 0 ? 13 : (poker.getBanker2() % 13);
                amBPointHide.start();
            }
            if (!playerCard2Dealt && poker.getBacPlayer2() > 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        pokerArray[poker.getBacPlayer2()]);
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mPlayerP2.setBackground(bd);
                playerCard2Dealt = true;
                pNum = (poker.getBacPlayer2() % 13) == 0 ? 13 : (poker.getBacPlayer2() % 13);
                amPPointHide.start();
            }
        }
    }

    /**
     * Unlike showPoker, this does not open the panels, so openPoker must have run for the new
     * round.
     */
    public void showDTPoker(String msg) {
        Poker poker = JSON.parseObject(msg, Poker.class);
        if (!bankerCard2Dealt && poker.getBanker2() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBanker2()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mBankerP2.setBackground(bd);
            mBankerP2.startAnimation(b2Move);
            bankerCard2Dealt = true;
            bNum = (poker.getBanker2() % 13) == 0 ? 13 : (poker.getBanker2() % 13);
            amBPointHide.start();
        }
        if (!playerCard2Dealt && poker.getBacPlayer2() > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    pokerArray[poker.getBacPlayer2()]);
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mPlayerP2.setBackground(bd);
            mPlayerP2.startAnimation(p2Move);
            playerCard2Dealt = true;
            pNum = (poker.getBacPlayer2() % 13) == 0 ? 13 : (poker.getBacPlayer2() % 13);
            amPPointHide.start();
        }
    }

    /**
     * The bottom bar slides away at once, and after 600 ms both side panels pull back to three
     * quarters hidden. Round state is left as it is until closeShowPoker.
     */
    public void showResult() {
        amBottomC.start();
        amLeftP.setStartDelay(600);
        amRightP.setStartDelay(600);
        amLeftP.start();
        amRightP.start();
    }

    /**
     * The close animators start from the three-quarter position, so they follow showResult
     * smoothly. Called without it, the panels jump to that position first. Card images are not
     * cleared here; openPoker clears them at the start of the next round.
     */
    public void closeShowPoker() {
        amLeftC.start();
        amRightC.start();
        bankerCard1Dealt = false;
        bankerCard2Dealt = false;
        bankerCard3Dealt = false;
        playerCard1Dealt = false;
        playerCard2Dealt = false;
        playerCard3Dealt = false;
        bNum = 0;
        pNum = 0;
        mPlayerPoint.setText("");
        mBankerPoint.setText("");
        isOpen = false;
    }


    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator ani) {
        // When a panel finishes sliding in, its side's name fades in.
        if (ani == amRightO) {
            amBNameO.start();
        }
        if (ani == amLeftO) {
            amPNameO.start();
        }
        // The text is changed only after the fade-out ends, so the swap from the old number to the
        // new one is never visible.
        if (ani == amPPointHide) {
            mPlayerPoint.setText("" + pNum);
            amPPointShow.start();
        }
        if (ani == amBPointHide) {
            mBankerPoint.setText("" + bNum);
            amBPointShow.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Stops every animation and drops the view references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyAnim removes the listeners before ending each animator. Ending a registered
        // animator would otherwise call onAnimationEnd, which would touch the point views as they
        // are being released.
        destroyAnim(amBottomO);
        amBottomO = null;
        destroyAnim(amBottomC);
        amBottomC = null;
        destroyAnim(amLeftO);
        amLeftO = null;
        destroyAnim(amLeftP);
        amLeftP = null;
        destroyAnim(amLeftC);
        amLeftC = null;
        destroyAnim(amRightO);
        amRightO = null;
        destroyAnim(amRightP);
        amRightP = null;
        destroyAnim(amRightC);
        amRightC = null;
        destroyAnim(amPNameO);
        amPNameO = null;
        destroyAnim(amBNameO);
        amBNameO = null;
        destroyAnim(amPPointShow);
        amPPointShow = null;
        destroyAnim(amPPointHide);
        amPPointHide = null;
        destroyAnim(amBPointShow);
        amBPointShow = null;
        destroyAnim(amBPointHide);
        amBPointHide = null;
        destroyAnim(b1Move);
        b1Move = null;
        destroyAnim(b2Move);
        b2Move = null;
        destroyAnim(b3Move);
        b3Move = null;
        destroyAnim(p1Move);
        p1Move = null;
        destroyAnim(p2Move);
        p2Move = null;
        destroyAnim(p3Move);
        p3Move = null;
        mBottom = null;
        mLeft = null;
        mRight = null;
        mPlayerP1 = null;
        mPlayerP2 = null;
        mPlayerP3 = null;
        mBankerP1 = null;
        mBankerP2 = null;
        mBankerP3 = null;
        mPlayerName = null;
        mPlayerPoint = null;
        mBankerName = null;
        mBankerPoint = null;
        attachActivity = null;
    }

    /**
     * The listeners are removed before end(), because end() fires the end callback synchronously.
     */
    private void destroyAnim(ObjectAnimator animator){
        if(animator!=null){
            animator.removeAllListeners();
            animator.end();
        }
    }
    /**
     * The listener is detached before cancel() so no callback reaches the fragment during
     * teardown.
     */
    private void destroyAnim(Animation animation){
        if(animation!=null){
            animation.setAnimationListener(null);
            animation.cancel();
        }
    }
}
