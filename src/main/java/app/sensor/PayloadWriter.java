/*
 * Writes one playback payload as a suspending call that completes with Unit.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface PayloadWriter {
    Object writePayload(Payload payload, Continuation<? super Unit> continuation);
}
