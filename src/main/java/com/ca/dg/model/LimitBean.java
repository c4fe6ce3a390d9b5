/*
 * Stores the minimum and maximum bet for each bet type at a game table, filled one field at a time
 * through setters, and reduces them to a single [min, max] pair for chip display. setLimitRange
 * compares the game type against GameId constants and picks a private helper. Each helper starts
 * from one bet type's pair and folds in the others, keeping the lowest minimum and the highest
 * maximum. If no helper matches, the general min and max fields are used instead. The pair, with
 * the game type, goes to VisiableChips.calculateChip, so all relevant setters must run before
 * setLimitRange.
 */
package com.ca.dg.model;

import com.ca.dg.constant.GameId;
import com.ca.dg.viewModel.VisiableChips;

/**
 * 游戏间由服务器发来的 限红数据
 */


public class LimitBean {
    /**
     * General limits. Only setLimitRange's fallback reads them, when the game type matches none of
     * its branches; no per-game helper looks at them.
     */
    private int min;
    private int max;

    /**
     * The "one" pair feeds three helpers: roulette, sicbo and three-card. In sicbo and three-card
     * it is the starting value that the other pairs are compared against.
     */
    private int oneMin;
    private int oneMax;

    /**
     * The rowcol, line, angle, street, part and number pairs are read only by routLimitRange,
     * which starts from the number pair.
     */
    private int rowcolMin;
    private int rowcolMax;

    private int lineMin;
    private int lineMax;

    private int angleMin;
    private int angleMax;

    private int streetMin;
    private int streetMax;

    private int partMin;
    private int partMax;

    private int numberMin;
    private int numberMax;

    /**
     * bpMin is where bacLimitRange starts. tieMin and tieMax are also read by dtLimitRange, so one
     * tie value affects both the baccarat range and the dragon range.
     */
    private int bpMin;
    private int tieMin;
    private int pairMin;
    private int bigMin;
    private int smallMin;

    /**
     * Maxima matching the minima above, in the same order. bacLimitRange also folds in super6Max.
     */
    private int bpMax;
    private int tieMax;
    private int pairMax;
    private int bigMax;
    private int smallMax;

    /**
     * dtMin and dtMax are where dtLimitRange starts. The method shadows dtMax with a local of the
     * same name, so it reads the field only once, through this.
     */
    private int dtMin;
    private int dtMax;

    /**
     * The odd, even, red and blk pairs are folded only into the dragon range, together with the
     * shared tie pair.
     */
    private int dtOddMin;
    private int dtOddMax;
    private int dtEvenMin;
    private int dtEvenMax;
    private int dtRedMin;
    private int dtRedMax;
    private int dtBlkMin;
    private int dtBlkMax;

    /**
     * The equal, double and many pairs form the whole input of bullLimitRange, which starts from
     * the double pair.
     */
    private int equalMin;
    private int equalMax;
    private int doubleMin;
    private int doubleMax;
    private int manyMin;
    private int manyMax;

    /**
     * sicboLimitRange reads the three, nineway, pairs and waidice pairs. fscSicboLimitRange reads
     * only three and nineway, and starts from the three pair.
     */
    private int threeMin;
    private int threeMax;
    private int ninewayMin;
    private int ninewayMax;
    private int pairsMin;
    private int pairsMax;
    private int waidiceMin;
    private int waidiceMax;

    //anteMin 最小赌注
    private int anteMin;
    //anteMax 最大赌注
    private int anteMax;

    //sb（超级六）
    private int super6Min;
    /**
     * bacLimitRange folds super6Min and super6Max together with the other baccarat pairs. No other
     * helper reads them.
     */
    private int super6Max;

    //bonusMin 赌最小注时得到的奖励
    private int bonusMin;
    //bonusMax 赌最大注时得到的奖励
    private int bonusMax;

    //ljf混合注的最小注
    private int luckMin;
    //ljf混合注的最大注
    private int luckMax;

    private int bsMin;           // 大小单双
    private int bsMax;

    /**
     * The oe pair is the only one shared by sedieLimitRange and fantanLimitRange. A change here
     * can shift both games' ranges.
     */
    private int oeMin;
    private int oeMax;

    /**
     * The ssh pair is where fantanLimitRange starts; the other fantan pairs are compared against
     * it.
     */
    private int sshMin;
    private int sshMax;

    /**
     * The nga pair is folded into the fantan range only.
     */
    private int ngaMin;
    private int ngaMax;


