package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel
import com.google.gson.Gson
import crashreport.CrashEvent
import impact.ImpactData
import sensorengine.SensorEngineImpactManager

/**
 * Uploads an impact, then fetches the crash list again, as the server may have filed a crash for it.
 * [run] does so for each of the engine's crash events, each an impact as JSON.
 */
internal class CrashTriageDeps(
    private val impactManager: SensorEngineImpactManager,
    private val triageClient: TriageClient,
    private val crashManager: CrashManager,
    private val mapper: TriageMapper,
) : TriageApi {
    override suspend fun upload(impact: ImpactApiModel) {
        triageClient.upload(impact)
        crashManager.refresh()
    }

    override suspend fun run() = impactManager.events().collect {
        upload(ImpactModelMapperKt.toImpactApiModel(Gson().fromJson((it as CrashEvent).json, ImpactData::class.java)))
    }
}
