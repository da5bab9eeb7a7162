package app.sensor;

/**
 * The engine's sensor state, held in the engine's scope.
 */
public final class SessionToken {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SensorState sensorState;

    public SessionToken(kotlinx.coroutines.CoroutineScope scope, SensorState sensorState) {
        this.scope = scope;
        this.sensorState = sensorState;
    }
}
