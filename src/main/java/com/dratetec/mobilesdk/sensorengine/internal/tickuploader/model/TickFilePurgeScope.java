package com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model;

/**
 * Which tick files a purge deletes: HOUSEKEEPING those outside the retention window, ALL every one.
 */
public enum TickFilePurgeScope {
    HOUSEKEEPING,
    ALL
}
