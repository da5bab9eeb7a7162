package app.sensor;

/**
 * A source of the display state.
 */
public interface DisplayStateSource {
}