    /**
     * The kwok pair is folded into the fantan range only.
     */
    private int kwokMin;
    private int kwokMax;

    /**
     * The nim pair is folded into the fantan range only.
     */
    private int nimMin;
    private int nimMax;

    /**
     * The fan pair is folded into the fantan range only.
     */
    private int fanMin;
    private int fanMax;

    /**
     * Only fscSicboLimitRange reads the threeDifferent pair; sicboLimitRange does not include it.
     */
    private int threeDifferentMin;
    private int threeDifferentMax;


    /**
     * The max field is declared before the min field here. The sedie helper reads both against the
     * zf and oe pairs.
     */
    private int otMax;
    private int otMin;

    /**
     * The zf pair is where sedieLimitRange starts.
     */
    private int zfMin;
    private int zfMax;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int alldiceMin;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int alldiceMax;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int points50Min;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int points50Max;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int points18Min;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int points18Max;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int points14Min;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int points14Max;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int points12Min;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int points12Max;
    
  //与 Min 的最低值对比，确定他显示筹码的最少值
    private int points6Min;
    //与 Max 的最大值对比，确定他显示筹码的最大值
    private int points6Max;

    private int pointsMin;
    private int pointsMax;

    public int getMin() {
        return min;
    }

    /**
     * This value becomes the fallback range's minimum when setLimitRange meets a game type with no
     * dedicated helper.
     */
    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    /**
     * This value becomes the fallback range's maximum, paired with min in the same fallback.
     */
    public void setMax(int max) {
        this.max = max;
    }

    //设置各场景的限红范围
    public void setLimitRange(int gameType) {
        // range stays null until a branch assigns it. Each branch calls a helper that returns a
        // new two-element array, {lowest min, highest max}.
        int[] range = null;
        // The branches compare with ==, and the first matching constant wins. Each game type maps
        // to exactly one helper.
        if (gameType == GameId.BACCARAT) {
        	//百家乐
            range = bacLimitRange();
        } else if (gameType == GameId.DRAGON) {
        	//龙虎
            range = dtLimitRange();
        } else if (gameType == GameId.ROULETTE) {
        	//轮盘
            range = routLimitRange();
        } else if (gameType == GameId.BULL) {
            // The bull range is built from the equal, double and many pairs.
            range = bullLimitRange();
        } else if (gameType == GameId.SICBO) {
        	//骰宝
            range = sicboLimitRange();
        } else if (gameType == GameId.THREECARD) {
            // The three-card range combines the one pair with the luck pair.
            range = tcLimitRange();
        } else if (gameType == GameId.SEDIE) {
            // The sedie range combines the zf, oe and ot pairs.
            range = sedieLimitRange();
        } else if (gameType == GameId.FANTAN) {
            // The fantan range combines the ssh, kwok, fan, oe, nim and nga pairs.
            range = fantanLimitRange();
        }else if(gameType == GameId.FSC_SICBO){
            // FSC_SICBO has its own helper that uses a smaller set of pairs than SICBO. For
            // example, threeMin=5, ninewayMin=20, alldiceMin=10, threeDifferentMin=8 gives a
            // minimum of 5.
            range = fscSicboLimitRange();
        }
        // Fallback for unmatched game types. For example, min=10 and max=5000 yields {10, 5000}.
        if (range == null) {
            range = new int[]{this.min, this.max};
        }
        // After the fallback, range is never null, so calculateChip runs on every call. It
        // receives the game type together with the pair.
        if (range != null) VisiableChips.calculateChip(gameType, range);
    }

    /**
     * Starts from the number pair, then lowers the minimum and raises the maximum with each
     * roulette pair. For example, numberMin=10, partMin=50, oneMin=5 gives a minimum of 5;
     * numberMax=1000, partMax=20000 gives a maximum of 20000. The comparisons are strict, so equal
     * values leave the running value unchanged, with the same result.
     */
    private int[] routLimitRange() {
        int currentMin = numberMin;
        int turntableMax = numberMax;
        if (currentMin > partMin) currentMin = partMin;
        if (currentMin > streetMin) currentMin = streetMin;
        if (currentMin > angleMin) currentMin = angleMin;
        if (currentMin > lineMin) currentMin = lineMin;
        if (currentMin > rowcolMin) currentMin = rowcolMin;
        if (currentMin > oneMin) currentMin = oneMin;

        // The maximum fold is independent of the minimum fold. The two ends can come from
        // different bet types, as in the example above.
        if (turntableMax < partMax) turntableMax = partMax;
        if (turntableMax < streetMax) turntableMax = streetMax;
        if (turntableMax < angleMax) turntableMax = angleMax;
        if (turntableMax < lineMax) turntableMax = lineMax;
        if (turntableMax < rowcolMax) turntableMax = rowcolMax;
        if (turntableMax < oneMax) turntableMax = oneMax;

        return new int[]{currentMin, turntableMax};
    }

