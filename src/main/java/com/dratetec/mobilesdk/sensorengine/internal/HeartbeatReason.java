/*
 * name() comes from the enum itself, as HeartbeatContext requires; reordering constants changes
 * their ordinals.
 */
package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Why a heartbeat is sent.
 */
public enum HeartbeatReason implements HeartbeatContext {
    UNKNOWN,
    FIRST_LAUNCH,
    POWERED,
    PERM_CHANGE_LOC,
    PERM_CHANGE_ACTIVITY,
    PERM_CHANGE_PHONE,
    PERM_CHANGE_BLUETOOTH
}
