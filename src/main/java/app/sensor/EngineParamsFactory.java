/*
 * Derives recording settings from the engine mode and the config map. It takes the detector from
 * the map, decides whether Java sensor collection and the filter engine are enabled, maps the
 * detector to a record mode, and reads the accelerometer sampling rate.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FilterEngineDetector;
import com.dratetec.mobilesdk.sensorengine.internal.SensorRecordMode;

import java.util.Map;

import engine.ExternalDetectorMode;
import engine.SdkDetectorMode;
import kotlin.NoWhenBranchMatchedException;

/**
 * Builds a [RecordingConfiguration] from the [InternalEngineConfiguration] and the effective config map.
 */
public final class EngineParamsFactory {
    public static RecordingConfiguration buildEngineParams(
        InternalEngineConfiguration internalEngineConfiguration,
        Map effectiveConfig,
        boolean isServiceRunning,
        boolean singleSensorDetectorConfigured
    ) {
        Checks.checkNotNullParameter(internalEngineConfiguration, "internalEngineConfiguration");
        Checks.checkNotNullParameter(effectiveConfig, "effectiveConfig");

        FilterEngineDetector detector = Checks.filterEngineDetector(effectiveConfig);

        ExternalDetectorMode sensorEngineMode = internalEngineConfiguration.sensorEngineMode;
        boolean isSdkMode = sensorEngineMode instanceof SdkDetectorMode;
        // Java collection is permitted only in SDK mode or with the filter-engine detector; the
        // config flag alone cannot turn it on.
        boolean javaCollectionAllowed = isSdkMode || Checks.isFilterEngineDetector(detector);

        // This equals (isSdkMode or filter-engine detector) and isServiceRunning, so the filter
        // engine is never enabled while the service is not running.
        boolean isFilterEngineEnabled =
            (isSdkMode && isServiceRunning) ||
                (Checks.isFilterEngineDetector(detector) && isServiceRunning);

        // Collection is on only when the converted flag is non-null, true and allowed; a null
        // result leaves it off.
        Boolean javaSensorCollection = Checks.toBooleanOrNull(effectiveConfig.get("exp_java_sensor_collection"));
        boolean enableJavaSensorCollection = javaSensorCollection != null
            && javaSensorCollection
            && javaCollectionAllowed;

        Checks.checkNotNullParameter(detector, "<this>");
        int ordinal = detector.ordinal();
        SensorRecordMode sensorRecordMode;
        // Ordinal 0 maps to EventData and ordinal 1 to Tick. Any further detector constant throws
        // NoWhenBranchMatchedException, so adding a constant to FilterEngineDetector needs a new
        // branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            sensorRecordMode = SensorRecordMode.Tick;
        } else {
            sensorRecordMode = SensorRecordMode.EventData;
        }

        if (isSdkMode) {
            SdkDetectorMode sdkMode = (SdkDetectorMode) sensorEngineMode;
        }

        Integer sampleRateInt = Checks.toIntegerOrNull(effectiveConfig.get("accelerometer_sampling_rate"));
        // A null conversion result becomes -1; for example, a stored rate of 50 passes through as
        // 50.
        int rate = sampleRateInt != null ? sampleRateInt.intValue() : -1;

        return new RecordingConfiguration(
            detector,
            enableJavaSensorCollection,
            isFilterEngineEnabled,
            sensorRecordMode,
            singleSensorDetectorConfigured,
            rate
        );
    }
}
