/*
 * Holds the active family's members, fetched through the use case, which also stores the groups in
 * FamilySharingRepo.
 */
package com.talvario.drivewell.features.familysharing.ui.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.familysharing.data.model.MemberProfile
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FamilySharingDetailsViewModel(
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {
    /**
     * Empty until load completes; as a StateFlow it gives a recreated view the latest list.
     */
    private val _members = MutableStateFlow<List<MemberProfile>>(emptyList())
    val members: StateFlow<List<MemberProfile>> = _members

    fun load(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            // A failed fetch and a user without an active group both give an empty list.
            _members.value = fetchFamilySharingUserUseCase.familyMembers(fetchFamilySharingUserUseCase(appContext))
        }
    }
}
