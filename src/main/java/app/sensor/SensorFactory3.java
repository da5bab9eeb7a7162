/*
 * Builds a RecordingFlowDecorator2 from a state observer and playback settings.
 */
package app.sensor;

public interface SensorFactory3 {
    RecordingFlowDecorator2 create(StateObserver filterSource, PlaybackSink settings);
}
