package app.sensor;

/**
 * Supplies the session as a SensorDataSink for callers to write into.
 */
public interface SessionProvider {
    /** The display-state mapper of the recording's display spy (FlowFactory): it needs no dependency. */
    javax.inject.Provider<DisplayStateMapper2> stateMapperProvider = DisplayStateMapper::new;

    SensorDataSink getSession();

    /** Same as getSession. */
    default SensorDataSink createSensorDataSink() {
        return getSession();
    }
}
