package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * The kinds of payload a playback file holds, written into each payload's type field.
 */
public enum PayloadType {
    SENSOR,
    LOCATION,
    ACTIVITY_RECOGNITION_RESULT,
    TRIGGER_EVENT,
    GEOFENCING_EVENT,
    PHONE,
    DISPLAY_STATE,
    UNKNOWN
}
