package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * How a state transition affects the upload schedule.
 */
public enum StateChangeType implements UploaderSchedulerTrigger {
    NO_CHANGE,
    SCHEDULE,
    CANCEL
}
