package api;

import android.net.Uri;
import kotlinx.coroutines.flow.Flow;

/**
 * Plays a recording, given by its uri, back as the engine's sensor data; the state flow tells
 * whether it plays.
 */
public interface PlaybackSource extends SensorPlayback {
    Flow getFlow();

    Flow getStateFlow();

    void play(Uri uri);

    void stop();

    @Override
    default Flow observe() {
        return getFlow();
    }
}
