package com.talvario.sdk.internal.onecmt

/** Re-reads the SDK's configuration and hands the engine the new values. */
interface SensorEngineSdkConfigRefresher {
    fun refresh()
}
