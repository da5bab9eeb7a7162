package s4;

/**
 * The SDK's options for the engine.
 */
public interface SdkOptions {
}
