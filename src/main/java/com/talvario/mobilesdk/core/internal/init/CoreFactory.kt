package com.talvario.mobilesdk.core.internal.init

import android.content.Context
import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.api.logging.CmtLogger
import com.talvario.mobilesdk.core.internal.CoreAsyncInitializerImpl
import com.talvario.mobilesdk.core.internal.CoreComponent
import com.talvario.mobilesdk.core.internal.CoreComponentHolder
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi
import com.talvario.mobilesdk.core.internal.GlobalLogger
import com.talvario.mobilesdk.core.internal.LogDataLogger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Builds the core: the host's logger joins the log, the public component is made at once, and the
 * session component (database, migrations, auth back end) is built in the background; the public
 * managers wait for it.
 */
object CoreFactory {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun create(context: Context, configuration: CmtCoreConfiguration, logger: CmtLogger?): CoreComponent {
        logger?.let { GlobalLogger.instance.addLogger(LogDataLogger2(it)) }
        val initializer = CoreAsyncInitializerImpl()
        val component = CoreComponentHolder.createFactory().create(context.applicationContext ?: context, configuration, initializer)
        CoreTmInternalApi.set(component, initializer)
        scope.launch { initializer.initializeCore(component) }
        return component
    }
}
