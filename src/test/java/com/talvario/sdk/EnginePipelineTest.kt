package com.talvario.sdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.SystemSensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.MessageQueue
import android.telephony.TelephonyManager
import app.sensor.ConfigRepository
import app.sensor.ItemListSource
import app.sensor.SdkComponent2
import app.sensor.SensorStateHolder
import app.sensor.SensorStateMarkers
import app.sensor.ModuleProvider
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.util.Sp
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * With the engine on, a drive's sensor readings and power states, and significant motion while it detects
 * drives itself, reach the engine's database through its pipeline, and its location tuples the filter engine's
 * tick file, after the SDK's config block; a call taken while driving reaches the database as an infraction;
 * The drive detector's diagnostic events are stored there too; a sign-out removes the tick file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSensorEventQueue::class])
class EnginePipelineTest {
    private val server = signInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aDrivesUserAccelerationPowerStateAndPhoneCallsAreStoredInTheEngineDatabase() {
        val application = RuntimeEnvironment.getApplication()
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = shadowOf(sensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        sensors.addSensor(linear)
        val motion = ShadowSensor.newInstance(Sensor.TYPE_SIGNIFICANT_MOTION)
        Sensor::class.java.getDeclaredField("mFlags").apply { isAccessible = true }.setInt(motion, 4) // one-shot reporting
        sensors.addSensor(motion)
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val locations = shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        startSdk(server.url("/").toString()) { Sp.get(it).edit().putBoolean("com.talvario.drivewell.UBI_ELIGIBLE", true).commit() }
        runBlocking { CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234") }
        val sdk = SdkComponentImpl.getInstance()
        waitFor { sdk.userManager.isAuthenticated }
        // The SDK's setting for infractions, on for this user; the engine reads the SDK's settings again.
        Sp.get(application).edit().putBoolean("b_infraction_enabled", true).commit()
        sdk.sensorEngineSdkConfigRefresher.refresh()

        // A drive that the SDK records: the engine enters its one-CMT driving state and collects its sensors.
        runBlocking { sdk.recordingCoordinator.requestRecording(RecordingType.Driving) }
        waitFor { sensors.listeners.isNotEmpty() }
        // Its location request (location tuples, which the store does not keep) asks the platform for fixes.
        waitFor { locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(linear, floatArrayOf(0.5f, 0f, 1f)).setTimestamp(500).build())
        val database = StorageBindings.database(application, ModuleProvider(27).get() as ItemListSource)
        val rows = { table: String -> database.openHelper.readableDatabase.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) } }
        waitFor { rows("UserAccelerationData") > 0 }
        // Stored as Unix time, in milliseconds (the sensor gives boot-clock nanoseconds).
        val sampled = database.openHelper.readableDatabase.query("SELECT time_unix_epoch FROM UserAccelerationData").use { it.moveToFirst(); it.getLong(0) }
        assertTrue(Math.abs(System.currentTimeMillis() - sampled) < 60_000)
        // The charger is plugged in: the battery collector stores the new power state.
        application.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        application.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        waitFor { database.openHelper.readableDatabase.query("SELECT count(*) FROM EventData WHERE type = ? AND `values` LIKE ?",
            arrayOf("power_state", "%\"powered\":true%")).use { it.moveToFirst(); it.getInt(0) } > 0 }
        // A call taken while driving: the phone-state broadcast becomes a phone-call infraction.
        waitFor { shadowOf(application).registeredReceivers.any { it.intentFilter.hasAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED) } }
        shadowOf(application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        application.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        waitFor { database.openHelper.readableDatabase.query("SELECT count(*) FROM InfractionData WHERE type = ? AND value = ?", arrayOf("PHONE_CALL", TelephonyManager.CALL_STATE_OFFHOOK)).use { it.moveToFirst(); it.getInt(0) } > 0 }
        // A fix: its location tuple goes through the tuple processor into the filter engine's tick file.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4; time = System.currentTimeMillis() })
        val fixes = { application.getDir("fil", Context.MODE_PRIVATE).listFiles()!!.sumOf { it.readText().split("\"type\":\"location\"").size - 1 } }
        waitFor { fixes() > 0 }
        // The passive provider hands on the GPS fix too: it stands in the tick file once.
        Thread.sleep(500)
        assertEquals(1, fixes())
        // The tick file begins with the SDK's config block, written when the engine became active.
        val tickFile = application.getDir("fil", Context.MODE_PRIVATE).listFiles()!!.single()
        assertTrue(tickFile.readLines().first().contains("\"type\":\"config_block\""))
        // The drive detector's diagnostic events (its bootstrap stages) stand in the engine's database.
        waitFor { database.openHelper.readableDatabase.query("SELECT count(*) FROM EventData WHERE type LIKE ?", arrayOf("udd_%")).use { it.moveToFirst(); it.getInt(0) } > 0 }

        // The engine detecting drives itself (its automatic mode, which nothing in this SDK asks for) with enhanced trips and
        // location always allowed: waiting in its geofence, it arms significant motion, whose trigger becomes a row.
        val engine = (sdk.sensorEngine as SensorEngineImpl).apiComponent as SdkComponent2
        runBlocking { (engine.sensorStateHolder.get() as SensorStateHolder).setEnabled(true) }
        (engine.stateMachine.get() as ConfigRepository).setState(SensorStateMarkers.automatic)
        val armed = SystemSensorManager::class.java.getDeclaredField("mTriggerListeners").apply { isAccessible = true }.get(sensorManager) as Map<*, *>
        waitFor { armed.isNotEmpty() }
        val listener = armed.keys.first() as TriggerEventListener
        val trigger = TriggerEvent::class.java.getDeclaredConstructor(Int::class.java).apply { isAccessible = true }.newInstance(1)
        trigger.sensor = motion
        sensorManager.cancelTriggerSensor(listener, motion) // as the platform disarms a one-shot sensor that fires
        listener.onTrigger(trigger)
        waitFor { rows("SignificantMotionData") > 0 }
        // Signing out removes the engine's tick files.
        runBlocking { CmtCore.authenticationManager.logout() }
        waitFor { !tickFile.exists() }
        database.close()
    }
}

/** Robolectric has no native sensor service to open a trigger sensor's event queue on: a queue stands open without one. */
@Implements(className = "android.hardware.SystemSensorManager\$BaseEventQueue", isInAndroidSdk = false)
class ShadowSensorEventQueue {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeInitBaseEventQueue(manager: Long, queue: WeakReference<*>, messages: MessageQueue, packageName: String?, mode: Int, opPackageName: String?, tag: String?) = 1L
    }
}
