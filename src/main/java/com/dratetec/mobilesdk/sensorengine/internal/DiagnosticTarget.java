package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Where external diagnostic events go.
 */
public interface DiagnosticTarget {
}
