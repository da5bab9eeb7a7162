/*
 * Works out the foreground service type bitmask for a CmtService from three candidate types:
 * location, connected device and special use. It reads the service's manifest entry through
 * PackageManager, so the call throws NameNotFoundException if the component is not registered.
 * Each candidate is kept only when the manifest declares that type and the runtime conditions
 * hold. The candidates are then OR-ed together, giving 0 when none qualify.
 */
package com.talvario.sdk

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.sdk.util.BatteryOptimizationUtils

/**
 * Utility for dynamic calculation of foreground service type.
 */
object ForegroundServiceUtil {
    private val bluetoothPermissions =
        listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

    /**
     * Importance is fetched anew on every access, so the location decision reflects the app state
     * at the moment of the call.
     */
    private val CmtService.isAppForegroundImportance: Boolean
        get() = isForegroundImportance(BatteryOptimizationUtils.getAppImportance())

    private fun isForegroundImportance(importance: AppImportance) =
        importance in listOf(AppImportance.FOREGROUND, AppImportance.FOREGROUND_SERVICE)

    private fun ServiceInfo.hasLocationServiceType() =
        hasForegroundServiceType(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)

    private fun CmtService.hasLocationPermission() =
        hasAnyPermissionGranted(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

    @JvmStatic
    @JvmOverloads
    @Throws(PackageManager.NameNotFoundException::class)
    fun guessBestForegroundServiceTypes(
        service: CmtService,
        deviceSdk: Int = Build.VERSION.SDK_INT
    ): Int {
        val componentName = ComponentName(service, service::class.java)
        val serviceInfo =
            service.packageManager.getServiceInfo(componentName, 0)
        // Each helper returns either its single flag or 0, so OR-ing merges the qualifying types;
        // the leading 0 only fixes the empty case.
        return 0 or
                serviceInfo.locationServiceType(service) or
                serviceInfo.connectedDeviceServiceType(deviceSdk, service) or
                serviceInfo.specialUseServiceType(service)
    }

    /**
     * Special use needs both the declared type and a granted FOREGROUND_SERVICE_SPECIAL_USE
     * permission.
     */
    private fun ServiceInfo.specialUseServiceType(context: CmtService) =
        if (hasSpecialUseType() && context.hasAnyPermissionGranted(listOf(Manifest.permission.FOREGROUND_SERVICE_SPECIAL_USE))) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }

    /**
     * All bits of flags must be set in the declared types. For example, a service declaring
     * location and connected device passes the location check but fails special use.
     */
    private fun ServiceInfo.hasForegroundServiceType(flags: Int) =
        (foregroundServiceType and flags) == flags

    private fun CmtService.hasBackgroundLocationPermission() =
        hasAnyPermissionGranted(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))

    private fun ServiceInfo.locationServiceType(
        context: CmtService
    ): Int {
        return if (hasLocationServiceType() && context.hasLocationPermission() &&
            // Location type also needs background location access or the app being in the foreground
            (context.hasBackgroundLocationPermission() || context.isAppForegroundImportance)
        ) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            0
        }
    }

    private fun ServiceInfo.hasConnectedDeviceType() =
        hasForegroundServiceType(ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)

    private fun ServiceInfo.connectedDeviceServiceType(
        deviceSdk: Int,
        context: CmtService
    ): Int =
        if (hasConnectedDeviceType() && deviceSdk >= Build.VERSION_CODES.S && context.hasAnyPermissionGranted(
                bluetoothPermissions
            )
        ) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        } else {
            0
        }

    /**
     * One granted permission is enough. Every permission is checked before any is tested, and an
     * empty list gives false.
     */
    private fun CmtService.hasAnyPermissionGranted(list: List<String>): Boolean =
        list.map { permission -> ContextCompat.checkSelfPermission(this, permission) }
            .any { it == PackageManager.PERMISSION_GRANTED }

    private fun ServiceInfo.hasSpecialUseType() =
        hasForegroundServiceType(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
