/*
 * Invoking the use case like a function reloads the alerts config through the repository.
 */
package com.talvario.drivewell.features.alertCards.domain

import com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepository

class GetTagPropertiesUseCase(
    private val alertCardRepository: AlertCardRepository,
) {
    operator fun invoke() = alertCardRepository.getUserBehaviorAlertsConfig()
}
