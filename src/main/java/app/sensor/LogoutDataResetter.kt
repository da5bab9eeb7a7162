/*
 * Watches the identity flow and, each time it becomes null, clears pending uploads and then the
 * shared preferences.
 */
package app.sensor

import android.content.SharedPreferences
import api.IdProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class LogoutDataResetter(
    private val idProvider: IdProvider,
    private val tickFileUploadFacade: CoreComponentApi,
    private val sharedPreferences: SharedPreferences
) : SuspendRunnable {
    override suspend fun run() {
        // A null first identity also clears, since the first mapped value always passes
        // distinctUntilChanged; repeated nulls clear only once.
        idProvider.observeIdentity()
            .map { it == null }
            .distinctUntilChanged()
            .filter { it }
            .collect { clearLocalData() }
    }

    /**
     * If clearing uploads throws, the preferences are not cleared and the collection ends.
     */
    private suspend fun clearLocalData() {
        tickFileUploadFacade.clearPendingUploads()
        clearPreferences(sharedPreferences, 0)
    }
}
