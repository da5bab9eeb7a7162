/*
 * Works out the required and optional Android permission names from the device's API level. Both
 * lists are built once, in the constructor, and the getters return those same list instances on
 * every call. The required list always holds fine location. The other entries are added only when
 * BuildVersion reports a high enough API level.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * Keeps the lists of required and optional permissions for this Android version.
 */
public final class RequiredPermissionManagerImpl implements RequiredPermissionManager {
    private final BuildVersion buildVersion;
    private final List<String> optionalPermissions;
    private final List<String> requiredPermissions;

    public RequiredPermissionManagerImpl(BuildVersion buildVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        this.buildVersion = buildVersion;
        // buildVersion must be assigned before these calls, because both builder methods read it.
        this.requiredPermissions = requiredPermissions();
        this.optionalPermissions = optionalPermissions();
    }

    /**
     * Each check adds one name. On API 31, for example, the list holds activity recognition and
     * Bluetooth connect. Below API 29 the list is empty.
     */
    private List<String> optionalPermissions() {
        List arrayList = new ArrayList();
        if (this.buildVersion.isAndroid29OrNewer()) {
            arrayList.add("android.permission.ACTIVITY_RECOGNITION");
        }
        if (this.buildVersion.isAndroid31OrNewer()) {
            arrayList.add("android.permission.BLUETOOTH_CONNECT");
        }
        if (this.buildVersion.isAndroid33OrNewer()) {
            arrayList.add("android.permission.POST_NOTIFICATIONS");
        }
        return arrayList;
    }

    private List<String> requiredPermissions() {
        // Fine location is always required. Background location is added only on API 29 and newer.
        List arrayList = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        if (this.buildVersion.isAndroid29OrNewer()) {
            arrayList.addAll((Collection) kotlin.collections.CollectionsKt.listOf("android.permission.ACCESS_BACKGROUND_LOCATION"));
        }
        return arrayList;
    }

    @Override
    public List<String> getOptionalPermissions() {
        return this.optionalPermissions;
    }

    @Override
    public List<String> getRequiredPermissions() {
        return this.requiredPermissions;
    }
}
