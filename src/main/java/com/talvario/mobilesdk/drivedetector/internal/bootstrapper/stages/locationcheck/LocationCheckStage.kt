/*
 * The location check stage reports missing location providers as a flow of lists.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck

import kotlinx.coroutines.flow.Flow

interface LocationCheckStage {
    val missingProviders: Flow<List<String>>
}
