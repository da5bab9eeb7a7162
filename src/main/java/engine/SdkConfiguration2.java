package engine;

import kotlinx.coroutines.flow.Flow;

/**
 * The SDK's remote configuration as the host gives it to the sensor engine: a flow of key-value
 * maps, one per configuration update. getConfig and configurationFlow are the same flow.
 */
public interface SdkConfiguration2 {
    Flow observe();

    default Flow getConfig() {
        return observe();
    }

    default Flow configurationFlow() {
        return observe();
    }
}
