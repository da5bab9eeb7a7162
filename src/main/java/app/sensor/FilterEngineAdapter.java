package app.sensor;
// TEMP-P9
public final class FilterEngineAdapter implements api.SensorSource, api.FilterEngineManager {
    public FilterEngineAdapter(FilterEngineApi a, ConfigProvider3 b) {}
    public kotlinx.coroutines.flow.Flow sensorFlow() { return kotlinx.coroutines.flow.FlowKt.emptyFlow(); }
    public Object runOnDispatcher(boolean e, kotlin.coroutines.Continuation c) { return kotlin.Unit.INSTANCE; }
}
