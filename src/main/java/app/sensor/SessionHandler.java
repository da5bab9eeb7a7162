package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DataCollectionMetadata;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspend handler for session events, plus a flush.
 */
public interface SessionHandler {
    Object flush(Continuation<? super Unit> continuation);

    Object handle(DataCollectionMetadata dataCollectionMetadata, SessionEvent sessionEvent, Continuation<? super Unit> continuation);
}
