package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Diagnostic events are kept in memory until the engine is configured.
 */
public enum BufferMode implements DiagnosticTarget {
    Buffer
}
