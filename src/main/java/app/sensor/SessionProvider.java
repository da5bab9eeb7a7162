package app.sensor;

/**
 * Supplies the session as a SensorDataSink for callers to write into.
 */
public interface SessionProvider {
    SensorDataSink getSession();
}
