package app.sensor;

/**
 * Holds the factory of the notification extenders.
 */
public final class NotificationExtenderWrapper {
    public final NotificationExtenderFactory notificationExtenderFactory;

    public NotificationExtenderWrapper(NotificationExtenderFactory notificationExtenderFactory) {
        this.notificationExtenderFactory = notificationExtenderFactory;
    }
}
