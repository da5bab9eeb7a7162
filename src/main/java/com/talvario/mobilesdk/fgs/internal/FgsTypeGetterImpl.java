/*
 * Works out which foreground service type flags a Service may start with. It weighs the types its
 * manifest entry declares, the permissions currently granted, the Android version and whether the
 * app is in the foreground. getFgsTypes looks up the ServiceInfo through ManifestInfo and ORs
 * together three independent checks, each giving its flag value when all its conditions hold and 0
 * otherwise. Permission tests go through PermissionChecker, and anyGranted treats a list as
 * satisfied by one granted entry.
 */
package com.talvario.mobilesdk.fgs.internal;

import android.app.Service;
import android.content.pm.ServiceInfo;

import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceInfo;
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo.ManifestInfo;
import com.talvario.mobilesdk.drivedetector.util.tminternal.manifestinfo.ServiceInfoExtensionsKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;

import java.util.Collection;
import java.util.List;

import checks.RuntimeChecks;
import kotlin.collections.CollectionsKt;

public final class FgsTypeGetterImpl implements FgsTypeGetter {
    private final AppImportanceInfo appImportanceInfo;
    private final BuildVersion buildVersion;
    private final ManifestInfo manifestInfo;
    private final PermissionChecker permissionChecker;

    public FgsTypeGetterImpl(PermissionChecker permissionChecker, BuildVersion buildVersion, AppImportanceInfo appImportanceInfo, ManifestInfo manifestInfo) {
        RuntimeChecks.checkArgumentNotNull(permissionChecker, "permissionChecker");
        RuntimeChecks.checkArgumentNotNull(buildVersion, "buildVersion");
        RuntimeChecks.checkArgumentNotNull(appImportanceInfo, "appImportanceInfo");
        RuntimeChecks.checkArgumentNotNull(manifestInfo, "manifestInfo");
        this.permissionChecker = permissionChecker;
        this.buildVersion = buildVersion;
        this.appImportanceInfo = appImportanceInfo;
        this.manifestInfo = manifestInfo;
    }

    /**
     * An empty list gives false, and the loop stops at the first granted entry; with only fine
     * location granted, the coarse-then-fine list checks two entries and returns true.
     */
    private final boolean anyGranted(List<String> list) {
        Iterable<String> iterable = list;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (String str : iterable) {
            if (this.permissionChecker.hasPermission(str)) {
                return true;
            }
        }
        return false;
    }

    private final int connectedDeviceFlag(ServiceInfo serviceInfo) {
        // All four must hold: Android 34 or newer, type 16 declared in the manifest, the
        // connected-device service permission, and at least one permission from
        // hasConnectedDevicePermission.
        return (this.buildVersion.isAndroid34OrNewer() && ServiceInfoExtensionsKt.hasForegroundServiceType(serviceInfo, 16) && this.permissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE") && hasConnectedDevicePermission()) ? 16 : 0;
    }

    private final boolean hasBackgroundLocationPermission() {
        return anyGranted(CollectionsKt.listOf("android.permission.ACCESS_BACKGROUND_LOCATION"));
    }

    private final boolean hasConnectedDevicePermission() {
        return anyGranted(CollectionsKt.listOf(new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_WIFI_MULTICAST_STATE", "android.permission.NFC", "android.permission.TRANSMIT_IR", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_SCAN", "android.permission.UWB_RANGING"}));
    }

    private final boolean hasRequiredLocationPermission() {
        return anyGranted(CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
    }

    /**
     * True only while the app's current importance counts as foreground; locationFlag accepts this
     * in place of background location.
     */
    private final boolean isEligibleToAccessForegroundOnlyPermission() {
        return AppImportanceKt.isForeground(this.appImportanceInfo.getAppImportance());
    }

    // Location type needs background location, or the app being in the foreground.
    private final int locationFlag(ServiceInfo serviceInfo) {
        // Unlike the other two checks, this one has no Android version test. Beyond the declared
        // type 8, it needs the service-location permission and either coarse or fine location.
        return (!ServiceInfoExtensionsKt.hasForegroundServiceType(serviceInfo, 8) || !this.permissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_LOCATION") || !hasRequiredLocationPermission() || (!hasBackgroundLocationPermission() && !isEligibleToAccessForegroundOnlyPermission())) ? 0 : 8;
    }

    private final int specialUseFlag(ServiceInfo serviceInfo) {
        // 1073741824 is 2 to the power 30, a single bit; on older versions or without the
        // special-use permission, the flag is left out.
        return (this.buildVersion.isAndroid34OrNewer() && ServiceInfoExtensionsKt.hasForegroundServiceType(serviceInfo, 1073741824) && this.permissionChecker.hasPermission("android.permission.FOREGROUND_SERVICE_SPECIAL_USE")) ? 1073741824 : 0;
    }

    @Override // com.talvario.mobilesdk.fgs.internal.FgsTypeGetter
    public int getFgsTypes(Service service) {
        RuntimeChecks.checkArgumentNotNull(service, "service");
        ServiceInfo serviceInfo = this.manifestInfo.getServiceInfo(service.getClass());
        // Flags combine by OR: a service declaring types 8 and 16 that passes both checks gets 24;
        // if only the location check passes, it gets 8; 0 means no type qualified.
        return connectedDeviceFlag(serviceInfo) | locationFlag(serviceInfo) | specialUseFlag(serviceInfo);
    }
}
