package app.sensor;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One collector of the sensor engine: for each request of its kind it returns the flow of records
 * to store. getFlow is the collector's own event stream, apart from any request; it is empty
 * unless the collector has one.
 */
public abstract class SensorCollector {
    public abstract Flow collect(CollectorRequest request);

    public Flow getFlow() {
        return FlowKt.emptyFlow();
    }

    /**
     * Logs a failed collection under the collector's name. The sensor collectors tell a missing
     * sensor apart from other failures; any other collector logs an error.
     */
    public static void reportError(SensorCollector collector, Throwable error) {
        if (collector instanceof BaseSensorCollector) {
            BaseSensorCollector.reportError((BaseSensorCollector) collector, error);
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("collector", collector.getClass().getSimpleName());
        SensorEngineLoggerHub.INSTANCE.logError(collector.getClass().getSimpleName(), "Collector failure", data, error);
    }
}