    /**
     * Folds the bp, pair, big, small, super6 and tie pairs. Any field left unset holds Java's
     * default 0, so it pulls the minimum to 0. For example, bpMin=10 with super6Min never set
     * gives 0.
     */
    private int[] bacLimitRange() {
        int currentMin = bpMin;
        int baccaratMax = bpMax;

        if (currentMin > pairMin) currentMin = pairMin;
        if (currentMin > bigMin) currentMin = bigMin;
        if (currentMin > smallMin) currentMin = smallMin;
        if (currentMin > super6Min) currentMin = super6Min;

        // The tie minimum is compared last. Since the result is a plain minimum, the order of
        // these checks does not change it.
        if (currentMin > tieMin) currentMin = tieMin;

        if (baccaratMax < tieMax) baccaratMax = tieMax;
        if (baccaratMax < pairMax) baccaratMax = pairMax;
        if (baccaratMax < bigMax) baccaratMax = bigMax;
        if (baccaratMax < smallMax) baccaratMax = smallMax;
        if (baccaratMax < super6Max) baccaratMax = super6Max;

        return new int[]{currentMin, baccaratMax};
    }

    /**
     * Folds the dt, tie, odd, even, red and blk pairs. For example, dtMin=20, tieMin=10,
     * dtRedMin=50 gives 10; dtMax=5000, tieMax=1000 gives 5000.
     */
    private int[] dtLimitRange() {
        int currentMin = dtMin;
        // This local hides the field of the same name. Any later write in this method changes only
        // the local, never the stored limit.
        int dtMax = this.dtMax;

        if (currentMin > tieMin) currentMin = tieMin;
        if (currentMin > dtOddMin) currentMin = dtOddMin;
        if (currentMin > dtEvenMin) currentMin = dtEvenMin;
        if (currentMin > dtRedMin) currentMin = dtRedMin;
        if (currentMin > dtBlkMin) currentMin = dtBlkMin;
        if (dtMax < tieMax) dtMax = tieMax;
        if (dtMax < dtOddMax) dtMax = dtOddMax;
        if (dtMax < dtEvenMax) dtMax = dtEvenMax;
        if (dtMax < dtRedMax) dtMax = dtRedMax;
        if (dtMax < dtBlkMax) dtMax = dtBlkMax;

        return new int[]{currentMin, dtMax};
    }


    /**
     * Only three pairs are compared, starting from double. For example, doubleMin=100,
     * equalMin=50, manyMin=200 gives 50; doubleMax=10000, manyMax=20000 gives 20000.
     */
    private int[] bullLimitRange() {
        int currentMin = doubleMin;
        int qzMax = doubleMax;

        if (currentMin > equalMin) currentMin = equalMin;
        if (currentMin > manyMin) currentMin = manyMin;

        if (qzMax < equalMax) qzMax = equalMax;
        if (qzMax < manyMax) qzMax = manyMax;

        return new int[]{currentMin, qzMax};
    }


    /**
     * Starts from the one pair and folds in alldice, three, nineway, pairs, waidice and points50
     * through points6. For example, oneMin=10, threeMin=5, points6Min=20 gives 5.
     */
    private int[] sicboLimitRange() {
        int currentMin = oneMin;
        int sicboMax = oneMax;

        if (currentMin > alldiceMin) currentMin = alldiceMin;
        if (currentMin > threeMin) currentMin = threeMin;
        if (currentMin > ninewayMin) currentMin = ninewayMin;
        if (currentMin > pairsMin) currentMin = pairsMin;
        if (currentMin > waidiceMin) currentMin = waidiceMin;
        if (currentMin > points50Min) currentMin = points50Min;
        if (currentMin > points18Min) currentMin = points18Min;
        if (currentMin > points14Min) currentMin = points14Min;
        if (currentMin > points12Min) currentMin = points12Min;
        if (currentMin > points6Min) currentMin = points6Min;

        // The pairs maximum is checked near the end rather than in the order of the minimum
        // checks. The order does not matter for a maximum.
        if (sicboMax < alldiceMax) sicboMax = alldiceMax;
        if (sicboMax < threeMax) sicboMax = threeMax;
        if (sicboMax < ninewayMax) sicboMax = ninewayMax;
        if (sicboMax < waidiceMax) sicboMax = waidiceMax;
        if (sicboMax < points50Max) sicboMax = points50Max;
        if (sicboMax < points18Max) sicboMax = points18Max;
        if (sicboMax < points14Max) sicboMax = points14Max;
        if (sicboMax < points12Max) sicboMax = points12Max;
        if (sicboMax < pairsMax) sicboMax = pairsMax;
        if (sicboMax < points6Max) sicboMax = points6Max;

        return new int[]{currentMin, sicboMax};
    }


