package app.sensor;

/**
 * A flow of values for a given parameter.
 */
public interface TimedFlowSource {
    kotlinx.coroutines.flow.Flow flow(long value);
}
