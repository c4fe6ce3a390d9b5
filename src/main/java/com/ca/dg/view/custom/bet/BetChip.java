/*
 * Models one betting area on a scaled image: its hit rectangle, chip and label positions, bet
 * limits and the amount bet on it. The static scale and padding fields must be set before any
 * constructor runs, because each coordinate is mapped once as value * imgWidth / imgWidthRatio +
 * leftPadding, or the height equivalents. Amounts change through applyBalanceLimit, addBetAmount
 * and removeBetAmount. localStack keeps the positions of placed chips so the newest can be popped
 * when a bet is cancelled. Instances sort by descending top.
 */
package com.ca.dg.view.custom.bet;

import com.ca.dg.app.AppVariable;

import java.util.ArrayList;

public class BetChip implements Comparable {
    /**
     * Number of chips drawn stacked on this area; reset() returns it to zero.
     */
    public int stackCount = 0;
    public int left;
    public int top;
    public int right;
    public int bottom;
    protected ImgsLocal chipLocal;
    public ImgsLocal textLocal;
    public String text;
    public String name;
    public int minBet;
    public int maxBet;
    public ArrayList<ImgsLocal> localStack;
    protected ImgsLocal spareLocal;
    public static int imgWidth;
    public static int imgHeight;
    public static int imgWidthRatio;
    public static int imgHeightRatio;
    public static int leftPadding;
    public static int topPadding;
    public static int chipWidth;
    public static int chipHeight;
    protected int betAmount = 0;
    /**
     * previousBetAmount holds the amount before the latest add or remove call, lastAddedAmount the
     * change made by the latest add; savedBetAmount is only written by saveBetAmount.
     */
    protected int previousBetAmount = 0;
    protected int lastAddedAmount = 0;
    protected int savedBetAmount = 0;
    private boolean enabled = true;

    @Override
    public int compareTo(Object arg0) {
        BetChip betChip = (BetChip) arg0;
        // Descending by top: the area with the larger top sorts first.
        return compareByTop(betChip);
    }

    public BetChip(String name, int left, int top, int right, int bottom) {
        this.name = name;
        spareLocal = new ImgsLocal();
        this.left = left * imgWidth / imgWidthRatio + leftPadding;
        this.top = top * imgHeight / imgHeightRatio + topPadding;
        this.right = right * imgWidth / imgWidthRatio + leftPadding;
        this.bottom = bottom * imgHeight / imgHeightRatio + topPadding;
        // The chip image is centred horizontally, and its y takes the absolute value: top 100,
        // bottom 140 and chipHeight 30 give (240 - 30) / 2 = 105.
        this.chipLocal = new ImgsLocal((this.right + this.left - chipWidth) / 2, Math.abs((this.top + this.bottom) - chipHeight) / 2);
        this.localStack = new ArrayList<>();
        // The label y takes the unscaled bottom argument minus 4 and then scales it, placing the
        // label 4 source units above the scaled bottom edge.
        this.textLocal = new ImgsLocal((this.right + this.left - chipWidth) / 2, (bottom - 4) * imgHeight / imgHeightRatio + topPadding);
    }

    public BetChip(String name, int left, int top, int right, int bottom, int textLeft, int textTop) {
        this(name, left, top, right, bottom);
        // A textLeft of -1 keeps the label horizontally aligned with the chip image; otherwise
        // both text coordinates are scaled like the bounds.
        if (textLeft == -1) {
            textLocal = new ImgsLocal((this.right + this.left - chipWidth) / 2, textTop * imgHeight / imgHeightRatio + topPadding);
        } else {
            textLocal = new ImgsLocal(textLeft * imgWidth / imgWidthRatio + leftPadding, textTop * imgHeight / imgHeightRatio + topPadding);
        }
    }

    public boolean containsPoint(int x, int y) {
        // The comparisons are strict, so a point lying exactly on an edge counts as outside.
        if (this.left < x && this.right > x && this.top < y && this.bottom > y) {
            return true;
        }
        return false;
    }

    /**
     * Clamps val into the room left on this area and adds it to betAmount, returning the amount
     * added. It returns -1 when the balance is below minBet or no amount fits in it, and 0 when
     * the area is disabled. chipTotalValue is deducted from the balance before clamping.
     */
    public int applyBalanceLimit(int val, int chipTotalValue) {
        if (enabled) {
            int balance = AppVariable.getMemberInit().getMember().getBalance().intValue();
            if (balance < minBet) {
                return -1;
            }
            // Once betAmount reaches minBet this is zero or below, so the lower clamp only raises
            // bets that would leave the area under minBet.
            int minimum = minBet - betAmount;
            int maximumTotal = balance - chipTotalValue;
            int maxAmount = maxBet - betAmount;
            // Example: balance 1000, chipTotalValue 900, minBet 20, maxBet 500 and betAmount 0
            // give minimum 20 and maxAmount min(500, 100) = 100, so a val of 150 is clamped to
            // 100.
            maxAmount = maxAmount > maximumTotal ? maximumTotal : maxAmount;

            if (maxAmount < minimum) {
                // No amount satisfies both bounds: the result is -1 if the spare balance is below
                // the minimum, otherwise 0, and betAmount is left unchanged.
                return maximumTotal < minimum ? -1 : 0;
            }

            if (val > maxAmount) {
                val = maxAmount;
            } else if (val < minimum) {
                val = minimum;
            }

            betAmount += val;
            return val;
        }
        return 0;
    }

    public void saveBetAmount() {
        savedBetAmount = betAmount;
    }

    public int addBetAmount(int val) {
        previousBetAmount = betAmount;
        betAmount += val;
        // lastAddedAmount always equals val; this path does no limit or balance check.
        lastAddedAmount = betAmount - previousBetAmount;
        return lastAddedAmount;
    }

    public int removeBetAmount(int val) {
        previousBetAmount = betAmount;
        // When the area holds exactly minBet, any positive removal takes all of it: minBet 20,
        // betAmount 20 and val 5 remove 20.
        val = betAmount == minBet && val > 0 ? minBet : val;
        if (betAmount > 0 && val > 0) {
            betAmount -= val;
        }
        // The amount is floored at zero, and the return is what was actually removed: betAmount 30
        // with val 50 returns 30.
        betAmount = betAmount <= 0 ? 0 : betAmount;
        return previousBetAmount - betAmount;
    }

    public void setLimits(int minBet, int maxBet) {
        this.minBet = minBet;
        this.maxBet = maxBet;
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public int getBetAmount() {
        return betAmount;
    }

    public ImgsLocal getChipLocal() {
        return chipLocal;
    }

    /**
     * Clears the amount, the last change, the stored positions and the stack count; limits and the
     * previous and saved amounts stay.
     */
    public void reset() {
        setBetAmount(0);
        lastAddedAmount = 0;
        localStack.clear();
        stackCount = 0;
    }

    public void addLocal(ImgsLocal l) {
        if (l != null) {
            localStack.add(l);
        }
    }

    public ImgsLocal popLocal() {
        // Last in, first out: the most recently added position comes back first, and null is
        // returned when the list is empty.
        if (localStack.size() > 0) {
            return localStack.remove(localStack.size() - 1);
        }
        return null;
    }

    public int compareByTop(BetChip betChip2) {
        if (this.top < betChip2.top) {
            return 1;
        } else if (this.top > betChip2.top) {
            return -1;
        }
        return 0;
    }

    public void setEnabled(boolean enabled) {
        // A disabled area makes applyBalanceLimit return 0; the other amount methods ignore this
        // flag.
        this.enabled = enabled;
    }
}
