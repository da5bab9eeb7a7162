package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

/**
 * A record that is serialized to JSON and pushed into the filter engine.
 */
public interface Tuple {
}
