/*
 * Refreshes the crash manager's accident data whenever the triggers source emits a new impact.
 * runIn starts one collector in the caller's scope, and each trigger runs notifyCrashModule, which
 * retries the refresh under the configured policy.
 */
package com.talvario.sdk.internal.impact

import com.talvario.mobilesdk.core.api.generic.error.ServerError
import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.util.internal.retryWith
import com.talvario.sdk.CLog
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class CrashModuleNotifierImpl(
    private val crashModuleTriggers: CrashModuleTriggers,
    private val crashManager: CrashManager,
    private val impactReporterRetryConfiguration: ImpactReporterRetryConfiguration,
) : CrashModuleNotifier {

    /**
     * Server and I/O failures are logged and swallowed so collection continues; any other
     * exception escapes and ends the collecting coroutine.
     */
    private suspend fun notifyCrashModule() {
        try {
            retryWith<Unit>(impactReporterRetryConfiguration.retryPolicy) {
                crashManager.refresh()
            }
        } catch (t: ServerError) {
            CLog.e("CrashModuleNotifier", "Network error when refreshing accident list.", t)
        } catch (t: IOException) {
            CLog.e("CrashModuleNotifier", "Notifying crash module failed", t)
        }
    }

    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            // Only consecutive equal triggers are skipped, meaning the same id and type twice in a
            // row; collection is sequential, so a slow refresh delays the next trigger.
            crashModuleTriggers.crashModuleImpacts.distinctUntilChanged().collect {
                notifyCrashModule()
            }
        }
    }
}
