/*
 * Holds betting-pool amounts for many bet kinds, each paired with an int count of bets or bettors,
 * plus an online count and a map of per-key amounts. Most amount setters multiply their argument
 * by AppVariable.getRate() at the moment they are called. Some overloads and alternate setters
 * store the value unscaled, so the stored value depends on which overload the compiler picks. The
 * points map is instead scaled by a rate captured once when the object is built. Static helpers
 * turn amounts into display strings, and clearPool zeroes one subset of fields.
 */
package com.ca.dg.viewModel;

import com.ca.dg.app.AppVariable;
import com.ca.dg.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no explicit constructor, so the default one runs the field initializers in textual
 * order: points becomes an empty HashMap and creationRate takes the rate current at construction.
 */
public class PoolViewModel {

    /**
     * Amount fields hold values already multiplied by the rate in force when their setter ran. A
     * later change of rate does not rescale values stored earlier.
     */
    private double banker;
    private double player;
    private double tie;

    private double pPair;
    private double bPair;
    private double super6;
    private double ante;
    private double bonus;
    private double bid;

    private double dragon;
    private double tiger;

    private double player1Double;
    private double player1Equal;
    private double player1Many;

    private double player2Double;
    private double player2Equal;
    private double player2Many;

    private double player3Double;
    private double player3Equal;
    private double player3Many;

    private double banker1Double;
    private double banker1Equal;
    private double banker1Many;

    private double banker2Double;
    private double banker2Equal;
    private double banker2Many;

    private double banker3Double;
    private double banker3Equal;
    private double banker3Many;

    private double dragonOdd;
    private double dragonEven;
    private double dragonBlack;
    private double dragonRed;

    private double tigerOdd;
    private double tigerEven;
    private double tigerBlack;
    private double tigerRed;

    /**
     * Count fields are stored exactly as given and are never scaled by the rate.
     */
    private int dragonNum;//总龙
    private int tigerNum;//总虎

    private int dragonOddNum;//单
    private int dragonEvenNum;//双
    private int dragonBlackNum;//黑
    private int dragonRedNum;//红

    private int tigerOddNum;//单
    private int tigerEvenNum;//双
    private int tigerBlackNum;//黑
    private int tigerRedNum;//红

    private int player1DoubleNum;
    private int player1EqualNum;
    private int player1ManyNum;

    private int player2DoubleNum;
    private int player2EqualNum;
    private int player2ManyNum;

    private int player3DoubleNum;
    private int player3EqualNum;
    private int player3ManyNum;

    private int banker1DoubleNum;
    private int banker1EqualNum;
    private int banker1ManyNum;

    private int banker2DoubleNum;
    private int banker2EqualNum;
    private int banker2ManyNum;

    private int banker3DoubleNum;
    private int banker3EqualNum;
    private int banker3ManyNum;

    private int bankerNum;
    private int playerNum;
    private int tieNum;
    private int pPairNum;
    private int bPairNum;

    private double big;
    private double small;
    private int bigNum;
    private int smallNum;

    private double odd;
    private double even;
    private int oddNum;
    private int evenNum;

    private double black;//四点数 黑
    private double red;//四点数 红
    private double luck;//四点数 幸运

    private double zero;//四点数 0点
    private double one;//四点数 1点
    private double three;//四点数 3点
    private double four;//四点数 4点

    private int zeroNum;//四点数 0点
    private int oneNum;//四点数 1点
    private int threeNum;//四点数 3点
    private int fourNum;//四点数 4点

    private int blackNum;//四点数 黑
    private int redNum;//四点数 红
    private int luckNum;//四点数 幸运

    private int anteNum;//三张扑克 Ante
    private int bonusNum;//三张扑克 Bonus
    private int bidNum;//三张扑克 Bid


    private int onlineCount;//在线人数

    /**
     * This one map instance lives for the whole object; setPoints refills it in place and
     * getPoints hands out the same instance, so callers share its contents.
     */
    private Map<String, BigDecimal> points = new HashMap<>();
    /**
     * Raw, untyped map that stays null until setPointsNum is called; it is stored by reference
     * without scaling or copying.
     */
    private Map pointsNum;

    public int getPlayer1DoubleNum() {
        return player1DoubleNum;
    }

