/*
 * Builds the ConfigTuple snapshot that describes the device and SDK set-up at one filter-engine
 * time. getConfigTuple reads that time once and uses it both as the tuple's timestamp and as the
 * instant for the UTC offset lookup. It then gathers a config map, the client id, the offset as
 * text, the app version name, and a DeviceTuple of build facts and a services version. From the
 * current config it adds the engine variant name and two feature flags. Each call reads all
 * collaborators afresh, so no state is kept between calls.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.EngineVariant;
import com.dratetec.mobilesdk.sensorengine.internal.MapEntryCopier;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.ConfigTuple;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.DeviceTuple;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.MapBuilder;

import timing.FilterEngineTimes;

public final class DeviceConfigTupleProvider implements ConfigTupleProvider {
    /**
     * Sixty, the divisor that splits the offset's total minutes into its minute part.
     */
    public static final long MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1L);
    public final BuildInfo buildMaster;
    public final ConfigProvider3 currentConfigProvider;
    public final FilterEngineTimeProvider filterEngineTimeProvider;
    public final ConfigFlowSource sdkConfiguration;
    public final SdkSettingsSource sessionProvider;
    public final TimeProvider timeProvider;
    public final VersionInfo versionInfo;
    public final VersionProvider playServicesInfo;

    public DeviceConfigTupleProvider(TimeProvider timeProvider, FilterEngineTimeProvider filterEngineTimeProvider, VersionInfo versionInfo, VersionProvider playServicesInfo, BuildInfo buildMaster, ConfigProvider3 currentConfigProvider, SdkSettingsSource sessionProvider, ConfigFlowSource sdkConfiguration) {
        NullChecks.checkNotNullParameter(timeProvider, "timeProvider");
        NullChecks.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        NullChecks.checkNotNullParameter(versionInfo, "versionInfo");
        NullChecks.checkNotNullParameter(playServicesInfo, "playServicesInfo");
        NullChecks.checkNotNullParameter(buildMaster, "buildMaster");
        NullChecks.checkNotNullParameter(currentConfigProvider, "currentConfigProvider");
        NullChecks.checkNotNullParameter(sessionProvider, "sessionProvider");
        NullChecks.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.versionInfo = versionInfo;
        this.playServicesInfo = playServicesInfo;
        this.buildMaster = buildMaster;
        this.currentConfigProvider = currentConfigProvider;
        this.sessionProvider = sessionProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override // app.sensor.ConfigTupleProvider
    public final ConfigTuple getConfigTuple() {
        // Read once, so the timestamp stored in the tuple and the offset lookup refer to the same
        // instant.
        long filterEngineTime = FilterEngineTimes.currentTime(this.filterEngineTimeProvider);
        MapBuilder builder = new MapBuilder<>();
        // Put first, so the version key is in the builder before the SDK values are handed to the
        // same builder.
        builder.put("config_version", "1");
        // The cast assumes the configuration's current value is a Map. A null value throws
        // NullPointerException at forEach.
        Map sdkValues = (Map) this.sdkConfiguration.observe().getValue();
        // Each SDK entry reaches the MapEntryCopier around the builder through BiConsumerAdapter
        // kind 0.
        sdkValues.forEach(new BiConsumerAdapter(0, new MapEntryCopier(builder)));
        Map configMap = builder.build();
        String clientId = this.sessionProvider.getClientId();
        String str = "UNKNOWN";
        // A missing client id is sent as the literal UNKNOWN, never as null.
        if (clientId == null) {
            clientId = str;
        }
        // Example: an offset of -19,800,000 ms takes the sign -, becomes 330 minutes, then 330 /
        // 60 = 5 hours and 330 % 60 = 30 minutes, giving -05:30. A zero offset gives +00:00.
        int offsetMillis = this.timeProvider.getOffsetMillis(filterEngineTime);
        // Works on the absolute value so that hours and minutes come out non-negative. The sign is
        // restored as a prefix below.
        long offsetMinutes = TimeUnit.MILLISECONDS.toMinutes((long) Math.abs(offsetMillis));
        String str2 = offsetMillis < 0 ? "-" : "+";
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String format = String.format(Locale.US, "%02d:%02d", new Object[]{
                Long.valueOf(TimeUnit.MINUTES.toHours(offsetMinutes)),
                Long.valueOf(offsetMinutes % MINUTES_PER_HOUR)
        });
        str = str2 + format;
        String versionName = this.versionInfo.getVersionName();
        BuildInfo buildProvider = this.buildMaster;
        // The SDK version number is passed as its decimal string, and all other build facts are
        // passed as BuildInfo returns them.
        DeviceTuple deviceTuple = new DeviceTuple(buildProvider.getBrand(), buildProvider.getModel(), buildProvider.getDevice(), buildProvider.getAppId(), buildProvider.getHardware(), buildProvider.getManufacturer(), buildProvider.getOsVersion(), String.valueOf(buildProvider.getSdkVersion()), buildProvider.getOsName(), buildProvider.getVariant(), this.playServicesInfo.getVersion());
        ConfigProvider3 configProvider = this.currentConfigProvider;
        EngineVariant variant = configProvider.getConfig().pipelineConfig;
        NullChecks.checkNotNullParameter(variant, "<this>");
        // Maps the variant by ordinal: 0 gives "b" and 1 gives "unified". Any other constant
        // throws NoWhenBranchMatchedException, so a new EngineVariant constant needs a branch
        // here.
        int ordinal = variant.ordinal();
        String variantName;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            variantName = "unified";
        } else {
            variantName = "b";
        }
        // The two flags come from further getConfig() calls and are encoded as 1 for true and 0
        // for false.
        return new ConfigTuple(configMap, clientId, str, versionName, deviceTuple, filterEngineTime, variantName, configProvider.getConfig().javaSideFeSensorCollection ? 1 : 0, configProvider.getConfig().externalDetector ? 1 : 0);
    }
}
