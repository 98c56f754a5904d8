/*
 * Stand-in for Umeng U-Share's com.umeng.socialize.net.utils.Base64 (U-Share is not served): plain
 * Base64 without line breaks, handed on to the platform's android.util.Base64.
 */
package com.umeng.socialize.net.utils;

public class Base64 {

    private Base64() {
    }

    public static String encodeBase64String(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
