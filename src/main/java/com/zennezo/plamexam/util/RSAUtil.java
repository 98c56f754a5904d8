package com.zennezo.plamexam.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the app's public key (RSA/ECB/PKCS1Padding, 1024 bit): the requests' "sign" values
 * are the time span encrypted with it. The server holds the private key.
 */
public class RSAUtil {

    /**
     * X.509 (SubjectPublicKeyInfo) key, Base64.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDl10gaLMLncFAK2FSUzreZsr9p4AJj+T8Q6NS8xMxJyLIVKybH3ayvlUXvn0aRtGwh/3pzS3R5iug7vUXxO9R6QBDrLe93CH1aD7gY3YgYYbCpb9g9NZRCxnMTZiCA8/B73Qx0BdOeW8H532sndPTEUg+hbsYBYXfz1IQChBzOVwIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * PKCS#1 v1.5 leaves 11 bytes of a 128-byte block for padding.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static PublicKey getPublicKey(String base64Key) throws Exception {
        byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Encrypts data block by block, so input longer than one RSA block is accepted.
     */
    public static byte[] encryptByPublicKeyTo1(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += MAX_ENCRYPT_BLOCK) {
            int length = Math.min(MAX_ENCRYPT_BLOCK, data.length - offset);
            out.write(cipher.doFinal(data, offset, length));
        }
        return out.toByteArray();
    }
}
