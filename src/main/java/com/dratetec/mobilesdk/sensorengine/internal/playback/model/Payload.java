package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * One recorded input of a playback file. Its type field tells the reader which class to decode
 * the payload into.
 */
public interface Payload {
}
