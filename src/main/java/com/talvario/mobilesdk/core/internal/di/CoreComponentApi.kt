/*
 * Declares the session component's surface. ComponentInstance carries the managers and factories
 * the public API calls. CoreComponentApi adds the underlying dependencies, and a Creator that
 * takes the configuration, context, two HTTP clients and the other services. suspendInitializer
 * and suspendCleaner both derive from createMigrationComponent; the cleaner casts that result to
 * SessionMigrationRunner, so any other implementation makes its read throw ClassCastException.
 * sessionManager derives from createSessionComponentV2.
 */
package com.talvario.mobilesdk.core.internal.di

import android.content.Context
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.internal.ApiLog
import com.talvario.mobilesdk.core.internal.AuthenticationValidator
import com.talvario.mobilesdk.core.internal.CollectorParams
import com.talvario.mobilesdk.core.internal.ProfileComponent
import com.talvario.mobilesdk.core.internal.ProfileManager
import com.talvario.mobilesdk.core.internal.SdkVersions
import com.talvario.mobilesdk.core.internal.ServerSync
import com.talvario.mobilesdk.core.internal.SessionActivator
import com.talvario.mobilesdk.core.internal.SuspendCleaner
import com.talvario.mobilesdk.core.internal.SuspendInitializer
import com.talvario.mobilesdk.core.internal.session.migration.SessionMigrationRunner
import com.talvario.mobilesdk.internalcoreapi.internal.CryptoHelper
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.InternalEvents
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** What the public managers reach in the session component once it is up. */
interface ComponentInstance {
    fun getAuthenticationManager(): AuthenticationManager

    fun getAppInfoManager(): AppInfoManager

    fun getSessionActivator(): SessionActivator

    fun createInternalDelegate(): IdProvider

    fun createSessionComponentV2(): CollectorParams

    fun getProfileManager(): ProfileManager
}

/**
 * The session component (CoreComponent.Component): the database, the encrypted session store, the
 * migrations and the auth back end, built in the background by CoreAsyncInitializerImpl.
 */
interface CoreComponentApi : ComponentInstance {
    fun createCoroutineScope(): CoroutineScope

    fun createMigrationComponent(): SuspendInitializer

    fun getConfiguration(): CmtCoreConfiguration

    fun getContext(): Context

    fun getCryptoHelper(): CryptoHelper

    fun getHttpClient(): OkHttpClient

    fun getInternalApi(): Logger2

    fun getInternalEvents(): InternalEvents

    fun getNetworkInfo(): ApiLog

    fun getSessionStore(): SdkVersions

    fun getSessionStoreFactory(): ServerSync

    fun getProfileComponent(): ProfileComponent

    /** Moves an older SDK's session in; runs before the session is first read. */
    val suspendInitializer: SuspendInitializer
        get() = createMigrationComponent()

    /** Moves an older SDK's device id in; runs after the session is first read. */
    val suspendCleaner: SuspendCleaner
        get() = (createMigrationComponent() as SessionMigrationRunner).deviceIdMigration

    /**
     * This is a getter, not a stored value: each read calls createSessionComponentV2. Whether
     * readers share one instance depends on that factory.
     */
    val sessionManager: CollectorParams
        get() = createSessionComponentV2()

    /**
     * A fun interface, so a lambda taking these eleven parameters can serve as the Creator.
     */
    fun interface Creator {
        // Arguments bind by position. authHttpClient and userHttpClient share the OkHttpClient
        // type, so swapping them still compiles.
        fun create(
            configuration: CmtCoreConfiguration,
            context: Context,
            authHttpClient: OkHttpClient,
            userHttpClient: OkHttpClient,
            apiLogger: ApiLog,
            sessionStorage: SdkVersions,
            databaseProvider: ServerSync,
            eventLogger: CryptoHelper,
            apiLogDecorators: Logger2,
            internalApi: InternalEvents,
            tokenValidator: AuthenticationValidator,
        ): CoreComponentApi
    }
}

/**
 * Only an alias: CoreComponentImpl adds no members, and every CoreComponentApi is one.
 */
typealias CoreComponentImpl = CoreComponentApi