    public int getPlayer1EqualNum() {
        return player1EqualNum;
    }

    public int getPlayer1ManyNum() {
        return player1ManyNum;
    }

    public int getPlayer2DoubleNum() {
        return player2DoubleNum;
    }

    public int getPlayer2EqualNum() {
        return player2EqualNum;
    }

    public int getPlayer2ManyNum() {
        return player2ManyNum;
    }

    public int getPlayer3DoubleNum() {
        return player3DoubleNum;
    }

    public int getPlayer3EqualNum() {
        return player3EqualNum;
    }

    public int getPlayer3ManyNum() {
        return player3ManyNum;
    }

    public void setPlayer1DoubleNum(int player1DoubleNum) {
        this.player1DoubleNum = player1DoubleNum;
    }

    public void setPlayer1EqualNum(int player1EqualNum) {
        this.player1EqualNum = player1EqualNum;
    }

    public void setPlayer1ManyNum(int player1ManyNum) {
        this.player1ManyNum = player1ManyNum;
    }

    public void setPlayer2DoubleNum(int player2DoubleNum) {
        this.player2DoubleNum = player2DoubleNum;
    }

    public void setPlayer2EqualNum(int player2EqualNum) {
        this.player2EqualNum = player2EqualNum;
    }

    public void setPlayer2ManyNum(int player2ManyNum) {
        this.player2ManyNum = player2ManyNum;
    }

    public void setPlayer3DoubleNum(int player3DoubleNum) {
        this.player3DoubleNum = player3DoubleNum;
    }

    public void setPlayer3EqualNum(int player3EqualNum) {
        this.player3EqualNum = player3EqualNum;
    }

    public void setPlayer3ManyNum(int player3ManyNum) {
        this.player3ManyNum = player3ManyNum;
    }

    /**
     * Shared threshold and divisor for getPoolStr(BigDecimal): amounts at or above one million are
     * shown divided by it.
     */
    static BigDecimal oneM = new BigDecimal(1000000);

    public double getBanker1Double() {
        return banker1Double;
    }

    public void setBanker1Double(double banker1Double) {
        // For example, with a rate of 0.5, setBanker1Double(200) stores 100.0.
        this.banker1Double = banker1Double * AppVariable.getRate();
    }

    public double getBanker1Equal() {
        return banker1Equal;
    }

    public void setBanker1Equal(double banker1Equal) {
        this.banker1Equal = banker1Equal * AppVariable.getRate();
    }

    public double getBanker1Many() {
        return banker1Many;
    }

    public void setBanker1Many(double banker1Many) {
        this.banker1Many = banker1Many * AppVariable.getRate();
    }

    public double getBanker2Double() {
        return banker2Double;
    }

    public void setBanker2Double(double banker2Double) {
        this.banker2Double = banker2Double * AppVariable.getRate();
    }

    public double getBanker2Equal() {
        return banker2Equal;
    }

    public void setBanker2Equal(double banker2Equal) {
        this.banker2Equal = banker2Equal * AppVariable.getRate();
    }

    public double getBanker2Many() {
        return banker2Many;
    }

    public void setBanker2Many(double banker2Many) {
        this.banker2Many = banker2Many * AppVariable.getRate();
    }

    public double getBanker3Double() {
        return banker3Double;
    }

    public void setBanker3Double(double banker3Double) {
        this.banker3Double = banker3Double * AppVariable.getRate();
    }

    public double getBanker3Equal() {
        return banker3Equal;
    }

    public void setBanker3Equal(double banker3Equal) {
        this.banker3Equal = banker3Equal * AppVariable.getRate();
    }

    public double getBanker3Many() {
        return banker3Many;
    }

    public void setBanker3Many(double banker3Many) {
        this.banker3Many = banker3Many * AppVariable.getRate();
    }

    /**
     * Returns the int count widened to double, while the neighbouring count getters return int.
     */
    public double getBanker1DoubleNum() {
        return banker1DoubleNum;
    }

    public void setBanker1DoubleNum(int banker1DoubleNum) {
        this.banker1DoubleNum = banker1DoubleNum;
    }

    public int getBanker1EqualNum() {
        return banker1EqualNum;
    }

