/*
 * Hashes a string's bytes in the platform default charset with a named MessageDigest algorithm,
 * falling back to a native SHA-256 routine when no provider offers it.
 */
package com.dorrarex.components.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    public static byte[] digestString(String source, String algorithm) {
        byte[] summ;
        byte[] data = source.getBytes(Charset.defaultCharset());
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            summ = digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Only SHA-256, matched case-insensitively, has a fallback; any other missing
            // algorithm is rethrown unchecked.
            if (algorithm.equalsIgnoreCase("sha-256")) summ = calculateSha256(data);
            else throw new RuntimeException(e);
        }
        return summ;
    }

    private static native byte[] calculateSha256(byte[] data);
}
