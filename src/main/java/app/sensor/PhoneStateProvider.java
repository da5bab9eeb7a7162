/*
 * Reports the current network type from the detector, but only while READ_PHONE_STATE is granted.
 * Without that permission it returns NetworkType.UNKNOWN and never asks the detector.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.NetworkType;

public final class PhoneStateProvider implements StateProvider2 {

    public final NetworkTypeDetector connectivity;
    public final PermissionChecker3 permissionChecker;

    public PhoneStateProvider(NetworkTypeDetector connectivityUtil, PermissionChecker3 permissionChecker) {
        Checks.checkParameter(connectivityUtil, "connectivityUtil");
        Checks.checkParameter(permissionChecker, "permissionChecker");
        this.connectivity = connectivityUtil;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final NetworkType currentState() {
        // The permission is checked on each call, so a grant or revoke takes effect at the next
        // read.
        return this.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE") ? this.connectivity.currentState() : NetworkType.UNKNOWN;
    }
}
