/*
 * Plain bean with one int per card slot, three for the banker and three for the player, each with
 * a getter and a setter that do no range checks.
 */
package com.ca.dg.model;

/**
 * The cards of a baccarat or dragon tiger round (a table's poker JSON): a card index 1..52 per slot,
 * 0 while not dealt. Dragon tiger uses the second slot of each side.
 */
public class Poker {
    /**
     * Slots 1 and 2 come first, then the third; every field of a new Poker reads 0, the same as a
     * slot not yet dealt.
     */
    private int banker1;
    private int banker2;
    private int banker3;
    /**
     * Player slots mirror the banker slots one for one, so any code reading one side reads the
     * other in the same order.
     */
    private int bacPlayer1;
    private int bacPlayer2;
    private int bacPlayer3;

    public int getBanker1() {
        return banker1;
    }

    public void setBanker1(int banker1) {
        this.banker1 = banker1;
    }

    public int getBanker2() {
        return banker2;
    }

    public void setBanker2(int banker2) {
        this.banker2 = banker2;
    }

    public int getBanker3() {
        return banker3;
    }

    public void setBanker3(int banker3) {
        this.banker3 = banker3;
    }

    public int getBacPlayer1() {
        return bacPlayer1;
    }

    public void setBacPlayer1(int bacPlayer1) {
        this.bacPlayer1 = bacPlayer1;
    }

    public int getBacPlayer2() {
        return bacPlayer2;
    }

    public void setBacPlayer2(int bacPlayer2) {
        this.bacPlayer2 = bacPlayer2;
    }

    public int getBacPlayer3() {
        return bacPlayer3;
    }

    public void setBacPlayer3(int bacPlayer3) {
        this.bacPlayer3 = bacPlayer3;
    }
}
