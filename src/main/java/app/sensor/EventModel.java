package app.sensor;

/**
 * Collector request for an event source (phone, screen, audio) rather than a sampled sensor.
 */
public abstract class EventModel extends CollectorRequest {
}
