/*
 * Enumerates the two recording kinds, Moving and Driving, taken by RecordingCoordinator and
 * UddCoordinator, with entries cached in declaration order.
 */
package com.talvario.sdk.internal.coordinate;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RecordingType {
    Moving,
    Driving;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
