package engine;

/**
 * The SDK versions as the engine's component holds them.
 */
public interface SensorSettings extends api.SdkVersionProvider {
}
