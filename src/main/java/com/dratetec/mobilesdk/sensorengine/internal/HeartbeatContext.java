package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * What a heartbeat is built for: the reason it is sent.
 */
public interface HeartbeatContext {
    String name();
}
