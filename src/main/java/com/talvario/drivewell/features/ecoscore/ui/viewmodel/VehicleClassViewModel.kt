package com.talvario.drivewell.features.ecoscore.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.ecoscore.data.model.remote.Vehicle
import com.talvario.drivewell.features.ecoscore.domain.CreateVehicleUseCase
import com.talvario.drivewell.features.ecoscore.domain.EcoScoreDataStoreUseCase
import com.talvario.drivewell.features.ecoscore.domain.GetProfileUseCase
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleListUseCase
import com.talvario.drivewell.features.ecoscore.domain.UpdateVehicleUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The vehicle class the eco score is computed for. Until the user picks one, the dashboard offers
 * the eco-score card that leads here.
 */
class VehicleClassViewModel(
    private val getVehicleListUseCase: GetVehicleListUseCase,
    private val ecoScoreDataStoreUseCase: EcoScoreDataStoreUseCase,
    private val createVehicleUseCase: CreateVehicleUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : ViewModel() {

    companion object {
        val VEHICLE_CLASSES = listOf("small_car", "medium_car", "large_car", "suv", "van", "electric")
    }

    /**
     * Null until the stored choice is read; true while no class is picked.
     */
    val shouldShowEcoScoreEnableCard: StateFlow<Boolean?> = ecoScoreDataStoreUseCase.vehicleClass
        .map { it == null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _entryPointScreen = MutableStateFlow<String?>(null)

    /**
     * The screen the user came from, for analytics.
     */
    val entryPointScreen: StateFlow<String?> = _entryPointScreen

    private val _vehicleSaved = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val vehicleSaved: SharedFlow<Boolean> = _vehicleSaved

    fun setEntryPointScreen(screen: String) {
        _entryPointScreen.value = screen
    }

    /**
     * The user's vehicle gets the class: the existing one is updated, or a new one is created.
     */
    fun selectVehicleClass(vehicleClass: String) {
        viewModelScope.launch {
            val existing = getProfileUseCase() ?: getVehicleListUseCase()?.firstOrNull()
            val saved = if (existing?.id != null) {
                updateVehicleUseCase(existing.copy(vehicleClass = vehicleClass))
            } else {
                createVehicleUseCase(Vehicle(vehicleClass = vehicleClass))
            }
            if (saved != null) ecoScoreDataStoreUseCase.saveVehicleClass(saved.vehicleClass)
            _vehicleSaved.emit(saved != null)
        }
    }
}
