package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import javax.inject.Qualifier

/**
 * Activity recognition is a chain: the Google client (FailingActivityWrapper, whose requests may
 * fail), wrapped by a retrying one (RetryingWrapper), wrapped by one that checks permissions.
 */
object ActivityModule {
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FailingActivityWrapper

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RetryingWrapper
}
