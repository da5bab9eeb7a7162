/*
 * Each command takes a Continuation and returns Object, the shape a Kotlin suspend function has
 * when seen from Java; the two flow getters are plain calls.
 */
package sdk;

import api.EngineEvent;
import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineConfiguration;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The engine's state and events, and the commands that change what it collects.
 */
public interface SensorEngineApi {
    /**
     * Raw Flow, so the element type is not stated here.
     */
    Flow getStateFlow();

    Flow getEventFlow();

    Object setCollecting(boolean collecting, Continuation continuation);

    Object setPaused(boolean paused, Continuation continuation);

    Object refreshSensors(Continuation continuation);

    Object applyConfiguration(EngineConfiguration configuration, Continuation continuation);

    Object handleEvent(EngineEvent event, Continuation continuation);
}