    public void setBanker1EqualNum(int banker1EqualNum) {
        this.banker1EqualNum = banker1EqualNum;
    }

    public int getBanker1ManyNum() {
        return banker1ManyNum;
    }

    public void setBanker1ManyNum(int banker1ManyNum) {
        this.banker1ManyNum = banker1ManyNum;
    }

    public int getBanker2DoubleNum() {
        return banker2DoubleNum;
    }

    public void setBanker2DoubleNum(int banker2DoubleNum) {
        this.banker2DoubleNum = banker2DoubleNum;
    }

    public int getBanker2EqualNum() {
        return banker2EqualNum;
    }

    public void setBanker2EqualNum(int banker2EqualNum) {
        this.banker2EqualNum = banker2EqualNum;
    }

    public int getBanker2ManyNum() {
        return banker2ManyNum;
    }

    public void setBanker2ManyNum(int banker2ManyNum) {
        this.banker2ManyNum = banker2ManyNum;
    }


    public int getBanker3DoubleNum() {
        return banker3DoubleNum;
    }

    public void setBanker3DoubleNum(int banker3DoubleNum) {
        this.banker3DoubleNum = banker3DoubleNum;
    }

    public int getBanker3EqualNum() {
        return banker3EqualNum;
    }

    public void setBanker3EqualNum(int banker3EqualNum) {
        this.banker3EqualNum = banker3EqualNum;
    }

    public int getBanker3ManyNum() {
        return banker3ManyNum;
    }

    public void setBanker3ManyNum(int banker3ManyNum) {

        this.banker3ManyNum = banker3ManyNum;
    }

    /**
     * Reads the same field that getPPair reads; the two names are interchangeable for reading.
     */
    public double getpPair() {
        return pPair;
    }

    public double getbPair() {
        return bPair;
    }

    public double getPlayer1Double() {
        return player1Double;
    }

    public double getPlayer1Equal() {
        return player1Equal;
    }

    public double getPlayer1Many() {
        return player1Many;
    }

    public double getPlayer2Double() {
        return player2Double;
    }

    public double getPlayer2Equal() {
        return player2Equal;
    }

    public double getPlayer2Many() {
        return player2Many;
    }

    public double getPlayer3Double() {
        return player3Double;
    }

    public double getPlayer3Equal() {
        return player3Equal;
    }

    public double getPlayer3Many() {
        return player3Many;
    }

    public void setpPair(double pPair) {
        // Scales by the rate, while setPPair writes the same field unscaled. Which name a caller
        // uses changes the stored amount.
        this.pPair = pPair * AppVariable.getRate();
    }

    public void setbPair(double bPair) {
        this.bPair = bPair * AppVariable.getRate();
    }


    public void setDragon(double dragon) {
        // An int argument also lands here rather than in setDragon(Integer), because widening int
        // to double is tried before boxing; setDragon(5) with rate 2 stores 10.0.
        this.dragon = dragon * AppVariable.getRate();
    }

    public void setTiger(double tiger) {
        this.tiger = tiger * AppVariable.getRate();
    }


    public void setDragonNum(int dragonNum) {
        this.dragonNum = dragonNum;
    }

    public void setTigerNum(int tigerNum) {
        this.tigerNum = tigerNum;
    }

    /**
     * Accepts only an int; the product with the double rate becomes the stored double. Fractional
     * amounts must be truncated or rounded by the caller before this call.
     */
    public void setPlayer1Double(int player1Double) {
        this.player1Double = player1Double * AppVariable.getRate();
    }

    public void setPlayer1Equal(int player1Equal) {
        this.player1Equal = player1Equal * AppVariable.getRate();
    }

    public void setPlayer1Many(int player1Many) {
        this.player1Many = player1Many * AppVariable.getRate();
    }

    public void setPlayer2Double(int player2Double) {
        this.player2Double = player2Double * AppVariable.getRate();
    }

    public void setPlayer2Equal(int player2Equal) {
        this.player2Equal = player2Equal * AppVariable.getRate();
    }

    public void setPlayer2Many(int player2Many) {
        this.player2Many = player2Many * AppVariable.getRate();
    }

    public void setPlayer3Double(int player3Double) {
        this.player3Double = player3Double * AppVariable.getRate();
    }

