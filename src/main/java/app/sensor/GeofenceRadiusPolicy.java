package app.sensor;

/**
 * Sizes the wakeup geofences from the state machine's driving flag: a driving state moves away
 * fast, so its fences are larger.
 */
public final class GeofenceRadiusPolicy implements SessionFactory7 {
    @Override
    public final GeofenceConfiguration createSession(StateMachine state) {
        // Driving gives 200 and 1000 instead of 100 and 500, doubling both values.
        return new GeofenceConfiguration(state.driving ? 200f : 100f, state.driving ? 1000f : 500f, "TMO_WAKEUP_GEOFENCE", "TMO_WAKEUP_GEOFENCE_BACKUP");
    }
}
