/*
 * Builds the internal engine configuration from the given sensor engine configuration. It rejects
 * a null input, then copies the base URL, playback mode, engine mode and experimental settings in
 * that order.
 */
package app.sensor;

public final class SensorEngineFactory implements SensorProviderFactory {
    @Override
    public final InternalEngineConfiguration createProvider(s4.SensorEngineConfiguration sensorEngineConfiguration) {
        NullChecks.checkNotNullParameter(sensorEngineConfiguration, "sensorEngineConfiguration");
        return new InternalEngineConfiguration(
                sensorEngineConfiguration.baseUrl,
                sensorEngineConfiguration.playbackMode,
                sensorEngineConfiguration.sensorEngineMode,
                sensorEngineConfiguration.experimentalConfig);
    }
}
