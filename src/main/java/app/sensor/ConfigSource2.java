package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PermissionChangeStatus;

/**
 * Reports what changed in the permissions since the last check.
 */
public interface ConfigSource2 {
    PermissionChangeStatus getConfig();
}
