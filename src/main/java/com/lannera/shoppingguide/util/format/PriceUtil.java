package com.lannera.shoppingguide.util.format;

import java.math.BigDecimal;

/**
 * Prices as shown: at most two decimals, with no trailing zeros ("9.9", "10", "19.99").
 */
public class PriceUtil {
    public static String format(double price) {
        BigDecimal value = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.toPlainString();
    }
}
