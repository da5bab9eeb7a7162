/*
 * On-foot belief values; None is the one the disabled monitor reports, the other two are definite
 * answers.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot;

import kotlin.enums.EnumEntriesKt;

public enum OnFootBelief {
    None,
    OnFoot,
    NotOnFoot;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
