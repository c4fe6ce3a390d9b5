/*
 * Stacks chips on each bet area's fixed chip position instead of scattering them. Placing
 * increments the chip's stackCount, derives the position from that count and animates the chip in
 * from mWinPoint. Cancelling decrements the count, pops the last position and animates it back.
 * baseLocal is set by placeChip and read by stackLocation, so stackLocation needs placeChip to
 * have run first.
 */
package com.ca.dg.view.custom.bet;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class StackChipAnimator extends BetChipAnimator {
    ImgsLocal baseLocal = null;
    ImgsLocal cachedLocal = null;

    public StackChipAnimator(BetBaseView betView) {
        super(betView);
    }

    @Override
    public void placeChip(BetRecord betRecord) {
        betRecord.chip.stackCount++;
        baseLocal = betRecord.chip.getChipLocal();
        ImgsLocal chipLocal = stackLocation(betRecord.chip.stackCount);
        betRecord.chip.addLocal(chipLocal);
        ValueAnimator moveAnimator = createMoveAnimator(betView.mWinPoint, chipLocal, chipLocal);
        moveAnimator.start();
    }

    @Override
    public void cancelChip(BetRecord betRecord) {
        betRecord.chip.stackCount--;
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
     * 以堆叠的方式生成新的坐标
     */
    public ImgsLocal stackLocation(int stackCount) {
        ImgsLocal imgsLocal = new ImgsLocal();
        imgsLocal.x = baseLocal.x;
        // Each chip rises 3 units per count: counts 1 to 4 give offsets of -3 to -12, and every
        // count of 5 or more shares -15.
        if (stackCount < 5) {
            imgsLocal.y = baseLocal.y - stackCount * 3;
        } else {
            imgsLocal.y = baseLocal.y - 15;
        }
        imgsLocal.bitIndex = betView.currentBitIndex;
        return imgsLocal;
    }
}
