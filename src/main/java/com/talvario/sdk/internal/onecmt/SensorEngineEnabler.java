package com.talvario.sdk.internal.onecmt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the sensor engine switched on while a user is signed in, for as long as the given scope
 * lives.
 */
public interface SensorEngineEnabler {
    void runIn(CoroutineScope scope);
}
