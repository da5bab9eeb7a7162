/*
 * Sends the join code through the use case and reports success as a one-shot Boolean.
 */
package com.talvario.drivewell.features.familysharing.ui.join

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Joins a family by its invitation code; [joined] tells whether it worked.
 */
class FamilyJoinViewModel(
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {
    private val _joined = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val joined: SharedFlow<Boolean> = _joined

    fun join(context: Context, code: String) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            // Surrounding whitespace is dropped, so " AB12 " is sent as "AB12"; an empty field is
            // still sent.
            val groups = fetchFamilySharingUserUseCase.joinFamily(appContext, code.trim())
            // True only when the returned groups hold an ACTIVE membership.
            _joined.emit(fetchFamilySharingUserUseCase.activeGroup(groups) != null)
        }
    }
}
