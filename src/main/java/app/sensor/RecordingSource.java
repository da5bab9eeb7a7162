package app.sensor;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Where recorded sensor data goes: which recording is open, its status and its uris.
 */
public interface RecordingSource {
    void setRecording(Uri uri);

    void stop();

    Object awaitReady(Continuation<? super Unit> continuation);

    Flow observeStatus();

    Flow observeUris();
}
