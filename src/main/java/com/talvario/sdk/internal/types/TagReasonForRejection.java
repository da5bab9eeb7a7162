/*
 * Lists the reasons a scanned tag was rejected for linking, from timeouts and weaker signal to
 * server and connection errors, with NONE for no rejection recorded.
 */
package com.talvario.sdk.internal.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagReasonForRejection {
    UNKNOWN_TAG,
    SCANNING_WAS_STOPPED,
    TAG_LINKING_WAS_STOPPED,
    LOCAL_TAG_SCAN_TIMEOUT,
    GLOBAL_SCAN_TIMEOUT,
    ANOTHER_TAG_FOUND_WITH_STRONGER_SIGNAL,
    INSUFFICIENT_SIGNAL_STRENGTH,
    SERVER_REJECTION_ALREADY_LINKED,
    SERVER_REJECTION_UNKNOWN_ERROR,
    CANNOT_FIND_TAG_SERVICES,
    FAILED_TO_RECEIVE_CHALLENGE_FROM_TAG,
    ERROR_RECEIVING_CHALLENGE_FROM_TAG,
    ERROR_REACHING_BACKEND,
    NONE;

    /**
     * Built once when the class loads, so getEntries returns the same list on every call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
