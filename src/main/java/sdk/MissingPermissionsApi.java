package sdk;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The permissions the engine needs and lacks, as a flow, refreshed on request.
 */
public interface MissingPermissionsApi {
    Flow getMissingPermissionsFlow();

    Object refreshMissingPermissions(Continuation continuation);
}
