package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DataCollectionMetadata;

import core.UnitValue;

import kotlin.coroutines.Continuation;

/**
 * Suspend handler for session events, plus a flush.
 */
public interface SessionHandler {
    Object flush(Continuation<? super UnitValue> continuation);

    Object handle(DataCollectionMetadata dataCollectionMetadata, SessionEvent sessionEvent, Continuation<? super UnitValue> continuation);
}
