package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The kinds of diagnostic event the engine reports.
 */
public enum DiagnosticEventType {
    Tick
}
