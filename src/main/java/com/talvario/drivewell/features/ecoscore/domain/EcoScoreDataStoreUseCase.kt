/*
 * Passes the stored vehicle class straight through from the repository, both the flow that reads
 * it and the call that saves it.
 */
package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository

/**
 * The vehicle class kept on the device.
 */
class EcoScoreDataStoreUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    /**
     * This is the repository's own flow, read once when the use case is built.
     */
    val vehicleClass = ecoScoreRepository.vehicleClass

    suspend fun saveVehicleClass(vehicleClass: String) = ecoScoreRepository.saveVehicleClass(vehicleClass)
}
