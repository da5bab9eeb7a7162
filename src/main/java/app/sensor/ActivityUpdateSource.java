/*
 * Turns a collector request into an activity-update flow. passiveOnly picks the interval for the
 * recognition client, and the client's flow is wrapped in a SwitchedFlow together with this
 * source.
 */
package app.sensor;

public final class ActivityUpdateSource extends SensorCollector {
    public final SensorFlowSource recognitionClient;
    public final SensorStatus batteryInfo;

    public ActivityUpdateSource(SensorFlowSource recognitionClient, SensorStatus batteryInfo) {
        this.recognitionClient = recognitionClient;
        this.batteryInfo = batteryInfo;
    }

    @Override public kotlinx.coroutines.flow.Flow collect(CollectorRequest config) {
        // The cast needs an ActivityRecognitionConfig; any other request throws
        // ClassCastException. Passive gives an interval of Long.MAX_VALUE, active gives 0.
        long requestedInterval = ((ActivityRecognitionConfig) config).passiveOnly ? Long.MAX_VALUE : 0L;
        kotlinx.coroutines.flow.Flow flow = recognitionClient.observeDelay(requestedInterval);
        return new SwitchedFlow(flow, this, 20);
    }
}
