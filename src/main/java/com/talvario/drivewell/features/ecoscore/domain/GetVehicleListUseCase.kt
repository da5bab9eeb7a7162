/*
 * Fetches all of the user's vehicles; a failed request gives null, which is different from an
 * empty list.
 */
package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository

class GetVehicleListUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    suspend operator fun invoke() = ecoScoreRepository.getVehicles()
}
