package com.talvario.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Locale;

/** Text helpers of the SDK: hex dumps, hashes of personal values and shortened ids for logs. */
public final class StringUtils {
    private static final int SHORTENED_LENGTH = 8;

    private StringUtils() {
    }

    public static String getHex(byte[] bytes) {
        return getHex(bytes, null);
    }

    /** Hex of the bytes in upper case, with the separator between bytes when one is given. */
    public static String getHex(byte[] bytes, String separator) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0 && separator != null) {
                sb.append(separator);
            }
            sb.append(String.format(Locale.US, "%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    public static String getShortenedString(String s) {
        return getShortenedString(s, SHORTENED_LENGTH);
    }

    /** The first length characters, so that ids and tokens can be logged without the whole value. */
    public static String getShortenedString(String s, int length) {
        if (s == null) {
            return "null";
        }
        return s.length() <= length ? s : s.substring(0, length);
    }

    /** SHA-256 of the text, in hex. */
    public static String hash(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return getHex(digest.digest(s.getBytes(StandardCharsets.UTF_8))).toLowerCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The items joined with commas. */
    public static String getString(Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /** The device's language tag, e.g. "en-GB". */
    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
