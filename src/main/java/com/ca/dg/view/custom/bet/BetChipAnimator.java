/*
 * Base for chip animations on a bet view; subclasses choose where a chip lands when placed and
 * move it back when cancelled. createMoveAnimator tweens the int properties x and y of a position
 * object from a start position to an end position over 400 ms with deceleration. It invalidates
 * the view on every frame so the chip is redrawn along the way.
 */
package com.ca.dg.view.custom.bet;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public abstract class BetChipAnimator {
    protected DecelerateInterpolator interpolator = new DecelerateInterpolator(1f);
    BetBaseView betView;

    BetChipAnimator(BetBaseView betView) {
        this.betView = betView;
    }

    public abstract void placeChip(BetRecord betRecord);

    public abstract void cancelChips(ArrayList<BetRecord> betRecords);

    public abstract void cancelChip(BetRecord betRecord);

    /**
     * 获得筹码动画
     */
    protected ValueAnimator createMoveAnimator(final ImgsLocal startImgLocal, final ImgsLocal endImgLocal, final ImgsLocal betAnimLocal) {
        PropertyValuesHolder xBet = PropertyValuesHolder.ofInt("x", startImgLocal.x, endImgLocal.x);
        PropertyValuesHolder yBet = PropertyValuesHolder.ofInt("y", startImgLocal.y, endImgLocal.y);
        // ObjectAnimator writes x and y on betAnimLocal itself, so callers pass one of the
        // endpoint objects to make that stored position move.
        ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(betAnimLocal, xBet, yBet);
        moveAnimator.setDuration(400);
        moveAnimator.setInterpolator(interpolator);
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                betView.invalidate();
            }
        });
        return moveAnimator;
    }
}
