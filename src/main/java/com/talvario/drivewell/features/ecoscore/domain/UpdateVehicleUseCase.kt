/*
 * Sends a changed vehicle to the back end; the vehicle must have an id, because the repository
 * puts the id in the request path.
 */
package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository
import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle

class UpdateVehicleUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    suspend operator fun invoke(vehicle: Vehicle) = ecoScoreRepository.updateVehicle(vehicle)
}
