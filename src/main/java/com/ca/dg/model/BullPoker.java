/*
 * Plain holder for the cards of one bull round: a head card plus two fixed-size arrays, exposed
 * directly as public fields.
 */
package com.ca.dg.model;

import java.util.Arrays;

/**
 * The cards of a bull round (the table's poker JSON): the banker's head card, then five card indexes
 * per hand (banker, player 1, 2, 3), >0 once dealt, and each hand's point (0 no bull .. 10 bull,
 * 11 five bull).
 */
public class BullPoker {
    private int firstcard;
    /**
     * Hand h (0 banker, 1 to 3 players) owns slots 5h to 5h+4, so the cards of player 2 sit at 10
     * to 14.
     */
    public int[] pokerIndexs = new int[20];
    /**
     * One point per hand, indexed like the hands above.
     */
    public int[] pointIndexs = new int[4];

    public int getFirstcard() {
        return firstcard;
    }

    public void setFirstcard(int firstcard) {
        this.firstcard = firstcard;
    }

    @Override
    public String toString() {
        return "BullPoker{" +
                "firstcard=" + firstcard +
                ", pokerIndexs=" + Arrays.toString(pokerIndexs) +
                ", pointIndexs=" + Arrays.toString(pointIndexs) +
                '}';
    }
}
