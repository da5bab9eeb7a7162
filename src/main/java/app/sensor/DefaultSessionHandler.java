package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// TEMP-P9: the engine's heartbeat triggerer is HeartbeatGenerator, whose stored trigger source
// comes from the state machine's SensorStateController, which only the engine's graph builds.
// Nothing in the tree takes the heartbeats it emits: no class collects its flow or calls
// HeartbeatFactory.createHeartbeat (the heartbeat coordinator behind RecordingCoordinator2's
// SensorToggle and ServiceProvider's HeartbeatManager is missing), and HeartbeatDataBuilder's
// additional info needs a LocationAccuracyStateProvider and an SdkVersionProvider that nothing
// implements. Emitted into the generator, a heartbeat would be dropped as it is here.
/**
 * The heartbeat triggerer of the engine's upload pipeline: each heartbeat asked for is logged, as
 * HeartbeatGenerator's trigger collection logs it; it has no trigger sources to collect.
 */
public final class DefaultSessionHandler implements SessionHandler {
    public DefaultSessionHandler(SdkEnvironment environment) {
    }

    @Override
    public Object collectTriggers(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object emitHeartbeat(HeartbeatReason reason, HeartbeatSink requester, Continuation<? super Unit> continuation) {
        SensorEngineLoggerHub.logDebug("HeartbeatGenerator", "Heartbeat triggered", Collections.singletonMap("reason", reason.name()), null);
        return Unit.INSTANCE;
    }
}