    /**
     * The result is simply the lower of the one and luck minima and the higher of their maxima.
     * For example, oneMin=100 and luckMin=50 give 50; oneMax=5000 and luckMax=2000 give 5000.
     */
    private int[] tcLimitRange() {
        int limitMin;
        int limitMax;

        limitMin = oneMin;
        limitMax = oneMax;

        if (limitMin > luckMin) {
            limitMin = luckMin;
        }
        if (limitMax < luckMax) {
            limitMax = luckMax;
        }
        return new int[]{limitMin, limitMax};
    }

    //猜点限红
    private int[] sedieLimitRange() {
        // Starts from zf, then takes the lowest minimum and highest maximum across the oe and ot
        // pairs. For example, zfMin=10, oeMin=20, otMin=5 gives {5, ...}.
        int limitMin = zfMin;
        int limitMax = zfMax;
        if (limitMin > oeMin) {
            limitMin = oeMin;
        }
        if (limitMin > otMin) {
            limitMin = otMin;
        }
        if (limitMax < oeMax) {
            limitMax = oeMax;
        }
        if (limitMax < otMax) {
            limitMax = otMax;
        }
        return new int[]{limitMin, limitMax};

    }

    //番摊限红
    private int[] fantanLimitRange() {
        // Starts from ssh and compares kwok, fan, oe, nim and nga in turn. For example, sshMin=50,
        // fanMin=10 and the rest 30 gives a minimum of 10.
        int limitMin = sshMin;
        int limitMax = sshMax;
        if (limitMin > kwokMin) {
            limitMin = kwokMin;
        }
        if (limitMin > fanMin) {
            limitMin = fanMin;
        }
        if (limitMin > oeMin) {
            limitMin = oeMin;
        }
        if (limitMin > nimMin) {
            limitMin = nimMin;
        }
        if (limitMin > ngaMin) {
            limitMin = ngaMin;
        }
        // The maximum is folded in the same order as the minimum, over the same five pairs.
        if (limitMax < kwokMax) {
            limitMax = kwokMax;
        }
        if (limitMax < fanMax) {
            limitMax = fanMax;
        }
        if (limitMax < oeMax) {
            limitMax = oeMax;
        }
        if (limitMax < nimMax) {
            limitMax = nimMax;
        }
        if (limitMax < ngaMax) {
            limitMax = ngaMax;
        }
        return new int[]{limitMin, limitMax};
    }

