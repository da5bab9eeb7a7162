package com.talvario.sdk.internal.fgs.servicestate;

import kotlinx.coroutines.flow.h_2;

/**
 * LegacyOnlyServiceStateSource implements this by returning the legacy detector's state object
 * unchanged.
 */
public interface ServiceStateSource {
    h_2 getServiceState();
}
