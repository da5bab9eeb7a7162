/*
 * Returns the current standby bucket with a synchronous read on each call.
 */
package com.talvario.mobilesdk.appstate.tminternal.appstandby

interface AppStandbyBucketWrapper {
    fun getCurrentBucket(): AppStandbyBucket
}
