/*
 * Turns an activity recognition request into a flow. The request's rate in hertz becomes a timeout
 * in milliseconds for the recognition client's observeTimeout, and the resulting flow is wrapped
 * in a SwitchedFlow tied to this collector.
 */
package app.sensor;

import kotlinx.coroutines.flow.Flow;

public final class ActivityRecognitionSource2 extends SensorCollector {
    public final SensorFlowSource recognitionClient;
    public final ActivityTypeMapper userActivityConverter;

    public ActivityRecognitionSource2(SensorFlowSource recognitionClient, ActivityTypeMapper userActivityConverter) {
        super();
        Intrinsics.checkNotNullParameter(recognitionClient, "recognitionClient");
        Intrinsics.checkNotNullParameter(userActivityConverter, "userActivityConverter");
        this.recognitionClient = recognitionClient;
        this.userActivityConverter = userActivityConverter;
    }

    @Override
    public final Flow collect(CollectorRequest request) {
        // The cast throws ClassCastException if any other request type is passed in.
        double hertz = ((ActivityRecognitionConfig) request).getHertz();
        // The values -1 and 0 pass through unchanged; any other rate becomes a floored period,
        // e.g. 3 Hz gives 1/3*1000 = 333.3, so 333 ms.
        long waitForTimeoutMillis = hertz == -1.0 ? -1L : hertz == 0.0 ? 0L : (long) Math.floor(1.0d / hertz * 1000);
        Flow observeTimeout = this.recognitionClient.observeTimeout(waitForTimeoutMillis);
        return new SwitchedFlow(observeTimeout, this, 3);
    }
}
