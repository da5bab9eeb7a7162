package com.dratetec.recording.pablo;

/**
 * Stand-in for the callback interface of the native Pablo library, which cannot be had: the host
 * hands one to Pablo for the crashes and hard brakes it reports.
 */
public interface PabloDelegate {
}
