package com.talvario.sdk.internal.fgs.servicestate;

import kotlinx.coroutines.flow.Flow;

/**
 * LegacyOnlyServiceStateSource implements this by returning the legacy detector's state object
 * unchanged.
 */
public interface ServiceStateSource {
    Flow getServiceState();
}
