package com.talvario.mobilesdk

import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager is a process-wide singleton that outlives a test's application: forget it, so this
 * test's application starts its own.
 */
fun resetWorkManager() {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
}
