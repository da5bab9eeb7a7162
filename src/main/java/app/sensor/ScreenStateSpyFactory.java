package app.sensor;

/**
 * Builds the recording wrapper of the screen state source.
 */
public interface ScreenStateSpyFactory {
    Object create(Object delegate);
}
