package com.talvario.sdk.internal.onecmt

import com.talvario.mobilesdk.core.internal.SdkVersions
import sensorengine.SensorEngineSdkVersions
import java.util.concurrent.ConcurrentHashMap

/**
 * The engine registers its own components' versions here; each is passed on to the core's
 * registry, which reports them to the back end, and kept to answer getVersions.
 */
class SensorEngineSdkVersionsImpl(private val sdkVersions: SdkVersions) : SensorEngineSdkVersions {
    private val registered = ConcurrentHashMap<String, String>()

    override fun register(name: String, version: String) {
        registered[name] = version
        sdkVersions.register(name, version)
    }

    override fun getVersions(): Map<String, String> = HashMap(registered)
}
