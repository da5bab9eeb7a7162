/*
 * Queries the package manager on every call, by the context's own package name with flags 0, so no
 * optional extra data is requested.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.content.pm.ApplicationInfo
import app.sensor.AppSdkInfo

/**
 * Reads the host app's ApplicationInfo.
 */
class ApplicationInfoLoader(private val info: AppSdkInfo) : () -> ApplicationInfo {
    override fun invoke(): ApplicationInfo = info.packageManager.getApplicationInfo(info.context.packageName, 0)
}
