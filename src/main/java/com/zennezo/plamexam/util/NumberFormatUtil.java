/*
 * Spells an int in Chinese numerals, one digit at a time. Each nonzero digit is paired with the
 * unit of its place, runs of zeros are collapsed, and negatives get a leading 负.
 */
package com.zennezo.plamexam.util;

/**
 * Numbers in Chinese numerals, digit by digit with their units: 3 -> "三", 12 -> "一十二",
 * 20 -> "二十零" (callers drop a trailing "零").
 */
public class NumberFormatUtil {

    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by the digit's place counted from the right, with 0 for the ones place; places 5 to
     * 7 repeat the units of places 1 to 3, after 万.
     */
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    public static String formatInteger(int number) {
        String digits = String.valueOf(Math.abs(number));
        StringBuilder builder = new StringBuilder(number < 0 ? "负" : "");
        boolean lastZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                // A run of zeros is written once.
                if (unit == 4 && Integer.parseInt(digits.substring(Math.max(0, i - 3), i)) > 0) {
                    if (lastZero) {
                        builder.setLength(builder.length() - 1);
                    }
                    builder.append(UNITS[4]);
                    lastZero = false;
                }
                if (!lastZero) {
                    builder.append(NUMBERS[0]);
                }
                lastZero = true;
            } else {
                builder.append(NUMBERS[digit]).append(UNITS[unit]);
                lastZero = false;
            }
        }
        return builder.toString();
    }
}
