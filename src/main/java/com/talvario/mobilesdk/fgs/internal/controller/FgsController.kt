package com.talvario.mobilesdk.fgs.internal.controller

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager

/**
 * The client-facing foreground service manager; run keeps forwarding requirements until cancelled.
 */
internal interface FgsController : CmtFgsManager {
    suspend fun run()
}
