/*
 * Lists two impact kinds, PHONE_ONLY and TAG; getEntries() returns one Kotlin EnumEntries list
 * built once from values().
 */
package com.talvario.sdk.internal.impact;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ImpactType {
    PHONE_ONLY,
    TAG,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ImpactType.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
