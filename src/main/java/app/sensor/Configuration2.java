package app.sensor;

/**
 * Collector request for a collector with settings of its own (battery, sensor rates).
 */
public abstract class Configuration2 extends CollectorRequest {
}
