package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * Marks a record that is stored in its own table of the sensor engine database.
 */
public interface Persisted {
}
