/*
 * Accepts WakeupTrigger listeners and exposes state updates as a coroutine Flow.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.WakeupTrigger;

public interface StateSource {
    void addListener(WakeupTrigger listener);

    kotlinx.coroutines.flow.Flow getUpdates();
}
