/*
 * Lists three outcomes for a connection attempt: connect now, delay, or do not connect. getEntries
 * exposes them as Kotlin EnumEntries.
 */
package com.talvario.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DelayStatus {
    CONNECT_NOW,
    DELAY_CONNECTION,
    DO_NOT_CONNECT;

    /**
     * Built once from values() when the class is loaded and kept in declaration order.
     */
    private static final EnumEntries<DelayStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DelayStatus> getEntries() {
        return entries;
    }
}
