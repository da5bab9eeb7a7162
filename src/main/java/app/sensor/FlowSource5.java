/*
 * Contract for a component that exposes its state as a StateFlow.
 */
package app.sensor;

public interface FlowSource5
{
    kotlinx.coroutines.flow.StateFlow flow();
}
