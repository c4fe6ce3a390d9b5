/*
 * Pairs a bet area with an amount; both fields are public and can be changed.
 */
package com.ca.dg.view.custom.bet;

/**
 * One bet on one area: the area's chip and the amount placed on it.
 */
public class BetRecord {
    public BetChip chip;
    public int amount;

    public BetRecord(BetChip chip, int amount) {
        this.chip = chip;
        this.amount = amount;
    }
}
