package com.talvario.mobilesdk.appstate.internal.appstandby

import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper

/**
 * Standby buckets exist from API 28; older devices always report PreAndroid28.
 */
internal class AppStandbyBucketWrapperPreApi28 : AppStandbyBucketWrapper {
    override fun getCurrentBucket(): AppStandbyBucket = AppStandbyBucket.PreAndroid28
}
