/*
 * Each network method runs one requester call on the IO dispatcher and returns the parsed reply,
 * or null. The vehicle class is read and written through the data-store manager. Both
 * collaborators must be injected before any method runs or the flow is collected.
 */
package com.talvario.drivewell.features.ecoscore.data.repository

import com.talvario.drivewell.features.common.requestJson
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.data.model.remote.VehicleEcoScore
import com.talvario.sdk.PassThruRequester
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Its requester and data store are set after construction, by member injection.
 */
class EcoScoreRepositoryImpl : EcoScoreRepository {
    /**
     * Reading either field before the members injector sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passThruRequester: PassThruRequester
    lateinit var ecoScoreDataStoreManager: EcoScoreDataStoreManager

    companion object {
        const val ECOSCORE_URL = "/mobile/v3/ecoscore"
        const val DRIVING_SCORE_URL = "/mobile/v3/driving_score"
        const val VEHICLES_URL = "/mobile/v3/vehicles"
    }

    override suspend fun getVehicleEcoScore(userId: Long, isTagUser: Boolean): VehicleEcoScore? = io {
        passThruRequester.requestJson(
            PassThruRequester.REQUEST_METHOD.GET, ECOSCORE_URL, VehicleEcoScore::class.java,
            params = mapOf("user_id" to userId.toString(), "tag_user" to isTagUser.toString())
        )
    }

    override suspend fun getUserDrivingScore(userId: Long): Int? = io {
        // A reply of {"score": 72} gives 72; a missing key, a JSON null or an object or array as
        // the score gives null.
        passThruRequester.requestJson<JsonObject>(
            PassThruRequester.REQUEST_METHOD.GET, DRIVING_SCORE_URL, JsonObject::class.java,
            params = mapOf("user_id" to userId.toString())
        )?.get("score")?.takeIf { it.isJsonPrimitive }?.asInt
    }

    override suspend fun getVehicles(): List<Vehicle>? = io {
        // The TypeToken keeps the element type that List<Vehicle>::class would lose to erasure, so
        // Gson builds Vehicle objects.
        passThruRequester.requestJson(
            PassThruRequester.REQUEST_METHOD.GET, VEHICLES_URL, object : TypeToken<List<Vehicle>>() {}.type
        )
    }

    override suspend fun createVehicle(vehicle: Vehicle): Vehicle? = io {
        // Gson leaves out null fields by default, so Vehicle(vehicleClass = "suv") is sent as
        // {"vehicle_class":"suv"}, with no id.
        passThruRequester.requestJson(
            PassThruRequester.REQUEST_METHOD.POST, VEHICLES_URL, Vehicle::class.java, body = Gson().toJson(vehicle)
        )
    }

    override suspend fun updateVehicle(vehicle: Vehicle): Vehicle? = io {
        // The id goes into the path, so id 42 gives /mobile/v3/vehicles/42; VehicleClassViewModel
        // calls this only for a vehicle that has an id.
        passThruRequester.requestJson(
            PassThruRequester.REQUEST_METHOD.PUT, "$VEHICLES_URL/${vehicle.id}", Vehicle::class.java, body = Gson().toJson(vehicle)
        )
    }

    /**
     * flatMapLatest delays reading ecoScoreDataStoreManager until the flow is collected; reading
     * it in this initializer would throw, because the field is still unset when the constructor
     * runs.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override val vehicleClass: Flow<String?> = flowOf(Unit).flatMapLatest { ecoScoreDataStoreManager.vehicleClass }

    override suspend fun saveVehicleClass(vehicleClass: String) = ecoScoreDataStoreManager.saveVehicleClass(vehicleClass)

    /**
     * Runs the requester's plain, non-suspending call on the IO dispatcher, so the caller's thread
     * is not held while the call runs.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }
}
