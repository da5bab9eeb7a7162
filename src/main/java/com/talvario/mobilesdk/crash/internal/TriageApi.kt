package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel

/**
 * The crash server's intake of the sensor engine's impacts: [run] uploads each one the engine
 * hears of.
 */
interface TriageApi {
    suspend fun upload(impact: ImpactApiModel)

    suspend fun run()
}
