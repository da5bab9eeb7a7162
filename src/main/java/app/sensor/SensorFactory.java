/*
 * Creates a collector from a recording coordinator and a sender from an upload pipeline.
 */
package app.sensor;

import api.CollectorHandle;

public interface SensorFactory {
    CollectorHandle createCollector(RecordingCoordinator2 recordingCoordinator);

    SessionHandlerBase createSender(UploadPipeline uploadPipeline);
}
