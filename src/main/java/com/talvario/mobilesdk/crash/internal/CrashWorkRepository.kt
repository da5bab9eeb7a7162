package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Roadside help for the signed-in device: the offered services and the requests, stored and
 * refreshed from the server, and new tow and EMS requests, after which the requests are fetched
 * again.
 */
internal class CrashWorkRepository(
    private val api: RoadsideServiceApi,
    private val workDao: WorkDao,
    private val workCacheDao: WorkCacheDao,
    private val requestDao: RoadsideServiceRequestDao,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
) {
    val requests = requestDao.getRequests().map { list -> list.map { it.toRequest() } }

    fun availableServices(type: String) = workDao.getServices(type).map { list -> list.map { it.toService() } }

    suspend fun refreshAvailableServices() {
        val deviceId = idProvider.requireDeviceId()
        val services = withContext(dispatcher) { api.getServices(deviceId) }
        workDao.replaceServices(services.map { it.toEntity() })
    }

    suspend fun refreshRequests() {
        val deviceId = idProvider.requireDeviceId()
        val fetched = withContext(dispatcher) { api.getRequests(deviceId) }
        requestDao.replaceAllRequest(fetched.map { it.toEntity() })
    }

    suspend fun requestTow(crashId: String, extras: Map<String, Any>) {
        val deviceId = idProvider.requireDeviceId()
        withContext(dispatcher) { api.requestTow(deviceId, crashId, extras.toJson()) }
        refreshRequests()
    }

    suspend fun requestEms(crashId: String, extras: Map<String, Any>) {
        val deviceId = idProvider.requireDeviceId()
        withContext(dispatcher) { api.requestEms(deviceId, crashId, extras.toJson()) }
        refreshRequests()
    }

    /**
     * Numbers and booleans keep their JSON type; anything else is sent as its string.
     */
    private fun Map<String, Any>.toJson() = JsonObject(mapValues { (_, value) ->
        when (value) {
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    })
}
