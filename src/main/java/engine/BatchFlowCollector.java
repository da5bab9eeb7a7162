package engine;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects batches of sensor data.
 */
public interface BatchFlowCollector extends FlowCollector<Object> {
}
