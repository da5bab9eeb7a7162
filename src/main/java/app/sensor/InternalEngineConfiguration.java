/*
 * Holds the engine settings as a value object: the base URL, two flags, the playback mode, the
 * engine mode and the upload source. It also carries a state flow that is kept outside equality.
 * Instances compare and hash on the settings alone.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengineinterface.internal.PlaybackMode;

import engine.ReplaySource;
import engine.SensorEngineMode;
import engine.StandardSensorEngineMode;

public final class InternalEngineConfiguration {
    public final String baseUrl;
    public final boolean etEnabled;
    public final boolean enableExperimentalSemlAlgorithms;
    public final PlaybackMode playbackMode;
    public final SensorEngineMode sensorEngineMode;
    public final ReplaySource sensorEngineUploadConfiguration;
    /**
     * What a run of the engine's pipeline reads when it starts; null until whoever builds the
     * engine's pipeline sets it. Not a setting, so equals, hashCode and toString leave it out.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<EngineRunConfiguration> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public InternalEngineConfiguration(String baseUrl, PlaybackMode playbackMode, SensorEngineMode sensorEngineMode, ReplaySource sensorEngineUploadConfiguration) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(playbackMode, "playbackMode");
        Intrinsics.checkNotNullParameter(sensorEngineMode, "sensorEngineMode");
        Intrinsics.checkNotNullParameter(sensorEngineUploadConfiguration, "sensorEngineUploadConfiguration");
        this.baseUrl = baseUrl;
        // This constructor always sets both flags to false. equals, hashCode and toString still
        // include them.
        this.etEnabled = false;
        this.enableExperimentalSemlAlgorithms = false;
        this.playbackMode = playbackMode;
        this.sensorEngineMode = sensorEngineMode;
        this.sensorEngineUploadConfiguration = sensorEngineUploadConfiguration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalEngineConfiguration)) {
            return false;
        }
        InternalEngineConfiguration that = (InternalEngineConfiguration) other;
        if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl) || this.etEnabled != that.etEnabled || this.enableExperimentalSemlAlgorithms != that.enableExperimentalSemlAlgorithms) {
            return false;
        }
        // Playback modes are compared by reference with ==, while the other fields go through
        // areEqual.
        if (this.playbackMode == that.playbackMode) {
            return Intrinsics.areEqual(this.sensorEngineMode, that.sensorEngineMode) && Intrinsics.areEqual(this.sensorEngineUploadConfiguration, that.sensorEngineUploadConfiguration);
        }
        return false;
    }

    public final int hashCode() {
        // baseUrl's hash is multiplied by 31, and then each flag is folded in through
        // DurationFactory.combineHash. The running value is multiplied by 31 again before each
        // later field is added.
        int hash = DurationFactory.combineHash(DurationFactory.combineHash(this.baseUrl.hashCode() * 31, this.etEnabled), this.enableExperimentalSemlAlgorithms);
        int result = (this.playbackMode.hashCode() + hash) * 31;
        // The engine mode is expected to be the standard mode, whose only flag is always false
        ((StandardSensorEngineMode) this.sensorEngineMode).getClass();
        // Adds the constant 1237, which is Boolean.hashCode(false), before the last multiplication
        // by 31.
        result = (Boolean.hashCode(false) + result) * 31;
        // Only the upload source's uploadSetting enters the hash, even though equals compares the
        // whole object.
        return Integer.hashCode(this.sensorEngineUploadConfiguration.uploadSetting) + result;
    }

    public final String toString() {
        return "InternalEngineConfiguration(baseUrl=" + this.baseUrl + ", etEnabled=" + this.etEnabled + ", enableExperimentalSemlAlgorithms=" + this.enableExperimentalSemlAlgorithms + ", playbackMode=" + this.playbackMode + ", sensorEngineMode=" + this.sensorEngineMode + ", sensorEngineUploadConfiguration=" + this.sensorEngineUploadConfiguration + ')';
    }
}
