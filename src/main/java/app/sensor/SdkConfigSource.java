package app.sensor;

/**
 * The SDK's configuration: the configuration repository and the SDK's options.
 */
public final class SdkConfigSource {
    public final ConfigRepository configRepository;
    public final s4.SdkOptions sdkOptions;

    public SdkConfigSource(ConfigRepository configRepository, s4.SdkOptions sdkOptions) {
        this.configRepository = configRepository;
        this.sdkOptions = sdkOptions;
    }
}
