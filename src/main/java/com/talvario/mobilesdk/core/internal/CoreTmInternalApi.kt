/*
 * Holds the component and dependencies from the latest set call in one volatile slot and hands the
 * component's services to the SDK's other parts. Every accessor reads that slot when it is called,
 * so set must run first; until then each accessor throws IllegalStateException. HttpErrorExtractor
 * turns back-end failures into a NetworkError.
 */
package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.core.api.generic.error.ServerError
import com.talvario.mobilesdk.internalcoreapi.internal.CmtApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkError
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import retrofit2.HttpException

/** The core's services for the SDK's other parts, from the component of the last CmtCore.initialize. */
object CoreTmInternalApi {
    /**
     * Volatile, so a set on one thread is seen by readers on other threads. The pair is replaced
     * as a single reference, so a reader never gets the component of one initialization with the
     * dependencies of another.
     */
    @Volatile
    private var core: Pair<CoreComponentApi, ComponentDependencies>? = null

    internal fun set(component: CoreComponentApi, dependencies: ComponentDependencies) {
        core = component to dependencies
    }

    private val component: CoreComponentApi
        get() = core?.first ?: throw IllegalStateException("CmtCore is not initialized.")

    fun sessionActivator(): SessionActivator = component.sessionActivator

    fun serverSync(): ServerSync = component.serverSync

    fun idProvider(): IdProvider = component.idProvider

    fun sdkVersions(): SdkVersions = component.sessionStorage

    fun logger(): Logger2 = component.apiLogDecorators

    /**
     * Reads the dependencies half of the pair, not the component, and calls the factory again on
     * each call.
     */
    fun authUserProfileManager(): AuthUserProfileManager =
        SessionProviderFactory.newInstance(core?.second ?: throw IllegalStateException("CmtCore is not initialized."))

    fun cmtApiLoggerFactory(): CmtApiLoggerFactory = component.apiLog

    fun networkErrorExtractor(): NetworkErrorExtractor = HttpErrorExtractor
}

/** The HTTP status and message of a failed back-end call. */
internal object HttpErrorExtractor : NetworkErrorExtractor {
    /**
     * A ServerError or a Retrofit HttpException both become a status and a message. For example,
     * an HttpException for a 404 gives code 404. Any other throwable gives null.
     */
    override fun extract(throwable: Throwable): NetworkError? = when (throwable) {
        is ServerError -> NetworkError(throwable.httpCode, throwable.message)
        is HttpException -> NetworkError(throwable.code(), throwable.message())
        else -> null
    }
}
