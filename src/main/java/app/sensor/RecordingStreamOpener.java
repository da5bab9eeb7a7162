/*
 * Opens writers for recordings. Each call builds a RecordingFileWriter for the given URI from the
 * content resolver and Gson, writes the recording header at once, and returns that writer for
 * further data.
 */
package app.sensor;

import android.content.ContentResolver;
import android.net.Uri;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;

import java.io.IOException;

public final class RecordingStreamOpener implements RecordingWriterFactory {

    public final ContentResolver contentResolver;
    public final com.google.gson.Gson gson;

    public RecordingStreamOpener(ContentResolver contentResolver, com.google.gson.Gson gson) {
        this.contentResolver = contentResolver;
        this.gson = gson;
    }

    @Override
    public RecordingWriter openRecordingWriter(Uri uri, RecordingHeader recordingHeader) throws IOException {
        RecordingFileWriter writer = new RecordingFileWriter(contentResolver, gson, uri, recordingHeader);
        // The header is written before the writer is returned. If that write throws IOException,
        // the exception propagates and the caller gets no writer.
        writer.writeHeader();
        return writer;
    }
}
