/*
 * Returns a cold flow whose body is a new ticker lambda, so each collection runs it from the
 * start.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.TickerFlowLambda;

import kotlinx.coroutines.flow.Flow;

public final class TickerFlowProvider implements FlowSource3 {
    @Override
    public Flow observe(long tickIntervalMillis) {
        TickerFlowLambda tickCollect = new TickerFlowLambda(2, null);

        return kotlinx.coroutines.flow.FlowKt.flow(tickCollect);
    }
}
