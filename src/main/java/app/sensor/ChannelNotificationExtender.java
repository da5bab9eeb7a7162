package app.sensor;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelNotificationExtender implements SensorNotificationExtender {

    public final String channelId;
    public final String notificationTitle;
    public final String notificationText;

    public ChannelNotificationExtender(String channelId, String notificationTitle, String notificationText) {
        this.channelId = channelId;
        this.notificationTitle = notificationTitle;
        this.notificationText = notificationText;
    }

    @Override
    public final NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        String channelId = this.channelId;
        // The stored strings are checked for null on each call, not at construction, so a null
        // passed to the constructor only surfaces when extend runs.
        Intrinsics.checkNotNullParameter(channelId, "$channelId");
        String notificationTitle = this.notificationTitle;
        Intrinsics.checkNotNullParameter(notificationTitle, "$notificationTitle");
        String notificationText = this.notificationText;
        Intrinsics.checkNotNullParameter(notificationText, "$notificationText");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setChannelId(channelId);
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationText);
        // Returns the same builder that was passed in, so calls can be chained.
        return builder.setSmallIcon(2131231142);
    }
}
