/*
 * Allows a Bluetooth connection only when the BLUETOOTH_CONNECT permission is held and the
 * delegate reports that it is enabled.
 */
package app.sensor;

public final class BluetoothConnectGuard implements BluetoothConnectCheck {
    public final BluetoothConnectDelegate delegate;
    public final PermissionChecker3 permissionChecker;

    public BluetoothConnectGuard(BluetoothConnectDelegate delegate, PermissionChecker3 permissionChecker) {
        Checks.checkNotNullParameter(delegate, "delegate");
        Checks.checkNotNullParameter(permissionChecker, "permissionChecker");
        this.delegate = delegate;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final boolean isBluetoothConnectAllowed() {
        // The permission is checked first, and the conditional evaluates only the chosen branch,
        // so delegate.isEnabled is never called without the permission.
        return permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT")
            ? delegate.isEnabled()
            : false;
    }
}
