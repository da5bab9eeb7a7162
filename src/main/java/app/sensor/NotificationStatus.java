/*
 * Feature toggle that is on when notifications are enabled for the app, asking
 * NotificationManagerCompat on each call so a settings change takes effect at once.
 */
package app.sensor;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationStatus implements FeatureToggle {
    public final NotificationManagerCompat notificationManager;

    public NotificationStatus(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final boolean isEnabled() {
        return this.notificationManager.areNotificationsEnabled();
    }
}
