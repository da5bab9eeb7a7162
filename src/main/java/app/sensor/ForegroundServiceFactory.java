/*
 * Declares creation of a RecordingFlowDecorator from a flow provider and playback sink.
 */
package app.sensor;

public interface ForegroundServiceFactory {
    RecordingFlowDecorator createService(FlowProvider2 notificationFlowProvider, PlaybackSink tripSettings);
}