    /**
     * Builds a one-line dump of the limit fields. The ot and zf pairs are printed max first,
     * following their declaration order.
     */
    @Override
    public String toString() {
        return "LimitBean{" +
                "min=" + min +
                ", max=" + max +
                ", oneMin=" + oneMin +
                ", oneMax=" + oneMax +
                ", rowcolMin=" + rowcolMin +
                ", rowcolMax=" + rowcolMax +
                ", lineMin=" + lineMin +
                ", lineMax=" + lineMax +
                ", angleMin=" + angleMin +
                ", angleMax=" + angleMax +
                ", streetMin=" + streetMin +
                ", streetMax=" + streetMax +
                ", partMin=" + partMin +
                ", partMax=" + partMax +
                ", numberMin=" + numberMin +
                ", numberMax=" + numberMax +
                ", bpMin=" + bpMin +
                ", tieMin=" + tieMin +
                ", pairMin=" + pairMin +
                ", bigMin=" + bigMin +
                ", smallMin=" + smallMin +
                ", bpMax=" + bpMax +
                ", tieMax=" + tieMax +
                ", pairMax=" + pairMax +
                ", bigMax=" + bigMax +
                ", smallMax=" + smallMax +
                ", dtMin=" + dtMin +
                ", dtMax=" + dtMax +
                ", dtOddMin=" + dtOddMin +
                ", dtOddMax=" + dtOddMax +
                ", dtEvenMin=" + dtEvenMin +
                ", dtEvenMax=" + dtEvenMax +
                ", dtRedMin=" + dtRedMin +
                ", dtRedMax=" + dtRedMax +
                ", dtBlkMin=" + dtBlkMin +
                ", dtBlkMax=" + dtBlkMax +
                ", equalMin=" + equalMin +
                ", equalMax=" + equalMax +
                ", doubleMin=" + doubleMin +
                ", doubleMax=" + doubleMax +
                ", manyMin=" + manyMin +
                ", manyMax=" + manyMax +
                ", threeMin=" + threeMin +
                ", threeMax=" + threeMax +
                ", ninewayMin=" + ninewayMin +
                ", ninewayMax=" + ninewayMax +
                ", pairsMin=" + pairsMin +
                ", pairsMax=" + pairsMax +
                ", waidiceMin=" + waidiceMin +
                ", waidiceMax=" + waidiceMax +
                ", anteMin=" + anteMin +
                ", anteMax=" + anteMax +
                ", bonusMin=" + bonusMin +
                ", bonusMax=" + bonusMax +
                ", luckMin=" + luckMin +
                ", luckMax=" + luckMax +
                ", bsMin=" + bsMin +
                ", bsMax=" + bsMax +
                ", oeMin=" + oeMin +
                ", oeMax=" + oeMax +
                ", sshMin=" + sshMin +
                ", sshMax=" + sshMax +
                ", ngaMin=" + ngaMin +
                ", ngaMax=" + ngaMax +
                ", kwokMin=" + kwokMin +
                ", kwokMax=" + kwokMax +
                ", nimMin=" + nimMin +
                ", nimMax=" + nimMax +
                ", fanMin=" + fanMin +
                ", fanMax=" + fanMax +
                ", otMax=" + otMax +
                ", otMin=" + otMin +
                ", zfMax=" + zfMax +
                ", zfMin=" + zfMin +
                ", alldiceMin=" + alldiceMin +
                ", alldiceMax=" + alldiceMax +
                ", points50Min=" + points50Min +
                ", points50Max=" + points50Max +
                ", points18Min=" + points18Min +
                ", points18Max=" + points18Max +
                ", points14Min=" + points14Min +
                ", points14Max=" + points14Max +
                ", points12Min=" + points12Min +
                ", points12Max=" + points12Max +
                ", points6Min=" + points6Min +
                ", points6Max=" + points6Max +
                ", pointsMin=" + pointsMin +
                ", pointsMax=" + pointsMax +
                '}';
    }

    public int getPairsMin() {
        return pairsMin;
    }

    public int getPairsMax() {
        return pairsMax;
    }

    /**
     * Setters store the value exactly as given, with no check that min is not greater than max.
     * The helpers compare each field as it stands.
     */
    public void setPairsMin(int pairsMin) {
        this.pairsMin = pairsMin;
    }

    public void setPairsMax(int pairsMax) {
        this.pairsMax = pairsMax;
    }

    public int getThreeMin() {
        return threeMin;
    }

    public int getThreeMax() {
        return threeMax;
    }

    public int getNinewayMin() {
        return ninewayMin;
    }

    public int getNinewayMax() {
        return ninewayMax;
    }

    public int getWaidiceMin() {
        return waidiceMin;
    }

    public int getWaidiceMax() {
        return waidiceMax;
    }

    public int getAlldiceMin() {
        return alldiceMin;
    }

    public int getAlldiceMax() {
        return alldiceMax;
    }

    public int getPoints50Min() {
        return points50Min;
    }

    public int getPoints50Max() {
        return points50Max;
    }

    public int getPoints18Min() {
        return points18Min;
    }

    public int getPoints18Max() {
        return points18Max;
    }

    public int getPoints14Min() {
        return points14Min;
    }

    public int getPoints14Max() {
        return points14Max;
    }

    public int getPoints12Min() {
        return points12Min;
    }

    public int getPoints12Max() {
        return points12Max;
    }

    public int getPoints6Min() {
        return points6Min;
    }

    public int getPoints6Max() {
        return points6Max;
    }

    public int getPointsMin() {
        return pointsMin;
    }

    public int getPointsMax() {
        return pointsMax;
    }

    public void setPointsMax(int pointsMax) {
        this.pointsMax = pointsMax;
    }

    public void setPointsMin(int pointsMin) {
        this.pointsMin = pointsMin;
    }

    /**
     * threeMin is read by both sicbo helpers and is the starting minimum in fscSicboLimitRange.
     */
    public void setThreeMin(int threeMin) {
        this.threeMin = threeMin;
    }

