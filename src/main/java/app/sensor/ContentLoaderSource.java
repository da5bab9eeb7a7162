package app.sensor;

import android.net.Uri;

/**
 * Opens a recording for reading.
 */
public interface ContentLoaderSource {
    RecordingReader openLoader(Uri uri);
}
