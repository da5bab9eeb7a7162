/*
 * Lists the reasons a scanned tag was chosen for linking; NONE means no reason has been recorded.
 */
package com.talvario.sdk.internal.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagReasonForLinking {
    EXCEEDS_REQUIRED_SIGNAL_STRENGTH,
    SERVER_VALIDATES_TAG_CAN_BE_LINKED,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
