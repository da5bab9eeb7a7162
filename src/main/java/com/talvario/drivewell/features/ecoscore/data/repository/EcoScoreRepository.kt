package com.talvario.drivewell.features.ecoscore.data.repository

import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.data.model.remote.VehicleEcoScore
import kotlinx.coroutines.flow.Flow

/**
 * Eco-score data of the back end and the device; a network call returns null when it fails.
 */
interface EcoScoreRepository {
    suspend fun getVehicleEcoScore(userId: Long, isTagUser: Boolean): VehicleEcoScore?

    suspend fun getUserDrivingScore(userId: Long): Int?

    suspend fun getVehicles(): List<Vehicle>?

    suspend fun createVehicle(vehicle: Vehicle): Vehicle?

    suspend fun updateVehicle(vehicle: Vehicle): Vehicle?

    val vehicleClass: Flow<String?>

    suspend fun saveVehicleClass(vehicleClass: String)
}
