/*
 * Symmetric string codec: encode turns UTF-8 text into AES ciphertext written as Base64, and
 * decode reverses it. Both use the same KEY and TRANSFORMATION, which must match on every side
 * that reads the values. Both methods catch every exception and return null, so a null result
 * means either no input or a failed conversion.
 */
package com.galvetor.mommystore.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API's request encoding: AES/ECB/PKCS5Padding, Base64 without line breaks. The backend shares
 * the scheme and the key. Also used for the values kept in SharedPreferences.
 */
public class AESUtil {
    /**
     * The UTF-8 bytes of KEY are used directly as the raw AES key, so their count sets the key
     * size. Values encoded under one key cannot be decoded under another.
     */
    private static final String KEY = "MaYaMall20180808";
    /**
     * ECB takes no IV, so only the key and the text are needed to decode.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encode(String content) {
        // encode accepts an empty string, which encrypts to one padded 16-byte block (24 Base64
        // characters), while decode rejects empty input outright.
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decode(String content) {
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF8), "AES"));
            // The input must be Base64 as encode produced it. A different key or damaged text
            // makes doFinal throw, and the method then returns null.
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), UTF8);
        } catch (Exception e) {
            return null;
        }
    }
}
