/*
 * Flow collector with two roles, picked by kind. Kind 0 forwards each GPS location to the owner's
 * downstream collector. Any other kind treats each emitted string as a replant trigger: it logs a
 * debug entry and sets the owner's planting state to Planting. Both roles write into the same
 * PlantingOwner, so its state flow and its downstream reflect whichever collectors are attached.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.PlantingState;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlantingStateCollector implements FlowCollector {
    public final int kind;
    public final PlantingOwner owner;

    public PlantingStateCollector(PlantingOwner plantingOwner, int i) {
        this.kind = i;
        this.owner = plantingOwner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        PlantingOwner plantingOwner = this.owner;
        switch (i) {
            case 0:
                GpsLocation gpsLocation = (GpsLocation) obj;
                Object emit = plantingOwner.downstream.emit(gpsLocation, continuation);
                // The suspension marker is passed through so the downstream can suspend; a
                // finished emit becomes Unit.
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? emit
                        : kotlin.Unit.INSTANCE;
            default:
                // The string's content is not used; only its arrival counts. Repeated triggers set
                // an equal value again, which a MutableStateFlow does not emit a second time.
                String str = (String) obj;
                plantingOwner.getClass();
                SensorEngineLoggerHub sensorEngineLoggerHub = SensorEngineLoggerHub.INSTANCE;
                Map map = kotlin.collections.MapsKt.emptyMap();
                sensorEngineLoggerHub.logDebug(PlantingOwner.class.getSimpleName(), "triggerReplant", map, null);
                plantingOwner.plantingStateFlow.setValue(PlantingState.Planting);
                return kotlin.Unit.INSTANCE;
        }
    }
}
