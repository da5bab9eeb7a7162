/*
 * Enumerates view types, each paired with an int returned by getValue(); CARD, the only entry,
 * maps to 1.
 */
package com.talvario.drivewell.features.challenges.ui.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChallengeRecyclerViewType {
    CARD(1);

    /**
     * Built once from values() at class load and shared by every getEntries() call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChallengeRecyclerViewType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
