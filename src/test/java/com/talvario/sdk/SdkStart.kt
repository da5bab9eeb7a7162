package com.talvario.sdk

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvario.mobilesdk.drivedetector.internal.init.DdInit
import com.talvario.mobilesdk.fgs.internal.init.FgsInit
import com.talvario.sdk.internal.di.DaggerSdkComponent
import com.talvario.sdk.types.ServiceConfiguration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the SDK as DwApplication.initialiseSdk does, with the app's trip recording service and
 * [baseUrl] as its server, on what a device holds at process start: a boot count, a sticky battery
 * broadcast, the startup initializer's WorkManager and the mobile SDK's init providers, which the
 * platform creates before Application.onCreate. [beforeStart] runs just before the SDK starts.
 */
fun startSdk(baseUrl: String, beforeStart: (Application) -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    Settings.Global.putInt(app.contentResolver, Settings.Global.BOOT_COUNT, 3)
    app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    Robolectric.setupContentProvider(DdInit::class.java)
    Robolectric.setupContentProvider(FgsInit::class.java)
    beforeStart(app)
    SdkComponentImpl.initialize(DaggerSdkComponent.factory().create(app,
        ServiceConfiguration("key", baseUrl, ComponentName(app, app.packageName + ".DwService"), true, null)))
}

/** A back end that signs in any PIN (user 1) and answers every other call with an empty object. */
fun signInServer() = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
            if (request.path!!.endsWith("auth/login")) """{"session_id":"s1","user_id":"1","user_profile":{"short_user_id":1}}""" else "{}")
    }
}

/** Waits up to ten seconds for [condition], running the main looper meanwhile. */
fun waitFor(condition: () -> Boolean) {
    for (i in 0 until 100) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }
    assertTrue(condition())
}
