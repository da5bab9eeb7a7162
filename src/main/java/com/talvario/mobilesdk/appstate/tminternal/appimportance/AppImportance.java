/*
 * Enumerates eight app importance levels. AppImportanceKt.isForeground accepts only FOREGROUND and
 * FOREGROUND_SERVICE among them.
 */
package com.talvario.mobilesdk.appstate.tminternal.appimportance;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AppImportance {
    FOREGROUND,
    FOREGROUND_SERVICE,
    VISIBLE,
    CACHED,
    TOP_SLEEPING,
    SERVICE,
    OTHER,
    PERCEPTIBLE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
