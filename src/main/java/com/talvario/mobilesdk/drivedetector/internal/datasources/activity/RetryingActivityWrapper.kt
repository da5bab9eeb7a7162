/*
 * Keeps activity flows alive across failures: each delegate flow is resubscribed by retryWhen
 * while the configured error predicate allows it, and once the predicate refuses, the error is
 * logged and swallowed so collectors see a normal completion instead of an exception.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.catch
import java.util.concurrent.CancellationException

class RetryingActivityWrapper(
    @ActivityModule.FailingActivityWrapper private val delegate: ActivityRecognitionWrapper,
    private val retryConfiguration: GoogleActivityRetryConfiguration,
) : ActivityRecognitionWrapper {

    private val log = logger("DD.RetryingActivityWrapper")

    override val permissionsNeeded = delegate.permissionsNeeded

    /**
     * catch only sees errors from upstream, here those that outlasted the retries; cancellation is
     * logged at debug level, and anything else is logged as a failure.
     */
    private fun <T> Flow<T>.logErrors(what: String): Flow<T> =
        catch {
            if (it is CancellationException) log.d("Retry $what cancelled")
            else log.wtf("Retry $what gave up", throwable = it)
        }

    override fun observeActivityTransitionUpdatesForTuple(demoModeHint: Boolean): Flow<Any?> =
        delegate.observeActivityTransitionUpdatesForTuple(demoModeHint)
            .retryWhen(retryConfiguration.errorPredicate)
            .logErrors("observeActivityTransitionUpdatesForTuple")

    override fun observeActivityUpdates(backoffMillis: Long): Flow<Any?> =
        delegate.observeActivityUpdates(backoffMillis)
            .retryWhen(retryConfiguration.errorPredicate)
            .logErrors("observeActivityUpdates")

    override fun observeActivityUpdatesForTuple(backoffMillis: Long): Flow<Any?> =
        delegate.observeActivityUpdatesForTuple(backoffMillis)
            .retryWhen(retryConfiguration.errorPredicate)
            .logErrors("observeActivityUpdatesForTuple")
}
