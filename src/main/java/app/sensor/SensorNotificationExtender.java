package app.sensor;

import androidx.core.app.NotificationCompat;

/**
 * Adds the engine's content to the foreground notification.
 */
public interface SensorNotificationExtender extends NotificationCompat.Extender {
}
