package com.talvario.sdk.internal.notification;

import com.talvario.sdk.types.ServiceNotificationType;

/** The notifications the SDK shows about its own service: standby mode and background restriction. */
public interface CmtNotificationManager {
    /**
     * Shows the notification of the given type. For STANDBY_MODE, minutes is how long recording is
     * paused (-1: until resumed); other types ignore it.
     */
    void display(ServiceNotificationType type, int minutes);

    /** Takes the notification away if this manager showed it. */
    void cancel(ServiceNotificationType type);

    /** Takes the notification away whether or not this manager knows it to be shown. */
    void forceCancel(ServiceNotificationType type);
}
