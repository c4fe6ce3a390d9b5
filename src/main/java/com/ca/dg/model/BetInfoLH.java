/*
 * Holds amounts for eleven dragon-tiger bet areas as nullable Integers, and lets callers reach
 * them by chip name. setBetNum copies a chip-to-amount map into the matching fields and leaves the
 * map untouched. getBetNum reads one field back, returning null for an unknown name or an unset
 * area. getAllBetNum passes all eleven fields, unweighted, to the inherited addBetNum to rebuild
 * the total. Chip names equal the field names here, so a new area needs a field, its accessors, a
 * case in both switches and a line in the total.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.Map;
import java.util.Set;

public class BetInfoLH extends BetInfo {
    /**
     * All eleven start null and change only through setBetNum or the setters; a null field means
     * no amount has been set for that area.
     */
    private Integer dragon;
    private Integer tiger;
    private Integer tie;
    private Integer dragonRed;
    private Integer dragonBlack;
    private Integer tigerRed;
    private Integer tigerBlack;
    private Integer dragonOdd;
    private Integer tigerOdd;
    private Integer dragonEven;
    private Integer tigerEven;

    @Override
    public Integer getBetNum(BetChip betChip) {
        // Returned as is when no case matches; a chip whose name is null makes the String switch
        // throw NullPointerException.
        Integer betNum = null;
        switch (betChip.name) {
            case "dragon":
                betNum = getDragon();
                break;
            case "tiger":
                betNum = getTiger();
                break;
            case "tie":
                betNum = getTie();
                break;
            case "dragonRed":
                betNum = getDragonRed();
                break;
            case "dragonBlack":
                betNum = getDragonBlack();
                break;
            case "tigerRed":
                betNum = getTigerRed();
                break;
            case "tigerBlack":
                betNum = getTigerBlack();
                break;
            case "dragonOdd":
                betNum = getDragonOdd();
                break;
            case "tigerOdd":
                betNum = getTigerOdd();
                break;
            case "dragonEven":
                betNum = getDragonEven();
                break;
            case "tigerEven":
                betNum = getTigerEven();
                break;
        }
        return betNum;
    }

    @Override
    public void setBetNum(Map<BetChip, Integer> mapResult) {
        // Only keys in the map are written, so a partial map updates those areas and leaves the
        // others at their earlier values. A key mapped to null resets its area to null.
        Set<BetChip> chips = mapResult.keySet();
        for (BetChip key : chips) {
            // Chips with names outside the eleven cases are ignored without error. If two chips
            // share a name, the one the map iterates later wins.
            switch (key.name){
                case "dragon":
                    setDragon(mapResult.get(key));
                    break;
                case "tiger":
                    setTiger(mapResult.get(key));
                    break;
                case "tie":
                    setTie(mapResult.get(key));
                    break;
                case "dragonRed":
                    setDragonRed(mapResult.get(key));
                    break;
                case "dragonBlack":
                    setDragonBlack(mapResult.get(key));
                    break;
                case "tigerRed":
                    setTigerRed(mapResult.get(key));
                    break;
                case "tigerBlack":
                    setTigerBlack(mapResult.get(key));
                    break;
                case "dragonOdd":
                    setDragonOdd(mapResult.get(key));
                    break;
                case "tigerOdd":
                    setTigerOdd(mapResult.get(key));
                    break;
                case "dragonEven":
                    setDragonEven(mapResult.get(key));
                    break;
                case "tigerEven":
                    setTigerEven(mapResult.get(key));
                    break;
            }
        }
    }

    @Override
    public int getAllBetNum() {
        // Reset first so the result is rebuilt from the current fields on every call rather than
        // accumulating across calls.
        allBetNum = 0;
        // Each area counts once with no weighting, unlike the multiplied Double and Many areas of
        // the bull model. Null fields are passed straight to addBetNum.
        addBetNum(dragon);
        addBetNum(tiger);
        addBetNum(tie);
        addBetNum(dragonRed);
        addBetNum(dragonBlack);
        addBetNum(tigerRed);
        addBetNum(tigerBlack);
        addBetNum(dragonOdd);
        addBetNum(tigerOdd);
        addBetNum(dragonEven);
        addBetNum(tigerEven);
        return allBetNum;
    }

    public Integer getDragon() {
        return dragon;
    }

    public Integer getTiger() {
        return tiger;
    }

    public Integer getTie() {
        return tie;
    }

    public Integer getDragonRed() {
        return dragonRed;
    }

    public Integer getDragonBlack() {
        return dragonBlack;
    }

    public Integer getTigerRed() {
        return tigerRed;
    }

    public Integer getTigerBlack() {
        return tigerBlack;
    }

    public Integer getDragonOdd() {
        return dragonOdd;
    }

    public Integer getTigerOdd() {
        return tigerOdd;
    }

    public Integer getDragonEven() {
        return dragonEven;
    }

    public Integer getTigerEven() {
        return tigerEven;
    }

    public void setDragon(Integer dragon) {
        this.dragon = dragon;
    }

    public void setTiger(Integer tiger) {
        this.tiger = tiger;
    }

    public void setTie(Integer tie) {
        this.tie = tie;
    }

    public void setDragonRed(Integer dragonRed) {
        this.dragonRed = dragonRed;
    }

    public void setDragonBlack(Integer dragonBlack) {
        this.dragonBlack = dragonBlack;
    }

    public void setTigerRed(Integer tigerRed) {
        this.tigerRed = tigerRed;
    }

    public void setTigerBlack(Integer tigerBlack) {
        this.tigerBlack = tigerBlack;
    }

    public void setDragonOdd(Integer dragonOdd) {
        this.dragonOdd = dragonOdd;
    }

    public void setTigerOdd(Integer tigerOdd) {
        this.tigerOdd = tigerOdd;
    }

    public void setDragonEven(Integer dragonEven) {
        this.dragonEven = dragonEven;
    }

    public void setTigerEven(Integer tigerEven) {
        this.tigerEven = tigerEven;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, with unset areas printed as null.
        return "BetInfoLH{" +
                "dragon=" + dragon +
                ", tiger=" + tiger +
                ", tie=" + tie +
                ", dragonRed=" + dragonRed +
                ", dragonBlack=" + dragonBlack +
                ", tigerRed=" + tigerRed +
                ", tigerBlack=" + tigerBlack +
                ", dragonOdd=" + dragonOdd +
                ", tigerOdd=" + tigerOdd +
                ", dragonEven=" + dragonEven +
                ", tigerEven=" + tigerEven +
                '}';
    }
}
