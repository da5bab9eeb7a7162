package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * Base of every record that the collectors produce and the processors pass along.
 */
public abstract class BaseData {
}