    public void setPlayer3Equal(int player3Equal) {
        this.player3Equal = player3Equal * AppVariable.getRate();
    }

    public void setPlayer3Many(int player3Many) {
        this.player3Many = player3Many * AppVariable.getRate();
    }

    public int getDragonNum() {
        return dragonNum;
    }

    public int getTigerNum() {
        return tigerNum;
    }

    /**
     * Chosen only for an Integer object, since an int argument matches setDragonNum(int) first.
     * Unboxing a null Integer throws NullPointerException.
     */
    public void setDragonNum(Integer dragonNum) {
        this.dragonNum = dragonNum;
    }

    public void setTigerNum(Integer tigerNum) {
        this.tigerNum = tigerNum;
    }

    /**
     * Same resolution as the dragon and tiger Integer overloads: a plain int goes to
     * setTieNum(int), and a null Integer throws on unboxing.
     */
    public void setTieNum(Integer tieNum) {
        this.tieNum = tieNum;
    }

    public double getDragon() {
        return dragon;
    }

    public double getTiger() {
        return tiger;
    }

    /**
     * Stores the value without rate scaling. Only an Integer object reaches this overload;
     * setDragon(Integer.valueOf(5)) stores 5.0, while setDragon(5) goes to the scaled double
     * overload.
     */
    public void setDragon(Integer dragon) {
        this.dragon = dragon;
    }

    public void setTiger(Integer tiger) {
        this.tiger = tiger;
    }

    public double getBanker() {
        return banker;
    }

    /**
     * Math.round rounds half up to a long, so 12.5 gives "13" and 12.4 gives "12".
     */
    public static String getPoolStr(double pool) {
        return String.valueOf(Math.round(pool));
    }

    /**
     * Picks a unit by size. Example: 2,500,000 is over one million and is passed to
     * Utils.getAmountOne as 2.5 with "M" appended. Exactly 1,000,000 is not greater than one
     * million, so it takes the K branch as 1000.0 with "K".
     */
    public static String getPoolStrK(double pool) {
        if (pool > 1000000) {
            return Utils.getAmountOne(pool / 1000000f) + "M";
        } else if (pool >= 10000) {
            return Utils.getAmountOne(pool / 1000f) + "K";
        } else {
            return String.valueOf(Math.round(pool));
        }
    }

    public static String getPoolStr(BigDecimal pool) {
        // BigDecimal.compareTo returns -1, 0 or 1, so the two tests together mean "at least one
        // million". A null argument throws NullPointerException here.
        if (pool.compareTo(oneM) == 1 || pool.compareTo(oneM) == 0) {
            // Keeps one decimal place and truncates toward zero, with no unit suffix added. For
            // example, 2,560,000 becomes "2.5" and 1,000,000 becomes "1.0".
            return pool.divide(oneM, 1, RoundingMode.DOWN).toString();
        }
        // intValue drops the fraction, so 999,999.9 is shown as "999999".
        return String.valueOf(pool.intValue());
    }

    public void setBanker(double banker) {
        // The rate is read on every call, so two pools set at different times may have been scaled
        // by different rates.
        this.banker = banker * AppVariable.getRate();
    }

    public double getPlayer() {
        return player;
    }

    public void setPlayer(double player) {
        this.player = player * AppVariable.getRate();
    }

    public double getTie() {
        return tie;
    }

    public void setTie(double tie) {
        this.tie = tie * AppVariable.getRate();
    }

    public double getPPair() {
        return pPair;
    }

    /**
     * Writes the same field as setpPair but skips rate scaling; setPPair(100) stores 100.0
     * whatever the rate.
     */
    public void setPPair(double pPair) {
        this.pPair = pPair;
    }

    public double getBPair() {
        return bPair;
    }

    /**
     * Unscaled counterpart of setbPair on the shared bPair field.
     */
    public void setBPair(double bPair) {
        this.bPair = bPair;
    }

    public double getBig() {
        return big;
    }

    public void setBig(double big) {
        // A double argument such as setBig(5.0) lands here and is scaled; an int argument goes to
        // setBig(int) instead.
        this.big = big * AppVariable.getRate();
    }

    public double getSmall() {
        return small;
    }

