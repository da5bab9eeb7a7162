/*
 * Describes what initialization yields. DefaultCrashInitStep completes its deferred with an
 * InitResult and launches the background tasks in dispatcher, and the InitAwait wrappers reach the
 * real managers through the result once initialize returns.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context
import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import sensorengine.SensorEngineImpactManager

/**
 * The initialized crash SDK: the real managers behind the controller's waiting ones, and the
 * background tasks that the init step starts in [dispatcher].
 */
interface InitResult {
    /**
     * The real managers that the InitAwait wrappers forward to after initialize returns.
     */
    val crashManager: CrashManager
    val roadsideServiceManager: RoadsideServiceManager
    val crashSettingsManager: CrashSettingsManager
    val crashTriageManager: CrashTriageManager
    /**
     * Read through proxyFlow by InitAwaitCrashSettingsSource and InitAwaitCrashApi.
     */
    val crashSettingsSource: CrashSettingsSource
    val crashApi: CrashApi
    /**
     * DefaultCrashInitStep launches each task from here to preferenceStore, other than dispatcher,
     * through launchWithDefaultErrorHandling.
     */
    val crashRefresher: SettingsRefreshTask
    val triageApi: TriageApi
    val settingsSync: SettingsSync
    val crashRepositoryDeps: CrashPollingConfigurationUpdater
    /**
     * The scope the tasks run in, so cancelling it stops them.
     */
    val dispatcher: CoroutineScope
    val crashDeletionTask: CrashDeletionTask
    val syncWorker: SyncWorker
    val preferenceStore: PreferenceStore
    val uploadWorker: UploadWorker

    /**
     * Builds an InitResult from the configuration, the core services, the impact manager, the
     * context and the HTTP client.
     */
    interface Factory {
        fun create(
            configuration: CrashConfiguration,
            idProvider: IdProvider,
            pushDispatcher: PushDispatcher,
            apiLoggerFactory: ApiLoggerFactory,
            networkErrorExtractor: NetworkErrorExtractor,
            impactManager: SensorEngineImpactManager,
            context: Context,
            httpClient: OkHttpClient,
        ): InitResult
    }
}
