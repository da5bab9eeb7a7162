package com.talvario.sdk.util;

/** Time-unit conversions. */
public final class DateTimeConstantsKt {
    private DateTimeConstantsKt() {
    }

    /** Milliseconds as seconds with a fraction, e.g. 1500 gives 1.5. */
    public static double toFloatSeconds(long millis) {
        return millis / 1000.0;
    }
}
