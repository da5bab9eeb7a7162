package app.sensor;

/**
 * Builds the recording wrapper of the screen state source.
 */
public interface ScreenStateSpyFactory {
    FlowSource3 createSession(FlowSource3 source);

    /** Same as createSession. */
    default FlowSource3 create(Object delegate) {
        return createSession((FlowSource3) delegate);
    }
}
