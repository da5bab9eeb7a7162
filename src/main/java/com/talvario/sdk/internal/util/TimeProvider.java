package com.talvario.sdk.internal.util;

/** Time since boot, in milliseconds. */
public interface TimeProvider {
    long elapsedRealTime();
}
