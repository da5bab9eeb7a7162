/*
 * Holds data bound for the sensor-flow wrapper in a pending channel and sends it on later. push
 * returns without suspending once it has passed the item and channel to helper calls. sendPending
 * suspends the caller while PendingDrainBlock runs on the sensor-flow dispatcher; the block is
 * given this sink.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PendingDrainBlock;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SentToSensorFlow;

import dispatch.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

public final class SensorFlowSink implements SensorSink {

    public final SensorDataSink sensorFlowWrapper;
    public final DispatcherProvider2 dispatcherProvider;
    /**
     * Built with 60000 and BufferOverflow.DROP_OLDEST. That policy discards the oldest buffered
     * item when the buffer is full instead of suspending the sender.
     */
    public final kotlinx.coroutines.channels.Channel pending;

    @Override
    public void push(SentToSensorFlow data) {
        RuntimeChecks.checkParameterNotNull(data, "data");
        kotlinx.coroutines.channels.Channel channel = this.pending;
        String tag = "SensorFlowSink.push";
        com.bumptech.glide.c_2.r(tag, kotlinx.coroutines.channels.l_2.o(channel, data));
    }

    @Override
    public Object sendPending(kotlin.coroutines.Continuation $completion) {
        Object result = Coroutines.runOn(
                this.dispatcherProvider.sensorFlowDispatcher(), new PendingDrainBlock(this, null), $completion);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result means
        // the drain has finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public SensorFlowSink(SensorDataSink sensorFlowWrapper, DispatcherProvider2 dispatcherProvider) {
        super();
        RuntimeChecks.checkParameterNotNull(sensorFlowWrapper, "sensorFlowWrapper");
        RuntimeChecks.checkParameterNotNull(dispatcherProvider, "dispatcherProvider");
        this.sensorFlowWrapper = sensorFlowWrapper;
        this.dispatcherProvider = dispatcherProvider;
        this.pending = RuntimeChecks.createChannel(
                60000,
                BufferOverflow.DROP_OLDEST,
                null,
                4);
    }
}