    public void setThreeMax(int threeMax) {
        this.threeMax = threeMax;
    }

    public void setNinewayMin(int ninewayMin) {
        this.ninewayMin = ninewayMin;
    }

    public void setNinewayMax(int ninewayMax) {
        this.ninewayMax = ninewayMax;
    }

    public void setWaidiceMin(int waidiceMin) {
        this.waidiceMin = waidiceMin;
    }

    public void setWaidiceMax(int waidiceMax) {
        this.waidiceMax = waidiceMax;
    }

    public void setAlldiceMin(int alldiceMin) {
        this.alldiceMin = alldiceMin;
    }

    public void setAlldiceMax(int alldiceMax) {
        this.alldiceMax = alldiceMax;
    }

    public void setPoints50Min(int points50Min) {
        this.points50Min = points50Min;
    }

    public void setPoints50Max(int points50Max) {
        this.points50Max = points50Max;
    }

    public void setPoints18Min(int points18Min) {
        this.points18Min = points18Min;
    }

    public void setPoints18Max(int points18Max) {
        this.points18Max = points18Max;
    }

    public void setPoints14Min(int points14Min) {
        this.points14Min = points14Min;
    }

    public void setPoints14Max(int points14Max) {
        this.points14Max = points14Max;
    }

    public void setPoints12Min(int points12Min) {
        this.points12Min = points12Min;
    }

    public void setPoints12Max(int points12Max) {
        this.points12Max = points12Max;
    }

    public void setPoints6Min(int points6Min) {
        this.points6Min = points6Min;
    }

    public void setPoints6Max(int points6Max) {
        this.points6Max = points6Max;
    }

    public int getEqualMin() {
        return equalMin;
    }

    public int getEqualMax() {
        return equalMax;
    }

    public int getDoubleMin() {
        return doubleMin;
    }

    public int getDoubleMax() {
        return doubleMax;
    }

    public int getManyMin() {
        return manyMin;
    }

    public int getManyMax() {
        return manyMax;
    }

    public void setEqualMin(int equalMin) {
        this.equalMin = equalMin;
    }

    public void setEqualMax(int equalMax) {
        this.equalMax = equalMax;
    }

    public void setDoubleMin(int doubleMin) {
        this.doubleMin = doubleMin;
    }

    public void setDoubleMax(int doubleMax) {
        this.doubleMax = doubleMax;
    }

    public void setManyMin(int manyMin) {
        this.manyMin = manyMin;
    }

    public void setManyMax(int manyMax) {
        this.manyMax = manyMax;
    }

    public int getDtOddMin() {
        return dtOddMin;
    }

    public int getDtOddMax() {
        return dtOddMax;
    }

    public int getDtEvenMin() {
        return dtEvenMin;
    }

    public int getDtEvenMax() {
        return dtEvenMax;
    }

    public int getDtRedMin() {
        return dtRedMin;
    }

    public int getDtRedMax() {
        return dtRedMax;
    }

    public int getDtBlkMin() {
        return dtBlkMin;
    }

    public int getDtBlkMax() {
        return dtBlkMax;
    }

    public void setDtOddMin(int dtOddMin) {
        this.dtOddMin = dtOddMin;
    }

    public void setDtOddMax(int dtOddMax) {
        this.dtOddMax = dtOddMax;
    }

    public void setDtEvenMin(int dtEvenMin) {
        this.dtEvenMin = dtEvenMin;
    }

    public void setDtEvenMax(int dtEvenMax) {
        this.dtEvenMax = dtEvenMax;
    }

    public void setDtRedMin(int dtRedMin) {
        this.dtRedMin = dtRedMin;
    }

    public void setDtRedMax(int dtRedMax) {
        this.dtRedMax = dtRedMax;
    }

    public void setDtBlkMin(int dtBlkMin) {
        this.dtBlkMin = dtBlkMin;
    }

    public void setDtBlkMax(int dtBlkMax) {
        this.dtBlkMax = dtBlkMax;
    }

    public int getOneMin() {
        return oneMin;
    }

    /**
     * oneMin reaches the roulette, sicbo and three-card ranges, depending on the game type passed
     * to setLimitRange.
     */
    public void setOneMin(int oneMin) {
        this.oneMin = oneMin;
    }

    public int getOneMax() {
        return oneMax;
    }

    public void setOneMax(int oneMax) {
        this.oneMax = oneMax;
    }

    public int getRowcolMin() {
        return rowcolMin;
    }

