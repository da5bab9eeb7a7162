/*
 * Supplies the builder for the foreground-service notification. Each call looks the channel up by
 * its id and creates it at low importance with a localized name if absent. It then returns a fresh
 * builder on that channel with the configured extender applied. Later calls find the channel and
 * skip its creation.
 */
package app.sensor;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds the notification of the engine's foreground service: the service's channel, made when it
 * does not exist yet, extended by the configured notification extender.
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
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Checked first because Android 8 and later will not show a notification posted to a
        // channel that does not exist.
        if (manager.getNotificationChannelCompat(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
                    .setName(context.getString(com.talvario.mobilesdk.fgs.R.string.default_notification_channel_name)).build());
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID).extend(configuration.notificationExtender);
    }
}
