/*
 * Reads the app's current importance once per call, as a synchronous AppImportance.
 */
package com.talvario.mobilesdk.appstate.tminternal.appimportance

interface AppImportanceInfo {
    fun getAppImportance(): AppImportance
}
