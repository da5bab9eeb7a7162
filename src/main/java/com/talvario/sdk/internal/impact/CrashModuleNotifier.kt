/*
 * A component whose runIn takes a CoroutineScope, supplied by the caller, to run its work in.
 */
package com.talvario.sdk.internal.impact

import kotlinx.coroutines.CoroutineScope

interface CrashModuleNotifier {
    fun runIn(scope: CoroutineScope)
}
