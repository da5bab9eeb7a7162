/*
 * Declares nothing; implementing it only tags a type.
 */
package app.sensor;

public interface RecordingMarker {}
