/*
 * Sends each missing-permission list, unchanged and unfiltered, to the bootstrapper's state
 * aggregator.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

internal class ReportMissingPermissions(
    private val bootstrapper: BootstrapperImpl,
) {
    operator fun invoke(missingPermissions: List<String>) {
        bootstrapper.stateAggregator.reportMissingPermissions(missingPermissions)
    }
}
