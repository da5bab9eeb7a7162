package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * Which location stream a recorded location came from: A the location updates, B the location
 * that triggered a geofence.
 */
public enum RecordedLocationStream {
    A,
    B
}
