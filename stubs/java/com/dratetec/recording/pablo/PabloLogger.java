package com.dratetec.recording.pablo;

/**
 * Stand-in for the logging interface of the native Pablo library, which cannot be had.
 */
public interface PabloLogger {
}
