package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * A permission change, as PermissionChangeStatus reports it.
 */
public interface PermissionChange {
    PermissionChange NOTHING_CHANGED = PermissionChangeStatus.NOTHING_CHANGED;

    int ordinal();
}
