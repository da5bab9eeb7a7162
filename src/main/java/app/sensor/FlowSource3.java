package app.sensor;

/**
 * Supplies a flow to observe for the given long argument.
 */
public interface FlowSource3 {
    kotlinx.coroutines.flow.h_2 observe(long value);
}
