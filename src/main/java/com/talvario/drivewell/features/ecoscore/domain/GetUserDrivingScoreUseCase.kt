/*
 * Fetches the user's driving score through the repository; it is null when there is none or the
 * call fails.
 */
package com.talvario.drivewell.features.ecoscore.domain

import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository

class GetUserDrivingScoreUseCase(
    private val ecoScoreRepository: EcoScoreRepository,
) {
    suspend operator fun invoke(userId: Long) = ecoScoreRepository.getUserDrivingScore(userId)
}
