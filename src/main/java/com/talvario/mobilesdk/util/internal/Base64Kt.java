/*
 * Helpers that add text charsets on top of any Base64Codec. encodeUtf8 turns a string into UTF-8
 * bytes and passes them to encodeAsciiString, while decodeUtf8 goes through decodeAscii and reads
 * the result back as UTF-8. Base64 text itself is always converted through US-ASCII, since its
 * alphabet is plain ASCII. Each operation also has a five-argument overload that uses flags 0 when
 * mask bit 2 is set.
 */
package com.talvario.mobilesdk.util.internal;

import java.nio.charset.Charset;


public final class Base64Kt {
    /**
     * Both charsets are looked up once in the static initializer and shared by every helper.
     */
    private static final Charset US_ASCII;
    private static final Charset UTF_8;

    static {
        US_ASCII = Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
    }

    /**
     * Only flags has a default: bit 2 resets it to 0, and handler is ignored.
     */
    public static String encodeUtf8(Base64Codec codec, String input, int flags, int mask, Object handler) {
        if((mask & 2) != 0) {
            flags = 0;
        }

        return Base64Kt.encodeUtf8(codec, input, flags);
    }

    public static final String encodeUtf8(Base64Codec codec, String input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codec, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        Charset charset = Base64Kt.UTF_8;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // Example: "hi" becomes the bytes 0x68 0x69, which encode to aGk= plus any line break the
        // flags add.
        byte[] bytes = input.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return Base64Kt.encodeAsciiString(codec, bytes, flags);
    }

    private static final void initAscii() {
    }

    public static byte[] decodeAscii(Base64Codec codec, String input, int flags, int mask, Object handler) {
        if((mask & 2) != 0) {
            flags = 0;
        }

        return Base64Kt.decodeAscii(codec, input, flags);
    }

    public static final byte[] decodeAscii(Base64Codec codec, String input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codec, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        Charset charset = Base64Kt.US_ASCII;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "US_ASCII");
        // Valid Base64 text is pure ASCII, so ASCII bytes suffice; any other character is replaced
        // during getBytes and then left to the codec's decoder.
        byte[] bytes = input.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return codec.decodeBytes(bytes, flags);
    }

    public static String decodeUtf8(Base64Codec codec, String input, int flags, int mask, Object handler) {
        if((mask & 2) != 0) {
            flags = 0;
        }

        return Base64Kt.decodeUtf8(codec, input, flags);
    }

    public static final String decodeUtf8(Base64Codec codec, String input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codec, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // Decoding aGk= yields 0x68 0x69 and therefore "hi"; bytes that are not valid UTF-8 become
        // replacement characters instead of raising an error.
        byte[] decoded = Base64Kt.decodeAscii(codec, input, flags);
        Charset charset = Base64Kt.UTF_8;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        return new String(decoded, charset);
    }

    private static final void initUtf8() {
    }

    public static String encodeAsciiString(Base64Codec codec, byte[] input, int flags, int mask, Object handler) {
        if((mask & 2) != 0) {
            flags = 0;
        }

        return Base64Kt.encodeAsciiString(codec, input, flags);
    }

    public static final String encodeAsciiString(Base64Codec codec, byte[] input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codec, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        byte[] encoded = codec.encodeBytes(input, flags);
        Charset charset = Base64Kt.US_ASCII;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "US_ASCII");
        return new String(encoded, charset);
    }
}
