/*
 * Process-wide entry point that builds the core component in initialize and then exposes its
 * authentication manager, app info and HTTP client. Every accessor throws IllegalStateException
 * until initialize has run.
 */
package com.talvario.mobilesdk.core.api

import android.content.Context
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.logging.CmtLogger
import com.talvario.mobilesdk.core.internal.CoreComponent
import com.talvario.mobilesdk.core.internal.init.CoreFactory

object CmtCore {
    private var component: CoreComponent? = null

    private val initializedCore: CoreComponent
        get() = component ?: throw IllegalStateException("CmtCore is not initialized.")

    @JvmStatic
    fun initialize(
        context: Context,
        configuration: CmtCoreConfiguration,
        logger: CmtLogger? = null,
    ) {
        // A repeated call replaces the stored component, so later accessor reads come from the new
        // one.
        component = CoreFactory.create(context, configuration, logger)
    }

    @JvmStatic
    val authenticationManager: AuthenticationManager
        get() = initializedCore.authenticationManager

    @JvmStatic
    val appInfo: AppInfoManager
        get() = initializedCore.appInfoManager

    @JvmStatic
    val okHttpClient
        get() = initializedCore.httpClient
}
