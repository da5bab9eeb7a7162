package com.talvario.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.talvario.sdk.types.ServiceState;

/**
 * Base for the object that supplies the foreground service notification and channel, and keeps the
 * last service state it was told about.
 */
public abstract class CmtServiceListener {

    public final CmtService cmtService;

    private ServiceState state = null;
    private final Object lock = new Object();

    /**
     * Creates CmtService Listener. Also registers the notification channel.
     * @param cmtService the associated CmtService
     */
    public CmtServiceListener(final CmtService cmtService) {
        // Throws when the SDK has not been initialized, so a listener can only be built after
        // initialization.
        Sdk.throwIfNotInitialized();
        Context context = SdkComponentImpl.getInstance().getAppContext();
        this.cmtService = cmtService;

        // These overridable methods run from the superclass constructor, before any field a
        // subclass sets in its own constructor is assigned, so overrides must not depend on such
        // fields.
        NotificationChannel channel = getNotificationChannel(context);
        registerChannel(context, channel);
    }

    // register the notification channel, if there is one
    private void registerChannel(final Context context, final NotificationChannel channel) {
        // A subclass can return null from getNotificationChannel to skip channel registration
        // entirely.
        if (channel == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Hook for cleanup tasks; does nothing by default.
     */
    public void onDestroy() {
    }

    /**
     * The service state has changed.
     * @param state the current service state
     */
    public void onStateChanged(final ServiceState state) {
        // The lock lets the state be reported on one thread and read through getServiceState on
        // another.
        synchronized (lock) {
            this.state = state;
        }
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        // The channel id is asked for with the service as context here but with the application
        // context at registration, so both must give the same id or the builder targets an
        // unregistered channel.
        return new NotificationCompat.Builder(cmtService, getNotificationChannelId(cmtService));
    }

    /**
     * @param state current service state
     * @return the notification to be shown in the notification bar.
     */
    public abstract Notification getNotification(final ServiceState state);

    /**
     * Like {@link CmtServiceListener#getNotification(ServiceState)} but for fleet use.
     * @param state current service state
     * @return the notification to be shown in the notification bar.
     */
    public abstract Notification getFleetNotification(final ServiceState state);

    /**
     * @return the id of the service notification
     */
    public abstract int getNotificationId();

    /**
     * @return current service state or {@code null} if no state has been reported yet
     */
    public ServiceState getServiceState() {
        synchronized (lock) {
            return state;
        }
    }

    /**
     * @return a human-visible name of the notification channel.
     */
    public abstract CharSequence getNotificationChannelName(final Context context);

    /**
     * @return notification channel id.
     */
    public abstract String getNotificationChannelId(final Context context);

    /**
     * @return description of the notification channel.
     */
    public abstract String getNotificationChannelDescription(final Context context);

    /**
     * @return a low importance NotificationChannel with the given id, name and description
     */
    public NotificationChannel getNotificationChannel(final Context context) {
        final String id = getNotificationChannelId(context);
        final CharSequence name = getNotificationChannelName(context);
        // Low importance makes the channel's notifications appear without sound.
        NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(getNotificationChannelDescription(context));
        return notificationChannel;
    }
}
