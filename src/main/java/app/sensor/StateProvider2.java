/*
 * Exposes the current engine state on demand through one method.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.EngineState;

public interface StateProvider2 {
    EngineState currentState();
}
