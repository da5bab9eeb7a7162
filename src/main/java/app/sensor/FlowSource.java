/*
 * Gives access to a kotlinx StateFlow, which always holds a current value.
 */
package app.sensor;

public interface FlowSource {
    kotlinx.coroutines.flow.StateFlow flow();
}
