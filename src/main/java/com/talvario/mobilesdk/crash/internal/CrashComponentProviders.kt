/*
 * Wires the crash SDK's objects from the host's inputs. The configuration, the host's HTTP client
 * and the JSON format feed a Retrofit client, which yields the four service interfaces. The
 * Context yields the Room database, whose DAOs come from static provide methods. CrashSource
 * combines the crash service, two DAOs, the IdProvider and a dispatcher, and the crash and triage
 * managers are built on top of it. Provider-based factories resolve their inputs only inside get
 * and keep no result between calls.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context
import androidx.room.Room
import androidx.work.WorkManager
import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.crash.internal.database.CrashDatabase
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.util.internal.AppDispatchers
import com.talvario.mobilesdk.util.internal.Clocks
import dagger.internal.Factory
import java.security.SecureRandom
import java.time.Clock
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// The providers and factories that CrashDatabaseComponentFactory builds the crash SDK from.

/** The JSON format of the crash server. */
class TimeProviderFactory private constructor() : Factory<Json> {
    /**
     * The factory holds no state, so one shared instance serves all callers; the format itself is
     * requested from RetrofitProvider on every get.
     */
    override fun get(): Json = RetrofitProvider.createJson()

    companion object {
        private val INSTANCE = TimeProviderFactory()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** The Retrofit client of the crash server, on the host's HTTP client. */
class ServiceClientFactory(
    private val configuration: Provider<CrashConfiguration>,
    private val httpClient: Provider<OkHttpClient>,
    private val json: Provider<Json>,
) : Factory<Retrofit> {
    /**
     * Combines the configuration, the host's OkHttpClient and the JSON format, each resolved
     * afresh on this call.
     */
    override fun get(): Retrofit = RetrofitProvider.createRetrofit(configuration.get(), httpClient.get(), json.get())
}

class CrashServiceApiFactory(private val retrofit: Provider<Retrofit>) : Factory<CrashAssistService> {
    /**
     * Retrofit.create returns a proxy that implements each annotated method as an HTTP call; the
     * three factories below follow the same pattern.
     */
    override fun get(): CrashAssistService = retrofit.get().create(CrashAssistService::class.java)
}

class SettingsServiceApiFactory(private val retrofit: Provider<Retrofit>) : Factory<SettingsServiceApi> {
    override fun get(): SettingsServiceApi = retrofit.get().create(SettingsServiceApi::class.java)
}

class RoadsideServiceApiFactory(private val retrofit: Provider<Retrofit>) : Factory<RoadsideServiceApi> {
    override fun get(): RoadsideServiceApi = retrofit.get().create(RoadsideServiceApi::class.java)
}

class TriageServiceApiFactory(private val retrofit: Provider<Retrofit>) : Factory<TriageServiceApi> {
    override fun get(): TriageServiceApi = retrofit.get().create(TriageServiceApi::class.java)
}

internal class CrashDatabaseFactory(private val context: Provider<Context>) : Factory<CrashDatabase> {
    /**
     * Each get builds another RoomDatabase on the file named CrashDatabase.NAME; Room opens the
     * file lazily, on the first query, not here.
     */
    override fun get(): CrashDatabase =
        Room.databaseBuilder(context.get(), CrashDatabase::class.java, CrashDatabase.NAME).build()
}

internal class TriageDaoFactory(private val database: Provider<CrashDatabase>) : Factory<TriageDao> {
    /**
     * get and the static provide return the same DAO, so generated code can call either one.
     */
    override fun get() = provide(database.get())

    companion object {
        @JvmStatic
        fun provide(database: CrashDatabase) = database.triageDao()
    }
}

internal class WorkCacheDaoFactory(private val database: Provider<CrashDatabase>) : Factory<WorkCacheDao> {
    override fun get() = provide(database.get())

    companion object {
        @JvmStatic
        fun provide(database: CrashDatabase) = database.workCacheDao()
    }
}

/**
 * These objects have no get: the caller passes in the database directly.
 */
internal object CrashDaoFactory {
    @JvmStatic
    fun provide(database: CrashDatabase) = database.crashDao()
}

internal object CrashTriageDaoFactory {
    @JvmStatic
    fun provide(database: CrashDatabase) = database.crashTriageDao()
}

internal object SettingsDaoFactory {
    @JvmStatic
    fun provide(database: CrashDatabase) = database.settingsDao()
}

internal object WorkDaoFactory {
    @JvmStatic
    fun provide(database: CrashDatabase) = database.workDao()
}

internal object RoadsideRequestDaoFactory {
    @JvmStatic
    fun provide(database: CrashDatabase) = database.roadsideServiceRequestDao()
}

object CrashSettingsDaoFactory {
    @JvmStatic
    fun provide(context: Context) =
        CrashSettingsDao(context.getSharedPreferences("cmt_crash_settings", Context.MODE_PRIVATE))
}

object CoroutineScopeHelperFactory {
    @JvmStatic
    fun provide(context: Context) = CoroutineScopeHelper(context)
}

object CrashScopeFactory {
    /**
     * SupervisorJob stops one failed child from cancelling the scope or its siblings; each call
     * makes a new, independent scope on Dispatchers.Default.
     */
    @JvmStatic
    fun provide(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

object WorkManagerFactory {
    /**
     * WorkManager.getInstance returns the process-wide WorkManager.
     */
    @JvmStatic
    fun provide(context: Context): WorkManager = WorkManager.getInstance(context)
}

/** The randomness of the daily refresh's start. */
object AnalyticsSchedulerFactory {
    /**
     * Each call creates its own SecureRandom.
     */
    @JvmStatic
    fun provide() = SecureRandom()
}

internal object UploadWorkerFactory {
    @JvmStatic
    fun provide(idProvider: IdProvider, database: CrashDatabase, dispatcher: CoroutineDispatcher): UploadWorker =
        object : UploadWorker {}
}

internal class CrashSourceFactory(
    private val api: Provider<CrashAssistService>,
    private val triageDao: Provider<TriageDao>,
    private val workCacheDao: Provider<WorkCacheDao>,
    private val idProvider: Provider<IdProvider>,
    private val dispatcher: Provider<CoroutineDispatcher>,
) : Factory<CrashSource> {
    /**
     * Arguments follow CrashSource's constructor order: service, TriageDao, WorkCacheDao,
     * IdProvider, dispatcher.
     */
    override fun get() = CrashSource(api.get(), triageDao.get(), workCacheDao.get(), idProvider.get(), dispatcher.get())
}

/** The triage answers' client, on the given dispatchers and the system clocks. */
internal class SyncRepositoryFactory(
    private val api: Provider<CrashAssistService>,
    private val defaultDispatcher: Provider<CoroutineDispatcher>,
    private val idProvider: Provider<IdProvider>,
    private val ioDispatcher: Provider<CoroutineDispatcher>,
) : Factory<CrashTriageRepository> {
    /**
     * Adapts the two injected dispatchers to AppDispatchers and supplies system clocks, because
     * the repository takes these bundles rather than separate values.
     */
    override fun get(): CrashTriageRepository {
        val dispatchers = object : AppDispatchers {
            // main is fixed to Dispatchers.Main, not injected.
            override val main: CoroutineDispatcher = Dispatchers.Main
            override val io: CoroutineDispatcher = ioDispatcher.get()
            override val default: CoroutineDispatcher = defaultDispatcher.get()
            // Properties initialize in declaration order, so default is already set here and
            // dispatcher equals the injected default dispatcher; placed above default, it would
            // read null.
            override val dispatcher: CoroutineDispatcher = default
        }
        val clocks = object : Clocks {
            override val defaultZoneClock: Clock = Clock.systemDefaultZone()
            // defaultZoneClock follows the device's time zone and utcClock uses UTC; both read the
            // same system time.
            override val utcClock: Clock = Clock.systemUTC()
        }
        return CrashTriageRepositoryImpl(api.get(), clocks, idProvider.get(), dispatchers)
    }
}

/** What refreshes the crash list after a triage answer. */
internal class SyncerFactory(private val crashSource: Provider<CrashSource>) : Factory<CrashManager> {
    /**
     * Each get wraps whatever CrashSource the provider returns.
     */
    override fun get(): CrashManager = CrashManagerImpl(crashSource.get())
}

internal class RecordingStoreFactory(
    private val crashSource: Provider<CrashSource>,
    private val repository: Provider<CrashTriageRepository>,
    private val syncer: Provider<CrashManager>,
) : Factory<CrashTriageManager> {
    /**
     * TriageMapper is constructed here, not injected.
     */
    override fun get(): CrashTriageManager =
        CrashTriageManagerImpl(crashSource.get(), repository.get(), syncer.get(), TriageMapper())
}

class CrashTriageManagerFactory(private val store: Provider<CrashTriageManager>) : Factory<CrashTriageManager> {
    /**
     * Hands on the provided manager unchanged.
     */
    override fun get(): CrashTriageManager = store.get()
}
