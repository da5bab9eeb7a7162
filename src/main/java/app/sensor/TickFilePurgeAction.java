package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Deletes the tick files that the scope selects.
 */
public interface TickFilePurgeAction {
    Object purge(TickFilePurgeScope scope, Continuation<? super Unit> continuation);
}
