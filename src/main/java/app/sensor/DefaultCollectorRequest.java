package app.sensor;

/**
 * Request for the default collector of a session.
 */
public final class DefaultCollectorRequest extends FixedCollectorRequest {
}
