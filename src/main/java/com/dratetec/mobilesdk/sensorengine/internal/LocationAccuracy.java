package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The location accuracy the app may use. Ordinals 0 and 1 mean none, 2 approximate, 3 precise.
 */
public interface LocationAccuracy {
    int ordinal();
}
