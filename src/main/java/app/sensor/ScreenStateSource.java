package app.sensor;

/**
 * A source of the screen state.
 */
public interface ScreenStateSource {
}
