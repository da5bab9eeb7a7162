/*
 * These tests check three things that depend on location: the GPS state reported from the location
 * switch and the permissions held, a stop that waits until a location permission is granted, and a
 * tracker that reports the first permission change since its last snapshot. Every test grants
 * permissions through the Robolectric shadow of the application, which the shared permission
 * checker reads. The stop test pushes change signals through an unlimited channel wrapped as a
 * flow, so the test can choose when the watcher re-checks.
 */
package app.sensor

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.dratetec.mobilesdk.sensorengine.internal.PermissionChangeStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What location allows the engine: the GPS state the automatic mode picks its first state
 * from, and the wait for a location permission before a location foreground service starts.
 */
@RunWith(RobolectricTestRunner::class)
class LocationGateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val build = DeviceBuildInfo()
    /**
     * Reads the Robolectric application's permissions, so any grant made later through the shadow
     * is seen by every checker built on it.
     */
    private val permissions = PermissionChecker2(app)

    @Test
    fun gpsStateFollowsTheSwitchAndThePermissionsHeld() {
        val checker = LocationAuthorizationChecker(permissions, locationManager, LocationSettingsHolder(locationManager, null, build), build)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Location and the GPS provider are on, but no permission is held yet, so the report is a
        // denial.
        assertEquals(GpsState.LOCATION_PERMISSION_DENIED, checker.getReport())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location alone counts as when-in-use.
        assertEquals(GpsState.LOCATION_AUTHORIZED_WHEN_IN_USE, checker.getReport())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Adding background location on top of fine location raises the report to always.
        assertEquals(GpsState.LOCATION_AUTHORIZED_ALWAYS, checker.getReport())
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Turning the GPS provider off wins over the permissions held and gives the
        // system-disabled state.
        assertEquals(GpsState.LOCATION_DISABLED_FOR_SYSTEM, checker.getReport())
    }

    @Test
    fun stopWaitsUntilALocationPermissionIsGranted(): Unit = runBlocking {
        // The unlimited buffer means a send never suspends the test. Each Unit tells the watcher
        // to re-check its permissions.
        val changes = Channel<Unit>(Channel.UNLIMITED)
        val block: suspend FlowCollector<Any?>.() -> Unit = { emitAll(changes) }
        // The flow hands on whatever the channel receives, and collecting it consumes the channel.
        val flow = kotlinx.coroutines.flow.flow(block)
        val watcher = LocationPermissionChecker(permissions, build, flow)
        // Stop runs on the default dispatcher, so the test coroutine stays free to send the next
        // signals.
        val waiting = async(Dispatchers.Default, CoroutineStart.DEFAULT) { watcher.stop() }
        changes.send(Unit)
        kotlinx.coroutines.delay(100)
        // The first change arrived while no location permission was held, so stop is still waiting
        // after 100 ms.
        assertFalse(waiting.isCompleted)
        // Coarse location alone is enough to release the wait.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        changes.send(Unit)
        // The second signal makes the watcher re-check and find the permission, so stop should
        // return well within five seconds.
        withTimeout(5_000) { waiting.await() }
        // With a permission held, stopping does not wait at all.
        withTimeout(1_000) { watcher.stop() }
    }

    @Test
    fun permissionTrackerReportsTheFirstChangeSinceItsLastSnapshot() {
        val gps = LocationAuthorizationChecker(permissions, locationManager, LocationSettingsHolder(locationManager, null, build), build)
        // These preferences hold the tracker's snapshot. Robolectric gives each test a fresh
        // application, so they start out empty.
        val prefs = app.getSharedPreferences("permission_state", Context.MODE_PRIVATE)
        val tracker = PermissionStateTracker(prefs, permissions, gps, com.google.gson.Gson(), build)
        // With no snapshot stored, the first call reports a first time and stores one, so the next
        // call finds nothing changed.
        assertEquals(PermissionChangeStatus.FIRST_TIME, tracker.getConfig())
        assertEquals(PermissionChangeStatus.NOTHING_CHANGED, tracker.getConfig())
        // Location is checked first, so it is the change reported when two permissions change.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        assertEquals(PermissionChangeStatus.LOCATION_PERMISSION_CHANGED, tracker.getConfig())
        assertEquals(PermissionChangeStatus.NOTHING_CHANGED, tracker.getConfig())
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // With the snapshot taken after the previous grant, only the activity permission differs
        // now.
        assertEquals(PermissionChangeStatus.ACTIVITY_PERMISSION_CHANGED, tracker.getConfig())
    }
}
