package com.talvario.sdk.internal.fgs.mode

import kotlinx.coroutines.flow.Flow

/** Which drive detector owns the foreground service. */
interface FgsModeSource {
    val fgsMode: Flow<FgsMode>
}
