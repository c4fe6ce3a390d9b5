/*
 * Places each chip at a random point inside its bet area, stores that point on the chip and
 * animates it in from the view's mWinPoint. Cancelling pops the chip's last stored point, adds it
 * to the view's mCancelPoint list and animates it back to mWinPoint. cancelChips does this for
 * each record in order.
 */
package com.ca.dg.view.custom.bet;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Random;

public class RandomChipAnimator extends BetChipAnimator {
    Random random = new Random();

    RandomChipAnimator(BetBaseView betView) {
        super(betView);
    }

    @Override
    public void placeChip(BetRecord betRecord) {
        ImgsLocal chipLocal = randomLocation(betRecord.chip);
        betRecord.chip.addLocal(chipLocal);
        ValueAnimator moveAnimator = createMoveAnimator(betView.mWinPoint, chipLocal, chipLocal);
        moveAnimator.start();
    }

    @Override
    public void cancelChip(BetRecord betRecord) {
        ImgsLocal startImgLocal = betRecord.chip.popLocal();
        if (startImgLocal != null) {
            betView.mCancelPoint.add(startImgLocal);
            ValueAnimator moveAnimator = createMoveAnimator(startImgLocal, betView.mWinPoint, startImgLocal);
            moveAnimator.start();
        }
    }

    @Override
    public void cancelChips(ArrayList<BetRecord> betRecords) {
        for (BetRecord betRecord : betRecords) {
            cancelChip(betRecord);
        }
    }

    /**
     * 在筹码区域内随机生成坐标
     */
    public ImgsLocal randomLocation(BetChip betChip) {
        ImgsLocal imgsLocal = new ImgsLocal();
        // The x range is the area width less two chip widths and the y range the height less one
        // chip height. abs keeps nextInt's bound positive when the area is smaller than that, and
        // 0 becomes 1 because nextInt rejects a bound of 0.
        int distWidth = Math.abs(betChip.right - betChip.left - betView.mChipWidth * 2);
        int distHeight = Math.abs(betChip.bottom - betChip.top - betView.mChipHeight);
        distWidth = distWidth == 0 ? distWidth + 1 : distWidth;
        distHeight = distHeight == 0 ? distHeight + 1 : distHeight;
        imgsLocal.x = random.nextInt(distWidth) + betChip.left + betView.mChipWidth / 3;
        imgsLocal.y = random.nextInt(distHeight) + betChip.top;
        imgsLocal.bitIndex = betView.currentBitIndex;
        return imgsLocal;
    }

}
