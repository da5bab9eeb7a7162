/*
 * Abstraction over Base64 encoding and decoding of strings and byte arrays, with caller-chosen
 * flags.
 */
package com.talvario.mobilesdk.util.internal;

public interface Base64Codec {
    byte[] decode(String input, int flags);

    String encodeToString(byte[] input, int flags);

    byte[] decodeBytes(byte[] input, int flags);

    byte[] encodeBytes(byte[] input, int flags);
}
