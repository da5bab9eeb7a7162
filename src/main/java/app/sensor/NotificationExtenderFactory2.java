/*
 * One-method contract that builds a NotificationCompat extender from a name and notification
 * details.
 */
package app.sensor;

import androidx.core.app.NotificationCompat;

import api.NotificationDetails;

public interface NotificationExtenderFactory2 {
    NotificationCompat.Extender createExtender(String name, NotificationDetails details);
}
