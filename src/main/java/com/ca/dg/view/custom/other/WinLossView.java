/*
 * A vertical ticker of win entries. Two rows from the inflated layout each slide from +h to -h on
 * y, where h is child1's height, over 6 s and repeat forever. The second row starts 3 s later, so
 * the rows take turns. addItem pushes beans onto the head of a LinkedList, and each repeat of a
 * row takes entries from the tail to fill its TextViews, so the oldest entry shows first. The
 * animators are built after the first layout, because they need child1's measured height. Clicks
 * are routed to the hover view.
 */
package com.ca.dg.view.custom.other;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ca.dg.R;
import com.ca.dg.model.RankBean;
import com.ca.dg.util.LogUtil;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName WinLossView
 */

public class WinLossView extends LinearLayout {

    private View view;
    private LinearLayout child1;
    private LinearLayout child2;
    private ValueAnimator animator1;
    private ValueAnimator animator2;
    private TextView hover;

    private boolean isStop;

    /**
     * push adds at the head and pollLast takes from the tail, so this works as a first-in,
     * first-out queue.
     */
    private LinkedList<RankBean> arr = new LinkedList<>();

    public WinLossView(Context context, AttributeSet attrs) {
        super(context, attrs);

        view = LayoutInflater.from(context).inflate(R.layout.win_loss_view, null);
        // Returning true takes every touch on the inflated content, so touches do not pass through
        // it to views below.
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        child1 = view.findViewById(R.id.child1);
        child2 = view.findViewById(R.id.child2);
        hover = view.findViewById(R.id.win_loss_hover);
        addView(view);



        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the animators are built and
                // started only once. By then child1 has a real height.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initAnimator();
                startScroll();
            }
        });
    }

    /**
     * The animators are null until the first layout has run initAnimator, so this must not be
     * called before that.
     */
    public void startScroll(){
        animator1.start();
        animator2.start();
        isStop = false;
    }

    /**
     * cancel keeps the animators, so a later startScroll replays them from the beginning,
     * including the 3 s delay on the second row.
     */
    public void stopScroll(){
        isStop = true;
        if(animator1 != null){
            animator1.cancel();
        }
        if(animator2 != null){
            animator2.cancel();
        }
    }

    public void destroy(){
        destroyAnim(animator1);
        destroyAnim(animator2);
        animator1 = null;
        animator2 = null;

        view = null;
        child1 = null;
        child2 = null;

        // With arr null, addItem does nothing from here on.
        arr = null;
    }

    private void destroyAnim(Animator anim){
        if(anim != null) {
            anim.removeAllListeners();
            anim.end();
        }
    }


    public void addItem(RankBean bean){
        if(arr != null) {
            arr.push(bean);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l){
        hover.setOnClickListener(l);
    }

    private void initAnimator() {
        // Both rows use child1's height. With h = 40, row one is at y 0 at 3 s, just as row two
        // starts at 40. At 6 s, row one wraps back to 40 while row two reaches 0.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("y", child1.getHeight(), -child1.getHeight());
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("y", child1.getHeight(), -child1.getHeight());
        animator1 = ObjectAnimator.ofPropertyValuesHolder(child1, p1);
        animator2 = ObjectAnimator.ofPropertyValuesHolder(child2, p2);
        animator1.setDuration(6000);
        animator2.setDuration(6000);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setInterpolator(new LinearInterpolator());
        // The start delay applies only to the first run, not to repeats, so the 3 s offset between
        // the rows holds for good.
        animator2.setStartDelay(3000);
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LogUtil.i("winLossView", "anim repeat");
                // Each repeat puts the row back at the bottom. Each TextView is cleared and then
                // given the oldest queued entry, if there is one, and stays blank once the queue
                // is empty. The text is the name with whitespace removed, the win string, and the
                // net amount to one decimal, so 12.345 shows as 12.3.
                for (int i = 0; i < child1.getChildCount(); i++) {
                    ((TextView) child1.getChildAt(i)).setText("");
                    // A failure on one child is printed, and the loop goes on to the next child.
                    try {
                        RankBean r1 = arr.pollLast();
                        if(r1 != null){
                            ((TextView) child1.getChildAt(i)).setText(replaceBlank(r1.getUserName()) + getResources().getString(R.string.win) + String.format("%.1f", r1.getNetWinLoss()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }



            }
        });

        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Fills child2 the same way, taking the entries left after child1.
                for (int i = 0; i < child2.getChildCount(); i++) {
                    ((TextView) child2.getChildAt(i)).setText("");
                    try {
                        RankBean r1 = arr.pollLast();
                        if(r1 != null){
                            ((TextView) child2.getChildAt(i)).setText(replaceBlank(r1.getUserName()) + getResources().getString(R.string.win) + String.format("%.1f", r1.getNetWinLoss()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Every whitespace character is removed; tab, CR and LF are already matched by \s. The
            // empty matches of \s* are replaced with nothing, so "a b\n" becomes "ab". A null
            // input returns an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


}
