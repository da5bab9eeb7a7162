/*
 * Passes permission results to the UI as one-off events. Callers post a result, and it is emitted
 * on a shared flow that is shared eagerly in the view model scope with no replay.
 */
package com.talvario.drivewell.app

import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.common.data.model.PermissionResult
import com.talvario.drivewell.common.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class DwAppViewModel : BaseViewModel() {
    // Emit events to UI
    private val _permissionResult = MutableSharedFlow<PermissionResult>()
    val permissionResult: SharedFlow<PermissionResult> =
        _permissionResult.shareIn(viewModelScope, SharingStarted.Eagerly)

    fun postPermissionResult(result: PermissionResult) {
        // The emit runs in a launched coroutine, so the caller never suspends.
        launchWithErrorHandling {
            _permissionResult.emit(result)
        }
    }
}
