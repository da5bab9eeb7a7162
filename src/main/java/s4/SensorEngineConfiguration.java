package s4;

import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode;
import engine.ReplaySource;
import engine.SensorEngineMode;

/**
 * The public configuration of the sensor engine: the upload server's base URL, whether data is
 * recorded or played back, the engine mode, and the upload configuration.
 */
public final class SensorEngineConfiguration {
    public final String baseUrl;
    public final PlaybackMode playbackMode;
    public final SensorEngineMode sensorEngineMode;
    public final ReplaySource experimentalConfig;

    public SensorEngineConfiguration(String baseUrl, PlaybackMode playbackMode, SensorEngineMode sensorEngineMode, ReplaySource experimentalConfig) {
        this.baseUrl = baseUrl;
        this.playbackMode = playbackMode;
        this.sensorEngineMode = sensorEngineMode;
        this.experimentalConfig = experimentalConfig;
    }
}
