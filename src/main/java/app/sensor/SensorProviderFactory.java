/*
 * Turns sensor engine settings into an internal engine configuration.
 */
package app.sensor;

public interface SensorProviderFactory {
    InternalEngineConfiguration createProvider(s4.SensorEngineConfiguration settings);
}
