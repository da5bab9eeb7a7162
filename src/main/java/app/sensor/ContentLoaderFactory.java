/*
 * Creates readers over recorded data at a content URI, giving each new reader the shared content
 * resolver and Gson instance.
 */
package app.sensor;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class ContentLoaderFactory implements ContentLoaderSource {

    public final ContentResolver contentResolver;
    public final Gson gson;

    public ContentLoaderFactory(@NotNull ContentResolver contentResolver2, @NotNull Gson gson2) {
        Intrinsics.checkNotNullParameter(contentResolver2, "contentResolver");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.contentResolver = contentResolver2;
        this.gson = gson2;
    }

    @Override
    @NotNull
    public RecordingReader openLoader(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        RecordingFileReader recordingFileReader = new RecordingFileReader(this.contentResolver, this.gson, uri);
        // Each new reader is rewound before it is handed out, so callers get it back without
        // calling rewind themselves.
        recordingFileReader.rewind();
        return recordingFileReader;
    }
}
