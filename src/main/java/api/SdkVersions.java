package api;

/**
 * The host's SDK versions, to which the engine adds its own.
 */
public interface SdkVersions extends engine.SensorSettings {
    void register(String name, String version);
}
