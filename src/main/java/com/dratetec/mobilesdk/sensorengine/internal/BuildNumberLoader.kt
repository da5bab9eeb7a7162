package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SdkVersionInfo

/**
 * Reads the sensor engine's version from the registered SDK versions; null before it is
 * registered.
 */
class BuildNumberLoader(private val info: SdkVersionInfo) : () -> String? {
    override fun invoke(): String? = info.sensorEngineSdkVersions.versions["sensor_engine"]
}
