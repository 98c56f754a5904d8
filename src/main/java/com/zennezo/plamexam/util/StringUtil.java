/*
 * Static text checks on user input: empty and blank tests, mobile and landline patterns, and an
 * 18-character ID check-digit test, plus hex encoding and decoding of byte arrays. The methods are
 * independent of each other. Null never throws: the checks treat it as empty or invalid, and the
 * converters return an empty result.
 */
package com.zennezo.plamexam.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text checks (empty, phone numbers, ID card numbers) and hex conversion.
 */
public class StringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FIXED_PHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    /**
     * Weights for the first 17 digits. The weighted sum modulo 11 indexes ID_CHECK_CODES, so
     * remainder 2 expects 'X' and remainder 0 expects '1'.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Unlike isEmpty, whitespace-only text counts as empty: "  " gives true here but false from
     * isEmpty.
     */
    public static boolean isTrimEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotTrimEmpty(String text) {
        return !isTrimEmpty(text);
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isMobile(String text) {
        // Input is trimmed first, so " 13800000000 " matches. The pattern needs exactly 11 digits,
        // and the second digit must be 3 to 9.
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    /**
     * A mobile number or a fixed line with area code (0571-88886666).
     */
    public static boolean isMobilePhone(String text) {
        return isMobile(text) || (text != null && FIXED_PHONE.matcher(text.trim()).matches());
    }

    /**
     * An 18-digit resident ID number whose check digit is right.
     */
    public static boolean IspersonIdValidation(String id) {
        if (id == null) {
            return false;
        }
        // Upper-casing lets a trailing lowercase x pass as the check character X.
        String text = id.trim().toUpperCase();
        if (!text.matches("^\\d{17}[0-9X]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex above guarantees digits in the first 17 places, so charAt minus '0' is the
            // digit's value.
            sum += (text.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == text.charAt(17);
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes == null) {
            return "";
        }
        for (byte b : bytes) {
            // Masking with 0xff drops the sign: byte -1 becomes 255, "ff", while byte 10 gives "a"
            // and is padded to "0a". Each byte therefore yields exactly two characters.
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() < 2) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    public static byte[] StringToBytes(String hex) {
        // Null or odd length gives an empty array. A non-hex pair such as "zz" throws
        // NumberFormatException from parseInt.
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each two characters form one byte: "0aff" gives {10, -1}, with the cast wrapping 255
            // to -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
