package app.sensor;

/**
 * The graph's sensor-flow collector over the session's dependencies: a second class that the graph
 * names SensorFlowCollector (the first is the collector the switched flows hand their values to).
 */
public final class SensorFlowCollector2 {
    public final Dependencies dependencies;

    public SensorFlowCollector2(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
