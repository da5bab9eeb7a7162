/*
 * Posts an impact for the current device: upload first suspends for the session's device id, which
 * throws IllegalStateException when no session exists, then passes that id to uploadImpact.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import kotlinx.coroutines.CoroutineDispatcher

internal class TriageClient(
    private val api: TriageServiceApi,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
    private val networkErrorExtractor: NetworkErrorExtractor,
    private val mapper: TriageMapper,
) {
    suspend fun upload(impact: ImpactApiModel) = api.uploadImpact(idProvider.requireDeviceId(), impact)
}
