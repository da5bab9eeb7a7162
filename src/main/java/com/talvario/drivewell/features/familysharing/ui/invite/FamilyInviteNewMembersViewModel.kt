/*
 * Derives the invite code from the user's groups, preferring whatever FamilySharingRepo already
 * holds.
 */
package com.talvario.drivewell.features.familysharing.ui.invite

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase
import com.talvario.drivewell.features.familysharing.domain.repo.FamilySharingRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The code others join the user's family with: the id of the user's active group.
 */
class FamilyInviteNewMembersViewModel(
    private val fetchFamilySharingUserUseCase: FetchFamilySharingUserUseCase,
) : ViewModel() {
    private val _inviteCode = MutableStateFlow<String?>(null)
    val inviteCode: StateFlow<String?> = _inviteCode

    fun load(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            // Fetches only when nothing is cached, so groups stored by an earlier fetch, create or
            // join are reused even if they are stale.
            val groups = FamilySharingRepo.mUserGroupsObj.value ?: fetchFamilySharingUserUseCase(appContext)
            // Null when there is no active group or the fetch failed; otherwise the group id as
            // text.
            _inviteCode.value = fetchFamilySharingUserUseCase.activeGroup(groups)?.groupId?.toString()
        }
    }
}
