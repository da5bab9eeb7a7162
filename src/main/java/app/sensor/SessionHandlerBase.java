package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DataCollectionMetadata;

import core.UnitValue;

import kotlin.coroutines.Continuation;

/**
 * Same shape as SessionHandler, but a separate type.
 */
public interface SessionHandlerBase {
    Object flush(Continuation<? super UnitValue> continuation);

    Object handle(DataCollectionMetadata dataCollectionMetadata, SessionEvent sessionEvent, Continuation<? super UnitValue> continuation);
}
