package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PlantingState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The wake-up geofence planter: hands the locations on downstream and asks for a new geofence by
 * setting the planting state.
 */
public final class PlantingOwner implements DataFeed {
    public final FlowCollector downstream;
    public final MutableStateFlow plantingStateFlow = StateFlowKt.MutableStateFlow(PlantingState.Planting);

    public PlantingOwner(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public MutableStateFlow updates() {
        return plantingStateFlow;
    }
}
