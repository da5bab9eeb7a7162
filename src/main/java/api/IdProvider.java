package api;

import kotlinx.coroutines.flow.Flow;
import sdk.IdInfo;

/**
 * The ids of the signed-in user and device; null while signed out.
 */
public interface IdProvider extends engine.DeviceSettings, config.EngineSettings {
    Flow<IdInfo> observeIds();

    default Flow<IdInfo> observeIdentity() {
        return observeIds();
    }
}
