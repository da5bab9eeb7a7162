package api;

/**
 * The host's remote configuration as it hands it to the engine.
 */
public interface SdkConfiguration extends engine.SdkConfiguration2 {
}
