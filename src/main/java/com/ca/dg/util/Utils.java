/*
 * Formats money amounts as text.
 */
package com.ca.dg.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * An amount with one decimal, the rest cut off, e.g. 25.36 gives "25.3".
     */
    public static String getAmountOne(double amount) {
        // Going through String.valueOf keeps the double's short decimal form. Negative amounts are
        // cut toward zero, e.g. -2.56 gives "-2.5".
        return new BigDecimal(String.valueOf(amount)).setScale(1, RoundingMode.DOWN).toPlainString();
    }
}
