package app.sensor;

public interface SessionFactory4 {
    InternalNotificationConfiguration create(engine.NotificationSettings settings);
}
