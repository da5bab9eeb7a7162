package app.sdk;

/**
 * The context a foreground service notification is made in.
 */
public interface ServiceContext {
}