    public void setRowcolMin(int rowcolMin) {
        this.rowcolMin = rowcolMin;
    }

    public int getRowcolMax() {
        return rowcolMax;
    }

    public void setRowcolMax(int rowcolMax) {
        this.rowcolMax = rowcolMax;
    }

    public int getLineMin() {
        return lineMin;
    }

    public void setLineMin(int lineMin) {
        this.lineMin = lineMin;
    }

    public int getLineMax() {
        return lineMax;
    }

    public void setLineMax(int lineMax) {
        this.lineMax = lineMax;
    }

    public int getAngleMin() {
        return angleMin;
    }

    public void setAngleMin(int angleMin) {
        this.angleMin = angleMin;
    }

    public int getAngleMax() {
        return angleMax;
    }

    public void setAngleMax(int angleMax) {
        this.angleMax = angleMax;
    }

    public int getStreetMin() {
        return streetMin;
    }

    public void setStreetMin(int streetMin) {
        this.streetMin = streetMin;
    }

    public int getStreetMax() {
        return streetMax;
    }

    public void setStreetMax(int streetMax) {
        this.streetMax = streetMax;
    }

    public int getPartMin() {
        return partMin;
    }

    public void setPartMin(int partMin) {
        this.partMin = partMin;
    }

    public int getPartMax() {
        return partMax;
    }

    public void setPartMax(int partMax) {
        this.partMax = partMax;
    }

    public int getNumberMin() {
        return numberMin;
    }

    public void setNumberMin(int numberMin) {
        this.numberMin = numberMin;
    }

    public int getNumberMax() {
        return numberMax;
    }

    public void setNumberMax(int numberMax) {
        this.numberMax = numberMax;
    }

    public int getBpMin() {
        return bpMin;
    }

    public void setBpMin(int bpMin) {
        this.bpMin = bpMin;
    }

    public int getTieMin() {
        return tieMin;
    }

    /**
     * tieMin feeds both bacLimitRange and dtLimitRange.
     */
    public void setTieMin(int tieMin) {
        this.tieMin = tieMin;
    }

    public int getPairMin() {
        return pairMin;
    }

    public void setPairMin(int pairMin) {
        this.pairMin = pairMin;
    }

    public int getBigMin() {
        return bigMin;
    }

    public void setBigMin(int bigMin) {
        this.bigMin = bigMin;
    }

    public int getSmallMin() {
        return smallMin;
    }

    public void setSmallMin(int smallMin) {
        this.smallMin = smallMin;
    }

    public int getBpMax() {
        return bpMax;
    }

    public void setBpMax(int bpMax) {
        this.bpMax = bpMax;
    }

    public int getTieMax() {
        return tieMax;
    }

    public void setTieMax(int tieMax) {
        this.tieMax = tieMax;
    }

    public int getPairMax() {
        return pairMax;
    }

    public void setPairMax(int pairMax) {
        this.pairMax = pairMax;
    }

    public int getBigMax() {
        return bigMax;
    }

    public void setBigMax(int bigMax) {
        this.bigMax = bigMax;
    }

    public int getSmallMax() {
        return smallMax;
    }

    public void setSmallMax(int smallMax) {
        this.smallMax = smallMax;
    }

    public int getDtMin() {
        return dtMin;
    }

    public void setDtMin(int dtMin) {
        this.dtMin = dtMin;
    }

    public int getDtMax() {
        return dtMax;
    }

    /**
     * Writes the field that dtLimitRange reads through this.dtMax.
     */
    public void setDtMax(int dtMax) {
        this.dtMax = dtMax;
    }

    public int getAnteMin() {
        return anteMin;
    }

    public void setAnteMin(int anteMin) {
        this.anteMin = anteMin;
    }

    public int getAnteMax() {
        return anteMax;
    }

    public void setAnteMax(int anteMax) {
        this.anteMax = anteMax;
    }

    public int getBonusMin() {
        return bonusMin;
    }

    public void setBonusMin(int bonusMin) {
        this.bonusMin = bonusMin;
    }

    public int getBonusMax() {
        return bonusMax;
    }

    public void setBonusMax(int bonusMax) {
        this.bonusMax = bonusMax;
    }

    public int getLuckMin() {
        return luckMin;
    }

    public void setLuckMin(int luckMin) {
        this.luckMin = luckMin;
    }

    public int getLuckMax() {
        return luckMax;
    }

    public void setLuckMax(int luckMax) {
        this.luckMax = luckMax;
    }

