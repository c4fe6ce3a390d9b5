/*
 * Holds the amounts placed on each roulette bet type and translates between a chip-keyed map and
 * these fields. Six bet types (direct, separate, street, angle, line, three) are stored as maps
 * from a chip's name to an amount, because each type has many positions. The other thirteen (four,
 * the rows, columns, colours, odd/even and low/high) each hold a single amount. A BetChip's text
 * picks the bet type and its name picks the entry within a map type. setBetNum fills the fields
 * from chip amounts, getBetNum and getBetMap read them back, and getAllBetNum adds them into the
 * inherited total.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BetInfoRoullete extends BetInfo {
    /**
     * Map-valued bet types: each key is a BetChip name and each value is the amount for that
     * position. A field stays null until setBetNum meets at least one chip of its type or its
     * setter is called.
     */
    private Map<String, Integer> direct;
    private Map<String, Integer> separate;
    private Map<String, Integer> street;
    private Map<String, Integer> angle;
    private Map<String, Integer> line;
    private Map<String, Integer> three;
    /**
     * This field and the single-amount fields below have no per-position key, so getBetNum and
     * setBetNum match them on chip text alone.
     */
    private Integer four;

    private Integer firstRow;
    private Integer sndRow;
    private Integer thrRow;
    private Integer firstCol;
    private Integer sndCol;
    private Integer thrCol;
    private Integer red;
    private Integer black;
    private Integer odd;
    private Integer even;
    private Integer low;
    private Integer high;

    /**
     * Every field starts null, so each getter returns null and getBetNum returns null for any chip
     * until setBetNum or the setters supply values.
     */
    public BetInfoRoullete() {
    }


    /**
     * Stores the caller's map reference itself, so later changes to that map show through
     * getDirect, getBetMap and getBetNum.
     */
    public void setDirect(Map<String, Integer> direct) {
        this.direct = direct;
    }

    public void setSeparate(Map<String, Integer> separate) {
        this.separate = separate;
    }

    public void setStreet(Map<String, Integer> street) {
        this.street = street;
    }

    public void setAngle(Map<String, Integer> angle) {
        this.angle = angle;
    }

    public void setLine(Map<String, Integer> line) {
        this.line = line;
    }

    public void setThree(Map<String, Integer> three) {
        this.three = three;
    }

    public void setFour(Integer four) {
        this.four = four;
    }

    public void setFirstRow(Integer firstRow) {
        this.firstRow = firstRow;
    }

    public void setSndRow(Integer sndRow) {
        this.sndRow = sndRow;
    }

    public void setThrRow(Integer thrRow) {
        this.thrRow = thrRow;
    }

    public void setFirstCol(Integer firstCol) {
        this.firstCol = firstCol;
    }

    public void setSndCol(Integer sndCol) {
        this.sndCol = sndCol;
    }

    public void setThrCol(Integer thrCol) {
        this.thrCol = thrCol;
    }

    public void setRed(Integer red) {
        this.red = red;
    }

    public void setBlack(Integer black) {
        this.black = black;
    }

    public void setOdd(Integer odd) {
        this.odd = odd;
    }

    public void setEven(Integer even) {
        this.even = even;
    }

    public void setLow(Integer low) {
        this.low = low;
    }

    public void setHigh(Integer high) {
        this.high = high;
    }

    /**
     * Getters return the stored reference or null; none of them substitutes an empty map or zero
     * for an unset field.
     */
    public Map<String, Integer> getDirect() {
        return direct;
    }

    public Map<String, Integer> getSeparate() {
        return separate;
    }

    public Map<String, Integer> getStreet() {
        return street;
    }

    public Map<String, Integer> getAngle() {
        return angle;
    }

    public Map<String, Integer> getLine() {
        return line;
    }

    public Map<String, Integer> getThree() {
        return three;
    }

    public Integer getFour() {
        return four;
    }

    public Integer getFirstRow() {
        return firstRow;
    }

    public Integer getSndRow() {
        return sndRow;
    }

    public Integer getThrRow() {
        return thrRow;
    }

    public Integer getFirstCol() {
        return firstCol;
    }

    public Integer getSndCol() {
        return sndCol;
    }

    public Integer getThrCol() {
        return thrCol;
    }

    public Integer getRed() {
        return red;
    }

    public Integer getBlack() {
        return black;
    }

    public Integer getOdd() {
        return odd;
    }

    public Integer getEven() {
        return even;
    }

    public Integer getLow() {
        return low;
    }

    public Integer getHigh() {
        return high;
    }

    /**
     * Looks up the amount for one chip: chip.text selects the field and, for the six map types,
     * chip.name selects the key. For example, a chip with text "street" and name "4" returns
     * street.get("4"), which is null when that key is absent. A null map, an unknown text or an
     * unset single-amount field also yields null, so callers must read null as no bet rather than
     * as zero.
     */
    @Override
    public Integer getBetNum(BetChip chip) {
        switch (chip.text) {
            case "direct":
                if (getDirect() != null) {
                    return getDirect().get(chip.name);
                }
                break;

            case "separate":
                if (getSeparate() != null) {
                    return getSeparate().get(chip.name);
                }
                break;

            case "street":
                if (getStreet() != null) {
                    return getStreet().get(chip.name);
                }
                break;

            // Returning null here gives the same result as the break used by the other map cases,
            // which falls through to the final return null.
            case "angle":
                if (getAngle() != null) {
                    return getAngle().get(chip.name);
                } else {
                    return null;
                }

            case "line":
                if (getLine() != null) {
                    return getLine().get(chip.name);
                }
                break;

            case "three":
                if (getThree() != null) {
                    return getThree().get(chip.name);
                }
                break;

            // These cases ignore chip.name: every chip whose text is, say, "red" reads the same
            // single field.
            case "four":
                return getFour();
            case "firstRow":
                return getFirstRow();
            case "sndRow":
                return getSndRow();
            case "thrRow":
                return getThrRow();
            case "firstCol":
                return getFirstCol();
            case "sndCol":
                return getSndCol();
            case "thrCol":
                return getThrCol();

            case "odd":
                return getOdd();
            case "even":
                return getEven();
            case "low":
                return getLow();
            case "high":
                return getHigh();

            case "red":
                return getRed();
            case "black":
                return getBlack();
        }
        // Reached by chip texts that match no case, and by the five map cases other than angle
        // when their map is null.
        return null;
    }

    /**
     * Returns the whole map for one of the six position-keyed types. It returns null for any other
     * type string, including the single-amount types, and for a map type that is still unset.
     */
    public Map<String, Integer> getBetMap(String type) {
        Map<String, Integer> betMap = null;
        switch (type) {
            case "street":
                betMap = getStreet();
                break;
            case "three":
                betMap = getThree();
                break;
            case "direct":
                betMap = getDirect();
                break;
            case "line":
                betMap = getLine();
                break;
            case "angle":
                betMap = getAngle();
                break;
            case "separate":
                betMap = getSeparate();
                break;
        }
        return betMap;
    }

    /**
     * Rebuilds the bet fields from a chip-to-amount map, routing each chip by its text. Two chips
     * with the same text and name write to the same per-type map key, and the one iterated later
     * wins. Fields whose type has no chip in the input are not touched and keep their earlier
     * values.
     */
    @Override
    public void setBetNum(Map<BetChip, Integer> map) {
        Set<BetChip> set = map.keySet();
        // Fresh maps are created on each call, so a map field that receives chips is replaced
        // wholesale rather than merged with its earlier contents.
        Map<String, Integer> directMap = new HashMap<>();
        Map<String, Integer> separateMap = new HashMap<>();
        Map<String, Integer> streetMap = new HashMap<>();
        Map<String, Integer> angleMap = new HashMap<>();
        Map<String, Integer> lineMap = new HashMap<>();
        Map<String, Integer> threeMap = new HashMap<>();
        for (BetChip chip : set) {
            // Chip texts outside the listed cases match no branch and are skipped.
            switch (chip.text) {
                case "direct":
                    directMap.put(chip.name, map.get(chip));
                    // The setter runs for every matching chip but assigns the same map object each
                    // time. After the loop the field points at the complete per-type map.
                    setDirect(directMap);
                    break;
                case "separate":
                    separateMap.put(chip.name, map.get(chip));
                    setSeparate(separateMap);
                    break;
                case "street":
                    streetMap.put(chip.name, map.get(chip));
                    setStreet(streetMap);
                    break;
                case "angle":
                    angleMap.put(chip.name, map.get(chip));
                    setAngle(angleMap);
                    break;
                case "line":
                    lineMap.put(chip.name, map.get(chip));
                    setLine(lineMap);
                    break;
                case "three":
                    threeMap.put(chip.name, map.get(chip));
                    setThree(threeMap);
                    break;
                // Single-amount types take the chip's value directly, so a null amount in the
                // input sets the field to null.
                case "four":
                    setFour(map.get(chip));
                    break;
                case "firstRow":
                    setFirstRow(map.get(chip));
                    break;
                case "sndRow":
                    setSndRow(map.get(chip));
                    break;
                case "thrRow":
                    setThrRow(map.get(chip));
                    break;
                case "firstCol":
                    setFirstCol(map.get(chip));
                    break;
                case "sndCol":
                    setSndCol(map.get(chip));
                    break;
                case "thrCol":
                    setThrCol(map.get(chip));
                    break;

                case "odd":
                    setOdd(map.get(chip));
                    break;
                case "even":
                    setEven(map.get(chip));
                    break;
                case "low":
                    setLow(map.get(chip));
                    break;
                case "high":
                    setHigh(map.get(chip));
                    break;

                case "red":
                    setRed(map.get(chip));
                    break;
                case "black":
                    setBlack(map.get(chip));
                    break;
            }
        }
    }

    /**
     * Covers all six maps and all thirteen single amounts. A new bet field is counted only if it
     * is added here as well as to the switches in getBetNum and setBetNum.
     */
    @Override
    public int getAllBetNum() {
        // Reset first, so the total built up through the addBetNum calls reflects only the
        // current fields and is returned at the end.
        allBetNum = 0;
        addBetNum(direct);
        addBetNum(separate);
        addBetNum(street);
        addBetNum(angle);
        addBetNum(line);
        addBetNum(three);
        addBetNum(four);
        addBetNum(firstRow);
        addBetNum(sndRow);
        addBetNum(thrRow);
        addBetNum(firstCol);
        addBetNum(sndCol);
        addBetNum(thrCol);
        addBetNum(red);
        addBetNum(black);
        addBetNum(odd);
        addBetNum(even);
        addBetNum(low);
        addBetNum(high);
        return allBetNum;
    }

    /**
     * Prints every bet field; maps appear in their own toString form and unset fields appear as
     * null.
     */
    @Override
    public String toString() {
        return "BetInfoRoullete{" +
                "direct=" + direct +
                ", separate=" + separate +
                ", street=" + street +
                ", angle=" + angle +
                ", line=" + line +
                ", three=" + three +
                ", four=" + four +
                ", firstRow=" + firstRow +
                ", sndRow=" + sndRow +
                ", thrRow=" + thrRow +
                ", firstCol=" + firstCol +
                ", sndCol=" + sndCol +
                ", thrCol=" + thrCol +
                ", red=" + red +
                ", black=" + black +
                ", odd=" + odd +
                ", even=" + even +
                ", low=" + low +
                ", high=" + high +
                '}';
    }
}
