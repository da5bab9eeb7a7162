/*
 * Opens a recording writer for a URI and a recording header; opening can fail with an IOException.
 */
package app.sensor;

import android.net.Uri;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public interface RecordingWriterFactory {
    RecordingWriter openRecordingWriter(Uri uri, RecordingHeader fileHeader) throws java.io.IOException;
}
