/*
 * Puts together the core's HTTP clients and the Dagger factories that supply its objects. The base
 * client carries the core's header interceptor and, when configured, pinning. The API client
 * stacks the session, server-time and logging interceptors on top of it, and they run in the order
 * they are added. Each Provider<*> factory casts its providers' values on get. The decorator
 * factories wrap their delegates with ApiLogDecorators.instance, passing the redacter from
 * TimeSourceFactory and a scope from DispatcherFactory.
 */
package com.talvario.mobilesdk.core.internal

import android.content.Context
import android.content.pm.PackageInfo
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.internal.di.module.AndroidPhoneWrapper
import com.talvario.mobilesdk.core.internal.network.common.interceptor.AuthInterceptor
import com.talvario.mobilesdk.core.internal.network.common.interceptor.CmtInterceptor
import com.talvario.mobilesdk.core.internal.network.common.interceptor.LoggingInterceptor
import com.talvario.mobilesdk.core.internal.network.common.interceptor.RequestInterceptor
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/** How the core's HTTP clients are put together. */
class InterceptorHelper private constructor() {
    companion object {
        /**
         * The host's base client (or a new one) with the core's headers, and certificate pinning of
         * the server's host when it is enabled and has hashes.
         */
        fun provideBaseClient(configuration: CmtCoreConfiguration, interceptor: CmtInterceptor): OkHttpClient {
            // newBuilder keeps the host client's settings and interceptors and shares its pools
            // with it, and the core's interceptor is appended after the host's.
            val builder = configuration.baseHttpClient?.newBuilder() ?: OkHttpClient.Builder()
            builder.addInterceptor(interceptor)
            val pinning = configuration.certificatePinningConfig
            // Pinning needs both the flag and at least one hash. Without either, no pinner is
            // added here, so whatever the base client already has stays in place.
            if (pinning.enabled && pinning.publicKeyHashes.isNotEmpty()) {
                // Only the server URL's host is pinned. toHttpUrl throws IllegalArgumentException
                // if serverUrl is not a valid http or https URL, but only when pinning applies.
                val host = configuration.serverUrl.toHttpUrl().host
                val pinner = CertificatePinner.Builder()
                // Hashes may be bare or prefixed: "abc=" becomes "sha256/abc=", while
                // "sha256/abc=" is kept as it is.
                pinning.publicKeyHashes.forEach { pinner.add(host, if (it.startsWith("sha256/")) it else "sha256/$it") }
                builder.certificatePinner(pinner.build())
            }
            return builder.build()
        }

        /** The base client with the session, then the server time, then logging. */
        fun provideApiClient(
            client: OkHttpClient,
            authInterceptor: AuthInterceptor,
            loggingInterceptor: LoggingInterceptor,
            retryInterceptor: RetryInterceptor,
        ): OkHttpClient = client.newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

        /**
         * Only hands its four arguments to CmtInterceptor, which decides which headers result.
         */
        fun provideInterceptor(
            configuration: CmtCoreConfiguration,
            appInfoManager: AppInfoManager,
            preferenceStore: PreferenceStore,
            localStorage: LocalStorage,
        ): CmtInterceptor = CmtInterceptor(configuration, appInfoManager, preferenceStore, localStorage)
    }
}

class NetworkModule private constructor() {
    companion object {
        /**
         * Returns a new client with the interceptor appended after the existing ones; the client
         * passed in is left unchanged.
         */
        fun withInterceptor(client: OkHttpClient, interceptor: RequestInterceptor): OkHttpClient =
            client.newBuilder().addInterceptor(interceptor).build()
    }
}

/** The user agent: the app and its version, the phone, and the SDKs' versions. */
class PreferenceStore(
    private val configuration: CmtCoreConfiguration,
    private val phone: AndroidPhoneWrapper,
    private val versionInfo: VersionInfo,
    private val sdkVersions: SdkVersions,
) {
    fun userAgent(): String {
        // Null configuration values fall back: with a null id and version name 2.1, this part
        // reads "app/2.1".
        val app = "${configuration.applicationId ?: "app"}/${configuration.applicationVersion ?: versionInfo.getVersionName()}"
        // Each SDK becomes name/version, joined by spaces in the map's iteration order; an empty
        // map gives an empty SDK part.
        val sdks = sdkVersions.getVersions().entries.joinToString(" ") { "${it.key}/${it.value}" }
        // Gives, for example, "app/2.1 (Android osVersion; manufacturer model) core/3.2".
        return "$app (Android ${phone.osVersion}; ${phone.manufacturer} ${phone.model}) $sdks"
    }
}

