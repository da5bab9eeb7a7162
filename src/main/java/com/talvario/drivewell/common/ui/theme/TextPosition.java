/*
 * Two text placements, START and END; getEntries returns the constants as a Kotlin EnumEntries
 * list built once from values().
 */
package com.talvario.drivewell.common.ui.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextPosition {
    START,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
