package com.talvario.sdk.internal.tag;

/** Writes what tag scans found into the trip data. */
public interface TagScanLogger {
}
