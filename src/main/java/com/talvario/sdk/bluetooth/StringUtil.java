package com.talvario.sdk.bluetooth;

import com.talvario.sdk.util.StringUtils;

/** Hex text of the Bluetooth protocol. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String getHex(byte[] bytes, String separator) {
        return StringUtils.getHex(bytes, separator);
    }

    /** Bytes of hex text such as "0a1B" or "0a:1b"; null when the text is not hex. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        String digits = hex.replace(":", "");
        if (digits.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
