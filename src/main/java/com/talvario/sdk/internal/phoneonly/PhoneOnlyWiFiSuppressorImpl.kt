/*
 * Decides from the current Wi-Fi connection and the vehicle-network store whether phone-only trips
 * are suppressed. runIn mirrors the connection flow into connection. addSpeed times runs of
 * readings on one side of MOVING_MPS and, after VEHICLE_STREAK_MS of moving readings on one
 * network, stores that network; from then on shouldSuppress stops suppressing on it. Connection
 * changes, trip starts and geofence exits all restart the streak.
 */
package com.talvario.sdk.internal.phoneonly

import com.talvario.sdk.CLog
import com.talvario.sdk.Clock
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow
import com.talvario.sdk.internal.wifi.WiFiConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suppresses phone-only trips while connected to a network that has not been seen moving. Speed
 * readings above [MOVING_MPS] for [VEHICLE_STREAK_MS] while connected to a network mark it as a
 * vehicle's network.
 */
class PhoneOnlyWiFiSuppressorImpl(
    private val wiFiConnectionFlow: WiFiConnectionFlow,
    private val db: PhoneOnlyVehicleWiFiDb,
) : PhoneOnlyWiFiSuppressor {
    @Volatile private var connection = WiFiConnectionState(false, BSSID())
    @Volatile private var streak = WiFiSpeedStreak(WiFiSpeedStreakType.NONE, 0)
    @Volatile private var inTrip = false

    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            wiFiConnectionFlow.state.collect {
                connection = it as WiFiConnectionState
                // A new connection restarts the streak, so moving time on one network never counts
                // toward another.
                streak = WiFiSpeedStreak(WiFiSpeedStreakType.NONE, 0)
            }
        }
    }

    override fun isEnabled(): Boolean = true

    override fun clear() = db.clear()

    override fun startTrip() {
        inTrip = true
        streak = WiFiSpeedStreak(WiFiSpeedStreakType.NONE, 0)
    }

    override fun stopTrip() {
        inTrip = false
    }

    override fun geofenceExit() {
        streak = WiFiSpeedStreak(WiFiSpeedStreakType.NONE, 0)
    }

    override fun addSpeed(mps: Float) {
        val current = connection
        // Readings with no connection or no BSSID are ignored and leave the streak as it was.
        if (!current.isConnected || current.bssid.isEmpty) return
        val type = if (mps >= MOVING_MPS) WiFiSpeedStreakType.MOVING else WiFiSpeedStreakType.STATIONARY
        val now = Clock.now()
        val running = streak
        if (running.type != type || !running.isActive) {
            streak = WiFiSpeedStreak(type, now)
        } else if (type == WiFiSpeedStreakType.MOVING && now - running.startTime >= VEHICLE_STREAK_MS) {
            if (current.bssid !in db) {
                CLog.i(TAG, "connected network moves with the phone: a vehicle network")
                db.add(current.bssid)
            }
        }
    }

    override fun shouldSuppress(): Boolean {
        val current = connection
        return current.isConnected && !current.bssid.isEmpty && current.bssid !in db
    }

    private val WiFiSpeedStreak.isActive: Boolean get() = WiFiSpeedStreakKt.isActive(this)

    companion object {
        private const val TAG = "PhoneOnlyWiFiSuppressor"
        /** 5 m/s, 18 km/h: faster than walking. */
        const val MOVING_MPS = 5f
        const val VEHICLE_STREAK_MS = 60_000L
    }
}
