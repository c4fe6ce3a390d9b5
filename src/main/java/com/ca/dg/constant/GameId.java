/*
 * Integer constants that tag each game type, plus a gameIds array that lists five of them in this
 * order: baccarat, dragon, bull, sicbo, roulette.
 */
package com.ca.dg.constant;

public class GameId {

    public static final int BACCARAT=1;
    public static final int IBACCARAT=2;

    public static final int DRAGON=3;

    public static final int ROULETTE=4;

    public static final int SICBO=5;

    public static final int FANTAN=6;

    public static final int BULL=7;

    /**
     * 米牌
     */
    public static final int MIPAIBACCARAT=8;

    /**
     * 德州
     */
    public static final int DEZHOU=9;


    /**
     * VIP百家乐
     */
    public static final int VIPBACCARAT=10;


    public static final int THREECARD=11;

    /**
     * 极速骰宝
     */
    public static final int JISUSICBO=12;


    public static final int SBBB=13;


    /**
     * 色碟
     */
    public static final int SEDIE=14;


    public static final int FSC_SICBO=15;

    /**
     * Values jump from 15 to 31 here, so the ids are not contiguous and cannot be walked as a
     * range.
     */
    public static final int SHYBAC=31;

    public static final int SHYDT=32;

    /**
     * Holds only five of the ids above, in a fixed order; code that iterates it sees no other game
     * types.
     */
    public static int[] gameIds = {BACCARAT,DRAGON,BULL,SICBO,ROULETTE};

}
