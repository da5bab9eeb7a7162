/*
 * Sends each missing-provider list to the state aggregator. LocationCheckBlock calls it for every
 * emission, before deduplication.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

internal class ReportMissingLocationProviders(
    private val bootstrapper: BootstrapperImpl,
) {
    operator fun invoke(missingProviders: List<String>) {
        bootstrapper.stateAggregator.reportMissingLocationProviders(missingProviders)
    }
}
