/*
 * Declares one suspending run operation for implementations to carry out.
 */
package com.talvario.mobilesdk.crash.internal

interface SettingsSync {
    suspend fun run()
}
