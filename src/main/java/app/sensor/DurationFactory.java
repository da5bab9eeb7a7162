package app.sensor;

import dagger.internal.Factory;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** R8's bucket under the name the files use: kotlin.time's toDuration and the hash steps of the data classes' hashCode(). */
public final class DurationFactory {
    private DurationFactory() {
    }

    /** value.toDuration(unit) */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** value.toDuration(unit) */
    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** value.toDuration(unit) */
    public static long of(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int combineHash(int hash, Object value) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int hashWithBoolean(int hash, boolean value) {
        return (hash + Boolean.hashCode(value)) * 31;
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int combine(int hash, Object value) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** The build and API level of the device the engine runs on. */
    public static final Factory<BuildInfo> buildMasterFactory = DeviceBuildInfo::new;

    /**
     * The recording's geofencing-event converter, over the recorded-location codec (the session
     * factories' code 0 and 2).
     */
    public static final Factory<GeofencingEventMapper> defaultFactory =
            () -> new RecordedGeofencingEventConverter((RecordedLocationCodec) primary.PrimarySources.factory.get());

    /** The location event source's buffer (LocationProvider2's tenth part): nine entries. */
    public static final javax.inject.Provider componentFactory = SharedFactories.sizedBufferFactory;

    /** The state's collector requests with the recording configuration applied. */
    public static Set withRecordingConfiguration(Set requests, RecordingConfiguration configuration) {
        return RequestConfigurator.applyConfiguration(requests, configuration);
    }

    public static Set applyCurrentConfig(Set requests, RecordingConfiguration configuration) {
        return withRecordingConfiguration(requests, configuration);
    }

    public static Set addConfiguredRequests(Set requests, RecordingConfiguration configuration) {
        return withRecordingConfiguration(requests, configuration);
    }

    /**
     * The state's collector requests, in their order, with those the SDK configuration turns on:
     * the audio-mode infractions (AudioModeConfiguration) where `b_audio_mode_infraction_enabled`
     * is on, in the states that take infractions (all but the NoLo states, which pass false).
     */
    public static Set withSdkConfiguration(Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        Objects.requireNonNull(sdkConfiguration, "sdkConfiguration");
        Set result = new LinkedHashSet(requests);
        if (infractions && Boolean.TRUE.equals(configmap.ConfigMaps.getBoolean((java.util.Map) sdkConfiguration.observe().getValue(), "b_audio_mode_infraction_enabled"))) {
            result.add(new AudioModeConfiguration());
        }
        return result;
    }

    public static Set withSdkConfiguration(Set requests, ConfigFlowSource sdkConfiguration) {
        return withSdkConfiguration(requests, sdkConfiguration, true);
    }

    public static Set applySdkConfiguration(Set requests, ConfigFlowSource sdkConfiguration) {
        return withSdkConfiguration(requests, sdkConfiguration, true);
    }
}
