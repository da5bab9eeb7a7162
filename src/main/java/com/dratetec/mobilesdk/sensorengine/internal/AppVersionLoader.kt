package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SdkVersionInfo

/**
 * Reads the host app's version name; null when the app declares none.
 */
class AppVersionLoader(private val info: SdkVersionInfo) : () -> String? {
    override fun invoke(): String? {
        val context = info.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
