/*
 * Pairs a notification extender with the fixed notification id 100, as a value that is compared
 * and hashed by both.
 */
package app.sensor;

import androidx.core.app.NotificationCompat;

public final class InternalNotificationConfiguration {
    public final int notificationId;
    public final NotificationCompat.Extender notificationExtender;

    public InternalNotificationConfiguration(SensorNotificationExtender notificationExtender) {
        this.notificationId = 100;
        // The extender is not null-checked. equals tolerates null through areEqual, but hashCode
        // calls the extender's hashCode directly, so it needs a non-null extender.
        this.notificationExtender = notificationExtender;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalNotificationConfiguration)) {
            return false;
        }
        InternalNotificationConfiguration that = (InternalNotificationConfiguration) other;
        return this.notificationId == that.notificationId && Intrinsics.areEqual(this.notificationExtender, that.notificationExtender);
    }

    public final int hashCode() {
        // With id 100 the id part is 100 × 31 = 3100, and the extender's hash is added to that.
        return this.notificationExtender.hashCode() + (Integer.hashCode(this.notificationId) * 31);
    }

    public final String toString() {
        return "InternalNotificationConfiguration(notificationId=" + this.notificationId + ", notificationExtender=" + this.notificationExtender + ')';
    }
}
