package engine;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the sensor flow.
 */
public interface SensorFlowCollector extends FlowCollector<Object> {
}
