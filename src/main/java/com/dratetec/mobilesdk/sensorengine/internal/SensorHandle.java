package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The state a sensor provider reports: the app process importance.
 */
public interface SensorHandle extends AppImportance {
}
