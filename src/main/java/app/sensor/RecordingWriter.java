package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData;

/**
 * Writes a recording file: the header once, then one entry per record, then close.
 */
public interface RecordingWriter {
    void writeHeader();

    void writeData(RecordedData data);

    void close() throws java.io.IOException;
}
