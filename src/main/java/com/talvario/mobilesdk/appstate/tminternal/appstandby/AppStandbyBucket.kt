package com.talvario.mobilesdk.appstate.tminternal.appstandby

/**
 * The app's standby bucket. PreAndroid28 stands for devices without standby buckets; Other keeps
 * a bucket value that has no name here.
 */
sealed class AppStandbyBucket {
    data object Active : AppStandbyBucket()

    data object WorkingSet : AppStandbyBucket()

    data object Frequent : AppStandbyBucket()

    data object Rare : AppStandbyBucket()

    data object Restricted : AppStandbyBucket()

    data object PreAndroid28 : AppStandbyBucket()

    data class Other(val raw: Int) : AppStandbyBucket()
}
