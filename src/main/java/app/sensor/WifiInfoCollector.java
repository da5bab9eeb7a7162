/*
 * Produces the Wi-Fi flow for a WifiCollectorRequest, driven by the recording state registered
 * under "WifiInfoTupleCollector". Repeated states are filtered out, and each change restarts the
 * Wi-Fi transform. The result is wrapped in TransformedFlow together with this collector.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.RecordingStateSelector;
import com.dratetec.mobilesdk.sensorengine.internal.WifiInfoTupleTransform;

import kotlin.jvm.internal.Intrinsics;

public final class WifiInfoCollector extends SensorCollector {
    public final WifiStateReader wifiTupleUtil;
    public final TimeProvider2 filterEngineTimeProvider;
    public final ConfigRepository recordingManager;

    public WifiInfoCollector(WifiStateReader wifiStateReader, TimeProvider2 filterEngineTimeProvider, ConfigRepository recordingManager) {
        Intrinsics.checkNotNullParameter(wifiStateReader, "wifiTupleUtil");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        this.wifiTupleUtil = wifiStateReader;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.recordingManager = recordingManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow collect(CollectorRequest request) {
        // Any CollectorRequest that is not a WifiCollectorRequest makes this cast throw
        // ClassCastException.
        WifiCollectorRequest wifiRequest = (WifiCollectorRequest) request;
        // distinctUntilChangedBy drops consecutive states whose RecordingStateSelector key
        // repeats. transformLatest then cancels the running WifiInfoTupleTransform block whenever
        // a new distinct state arrives, so only the latest state drives emission.
        return new TransformedFlow(kotlinx.coroutines.flow.FlowKt.transformLatest(new androidx.datastore.core.m_2(kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(this.recordingManager.get("WifiInfoTupleCollector"), RecordingStateSelector.INSTANCE), 8), new WifiInfoTupleTransform(wifiRequest, null)), this, 10);
    }
}
