/*
 * Tests the rules inside the SDK's dependency graph. The generated SdkModule factory methods read
 * preference flags through InternalConfiguration and build only the provider that the flag
 * selects. DrivewellSdkConfiguration writes server settings into the same preferences and into a
 * DataStore that feeds effectiveConfig. Both tests share one "sdk" preference file, which the
 * InternalConfiguration built here also reads. Each flag is therefore written before the factory
 * call that depends on it.
 */
package com.talvario.sdk.internal.di

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talvario.sdk.BtScan8WorkScheduler
import com.talvario.sdk.BtScanBootstrapper
import com.talvario.sdk.DefaultCoreEnv
import com.talvario.sdk.LegacyBtScanBootstrapper
import com.talvario.sdk.LegacyBtScanBootstrapperFactory
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.InternalConfigurationImpl_Factory
import com.talvario.sdk.TagEnvImpl
import com.talvario.sdk.internal.config.CmtConfigurationModule
import com.talvario.sdk.internal.config.DrivewellSdkConfiguration
import com.talvario.sdk.internal.nonstart.NonStartManagerInterface
import com.talvario.sdk.internal.phoneonly.NoOpPhoneOnlyWiFiSuppressorImpl
import com.talvario.sdk.types.DriveDetectorType
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the SDK graph rests on: the flags that pick its parts, and the configuration it hands them. */
@RunWith(RobolectricTestRunner::class)
class SdkGraphRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("sdk", 0)
    /**
     * The configuration is built through its generated factory. It reads the flags from the first
     * file, and the second file holds its persisted values.
     */
    private val config: InternalConfiguration = InternalConfigurationImpl_Factory.newInstance(prefs, app.getSharedPreferences("sdk_persisted", 0))
    /**
     * This provider is passed in the branch that must not be chosen. Calling it fails the test, so
     * each assertion also proves that the other part was never built.
     */
    private val untouched = Provider<Any> { throw AssertionError("the part not chosen was built") }

    /**
     * Returns a dynamic proxy that implements interface T and returns null from every method. It
     * suits only interfaces, and only dependencies that the tested call holds but never uses.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theFlagsPickTheWiFiSuppressorAndTheBluetoothBootstrapperAndBuildOnlyThatOne() {
        val suppressor = NoOpPhoneOnlyWiFiSuppressorImpl()
        prefs.edit().putBoolean("suppress_phone_only_trips_on_wifi_connection", true).commit()
        // With the flag true, the first provider is used and the throwing second one is never
        // called.
        assertSame(suppressor, SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory.getPhoneOnlyWiFiSuppressor(config, { suppressor }, untouched))
        prefs.edit().putBoolean("suppress_phone_only_trips_on_wifi_connection", false).commit()
        // With the flag false, the choice moves to the second provider.
        assertSame(suppressor, SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory.getPhoneOnlyWiFiSuppressor(config, untouched, { suppressor }))

        val persistent = stub<BtScanBootstrapper>()
        prefs.edit().putBoolean("persistent_tag_scanning_enabled", true).commit()
        // The persistent-scanning flag chooses between the bootstrappers in the same way: when it
        // is true, the first provider is used.
        assertSame(persistent, SdkModule_Companion_GetBtScanBootstrapperFactory.getBtScanBootstrapper(config, { persistent }, untouched))
        prefs.edit().putBoolean("persistent_tag_scanning_enabled", false).commit()
        // The legacy factory gets real environments built from the application and proxies for the
        // scheduler and non-start manager.
        val legacy = LegacyBtScanBootstrapperFactory(DefaultCoreEnv(app), TagEnvImpl(app), stub<BtScan8WorkScheduler>(), stub<NonStartManagerInterface>())
        assertTrue(SdkModule_Companion_GetBtScanBootstrapperFactory.getBtScanBootstrapper(config, untouched, { legacy }) is LegacyBtScanBootstrapper)
    }

    @Test
    fun theServersSettingsLandInThePreferencesAsTheirReadersReadThem() = runBlocking {
        // This scope owns the DataStore's work and is cancelled at the end, so nothing keeps
        // running after the test.
        val scope = CoroutineScope(Dispatchers.Default)
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(app.filesDir, "sdk_configuration.preferences_pb") }
        // A stale "dropped" flag is set first. The null sent for it below must keep the key out of
        // the effective configuration.
        prefs.edit().putBoolean("dropped", true).commit()
        val configuration = DrivewellSdkConfiguration(store, CmtConfigurationModule.provideJson(), prefs, scope)
        // As the fetch hands them on (Gson): every number a double.
        configuration.setRemote(mapOf("enable_phone_telematics_logging" to true, "active_drive_detector" to 2.0,
            "push_drive_start_tick_frequency_seconds" to 45.0, "dropped" to null))
        // setRemote writes into the preferences synchronously enough that InternalConfiguration
        // reads the new values right away: the Boolean directly, 2.0 as detector type 2, and 45.0
        // seconds as 45 000 ms.
        assertTrue(config.isPhoneTelematicsLoggingEnabled)
        assertEquals(DriveDetectorType.getEnum(2), config.driveDetectorType)
        assertEquals(45_000L, config.driveStartTickFrequencyMs)
        // effectiveConfig is filled asynchronously through the DataStore, so the test waits up to
        // 10 s for the first map with the detector key. In that map the doubles 2.0 and 45.0 must
        // come back as the integers 2 and 45.
        withTimeout(10_000) {
            assertEquals(mapOf("enable_phone_telematics_logging" to true, "active_drive_detector" to 2, "push_drive_start_tick_frequency_seconds" to 45),
                configuration.effectiveConfig.first { "active_drive_detector" in it })
        }
        scope.cancel()
    }
}
