package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Whether a state transition changes when the uploader runs.
 */
public interface UploaderSchedulerTrigger {
}
