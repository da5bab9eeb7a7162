package modules;

/**
 * The SDK module of the engine's wiring.
 */
public interface SdkModule {
}
