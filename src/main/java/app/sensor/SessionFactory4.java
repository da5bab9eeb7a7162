/*
 * Builds an InternalNotificationConfiguration from the ServiceContext it is given.
 */
package app.sensor;

public interface SessionFactory4 {
    InternalNotificationConfiguration create(app.sdk.ServiceContext settings);
}
