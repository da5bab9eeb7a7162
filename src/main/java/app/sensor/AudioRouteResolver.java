/*
 * Names the current audio output route by checking the Bluetooth headset, then the wired jack,
 * then the platform level and the BLUETOOTH_CONNECT permission. The first check that matches
 * decides the name.
 */
package app.sensor;

public final class AudioRouteResolver implements AudioRoute {

    public final BluetoothHeadsetAudio bluetoothHeadsetAudio;
    public final HeadphoneJackAudio headphoneJackAudio;
    /**
     * Only its isAtLeastS answer is read, and only when neither headset nor jack is connected.
     */
    public final BuildInfo buildMaster;
    public final PermissionChecker3 permissionChecker;

    public AudioRouteResolver(BluetoothHeadsetAudio bluetoothHeadsetAudio, HeadphoneJackAudio headphoneJackAudio, BuildInfo buildMaster, PermissionChecker3 permissionChecker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothHeadsetAudio, "bluetoothHeadsetAudio");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headphoneJackAudio, "headphoneJackAudio");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        this.bluetoothHeadsetAudio = bluetoothHeadsetAudio;
        this.headphoneJackAudio = headphoneJackAudio;
        this.buildMaster = buildMaster;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final String getRouteName() {
        // Bluetooth is checked before the jack, so with both connected the result is "BT_ACL". The
        // permission is never looked at once either device is connected.
        if (bluetoothHeadsetAudio.isConnected()) {
            return "BT_ACL";
        }
        if (headphoneJackAudio.isConnected()) {
            return "JACK";
        }
        // Before Android 12 the route is always "DEFAULT". From Android 12 on it is only with
        // BLUETOOTH_CONNECT granted, otherwise "UNKNOWN".
        if (!buildMaster.isAtLeastS() || permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
            return "DEFAULT";
        }
        return "UNKNOWN";
    }
}
