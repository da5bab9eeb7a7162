package com.talvario.mobilesdk.fgs.internal

import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

/**
 * The public face of the initialized component; each call reads the current component.
 */
internal object CmtFgsImpl : CmtFgs {
    override fun cmtFgsManager(): CmtFgsManager = FgsComponentAccessor.fgsManager()

    override fun cmtNotificationManager(): CmtNotificationManager = FgsComponentAccessor.cmtNotificationManager()
}
