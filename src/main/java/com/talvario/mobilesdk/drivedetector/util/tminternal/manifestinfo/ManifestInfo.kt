/*
 * Looks up the manifest ServiceInfo declared for a given Service class.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo

import android.app.Service
import android.content.pm.ServiceInfo

interface ManifestInfo {
    fun <T : Service> getServiceInfo(clazz: Class<T>): ServiceInfo
}
