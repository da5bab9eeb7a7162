/*
 * Runs family creation through the use case and reports the outcome as a one-shot Boolean.
 */
package com.talvario.drivewell.features.familysharing.ui.create

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Starts a family for the user; [familyCreated] tells whether it worked.
 */
class FamilyDecisionViewModel(
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {
    /**
     * No replay; the single buffer slot keeps emit from suspending on a busy collector.
     */
    private val _familyCreated = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val familyCreated: SharedFlow<Boolean> = _familyCreated

    fun createFamily(context: Context) {
        // Uses the application context, so the launched coroutine keeps no activity alive.
        val appContext = context.applicationContext
        viewModelScope.launch {
            val groups = fetchFamilySharingUserUseCase.createFamily(appContext)
            // True only when the returned groups hold an ACTIVE membership; a failed call gives
            // null and so false.
            _familyCreated.emit(fetchFamilySharingUserUseCase.activeGroup(groups) != null)
        }
    }
}
