/*
 * Shortens personal strings for logs with one shared static Hasher: most methods hash the input
 * and keep the last four characters of the hash, while takeLastFour and takeLastFourChars return
 * the last four characters of the raw input itself. Empty input comes back empty from the hashing
 * methods without reaching the hasher.
 */
package com.talvario.mobilesdk.core.internal;

public final class MaskingPiiRedacter implements PiiRedacter {
    private static final int MASK_LENGTH = 4;
    public static final MaskingPiiRedacter instance = new MaskingPiiRedacter();
    /**
     * Shared by every call on the singleton; built once at class load over a new RecordingStore.
     */
    private static final Hasher hasher = new com.talvario.mobilesdk.core.internal.util.DelegatingHasher(new RecordingStore());

    private MaskingPiiRedacter() {
    }

    // Hashes the input and keeps only the last characters of the hash; empty input is returned unchanged.
    private final String hashSuffix(String input, int count) {
        // takeLast returns the whole hash if it is shorter than the count, so the result can have
        // fewer than four characters.
        return input.length() == 0 ? input : kotlin.text.StringsKt.takeLast(hasher.hash(input), count);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String hashLastFour(String identifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "input");
        return hashSuffix(identifier, 4);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String maskLastFour(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        return hashSuffix(input, 4);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String takeLastFour(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // Kotlin takeLast gives the whole string when it is shorter than four, so "ab" stays "ab"
        // and empty stays empty.
        return kotlin.text.StringsKt.takeLast(input, 4);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String takeLastFourChars(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        int length = input.length();
        // The start index is length minus the smaller of 4 and length: for "abcdefg" (length 7) it
        // is 3, giving "defg"; for "ab" it is 0, giving "ab".
        String substring = input.substring(length - (4 > length ? length : 4));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String obfuscateLastFour(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        return hashSuffix(input, 4);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String digestLastFour(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        return hashSuffix(input, 4);
    }

    @Override // com.talvario.mobilesdk.core.internal.PiiRedacter
    public String encryptLastFour(String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        return hashSuffix(input, 4);
    }
}
