/*
 * Runs the location-check stage for a scope. It watches the stage's stream of missing location
 * providers, reports every list to the state aggregator, and passes only switches between empty
 * and non-empty to LocationCheckHandler. The bootstrapper's bad-news wrapper ties the stream to
 * MissingLocationProvider, which is raised while the list is non-empty. Errors other than
 * cancellation are logged, and all errors are rethrown.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNews
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageComponent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach

internal class LocationCheckBlock(
    private val componentFactory: LocationCheckStageComponent.Factory,
    private val bootstrapper: BootstrapperImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            componentFactory.make(scope).run {
                val stage = stage()
                try {
                    // collectLatest cancels a handler still running when a new switch arrives. For
                    // example, a detecting stage started on an empty list is cancelled as soon as
                    // a provider goes missing.
                    bootstrapper.reportingBadNews(
                        stage.missingProviders
                            .onEach(ReportMissingLocationProviders(bootstrapper)::invoke)
                            // only react when the list switches between empty and non-empty
                            .distinctUntilChangedBy(IsLocationListEmpty::invoke),
                        BadNews.MissingLocationProvider,
                        IsLocationListNotEmpty::invoke
                    ).collectLatest(LocationCheckHandler(bootstrapper, this)::invoke)
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        bootstrapper.log.e("Unhandled error", throwable = e)
                    }
                    throw e
                }
            }
        } finally {
            // This runs on every exit, cancellation included, so the aggregator never keeps a
            // provider list from a stage that has ended.
            bootstrapper.stateAggregator.reportMissingLocationProviders(null)
        }
    }
}