    public int getBsMin() {
        return bsMin;
    }

    public void setBsMin(int bsMin) {
        this.bsMin = bsMin;
    }

    public int getBsMax() {
        return bsMax;
    }

    public void setBsMax(int bsMax) {
        this.bsMax = bsMax;
    }

    public int getOeMin() {
        return oeMin;
    }

    /**
     * oeMin is folded into both the sedie range and the fantan range.
     */
    public void setOeMin(int oeMin) {
        this.oeMin = oeMin;
    }

    public int getOeMax() {
        return oeMax;
    }

    public void setOeMax(int oeMax) {
        this.oeMax = oeMax;
    }

    public int getOtMax() {
        return otMax;
    }

    public void setOtMax(int otMax) {
        this.otMax = otMax;
    }

    public int getOtMin() {
        return otMin;
    }

    public void setOtMin(int otMin) {
        this.otMin = otMin;
    }

    public int getZfMax() {
        return zfMax;
    }

    public void setZfMax(int zfMax) {
        this.zfMax = zfMax;
    }

    public int getZfMin() {
        return zfMin;
    }

    public void setZfMin(int zfMin) {
        this.zfMin = zfMin;
    }

    public int getSshMin() {
        return sshMin;
    }

    public void setSshMin(int sshMin) {
        this.sshMin = sshMin;
    }

    public int getSshMax() {
        return sshMax;
    }

    public void setSshMax(int sshMax) {
        this.sshMax = sshMax;
    }

    public int getNgaMin() {
        return ngaMin;
    }

    public void setNgaMin(int ngaMin) {
        this.ngaMin = ngaMin;
    }

    public int getNgaMax() {
        return ngaMax;
    }

    public void setNgaMax(int ngaMax) {
        this.ngaMax = ngaMax;
    }

    public int getKwokMin() {
        return kwokMin;
    }

    public void setKwokMin(int kwokMin) {
        this.kwokMin = kwokMin;
    }

    public int getKwokMax() {
        return kwokMax;
    }

    public void setKwokMax(int kwokMax) {
        this.kwokMax = kwokMax;
    }

    public int getNimMin() {
        return nimMin;
    }

    public void setNimMin(int nimMin) {
        this.nimMin = nimMin;
    }

    public int getNimMax() {
        return nimMax;
    }

    public void setNimMax(int nimMax) {
        this.nimMax = nimMax;
    }

    public int getFanMin() {
        return fanMin;
    }

    public void setFanMin(int fanMin) {
        this.fanMin = fanMin;
    }

    public int getFanMax() {
        return fanMax;
    }

    public void setFanMax(int fanMax) {
        this.fanMax = fanMax;
    }

    public int getThreeDifferentMin() {
        return threeDifferentMin;
    }

    /**
     * threeDifferentMin reaches only the FSC_SICBO range.
     */
    public void setThreeDifferentMin(int threeDifferentMin) {
        this.threeDifferentMin = threeDifferentMin;
    }

    public int getThreeDifferentMax() {
        return threeDifferentMax;
    }

    public void setThreeDifferentMax(int threeDifferentMax) {
        this.threeDifferentMax = threeDifferentMax;
    }

    /**
     * Starts from three and folds nineway, alldice and threeDifferent. For example, threeMin=10,
     * ninewayMin=5, alldiceMin=20, threeDifferentMin=8 gives 5; threeMax=3000, alldiceMax=10000
     * gives 10000.
     */
    private int[] fscSicboLimitRange() {
     	int currentMin = threeMin;
     	int sicboMax = threeMax;
  
     	if (currentMin > ninewayMin) currentMin = ninewayMin;
     	if (currentMin > alldiceMin) currentMin = alldiceMin;
     	if (currentMin > threeDifferentMin) currentMin = threeDifferentMin;

     	if (sicboMax < ninewayMax) sicboMax = ninewayMax;
     	if (sicboMax < alldiceMax) sicboMax = alldiceMax;
     	if (sicboMax < threeDifferentMax) sicboMax = threeDifferentMax;

     	return new int[]{currentMin, sicboMax};
     }

    public int getSuper6Min() {
        return super6Min;
    }

    /**
     * super6Min reaches only the baccarat range. A value of 0, also the default when never set,
     * brings that range's minimum to 0.
     */
    public void setSuper6Min(int super6Min) {
        this.super6Min = super6Min;
    }

    public int getSuper6Max() {
        return super6Max;
    }

    public void setSuper6Max(int super6Max) {
        this.super6Max = super6Max;
    }
}