    public void setSmall(double small) {
        this.small = small * AppVariable.getRate();
    }

    public int getBankerNum() {
        return bankerNum;
    }

    public void setBankerNum(int bankerNum) {
        this.bankerNum = bankerNum;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public int getTieNum() {
        return tieNum;
    }

    public void setTieNum(int tieNum) {
        this.tieNum = tieNum;
    }

    public int getpPairNum() {
        return pPairNum;
    }

    public void setpPairNum(int pPairNum) {
        this.pPairNum = pPairNum;
    }

    public int getbPairNum() {
        return bPairNum;
    }

    public void setbPairNum(int bPairNum) {
        this.bPairNum = bPairNum;
    }

    public int getBigNum() {
        return bigNum;
    }

    public void setBigNum(int bigNum) {
        this.bigNum = bigNum;
    }

    public int getSmallNum() {
        return smallNum;
    }

    public void setSmallNum(int smallNum) {
        this.smallNum = smallNum;
    }

    public int getAnteNum() {
        return anteNum;
    }

    public void setAnteNum(int anteNum) {
        this.anteNum = anteNum;
    }

    public int getBonusNum() {
        return bonusNum;
    }

    public void setBonusNum(int bonusNum) {
        this.bonusNum = bonusNum;
    }

    public int getBidNum() {
        return bidNum;
    }

    public void setBidNum(int bidNum) {
        this.bidNum = bidNum;
    }

    public double getAnte() {
        return ante;
    }

    /**
     * The ante, bonus and bid amounts are stored as given, with no rate scaling, unlike most other
     * amount setters.
     */
    public void setAnte(double ante) {
        this.ante = ante;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getBid() {
        return bid;
    }

    public void setBid(double bid) {
        this.bid = bid;
    }

    public double getBlack() {
        return black;
    }

    public void setBlack(double black) {
        this.black = black * AppVariable.getRate();
    }

    public double getRed() {
        return red;
    }

    public void setRed(double red) {
        this.red = red * AppVariable.getRate();
    }

    public double getLuck() {
        return luck;
    }

    public void setLuck(double luck) {
        this.luck = luck * AppVariable.getRate();
    }

    public int getBlackNum() {
        return blackNum;
    }

    public void setBlackNum(int blackNum) {
        this.blackNum = blackNum;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public int getLuckNum() {
        return luckNum;
    }

    public void setLuckNum(int luckNum) {
        this.luckNum = luckNum;
    }

    /**
     * Because an exact int match beats widening to double, setBig(5) resolves here and stores 5.0
     * unscaled. With rate 2, setBig(5.0) would store 10.0.
     */
    public void setBig(int big) {
        this.big = big;
    }

    /**
     * Same overload rule as setBig(int): an int argument such as 0 or 5 is stored unscaled.
     */
    public void setSmall(int small) {
        this.small = small;
    }

    public double getOdd() {
        return odd;
    }

    public void setOdd(double odd) {
        this.odd = odd * AppVariable.getRate();
    }

    public double getEven() {
        return even;
    }

    public void setEven(double even) {
        this.even = even * AppVariable.getRate();
    }

    public int getOddNum() {
        return oddNum;
    }

    public void setOddNum(int oddNum) {
        this.oddNum = oddNum;
    }

    public int getEvenNum() {
        return evenNum;
    }

    public void setEvenNum(int evenNum) {
        this.evenNum = evenNum;
    }

    /**
     * Returns the internal map itself, not a copy. Entries added or removed through it change this
     * object's points directly.
     */
    public Map<String, BigDecimal> getPoints() {
        return points;
    }

    // Copies the given amounts, scaled by the current rate
    public void setPoints(Map<String, BigDecimal> points) {
        // Clearing first means a null argument leaves the map empty. Passing back the map from
        // getPoints would also be emptied here before the loop reads it, so nothing would be
        // copied.
        this.points.clear();
        if (null != (points))
            for (Map.Entry<String, BigDecimal> entry : points.entrySet()) {
                // Uses the rate captured in creationRate when this object was built, not the rate at
                // call time as the double setters do. A null value throws NullPointerException
                // partway through, leaving only the entries copied so far.
                this.points.put(entry.getKey(), entry.getValue().multiply(creationRate));
            }
    }

    public Map getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(Map pointsNum) {
        // Takes the caller's map by reference; later changes the caller makes to it show through
        // getPointsNum.
        this.pointsNum = pointsNum;
    }

    public double getZero() {
        return zero;
    }

    public void setZero(double zero) {
        this.zero = zero * AppVariable.getRate();
    }

    public int getZeroNum() {
        return zeroNum;
    }

    public void setZeroNum(int zeroNum) {
        this.zeroNum = zeroNum;
    }

    public double getOne() {
        return one;
    }

    public void setOne(double one) {
        this.one = one * AppVariable.getRate();
    }

    public int getOneNum() {
        return oneNum;
    }

    public void setOneNum(int oneNum) {
        this.oneNum = oneNum;
    }

    public double getThree() {
        return three;
    }

    public void setThree(double three) {
        this.three = three * AppVariable.getRate();
    }

    public int getThreeNum() {
        return threeNum;
    }

    public void setThreeNum(int threeNum) {
        this.threeNum = threeNum;
    }

    public double getFour() {
        return four;
    }

    public void setFour(double four) {
        this.four = four * AppVariable.getRate();
    }

    public int getFourNum() {
        return fourNum;
    }

    public void setFourNum(int fourNum) {
        this.fourNum = fourNum;
    }


    /**
     * Initialized once per instance, at construction. new BigDecimal(double) keeps the exact
     * binary value of the double, so a rate of 0.1 becomes a long decimal expansion, and products
     * in setPoints carry that full precision.
     */
    BigDecimal creationRate = new BigDecimal(AppVariable.getRate());

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public double getDragonOdd() {
        return dragonOdd;
    }

    public void setDragonOdd(double dragonOdd) {
        this.dragonOdd = dragonOdd * AppVariable.getRate();
    }

    public double getDragonEven() {
        return dragonEven;
    }

    public void setDragonEven(double dragonEven) {
        this.dragonEven = dragonEven * AppVariable.getRate();
    }

    public double getDragonBlack() {
        return dragonBlack;
    }

    public void setDragonBlack(double dragonBlack) {
        this.dragonBlack = dragonBlack * AppVariable.getRate();
    }

    public double getDragonRed() {
        return dragonRed;
    }

    public void setDragonRed(double dragonRed) {
        this.dragonRed = dragonRed * AppVariable.getRate();
    }

    public double getTigerOdd() {
        return tigerOdd;
    }

    public void setTigerOdd(double tigerOdd) {
        this.tigerOdd = tigerOdd * AppVariable.getRate();
    }

    public double getTigerEven() {
        return tigerEven;
    }

    public void setTigerEven(double tigerEven) {
        this.tigerEven = tigerEven * AppVariable.getRate();
    }

    public double getTigerBlack() {
        return tigerBlack;
    }

    public void setTigerBlack(double tigerBlack) {
        this.tigerBlack = tigerBlack * AppVariable.getRate();
    }

    public double getTigerRed() {
        return tigerRed;
    }

    public void setTigerRed(double tigerRed) {
        this.tigerRed = tigerRed * AppVariable.getRate();
    }

    public int getDragonOddNum() {
        return dragonOddNum;
    }

    public void setDragonOddNum(int dragonOddNum) {
        this.dragonOddNum = dragonOddNum;
    }

    public int getDragonEvenNum() {
        return dragonEvenNum;
    }

    public void setDragonEvenNum(int dragonEvenNum) {
        this.dragonEvenNum = dragonEvenNum;
    }

    public int getDragonBlackNum() {
        return dragonBlackNum;
    }

    public void setDragonBlackNum(int dragonBlackNum) {
        this.dragonBlackNum = dragonBlackNum;
    }

    public int getDragonRedNum() {
        return dragonRedNum;
    }

    public void setDragonRedNum(int dragonRedNum) {
        this.dragonRedNum = dragonRedNum;
    }

    public int getTigerOddNum() {
        return tigerOddNum;
    }

    public void setTigerOddNum(int tigerOddNum) {
        this.tigerOddNum = tigerOddNum;
    }

    public int getTigerEvenNum() {
        return tigerEvenNum;
    }

    public void setTigerEvenNum(int tigerEvenNum) {
        this.tigerEvenNum = tigerEvenNum;
    }

    public int getTigerBlackNum() {
        return tigerBlackNum;
    }

    public void setTigerBlackNum(int tigerBlackNum) {
        this.tigerBlackNum = tigerBlackNum;
    }

    public int getTigerRedNum() {
        return tigerRedNum;
    }

    public void setTigerRedNum(int tigerRedNum) {
        this.tigerRedNum = tigerRedNum;
    }

    public double getSuper6() {
        return super6;
    }

    public void setSuper6(double super6) {
        // Scaled like the banker and player amounts; clearPool zeroes it together with super6Num.
        this.super6 = super6 * AppVariable.getRate();
    }

    public int getSuper6Num() {
        // Reads super6Num, whose declaration comes after its accessors; field order does not
        // affect access in Java.
        return super6Num;
    }

    public void setSuper6Num(int super6Num) {
        this.super6Num = super6Num;
    }

    private int super6Num;//六宝

    @Override
    public String toString() {
        // Includes only part of the state, from the main pools and counts through the player
        // columns, the three-card fields and super6. The banker columns, four-point fields, dragon
        // and tiger side bets, odd and even, online count and both maps are left out.
        return "PoolViewModel{" +
                "banker=" + banker +
                ", player=" + player +
                ", tie=" + tie +
                ", pPair=" + pPair +
                ", bPair=" + bPair +
                ", big=" + big +
                ", small=" + small +
                ", bankerNum=" + bankerNum +
                ", playerNum=" + playerNum +
                ", tieNum=" + tieNum +
                ", pPairNum=" + pPairNum +
                ", bPairNum=" + bPairNum +
                ", bigNum=" + bigNum +
                ", smallNum=" + smallNum +
                ", dragon=" + dragon +
                ", tiger=" + tiger +
                ", dragonNum=" + dragonNum +
                ", tigerNum=" + tigerNum +
                ", player1Double=" + player1Double +
                ", player1Equal=" + player1Equal +
                ", player1Many=" + player1Many +
                ", player2Double=" + player2Double +
                ", player2Equal=" + player2Equal +
                ", player2Many=" + player2Many +
                ", player3Double=" + player3Double +
                ", player3Equal=" + player3Equal +
                ", player3Many=" + player3Many +
                ", player1DoubleNum=" + player1DoubleNum +
                ", player1EqualNum=" + player1EqualNum +
                ", player1ManyNum=" + player1ManyNum +
                ", player2DoubleNum=" + player2DoubleNum +
                ", player2EqualNum=" + player2EqualNum +
                ", player2ManyNum=" + player2ManyNum +
                ", player3DoubleNum=" + player3DoubleNum +
                ", player3EqualNum=" + player3EqualNum +
                ", player3ManyNum=" + player3ManyNum +
                ", anteNum=" + anteNum +
                ", bonusNum=" + bonusNum +
                ", bidNum=" + bidNum +
                ", ante=" + ante +
                ", bonus=" + bonus +
                ", bid=" + bid +
                ", super6=" + super6 +
                '}';
    }

    /**
     * Resets only the banker, player, big, small, pair, super6 and tie amounts with their counts.
     * Dragon, tiger, the player and banker columns, four-point values, odd and even, ante, bonus,
     * bid, online count and both maps keep their values.
     */
    public void clearPool() {
        // setBanker has only a double overload, so 0 is widened and multiplied by the rate, which
        // gives 0 for any finite rate.
        setBanker(0);
        setBankerNum(0);
        setPlayer(0);
        setPlayerNum(0);
        // The literal 0 is an int, so setBig(int) and later setSmall(int) are chosen and store 0
        // without reading the rate.
        setBig(0);
        setBigNum(0);
        setSmall(0);
        setSmallNum(0);
        // The lower-case pair setters scale by the rate, but with 0 as the argument the stored
        // amount is still 0.
        setbPair(0);
        setbPairNum(0);
        setpPair(0);
        setpPairNum(0);
        setSuper6(0);
        setSuper6Num(0);
        setTie(0);
        // The int literal selects setTieNum(int) rather than the Integer overload, so no unboxing
        // takes place.
        setTieNum(0);
    }
}
