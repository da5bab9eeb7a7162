package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DataCollectionMetadata;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Same shape as SessionHandler, but a separate type.
 */
public interface SessionHandlerBase {
    Object flush(Continuation<? super Unit> continuation);

    Object handle(DataCollectionMetadata dataCollectionMetadata, SessionEvent sessionEvent, Continuation<? super Unit> continuation);
}
