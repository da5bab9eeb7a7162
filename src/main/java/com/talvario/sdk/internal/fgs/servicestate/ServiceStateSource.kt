/*
 * Offers the ServiceState as a flow; readers collect it to follow each new state.
 */
package com.talvario.sdk.internal.fgs.servicestate

import com.talvario.sdk.types.ServiceState
import kotlinx.coroutines.flow.Flow

interface ServiceStateSource {
    val serviceState: Flow<ServiceState>
}
