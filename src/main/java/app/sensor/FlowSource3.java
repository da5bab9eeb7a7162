package app.sensor;

/**
 * Supplies a flow to observe for the given long argument.
 */
public interface FlowSource3 {
    kotlinx.coroutines.flow.Flow observe(long value);
}
