package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * What to do with the recording foreground service: start it with the notification shown at
 * once, start it without, or stop it.
 */
public enum ServiceAction {
    START_IMMEDIATE,
    START,
    STOP
}
