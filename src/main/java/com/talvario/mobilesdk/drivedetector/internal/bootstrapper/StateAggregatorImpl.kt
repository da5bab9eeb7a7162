/*
 * Merges separately reported conditions into one public drive detector state: initialization,
 * battery, missing permissions, missing location providers and the state machine's current state.
 * Each report method only stores its value in its own state flow. Nothing reaches getState until
 * run is being collected in a coroutine, and until then the exposed state stays Off.InitWait.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.asString
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class StateAggregatorImpl : StateAggregator {

    /**
     * Each source starts at null, meaning nothing has been reported yet.
     */
    private val reportedInitialized = MutableStateFlow<Boolean?>(null)
    private val reportedBatteryOk = MutableStateFlow<Boolean?>(null)
    private val reportedMissingPermissions = MutableStateFlow<List<String>?>(null)
    private val reportedMissingProviders = MutableStateFlow<List<String>?>(null)
    private val reportedDetectingState = MutableStateFlow<StateChange?>(null)

    private val _state = MutableStateFlow<DriveDetector.State?>(DriveDetector.State.Off.InitWait)
    override fun getState(): StateFlow<DriveDetector.State?> = _state.asStateFlow()

    /**
     * Several internal states collapse into one public state: for example, Idle, UaBurst, Flying
     * and Dead all become On.NotDriving, while GpsBurst becomes On.Movement.
     */
    private fun asDriveDetectorState(change: StateChange): DriveDetector.State {
        val reason: String = change.reason.asString()
        return when (change.state) {
            State.Idle -> DriveDetector.State.On.NotDriving(reason)
            State.GpsBurst -> DriveDetector.State.On.Movement(reason)
            State.UaBurst -> DriveDetector.State.On.NotDriving(reason)
            State.Driving -> DriveDetector.State.On.Driving(reason)
            State.Flying -> DriveDetector.State.On.NotDriving(reason)
            State.Dead -> DriveDetector.State.On.NotDriving(reason)
            State.Suspended -> DriveDetector.State.On.Suspended(reason)
        }
    }

    /**
     * The report methods use tryEmit on a MutableStateFlow, which never fails; reporting a value
     * equal to the current one does not trigger a new combination.
     */
    override fun reportBatteryOk(isOk: Boolean?) {
        reportedBatteryOk.tryEmit(isOk)
    }

    override fun reportDetectingState(change: StateChange?) {
        reportedDetectingState.tryEmit(change)
    }

    override fun reportInitialized(initialized: Boolean) {
        reportedInitialized.tryEmit(initialized)
    }

    override fun reportMissingLocationProviders(providers: List<String>?) {
        reportedMissingProviders.tryEmit(providers)
    }

    override fun reportMissingPermissions(permissions: List<String>?) {
        reportedMissingPermissions.tryEmit(permissions)
    }

    override suspend fun run() {
        // State flows always hold a value, so combine emits as soon as run starts; if nothing was
        // reported yet, this replaces InitWait with null.
        combine(
            reportedInitialized,
            reportedBatteryOk,
            reportedMissingPermissions,
            reportedMissingProviders,
            reportedDetectingState,
        ) { initialized, batteryOk, missingPermissions, missingProviders, detectingState ->

            // order shows the priorities!
            when {
                // Only an explicit false blocks here, so an unreported (null) flag falls through
                // to the later checks.
                initialized == false -> {
                    DriveDetector.State.Off.Disabled
                }
                batteryOk == false -> {
                    DriveDetector.State.Off.LowBattery
                }
                // An empty list counts the same as null. Providers are checked before permissions,
                // so if both are missing the result is MissingLocationProvider.
                missingProviders?.isNotEmpty() == true -> {
                    DriveDetector.State.Off.MissingLocationProvider(missingProviders)
                }
                missingPermissions?.isNotEmpty() == true -> {
                    DriveDetector.State.Off.MissingPermission(missingPermissions)
                }
                detectingState != null -> {
                    asDriveDetectorState(detectingState)
                }
                else -> {
                    null
                }
            }
        }.collect {
            // The sources are state flows that never complete, so run suspends until its coroutine
            // is cancelled.
            _state.value = it
        }
    }
}
