/*
 * Implements Base64Codec by handing each call to android.util.Base64 with the flags unchanged, so
 * the caller's flags choose line wrapping, padding and the URL-safe alphabet.
 */
package com.talvario.mobilesdk.util.internal;

import android.util.Base64;


public final class AndroidBase64Codec implements Base64Codec {
    @Override  // com.talvario.mobilesdk.util.internal.Base64Codec
    public final byte[] decode(String input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // Android's decoder throws IllegalArgumentException on malformed input instead of
        // returning null.
        byte[] decoded = Base64.decode(input, flags);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        return decoded;
    }

    @Override  // com.talvario.mobilesdk.util.internal.Base64Codec
    public final String encodeToString(byte[] input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // With flags 0 the Android encoder wraps long output and ends it with a newline; NO_WRAP
        // suppresses both.
        String encoded = Base64.encodeToString(input, flags);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    @Override  // com.talvario.mobilesdk.util.internal.Base64Codec
    public final byte[] decodeBytes(byte[] input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // Byte-array form of decode, for callers that already hold the ASCII bytes of the Base64
        // text.
        byte[] decoded = Base64.decode(input, flags);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        return decoded;
    }

    @Override  // com.talvario.mobilesdk.util.internal.Base64Codec
    public final byte[] encodeBytes(byte[] input, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        byte[] encoded = Base64.encode(input, flags);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return encoded;
    }
}
