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
import org.robolectric.Shadows.shadowOf

/**
 * J31, J33: for a signed-in user who granted location and activity recognition, the SDK that the app
 * starts picks the unified drive detector, whose bootstrap stages (battery, permissions, location)
 * lead it to detecting.
 */
@RunWith(RobolectricTestRunner::class)
class DriveDetectionTest {
    private val server = signInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSignedInUserWithThePermissionsIsDetected() {
        startSdk(server.url("/").toString()) {
            shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        }
        runBlocking { CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234") }
        val state = CmtDriveDetector.INSTANCE.driveDetector.state
        for (i in 0 until 200) {
            if (state.value is DriveDetector.State.On) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertTrue("state was ${state.value}", state.value is DriveDetector.State.On)
    }
}