class PreferenceStoreFactory(
    private val configuration: Provider<*>,
    private val phone: Provider<*>,
    private val versionInfo: Provider<*>,
    private val sdkVersions: Provider<*>,
) : Factory<PreferenceStore> {
    /**
     * The casts run at get time, so a provider of the wrong type throws ClassCastException here.
     */
    override fun get(): PreferenceStore = PreferenceStore(
        configuration.get() as CmtCoreConfiguration,
        phone.get() as AndroidPhoneWrapper,
        versionInfo.get() as VersionInfo,
        sdkVersions.get() as SdkVersions,
    )
}

/** The app's own package info. */
class InstalledPackageInfoFactory(private val context: Provider<*>) : Factory<PackageInfo> {
    /**
     * Looks up this app's own package with no flags; getPackageInfo throws NameNotFoundException
     * if the package is not found.
     */
    override fun get(): PackageInfo = (context.get() as Context).let { it.packageManager.getPackageInfo(it.packageName, 0) }
}

class VersionInfoFactory(private val versionInfo: Provider<*>) : Factory<VersionInfo> {
    /**
     * Returns the provider's value as it is, only cast to VersionInfo.
     */
    override fun get(): VersionInfo = versionInfo.get() as VersionInfo
}

object BuildInfoFactory {
    /**
     * The value from AndroidPhoneWrapper.getInstance() is itself used as the factory.
     */
    @JvmStatic
    fun create(): Factory<AndroidPhoneWrapper> = AndroidPhoneWrapper.getInstance()
}

class LoggingClientProvider(private val client: Provider<*>, private val loggingInterceptor: Provider<*>) : Factory<OkHttpClient> {
    /**
     * Returns a new client with only the logging interceptor appended; the provided client is not
     * changed.
     */
    override fun get(): OkHttpClient =
        (client.get() as OkHttpClient).newBuilder().addInterceptor(loggingInterceptor.get() as LoggingInterceptor).build()
}

class AuthInterceptorFactory(private val tokenProvider: Provider<*>) : Factory<AuthInterceptor> {
    /**
     * Each get builds a new AuthInterceptor over whatever TokenProvider the provider supplies.
     */
    override fun get(): AuthInterceptor = AuthInterceptor(tokenProvider.get() as TokenProvider)
}

/** Tells the server sync the time of each answer that carries a Date. */
class RetryInterceptor(private val serverSync: ServerSync) : Interceptor {
    /**
     * Calls proceed exactly once per request and makes no further attempt.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // getDate gives null when the Date header is missing or unparseable, and then the server
        // sync is not told anything; otherwise it gets the epoch milliseconds.
        response.headers.getDate("Date")?.let { serverSync.onServerTime(it.time) }
        // The response goes back untouched, with its body unread, so later handlers can still read
        // it.
        return response
    }
}

class RetryInterceptorFactory(private val serverSync: Provider<*>) : Factory<RetryInterceptor> {
    /**
     * Builds a new interceptor on each get, cast from the provider's ServerSync.
     */
    override fun get(): RetryInterceptor = RetryInterceptor(serverSync.get() as ServerSync)
}

/** Supplies the redacter that the API logs use. */
object TimeSourceFactory : Factory<TimeSource> {
    @JvmStatic
    fun create(): TimeSourceFactory = this

    /**
     * Hands out the shared piiRedacter typed as TimeSource; SessionActivatorFactory casts it back
     * to PiiRedacter.
     */
    override fun get(): TimeSource = ApiLogDecorators.instance.piiRedacter
}

/** Supplies the SDK scope, in which the API decorators share their flows. */
object DispatcherFactory : Factory<CoroutineScope> {
    @JvmStatic
    fun create(): DispatcherFactory = this

    /**
     * Each get makes a separate scope. Its SupervisorJob keeps one failing child from cancelling
     * its siblings.
     */
    override fun get(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

/** The public authentication manager: the session component's, with its calls logged. */
class AuthenticationManagerFactory(
    private val delegate: Provider<*>,
    private val apiLog: Provider<*>,
    private val piiRedacter: Provider<*>,
    private val scope: Provider<*>,
) : Factory<AuthenticationManager> {
    /**
     * The redacter provider's value is cast to PiiRedacter, although TimeSourceFactory supplies it
     * typed as TimeSource.
     */
    override fun get(): AuthenticationManager = ApiLogDecorators.instance.decorateAuthenticationManager(
        delegate.get() as AuthenticationManager,
        apiLog.get() as ApiLog,
        piiRedacter.get() as PiiRedacter,
        scope.get() as CoroutineScope,
    )
}

object SessionActivatorFactory {
    /**
     * Wraps the forwarding PushSinkImpl in the logging decorator; the cast throws if piiRedacter
     * is not a PiiRedacter.
     */
    @JvmStatic
    fun create(delegate: PushSinkImpl, apiLog: ApiLog, piiRedacter: TimeSource): SessionActivator =
        ApiLogDecorators.instance.decorateSessionActivator(delegate, apiLog, piiRedacter as PiiRedacter)
}
