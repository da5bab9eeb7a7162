/*
 * Fetches the month's vehicle eco score for the user; isTagUser is sent on as the tag_user
 * parameter.
 */
package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository

class GetVehicleEcoScoreUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    suspend operator fun invoke(userId: Long, isTagUser: Boolean) = ecoScoreRepository.getVehicleEcoScore(userId, isTagUser)
}
