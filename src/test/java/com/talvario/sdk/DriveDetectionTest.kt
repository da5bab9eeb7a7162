package com.talvario.sdk

import android.Manifest
import android.os.Looper
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For a signed-in user, the SDK that the app starts picks the unified drive detector, whose
 * bootstrap stages (battery, permissions, location) wait for location to be granted and then lead it
 * to detecting; signing out switches it off and signing in again brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class DriveDetectionTest {
    private val server = signInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSignedInUserIsDetectedOnceLocationIsGrantedAndAgainAfterSigningBackIn() {
        startSdk(server.url("/").toString()) { shadowOf(it).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION) }
        val login = { runBlocking { CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234") } }
        login()
        awaitState(20) { it is DriveDetector.State.Off.MissingPermission }
        // Location granted while the permission stage waits is seen within its wait of ten seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        awaitState(12) { it is DriveDetector.State.On }

        runBlocking { CmtCore.authenticationManager.logout() }
        awaitState(20) { it is DriveDetector.State.Off.Disabled }
        login()
        awaitState(20) { it is DriveDetector.State.On }
    }

    /** Waits up to [seconds] for the drive detector's state to match, running the main looper meanwhile. */
    private fun awaitState(seconds: Int, matches: (DriveDetector.State) -> Boolean) {
        val state = CmtDriveDetector.INSTANCE.driveDetector.state
        for (i in 0 until seconds * 10) {
            if (matches(state.value)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertTrue("state was ${state.value}", matches(state.value))
    }
}
