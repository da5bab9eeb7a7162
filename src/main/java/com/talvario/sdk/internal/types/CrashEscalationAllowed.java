/*
 * Three-state flag for whether crash escalation is allowed, with NOT_SET for when no value was
 * given.
 */
package com.talvario.sdk.internal.types;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CrashEscalationAllowed {
    ALLOWED,
    NOT_ALLOWED,
    NOT_SET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
