/*
 * Builds a GeofenceRequestSource from a GeofenceRegistrar and a PlaybackSink given by the caller.
 */
package app.sensor;

public interface SensorCollectorFactory {
    GeofenceRequestSource create(GeofenceRegistrar geofenceRegistrar, PlaybackSink positionHistoryAnalyzerEventConsumer);
}
