package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;

/**
 * Reads a recording file back: its header and its records in order.
 */
public interface RecordingReader {
    void rewind();

    RecordingHeader getHeader();

    RecordedData readNext() throws java.io.IOException;

    void close() throws java.io.IOException;
}
