package sdk;

/**
 * How the engine retries.
 */
public interface SdkRetryConfig {
}
