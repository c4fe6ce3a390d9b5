/*
 * Returns the thousands and hundreds digits as a two-digit number; for example, 45678 gives 5*10 +
 * 6 = 56.
 */
package com.ca.dg.constant;

public class DigitUtil {

    /**
     * 获取千位和百位组成的两位数
     */
    public static int pairDigits(int number) {
        int hundreds = number / 100 % 10;
        int thousands = number / 1000 % 10;
        return thousands * 10 + hundreds;
    }


}
