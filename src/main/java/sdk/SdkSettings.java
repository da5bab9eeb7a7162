package sdk;

/**
 * The SDK's settings for the engine.
 */
public interface SdkSettings {
}
