/*
 * Records a service's foreground flag, state and app importance as a writable "service_state"
 * tuple.
 */
package com.talvario.sdk.tuple

import com.talvario.sdk.Clock
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.sdk.types.ServiceState

data class ServiceStateTuple(
    val isForeground: Boolean,
    val state: ServiceState,
    val appImportance: AppImportance
) : WritableTuple("service_state") {
    /**
     * ts is declared in the body, so equals, hashCode and toString ignore it, and copy() reads a
     * new Clock.now().
     */
    val ts = Clock.now()
}
