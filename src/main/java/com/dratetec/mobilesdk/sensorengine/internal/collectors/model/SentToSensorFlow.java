package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * Marks a sensor sample that is also fed into SensorFlow.
 */
public interface SentToSensorFlow {
}
