package app.sensor;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The SDK's configuration values, as a state flow of a key-value map.
 */
public interface SdkConfiguration {
    StateFlow values();
}
