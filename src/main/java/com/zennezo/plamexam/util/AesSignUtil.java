package com.zennezo.plamexam.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the signed voice URLs the server sends: Base64, then AES/ECB/PKCS5Padding with the
 * app's 16-byte key.
 */
public class AesSignUtil {

    private static final String KEY = "plamexamvoicekey";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The plain text; "" when the value cannot be decrypted.
     */
    public static String decrypt(String encrypted) {
        if (encrypted == null || encrypted.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
