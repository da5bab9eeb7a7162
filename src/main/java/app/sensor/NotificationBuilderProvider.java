/*
 * Supplies a NotificationCompat.Builder. Whether each call returns a fresh builder depends on the
 * implementation.
 */
package app.sensor;

import androidx.core.app.NotificationCompat;

public interface NotificationBuilderProvider {
    NotificationCompat.Builder createNotificationBuilder();
}
