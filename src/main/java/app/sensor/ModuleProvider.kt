/*
 * Resolves one dependency chosen by an integer id. The id picks the branch in get, and the
 * secondary constructor also uses it to pick the source provider: 9 and 27 have their own, and
 * every other id shares the common default. get asks that provider for an object and casts it to
 * the branch's type. It then returns the object, wraps it, or builds a Retrofit service or array
 * from it.
 */
package app.sensor

import android.app.ActivityManager
import android.content.Context
import android.hardware.SensorManager
import android.net.wifi.WifiManager
import androidx.work.impl.WorkManagerImpl
import app.sensor.common.CommonBindings
import app.sensor.di.DependencyProvider
import app.sensor.di.ObjectFactory
import app.sensor.engine.EngineSupport
import app.sensor.storage.StorageBindings
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import retrofit2.Retrofit

internal class ModuleProvider(
    private val provider: DependencyProvider,
    private val id: Int
) : ObjectFactory {

    /**
     * Ids 9 and 27 get the providers whose values their branches cast to StateChangerImpl and
     * DatabaseMigrationsImpl; the primary constructor takes any provider directly.
     */
    constructor(id: Int) : this(
        when (id) {
            9 -> EngineSupport.stateChangerProvider
            27 -> StorageBindings.databaseMigrationsProvider
            else -> CommonBindings.defaultProvider
        },
        id
    )

    /**
     * Calls provider.get() on every call, so wrapping branches return a new adapter each time; ids
     * outside 0 to 28, negative ones too, fall to the Play services branch.
     */
    override fun get(): Any? {
        return when (id) {
            0 -> {
                val context = provider.get() as Context
                // The service comes from the application context, not the supplied one.
                context.applicationContext.getSystemService("wifi") as WifiManager
            }
            1 -> SensorManagerSource(provider.get() as SensorManager)
            2 -> (provider.get() as Retrofit).create(HeartbeatApi::class.java)
            3 -> EventRecorderAdapter(provider.get() as EventRecorder)
            4 -> StateRepositoryAdapter(provider.get() as StateRepository)
            5 -> provider.get() as PlatformServiceImpl
            6 -> WorkManagerImpl.getInstance(provider.get() as Context)
            7 -> (provider.get() as Retrofit).create(SettingsApi::class.java)
            8 -> ScheduleStoreAdapter(provider.get() as ScheduleStore)
            9 -> provider.get() as StateChangerImpl
            10 -> ConfigRepositoryAdapter(provider.get() as ConfigRepository)
            11 -> ActivityManagerSource(provider.get() as ActivityManager)
            12 -> UploadApiAdapter(provider.get() as UploadApi)
            13 -> AppContextHolder(provider.get() as Context)
            14 -> EventSourceAdapter(provider.get() as EventSource)
            15 -> provider.get() as DailyHeartbeatScheduler
            16 -> provider.get() as GoogleActivityWrapper
            17 -> provider.get() as DefaultTimeProvider
            18 -> TripSourceAdapter(provider.get() as TripSource)
            19 -> (provider.get() as Retrofit).create(UploadApi::class.java)
            20 -> {
                val database = provider.get() as SensorEngineDatabase
                // All three DAOs come from one database, in the fixed order tick, event, upload.
                arrayOf<PurgeableDao>(database.tickDao(), database.eventDao(), database.uploadDao())
            }
            21 -> SensorConfigStoreAdapter(provider.get() as SensorConfigStore)
            22 -> provider.get() as DefaultCollectOnlyStateManager
            23 -> provider.get() as StorageImpl
            // Passes the provider itself rather than calling get on it.
            24 -> DeferredDependency(provider)
            25 -> {
                val feed = (provider.get() as EngineComponents).trackingSettings
                // The feed goes through the provision check before it is returned.
                ProvisionChecks.requireProvided(feed)
                feed
            }
            26 -> (provider.get() as Retrofit).create(TelemetryApi::class.java)
            27 -> provider.get() as DatabaseMigrationsImpl
            28 -> DeviceStateReader(provider.get() as Context)
            else -> PlayServicesAdapter(provider.get() as PlayServicesChecker)
        }
    }
}
