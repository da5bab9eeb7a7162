/*
 * Value type for four permission codes, with equality, hashing and a readable string, each built
 * over all four fields; Gson reads and writes the fields under their annotated keys.
 */
package app.sensor;

import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;
import text.HashHelper;

/**
 * Immutable snapshot of four permission ints. The serialized names come from the SerializedName
 * values, not the field names, so renaming a field keeps the stored form and changing a key does
 * not.
 */
public final class PermissionState {
    @SerializedName("gps_loc")
    private final int gpsPermission;
    @SerializedName("activity_perm")
    private final int activityPermission;
    @SerializedName("phone_call_perm")
    private final int phonePermission;
    @SerializedName("bluetooth_perm")
    private final int bluetoothPermission;

    public PermissionState(int gpsPermission, int activityPermission, int phonePermission, int bluetoothPermission) {
        this.gpsPermission = gpsPermission;
        this.activityPermission = activityPermission;
        this.phonePermission = phonePermission;
        this.bluetoothPermission = bluetoothPermission;
    }

    public final int getActivityPermission() {
        return this.activityPermission;
    }

    public final int getBluetoothPermission() {
        return this.bluetoothPermission;
    }

    public final int getGpsPermission() {
        return this.gpsPermission;
    }

    public final int getPhonePermission() {
        return this.phonePermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        PermissionState permissionState = (PermissionState) obj;
        if (this.gpsPermission != permissionState.gpsPermission) {
            return false;
        }
        if (this.activityPermission != permissionState.activityPermission) {
            return false;
        }
        if (this.phonePermission != permissionState.phonePermission) {
            return false;
        }
        return this.bluetoothPermission == permissionState.bluetoothPermission;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the seed is gpsPermission times 31, for
        // example 31 for a gps value of 1. Activity, phone and bluetooth are then folded in. Equal
        // objects hash alike because equals compares exactly these four fields.
        return Integer.hashCode(this.bluetoothPermission) + HashCombiner.combine(this.phonePermission, HashCombiner.combine(this.activityPermission, Integer.hashCode(this.gpsPermission) * 31));
    }

    @Override
    public final String toString() {
        // The prefix and labels are appended here; the last value and the closing ')' character go
        // to a helper that returns the finished string.
        StringBuilder sb = new StringBuilder("PermissionState(gpsPermission=");
        sb.append(this.gpsPermission);
        sb.append(", activityPermission=");
        sb.append(this.activityPermission);
        sb.append(", phonePermission=");
        sb.append(this.phonePermission);
        sb.append(", bluetoothPermission=");
        return HashHelper.appendAndClose(sb, this.bluetoothPermission, ')');
    }
}
