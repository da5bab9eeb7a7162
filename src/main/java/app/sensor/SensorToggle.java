/*
 * Contract for an on/off flag that can be read, set and refreshed by suspending.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SensorToggle {
    boolean isEnabled();

    Object refresh(Continuation<? super Unit> continuation);

    void setEnabled(boolean z);
}
