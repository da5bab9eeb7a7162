package sensor;

/**
 * The engine's state at run time, prepared before the recording service starts.
 */
public interface RuntimeState {
    void prepare();
}
