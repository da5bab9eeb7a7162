package app.sensor;

import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.CollectorEachLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CollectorEventLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CollectorFailureLambda;
import com.dratetec.mobilesdk.sensorengine.internal.CollectorFlowLambda;
import com.dratetec.mobilesdk.sensorengine.internal.ListenerRegistrationException;
import com.dratetec.mobilesdk.sensorengine.internal.SensorUnavailableException;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

import java.util.HashMap;

import kotlin.Pair;

public abstract class BaseSensorCollector extends SensorCollector {

    public abstract BaseData createData(DataConverter config, SensorEvent event);

    public abstract DataConverter getConfig();

    public abstract int getSamplingRate();

    public abstract DataStreamSource getProcessor();

    public abstract TimeProvider3 getFilter();

    /**
     * Exposes the superclass flow so the static helper below can reach it, because getFlow is
     * overridden in this class.
     */
    private kotlinx.coroutines.flow.Flow superFlow() {
        return super.getFlow();
    }

    public static final kotlinx.coroutines.flow.Flow defaultFlowOf(BaseSensorCollector collector) {
        return collector.superFlow();
    }

    public static final void reportError(BaseSensorCollector collector, Throwable error) {
        Pair[] pairs = new Pair[1];
        String simpleName = collector.getClass().getSimpleName();
        pairs[0] = new Pair("collector", simpleName);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(pairs);
        // A missing sensor is logged at info level with a reason. A listener registration that
        // returned false is logged as an error with the same "Collector unsupported" message and
        // its own reason. Anything else is logged as an error with "Collector failure" and no
        // reason.
        boolean isHardwareMissing = error instanceof SensorUnavailableException;
        String message = "Collector unsupported";
        if (isHardwareMissing) {
            map.put("reason", "Hardware Sensor is null");
            SensorEngineLoggerHub.INSTANCE.logInfo(
                collector.getClass().getSimpleName(), "Collector unsupported", map, error);
        } else {
            SensorEngineLoggerHub hub;
            String collectorName;
            if (error instanceof ListenerRegistrationException) {
                map.put("reason", "Register listener returned false");
                hub = SensorEngineLoggerHub.INSTANCE;
                collectorName = collector.getClass().getSimpleName();
            } else {
                hub = SensorEngineLoggerHub.INSTANCE;
                collectorName = collector.getClass().getSimpleName();
                message = "Collector failure";
            }
            hub.logError(collectorName, message, map, error);
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow collect(CollectorRequest request) {
        // Throws ClassCastException if the request is not a SensorConfiguration.
        SensorConfiguration config = (SensorConfiguration) request;
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.filterNotNull(
            getProcessor().streamData(getSamplingRate(), config, new CollectorEventLambda(this)));
        CollectorEachLambda collectBlock = new CollectorEachLambda(this, null);
        kotlinx.coroutines.flow.Flow guarded = kotlinx.coroutines.flow.FlowKt.onStart(flow, collectBlock);
        CollectorFailureLambda failureHandler = new CollectorFailureLambda(this, null);
        return new kotlinx.coroutines.flow.r_2(guarded, failureHandler);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        CollectorFlowLambda block = new CollectorFlowLambda(this, null);
        // Builds a cold flow: the block runs again for each collector of the returned flow.
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }
}
