/*
 * Declares one method that returns a StateFlow for callers to observe.
 */
package app.sensor;

public interface ConfigFlowSource {
    kotlinx.coroutines.flow.StateFlow observe();
}
