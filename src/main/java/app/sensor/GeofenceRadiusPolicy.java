package app.sensor;

/**
 * Sizes the wakeup geofences from the state machine's largeRadius flag.
 */
public final class GeofenceRadiusPolicy implements SessionFactory7 {
    @Override
    public final GeofenceConfiguration createSession(StateMachine state) {
        // largeRadius gives 200 and 1000 instead of 100 and 500, doubling both values.
        return new GeofenceConfiguration(state.largeRadius ? 200f : 100f, state.largeRadius ? 1000f : 500f, "TMO_WAKEUP_GEOFENCE", "TMO_WAKEUP_GEOFENCE_BACKUP");
    }
}
