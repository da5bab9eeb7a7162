package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * A payload whose type the reader does not know; playback skips it.
 */
public enum RecordedUnknownData implements Payload {
    INSTANCE
}
