package com.dratetec.mobilesdk.sensorengine.internal

import androidx.core.content.pm.PackageInfoCompat
import app.sensor.SdkVersionInfo

/**
 * Reads the host app's version code.
 */
class VersionCodeLoader(private val info: SdkVersionInfo) : () -> String {
    override fun invoke(): String {
        val context = info.context
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()
    }
}
