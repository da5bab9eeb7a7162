/*
 * Checks EngineParamsFactory.buildEngineParams, which turns the engine configuration, an SDK
 * configuration map and two flags into a RecordingConfiguration. One test sets the unified
 * pipeline with a sampling rate and reads back each derived field. The other leaves the pipeline
 * key out and checks the defaults that follow.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector;
import com.dratetec.mobilesdk.sensorengine.internal.SensorRecordMode;
import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode;

import engine.ReplaySource;
import engine.StandardSensorEngineMode;

import java.util.Map;

import org.junit.Test;

/** The recording parameters the engine takes from the SDK configuration and the service state. */
public class EngineParamsRulesTest {
    /**
     * A standard-mode engine configuration with no playback, shared unchanged by both tests.
     */
    private final InternalEngineConfiguration standard =
            new InternalEngineConfiguration("https://upload.local", PlaybackMode.NONE, StandardSensorEngineMode.INSTANCE, new ReplaySource(0));

    @Test
    public void theUnifiedPipelineWritesTicksThroughTheFilterEngineWhileTheServiceRuns() {
        Map<String, Object> config = Map.of("pipeline_config", "unified", "exp_java_sensor_collection", true, "accelerometer_sampling_rate", 50);
        RecordingConfiguration running = EngineParamsFactory.buildEngineParams(standard, config, true, false);
        assertEquals(FilterEngineDetector.UNIFIED, running.pipelineConfig);
        assertEquals(SensorRecordMode.Tick, running.externalDiagnosticTarget);
        assertTrue(running.javaSideFeSensorCollection);
        assertTrue(running.useSensorFlow);
        assertEquals(50, running.accelerometerSamplingRate);

        // The map is the same, but the third argument is false, meaning the service is not
        // running. The sensor flow then stays off even on the unified pipeline.
        assertFalse(EngineParamsFactory.buildEngineParams(standard, config, false, false).useSensorFlow);
    }

    @Test
    public void theDefaultPipelineRecordsEventDataWithoutTheFilterEngine() {
        // Java-side collection is requested, but the pipeline key is absent, so the default
        // pipeline B applies and collection stays off. With no sampling rate in the map, the rate
        // is -1.
        RecordingConfiguration params = EngineParamsFactory.buildEngineParams(standard, Map.of("exp_java_sensor_collection", true), true, false);
        assertEquals(FilterEngineDetector.B, params.pipelineConfig);
        assertEquals(SensorRecordMode.EventData, params.externalDiagnosticTarget);
        assertFalse(params.javaSideFeSensorCollection);
        assertFalse(params.useSensorFlow);
        assertEquals(-1, params.accelerometerSamplingRate);
    }
}
