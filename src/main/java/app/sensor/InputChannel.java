package app.sensor;

/**
 * An input channel of recorded data.
 */
public interface InputChannel {
}
