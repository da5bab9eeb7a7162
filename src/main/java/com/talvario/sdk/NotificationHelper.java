package com.talvario.sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Posts the back end's push messages as notifications. The app says how they look (icon, channel,
 * title) and what a tap opens (getResultIntent).
 */
public abstract class NotificationHelper {
    private final Context context;

    protected NotificationHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getIcon();

    public abstract String getNotificationChannelId();

    /** The title of a push without one. */
    public abstract String getContentTitle();

    public abstract Class<? extends Activity> getMainActivityClass();

    /** Creates the app's notification channels, if the app creates them here. */
    public abstract void setupNotificationChannel();

    public abstract PendingIntent getResultIntent(PushMessage pushMessage);

    /** Posts the push under its note id; largeIcon may be null. */
    public void postNotification(PushMessage msg, Bitmap largeIcon) {
        setupNotificationChannel();
        String title = msg.getTitle() != null ? msg.getTitle() : getContentTitle();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getNotificationChannelId())
                .setSmallIcon(getIcon())
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(getResultIntent(msg));
        if (msg.getCustomText() != null) {
            builder.setContentText(msg.getCustomText())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg.getCustomText()));
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            nm.notify(msg.getNoteId(), builder.build());
        } catch (SecurityException e) {
            CLog.w("NotificationHelper", "no notification permission", e);
        }
    }
}
