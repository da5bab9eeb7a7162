package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository

/**
 * The user's eco-score profile: the first of the user's vehicles, or null without one.
 */
class GetProfileUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    suspend operator fun invoke(): Vehicle? = ecoScoreRepository.getVehicles()?.firstOrNull()
}
