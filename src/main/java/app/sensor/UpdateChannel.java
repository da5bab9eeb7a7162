package app.sensor;

/**
 * A channel of configuration updates.
 */
public interface UpdateChannel {
}
