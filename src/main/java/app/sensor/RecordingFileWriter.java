/*
 * Streams a recording to a content URI as one JSON object that holds a "header" value and a "data"
 * array. The constructor opens a UTF-8 stream, writeHeader opens the object and the array, each
 * writeData appends one element, and close ends both and closes the stream. Calls must come in
 * that order, with one writeHeader first and close last; otherwise the output has a different
 * shape or JsonWriter throws IllegalStateException.
 */
package app.sensor;

import android.content.ContentResolver;
import android.net.Uri;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordingHeader;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import com.google.gson.stream.JsonWriter;

public final class RecordingFileWriter implements RecordingWriter {
    public final com.google.gson.Gson gson;
    public final JsonWriter jsonWriter;
    public final RecordingHeader fileHeader;

    public RecordingFileWriter(ContentResolver contentResolver, com.google.gson.Gson gson, Uri uri, RecordingHeader fileHeader) throws IOException {
        Checks.checkNotNullParameter(contentResolver, "contentResolver");
        Checks.checkNotNullParameter(gson, "gson");
        Checks.checkNotNullParameter(uri, "uri");
        Checks.checkNotNullParameter(fileHeader, "fileHeader");
        this.gson = gson;
        this.fileHeader = fileHeader;
        // openOutputStream may return null, and that case becomes IllegalArgumentException before
        // any writer exists.
        OutputStream stream = contentResolver.openOutputStream(uri);
        if (stream == null) {
            String msg = "Required value was null.".toString();
            throw new IllegalArgumentException(msg);
        }
        // newJsonWriter applies this Gson instance's settings, such as pretty printing and HTML
        // escaping. Because of the BufferedWriter, written data may not reach the stream until
        // close flushes it.
        this.jsonWriter = gson.newJsonWriter(new BufferedWriter(new OutputStreamWriter(stream, "UTF-8")));
    }

    @Override
    public final void writeHeader() {
        try {
            JsonWriter jsonWriter = this.jsonWriter;
            jsonWriter.beginObject();

            String headerJson = this.gson.toJson(this.fileHeader);
            if (headerJson == null) {
                String msg = "Required value was null.".toString();
                throw new IllegalArgumentException(msg);
            }

            jsonWriter.name("header");
            // The header is serialized by gson first and appended raw; jsonValue keeps the
            // stream writer's name and separator state consistent.
            jsonWriter.jsonValue(headerJson);
            jsonWriter.name("data");
            jsonWriter.beginArray();
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException, is rethrown unchanged even though
            // the method does not declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void writeData(RecordedData data) {
        try {
            Checks.checkNotNullParameter(data, "data");
            String dataJson = this.gson.toJson(data);
            if (dataJson == null) {
                String msg = "Required value was null.".toString();
                throw new IllegalArgumentException(msg);
            }
            JsonWriter jsonWriter = this.jsonWriter;
            // Each record is appended raw by jsonValue, which emits the comma between array
            // elements.
            jsonWriter.jsonValue(dataJson);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * close needs the array and object opened by writeHeader; without them, endArray throws
     * IllegalStateException.
     */
    @Override
    public final void close() throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.endArray();
        jsonWriter.endObject();
        jsonWriter.close();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure removes this cast at runtime, so the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
