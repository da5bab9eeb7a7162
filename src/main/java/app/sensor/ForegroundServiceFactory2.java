/*
 * Creates the foreground-service notification configuration by asking the injected factory for an
 * extender under the fixed key "tmo_foreground_service". Each call to create builds a new extender
 * and wraps it in a new InternalNotificationConfiguration.
 */
package app.sensor;

import app.sdk.ServiceContext;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundServiceFactory2 implements SessionFactory4 {
    public final NotificationExtenderFactory notificationExtenderFactory;

    public ForegroundServiceFactory2(NotificationExtenderFactory notificationExtenderFactory) {
        Intrinsics.checkNotNullParameter(
                notificationExtenderFactory,
                "notificationExtenderFactory"
        );

        this.notificationExtenderFactory = notificationExtenderFactory;
    }

    @Override
    public InternalNotificationConfiguration create(ServiceContext context) {
        final ChannelNotificationExtender extender =
                notificationExtenderFactory.buildExtender("tmo_foreground_service");

        return new InternalNotificationConfiguration(extender);
    }
}
