/*
 * Base for the stake holders of each game: subclasses map BetChip areas to stakes and report a
 * total, and the addBetNum helpers add up into allBetNum for them.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.Map;

/**
 * The stakes of one bet, per bet area; each game's subclass has a field per area.
 */
public abstract class BetInfo {
    /**
     * Starts at 0 and only grows through addBetNum; nothing here resets it.
     */
    protected int allBetNum;

    /**
     * Adds a stake to allBetNum; null (no stake) adds nothing.
     */
    protected void addBetNum(Integer num) {
        if (num != null) {
            allBetNum += num;
        }
    }

    /**
     * Adds every stake of the map.
     */
    protected void addBetNum(Map<String, Integer> nums) {
        // A null map or null values add nothing: stakes of 100, null and 50 add 150.
        if (nums != null) {
            for (Integer num : nums.values()) {
                addBetNum(num);
            }
        }
    }

    public abstract Integer getBetNum(BetChip betChip);

    /**
     * The stake on the named area; null where a game has no lookup by name.
     */
    public Integer getBetNum(String name) {
        return null;
    }

    public abstract void setBetNum(Map<BetChip, Integer> mapResult);

    public abstract int getAllBetNum();
}
