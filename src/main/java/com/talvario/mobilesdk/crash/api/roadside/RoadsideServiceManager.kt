package com.talvario.mobilesdk.crash.api.roadside

import com.talvario.mobilesdk.crash.api.roadside.model.RoadsideService
import com.talvario.mobilesdk.crash.api.roadside.model.RoadsideServiceRequest
import kotlinx.coroutines.flow.Flow

/**
 * Roadside help after a crash: the services that can be asked for, and the requests made so far.
 */
interface RoadsideServiceManager {
    val services: RoadsideServices

    val requests: Flow<List<RoadsideServiceRequest>>

    fun availableServices(type: String): Flow<List<RoadsideService>>

    suspend fun refreshAvailableServices()

    suspend fun refreshRequests()
}
