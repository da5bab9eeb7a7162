/*
 * Signs a driver in through the SDK's authentication manager against a stub back end kept in a
 * temporary directory, then acts out a charger being plugged in with platform broadcasts. It
 * passes once the charging worker's log shows it ran, and the back end is stopped in the finally
 * block whether or not the wait succeeds.
 */
package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.os.BatteryManager
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/** The charging work that the SDK schedules at its start runs once the charger is in, and logs the device's state. */
@RunWith(AppHostRunner::class)
class ChargingWorkTest {
    @Test
    fun theChargingWorkRunsWhenTheChargerIsPluggedIn() {
        val app = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val driver = UserIdentifier.Email("driver@example.com")
            // The PIN request has to come before login, whose PIN AppTests.issuedPin reads for
            // this back end's directory.
            runBlocking { CmtCore.authenticationManager.requestPin(driver) }
            runBlocking { CmtCore.authenticationManager.login(driver, AppTests.issuedPin(dir)) }
            AppTests.idleUntil { UserManager.get(app).isAuthenticated }

            // The charger is plugged in, as the platform tells it.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
            // The battery state is set by the sticky broadcast first, so whichever of these two
            // broadcasts a receiver listens for, it finds a plugged-in, charging battery.
            app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING))
            app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            // Only a message under that tag starting with "SdkConfigTuple(" counts, so other log
            // lines from the worker do not end the wait.
            AppTests.idleUntil { ShadowLog.getLogsForTag("BatteryChargingWorker").any { it.msg.startsWith("SdkConfigTuple(") } }
        } finally {
            server.stop()
        }
    }
}
