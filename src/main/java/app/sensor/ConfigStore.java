/*
 * Keeps the latest recording configuration delivered as an event and hands it to readers. Until an
 * event arrives, reads get a fixed default and each such read writes an info log entry.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.BufferMode;
import com.dratetec.mobilesdk.sensorengine.internal.PipelineConfig;

import java.util.Map;

public final class ConfigStore implements EventListener, ConfigProvider3 {
    /**
     * Returned by reads made before any event: Buffer mode, all three flags false and a final
     * value of -1.
     */
    public static final RecordingConfiguration DEFAULT_CONFIG = new RecordingConfiguration(PipelineConfig.DEFAULT, false, false, BufferMode.Buffer, false, -1);
    public RecordingConfiguration config;

    @Override
    public final void onEvent(RecordingConfiguration event) {
        // Each event replaces the previous one. A null event sends later reads back to the default
        // path, with its log entry.
        this.config = event;
    }

    @Override
    public final RecordingConfiguration getConfig() {
        RecordingConfiguration configuration = this.config;
        if (configuration != null) {
            return configuration;
        }
        SensorEngineLoggerHub sensorEngineLoggerHub = SensorEngineLoggerHub.INSTANCE;
        Map map = kotlin.collections.MapsKt.emptyMap();
        sensorEngineLoggerHub.logInfo(ConfigStore.class.getSimpleName(), "Unexpected config read" , map, null);
        return ConfigStore.DEFAULT_CONFIG;
    }
}
