package com.talvario.mobilesdk.core.internal

import android.content.Context
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLogDecoratorRegistry
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.PackageNameProvider
import com.talvario.mobilesdk.internalcoreapi.internal.RuntimeInfo
import okhttp3.OkHttpClient

/**
 * The core's component as CmtCore.initialize builds it (CoreComponentHolder): the public managers,
 * which reach the session component through the ComponentDependencies once it is up, and the HTTP
 * clients. Some of CoreComponent's getters stand here under the names the holder implements.
 */
interface CoreComponentApi : CoreComponent {
    val sdkVersion: SdkVersionInfo

    val apiLog: ApiLog

    /** The client with the session, logging and server-time interceptors. */
    val authenticatedHttpClient: OkHttpClient

    /** The client with the core's headers and logging, but no session: for the auth calls. */
    val loggingHttpClient: OkHttpClient

    val serverSync: ServerSync

    val runtimeInfo: RuntimeInfo

    val idProvider: IdProvider

    val idGenerator: IdGenerator

    override fun getSessionStorage(): SessionStorage

    override fun getApiLogger(): ApiLog = apiLog

    override fun getDatabaseProvider(): ServerSync = serverSync

    override fun getAuthHttpClient(): OkHttpClient = loggingHttpClient

    override fun getHttpClient(): OkHttpClient = authenticatedHttpClient

    override fun getPackageName(): PackageNameProvider = PackageNameProvider { getContext().packageName }

    override fun getTokenValidator(): AuthenticationValidator = NonNullAuthValidator()

    override fun getApiLogDecorators(): ApiLogDecoratorRegistry = GlobalLogger.instance

    fun interface CoreComponentFactory {
        fun create(context: Context, configuration: CmtCoreConfiguration, dependencies: ComponentDependencies): CoreComponentApi
    }
}
