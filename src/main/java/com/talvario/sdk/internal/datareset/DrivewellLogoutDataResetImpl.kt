/*
 * Watches the authentication state and, on every logged-out value, wipes data held on the device:
 * the PassThru HTTP cache, the OkHttp cache, the injected shared preferences, the Wi-Fi suppressor
 * state and the current trip recorder's pending drives. runIn starts a collection that lasts until
 * the given scope is cancelled. The two cache clears catch any Throwable, so the steps after them
 * still run. The later steps are not wrapped, so an exception from them propagates out of the
 * collection.
 */
package com.talvario.sdk.internal.datareset

import android.content.SharedPreferences
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.sdk.CLog
import com.talvario.sdk.CurrentTripRecorder
import com.talvario.sdk.OkHttpClientCacheClearer
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.internal.di.SpSharedPreferences
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DrivewellLogoutDataResetImpl(
    private val authenticationManager: AuthenticationManager,
    private val passThruRequester: PassThruRequester,
    @SpSharedPreferences private val sharedPrefs: SharedPreferences,
    private val okHttpClientCacheClearer: OkHttpClientCacheClearer,
    private val phoneOnlyWiFiSuppressor: PhoneOnlyWiFiSuppressor,
) : LogoutDataReset {

    override fun runIn(scope: CoroutineScope) {
        // Every LoggedOut emission passes the filter, so a repeated LoggedOut value runs the whole
        // reset again.
        authenticationManager.state
            .filter { it is AuthenticationState.LoggedOut }
            .onEach {
                clearPassThruHttpCache()
                clearOkHttpCache()
                clearSharedPreferences()
                phoneOnlyWiFiSuppressor.clear()
                // The app context comes from the SdkComponentImpl singleton rather than from a
                // constructor argument.
                CurrentTripRecorder.getInstance(SdkComponentImpl.getInstance().appContext).clearPendingDrives()
            }
            .launchIn(scope)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun clearPassThruHttpCache() {
        try {
            passThruRequester.clearHttpCache()
            CLog.v(TAG, "PassThruRequester cleared HttpCache")
        } catch (t: Throwable) {
            CLog.e(TAG, "deauthorize: failed to clear PassThru HTTP cache", t)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun clearOkHttpCache() {
        try {
            okHttpClientCacheClearer.clearCache()
            CLog.v(TAG, "Cleared OkHttp cache")
        } catch (t: Throwable) {
            CLog.e(TAG, "deauthorize: failed to clear OkHttp cache", t)
        }
    }

    private fun clearSharedPreferences() {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the log line can appear before the file is persisted.
        sharedPrefs.edit().clear().apply()
        CLog.i(TAG, "deauthorize: shared preferences cleared")
    }

    companion object {
        private const val TAG = "DrivewellLogoutDataResetImpl"
    }
}
