package app.sensor;

/**
 * Request for the baseline collector of a session.
 */
public final class BaselineCollectorRequest extends FixedCollectorRequest {
}
