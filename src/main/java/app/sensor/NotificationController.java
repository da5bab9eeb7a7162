package app.sensor;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds the notification of the engine's foreground service: the service's channel, extended by
 * the configured notification extender.
 */
public final class NotificationController implements NotificationBuilderProvider {
    static final String CHANNEL_ID = "tmo_foreground_service";

    public final Context context;
    public final InternalNotificationConfiguration configuration;

    public NotificationController(Context context, InternalNotificationConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder() {
        return new NotificationCompat.Builder(context, CHANNEL_ID).extend(configuration.notificationExtender);
    }
}
