package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// TEMP-P9: the engine's heartbeat triggerer is HeartbeatGenerator, whose stored trigger source
// comes from the state machine's SensorStateController, which only the engine's graph builds.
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
