/*
 * Immutable request describing two circular geofences, a primary and a backup, each with a radius,
 * a request id and a notification response time. Equality, hashing and toString cover all six
 * fields, so two configurations built from the same arguments compare equal.
 */
package app.sensor;

import androidx.compose.foundation.text.modifiers.i_2;

import floathash.FloatHashing;
import inthash.IntHashing;

public final class GeofenceConfiguration extends CollectorRequest {
    public final float circularRadiusMeters;
    public final float backupCircularRadiusMeters;
    /**
     * Both response times are fixed at 30000 ms by the constructor; callers can only choose the
     * radii and the ids.
     */
    public final int notificationResponseTimeMs;
    public final int backupNotificationResponseTimeMs;
    public final String requestId;
    public final String backupRequestId;

    public GeofenceConfiguration(float circularRadiusMeters, float backupCircularRadiusMeters, String requestId, String backupRequestId) {
        this.circularRadiusMeters = circularRadiusMeters;
        this.backupCircularRadiusMeters = backupCircularRadiusMeters;
        this.notificationResponseTimeMs = 30000;
        this.backupNotificationResponseTimeMs = 30000;
        this.requestId = requestId;
        this.backupRequestId = backupRequestId;
    }

    /**
     * Defaults are a 100 m primary radius and a 500 m backup radius, with example ids.
     */
    public GeofenceConfiguration() {
        this(100.0f, 500.0f, "EXAMPLE_GEOFENCE", "EXAMPLE_GEOFENCE_BACKUP");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GeofenceConfiguration)) return false;
        GeofenceConfiguration other = (GeofenceConfiguration) obj;
        // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f, which matches the
        // Float.hashCode used in hashCode.
        if (Float.compare(this.circularRadiusMeters, other.circularRadiusMeters) != 0) return false;
        if (Float.compare(this.backupCircularRadiusMeters, other.backupCircularRadiusMeters) != 0) return false;
        if (this.notificationResponseTimeMs != other.notificationResponseTimeMs) return false;
        if (this.backupNotificationResponseTimeMs != other.backupNotificationResponseTimeMs) return false;
        // areEqual is null-safe, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) return false;
        if (!Intrinsics.areEqual(this.backupRequestId, other.backupRequestId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the primary radius hash times 31 and folds in each later field in
        // declaration order; the backup id's hash is added last.
        int result = Float.hashCode(this.circularRadiusMeters) * 31;
        result = FloatHashing.combine(this.backupCircularRadiusMeters, result);
        result = IntHashing.combine(this.notificationResponseTimeMs, result);
        result = StringHashing.combine(IntHashing.combine(this.backupNotificationResponseTimeMs, result), this.requestId);
        return this.backupRequestId.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Output lists every field in declaration order, beginning
        // GeofenceConfiguration(circularRadiusMeters=100.0, backupCircularRadiusMeters=500.0 for
        // the defaults.
        sb.append("GeofenceConfiguration(circularRadiusMeters=");
        sb.append(this.circularRadiusMeters);
        sb.append(", backupCircularRadiusMeters=");
        sb.append(this.backupCircularRadiusMeters);
        sb.append(", notificationResponseTimeMs=");
        sb.append(this.notificationResponseTimeMs);
        sb.append(", backupNotificationResponseTimeMs=");
        sb.append(this.backupNotificationResponseTimeMs);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", backupRequestId=");
        return i_2.n(sb, this.backupRequestId, ')');
    }
}
