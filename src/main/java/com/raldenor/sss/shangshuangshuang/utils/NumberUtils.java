package com.raldenor.sss.shangshuangshuang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money text: amounts in cents become yuan with two decimals ("12.50"), which parse back with
 * Double.parseDouble / Float.parseFloat.
 */
public class NumberUtils {
    public static String toPrice(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    public static String floatTODoule(long fen) {
        return toPrice(fen);
    }

    // A yuan amount as sent by the server ("12.5", "12") shown with two decimals.
    public static String stringPrice(String yuan) {
        return new BigDecimal(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String price(String yuan) {
        return stringPrice(yuan);
    }
}
