/*
 * A background task; DefaultCrashInitStep launches its run in the component scope.
 */
package com.talvario.mobilesdk.crash.internal

interface PreferenceStore {
    suspend fun run()
}
