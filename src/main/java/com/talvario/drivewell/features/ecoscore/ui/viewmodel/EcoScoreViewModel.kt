package com.talvario.drivewell.features.ecoscore.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.ecoscore.data.model.remote.VehicleEcoScore
import com.talvario.drivewell.features.ecoscore.domain.GetUserDrivingScoreUseCase
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleEcoScoreUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The eco score of the dashboard's eco-score and fuel-summary cards.
 */
class EcoScoreViewModel(
    private val getVehicleEcoScoreUseCase: GetVehicleEcoScoreUseCase,
    private val getUserDrivingScoreUseCase: GetUserDrivingScoreUseCase,
) : ViewModel() {

    private val _vehicleEcoScore = MutableStateFlow<VehicleEcoScore?>(null)

    /**
     * Null until a score has been fetched; a failed fetch keeps the last one.
     */
    val vehicleEcoScore: StateFlow<VehicleEcoScore?> = _vehicleEcoScore

    /** The user's driving score, or null when the back end has none. */
    suspend fun drivingScore(userId: Long): Int? = getUserDrivingScoreUseCase(userId)

    /**
     * An unranked score takes the user's driving score as its rank.
     */
    fun getEcoScore(isTagUser: Boolean, userId: Long, @Suppress("UNUSED_PARAMETER") context: Context) {
        viewModelScope.launch {
            val score = getVehicleEcoScoreUseCase(userId, isTagUser) ?: return@launch
            _vehicleEcoScore.value = if (score.carbonEfficiency == 0) {
                score.copy(carbonEfficiency = getUserDrivingScoreUseCase(userId) ?: 0)
            } else score
        }
    }
}
