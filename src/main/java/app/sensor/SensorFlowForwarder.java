/*
 * Collector step that passes each item through unchanged. Only SentToSensorFlow items are also
 * sent to the sink, and the current state plays no part in the choice.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SentToSensorFlow;

/**
 * Collector that forwards {@link SentToSensorFlow} data to the sensor flow data sink.
 */
public final class SensorFlowForwarder extends BaseCollector {
    public final SensorSink sensorFlowDataSink;

    public SensorFlowForwarder(kotlinx.coroutines.CoroutineScope coroutineScope, SensorSink sensorFlowDataSink) {
        super(coroutineScope);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(sensorFlowDataSink, "sensorFlowDataSink");
        this.sensorFlowDataSink = sensorFlowDataSink;
    }

    @Override
    public Object processData(SensorState currentState, BaseData data, Continuation continuation) {
        if (data instanceof SentToSensorFlow) {
            // send takes no Continuation, so it is a plain call made on the collector's coroutine.
            sensorFlowDataSink.send((SentToSensorFlow) data);
        }
        // Returns the same data whether or not it was sent, so the steps after this one still see
        // every item.
        return data;
    }
}
