/*
 * Lazily builds the configured trip recording service by reflection and exposes the listener that
 * service creates. It also publishes that listener and its notification channel ID through static
 * companion fields.
 */
package com.talvario.sdk.internal.service

import android.content.Context
import com.talvario.sdk.CmtService
import com.talvario.sdk.CmtServiceListener
import com.talvario.sdk.doAttachBaseContext
import com.talvario.sdk.types.ServiceConfiguration

class CmtServiceListenerHolder(
    private val context: Context,
    private val serviceConfiguration: ServiceConfiguration,
) {
    // Instantiates the configured trip recording service and asks it for its listener.
    internal val listener: CmtServiceListener by lazy {
        // Calls the first public constructor with no arguments, attaches the context to the
        // service, and then lets the service create its own listener.
        Class.forName(serviceConfiguration.getTripRecordingService().className)
            .constructors
            .first()
            .newInstance()
            .let { it as CmtService }
            .also { it.doAttachBaseContext(context) }
            .let { it.createListener(it) }
            .also {
                legacyChannelId = it.getNotificationChannelId(context)
                // This lazy initializer is the only place that sets the static listener, so it
                // stays null until some holder's listener is first read.
                Companion.listener = it
            }
    }

    companion object {
        @JvmStatic
        var listener: CmtServiceListener? = null
            private set

        @JvmStatic
        var legacyChannelId: String? = null
            internal set
    }
}
