package com.talvario.sdk.internal.onecmt

import kotlinx.coroutines.CoroutineScope

/** Keeps the sensor engine recording while a user is signed in. */
interface SensorEngineEnabler {
    fun runIn(scope: CoroutineScope)
}
