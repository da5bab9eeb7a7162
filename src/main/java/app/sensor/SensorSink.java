package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SentToSensorFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Queue of records bound for the sensor flow: push queues one, sendPending hands the queue on.
 */
public interface SensorSink {
    void push(SentToSensorFlow data);

    Object sendPending(Continuation<? super Unit> continuation);

    default void send(SentToSensorFlow data) {
        push(data);
    }
}
