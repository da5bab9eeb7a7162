/*
 * Immutable set of recording settings: the pipeline configuration, sensor-collection flags, the
 * diagnostic target and the accelerometer sampling rate. Each instance also draws a random
 * recordingId at construction, so two configurations with equal settings compare equal yet carry
 * different ids. The constructor fixes externalDetector and isAaos to false, so isPrimary returns
 * true for every instance built here.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticTarget;
import com.dratetec.mobilesdk.sensorengine.internal.PipelineConfig;

public final class RecordingConfiguration {
    /**
     * One EngineParamsFactory shared by all configurations, created when the class loads.
     */
    public static final EngineParamsFactory paramsFactory = new EngineParamsFactory();
    public final PipelineConfig pipelineConfig;
    public final boolean javaSideFeSensorCollection;
    public final boolean externalDetector;
    public final boolean useSensorFlow;
    public final DiagnosticTarget externalDiagnosticTarget;
    public final boolean isAaos;
    public final boolean highSamplingRateAvailable;
    public final int accelerometerSamplingRate;
    /**
     * The recording that this configuration starts, which the engine's pipeline registers while it
     * runs. An id and the metadata below are no setting, so equals, hashCode and toString leave them
     * out.
     */
    public final String recordingId = java.util.UUID.randomUUID().toString();
    /**
     * Where the configuration came from, its version and what triggered the recording: nothing
     * that builds a configuration names them, so the constructor sets all three to null.
     */
    public final String recordingMetadataId = null;
    public final Integer recordingMetadataVersion = null;
    public final String recordingTriggerMetadata = null;

    public RecordingConfiguration(PipelineConfig pipelineConfig_, boolean javaSideFeSensorCollection_, boolean useSensorFlow_, DiagnosticTarget externalDiagnosticTarget_, boolean highSamplingRateAvailable_, int accelerometerSamplingRate_) {
        // Only the two object parameters are checked; the flags and the sampling rate are stored
        // as given, with no range check on the rate.
        Checks.checkParameter(pipelineConfig_, "pipelineConfig");
        Checks.checkParameter(externalDiagnosticTarget_, "externalDiagnosticTarget");
        this.pipelineConfig = pipelineConfig_;
        this.javaSideFeSensorCollection = javaSideFeSensorCollection_;
        // externalDetector and isAaos take no constructor argument, yet they still count in
        // equals, hashCode and toString like the other settings.
        this.externalDetector = false;
        this.useSensorFlow = useSensorFlow_;
        this.externalDiagnosticTarget = externalDiagnosticTarget_;
        this.isAaos = false;
        this.highSamplingRateAvailable = highSamplingRateAvailable_;
        this.accelerometerSamplingRate = accelerometerSamplingRate_;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingConfiguration)) {
            return false;
        }
        RecordingConfiguration recordingConfiguration_ = (RecordingConfiguration) other;
        // The eight settings are compared and nothing else; pipelineConfig and
        // externalDiagnosticTarget are compared with !=, by identity rather than through equals.
        if (this.pipelineConfig != recordingConfiguration_.pipelineConfig || this.javaSideFeSensorCollection != recordingConfiguration_.javaSideFeSensorCollection || this.externalDetector != recordingConfiguration_.externalDetector || this.useSensorFlow != recordingConfiguration_.useSensorFlow || this.externalDiagnosticTarget != recordingConfiguration_.externalDiagnosticTarget || this.isAaos != recordingConfiguration_.isAaos || this.highSamplingRateAvailable != recordingConfiguration_.highSamplingRateAvailable || this.accelerometerSamplingRate != recordingConfiguration_.accelerometerSamplingRate) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the settings in declaration order: pipelineConfig's hash times 31, then
        // javaSideFeSensorCollection, externalDetector and useSensorFlow through hashWithBoolean,
        // plus externalDiagnosticTarget's hash, times 31, then isAaos and
        // highSamplingRateAvailable, and finally the sampling rate's hash added on, so
        // configurations equal by equals hash alike.
        return Integer.hashCode(this.accelerometerSamplingRate) + DurationFactory.hashWithBoolean(DurationFactory.hashWithBoolean((this.externalDiagnosticTarget.hashCode() + DurationFactory.hashWithBoolean(DurationFactory.hashWithBoolean(DurationFactory.hashWithBoolean(this.pipelineConfig.hashCode() * 31, this.javaSideFeSensorCollection), this.externalDetector), this.useSensorFlow)) * 31, this.isAaos), this.highSamplingRateAvailable);
    }

    /** The engine detects drives itself unless an external detector does it for the engine. */
    public final boolean isPrimary() {
        return !this.externalDetector;
    }

    public final String toString() {
        // Lists the same eight settings as equals, in declaration order.
        StringBuilder builder = new StringBuilder("RecordingConfiguration(pipelineConfig=");
        builder.append(this.pipelineConfig);
        builder.append(", javaSideFeSensorCollection=");
        builder.append(this.javaSideFeSensorCollection);
        builder.append(", externalDetector=");
        builder.append(this.externalDetector);
        builder.append(", useSensorFlow=");
        builder.append(this.useSensorFlow);
        builder.append(", externalDiagnosticTarget=");
        builder.append(this.externalDiagnosticTarget);
        builder.append(", isAaos=");
        builder.append(this.isAaos);
        builder.append(", highSamplingRateAvailable=");
        builder.append(this.highSamplingRateAvailable);
        builder.append(", accelerometerSamplingRate=");
        return util.HashHelper.finishWith(builder, this.accelerometerSamplingRate, ')');
    }
}
