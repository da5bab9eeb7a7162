package api;

import kotlinx.coroutines.flow.Flow;

/**
 * The ids of the signed-in user and device; null while signed out.
 */
public interface IdProvider {
import sdk.IdInfo;
    Flow<IdInfo> observeIds();

    default Flow<IdInfo> observeIdentity() {
        return observeIds();
    }
}
