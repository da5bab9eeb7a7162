package com.talvario.sdk.internal.util;

/** Device state that bears on location. */
public interface LocationEnv {
    boolean isAirplaneModeOn();
}
